package com.brinorel.notificationhistory

import com.brinorel.data.model.NotificationHistoryFilterGroup
import com.brinorel.notificationhistory.filters.group.FilterGroupSwitchMap
import com.brinorel.notificationhistory.notifications.switchmaps.NotificationSwitchMap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.openapitools.client.models.CompetitionGameTypeEnumDTO
import org.openapitools.client.models.NotificationDTO
import org.openapitools.client.models.PerformerChannelContentRejectedNotificationContentDTO
import org.openapitools.client.models.PerformerStatusesEnumDTO
import org.openapitools.client.models.PerformerStoryItemRejectedNotificationContentStoryItemDTO

class SwitchMapTest {

    @Test
    fun tablesGiveTheCaseIndexOfEachConstant() {
        assertEquals(5, FilterGroupSwitchMap.`$SwitchMap$com$brinorel$data$model$NotificationHistoryFilterGroup`[NotificationHistoryFilterGroup.LIVE.ordinal])
        assertEquals(2, NotificationSwitchMap.`$SwitchMap$org$openapitools$client$models$NotificationDTO$Type`[NotificationDTO.Type.PROFILE_PICTURE_REJECTED.ordinal])
        val games = NotificationSwitchMap.`$SwitchMap$org$openapitools$client$models$CompetitionGameTypeEnumDTO`
        assertEquals(45, games[CompetitionGameTypeEnumDTO.DAILYAWARDS.ordinal])
        assertEquals(36, games[CompetitionGameTypeEnumDTO.JASMINWEEKLYHOTSHOWAWARDS.ordinal])
        assertEquals(0, games[CompetitionGameTypeEnumDTO.BIMBIMCHAMPIONSHIPQUALIFICATION.ordinal])
        assertEquals(4, NotificationSwitchMap.`$SwitchMap$org$openapitools$client$models$PerformerStatusesEnumDTO`[PerformerStatusesEnumDTO.ACTIVE.ordinal])
        assertEquals(7, NotificationSwitchMap.`$SwitchMap$org$openapitools$client$models$PerformerStatusesEnumDTO$`[PerformerStatusesEnumDTO.ACTIVE.ordinal])
        assertEquals(3, NotificationSwitchMap.`$SwitchMap$org$openapitools$client$models$PerformerStoryItemRejectedNotificationContentStoryItemDTO$Type`[PerformerStoryItemRejectedNotificationContentStoryItemDTO.Type.NOTE.ordinal])
        assertEquals(5, NotificationSwitchMap.`$SwitchMap$org$openapitools$client$models$PerformerChannelContentRejectedNotificationContentDTO$ContentType`[PerformerChannelContentRejectedNotificationContentDTO.ContentType.AUDIO.ordinal])
    }
}
