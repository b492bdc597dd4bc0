/*
 * Supplies the schedulers that use cases subscribe on and observe on.
 */
package com.brinorel.core.domain

import io.reactivex.Scheduler

interface SchedulerProvider {
    fun io(): Scheduler
    fun mainThread(): Scheduler
}
