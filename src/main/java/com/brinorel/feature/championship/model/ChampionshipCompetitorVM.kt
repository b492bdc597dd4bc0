/*
 * Holds one competitor row that is ready for display and is one of the championship states;
 * equality covers all eight fields.
 */
package com.brinorel.feature.championship.model

data class ChampionshipCompetitorVM(
	val id: Int?,
	val name: String,
	val profileImage: String?,
	val stats: String,
	val rank: String,
	val points: Float,
	val isInTop: Boolean,
	val isActivePerformer: Boolean
) : ChampionshipState
