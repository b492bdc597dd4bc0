/*
 * Holds lookup tables that turn a constant of a notification-related enum into a case number,
 * indexed by constant.ordinal(). There is one table per enum, plus a second table for
 * PerformerStatusesEnumDTO. Every table is sized from its enum's values().length, so any ordinal
 * is in range, and the static initializer fills all of them in one pass when the class is first
 * initialized. Within each table the assigned numbers run consecutively from 1. A constant left
 * unassigned keeps Java's default of 0, so its lookup matches none of the listed numbers.
 */
package com.brinorel.notificationhistory.notifications.switchmaps;

import org.openapitools.client.models.CompetitionGameTypeEnumDTO;
import org.openapitools.client.models.MyContentCommentedNotificationDTO;
import org.openapitools.client.models.MyContentLikedNotificationDTO;
import org.openapitools.client.models.NotificationDTO;
import org.openapitools.client.models.PerformerChannelContentRejectedNotificationContentDTO;
import org.openapitools.client.models.PerformerStatusesEnumDTO;
import org.openapitools.client.models.PerformerStoryItemRejectedNotificationContentStoryItemDTO;

/**
 * Maps notification related enum ordinals to switch case indices.
 */
public final class NotificationSwitchMap {
    /**
     * This array is created at its declaration, which runs before the static block in textual
     * order, so the assignments below find it already present. Only four Type constants get a
     * number; every other Type constant looks up 0.
     */
    public static final int[] $SwitchMap$org$openapitools$client$models$NotificationDTO$Type = new int[NotificationDTO.Type.values().length];
    /**
     * Left blank at declaration. As a static final field it must be assigned exactly once, and the
     * static block does that before filling it.
     */
    public static final int[] $SwitchMap$org$openapitools$client$models$CompetitionGameTypeEnumDTO;
    /**
     * Holds the first numbering of PerformerStatusesEnumDTO, in the order NEW, PENDING, REJECTED,
     * ACTIVE, INACTIVE, SUSPENDED, CLOSED.
     */
    public static final int[] $SwitchMap$org$openapitools$client$models$PerformerStatusesEnumDTO;
    /**
     * A second, independent table over the same enum, kept apart from the field above by the
     * trailing $ in its name. It numbers the same seven constants in a different order, so the two
     * tables are not interchangeable.
     */
    public static final int[] $SwitchMap$org$openapitools$client$models$PerformerStatusesEnumDTO$;
    public static final int[] $SwitchMap$org$openapitools$client$models$MyContentLikedNotificationDTO$ContentType;
    public static final int[] $SwitchMap$org$openapitools$client$models$MyContentCommentedNotificationDTO$ContentType;
    public static final int[] $SwitchMap$org$openapitools$client$models$PerformerStoryItemRejectedNotificationContentStoryItemDTO$Type;
    public static final int[] $SwitchMap$org$openapitools$client$models$PerformerChannelContentRejectedNotificationContentDTO$ContentType;

    static {
        // Each assignment writes the case number at the index equal to the constant's position in
        // its enum declaration. Because ordinal() is read at run time, reordering the enum's
        // constants still puts every number in the right slot.
        $SwitchMap$org$openapitools$client$models$NotificationDTO$Type[NotificationDTO.Type.PROFILE_PICTURE_ACCEPTED.ordinal()] = 1;
        $SwitchMap$org$openapitools$client$models$NotificationDTO$Type[NotificationDTO.Type.PROFILE_PICTURE_REJECTED.ordinal()] = 2;
        $SwitchMap$org$openapitools$client$models$NotificationDTO$Type[NotificationDTO.Type.RECURRENT_SUBSCRIPTION_SCHEDULED_FOR_INACTIVATION.ordinal()] = 3;
        $SwitchMap$org$openapitools$client$models$NotificationDTO$Type[NotificationDTO.Type.ACTION_REQUESTS_DISABLED.ordinal()] = 4;
        // Each remaining table is created just before its first entry is written. Moving an
        // assignment above its array creation would throw a NullPointerException during class
        // initialization, which surfaces as an ExceptionInInitializerError and leaves the class
        // unusable.
        $SwitchMap$org$openapitools$client$models$CompetitionGameTypeEnumDTO = new int[CompetitionGameTypeEnumDTO.values().length];
        // Numbers 1 to 45 follow this listing order, not the enum's ordinals. For example,
        // VIDEOCALLGAME gets 1 and the four weekly video call award constants after it get 2 to 5.
        $SwitchMap$org$openapitools$client$models$CompetitionGameTypeEnumDTO[CompetitionGameTypeEnumDTO.VIDEOCALLGAME.ordinal()] = 1;
        $SwitchMap$org$openapitools$client$models$CompetitionGameTypeEnumDTO[CompetitionGameTypeEnumDTO.BIMBIMWEEKLYVIDEOCALLAWARDS.ordinal()] = 2;
        $SwitchMap$org$openapitools$client$models$CompetitionGameTypeEnumDTO[CompetitionGameTypeEnumDTO.JASMINWEEKLYVIDEOCALLAWARDS.ordinal()] = 3;
        $SwitchMap$org$openapitools$client$models$CompetitionGameTypeEnumDTO[CompetitionGameTypeEnumDTO.ORANUMWEEKLYVIDEOCALLAWARDS.ordinal()] = 4;
        $SwitchMap$org$openapitools$client$models$CompetitionGameTypeEnumDTO[CompetitionGameTypeEnumDTO.DOCLERWEEKLYVIDEOCALLAWARDS.ordinal()] = 5;
        // MESSAGESGAME starts the next run at 6, and its four weekly award constants take 7 to 10.
        $SwitchMap$org$openapitools$client$models$CompetitionGameTypeEnumDTO[CompetitionGameTypeEnumDTO.MESSAGESGAME.ordinal()] = 6;
        $SwitchMap$org$openapitools$client$models$CompetitionGameTypeEnumDTO[CompetitionGameTypeEnumDTO.BIMBIMWEEKLYMESSAGESAWARDS.ordinal()] = 7;
        $SwitchMap$org$openapitools$client$models$CompetitionGameTypeEnumDTO[CompetitionGameTypeEnumDTO.JASMINWEEKLYMESSAGESAWARDS.ordinal()] = 8;
        $SwitchMap$org$openapitools$client$models$CompetitionGameTypeEnumDTO[CompetitionGameTypeEnumDTO.ORANUMWEEKLYMESSAGESAWARDS.ordinal()] = 9;
        $SwitchMap$org$openapitools$client$models$CompetitionGameTypeEnumDTO[CompetitionGameTypeEnumDTO.DOCLERWEEKLYMESSAGESAWARDS.ordinal()] = 10;
        // MYSTORYGAME stands alone at 11. The new models run follows at 12 to 16.
        $SwitchMap$org$openapitools$client$models$CompetitionGameTypeEnumDTO[CompetitionGameTypeEnumDTO.MYSTORYGAME.ordinal()] = 11;
        $SwitchMap$org$openapitools$client$models$CompetitionGameTypeEnumDTO[CompetitionGameTypeEnumDTO.NEWMODELSGAME.ordinal()] = 12;
        $SwitchMap$org$openapitools$client$models$CompetitionGameTypeEnumDTO[CompetitionGameTypeEnumDTO.BIMBIMWEEKLYNEWMODELSAWARDS.ordinal()] = 13;
        $SwitchMap$org$openapitools$client$models$CompetitionGameTypeEnumDTO[CompetitionGameTypeEnumDTO.JASMINWEEKLYNEWMODELSAWARDS.ordinal()] = 14;
        $SwitchMap$org$openapitools$client$models$CompetitionGameTypeEnumDTO[CompetitionGameTypeEnumDTO.ORANUMWEEKLYNEWMODELSAWARDS.ordinal()] = 15;
        $SwitchMap$org$openapitools$client$models$CompetitionGameTypeEnumDTO[CompetitionGameTypeEnumDTO.DOCLERWEEKLYNEWMODELSAWARDS.ordinal()] = 16;
        // PICTURESGAME and VIDEOSGAME take 17 and 18, before the highlights award run at 19 to 22.
        // The subscription, surprises, actions, hot show and battles award runs then take four
        // numbers each, ending at 42.
        $SwitchMap$org$openapitools$client$models$CompetitionGameTypeEnumDTO[CompetitionGameTypeEnumDTO.PICTURESGAME.ordinal()] = 17;
        $SwitchMap$org$openapitools$client$models$CompetitionGameTypeEnumDTO[CompetitionGameTypeEnumDTO.VIDEOSGAME.ordinal()] = 18;
        $SwitchMap$org$openapitools$client$models$CompetitionGameTypeEnumDTO[CompetitionGameTypeEnumDTO.BIMBIMWEEKLYHIGHLIGHTSAWARDS.ordinal()] = 19;
        $SwitchMap$org$openapitools$client$models$CompetitionGameTypeEnumDTO[CompetitionGameTypeEnumDTO.JASMINWEEKLYHIGHLIGHTSAWARDS.ordinal()] = 20;
        $SwitchMap$org$openapitools$client$models$CompetitionGameTypeEnumDTO[CompetitionGameTypeEnumDTO.ORANUMWEEKLYHIGHLIGHTSAWARDS.ordinal()] = 21;
        $SwitchMap$org$openapitools$client$models$CompetitionGameTypeEnumDTO[CompetitionGameTypeEnumDTO.DOCLERWEEKLYHIGHLIGHTSAWARDS.ordinal()] = 22;
        $SwitchMap$org$openapitools$client$models$CompetitionGameTypeEnumDTO[CompetitionGameTypeEnumDTO.BIMBIMWEEKLYSUBSCRIPTIONAWARDS.ordinal()] = 23;
        $SwitchMap$org$openapitools$client$models$CompetitionGameTypeEnumDTO[CompetitionGameTypeEnumDTO.JASMINWEEKLYSUBSCRIPTIONAWARDS.ordinal()] = 24;
        $SwitchMap$org$openapitools$client$models$CompetitionGameTypeEnumDTO[CompetitionGameTypeEnumDTO.ORANUMWEEKLYSUBSCRIPTIONAWARDS.ordinal()] = 25;
        $SwitchMap$org$openapitools$client$models$CompetitionGameTypeEnumDTO[CompetitionGameTypeEnumDTO.DOCLERWEEKLYSUBSCRIPTIONAWARDS.ordinal()] = 26;
        $SwitchMap$org$openapitools$client$models$CompetitionGameTypeEnumDTO[CompetitionGameTypeEnumDTO.BIMBIMWEEKLYSURPRISESAWARDS.ordinal()] = 27;
        $SwitchMap$org$openapitools$client$models$CompetitionGameTypeEnumDTO[CompetitionGameTypeEnumDTO.JASMINWEEKLYSURPRISESAWARDS.ordinal()] = 28;
        $SwitchMap$org$openapitools$client$models$CompetitionGameTypeEnumDTO[CompetitionGameTypeEnumDTO.ORANUMWEEKLYSURPRISESAWARDS.ordinal()] = 29;
        $SwitchMap$org$openapitools$client$models$CompetitionGameTypeEnumDTO[CompetitionGameTypeEnumDTO.DOCLERWEEKLYSURPRISESAWARDS.ordinal()] = 30;
        $SwitchMap$org$openapitools$client$models$CompetitionGameTypeEnumDTO[CompetitionGameTypeEnumDTO.BIMBIMWEEKLYACTIONSAWARDS.ordinal()] = 31;
        $SwitchMap$org$openapitools$client$models$CompetitionGameTypeEnumDTO[CompetitionGameTypeEnumDTO.JASMINWEEKLYACTIONSAWARDS.ordinal()] = 32;
        $SwitchMap$org$openapitools$client$models$CompetitionGameTypeEnumDTO[CompetitionGameTypeEnumDTO.ORANUMWEEKLYACTIONSAWARDS.ordinal()] = 33;
        $SwitchMap$org$openapitools$client$models$CompetitionGameTypeEnumDTO[CompetitionGameTypeEnumDTO.DOCLERWEEKLYACTIONSAWARDS.ordinal()] = 34;
        $SwitchMap$org$openapitools$client$models$CompetitionGameTypeEnumDTO[CompetitionGameTypeEnumDTO.BIMBIMWEEKLYHOTSHOWSAWARDS.ordinal()] = 35;
        $SwitchMap$org$openapitools$client$models$CompetitionGameTypeEnumDTO[CompetitionGameTypeEnumDTO.JASMINWEEKLYHOTSHOWAWARDS.ordinal()] = 36;
        $SwitchMap$org$openapitools$client$models$CompetitionGameTypeEnumDTO[CompetitionGameTypeEnumDTO.ORANUMWEEKLYHOTSHOWSAWARDS.ordinal()] = 37;
        $SwitchMap$org$openapitools$client$models$CompetitionGameTypeEnumDTO[CompetitionGameTypeEnumDTO.DOCLERWEEKLYHOTSHOWSAWARDS.ordinal()] = 38;
        $SwitchMap$org$openapitools$client$models$CompetitionGameTypeEnumDTO[CompetitionGameTypeEnumDTO.BIMBIMWEEKLYBATTLESAWARDS.ordinal()] = 39;
        $SwitchMap$org$openapitools$client$models$CompetitionGameTypeEnumDTO[CompetitionGameTypeEnumDTO.JASMINWEEKLYBATTLESAWARDS.ordinal()] = 40;
        $SwitchMap$org$openapitools$client$models$CompetitionGameTypeEnumDTO[CompetitionGameTypeEnumDTO.ORANUMWEEKLYBATTLESAWARDS.ordinal()] = 41;
        $SwitchMap$org$openapitools$client$models$CompetitionGameTypeEnumDTO[CompetitionGameTypeEnumDTO.DOCLERWEEKLYBATTLESAWARDS.ordinal()] = 42;
        // The last three constants take 43, 44 and 45, so 45 is the highest number in this table.
        // If the enum has more constants than these, the extras look up 0.
        $SwitchMap$org$openapitools$client$models$CompetitionGameTypeEnumDTO[CompetitionGameTypeEnumDTO.INFLUENCERTESTGAME.ordinal()] = 43;
        $SwitchMap$org$openapitools$client$models$CompetitionGameTypeEnumDTO[CompetitionGameTypeEnumDTO.BIMBIMDAILYAWARDS.ordinal()] = 44;
        $SwitchMap$org$openapitools$client$models$CompetitionGameTypeEnumDTO[CompetitionGameTypeEnumDTO.DAILYAWARDS.ordinal()] = 45;
        // Sized by values().length like the others. Any constant added to this enum beyond the
        // seven listed looks up 0 in both status tables.
        $SwitchMap$org$openapitools$client$models$PerformerStatusesEnumDTO = new int[PerformerStatusesEnumDTO.values().length];
        $SwitchMap$org$openapitools$client$models$PerformerStatusesEnumDTO[PerformerStatusesEnumDTO.NEW.ordinal()] = 1;
        $SwitchMap$org$openapitools$client$models$PerformerStatusesEnumDTO[PerformerStatusesEnumDTO.PENDING.ordinal()] = 2;
        $SwitchMap$org$openapitools$client$models$PerformerStatusesEnumDTO[PerformerStatusesEnumDTO.REJECTED.ordinal()] = 3;
        // In this first table ACTIVE is 4; in the second table below, the same constant is 7.
        $SwitchMap$org$openapitools$client$models$PerformerStatusesEnumDTO[PerformerStatusesEnumDTO.ACTIVE.ordinal()] = 4;
        $SwitchMap$org$openapitools$client$models$PerformerStatusesEnumDTO[PerformerStatusesEnumDTO.INACTIVE.ordinal()] = 5;
        $SwitchMap$org$openapitools$client$models$PerformerStatusesEnumDTO[PerformerStatusesEnumDTO.SUSPENDED.ordinal()] = 6;
        $SwitchMap$org$openapitools$client$models$PerformerStatusesEnumDTO[PerformerStatusesEnumDTO.CLOSED.ordinal()] = 7;
        // The second status table is filled separately. Both tables are keyed by the same
        // ordinals, so one constant can be looked up in either and get a different number.
        $SwitchMap$org$openapitools$client$models$PerformerStatusesEnumDTO$ = new int[PerformerStatusesEnumDTO.values().length];
        $SwitchMap$org$openapitools$client$models$PerformerStatusesEnumDTO$[PerformerStatusesEnumDTO.NEW.ordinal()] = 1;
        $SwitchMap$org$openapitools$client$models$PerformerStatusesEnumDTO$[PerformerStatusesEnumDTO.PENDING.ordinal()] = 2;
        $SwitchMap$org$openapitools$client$models$PerformerStatusesEnumDTO$[PerformerStatusesEnumDTO.REJECTED.ordinal()] = 3;
        // Worked trace: INACTIVE is 5 in the first table but 4 here, and CLOSED moves from 7 to 5.
        // A case number taken from one table therefore names a different constant in the other.
        $SwitchMap$org$openapitools$client$models$PerformerStatusesEnumDTO$[PerformerStatusesEnumDTO.INACTIVE.ordinal()] = 4;
        $SwitchMap$org$openapitools$client$models$PerformerStatusesEnumDTO$[PerformerStatusesEnumDTO.CLOSED.ordinal()] = 5;
        $SwitchMap$org$openapitools$client$models$PerformerStatusesEnumDTO$[PerformerStatusesEnumDTO.SUSPENDED.ordinal()] = 6;
        // ACTIVE comes last here at 7, while SUSPENDED keeps 6 in both tables.
        $SwitchMap$org$openapitools$client$models$PerformerStatusesEnumDTO$[PerformerStatusesEnumDTO.ACTIVE.ordinal()] = 7;
        // The liked and commented tables give the same numbers to the same constant names. Each is
        // indexed by its own enum's ordinals, though, so one cannot stand in for the other if
        // those enums declare their constants in different orders.
        $SwitchMap$org$openapitools$client$models$MyContentLikedNotificationDTO$ContentType = new int[MyContentLikedNotificationDTO.ContentType.values().length];
        $SwitchMap$org$openapitools$client$models$MyContentLikedNotificationDTO$ContentType[MyContentLikedNotificationDTO.ContentType.VIDEO.ordinal()] = 1;
        $SwitchMap$org$openapitools$client$models$MyContentLikedNotificationDTO$ContentType[MyContentLikedNotificationDTO.ContentType.IMAGE.ordinal()] = 2;
        $SwitchMap$org$openapitools$client$models$MyContentLikedNotificationDTO$ContentType[MyContentLikedNotificationDTO.ContentType.ALBUM.ordinal()] = 3;
        $SwitchMap$org$openapitools$client$models$MyContentLikedNotificationDTO$ContentType[MyContentLikedNotificationDTO.ContentType.NOTE.ordinal()] = 4;
        $SwitchMap$org$openapitools$client$models$MyContentCommentedNotificationDTO$ContentType = new int[MyContentCommentedNotificationDTO.ContentType.values().length];
        $SwitchMap$org$openapitools$client$models$MyContentCommentedNotificationDTO$ContentType[MyContentCommentedNotificationDTO.ContentType.VIDEO.ordinal()] = 1;
        $SwitchMap$org$openapitools$client$models$MyContentCommentedNotificationDTO$ContentType[MyContentCommentedNotificationDTO.ContentType.IMAGE.ordinal()] = 2;
        $SwitchMap$org$openapitools$client$models$MyContentCommentedNotificationDTO$ContentType[MyContentCommentedNotificationDTO.ContentType.ALBUM.ordinal()] = 3;
        $SwitchMap$org$openapitools$client$models$MyContentCommentedNotificationDTO$ContentType[MyContentCommentedNotificationDTO.ContentType.NOTE.ordinal()] = 4;
        // Only three story item types are numbered; any other constant of this Type enum looks up
        // 0.
        $SwitchMap$org$openapitools$client$models$PerformerStoryItemRejectedNotificationContentStoryItemDTO$Type = new int[PerformerStoryItemRejectedNotificationContentStoryItemDTO.Type.values().length];
        $SwitchMap$org$openapitools$client$models$PerformerStoryItemRejectedNotificationContentStoryItemDTO$Type[PerformerStoryItemRejectedNotificationContentStoryItemDTO.Type.VIDEO.ordinal()] = 1;
        $SwitchMap$org$openapitools$client$models$PerformerStoryItemRejectedNotificationContentStoryItemDTO$Type[PerformerStoryItemRejectedNotificationContentStoryItemDTO.Type.IMAGE.ordinal()] = 2;
        $SwitchMap$org$openapitools$client$models$PerformerStoryItemRejectedNotificationContentStoryItemDTO$Type[PerformerStoryItemRejectedNotificationContentStoryItemDTO.Type.NOTE.ordinal()] = 3;
        // The channel content table has five entries and is filled last. IMAGE gets 1 and VIDEO
        // gets 2, the reverse of the story item and content liked tables.
        $SwitchMap$org$openapitools$client$models$PerformerChannelContentRejectedNotificationContentDTO$ContentType = new int[PerformerChannelContentRejectedNotificationContentDTO.ContentType.values().length];
        $SwitchMap$org$openapitools$client$models$PerformerChannelContentRejectedNotificationContentDTO$ContentType[PerformerChannelContentRejectedNotificationContentDTO.ContentType.IMAGE.ordinal()] = 1;
        $SwitchMap$org$openapitools$client$models$PerformerChannelContentRejectedNotificationContentDTO$ContentType[PerformerChannelContentRejectedNotificationContentDTO.ContentType.VIDEO.ordinal()] = 2;
        $SwitchMap$org$openapitools$client$models$PerformerChannelContentRejectedNotificationContentDTO$ContentType[PerformerChannelContentRejectedNotificationContentDTO.ContentType.NOTE.ordinal()] = 3;
        $SwitchMap$org$openapitools$client$models$PerformerChannelContentRejectedNotificationContentDTO$ContentType[PerformerChannelContentRejectedNotificationContentDTO.ContentType.FOLDER.ordinal()] = 4;
        // AUDIO takes 5, the highest number here. Once this line runs, the static block ends and
        // every field in the class holds a filled table.
        $SwitchMap$org$openapitools$client$models$PerformerChannelContentRejectedNotificationContentDTO$ContentType[PerformerChannelContentRejectedNotificationContentDTO.ContentType.AUDIO.ordinal()] = 5;
    }
}
