package com.brinorel.feature.championship.model

import com.brinorel.data.extensions.getProfileImage
import com.brinorel.data.extensions.getProfilePicture
import com.brinorel.core.session.SessionPersistenceHelper

import org.openapitools.client.models.CompetitionBattleChampionshipQualificationPositionDTO
import org.openapitools.client.models.CompetitionPositionBattleStatsDTO
import org.openapitools.client.models.ProfileProfilePictureDTO

class ChampionshipCompetitorMapper(
	private val sessionPersistenceHelper: SessionPersistenceHelper
) {

	/**
	 * Example: 12 battles, 7 wins, 2 draws and 3 losses give "12 / 7 / 2 / 3".
	 */
	private fun CompetitionPositionBattleStatsDTO.format(): String =
		"$totalBattles / $wins / $draws / $losses"


	/**
	 * A null position falls back to the session performer with zeroed stats; currentPerformer()
	 * and its displayName must then be non-null, or !! throws.
	 */
	fun map(position: CompetitionBattleChampionshipQualificationPositionDTO?, isActivePerformer: Boolean): ChampionshipCompetitorVM =
		if (position == null) {
			// Without a position the current performer is shown with empty stats
			sessionPersistenceHelper.currentPerformer()!!.let { performer ->
				ChampionshipCompetitorVM(
					id = performer.id,
					name = performer.displayName!!,
					profileImage = performer.getProfileImage(),
					stats = "0 / 0 / 0 / 0",
					rank = "-",
					points = 0f,
					isInTop = false,
					isActivePerformer = isActivePerformer
				)
			}
		} else {
			// Every field but id and position must be present, or !! throws; positions 1 to 16 set
			// isInTop, and a competitor not yet ranked is outside the top.
			ChampionshipCompetitorVM(
				id = position.performer?.id,
				name = position.performer!!.displayName!!,
				profileImage = position.performer?.profilePictures!!
					.getProfilePicture(ProfileProfilePictureDTO.MediaKey._147_110_JPG)
					?.url!!,
				stats = position.battleStats!!.format(),
				rank = "${position.position ?: "-"}",
				points = position.competitor!!.points!!,
				isInTop = (position.position ?: Int.MAX_VALUE) <= 16,
				isActivePerformer = isActivePerformer
			)
		}
		
}
