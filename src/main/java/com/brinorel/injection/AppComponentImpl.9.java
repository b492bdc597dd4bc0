/*
 * Holds the application's object graph as fields and exposes it through the AppComponent
 * interface. Most fields are javax.inject Providers, and a few are module or helper instances.
 * Nearly all public methods are inject overloads. Each takes an object that was created elsewhere,
 * such as an activity, fragment, view, service, receiver or worker, and passes it to a helper
 * method named after its type. Three accessors, videoCache, gson and imageLoader, hand out shared
 * infrastructure instead. The accessors read fields directly, so those fields must hold values
 * before the first call, or videoCache and gson throw NullPointerException.
 */
package com.brinorel.injection;

import android.content.SharedPreferences;

import com.brinorel.App;
import com.brinorel.blocked.BlockedMemberFragment;
import com.brinorel.core.module.ImagingModule;
import com.brinorel.core.module.ImagingModuleFactory;
import com.brinorel.core.module.ProfileApiHelper;
import com.brinorel.data.api.UploadContentApi;
import com.brinorel.data.media.entity.MediaItem;
import com.brinorel.data.worker.compress.highlight.CompressHighlightItemImageWorker;
import com.brinorel.data.worker.compress.massmessage.CompressMassMessageWorker;
import com.brinorel.data.worker.compress.story.CompressImageWorker;
import com.brinorel.data.worker.compress.story.CompressVideoWorker;
import com.brinorel.data.worker.upload.MassMessageItemUploadingWorker;
import com.brinorel.data.worker.upload.ProfilePictureUploadingWorker;
import com.brinorel.feature.awards.AwardsActivity;
import com.brinorel.feature.championship.ChampionshipActivity;
import com.brinorel.feature.championshipinfo.ChampionshipInfoActivity;
import com.brinorel.feature.conversation.ConversationActivity;
import com.brinorel.feature.conversation.VideoViewerActivity;
import com.brinorel.feature.conversation.common.MessageItemUploadingWorker;
import com.brinorel.feature.conversation.common.PostMediaMessageInitialWorker;
import com.brinorel.feature.crop.CropActivity;
import com.brinorel.feature.influencery.managehighlight.ManageHighlightActivity;
import com.brinorel.feature.influencery.mystory.preview.ContentCreationActivity;
import com.brinorel.feature.influencery.mystory.preview.description.ContentCreationDescriptionFragment;
import com.brinorel.feature.influencery.mystory.preview.priceselector.ContentCreationPriceSelectorFragment;
import com.brinorel.feature.influencery.mystory.preview.typeselector.ContentCreationTypeSelectorFragment;
import com.brinorel.feature.influencery.mystory.storyplayer.StoryPlayerActivity;
import com.brinorel.feature.influencery.thumbnailextract.ThumbnailPickerActivity;
import com.brinorel.feature.live.battlemode.player.BattleModeOpponentPlayerView;
import com.brinorel.feature.live.battlemode.progressIndicator.ProgressIndicatorView;
import com.brinorel.feature.live.battlemode.versus.BattleVersusView;
import com.brinorel.feature.live.bluetooth.BluetoothDeviceConnectionView;
import com.brinorel.feature.live.chat.ChatView;
import com.brinorel.feature.live.chat.pager.ChatPagerView;
import com.brinorel.feature.live.hotshow.goal.HotShowGoalView;
import com.brinorel.feature.live.hotshow.price.HotShowPricePickerFragment;
import com.brinorel.feature.live.pinnedmessages.PinnedMessagesView;
import com.brinorel.feature.live.pinnedmessages.privategame.PrivateGamePinnedMessagesView;
import com.brinorel.feature.live.privatetoggle.LivePrivateToggleView;
import com.brinorel.feature.live.sidecontrols.LiveSideControlsView;
import com.brinorel.feature.live.statustoggle.LiveToggleView;
import com.brinorel.feature.live.streaming.ui.LiveLoadingView;
import com.brinorel.feature.live.streaming.ui.error.LiveErrorScreen;
import com.brinorel.feature.live.streaming.ui.onboarding.StreamRotationOnboardingView;
import com.brinorel.feature.live.vip.VipShowDescriptionFragment;
import com.brinorel.feature.live.vip.settings.VipShowSettingsFragment;
import com.brinorel.feature.maintenance.MaintenanceActivity;
import com.brinorel.feature.mycontent.post.MyContentPostActivity;
import com.brinorel.feature.mystory.UploadMyStoryActivity;
import com.brinorel.feature.news.NewsActivity;
import com.brinorel.feature.performer.PerformerSelectorActivity;
import com.brinorel.feature.profile.edit.EditProfileSubscriptionActivity;
import com.brinorel.feature.refer.ReferFriendActivity;
import com.brinorel.feature.sharedlive.invite.SharedLiveInviteFragment;
import com.brinorel.feature.videocall.VideoCallService;
import com.brinorel.feature.welcome.WelcomeBackActivity;
import com.brinorel.feature.welcomemessageeditor.WelcomeMessageEditorActivity;
import com.brinorel.firebase.BrinoRelFirebaseMessagingService;
import com.brinorel.logger.mobile.network.MobileLogApi;
import com.brinorel.logger.stream.LiveStreamingLogApi;
import com.brinorel.logger.stream.SharedLiveLogManager;
import com.brinorel.logger.stream.SharedLiveLogWorker;
import com.brinorel.logger.stream.SharedLiveLogger;
import com.brinorel.logger.stream.StreamLogWorker;
import com.brinorel.logger.sysmon.NativeLoggerConfig;
import com.brinorel.logger.sysmon.sync.VideoCallBiLogWorker;
import com.brinorel.logger.sysmon.sync.VideoCallLogManager;
import com.brinorel.logger.sysmon.sync.VideoCallLogWorker;
import com.brinorel.notification.DirectReplyReceiver;
import com.brinorel.notification.NotificationUploadCenter;
import com.brinorel.notification.StreamEndingWorker;
import com.brinorel.notificationhistory.filters.NotificationHistoryFiltersActivity;
import com.brinorel.settings.SettingsFragment;
import com.brinorel.settings.bluetooth.edit.PairDeviceEditFragment;
import com.brinorel.settings.bluetooth.pair.PairDeviceFragment;
import com.brinorel.settings.bluetooth.rename.PairDeviceRenameFragment;
import com.brinorel.settings.debug.BaseUrlSettingsFragment;
import com.brinorel.settings.debug.WebRtcPingReportFragment;
import com.brinorel.settings.debug.WebRtcSettingsFragment;
import com.brinorel.settings.golive.GoLiveSettingsFragment;
import com.brinorel.settings.golive.actions.ActionRequestsSettingsFragment;
import com.brinorel.statistics.filter.TransactionsFiltersActivity;
import com.brinorel.statistics.transactions.StatisticsTransactionsActivity;
import com.brinorel.statistics.transactions.details.TransactionDetailsActivity;
import com.brinorel.ui.view.VipShowCurrencySettingView;
import com.brinorel.ui.view.player.VideoPlayerView;
import com.brinorel.ui.view.surprise.VideoCallSurpriseView;

import java.util.Map;
import javax.inject.Provider;
import org.openapitools.client.api.JawsApi;
import org.openapitools.client.api.MemberServicesApi;
import org.openapitools.client.api.PushNotificationsApi;
import org.openapitools.client.api.ReportsApi;
import org.openapitools.client.api.TransactionsApi;
import org.threeten.bp.Clock;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Final, with private non-final fields, so nothing outside the class can replace a binding. Each
 * field keeps the value it is given unless it is reassigned inside this class.
 */
public final class AppComponentImpl implements AppComponent {

    /**
     * The nested type parameters must match what consumers declare exactly, because generics are
     * invariant. For example, a LoadTask<Request, LoadResult<MediaItem>> can't be passed where a
     * LoadTask<Request, LoadResult<?>> is expected.
     */
    private Provider<com.brinorel.core.task.LoadTask<com.brinorel.data.worker.loader.profilepicture.CompositeMediaLoader.Request, com.brinorel.data.worker.result.LoadResult<MediaItem>>> mediaLoadTaskProvider;

    /**
     * Despite the Provider suffix in its name, this field holds a PermissionHelper itself.
     * Whatever reads it gets this exact reference rather than calling get().
     * profileApiHelperProvider below has the same shape.
     */
    private com.brinorel.core.repository.permission.PermissionHelper permissionHelperProvider;

    private Provider<com.brinorel.core.repository.content.ContentRepository> contentRepositoryProvider;

    private Provider<com.brinorel.core.util.ValueStore<Map<String, Integer>>> badgeCountsProvider;

    private Provider<com.brinorel.settings.golive.actions.data.ActionRequestsRepository> actionRequestsRepositoryProvider;

    private Provider<com.brinorel.core.repository.content.ContentUploader> contentUploaderProvider;

    private Provider<com.brinorel.data.worker.loader.profilepicture.ProfilePictureUploader> profilePictureUploaderProvider;

    private Provider<com.brinorel.device.DeviceManager> deviceManagerProvider;

    private Provider<UploadContentApi> provideUploadContentApiProvider;

    private Provider<com.brinorel.data.worker.loader.profilepicture.ProfilePictureRepository> profilePictureRepositoryProvider;

    private Provider<com.brinorel.device.DeviceConnector> deviceConnectorProvider;

    /**
     * Like syncManager, logUploader, eventLogger and liveStatusHolder, this is a direct reference
     * rather than a Provider. Its one instance is fixed once the field is set and is not looked up
     * again for each use.
     */
    private com.brinorel.data.worker.factory.WorkerComponent workerComponent;

    private Provider<com.brinorel.common.media.MediaCache> mediaCacheProvider;

    private Provider<MemberServicesApi> memberServicesApi;

    private Provider<com.brinorel.data.worker.loader.highlight.HighlightLoader> highlightLoaderProvider;

    private Provider<JawsApi> provideJawsApi;

    private Provider<com.brinorel.core.repository.conversation.ConversationRepository> conversationRepositoryProvider;

    private Provider<com.brinorel.data.worker.loader.profilepicture.ProfilePictureLoader> profilePictureLoaderProvider;

    private Provider<com.brinorel.core.repository.profile.AccountRepository> accountRepositoryProvider;

    private Provider<com.brinorel.core.repository.conversation.ConversationWatcher> conversationWatcherProvider;

    private Provider<com.brinorel.data.worker.loader.story.StoryLoader> storyLoaderProvider;

    private Provider<com.brinorel.core.repository.profile.ContentPreviewRepository> contentPreviewRepositoryProvider;

    private Provider<com.brinorel.core.analytics.Analytics> provideAnalyticsProvider;

    private Provider<com.brinorel.data.worker.loader.massmessage.MassMessageLoader> massMessageLoaderProvider;

    private com.brinorel.sync.SyncManager syncManager;

    private Provider<NativeLoggerConfig> nativeLoggerConfigProvider;

    private Provider<PushNotificationsApi> providePushNotificationsApi;

    private Provider<com.brinorel.core.util.AppState> appStateProvider;

    /**
     * One of six module objects kept as plain fields, together with contextModule, imagingModule,
     * coreModule, networkModule and dataModule. Module objects serve as arguments to static
     * factory methods, in the way imageLoader passes imagingModule to ImagingModuleFactory.
     */
    private ApiModule apiModule;

    private Provider<com.brinorel.core.repository.wallet.WalletManager> provideWalletManagerProvider;

    private Provider<com.brinorel.sync.prefs.PreferenceStore> preferenceStoreProvider;

    private Provider<VideoCallLogManager> videoCallLogManagerProvider;

    /**
     * imageLoader hands this field to ContextModuleFactory.provideContext on every call, so it
     * must be set before the first imageLoader call.
     */
    private ContextModule contextModule;

    private Provider<com.brinorel.logger.LogDispatcher> logDispatcherProvider;

    private Provider<com.brinorel.logger.mobile.MobileLogger> mobileLoggerProvider;

    private ImagingModule imagingModule;

    private Provider<com.danikula.videocache.HttpProxyCacheServer> videoCacheProvider;

    private Provider<LiveStreamingLogApi> liveStreamingLogApiProvider;

    private ProfileApiHelper profileApiHelperProvider;

    private com.brinorel.core.module.CoreModule coreModule;

    private Provider<com.brinorel.bluetooth.repository.db.BluetoothDatabaseRepository> bluetoothDatabaseRepositoryProvider;

    private Provider<SharedLiveLogManager> sharedLiveLogManagerProvider;

    private NetworkModule networkModule;

    private Provider<SharedLiveLogger> sharedLiveLoggerProvider;

    private Provider<MobileLogApi> mobileLogApiProvider;

    private Provider<com.google.gson.Gson> gsonProvider;

    private Provider<TransactionsApi> provideTransactionsApi;

    private Provider<com.brinorel.core.repository.privacy.PrivacyRepository> privacyRepositoryProvider;

    private Provider<com.brinorel.device.remote.RemoteController> remoteControllerProvider;

    private Provider<com.brinorel.core.repository.transaction.TransactionRepository> transactionRepositoryProvider;

    private Provider<com.brinorel.common.media.MediaPlayerPool> mediaPlayerPoolProvider;

    private Provider<com.brinorel.core.repository.transaction.TransactionFilterRepository> transactionFilterRepositoryProvider;

    private Provider<com.brinorel.core.task.TaskExecutor> taskExecutorProvider;

    /**
     * Time comes from an injected threetenbp Clock rather than the system default, so whatever
     * reads it can be given a fixed clock instead.
     */
    private Provider<Clock> clockProvider;

    private Provider<com.brinorel.core.util.connectivity.ConnectivityMonitor> connectivityMonitorProvider;

    private com.brinorel.logger.internal.LogUploader logUploader;

    private Provider<ReportsApi> provideReportsApi;

    private Provider<SharedPreferences> sharedPreferencesProvider;

    private Provider<com.brinorel.core.repository.report.ReportRepository> reportRepositoryProvider;

    private Provider<com.brinorel.core.session.SessionManager> sessionManagerProvider;

    private Provider<com.brinorel.core.repository.live.LiveRepository> provideLiveRepositoryProvider;

    private Provider<com.brinorel.core.util.StringResolver> stringResolverProvider;

    private com.brinorel.core.module.DataModule dataModule;

    private Provider<com.brinorel.core.repository.live.ChatRepository> provideChatRepositoryProvider;

    private Provider<com.brinorel.device.detector.DeviceTypeDetector> provideBluetoothDeviceTypeDetectorProvider;

    private com.brinorel.core.analytics.EventLogger eventLogger;

    private Provider<com.brinorel.core.task.TaskScheduler> taskSchedulerProvider;

    private Provider<com.brinorel.core.repository.live.LiveMessageEditor> liveMessageEditorProvider;

    private Provider<com.brinorel.core.util.DateFormatter> dateFormatterProvider;

    private com.brinorel.device.status.LiveStatusHolder liveStatusHolder;

    /**
     * Retrofit uses a call adapter factory like this one so that API interface methods can return
     * RxJava 2 types such as Single or Observable instead of Call.
     */
    private Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider;

    private Provider<com.brinorel.core.repository.live.LiveSessionRepository> liveSessionRepositoryProvider;

    private Provider<com.brinorel.lib.storage.core.api.KeyValueStore> keyValueStoreProvider;

    /**
     * Every inject overload only forwards its argument to a helper named inject plus the type's
     * simple name; MessageItemUploadingWorker is the one exception. Adding an injectable type
     * therefore needs an AppComponent declaration, an overload here and its helper. Java picks the
     * overload from the argument's compile-time type, so a caller must hold this reference as
     * StatisticsTransactionsActivity, not a supertype, for this overload to be chosen.
     */
    @Override
    public void inject(StatisticsTransactionsActivity activity) {
        injectStatisticsTransactionsActivity(activity);
    }

    @Override
    public void inject(MyContentPostActivity activity) {
        injectMyContentPostActivity(activity);
    }

    /**
     * Each logging worker class gets its own overload: VideoCallLogWorker, VideoCallBiLogWorker,
     * SharedLiveLogWorker and StreamLogWorker. This holds even if they share a base class, because
     * the choice follows the declared type and each forwards to its own helper.
     */
    @Override
    public void inject(VideoCallLogWorker worker) {
        injectVideoCallLogWorker(worker);
    }

    @Override
    public void inject(WelcomeBackActivity activity) {
        injectWelcomeBackActivity(activity);
    }

    @Override
    public void inject(com.brinorel.feature.main.MainFragment fragment) {
        injectMainFragment(fragment);
    }

    @Override
    public void inject(com.brinorel.feature.massmessage.list.MassMessageListFragment fragment) {
        injectMassMessageListFragment(fragment);
    }

    @Override
    public void inject(com.brinorel.feature.live.battlemode.description.BattleModeDescriptionFragment fragment) {
        injectBattleModeDescriptionFragment(fragment);
    }

    @Override
    public void inject(com.brinorel.sync.ProfileWorker worker) {
        injectProfileWorker(worker);
    }

    @Override
    public void inject(SharedLiveInviteFragment fragment) {
        injectSharedLiveInviteFragment(fragment);
    }

    /**
     * Android creates activities through their no-argument constructor, so an activity can't take
     * dependencies as constructor arguments. It receives them by passing itself here, and must do
     * so before it reads any injected member.
     */
    @Override
    public void inject(MaintenanceActivity activity) {
        injectMaintenanceActivity(activity);
    }

    @Override
    public void inject(ContentCreationPriceSelectorFragment fragment) {
        // The framework recreates fragments through a no-argument constructor after configuration
        // changes or process death. Each new instance needs its own inject call, because injecting
        // the old instance does not carry over to its replacement.
        injectContentCreationPriceSelectorFragment(fragment);
    }

    @Override
    public void inject(MassMessageItemUploadingWorker worker) {
        injectMassMessageItemUploadingWorker(worker);
    }

    @Override
    public void inject(ConversationActivity activity) {
        injectConversationActivity(activity);
    }

    @Override
    public void inject(com.brinorel.inbox.InboxFragment fragment) {
        injectInboxFragment(fragment);
    }

    @Override
    public void inject(com.brinorel.statistics.dashboard.DashboardFragment fragment) {
        injectDashboardFragment(fragment);
    }

    @Override
    public void inject(PairDeviceEditFragment fragment) {
        injectPairDeviceEditFragment(fragment);
    }

    /**
     * Views built from layout XML are instantiated by the layout inflater. For that reason, view
     * overloads like this one take an already-constructed view rather than building it.
     */
    @Override
    public void inject(BattleModeOpponentPlayerView view) {
        injectBattleModeOpponentPlayerView(view);
    }

    @Override
    public void inject(com.brinorel.feature.live.game.invitation.incoming.decline.DeclineInvitationFragment fragment) {
        injectDeclineInvitationFragment(fragment);
    }

    /**
     * Declared for ListItemView<ListItem> only. Because generics are invariant, a reference typed
     * ListItemView<SomeItem> for a subtype won't match without a cast. Because of erasure, no
     * second overload for another ListItemView parameterization could sit beside this one in the
     * same class.
     */
    @Override
    public void inject(com.brinorel.ui.view.list.ListItemView<com.brinorel.ui.view.list.ListItem> view) {
        injectListItemView(view);
    }

    @Override
    public void inject(com.brinorel.feature.live.game.invitation.incoming.content.IncomingGameInvitationFragment fragment) {
        injectIncomingGameInvitationFragment(fragment);
    }

    @Override
    public void inject(HotShowPricePickerFragment fragment) {
        injectHotShowPricePickerFragment(fragment);
    }

    @Override
    public void inject(WebRtcPingReportFragment fragment) {
        injectWebRtcPingReportFragment(fragment);
    }

    @Override
    public void inject(WelcomeMessageEditorActivity activity) {
        injectWelcomeMessageEditorActivity(activity);
    }

    @Override
    public void inject(NotificationHistoryFiltersActivity activity) {
        injectNotificationHistoryFiltersActivity(activity);
    }

    @Override
    public void inject(PairDeviceRenameFragment fragment) {
        injectPairDeviceRenameFragment(fragment);
    }

    @Override
    public void inject(com.brinorel.settings.bluetooth.BluetoothSettingsFragment fragment) {
        injectBluetoothSettingsFragment(fragment);
    }

    /**
     * Calls get() on videoCacheProvider each time. Whether every caller shares one
     * HttpProxyCacheServer therefore depends on how that Provider was built, not on anything in
     * this accessor.
     */
    @Override
    public com.danikula.videocache.HttpProxyCacheServer videoCache() {
        return videoCacheProvider.get();
    }

    /**
     * Android instantiates services such as this messaging service itself. The service passes
     * itself here instead of receiving dependencies through a constructor.
     */
    @Override
    public void inject(BrinoRelFirebaseMessagingService service) {
        injectBrinoRelFirebaseMessagingService(service);
    }

    /**
     * Same shape as videoCache: each call asks gsonProvider again. A caller that parses in a loop
     * can hold on to the returned Gson rather than calling this accessor on every pass.
     */
    @Override
    public com.google.gson.Gson gson() {
        return gsonProvider.get();
    }

    @Override
    public void inject(BluetoothDeviceConnectionView view) {
        injectBluetoothDeviceConnectionView(view);
    }

    @Override
    public void inject(EditProfileSubscriptionActivity activity) {
        injectEditProfileSubscriptionActivity(activity);
    }

    @Override
    public void inject(com.brinorel.statistics.StatisticsFragment fragment) {
        injectStatisticsFragment(fragment);
    }

    @Override
    public void inject(CompressMassMessageWorker worker) {
        injectCompressMassMessageWorker(worker);
    }

    @Override
    public void inject(BaseUrlSettingsFragment fragment) {
        injectBaseUrlSettingsFragment(fragment);
    }

    /**
     * VideoCallService is also created by the system rather than by this graph. Like the messaging
     * service, it must hand itself over before it uses any injected member.
     */
    @Override
    public void inject(VideoCallService service) {
        injectVideoCallService(service);
    }

    @Override
    public void inject(VideoCallBiLogWorker worker) {
        injectVideoCallBiLogWorker(worker);
    }

    @Override
    public void inject(ProfilePictureUploadingWorker worker) {
        injectProfilePictureUploadingWorker(worker);
    }

    @Override
    public void inject(com.brinorel.feature.live.streaming.overlay.StreamInfoView view) {
        injectStreamInfoView(view);
    }

    @Override
    public void inject(PinnedMessagesView view) {
        injectPinnedMessagesView(view);
    }

    @Override
    public void inject(LiveErrorScreen screen) {
        injectLiveErrorScreen(screen);
    }

    @Override
    public void inject(StoryPlayerActivity activity) {
        injectStoryPlayerActivity(activity);
    }

    @Override
    public void inject(VipShowSettingsFragment fragment) {
        injectVipShowSettingsFragment(fragment);
    }

    /**
     * Forwards to injectMessageItemUploadingWorker2, the one helper whose name doesn't follow the
     * plain inject-plus-type pattern. A search for injectMessageItemUploadingWorker finds it only
     * as a prefix match.
     */
    @Override
    public void inject(MessageItemUploadingWorker messageItemUploadingWorker) {
        injectMessageItemUploadingWorker2(messageItemUploadingWorker);
    }

    @Override
    public void inject(com.brinorel.common.media.MediaPickerFragment fragment) {
        injectMediaPickerFragment(fragment);
    }

    @Override
    public void inject(com.brinorel.feature.live.battlemode.result.BattleModeResultFragment fragment) {
        injectBattleModeResultFragment(fragment);
    }

    @Override
    public void inject(com.brinorel.threads.root.ThreadsRootFragment fragment) {
        injectThreadsRootFragment(fragment);
    }

    /**
     * NotificationReceiver is nested in NotificationUploadCenter, so the overload names it through
     * the outer class, while the helper name uses only the nested name. A different nested class
     * also called NotificationReceiver would need a distinct helper name.
     */
    @Override
    public void inject(NotificationUploadCenter.NotificationReceiver receiver) {
        injectNotificationReceiver(receiver);
    }

    @Override
    public void inject(NewsActivity activity) {
        injectNewsActivity(activity);
    }

    @Override
    public void inject(TransactionsFiltersActivity activity) {
        injectTransactionsFiltersActivity(activity);
    }

    @Override
    public void inject(PostMediaMessageInitialWorker worker) {
        injectPostMediaMessageInitialWorker(worker);
    }

    @Override
    public void inject(VideoPlayerView view) {
        injectVideoPlayerView(view);
    }

    @Override
    public void inject(CropActivity activity) {
        injectCropActivity(activity);
    }

    @Override
    public void inject(ContentCreationActivity activity) {
        injectContentCreationActivity(activity);
    }

    @Override
    public void inject(ManageHighlightActivity activity) {
        injectManageHighlightActivity(activity);
    }

    @Override
    public void inject(com.brinorel.common.sheet.OptionsBottomSheet sheet) {
        injectOptionsBottomSheet(sheet);
    }

    @Override
    public void inject(LiveLoadingView view) {
        injectLiveLoadingView(view);
    }

    @Override
    public void inject(com.brinorel.feature.live.watcherlist.WatcherListFragment fragment) {
        injectWatcherListFragment(fragment);
    }

    @Override
    public void inject(VideoViewerActivity activity) {
        injectVideoViewerActivity(activity);
    }

    @Override
    public void inject(com.brinorel.feature.massmessage.template.MassMessageTemplateFragment fragment) {
        injectMassMessageTemplateFragment(fragment);
    }

    @Override
    public void inject(com.brinorel.common.sheet.ConfirmationBottomSheet sheet) {
        injectConfirmationBottomSheet(sheet);
    }

    @Override
    public void inject(PerformerSelectorActivity activity) {
        injectPerformerSelectorActivity(activity);
    }

    @Override
    public void inject(StreamEndingWorker worker) {
        injectStreamEndingWorker(worker);
    }

    @Override
    public void inject(ChatPagerView view) {
        injectChatPagerView(view);
    }

    @Override
    public void inject(com.brinorel.feature.main.home.HomeFragment fragment) {
        injectHomeFragment(fragment);
    }

    @Override
    public void inject(VipShowCurrencySettingView view) {
        injectVipShowCurrencySettingView(view);
    }

    @Override
    public void inject(com.brinorel.login.LoginFragment fragment) {
        injectLoginFragment(fragment);
    }

    @Override
    public void inject(UploadMyStoryActivity activity) {
        injectUploadMyStoryActivity(activity);
    }

    @Override
    public void inject(com.brinorel.feature.live.streaming.overlay.StreamStatsView view) {
        injectStreamStatsView(view);
    }

    @Override
    public void inject(com.brinorel.ui.view.priceselector.PriceSelectorView view) {
        injectPriceSelectorView(view);
    }

    @Override
    public void inject(ChatView view) {
        injectChatView(view);
    }

    @Override
    public void inject(com.brinorel.feature.live.watcherlist.WatcherListView view) {
        injectWatcherListView(view);
    }

    @Override
    public void inject(StreamRotationOnboardingView view) {
        injectStreamRotationOnboardingView(view);
    }

    @Override
    public void inject(SharedLiveLogWorker worker) {
        injectSharedLiveLogWorker(worker);
    }

    /**
     * Overloads are resolved statically. A subclass of SettingsFragment that has no overload of
     * its own still lands here and gets only what the SettingsFragment helper supplies, with
     * nothing for members the subclass adds.
     */
    @Override
    public void inject(SettingsFragment fragment) {
        injectSettingsFragment(fragment);
    }

    @Override
    public void inject(PrivateGamePinnedMessagesView view) {
        injectPrivateGamePinnedMessagesView(view);
    }

    @Override
    public void inject(CompressVideoWorker worker) {
        injectCompressVideoWorker(worker);
    }

    @Override
    public void inject(ReferFriendActivity activity) {
        injectReferFriendActivity(activity);
    }

    @Override
    public void inject(VipShowDescriptionFragment fragment) {
        injectVipShowDescriptionFragment(fragment);
    }

    @Override
    public void inject(com.brinorel.common.media.MediaPreviewFragment fragment) {
        injectMediaPreviewFragment(fragment);
    }

    @Override
    public void inject(PairDeviceFragment fragment) {
        injectPairDeviceFragment(fragment);
    }

    /**
     * Unlike videoCache and gson, this accessor goes through no stored Provider. The Context is
     * resolved from contextModule first, then passed with imagingModule to
     * ImagingModuleFactory.provideImageLoader. Whether two calls return the same ImageLoader
     * depends entirely on that factory.
     */
    @Override
    public com.brinorel.lib.imaging.core.api.ImageLoader imageLoader() {
        // Built on each call from the imaging module and the context module's dependency.
        return ImagingModuleFactory.provideImageLoader(imagingModule, ContextModuleFactory.provideContext(contextModule));
    }

    @Override
    public void inject(com.brinorel.statistics.overview.OverviewFragment fragment) {
        injectOverviewFragment(fragment);
    }

    @Override
    public void inject(CompressHighlightItemImageWorker worker) {
        injectCompressHighlightItemImageWorker(worker);
    }

    @Override
    public void inject(LiveToggleView view) {
        injectLiveToggleView(view);
    }

    @Override
    public void inject(ProgressIndicatorView view) {
        injectProgressIndicatorView(view);
    }

    @Override
    public void inject(ContentCreationDescriptionFragment fragment) {
        injectContentCreationDescriptionFragment(fragment);
    }

    @Override
    public void inject(com.brinorel.statistics.view.StatisticsChartView view) {
        injectStatisticsChartView(view);
    }

    @Override
    public void inject(WebRtcSettingsFragment fragment) {
        injectWebRtcSettingsFragment(fragment);
    }

    @Override
    public void inject(com.brinorel.feature.live.vip.VipShowFragment fragment) {
        injectVipShowFragment(fragment);
    }

    @Override
    public void inject(CompressImageWorker worker) {
        injectCompressImageWorker(worker);
    }

    @Override
    public void inject(TransactionDetailsActivity activity) {
        injectTransactionDetailsActivity(activity);
    }

    @Override
    public void inject(com.brinorel.notificationhistory.NotificationHistoryFragment fragment) {
        injectNotificationHistoryFragment(fragment);
    }

    /**
     * Under Android's rules, a manifest-declared broadcast receiver gets a new instance for each
     * broadcast. Each fresh DirectReplyReceiver must pass itself here before it touches injected
     * members.
     */
    @Override
    public void inject(DirectReplyReceiver receiver) {
        injectDirectReplyReceiver(receiver);
    }

    @Override
    public void inject(VideoCallSurpriseView view) {
        injectVideoCallSurpriseView(view);
    }

    @Override
    public void inject(com.brinorel.inbox.InboxListFragment fragment) {
        injectInboxListFragment(fragment);
    }

    @Override
    public void inject(BlockedMemberFragment fragment) {
        injectBlockedMemberFragment(fragment);
    }

    /**
     * StreamLogWorker, like the other workers, arrives already constructed. Injection fills it in
     * after creation, and it must happen before the worker's first read of an injected member.
     */
    @Override
    public void inject(StreamLogWorker worker) {
        injectStreamLogWorker(worker);
    }

    @Override
    public void inject(ActionRequestsSettingsFragment fragment) {
        injectActionRequestsSettingsFragment(fragment);
    }

    @Override
    public void inject(com.brinorel.feature.profilewithhighlights.tab.ProfileTabFragment fragment) {
        injectProfileTabFragment(fragment);
    }

    @Override
    public void inject(ContentCreationTypeSelectorFragment fragment) {
        injectContentCreationTypeSelectorFragment(fragment);
    }

    @Override
    public void inject(com.brinorel.feature.live.hotshow.HotShowFragment fragment) {
        injectHotShowFragment(fragment);
    }

    @Override
    public void inject(GoLiveSettingsFragment fragment) {
        injectGoLiveSettingsFragment(fragment);
    }

    /**
     * BattleVersusView, ProgressIndicatorView and BattleModeOpponentPlayerView each have their own
     * overload. The choice is made at compile time, so a single shared overload could not dispatch
     * on the view's runtime class.
     */
    @Override
    public void inject(BattleVersusView view) {
        injectBattleVersusView(view);
    }

    @Override
    public void inject(HotShowGoalView view) {
        injectHotShowGoalView(view);
    }
}
