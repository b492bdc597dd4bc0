/*
 * Builds one lookup table that turns each NotificationHistoryFilterGroup constant into a case
 * number from 1 to 6, indexed by the constant's ordinal. The static initializer fills it once,
 * when the class is first initialized.
 */
package com.brinorel.notificationhistory.filters.group;

import com.brinorel.data.model.NotificationHistoryFilterGroup;

/**
 * Maps filter group ordinals to switch case indices.
 */
public final class FilterGroupSwitchMap {
    /**
     * Sized from values().length, so every ordinal is a valid index. Any constant not assigned
     * below keeps the int default of 0.
     */
    public static final int[] $SwitchMap$com$brinorel$data$model$NotificationHistoryFilterGroup = new int[NotificationHistoryFilterGroup.values().length];

    static {
        $SwitchMap$com$brinorel$data$model$NotificationHistoryFilterGroup[NotificationHistoryFilterGroup.PURCHASES.ordinal()] = 1;
        $SwitchMap$com$brinorel$data$model$NotificationHistoryFilterGroup[NotificationHistoryFilterGroup.SUBSCRIPTIONS.ordinal()] = 2;
        $SwitchMap$com$brinorel$data$model$NotificationHistoryFilterGroup[NotificationHistoryFilterGroup.COMMENTS_AND_LIKES.ordinal()] = 3;
        $SwitchMap$com$brinorel$data$model$NotificationHistoryFilterGroup[NotificationHistoryFilterGroup.AWARDS.ordinal()] = 4;
        $SwitchMap$com$brinorel$data$model$NotificationHistoryFilterGroup[NotificationHistoryFilterGroup.LIVE.ordinal()] = 5;
        $SwitchMap$com$brinorel$data$model$NotificationHistoryFilterGroup[NotificationHistoryFilterGroup.OTHER.ordinal()] = 6;
    }
}
