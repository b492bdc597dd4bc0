/*
 * The common marker type for the countdown, competitor, idle and loading states.
 */
package com.brinorel.feature.championship.model

interface ChampionshipState
