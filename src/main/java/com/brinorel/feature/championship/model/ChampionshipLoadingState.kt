/*
 * A value-like marker for the loading state, where all instances compare equal.
 */
package com.brinorel.feature.championship.model

class ChampionshipLoadingState : ChampionshipState {

	override fun equals(other: Any?): Boolean = this === other || other is ChampionshipLoadingState

	/**
	 * All instances share the class hash, which keeps it consistent with equals.
	 */
	override fun hashCode(): Int = ChampionshipLoadingState::class.java.hashCode()

}
