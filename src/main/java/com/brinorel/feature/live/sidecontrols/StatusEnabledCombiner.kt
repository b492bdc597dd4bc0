/*
 * Pairs the latest battle status with the battle-enabled flag for the presenter's combineLatest,
 * which ignores the pair and uses each emission only as a trigger.
 */
package com.brinorel.feature.live.sidecontrols

import com.brinorel.data.sharedObject.BattleDetailsSharedObject
import io.reactivex.functions.BiFunction

internal object StatusEnabledCombiner : BiFunction<BattleDetailsSharedObject.Status, Boolean, Pair<BattleDetailsSharedObject.Status, Boolean>> {
        override fun apply(
            status: BattleDetailsSharedObject.Status,
            enabled: Boolean
        ): Pair<BattleDetailsSharedObject.Status, Boolean> {
            return status to enabled
        }
    }
