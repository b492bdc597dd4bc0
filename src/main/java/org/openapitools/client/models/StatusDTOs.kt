package org.openapitools.client.models

/*
 * Types that ChampionshipDTO and MatchDTO name but no code reads; they hold nothing.
 */

enum class ChampionshipStatusDTO

class BasicPlayoffDTO

enum class MatchStatusDTO

class PlayerDTO

class BattleDTO

class MatchVideoDTO
