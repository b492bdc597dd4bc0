package com.brinorel.injection

import com.brinorel.App
import com.brinorel.azconnection.di.AZConnectionApi
import com.brinorel.blocked.di.BlockApi
import com.brinorel.common.util.Injectable
import com.brinorel.core.di.CoreApi
import com.brinorel.dialog.ChoiceDialog
import com.brinorel.dialog.ConfirmDialog
import com.brinorel.dialog.InfoDialog
import com.brinorel.dialog.LoadingDialog
import com.brinorel.feature.awards.AwardsActivity
import com.brinorel.feature.championship.ChampionshipActivity
import com.brinorel.feature.championshipinfo.ChampionshipInfoActivity
import com.brinorel.feature.conversation.CheckAndDeleteVoiceFilesService
import com.brinorel.feature.conversation.ConversationActivity
import com.brinorel.feature.conversation.VideoViewerActivity
import com.brinorel.feature.conversation.chat.ConversationFragment
import com.brinorel.feature.conversation.common.MessageItemUploadingWorker
import com.brinorel.feature.conversation.common.PostMediaMessageInitialWorker
import com.brinorel.feature.conversation.common.PostTextMessageWorker
import com.brinorel.feature.conversation.common.WaitForPriceWorker
import com.brinorel.feature.crop.CropActivity
import com.brinorel.feature.influencery.managehighlight.ManageHighlightActivity
import com.brinorel.feature.influencery.mystory.preview.ContentCreationActivity
import com.brinorel.feature.influencery.mystory.preview.description.ContentCreationDescriptionFragment
import com.brinorel.feature.influencery.mystory.preview.priceselector.ContentCreationPriceSelectorFragment
import com.brinorel.feature.influencery.mystory.preview.tagselector.ContentCreationTagSelectorFragment
import com.brinorel.feature.influencery.mystory.preview.typeselector.ContentCreationTypeSelectorFragment
import com.brinorel.feature.influencery.mystory.storyplayer.StoryPlayerActivity
import com.brinorel.feature.influencery.thumbnailextract.ThumbnailPickerActivity
import com.brinorel.feature.live.adminfeedback.AdminFeedbackFragment
import com.brinorel.feature.live.animation.LiveAnimationView
import com.brinorel.feature.live.battlemode.description.BattleModeDescriptionFragment
import com.brinorel.feature.live.battlemode.player.BattleModeOpponentPlayerView
import com.brinorel.feature.live.battlemode.progressIndicator.ProgressIndicatorView
import com.brinorel.feature.live.battlemode.result.BattleModeResultFragment
import com.brinorel.feature.live.battlemode.versus.BattleVersusView
import com.brinorel.feature.live.bluetooth.BluetoothDeviceConnectionView
import com.brinorel.feature.live.chat.ChatView
import com.brinorel.feature.live.chat.pager.ChatPagerView
import com.brinorel.feature.live.game.invitation.incoming.content.GameContentFragment
import com.brinorel.feature.live.game.invitation.incoming.decline.GameDeclineFragment
import com.brinorel.feature.live.game.invitation.send.GameSendFragment
import com.brinorel.feature.live.guidenance.player.GuidancePlayer
import com.brinorel.feature.live.header.LiveHeaderView
import com.brinorel.feature.live.hotshow.HotShowBottomSheet
import com.brinorel.feature.live.hotshow.content.HotShowContentFragment
import com.brinorel.feature.live.hotshow.goal.HotShowGoalView
import com.brinorel.feature.live.hotshow.length.HotShowLengthPickerFragment
import com.brinorel.feature.live.hotshow.price.HotShowPricePickerFragment
import com.brinorel.feature.live.pinnedmessages.PinnedMessagesView
import com.brinorel.feature.live.pinnedmessages.privategame.PrivateGamePinnedMessagesView
import com.brinorel.feature.live.privatetoggle.LivePrivateToggleView
import com.brinorel.feature.live.sidecontrols.LiveSideControlsView
import com.brinorel.feature.live.statustoggle.LiveToggleView
import com.brinorel.feature.live.streaming.LiveStreamingService
import com.brinorel.feature.live.streaming.panel.StreamingInfoFragment
import com.brinorel.feature.live.streaming.panel.StreamingMenuFragment
import com.brinorel.feature.live.streaming.panel.StreamingSettingsFragment
import com.brinorel.feature.live.streaming.privat.PrivateLiveStreamingActivity
import com.brinorel.feature.live.streaming.ui.LiveLoadingView
import com.brinorel.feature.live.streaming.ui.LiveStreamingFragment
import com.brinorel.feature.live.streaming.ui.error.LiveErrorScreen
import com.brinorel.feature.live.streaming.ui.onboarding.StreamRotationOnboardingView
import com.brinorel.feature.live.textresize.LiveTextResizeView
import com.brinorel.feature.live.vip.LiveVipFragment
import com.brinorel.feature.live.vip.VipShowDescriptionFragment
import com.brinorel.feature.live.vip.VipShowPickerFragment
import com.brinorel.feature.live.vip.goal.LiveVipGoalView
import com.brinorel.feature.live.vip.settings.VipShowSettingsFragment
import com.brinorel.feature.live.watcherlist.WatcherListBottomSheet
import com.brinorel.feature.live.watcherlist.WatcherListFragment
import com.brinorel.feature.main.MainActivity
import com.brinorel.feature.main.MainFragment
import com.brinorel.feature.main.home.HomeFragment
import com.brinorel.feature.maintenance.MaintenanceActivity
import com.brinorel.feature.massmessage.MassMessageActivity
import com.brinorel.feature.massmessage.compose.MassMessageDetailsFragment
import com.brinorel.feature.massmessage.compose.MassMessageFragment
import com.brinorel.feature.massmessage.recipientlist.RecipientListFragment
import com.brinorel.feature.massmessage.template.MassMessageTemplateFragment
import com.brinorel.feature.mycontent.MyContentFragment
import com.brinorel.feature.mycontent.post.MyContentPostActivity
import com.brinorel.feature.mystory.MyStoryActivity
import com.brinorel.feature.mystory.UploadMyStoryActivity
import com.brinorel.feature.news.NewsActivity
import com.brinorel.feature.performer.PerformerChangeActivity
import com.brinorel.feature.performer.PerformerSelectorActivity
import com.brinorel.feature.profile.ProfileFragment
import com.brinorel.feature.profile.edit.EditProfileMcActivity
import com.brinorel.feature.profile.edit.EditProfileSubscriptionActivity
import com.brinorel.feature.profile.edit.profilebioeditor.ProfileBioEditorActivity
import com.brinorel.feature.profilewithhighlights.ProfileWithHighlightsFragment
import com.brinorel.feature.profilewithhighlights.tab.ProfileTabFragment
import com.brinorel.feature.refer.ReferFriendActivity
import com.brinorel.feature.sharedlive.SharedLiveActivity
import com.brinorel.feature.sharedlive.SharedLiveBottomSheet
import com.brinorel.feature.sharedlive.SharedLiveService
import com.brinorel.feature.sharedlive.invite.SharedLiveInviteFragment
import com.brinorel.feature.splash.SplashActivity
import com.brinorel.feature.videocall.VideoCallActivity
import com.brinorel.feature.videocall.VideoCallFragment
import com.brinorel.feature.videocall.VideoCallService
import com.brinorel.feature.welcome.WelcomeBackActivity
import com.brinorel.feature.welcomemessageeditor.WelcomeMessageEditorActivity
import com.brinorel.firebase.BrinoRelFirebaseMessagingService
import com.brinorel.logger.di.LoggerApi
import com.brinorel.login.di.AuthenticationApi
import com.brinorel.notification.DirectReplyReceiver
import com.brinorel.notification.NotificationUploadCenter
import com.brinorel.notification.StreamEndingWorker
import com.brinorel.notificationhistory.di.NotificationApi
import com.brinorel.settings.di.SettingsApi
import com.brinorel.statistics.di.StatisticsApi
import com.brinorel.ui.di.UiApi
import com.brinorel.ui.view.VipShowCurrencySettingView
import com.brinorel.ui.view.priceselector.PriceSelectorFragment
import com.brinorel.ui.view.priceselector.PriceView
import com.brinorel.ui.view.surprise.VideoCallSurpriseView
import com.brinorel.webrtc.feature.FeatureApi
import com.brinorel.websocket.di.WebSocketApi
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [
    ContextModule::class,
    LoggerMonModule::class,
    LoggerMoModule::class,
    LoggerModule::class,
    RetrofitModule::class,
    AuthenticationModule::class,
    ProfileModule::class,
    LoginModule::class,
    ClockModule::class,
    TypeConvertersModule::class,
    AppModule::class,
    ResourceModule::class,
    StorageModule::class,
    NetworkModule::class,
    WebSocketModule::class,
    OverlayModule::class,
    MediaModule::class,
    CameraModule::class,
    CollaborationModule::class,
    AZConnectionModule::class,
    LifecycleModule::class,
    BlockModule::class,
    StatisticsModule::class,
    NotificationHistoryModule::class,
    SchedulerModule::class,
    SettingsModule::class,
    DaggerModule::class

])
/**
 * Extending the Api interfaces makes the generated component implement all their provision
 * methods, so every listed module must satisfy them.
 */
interface AppComponent : Injectable, FeatureApi, CoreApi, SettingsApi, BlockApi, LoggerApi, StatisticsApi, NotificationApi
, AZConnectionApi, AuthenticationApi, WebSocketApi, UiApi {

    // These are members-injection methods for objects that Android or other frameworks create, so
    // they cannot use constructor injection. Dagger fills only the @Inject members visible on the
    // declared parameter type.
    fun inject(app: App)

    fun inject(mainActivity: MainActivity)
    fun inject(mainFragment: MainFragment)
    fun inject(homeFragment: HomeFragment)
    fun inject(recipientListFragment: RecipientListFragment)
    fun inject(massMessageDetailsFragment: MassMessageDetailsFragment)
    fun inject(massMessageFragment: MassMessageFragment)
    fun inject(massMessageTemplateFragment: MassMessageTemplateFragment)
    fun inject(massMessageActivity: MassMessageActivity)
    fun inject(splashActivity: SplashActivity)
    // Dialogs are injected by concrete type. A subclass passed here gets only the members of the
    // declared class.
    fun inject(infoDialog: InfoDialog)
    fun inject(choiceDialog: ChoiceDialog)
    fun inject(loadingDialog: LoadingDialog)
    fun inject(confirmDialog: ConfirmDialog)
    fun inject(maintenanceActivity: MaintenanceActivity)

    fun inject(conversationActivity: ConversationActivity)
    fun inject(conversationFragment: ConversationFragment)
    fun inject(priceSelectorFragment: PriceSelectorFragment)
    fun inject(videoCallFragment: VideoCallFragment)

    // Services are instantiated by the system, so their fields are filled through these methods.
    fun inject(videoCallService: VideoCallService)
    fun inject(checkAndDeleteVoiceFilesService: CheckAndDeleteVoiceFilesService)
    fun inject(videoCallActivity: VideoCallActivity)

    fun inject(liveErrorScreen: LiveErrorScreen)

    fun inject(liveStreamingService: LiveStreamingService)
    fun inject(privateLiveStreamingActivity: PrivateLiveStreamingActivity)
    fun inject(hotShowLengthPickerFragment: HotShowLengthPickerFragment)
    fun inject(hotShowPricePickerFragment: HotShowPricePickerFragment)
    fun inject(hotShowContentFragment: HotShowContentFragment)
    fun inject(streamingMenuFragment: StreamingMenuFragment)
    fun inject(streamingSettingsFragment: StreamingSettingsFragment)
    fun inject(streamingInfoFragment: StreamingInfoFragment)
    fun inject(bottomSheetUsers: WatcherListBottomSheet)

    fun inject(myContentFragment: MyContentFragment)
    fun inject(myContentPostActivity: MyContentPostActivity)
    fun inject(watcherListFragment: WatcherListFragment)
    fun inject(liveVipFragment: LiveVipFragment)

    fun inject(welcomeMessageEditorActivity: WelcomeMessageEditorActivity)
    fun inject(welcomeBackActivity: WelcomeBackActivity)
    fun inject(battleModeDescription: BattleModeDescriptionFragment)

    // Views inflated from layouts are created by LayoutInflater, not Dagger, and are injected
    // through these methods.
    fun inject(liveSideControlsView: LiveSideControlsView)
    fun inject(liveTextResizeView: LiveTextResizeView)
    fun inject(liveHeaderView: LiveHeaderView)
    fun inject(liveLoadingView: LiveLoadingView)
    fun inject(hotShowGoalView: HotShowGoalView)
    fun inject(liveVipGoalView: LiveVipGoalView)
    fun inject(battleModeResultFragment: BattleModeResultFragment)
    fun inject(battleVersusView: BattleVersusView)
    fun inject(battleModeOpponentPlayerView: BattleModeOpponentPlayerView)
    // Workers are constructed by WorkManager, so their dependencies come from this method.
    fun inject(message: MessageItemUploadingWorker)
    fun inject(liveStreamingFragment: LiveStreamingFragment)

    fun inject(editProfileMcActivity: EditProfileMcActivity)

    fun inject(profileBioEditorActivity: ProfileBioEditorActivity)

    fun inject(livePrivateToggleView: LivePrivateToggleView)
    fun inject(pinnedMessageView: PinnedMessagesView)
    fun inject(waitForPriceWorker: WaitForPriceWorker)

    fun inject(newsActivity: NewsActivity)
    fun inject(contentCreationActivity: ContentCreationActivity)
    fun inject(contentCreationDP : ContentCreationDescriptionFragment)
    fun inject(contentCreationTagSelectorFragment: ContentCreationTagSelectorFragment)
    fun inject(contentCreationTypeSelectorFragment: ContentCreationTypeSelectorFragment)
    fun inject(contentCreationPriceSelectorFragment: ContentCreationPriceSelectorFragment)
    fun inject(messageItemUploadingWorker: PostTextMessageWorker)
    // Dagger ignores parameter names. Only the parameter type selects the overload, so each type
    // may appear once.
    fun inject(conversationActivity: AwardsActivity)

    fun inject(sharedLiveInviteFragment: SharedLiveInviteFragment)

    fun inject(priceView: PriceView)
    fun inject(videoViewerActivity: VideoViewerActivity)

    fun inject(animationView: LiveAnimationView)

    fun inject(gameContentFragment: GameContentFragment)
    fun inject(gameSendFragment: GameSendFragment)
    fun inject(gameDeclineFragment: GameDeclineFragment)

    fun inject(progressIndicatorView: ProgressIndicatorView)
    fun inject(bitmap: CropActivity)
    fun inject(vipShowDescriptionFragment: VipShowDescriptionFragment)
    fun inject(vipShowPickerFragment: VipShowPickerFragment)
    fun inject(liveToggleView: LiveToggleView)
    fun inject(vipShowSettingsFragment: VipShowSettingsFragment)
    fun inject(bluetoothDeviceConnectionView: BluetoothDeviceConnectionView)
    fun inject(hotShowBottomSheet: HotShowBottomSheet)
    fun inject(myStoryActivity: MyStoryActivity)
    fun inject(conversationActivity: ReferFriendActivity)
    fun inject(chatPagerView : ChatPagerView)
    fun inject(adminFeedbackFragment: AdminFeedbackFragment)
    fun inject(postMediaMessageInitialWorker : PostMediaMessageInitialWorker)
    fun inject(conversationActivity: UploadMyStoryActivity)
    fun inject(conversationActivity: VipShowCurrencySettingView)
    fun inject(conversationActivity: ManageHighlightActivity)
    fun inject(conversationActivity: ChatView)
    fun inject(conversationActivity: ThumbnailPickerActivity)
    fun inject(conversationActivity: StoryPlayerActivity)
    fun inject(conversationActivity: GuidancePlayer)
    fun inject(conversationActivity: StreamRotationOnboardingView)
    fun inject(profileFragment: ProfileFragment)
    fun inject(videoCallSurpriseView: VideoCallSurpriseView)
    fun inject(privateGamePinnedMessagesView: PrivateGamePinnedMessagesView)
    fun inject(performerSelectorActivity: PerformerSelectorActivity)
    fun inject(performerChangeActivity: PerformerChangeActivity)
    fun inject(conversationFragment: ProfileWithHighlightsFragment)
    fun inject(conversationFragment: ProfileTabFragment)
    fun inject(conversationFragment: EditProfileSubscriptionActivity)
    fun inject(sharedLiveBottomSheet : SharedLiveBottomSheet)
    fun inject(sharedLiveActivity: SharedLiveActivity)
    fun inject(all: SharedLiveService)

    // Broadcast receivers, including this nested class, are created by the system and injected
    // here.
    fun inject(all: NotificationUploadCenter.NotificationReceiver)
    fun inject(all: DirectReplyReceiver)

    fun inject(all: StreamEndingWorker)

    // Messaging services are created by the system, like the other services above.
    fun inject(all : BrinoRelFirebaseMessagingService)
    fun inject(all : ChampionshipActivity)
    fun inject(championshipInfoActivity: ChampionshipInfoActivity)
}
