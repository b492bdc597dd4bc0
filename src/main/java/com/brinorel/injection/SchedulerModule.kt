/*
 * Supplies a SchedulerProvider backed by RxJava: io() returns the library's shared I/O scheduler
 * and mainThread() the Android main-thread one. A new wrapper object is built for each injection.
 */
package com.brinorel.injection

import com.brinorel.core.domain.SchedulerProvider
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@Module
class SchedulerModule {

    @Provides
    fun provideSchedulerProvider(): SchedulerProvider {
        return object : SchedulerProvider {
            override fun io(): Scheduler {
                return Schedulers.io()
            }

            override fun mainThread(): Scheduler {
                return AndroidSchedulers.mainThread()
            }
        }
    }
}
