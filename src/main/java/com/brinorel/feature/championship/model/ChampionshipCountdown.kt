/*
 * Holds the countdown state: whether it is active, its end time, its progress and the active
 * performer's position. Equality is by value.
 */
package com.brinorel.feature.championship.model

import org.threeten.bp.OffsetDateTime

class ChampionshipCountdown(
	val active: Boolean,
	val endTime: OffsetDateTime,
	val progress: Double,
	val activePerformerPosition: Int
) : ChampionshipState {

	/**
	 * Two countdowns are equal only when all four fields match.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ChampionshipCountdown) return false
		if (active != other.active) return false
		if (endTime != other.endTime) return false
		if (progress != other.progress) return false
		return activePerformerPosition == other.activePerformerPosition
	}

	/**
	 * This hash mixes the same four fields with a multiplier of 31, so equal countdowns give equal
	 * hashes.
	 */
	override fun hashCode(): Int =
		((active.hashCode() * 31 + endTime.hashCode()) * 31 + progress.hashCode()) * 31 + activePerformerPosition

}
