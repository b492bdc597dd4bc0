/*
 * A value-like marker for the idle championship state.
 */
package com.brinorel.feature.championship.model

class ChampionshipIdleState : ChampionshipState {

	/**
	 * Any two instances are equal, so a new instance counts as unchanged.
	 */
	override fun equals(other: Any?): Boolean = this === other || other is ChampionshipIdleState

	override fun hashCode(): Int = ChampionshipIdleState::class.java.hashCode()

}
