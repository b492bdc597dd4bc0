/*
 * Supplies an unscoped Clock that reads system time in the default zone.
 */
package com.brinorel.injection

import dagger.Module
import dagger.Provides
import org.threeten.bp.Clock

@Module
class ClockModule {
    @Provides
    fun provideClock(): Clock {
        return Clock.systemDefaultZone()
    }
}
