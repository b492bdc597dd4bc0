/*
 * Builds the app's object graph by hand. Provider fields hold the shared dependencies. Each
 * private create method builds a new presenter, use case, helper, adapter or scaler by calling
 * Provider.get() and constructing small pieces such as DomainService and SpanFormatter with new.
 * Each inject method takes an Android component that already exists, such as an activity,
 * fragment, dialog, receiver, service or worker, sets its fields through static injector helpers,
 * and returns that same instance. Create methods call one another, so one call can build a whole
 * tree of new objects. Every Provider field and appModule must be assigned before any of these
 * methods runs, because each method dereferences them directly and a null field throws
 * NullPointerException.
 */
package com.brinorel.injection;
import com.brinorel.feature.live.chat.ChatPresenter;
import com.brinorel.feature.live.chat.pager.ChatPagerPresenter;
import com.brinorel.feature.live.sidecontrols.LiveSideControlsPresenter;
import com.brinorel.feature.mystory.UploadMyStoryActivity;
import com.brinorel.feature.mystory.UploadMyStoryPresenter;
import com.brinorel.feature.performer.PerformerChangePresenter;
import com.brinorel.feature.profile.edit.EditProfileMcActivity;
import com.brinorel.feature.profile.edit.EditProfileSubscriptionActivity;
import com.brinorel.feature.videocall.VideoCallActivity;
import com.brinorel.feature.videocall.VideoCallPresenter;
import com.brinorel.feature.videocall.VideoCallService;
import com.brinorel.feature.videocall.model.surprise.VideoCallSurpriseMapper;
import com.brinorel.logger.sysmon.NativeLoggerApi;
import com.brinorel.logger.sysmon.NativeLoggerConfig;
import com.brinorel.logger.sysmon.sync.VideoCallBiLogWorker;
import com.brinorel.logger.sysmon.sync.VideoCallBiLogWorker_MembersInjector;
import com.brinorel.logger.sysmon.sync.VideoCallLogWorker;
import com.brinorel.logger.sysmon.sync.VideoCallLogWorker_MembersInjector;
import com.brinorel.notification.DirectReplyReceiver;
import com.brinorel.notification.NotificationUploadCenter;
import com.brinorel.settings.bluetooth.edit.PairDeviceEditFragment;
import com.brinorel.settings.bluetooth.pair.PairDeviceFragment;
import com.brinorel.settings.bluetooth.pair.PairDevicePresenter;
import com.brinorel.settings.bluetooth.rename.PairDeviceRenameFragment;
import com.brinorel.settings.bluetooth.rename.PairDeviceRenamePresenter;
import com.brinorel.settings.debug.FeatureFlagsSettingsFragment;
import com.brinorel.settings.debug.VideoCallBrokerSettingsFragment;
import com.brinorel.settings.videocall.VideoCallSettingsPresenter;
import com.brinorel.source.chat.ChatStore;
import com.brinorel.statistics.domain.GetStatisticsUseCase;
import com.brinorel.statistics.filter.TransactionsFiltersActivity;

import io.paperdb.Book;
import javax.inject.Provider;
import org.openapitools.client.api.SubscriptionApi;
import org.threeten.bp.Clock;

/**
 * Dependency graph implementation: builds presenters, use cases and helpers, and injects
 * activities, fragments, dialogs, services and workers.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * Supplies the AccountSession. It is passed to every activity through
   * BaseActivityInjector.injectAccount and to VideoCallService through its own injector.
   */
  private Provider<com.brinorel.base.AccountSession> accountProvider;
  /**
   * Despite its name, this yields a TextMessageWorkRequestFactory. Its only reader here is
   * ConversationListUseCase.
   */
  private Provider<com.brinorel.feature.conversation.common.TextMessageWorkRequestFactory>
      conversationCommonProvider;

  private Provider<com.brinorel.source.repository.blocked.BlockedRepository> blockedPagerProvider;
  private Provider<com.brinorel.source.repository.media.ConversationApiRepository> conversationApiProvider;
  private Provider<com.brinorel.source.repository.media.MediaRepository> mediaRepoProvider;
  private Provider<com.brinorel.tracking.AnalyticsTracker> analyticsTracker;
  private Provider<com.brinorel.source.repository.message.MessageRepository> messageRepositoryProvider;
  /**
   * Activities and presenter-backed fragments get the event bus. The dialogs, receivers, workers
   * and debug fragments injected here never receive it.
   */
  private Provider<com.brinorel.base.mvp.EventBus> eventBusProvider;
  /**
   * Yields a MediaUploadStatusRepository. MyStoryUseCase takes it as its fourth constructor
   * argument.
   */
  private Provider<com.brinorel.feature.conversation.common.MediaUploadStatusRepository>
      conversationCache;

  private Provider<com.brinorel.metrics.events.EventAnalytics> eventAnalyticsProvider;
  private Provider<com.brinorel.base.ui.analytics.ScreenAnalytics> screenAnalyticsProvider;
  private Provider<com.brinorel.source.error.ErrorReporter> errorReporter;
  private Provider<com.brinorel.settings.bluetooth.BluetoothRepository> bluetoothProvider;
  private Provider<com.brinorel.notification.NotificationHelper> notificationProvider;
  private Provider<com.brinorel.feature.videocall.ChampionshipRepository>
      championshipRepository;

  /**
   * Yields a VideoCallManager, not a presenter. VideoCallPresenter, VideoCallUseCase,
   * VideoCallActivity, VideoCallService and both edit-profile activities read it.
   * VideoCallActivity calls get() on it twice per injection: once inside createVideoCallPresenter
   * and once for injectVideoCallManager.
   */
  private Provider<com.brinorel.feature.videocall.VideoCallManager> videoCallPresenterProvider;
  private Provider<com.brinorel.data.worker.loader.highlight.HighlightLoader>
      highlightLoaderProvider2;

  private Provider<com.brinorel.notification.NotificationChannelStore> notificationChannelProvider;
  private Provider<SubscriptionApi> subscriptionApiProvider;
  private Provider<com.brinorel.base.ui.settings.ChatSettingsStore> chatSettingsStore;
  /**
   * Held as an instance rather than a Provider, so every reader of this field sees the one object
   * stored in it. The banner use cases read bannerRepositoryProvider instead.
   */
  private com.brinorel.source.repository.banner.BannerRepositoryFactory bannerRepository;
  private ChatStore chatStore;
  private Provider<com.brinorel.source.repository.banner.BannerRepository> bannerRepositoryProvider;
  private Provider<com.brinorel.base.ui.settings.ChatSettingsRepository> chatSettingsRepository;
  private Provider<com.brinorel.feature.profilewithhighlights.data.store.HighlightsStore> highlightsProvider;
  private Provider<com.brinorel.data.worker.loader.profilepicture.ProfilePictureLoader>
      profilePictureLoaderProvider;

  private Provider<com.brinorel.tracking.DeviceScanner> deviceScanner;
  private Provider<com.brinorel.notification.NotificationSettings> notificationSettings;
  private Provider<com.brinorel.feature.influencery.mystory.preview.ContentCreationRepository>
      contentCreationProvider;

  private Provider<com.brinorel.notification.NotificationBuilder> notificationBuilderProvider;
  private Provider<com.brinorel.crash.CrashLogger> crashLogger;
  private Provider<NotificationUploadCenter> uploadCenter;
  private Provider<com.brinorel.base.ui.AppUpdateChecker> appUpdateChecker;
  private Provider<com.brinorel.source.repository.conversation.ConversationRepository> conversationRepositoryProvider;
  private Provider<com.brinorel.source.analytics.AnalyticsLogger> analyticsLogger;
  private Provider<NativeLoggerConfig> nativeLoggerConfig;
  private Provider<com.brinorel.source.store.AdsStore> adsProvider;
  private Provider<com.brinorel.source.repository.content.FeedRepository> feedRepository;
  private Provider<com.brinorel.source.repository.content.ContentRepository> contentRepositoryProvider;
  /**
   * Read only through AppModuleProviders.provideContext, which supplies the Context that
   * ChatHelper and VideoScaler need.
   */
  private AppModule appModule;
  private Provider<com.brinorel.time.TimeProvider> timeProviderProvider;
  private Provider<com.brinorel.logger.VideoCallLogger> loggerProvider;
  private Provider<NativeLoggerApi> nativeLoggerApi;
  private Provider<com.brinorel.feature.live.streaming.StreamingConnector> streamingProvider;
  /**
   * Nearly every use case takes this scheduler provider, but the argument order differs. The live,
   * VIP, hot-show, profile-banner, welcome-message and performer-fetch use cases take (scheduler,
   * DomainService, ...). The conversation, messaging, video-call, go-live, story, news and
   * statistics use cases take (DomainService, scheduler, ...). Check the order before adding a use
   * case.
   */
  private Provider<com.brinorel.core.domain.SchedulerProvider> schedulerProviderProvider;
  private Provider<com.brinorel.app.live.data.HighlightsRepository> highlightsRepository;
  private Provider<Book> bookProvider;
  private Provider<com.google.gson.Gson> gsonProvider;
  private Provider<com.brinorel.base.ui.ResourceProvider> resourceProvider;
  private Provider<com.brinorel.source.repository.profilesettings.ProfileSettingsRepository> profileSettingsRepository;
  private Provider<com.brinorel.core.config.AppInformation> appInformationProvider;
  /**
   * Its only reader is GetStatisticsUseCase.Validator, which receives the threeten Clock as its
   * sole constructor argument.
   */
  private Provider<Clock> clock;
  private Provider<com.brinorel.source.repository.account.UserAccountRepository> userAccountRepositoryProvider;
  /**
   * Stored as an instance, like chatStore, errorHelper and conversationHelper, rather than behind
   * a Provider.
   */
  private com.brinorel.source.repository.chat.ChatRepository chatRepository;
  private Provider<com.brinorel.source.store.EventDispatcher> dispatcherProvider;
  private Provider<com.brinorel.statistics.data.StatisticsRepository> statisticsProvider;
  private com.brinorel.feature.live.streaming.ui.error.LiveErrorMapper errorHelper;
  private Provider<com.brinorel.feature.live.streaming.ui.error.LiveErrorHandler> errorProvider;
  private Provider<com.brinorel.core.config.RemoteConfigRepository> remoteConfigRepositoryProvider;
  private Provider<com.brinorel.source.repository.golive.GoLiveRepository> goLiveRepositoryProvider;
  /**
   * The auth token store reaches ConversationMediaUseCase, VideoCallSettingsPresenter,
   * PerformerSettingsHelper and VideoCallBrokerSettingsFragment. Each of those reads it through
   * its own get() call.
   */
  private Provider<com.brinorel.source.store.AuthTokenStore> authTokenStore;
  private com.brinorel.feature.conversation.usecase.ConversationHelper conversationHelper;
  private Provider<com.brinorel.feature.conversation.common.ConversationMessageCache> conversationMessageCache;
  private Provider<com.brinorel.data.worker.loader.story.StoryLoader> storyLoader;
  private Provider<com.brinorel.source.repository.user.UserRepository> userRepository;

  /**
   * Applies the common activity sequence: context bundle, event bus, account and screen analytics,
   * then the presenter, for five injector calls in all. UploadMyStoryActivity, both edit-profile
   * activities and VideoCallActivity begin with the same five steps and then add their own. The
   * argument is changed in place and returned, not copied.
   */
  private TransactionsFiltersActivity injectTransactionsFiltersActivity(TransactionsFiltersActivity activity) {
    com.brinorel.base.mvp.BaseActivityInjector.injectContextBundle(activity, createContextBundle());
    com.brinorel.base.mvp.BaseActivityInjector.injectEventBus(activity, eventBusProvider.get());
    com.brinorel.base.mvp.BaseActivityInjector.injectAccount(activity, accountProvider.get());
    com.brinorel.base.mvp.BaseActivityInjector.injectAnalytics(activity, screenAnalyticsProvider.get());
    com.brinorel.base.mvp.PresenterActivityInjector.injectPresenter(activity, createTransactionsFiltersPresenter());
    return activity;
  }

  /**
   * Each call constructs a new SpanFormatter and ChatTextFormatter. It also builds a settings
   * presenter through buildSettingsPresenter and takes the Context from appModule.
   * ChatPagerPresenter receives one of these alongside the separate result of createChatHelper2.
   */
  private com.brinorel.feature.live.chat.helper.ChatHelper createChatHelper() {
    return new com.brinorel.feature.live.chat.helper.ChatHelper(new com.brinorel.ui.text.span.SpanFormatter(), new com.brinorel.app.live.chat.ChatTextFormatter(), buildSettingsPresenter(), resourceProvider.get(),
        AppModuleProviders.provideContext(appModule), dispatcherProvider.get());
  }

  /**
   * Like every use case built here, this gets a DomainService constructed on the spot. Two use
   * cases built in one call chain therefore never share a DomainService instance.
   */
  private com.brinorel.messaging.usecase.ConversationStateUseCase createConversationStateUseCase() {
    return new com.brinorel.messaging.usecase.ConversationStateUseCase(new com.brinorel.core.domain.DomainService(), schedulerProviderProvider.get(), messageRepositoryProvider.get(), conversationRepositoryProvider.get());
  }

  /**
   * The VideoCallManager from videoCallPresenterProvider becomes this use case's third argument,
   * after DomainService and the scheduler.
   */
  private com.brinorel.feature.videocall.VideoCallUseCase
      createVideoCallUseCase2() {
    return new com.brinorel.feature.videocall.VideoCallUseCase(new com.brinorel.core.domain.DomainService(), schedulerProviderProvider.get(), videoCallPresenterProvider.get());
  }

  private com.brinorel.feature.live.vip.usecase.VipLiveUseCase createLiveVipUseCase() {
    return new com.brinorel.feature.live.vip.usecase.VipLiveUseCase(schedulerProviderProvider.get(), new com.brinorel.core.domain.DomainService(), contentRepositoryProvider.get());
  }

  private com.brinorel.settings.bluetooth.adapter.PairedDeviceAdapter createBluetoothAdapter() {
    return new com.brinorel.settings.bluetooth.adapter.PairedDeviceAdapter(resourceProvider.get());
  }

  private com.brinorel.feature.live.hotshow.usecase.HotShowUseCase createHotShowUseCase() {
    return new com.brinorel.feature.live.hotshow.usecase.HotShowUseCase(schedulerProviderProvider.get(), new com.brinorel.core.domain.DomainService(),
        new com.brinorel.feature.live.hotshow.mapper.HotShowMapper(), contentRepositoryProvider.get());
  }

  /**
   * mainPresenterFactory() runs twice during one UploadMyStoryActivity injection. One call
   * supplies the third argument here, and a second, independent call supplies injectImageLoader.
   */
  private UploadMyStoryPresenter createUploadMyStoryPresenter() {
    return new UploadMyStoryPresenter(buildMyStoryUseCase(), createUiScheduler(), mainPresenterFactory());
  }

  /**
   * A broadcast receiver gets only two fields, the notification builder and a conversation session
   * helper. The activity base sequence is not applied to it.
   */
  private DirectReplyReceiver injectDirectReplyReceiver(DirectReplyReceiver receiver) {
    com.brinorel.notification.DirectReplyReceiverInjector.injectNotificationBuilder(receiver, notificationBuilderProvider.get());
    com.brinorel.notification.DirectReplyReceiverInjector.injectConversationSessionHelper(receiver, createConversationSessionHelper());
    return receiver;
  }

  /**
   * Fragments get just the event bus and then the presenter. The context bundle, account and
   * analytics steps are applied only to activities.
   */
  private com.brinorel.notificationhistory.NotificationHistoryFragment injectNotificationHistoryFragment(
      com.brinorel.notificationhistory.NotificationHistoryFragment fragment) {
    com.brinorel.base.mvp.BaseFragmentInjector.injectEventBus(fragment, eventBusProvider.get());
    com.brinorel.base.mvp.PresenterFragmentInjector.injectPresenter(fragment, createNotificationHistoryPresenter());
    return fragment;
  }

  /**
   * After the five common steps, four story-specific fields follow: image loader, main feed
   * factory, remote config and overlay controller. That makes nine injector calls in all.
   */
  private UploadMyStoryActivity injectUploadMyStoryActivity(UploadMyStoryActivity activity) {
    com.brinorel.base.mvp.BaseActivityInjector.injectContextBundle(activity, createContextBundle());
    com.brinorel.base.mvp.BaseActivityInjector.injectEventBus(activity, eventBusProvider.get());
    com.brinorel.base.mvp.BaseActivityInjector.injectAccount(activity, accountProvider.get());
    com.brinorel.base.mvp.BaseActivityInjector.injectAnalytics(activity, screenAnalyticsProvider.get());
    com.brinorel.base.mvp.PresenterActivityInjector.injectPresenter(activity, createUploadMyStoryPresenter());
    com.brinorel.feature.mystory.UploadMyStoryActivityInjector.injectImageLoader(activity, mainPresenterFactory());
    com.brinorel.feature.mystory.UploadMyStoryActivityInjector.injectMainFeedFactory(activity, mainFeedFactory());
    com.brinorel.feature.mystory.UploadMyStoryActivityInjector.injectRemoteConfig(activity, remoteConfigRepositoryProvider.get());
    com.brinorel.feature.mystory.UploadMyStoryActivityInjector.injectOverlayController(activity, createOverlayController());
    return activity;
  }

  private com.brinorel.feature.live.chat.helper.ChatEventHelper createChatEventHelper() {
    return new com.brinorel.feature.live.chat.helper.ChatEventHelper(new com.brinorel.ui.text.span.SpanFormatter());
  }

  /**
   * The media use case, unlike the other conversation use cases here, also takes the auth token
   * store as its fourth argument.
   */
  private com.brinorel.feature.conversation.usecase.ConversationMediaUseCase createConversationMediaUseCase() {
    return new com.brinorel.feature.conversation.usecase.ConversationMediaUseCase(new com.brinorel.core.domain.DomainService(), schedulerProviderProvider.get(), messageRepositoryProvider.get(), authTokenStore.get());
  }

  private com.brinorel.messaging.usecase.ProfileUpdateUseCase createProfileUpdateUseCase() {
    return new com.brinorel.messaging.usecase.ProfileUpdateUseCase(new com.brinorel.core.domain.DomainService(), schedulerProviderProvider.get(), userAccountRepositoryProvider.get());
  }


  /**
   * createBluetoothAdapter runs on every call, so each PairDevicePresenter owns a new
   * PairedDeviceAdapter. The adapter is built with the same ResourceProvider source that the
   * presenter gets as its last argument.
   */
  private PairDevicePresenter createPairDevicePresenter() {
    return new PairDevicePresenter(createBluetoothAdapter(), analyticsTracker.get(), deviceScanner.get(), createNotificationChannelHelper(), bluetoothProvider.get(), resourceProvider.get());
  }

  private com.brinorel.feature.live.vip.usecase.VipStatusUseCase createVipStatusUseCase() {
    return new com.brinorel.feature.live.vip.usecase.VipStatusUseCase(schedulerProviderProvider.get(), new com.brinorel.core.domain.DomainService(), new com.brinorel.feature.live.vip.mapper.VipMapper(), contentRepositoryProvider.get());
  }

  /**
   * The validator gets the threeten Clock from clock, not the TimeProvider used by the performer
   * presenter.
   */
  private GetStatisticsUseCase.Validator createStatisticsValidator() {
    return new GetStatisticsUseCase.Validator(clock.get());
  }

  /**
   * Makes fourteen injector calls: five common activity steps, eight MainActivityMembers fields
   * and one profile store. injectAccountRepository receives the AppInformation from
   * appInformationProvider. The method differs from injectEditProfileSubscriptionActivity2 only in
   * the presenter it injects.
   */
  private EditProfileMcActivity injectEditProfileMcActivity(EditProfileMcActivity instance) {
    com.brinorel.base.mvp.BaseActivityInjector.injectContextBundle(instance, createContextBundle());
    com.brinorel.base.mvp.BaseActivityInjector.injectEventBus(instance, eventBusProvider.get());
    com.brinorel.base.mvp.BaseActivityInjector.injectAccount(instance, accountProvider.get());
    com.brinorel.base.mvp.BaseActivityInjector.injectAnalytics(instance, screenAnalyticsProvider.get());
    com.brinorel.base.mvp.PresenterActivityInjector.injectPresenter(instance, editProfileMcPresenterFactory());
    com.brinorel.app.main.MainActivityMembers.injectDispatcher(instance, dispatcherProvider.get());
    com.brinorel.app.main.MainActivityMembers.injectAccountRepository(instance, appInformationProvider.get());
    com.brinorel.app.main.MainActivityMembers.injectRemoteConfig(instance, remoteConfigRepositoryProvider.get());
    com.brinorel.app.main.MainActivityMembers.injectMainFeedFactory(instance, mainFeedFactory());
    com.brinorel.app.main.MainActivityMembers.injectSearchPresenter(instance, createSearchPresenter());
    com.brinorel.app.main.MainActivityMembers.injectVideoCallManager(instance, videoCallPresenterProvider.get());
    com.brinorel.app.main.MainActivityMembers.injectVideoCallHelper(instance, createVideoCallHelper());
    com.brinorel.app.main.MainActivityMembers.injectAppLogger(instance, createAppLogger());
    com.brinorel.feature.profile.edit.EditProfileActivityInjector.injectProfileStore(instance, createProfileStore());
    return instance;
  }

  /**
   * A receiver nested in NotificationUploadCenter gets two use cases, for upload and story
   * preview. No Provider field is read directly here.
   */
  private NotificationUploadCenter.NotificationReceiver injectNotificationReceiver(NotificationUploadCenter.NotificationReceiver receiver) {
    com.brinorel.notification.NotificationReceiverInjector.injectUploadUseCase(receiver, createNotificationUploadUseCase());
    com.brinorel.notification.NotificationReceiverInjector.injectStoryPreviewUseCase(receiver, createStoryPreviewUseCase());
    return receiver;
  }

  /**
   * Each injection constructs a new VideoCallSurpriseMapper, VideoCallUiHelper and
   * StreamingUiHelper. The VideoCallManager reaches the activity both wrapped in
   * VideoCallPresenter and directly, so the presenter's copy and the activity's copy are only the
   * same object if the Provider binding returns one.
   */
  private VideoCallActivity injectVideoCallActivity(VideoCallActivity activity) {
    com.brinorel.base.mvp.BaseActivityInjector.injectContextBundle(activity, createContextBundle());
    com.brinorel.base.mvp.BaseActivityInjector.injectEventBus(activity, eventBusProvider.get());
    com.brinorel.base.mvp.BaseActivityInjector.injectAccount(activity, accountProvider.get());
    com.brinorel.base.mvp.BaseActivityInjector.injectAnalytics(activity, screenAnalyticsProvider.get());
    com.brinorel.base.mvp.PresenterActivityInjector.injectPresenter(activity, createVideoCallPresenter());
    com.brinorel.feature.videocall.VideoCallActivityInjector.injectVideoCallLogger(activity, loggerProvider.get());
    com.brinorel.feature.videocall.VideoCallActivityInjector.injectSurpriseMapper(activity, new VideoCallSurpriseMapper());
    com.brinorel.feature.videocall.VideoCallActivityInjector.injectUiHelper(activity, new com.brinorel.feature.videocall.VideoCallUiHelper());
    com.brinorel.feature.videocall.VideoCallActivityInjector.injectRemoteConfig(activity, remoteConfigRepositoryProvider.get());
    com.brinorel.feature.videocall.VideoCallActivityInjector.injectStreamingUiHelper(activity, new com.brinorel.feature.live.streaming.ui.StreamingUiHelper());
    com.brinorel.feature.videocall.VideoCallActivityInjector.injectVideoCallHelper(activity, createVideoCallHelper());
    com.brinorel.feature.videocall.VideoCallActivityInjector.injectVideoCallManager(activity, videoCallPresenterProvider.get());
    return activity;
  }

  /**
   * Nineteen positional arguments, evaluated left to right. SpanFormatter is constructed three
   * times per presenter: inside createChatHelper, inside createChatEventHelper, and once passed
   * directly as the seventeenth argument. Adding or moving an argument means matching the
   * constructor's order exactly.
   */
  private ChatPagerPresenter createChatPagerPresenter() {
    return new ChatPagerPresenter(createLiveRoomUseCase(), createChatHelper2(), createSharedLiveInteractor(), createChatHelper(), appInformationProvider.get(), createLiveSessionHelper(), createChatEventHelper(), watcherListFactory(), streamingProvider.get(), createLiveChatUseCase(), dispatcherProvider.get(), createLiveMessageInteractor(),
        recentRepositoryFactory(), sharedLiveRepositoryFactory(), createBluetoothUseCase(), createLiveFeedInteractor(), new com.brinorel.ui.text.span.SpanFormatter(), resourceProvider.get(), highlightsRepository.get());
  }

  private com.brinorel.feature.conversation.usecase.ConversationFeedUseCase createConversationFeed(
      ) {
    return new com.brinorel.feature.conversation.usecase.ConversationFeedUseCase(new com.brinorel.core.domain.DomainService(), schedulerProviderProvider.get(), messageRepositoryProvider.get());
  }

  /**
   * The app.live use cases built from here down all follow one pattern. The scheduler comes first,
   * then a new DomainService, then the ContentRepository.
   */
  private com.brinorel.app.live.usecase.LiveChatUseCase createLiveChatUseCase() {
    return new com.brinorel.app.live.usecase.LiveChatUseCase(schedulerProviderProvider.get(), new com.brinorel.core.domain.DomainService(), contentRepositoryProvider.get());
  }

  private com.brinorel.app.live.usecase.LiveSessionUseCase createLiveSessionUseCase() {
    return new com.brinorel.app.live.usecase.LiveSessionUseCase(schedulerProviderProvider.get(), new com.brinorel.core.domain.DomainService(), contentRepositoryProvider.get());
  }

  /**
   * Takes only the Bluetooth repository and resources; no scheduler is passed.
   */
  private PairDeviceRenamePresenter createPairDeviceRenamePresenter() {
    return new PairDeviceRenamePresenter(bluetoothProvider.get(), resourceProvider.get());
  }

  private com.brinorel.feature.live.vip.usecase.VipUseCase createVipUseCase() {
    return new com.brinorel.feature.live.vip.usecase.VipUseCase(schedulerProviderProvider.get(), new com.brinorel.core.domain.DomainService(), contentRepositoryProvider.get());
  }

  /**
   * The presenter wraps only the VideoCallManager, whatever the Provider returns on this get()
   * call.
   */
  private VideoCallPresenter createVideoCallPresenter() {
    return new VideoCallPresenter(videoCallPresenterProvider.get());
  }

  /**
   * Same fourteen-step sequence as injectEditProfileMcActivity, with
   * createEditProfileSubscriptionPresenter as the presenter.
   */
  private EditProfileSubscriptionActivity injectEditProfileSubscriptionActivity2(EditProfileSubscriptionActivity instance) {
    com.brinorel.base.mvp.BaseActivityInjector.injectContextBundle(instance, createContextBundle());
    com.brinorel.base.mvp.BaseActivityInjector.injectEventBus(instance, eventBusProvider.get());
    com.brinorel.base.mvp.BaseActivityInjector.injectAccount(instance, accountProvider.get());
    com.brinorel.base.mvp.BaseActivityInjector.injectAnalytics(instance, screenAnalyticsProvider.get());
    com.brinorel.base.mvp.PresenterActivityInjector.injectPresenter(instance, createEditProfileSubscriptionPresenter());
    com.brinorel.app.main.MainActivityMembers.injectDispatcher(instance, dispatcherProvider.get());
    com.brinorel.app.main.MainActivityMembers.injectAccountRepository(instance, appInformationProvider.get());
    com.brinorel.app.main.MainActivityMembers.injectRemoteConfig(instance, remoteConfigRepositoryProvider.get());
    com.brinorel.app.main.MainActivityMembers.injectMainFeedFactory(instance, mainFeedFactory());
    com.brinorel.app.main.MainActivityMembers.injectSearchPresenter(instance, createSearchPresenter());
    com.brinorel.app.main.MainActivityMembers.injectVideoCallManager(instance, videoCallPresenterProvider.get());
    com.brinorel.app.main.MainActivityMembers.injectVideoCallHelper(instance, createVideoCallHelper());
    com.brinorel.app.main.MainActivityMembers.injectAppLogger(instance, createAppLogger());
    com.brinorel.feature.profile.edit.EditProfileActivityInjector.injectProfileStore(instance, createProfileStore());
    return instance;
  }

  /**
   * Dialogs get only a presenter through PresenterDialogInjector, with no event bus.
   */
  private com.brinorel.settings.bluetooth.PairDeviceDialog injectPairDeviceDialog(
      com.brinorel.settings.bluetooth.PairDeviceDialog dialog) {
    com.brinorel.base.mvp.PresenterDialogInjector.injectPresenter(dialog, createPairDeviceDialogPresenter());
    return dialog;
  }

  /**
   * The first four calls go through LogWorkerInjector and match injectVideoCallLogWorker2 exactly:
   * log database, analytics logger, Gson and native logger config. The last two go through the
   * worker's own members injector for the video call logger and the native logger API.
   */
  private VideoCallBiLogWorker injectVideoCallBiLogWorker(VideoCallBiLogWorker
      instance) {
    com.brinorel.logger.LogWorkerInjector.injectLogDatabase(instance, createLogDatabaseHelper());
    com.brinorel.logger.LogWorkerInjector.injectAnalyticsLogger(instance, analyticsLogger.get());
    com.brinorel.logger.LogWorkerInjector.injectGson(instance, gsonProvider.get());
    com.brinorel.logger.LogWorkerInjector.injectNativeLoggerConfig(instance, nativeLoggerConfig.get());
    VideoCallBiLogWorker_MembersInjector.injectVideoCallLogger(instance, loggerProvider.get());
    VideoCallBiLogWorker_MembersInjector.injectNativeLoggerApi(instance, nativeLoggerApi.get());
    return instance;
  }

  /**
   * Built from the StreamingConnector alone.
   */
  private ChatPresenter createChatPresenter() {
    return new ChatPresenter(streamingProvider.get());
  }

  /**
   * Takes five arguments: scheduler, a new DomainService, banners, the user account and remote
   * config.
   */
  private com.brinorel.feature.profile.usecase.ProfileBannerUseCase createProfileBannerUseCase() {
    return new com.brinorel.feature.profile.usecase.ProfileBannerUseCase(schedulerProviderProvider.get(), new com.brinorel.core.domain.DomainService(), bannerRepositoryProvider.get(), userAccountRepositoryProvider.get(),
        remoteConfigRepositoryProvider.get());
  }

  private com.brinorel.feature.welcomemessageeditor.usecase.WelcomeMessageUseCase createWelcomeMessageUseCase() {
    return new com.brinorel.feature.welcomemessageeditor.usecase.WelcomeMessageUseCase(schedulerProviderProvider.get(), new com.brinorel.core.domain.DomainService(), bannerRepositoryProvider.get());
  }

  private com.brinorel.app.live.usecase.LiveStateUseCase createLiveStateUseCase() {
    return new com.brinorel.app.live.usecase.LiveStateUseCase(schedulerProviderProvider.get(), new com.brinorel.core.domain.DomainService(), contentRepositoryProvider.get());
  }

  private com.brinorel.settings.golive.actions.usecase.GoLiveActionsUseCase createGoLiveActionsUseCase() {
    // The arguments are evaluated in order, so blockedRepositoryFactory() runs before
    // createGoLiveActionsPresenter(). A presenter is built fresh as the use case's fourth
    // argument.
    return new com.brinorel.settings.golive.actions.usecase.GoLiveActionsUseCase(new com.brinorel.core.domain.DomainService(), schedulerProviderProvider.get(), blockedRepositoryFactory(), createGoLiveActionsPresenter());
  }

  private com.brinorel.feature.live.hotshow.usecase.HotShowStatusUseCase createHotShowStatusUseCase() {
    return new com.brinorel.feature.live.hotshow.usecase.HotShowStatusUseCase(schedulerProviderProvider.get(), new com.brinorel.core.domain.DomainService(), contentRepositoryProvider.get());
  }

  /**
   * Each call builds four new collaborators: a catalog interactor, a settings use case, a balance
   * use case and an ads use case. It also builds a UI scheduler and a settings presenter, so seven
   * arguments in all.
   */
  private VideoCallSettingsPresenter createVideoCallSettingsPresenter() {
    return new VideoCallSettingsPresenter(createCatalogInteractor(), createVideoCallSettingsUseCase(), createBalanceUseCase(), createAdsUseCase(), authTokenStore.get(), createUiScheduler(), buildSettingsPresenter());
  }

  /**
   * Uses its own injector class for remote config, a main router and the paperdb Book. The
   * fragment base and presenter injectors are not called.
   */
  private FeatureFlagsSettingsFragment injectFeatureFlagsSettingsFragment(FeatureFlagsSettingsFragment fragment) {
    com.brinorel.settings.debug.FeatureFlagsSettingsFragmentInjector.injectRemoteConfig(fragment, remoteConfigRepositoryProvider.get());
    com.brinorel.settings.debug.FeatureFlagsSettingsFragmentInjector.injectMainRouter(fragment, createMainRouter());
    com.brinorel.settings.debug.FeatureFlagsSettingsFragmentInjector.injectBook(fragment, bookProvider.get());
    return fragment;
  }

  private PairDeviceEditFragment injectPairDeviceEditFragment(
      PairDeviceEditFragment instance) {
    com.brinorel.base.mvp.BaseFragmentInjector.injectEventBus(instance, eventBusProvider.get());
    com.brinorel.base.mvp.PresenterFragmentInjector.injectPresenter(instance, createPairDeviceEditPresenter());
    return instance;
  }

  /**
   * Gets the ads store and auth token store directly, with no presenter.
   */
  private VideoCallBrokerSettingsFragment injectVideoCallBrokerSettingsFragment(VideoCallBrokerSettingsFragment fragment) {
    com.brinorel.settings.debug.VideoCallBrokerSettingsFragmentInjector.injectAdsStore(fragment, adsProvider.get());
    com.brinorel.settings.debug.VideoCallBrokerSettingsFragmentInjector.injectAuthTokenStore(fragment, authTokenStore.get());
    return fragment;
  }

  /**
   * Takes seven arguments. It shares the storyLoader and highlightLoaderProvider2 sources with
   * StoryLoadUseCase, and also reads the upload status, profile picture loader and remote config.
   */
  private com.brinorel.feature.mystory.MyStoryUseCase createMyStoryUseCase() {
    return new com.brinorel.feature.mystory.MyStoryUseCase(new com.brinorel.core.domain.DomainService(), schedulerProviderProvider.get(), storyLoader.get(), conversationCache.get(),
        highlightLoaderProvider2.get(), profilePictureLoaderProvider.get(), remoteConfigRepositoryProvider.get());
  }

  private com.brinorel.settings.golive.usecase.GoLiveSettingsUseCase createGoLiveSettingsUseCase() {
    return new com.brinorel.settings.golive.usecase.GoLiveSettingsUseCase(new com.brinorel.core.domain.DomainService(), schedulerProviderProvider.get(), blockedRepositoryFactory());
  }

  private com.brinorel.feature.mystory.usecase.StoryLoadUseCase createStoryLoadUseCase() {
    return new com.brinorel.feature.mystory.usecase.StoryLoadUseCase(new com.brinorel.core.domain.DomainService(), schedulerProviderProvider.get(), storyLoader.get(), highlightLoaderProvider2.get());
  }

  private com.brinorel.app.live.usecase.LiveFollowUseCase createLiveFollowUseCase() {
    return new com.brinorel.app.live.usecase.LiveFollowUseCase(schedulerProviderProvider.get(), new com.brinorel.core.domain.DomainService(), contentRepositoryProvider.get());
  }

  private PerformerChangePresenter createPerformerChangePresenter() {
    // Receives the TimeProvider from timeProviderProvider, not the threeten Clock that the
    // statistics validator uses.
    return new PerformerChangePresenter(createInvitationRepository(), createPerformerFetchUseCase(), createSharedLiveHelper(), timeProviderProvider.get(), createPerformerSelectorHelper(), createPerformerSettingsHelper(), createUiScheduler());
  }

  /**
   * Its third argument is the TextMessageWorkRequestFactory from conversationCommonProvider.
   */
  private com.brinorel.feature.conversation.usecase.ConversationListUseCase createConversationListUseCase() {
    return new com.brinorel.feature.conversation.usecase.ConversationListUseCase(new com.brinorel.core.domain.DomainService(), schedulerProviderProvider.get(), conversationCommonProvider.get());
  }

  private com.brinorel.app.live.usecase.LiveAnnouncementUseCase
      createLiveAnnouncementUseCase() {
    return new com.brinorel.app.live.usecase.LiveAnnouncementUseCase(schedulerProviderProvider.get(), new com.brinorel.core.domain.DomainService(), contentRepositoryProvider.get());
  }

  /**
   * ChatMessageDialog and ErrorDialog each receive only the error reporter, through their own
   * injector classes.
   */
  private com.brinorel.base.ui.ChatMessageDialog injectChatMessageDialog(
      com.brinorel.base.ui.ChatMessageDialog instance) {
    com.brinorel.base.ui.ChatMessageDialogInjector.injectErrorReporter(instance, errorReporter.get());
    return instance;
  }

  /**
   * A new BluetoothWarningDialog is constructed for every fragment injected. The video call helper
   * is also created fresh on each call.
   */
  private PairDeviceFragment injectPairDeviceFragment(PairDeviceFragment
      instance) {
    com.brinorel.base.mvp.BaseFragmentInjector.injectEventBus(instance, eventBusProvider.get());
    com.brinorel.base.mvp.PresenterFragmentInjector.injectPresenter(instance, createPairDevicePresenter());
    com.brinorel.settings.bluetooth.pair.PairDeviceFragmentInjector.injectVideoCallHelper(instance, createVideoCallHelper());
    com.brinorel.settings.bluetooth.pair.PairDeviceFragmentInjector.injectWarningDialog(instance, new com.brinorel.settings.bluetooth.warning.BluetoothWarningDialog());
    return instance;
  }

  /**
   * Same six-step sequence as injectVideoCallBiLogWorker, with VideoCallLogWorker's own members
   * injector for the last two fields.
   */
  private VideoCallLogWorker injectVideoCallLogWorker2(VideoCallLogWorker
      instance) {
    com.brinorel.logger.LogWorkerInjector.injectLogDatabase(instance, createLogDatabaseHelper());
    com.brinorel.logger.LogWorkerInjector.injectAnalyticsLogger(instance, analyticsLogger.get());
    com.brinorel.logger.LogWorkerInjector.injectGson(instance, gsonProvider.get());
    com.brinorel.logger.LogWorkerInjector.injectNativeLoggerConfig(instance, nativeLoggerConfig.get());
    VideoCallLogWorker_MembersInjector.injectVideoCallLogger(instance, loggerProvider.get());
    VideoCallLogWorker_MembersInjector.injectNativeLoggerApi(instance, nativeLoggerApi.get());
    return instance;
  }

  private com.brinorel.feature.live.vip.usecase.VipInfoUseCase createVipInfoUseCase() {
    return new com.brinorel.feature.live.vip.usecase.VipInfoUseCase(schedulerProviderProvider.get(), new com.brinorel.core.domain.DomainService(), contentRepositoryProvider.get());
  }

  private com.brinorel.feature.news.usecase.NewsUseCase createNewsUseCase() {
    return new com.brinorel.feature.news.usecase.NewsUseCase(new com.brinorel.core.domain.DomainService(), schedulerProviderProvider.get(), mediaRepoProvider.get());
  }

  /**
   * The only use case here built from just a DomainService and the scheduler, with no repository
   * or loader.
   */
  private com.brinorel.feature.mystory.usecase.StoryUseCase createStoryUseCase2() {
    return new com.brinorel.feature.mystory.usecase.StoryUseCase(new com.brinorel.core.domain.DomainService(), schedulerProviderProvider.get());
  }

  private com.brinorel.app.live.usecase.LiveStatusUseCase createLiveStatusUseCase() {
    return new com.brinorel.app.live.usecase.LiveStatusUseCase(schedulerProviderProvider.get(), new com.brinorel.core.domain.DomainService(), contentRepositoryProvider.get());
  }

  private com.brinorel.feature.performer.helper.PerformerSettingsHelper createPerformerSettingsHelper() {
    return new com.brinorel.feature.performer.helper.PerformerSettingsHelper(authTokenStore.get());
  }

  private com.brinorel.feature.live.hotshow.usecase.HotShowCountUseCase createHotShowCountUseCase() {
    return new com.brinorel.feature.live.hotshow.usecase.HotShowCountUseCase(schedulerProviderProvider.get(), new com.brinorel.core.domain.DomainService(), contentRepositoryProvider.get());
  }

  /**
   * Returns a VideoScaler built from the Context in appModule and the remote config.
   */
  private com.brinorel.data.media.video.scale.VideoScaler createVideoScaleUseCase() {
    return new com.brinorel.data.media.video.scale.VideoScaler(AppModuleProviders.provideContext(appModule), remoteConfigRepositoryProvider.get());
  }

  private com.brinorel.base.ui.ErrorDialog injectErrorDialog(
      com.brinorel.base.ui.ErrorDialog instance) {
    com.brinorel.base.ui.ErrorDialogInjector.injectErrorReporter(instance, errorReporter.get());
    return instance;
  }

  private PairDeviceRenameFragment injectPairDeviceRenameFragment(PairDeviceRenameFragment instance) {
    com.brinorel.base.mvp.BaseFragmentInjector.injectEventBus(instance, eventBusProvider.get());
    com.brinorel.base.mvp.PresenterFragmentInjector.injectPresenter(instance, createPairDeviceRenamePresenter());
    return instance;
  }

  /**
   * The service gets its context bundle through VideoCallServiceInjector, not
   * BaseActivityInjector. It receives seven fields, including the championship repository, and no
   * event bus.
   */
  private VideoCallService injectVideoCallService2(
      VideoCallService instance) {
    com.brinorel.feature.videocall.VideoCallServiceInjector.injectVideoCallLogger(instance, loggerProvider.get());
    com.brinorel.feature.videocall.VideoCallServiceInjector.injectNotificationBuilder(instance, notificationBuilderProvider.get());
    com.brinorel.feature.videocall.VideoCallServiceInjector.injectContextBundle(instance, createContextBundle());
    com.brinorel.feature.videocall.VideoCallServiceInjector.injectVideoCallManager(instance, videoCallPresenterProvider.get());
    com.brinorel.feature.videocall.VideoCallServiceInjector.injectAccountRepository(instance, appInformationProvider.get());
    com.brinorel.feature.videocall.VideoCallServiceInjector.injectChampionshipRepository(instance, championshipRepository.get());
    com.brinorel.feature.videocall.VideoCallServiceInjector.injectAccount(instance, accountProvider.get());
    return instance;
  }

  /**
   * Draws its data from profileSettingsRepository. statisticsProvider is not read here.
   */
  private com.brinorel.statistics.domain.StatisticsUseCase createStatisticsUseCase2() {
    return new com.brinorel.statistics.domain.StatisticsUseCase(new com.brinorel.core.domain.DomainService(), schedulerProviderProvider.get(), profileSettingsRepository.get());
  }

  /**
   * Built with the user account repository. Its result is the second argument of
   * PerformerChangePresenter.
   */
  private com.brinorel.feature.performer.usecase.PerformerFetchUseCase
      createPerformerFetchUseCase() {
    return new com.brinorel.feature.performer.usecase.PerformerFetchUseCase(schedulerProviderProvider.get(), new com.brinorel.core.domain.DomainService(), userAccountRepositoryProvider.get());
  }
}
