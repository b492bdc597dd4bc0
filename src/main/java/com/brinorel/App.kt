package com.brinorel

import android.app.Application
import com.brinorel.core.config.RemoteConfigRepository
import com.brinorel.injection.AppComponent
import com.brinorel.injection.AppComponentImpl
import com.google.firebase.FirebaseApp
import javax.inject.Inject

/**
 * Creates the one component of the app and serves it to every screen, view, service and worker.
 */
class App : Application() {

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

    companion object {
        @JvmStatic
        lateinit var component: AppComponent
            private set
    }
}
