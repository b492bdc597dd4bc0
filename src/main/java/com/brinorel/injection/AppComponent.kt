package com.brinorel.injection

import com.brinorel.App
import com.brinorel.feature.awards.AwardsActivity
import com.brinorel.feature.championship.ChampionshipActivity
import com.brinorel.feature.championshipinfo.ChampionshipInfoActivity
import com.brinorel.feature.influencery.thumbnailextract.ThumbnailPickerActivity
import com.brinorel.feature.live.animation.LiveAnimationView
import com.brinorel.feature.live.privatetoggle.LivePrivateToggleView
import com.brinorel.feature.live.sidecontrols.LiveSideControlsView
import dagger.Component
import com.brinorel.threads.list.recommended.RecommendedFragment
import com.brinorel.threads.newmessage.NewMessageActivity
import javax.inject.Singleton

@Singleton
@Component(modules = [
    ContextModule::class,
    RetrofitModule::class,
    ClockModule::class,
    ResourceModule::class,
    StorageModule::class,
    SchedulerModule::class
])
interface AppComponent {

    // These are members-injection methods for objects that Android or other frameworks create, so
    // they cannot use constructor injection. Dagger fills only the @Inject members visible on the
    // declared parameter type.
    fun inject(app: App)

    // Views inflated from layouts are created by LayoutInflater, not Dagger, and are injected
    // through these methods.
    fun inject(liveSideControlsView: LiveSideControlsView)
    fun inject(livePrivateToggleView: LivePrivateToggleView)
    fun inject(animationView: LiveAnimationView)

    // Dagger ignores parameter names. Only the parameter type selects the overload, so each type
    // may appear once.
    fun inject(conversationActivity: AwardsActivity)

    fun inject(conversationActivity: ThumbnailPickerActivity)
    fun inject(newMessageActivity: NewMessageActivity)
    fun inject(recommendedFragment: RecommendedFragment)
    fun inject(all : ChampionshipActivity)
    fun inject(championshipInfoActivity: ChampionshipInfoActivity)
}
