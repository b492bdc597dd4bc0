/*
 * Declares the app-wide Dagger graph built from the six modules listed below. Objects that Dagger
 * does not construct pass themselves to an inject overload to receive their fields. The three
 * getters at the end hand out senders to code that calls the component directly. Bindings marked
 * @Singleton live as long as the component instance, so each newly built component gets its own
 * copies.
 */
package com.brinorel.injection

import com.brinorel.App
import com.brinorel.feature.awards.AwardsActivity
import com.brinorel.feature.championship.ChampionshipActivity
import com.brinorel.feature.championshipinfo.ChampionshipInfoActivity
import com.brinorel.feature.conversation.CheckAndDeleteVoiceFilesService
import com.brinorel.feature.conversation.ConversationActivity
import com.brinorel.feature.conversation.VideoViewerActivity
import com.brinorel.feature.conversation.common.MessageItemUploadingWorker
import com.brinorel.feature.conversation.common.PostMediaMessageInitialWorker
import com.brinorel.feature.conversation.common.PostTextMessageWorker
import com.brinorel.feature.conversation.common.TextMessageSender
import com.brinorel.feature.conversation.common.TextMessageWorkRequestFactory
import com.brinorel.feature.conversation.common.WaitForPriceWorker
import com.brinorel.feature.conversation.common.messagesender.MediaSender
import com.brinorel.feature.influencery.thumbnailextract.ThumbnailPickerActivity
import com.brinorel.feature.live.animation.LiveAnimationView
import com.brinorel.feature.live.privatetoggle.LivePrivateToggleView
import com.brinorel.feature.live.sidecontrols.LiveSideControlsView
import com.brinorel.feature.main.MainActivity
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

    fun inject(app: App)

    fun inject(mainActivity: MainActivity)

    fun inject(liveSideControlsView: LiveSideControlsView)
    fun inject(livePrivateToggleView: LivePrivateToggleView)
    fun inject(liveAnimationView: LiveAnimationView)

    fun inject(awardsActivity: AwardsActivity)

    fun inject(thumbnailPickerActivity: ThumbnailPickerActivity)
    fun inject(newMessageActivity: NewMessageActivity)
    fun inject(recommendedFragment: RecommendedFragment)
    fun inject(championshipActivity: ChampionshipActivity)
    fun inject(championshipInfoActivity: ChampionshipInfoActivity)

    fun inject(conversationActivity: ConversationActivity)

    fun inject(checkAndDeleteVoiceFilesService: CheckAndDeleteVoiceFilesService)
    fun inject(messageItemUploadingWorker: MessageItemUploadingWorker)
    fun inject(waitForPriceWorker: WaitForPriceWorker)
    fun inject(postTextMessageWorker: PostTextMessageWorker)
    fun inject(videoViewerActivity: VideoViewerActivity)
    fun inject(postMediaMessageInitialWorker: PostMediaMessageInitialWorker)

    // The senders of a conversation, one of each for the app, and the request of the text worker.
    fun mediaSender(): MediaSender
    fun textMessageSender(): TextMessageSender
    fun textMessageWorkRequestFactory(): TextMessageWorkRequestFactory
}
