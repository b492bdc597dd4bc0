/*
 * Turns the graph's Retrofit into a NativeLoggerApi, whose implementation Retrofit generates at
 * runtime.
 */
package com.brinorel.injection

import com.brinorel.logger.sysmon.NativeLoggerApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class RetrofitModule {
    @Provides
    fun provideLoggerApi(retrofit: Retrofit): NativeLoggerApi {
        return retrofit.create(NativeLoggerApi::class.java)
    }
}
