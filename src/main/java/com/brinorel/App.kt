package com.brinorel

import android.app.Application
import androidx.work.Configuration
import com.brinorel.core.config.RemoteConfigRepository
import com.brinorel.injection.AppComponent
import com.brinorel.injection.AppComponentImpl
import com.google.firebase.FirebaseApp
import javax.inject.Inject

/**
 * Creates the one component of the app and serves it to every screen, view, service and worker,
 * and sets up WorkManager, which builds the workers.
 */
class App : Application(), Configuration.Provider {

    /**
     * Injected at start, so the remote config gets its defaults and starts its fetch here.
     */
    @Inject
    lateinit var remoteConfigRepository: RemoteConfigRepository

    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
        component = AppComponentImpl(this)
        component.inject(this)
    }

    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    companion object {
        @JvmStatic
        lateinit var component: AppComponent
            private set
    }
}
