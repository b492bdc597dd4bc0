/*
 * Builds and wires the app's object graph by implementing AppComponent with javax.inject Provider
 * fields for shared dependencies plus a few module objects. Private create methods construct
 * helpers, presenters and use cases on demand. They pull leaf dependencies from the providers and
 * composite ones from other create methods, so one top-level call such as
 * createSharedLivePresenter fans out into a tree of new objects. The inject methods take an
 * activity, fragment, view or worker that already exists, set its members through the per-class
 * Injector helpers, and return that same instance. Only Provider.get() can hand back an existing
 * object, so whether two consumers share a dependency depends on how that provider is bound, while
 * every object made with new in a create method is distinct per call.
 */
package com.brinorel.injection;
import com.brinorel.VideoCallHelper;
import com.brinorel.base.AccountHolder;
import com.brinorel.base.ui.BaseActivityInjector;
import com.brinorel.base.ui.BaseFragmentInjector;
import com.brinorel.base.ui.EventBus;
import com.brinorel.base.ui.PresenterActivityInjector;
import com.brinorel.base.ui.PresenterFragmentInjector;
import com.brinorel.base.ui.UiScheduler;
import com.brinorel.base.util.AppInfo;
import com.brinorel.base.util.ForegroundTracker;
import com.brinorel.base.util.LocaleHelper;
import com.brinorel.base.util.ResourceProvider;
import com.brinorel.base.util.tracking.ScreenTracker;
import com.brinorel.broadcast.timer.LiveTimer;
import com.brinorel.broadcast.usecase.VipHelper;
import com.brinorel.core.domain.DomainContext;
import com.brinorel.core.domain.DomainService;
import com.brinorel.data.media.video.VideoMediaHelper;
import com.brinorel.data.sharedObject.BattleDetailsSharedObject;
import com.brinorel.data.worker.loader.highlight.HighlightLoader;
import com.brinorel.data.worker.loader.highlight.HighlightUploader;
import com.brinorel.data.worker.loader.massmessage.MassMessageLoader;
import com.brinorel.data.worker.loader.message.MessageLoaderWorkerInjector;
import com.brinorel.data.worker.loader.profilepicture.ProfilePictureLoader;
import com.brinorel.data.worker.loader.story.StoryLoader;
import com.brinorel.data.worker.upload.HighlightItemUploadingWorker;
import com.brinorel.data.worker.upload.HighlightItemUploadingWorkerInjector;
import com.brinorel.feature.conversation.VideoViewerActivity;
import com.brinorel.feature.conversation.VideoViewerActivityInjector;
import com.brinorel.feature.conversation.common.ConversationCache;
import com.brinorel.feature.conversation.common.ConversationHelper;
import com.brinorel.feature.conversation.common.MediaMessagePoster;
import com.brinorel.feature.conversation.common.PostMediaMessageInitialWorker;
import com.brinorel.feature.conversation.common.PostMediaMessageInitialWorkerInjector;
import com.brinorel.feature.conversation.common.PostTextMessageWorker;
import com.brinorel.feature.conversation.common.PostTextMessageWorkerInjector;
import com.brinorel.feature.conversation.common.TextMessagePoster;
import com.brinorel.feature.conversation.message.ConversationSessionHelper;
import com.brinorel.feature.conversation.message.MessageFactory;
import com.brinorel.feature.conversation.message.MessageHelper;
import com.brinorel.feature.conversation.router.ConversationRouterHelper;
import com.brinorel.feature.conversation.store.ConversationStoreHelper;
import com.brinorel.feature.influencery.managehighlight.ManageHighlightHelper;
import com.brinorel.feature.influencery.mystory.preview.ContentCreationPresenter;
import com.brinorel.feature.influencery.mystory.preview.ContentCreationStore;
import com.brinorel.feature.influencery.mystory.preview.description.ContentCreationDescriptionPresenter;
import com.brinorel.feature.influencery.mystory.preview.input.DescriptionInputHelper;
import com.brinorel.feature.influencery.mystory.preview.priceselector.ContentCreationPriceSelectorPresenter;
import com.brinorel.feature.influencery.mystory.preview.tagselector.ContentCreationTagSelectorPresenter;
import com.brinorel.feature.live.guidenance.player.GuidancePlayer;
import com.brinorel.feature.live.guidenance.player.GuidancePlayerInjector;
import com.brinorel.feature.live.guidenance.player.GuidancePresenter;
import com.brinorel.feature.live.hotshow.content.HotShowContentFragment;
import com.brinorel.feature.live.hotshow.content.HotShowContentFragmentInjector;
import com.brinorel.feature.live.hotshow.goal.HotShowGoalView;
import com.brinorel.feature.live.hotshow.goal.HotShowGoalViewInjector;
import com.brinorel.feature.live.hotshow.length.HotShowLengthPickerFragment;
import com.brinorel.feature.live.hotshow.length.HotShowLengthPickerFragmentInjector;
import com.brinorel.feature.live.hotshow.price.HotShowPricePickerFragment;
import com.brinorel.feature.live.hotshow.price.HotShowPricePickerFragmentInjector;
import com.brinorel.feature.live.hotshow.usecase.HotShowHelper;
import com.brinorel.feature.live.pinnedmessages.PinnedMessagePresenter;
import com.brinorel.feature.live.pinnedmessages.PinnedMessagesBaseViewInjector;
import com.brinorel.feature.live.pinnedmessages.PinnedMessagesView;
import com.brinorel.feature.live.pinnedmessages.PinnedMessagesViewInjector;
import com.brinorel.feature.live.pinnedmessages.mapper.PinnedMessageMapper;
import com.brinorel.feature.live.pinnedmessages.privategame.PrivateGamePinnedMessagesView;
import com.brinorel.feature.live.pinnedmessages.privategame.PrivateGamePinnedMessagesViewInjector;
import com.brinorel.feature.live.statustoggle.LiveStatusTogglePresenter;
import com.brinorel.feature.live.streaming.StreamingClient;
import com.brinorel.feature.live.streaming.StreamingManager;
import com.brinorel.feature.live.streaming.config.StreamingConfig;
import com.brinorel.feature.live.streaming.config.StreamingConfigHelper;
import com.brinorel.feature.live.streaming.ui.StreamingUiMapper;
import com.brinorel.feature.live.textresize.LiveTextResizePresenter;
import com.brinorel.feature.live.vip.VipShowDescriptionFragment;
import com.brinorel.feature.live.vip.VipShowPickerFragment;
import com.brinorel.feature.live.vip.VipShowRotatePresenter;
import com.brinorel.feature.live.vip.goal.LiveVipGoalPresenter;
import com.brinorel.feature.live.vip.settings.VipShowSettingsPresenter;
import com.brinorel.feature.live.watcherlist.WatcherListPresenter;
import com.brinorel.feature.main.usecase.MainHelper;
import com.brinorel.feature.main.usecase.MainPresenterHelper;
import com.brinorel.feature.massmessage.delivery.usecase.MassMessageDeliveryHelper;
import com.brinorel.feature.massmessage.delivery.usecase.MassMessageHelper;
import com.brinorel.feature.massmessage.recipientlist.usecase.RecipientListUseCase;
import com.brinorel.feature.massmessage.sender.MassMessageSender;
import com.brinorel.feature.massmessage.sender.MassMessageSenderHelper;
import com.brinorel.feature.mystory.mapper.MyStoryMapper;
import com.brinorel.feature.mystory.usecase.MyStoryHelper;
import com.brinorel.feature.performer.PerformerChangeActivity;
import com.brinorel.feature.performer.PerformerSelectorActivity;
import com.brinorel.feature.performer.PerformerSelectorPresenter;
import com.brinorel.feature.performer.filter.PerformerFilterHelper;
import com.brinorel.feature.performer.usecase.PerformerSelectorHelper;
import com.brinorel.feature.sharedlive.SharedLivePresenter;
import com.brinorel.feature.sharedlive.SharedLiveState;
import com.brinorel.feature.sharedlive.invite.SharedLiveInvitePresenter;
import com.brinorel.feature.sharedlive.invite.mapper.SharedLiveInviteMapper;
import com.brinorel.feature.videocall.VideoCallController;
import com.brinorel.feature.videocall.VideoCallManager;
import com.brinorel.feature.videocall.VideoCallSettingsHelper;
import com.brinorel.imaging.ImageLoader;
import com.brinorel.interactor.content.story.mapper.StoryMapper;
import com.brinorel.interactor.content.story.tag.TagMapper;
import com.brinorel.interactor.live.guidance.usecase.GuidanceHelper;
import com.brinorel.interactor.live.repository.HighlightsRepository;
import com.brinorel.interactor.live.usecase.LiveChatHelper;
import com.brinorel.interactor.live.usecase.LiveEventHelper;
import com.brinorel.interactor.live.usecase.LiveMessageHelper;
import com.brinorel.interactor.live.usecase.LiveSessionHelper;
import com.brinorel.interactor.live.usecase.history.LiveHistoryStore;
import com.brinorel.interactor.network.LiveRoomHelper;
import com.brinorel.logger.EventLogger;
import com.brinorel.logger.database.LogDatabase;
import com.brinorel.logger.database.helper.LogDatabaseHelper;
import com.brinorel.logger.mobile.MobileLogger;
import com.brinorel.logger.module.LogDatabaseHelperFactory;
import com.brinorel.logger.module.LoggerModule;
import com.brinorel.logger.stream.SharedLiveLogger;
import com.brinorel.notification.NotificationBuilder;
import com.brinorel.notification.NotificationHelper;
import com.brinorel.queue.conversation.ConversationQueue;
import com.brinorel.settings.SettingsPresenter;
import com.brinorel.settings.debug.pretence.PretenceFeatureFlagFragment;
import com.brinorel.settings.debug.pretence.PretenceFeatureFlagFragmentInjector;
import com.brinorel.settings.golive.GoLiveSettingsFragment;
import com.brinorel.settings.golive.GoLiveSettingsFragmentInjector;
import com.brinorel.settings.golive.GoLiveSettingsPresenter;
import com.brinorel.settings.golive.helper.GoLiveSettingsHelper;
import com.brinorel.settings.golive.usecase.GoLiveSettingsLoader;
import com.brinorel.settings.golive.usecase.GoLiveSettingsUpdater;
import com.brinorel.settings.videocall.VideoCallSettingsFragment;
import com.brinorel.settings.videocall.VideoCallSettingsFragmentInjector;
import com.brinorel.shared.account.AccountStore;
import com.brinorel.shared.error.ErrorReporter;
import com.brinorel.shared.repository.account.AccountDataStore;
import com.brinorel.shared.repository.chat.ChatDataStore;
import com.brinorel.shared.repository.conversation.ConversationDataStore;
import com.brinorel.shared.repository.highlight.HighlightFileHelper;
import com.brinorel.shared.repository.highlight.HighlightRepository;
import com.brinorel.shared.repository.like.LikeDataStore;
import com.brinorel.shared.repository.live.GuidanceDataStore;
import com.brinorel.shared.repository.live.LiveDataStore;
import com.brinorel.shared.repository.live.LiveEventDataStore;
import com.brinorel.shared.repository.live.LiveRoomDataStore;
import com.brinorel.shared.repository.main.MainDataStore;
import com.brinorel.shared.repository.massmessage.MassMessageDataStore;
import com.brinorel.shared.repository.massmessage.MassMessageRepository;
import com.brinorel.shared.repository.media.MediaDataStore;
import com.brinorel.shared.repository.notification.NotificationDataStore;
import com.brinorel.shared.repository.profile.ProfileDataStore;
import com.brinorel.shared.repository.profile.ProfileSettingsDataStore;
import com.brinorel.shared.repository.push.PushDataStore;
import com.brinorel.shared.repository.settings.SettingsDataStore;
import com.brinorel.shared.repository.statistics.StatisticsDataStore;
import com.brinorel.shared.repository.statistics.StatisticsRepository;
import com.brinorel.shared.repository.story.StoryDataStore;
import com.brinorel.shared.runtime.Dispatcher;
import com.brinorel.shared.runtime.SessionPersistenceHelper;
import com.brinorel.shared.settings.LiveSettings;
import com.brinorel.shared.tracking.AccountRepository;
import com.brinorel.shared.tracking.Analytics;
import com.brinorel.sharing.usecase.SharedLiveHelper;
import com.brinorel.statistics.report.StatisticsFormatter;
import com.brinorel.statistics.report.StatisticsHelper;
import com.brinorel.time.Clock;
import com.brinorel.ui.view.VipShowCurrencySettingView;
import com.brinorel.ui.view.VipShowCurrencySettingViewInjector;
import com.brinorel.ui.view.player.VideoPlayerView;
import com.brinorel.ui.view.player.VideoPlayerViewInjector;
import com.brinorel.ui.view.surprise.VideoCallSurprisePresenter;
import com.brinorel.ui.view.surprise.VideoCallSurpriseView;
import com.brinorel.ui.view.surprise.VideoCallSurpriseViewInjector;
import com.danikula.videocache.HttpProxyCacheServer;
import com.google.gson.Gson;

import io.paperdb.Book;
import javax.inject.Provider;
import org.openapitools.client.api.MassMessengerApi;
import org.openapitools.client.api.StreamingApi;

/**
 * Every Provider field is read with get() at the moment a dependency is needed, not when the
 * component is set up, so each provider decides per call whether a fresh or a shared instance
 * comes back.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * Supplies the AccountHolder that both full activity inject methods pass to
   * BaseActivityInjector.
   */
  private Provider<AccountHolder> accountProvider;

  private Provider<ConversationHelper> conversationHelperProvider;

  private Provider<MassMessageRepository> massMessageRepositoryProvider;

  private Provider<MassMessageDataStore> massMessageDataStoreProvider;

  private Provider<LiveTimer> liveTimerProvider;

  private Provider<MediaDataStore> mediaDataStoreProvider;

  private Provider<LikeDataStore> likeProvider;

  private Provider<ChatDataStore> chatDataStoreProvider;

  private Provider<RecipientListUseCase> recipientListUseCaseProvider;

  /**
   * Read by every fragment and activity inject method that goes through BaseFragmentInjector or
   * BaseActivityInjector, so one binding change here affects all those screens.
   */
  private Provider<EventBus> eventBusProvider;

  private Provider<ConversationCache> conversationCache;

  private Provider<ScreenTracker> screenTrackerProvider;

  /**
   * Feeds both VideoPlayerView injection and ConversationStoreHelper construction.
   */
  private Provider<ErrorReporter> errorReporter;

  private Provider<MassMessageLoader> massMessageLoaderProvider;

  private Provider<VideoCallManager> videoCallManagerProvider;

  private Provider<ForegroundTracker> foregroundTrackerProvider;

  private Provider<VideoCallController> videoCallControllerProvider;

  private Provider<HighlightLoader> highlightLoaderProvider;

  private Provider<NotificationBuilder> notificationBuilder;

  private Provider<MainDataStore> mainProvider;

  private Provider<ProfilePictureLoader> profilePictureLoaderProvider;

  /**
   * The ContentCreationStore goes to the main content-creation presenter and to its description,
   * price and tag presenters; edits made through one are visible to the others only if this
   * provider returns one shared store.
   */
  private Provider<ContentCreationStore> contentCreationProvider;

  private Provider<NotificationHelper> notificationHelperProvider;

  private Provider<HighlightUploader> highlightUploaderProvider;

  private Provider<AppInfo> appInfoProvider;

  private Provider<ConversationDataStore> conversationDataStoreProvider;

  private Provider<MassMessengerApi> massMessengerApiProvider;

  private Provider<StreamingApi> streamingApiProvider;

  private Provider<StatisticsRepository> statisticsRepositoryProvider;

  private Provider<AccountStore> accountStoreProvider;

  private Provider<StatisticsDataStore> statisticsProvider;

  private Provider<LiveRoomDataStore> liveRoomDataStoreProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<LiveEventDataStore> liveEventDataStoreProvider;

  private Provider<LocaleHelper> localeHelperProvider;

  private Provider<LiveDataStore> liveDataStoreProvider;

  /**
   * Held as a plain module object rather than a provider. Each create method that needs an
   * application context passes it to AppContextFactory.provideAppContext, so that lookup is
   * repeated on every call.
   */
  private AppModule appModule;

  private Provider<Clock> clockProvider;

  private Provider<EventLogger> eventLoggerProvider;

  private Provider<MobileLogger> mobileLoggerProvider;

  private Provider<BattleDetailsSharedObject> battleDetailsProvider;

  private ApiModule apiModule;

  private LiveSettings liveSettings;

  private Provider<HttpProxyCacheServer> videoCacheProvider;

  /**
   * Used only with the LogDatabase in createLogDatabaseHelper, where LogDatabaseHelperFactory
   * turns the pair into a helper.
   */
  private LoggerModule loggerModule;

  /**
   * Source of the StreamingManager handed to the live presenters and the pinned-message views;
   * those consumers act on one streaming session only when this binding returns a shared instance.
   */
  private Provider<StreamingManager> streamingProvider;

  private Provider<PushDataStore> pushDataStoreProvider;

  /**
   * Passed to ApplicationModuleFactory.provide when a ContentCreationPresenter is built.
   */
  private ApplicationModule applicationModule;

  /**
   * The DomainContext that nearly every domain helper receives alongside a DomainService created
   * on the spot with new.
   */
  private Provider<DomainContext> domainProvider;

  private Provider<SharedLiveLogger> sharedLiveLoggerProvider;

  private Provider<HighlightsRepository> highlightsRepository;

  private Provider<Book> bookProvider;

  private Provider<GuidanceDataStore> guidanceDataStoreProvider;

  private Provider<Gson> gsonProvider;

  private Provider<NotificationDataStore> notificationDataStoreProvider;

  private Provider<ConversationQueue> conversationQueueProvider;

  private Provider<StreamingConfig> streamingConfigProvider;

  private Provider<ResourceProvider> resourceProvider;

  private Provider<LiveHistoryStore> liveHistoryProvider;

  private Provider<AccountRepository> accountRepository;

  private Provider<LogDatabase> logDatabase;

  private Provider<AccountDataStore> accountDataStoreProvider;

  private HighlightFileHelper highlightFileHelper;

  private Provider<HighlightRepository> highlightRepoProvider;

  private Provider<Dispatcher> dispatcherProvider;

  private Provider<ProfileDataStore> profileDataStoreProvider;

  private Provider<Analytics> analyticsProvider;

  /**
   * Shared session state handed to Go Live settings, hot show screens and content-creation
   * presenters; a single instance links them only if the provider returns the same object each
   * time.
   */
  private Provider<SessionPersistenceHelper> sessionPersistenceHelper;

  private Provider<ProfileSettingsDataStore> profileSettingsDataStoreProvider;

  private Provider<SettingsDataStore> settingsDataStoreProvider;

  private Provider<SharedLiveState> sharedLiveStateProvider;

  /**
   * Read only by injectPostMediaMessageWorker to give the media-post worker its poster.
   */
  private Provider<MediaMessagePoster> mediaMessagePosterProvider;

  private Provider<StoryLoader> storyLoaderProvider;

  private Provider<StoryDataStore> storyDataStoreProvider;

  private MessageFactory messageFactory;

  /**
   * Read only by injectPostTextMessageWorker2.
   */
  private Provider<TextMessagePoster> textMessagePosterProvider;

  /**
   * createGoLiveSettingsPresenter calls this method, so each Go Live presenter gets its own helper
   * wrapping whatever buildSettingsPresenter returns at that moment.
   */
  private GoLiveSettingsHelper createGoLiveSettingsHelper() {
    return new GoLiveSettingsHelper(buildSettingsPresenter());
  }

  /**
   * Combines a session helper and a report use case built for this presenter with the
   * StreamingManager and HighlightsRepository taken from their providers at build time.
   */
  private LiveStatusTogglePresenter createLiveStatusTogglePresenter() {
    return new LiveStatusTogglePresenter(createLiveSessionHelper(), createLiveReportUseCase(), streamingProvider.get(), highlightsRepository.get());
  }

  /**
   * createPerformerSelectorPresenter also calls createPerformerUseCase directly, so the presenter
   * and the helper it receives each hold the result of a separate call.
   */
  private PerformerSelectorHelper createPerformerSelectorHelper() {
    return new PerformerSelectorHelper(createPerformerUseCase());
  }

  /**
   * Follows the pattern of the live helpers: DomainContext from its provider, a new DomainService,
   * then the LiveDataStore, in that argument order.
   */
  private HotShowHelper createHotShowHelper() {
    return new HotShowHelper(domainProvider.get(), new DomainService(), liveDataStoreProvider.get());
  }

  /**
   * Resolves the application context from appModule on each call and combines provider values with
   * the results of three other factory methods.
   */
  private VideoMediaHelper createVideoMediaHelper() {
    return new VideoMediaHelper(AppContextFactory.provideAppContext(appModule), createAppLogger(), mainPresenterFactory(), analyticsProvider.get(), createVideoScaleUseCase());
  }

  /**
   * Sets members base class first: event bus, then presenter, then fragment-specific fields.
   * buildSettingsPresenter is called here and again inside createGoLiveSettingsPresenter through
   * createGoLiveSettingsHelper. The fragment and the presenter's helper therefore share an object
   * only if that method returns a shared one.
   */
  private GoLiveSettingsFragment injectGoLiveSettingsFragment(GoLiveSettingsFragment instance) {
    BaseFragmentInjector.injectEventBus(instance, eventBusProvider.get());
    PresenterFragmentInjector.injectPresenter(instance, createGoLiveSettingsPresenter());
    GoLiveSettingsFragmentInjector.injectSessionPersistenceHelper(instance, sessionPersistenceHelper.get());
    GoLiveSettingsFragmentInjector.injectAnalytics(instance, analyticsProvider.get());
    GoLiveSettingsFragmentInjector.injectSettings(instance, buildSettingsPresenter());
    return instance;
  }

  /**
   * Fills the four BaseActivityInjector members before the presenter and hands back the same
   * activity it received, so a caller can inject and keep using the reference in one expression.
   */
  private PerformerChangeActivity injectPerformerChangeActivity2(PerformerChangeActivity instance) {
    BaseActivityInjector.injectContextBundle(instance, contextBundle());
    BaseActivityInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivityInjector.injectAccountHolder(instance, accountProvider.get());
    BaseActivityInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    PresenterActivityInjector.injectPresenter(instance, createPerformerChangePresenter());
    return instance;
  }

  /**
   * The VideoCallHelper and VideoCallSettingsHelper are built just for this fragment and are not
   * kept anywhere in the component.
   */
  private VideoCallSettingsFragment injectVideoCallSettingsFragment(
      VideoCallSettingsFragment instance) {
    BaseFragmentInjector.injectEventBus(instance, eventBusProvider.get());
    PresenterFragmentInjector.injectPresenter(instance, createVideoCallSettingsPresenter());
    VideoCallSettingsFragmentInjector.injectVideoCallHelper(instance, createVideoCallHelper());
    VideoCallSettingsFragmentInjector.injectAnalytics(instance, analyticsProvider.get());
    VideoCallSettingsFragmentInjector.injectVideoCallSettingsHelper(instance, new VideoCallSettingsHelper());
    return instance;
  }

  /**
   * createSharedLivePresenter calls this method, so each SharedLivePresenter gets its own message
   * helper over the shared data sources.
   */
  private LiveMessageHelper createLiveMessageHelper() {
    return new LiveMessageHelper(domainProvider.get(), new DomainService(), liveDataStoreProvider.get());
  }

  private PerformerFilterHelper createPerformerFilterHelper() {
    return new PerformerFilterHelper(domainProvider.get(), new DomainService(), accountDataStoreProvider.get());
  }

  /**
   * The updater, loader, use case, helper and UiScheduler are built fresh for this presenter. The
   * dispatcher, analytics, resources and session helper come from providers. The same
   * sessionPersistenceHelper.get() result type also reaches the updater, so both see one session
   * object when that provider is shared.
   */
  private GoLiveSettingsPresenter createGoLiveSettingsPresenter() {
    return new GoLiveSettingsPresenter(createGoLiveSettingsUpdater(), createGoLiveSettingsLoader(), createGoLiveUseCase(), dispatcherProvider.get(), createGoLiveSettingsHelper(), createUiScheduler(), analyticsProvider.get(), resourceProvider.get(), sessionPersistenceHelper.get());
  }

  /**
   * Called from both createLiveStatusTogglePresenter and createWatcherListPresenter, so those two
   * presenters never hold the same helper instance even though they read the same DomainContext
   * and LiveDataStore providers.
   */
  private LiveSessionHelper createLiveSessionHelper() {
    return new LiveSessionHelper(domainProvider.get(), new DomainService(), liveDataStoreProvider.get());
  }

  /**
   * Every argument is either pulled from a provider at this moment or built by another create
   * method, so nothing in this presenter's graph is cached between two selector screens.
   */
  private PerformerSelectorPresenter createPerformerSelectorPresenter() {
    return new PerformerSelectorPresenter(createInvitationRepository(), createPerformerInteractor(), createSharedLiveHelper(), createSharingHelper(), clockProvider.get(), createPerformerSelectorHelper(), createPerformerUseCase(), createUiScheduler(), createMainRouter());
  }

  /**
   * Takes the widest set of data stores among the helpers here: push, account, notification, main,
   * profile settings and profile, along with the session persistence helper, all read from
   * providers at call time.
   */
  private SharedLiveHelper createSharedLiveHelper() {
    return new SharedLiveHelper(domainProvider.get(), new DomainService(), sessionPersistenceHelper.get(), pushDataStoreProvider.get(), accountDataStoreProvider.get(), notificationDataStoreProvider.get(), mainProvider.get(), profileSettingsDataStoreProvider.get(), profileDataStoreProvider.get());
  }

  /**
   * Depends only on ResourceProvider. Every presenter that needs a UiScheduler calls this method
   * and gets a new one.
   */
  private UiScheduler createUiScheduler() {
    return new UiScheduler(resourceProvider.get());
  }

  /**
   * GuidancePlayer receives only its presenter, which in turn holds a new GuidanceHelper from
   * createGuidancePresenter.
   */
  private GuidancePlayer injectGuidancePlayer2(GuidancePlayer instance) {
    GuidancePlayerInjector.injectPresenter(instance, createGuidancePresenter());
    return instance;
  }

  /**
   * Uses the same base-then-presenter sequence as injectPerformerChangeActivity2 but installs the
   * selector presenter instead.
   */
  private PerformerSelectorActivity injectPerformerSelectorActivity2(
      PerformerSelectorActivity instance) {
    BaseActivityInjector.injectContextBundle(instance, contextBundle());
    BaseActivityInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivityInjector.injectAccountHolder(instance, accountProvider.get());
    BaseActivityInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    PresenterActivityInjector.injectPresenter(instance, createPerformerSelectorPresenter());
    return instance;
  }

  /**
   * The surprise presenter takes no constructor arguments, so no provider is consulted and each
   * view gets a new presenter.
   */
  private VideoCallSurpriseView injectVideoCallSurpriseView2(VideoCallSurpriseView instance) {
    VideoCallSurpriseViewInjector.injectPresenter(instance, new VideoCallSurprisePresenter());
    return instance;
  }

  private LiveEventHelper createLiveEventHelper() {
    return new LiveEventHelper(domainProvider.get(), new DomainService(), liveDataStoreProvider.get());
  }

  /**
   * Argument order differs from the live helpers: the new DomainService comes before the
   * DomainContext here, and the highlight loader is the data source.
   */
  private MyStoryHelper createMyStoryHelper() {
    return new MyStoryHelper(new DomainService(), domainProvider.get(), highlightLoaderProvider.get());
  }

  private GuidancePresenter createGuidancePresenter() {
    return new GuidancePresenter(createGuidanceHelper(), analyticsProvider.get());
  }

  /**
   * createSharedLivePresenter passes both the raw StreamingConfig from the provider and this
   * helper wrapping a separate get() on that provider.
   */
  private StreamingConfigHelper createStreamingHelper() {
    return new StreamingConfigHelper(streamingConfigProvider.get());
  }

  /**
   * Called by injectVideoCallSettingsFragment and createConversationRouterHelper; each gets its
   * own helper built from the application context and the dispatcher.
   */
  private VideoCallHelper createVideoCallHelper() {
    return new VideoCallHelper(AppContextFactory.provideAppContext(appModule), dispatcherProvider.get());
  }

  private GoLiveSettingsLoader createGoLiveSettingsLoader() {
    return new GoLiveSettingsLoader(new DomainService(), domainProvider.get(), accountDataStoreProvider.get());
  }

  private VipShowRotatePresenter createVipShowRotatePresenter() {
    return new VipShowRotatePresenter(streamingProvider.get());
  }

  /**
   * The worker needs only the uploader. The field is set after the worker object already exists,
   * and the same worker is returned.
   */
  private HighlightItemUploadingWorker injectHighlightItemUploadingWorker(
      HighlightItemUploadingWorker instance) {
    HighlightItemUploadingWorkerInjector.injectHighlightUploader(instance, highlightUploaderProvider.get());
    return instance;
  }

  /**
   * Sets the StreamingManager through the shared base-view injector before the view-specific
   * presenter. The presenter built here also reads streamingProvider, so view and presenter share
   * a manager only when the provider returns one instance.
   */
  private PinnedMessagesView injectPinnedMessagesView2(PinnedMessagesView instance) {
    PinnedMessagesBaseViewInjector.injectStreamingManager(instance, streamingProvider.get());
    PinnedMessagesViewInjector.injectPresenter(instance, createPinnedMessagePresenter());
    return instance;
  }

  /**
   * The view receives only the error reporter.
   */
  private VideoPlayerView injectVideoPlayerView(VideoPlayerView instance) {
    VideoPlayerViewInjector.injectErrorReporter(instance, errorReporter.get());
    return instance;
  }

  /**
   * A new StatisticsFormatter is created for each helper; only the ResourceProvider comes from a
   * provider.
   */
  private StatisticsHelper createStatisticsHelper() {
    return new StatisticsHelper(resourceProvider.get(), new StatisticsFormatter());
  }

  /**
   * Pairs the conversation data store with the conversation queue so message operations can reach
   * both storage and the queue.
   */
  private MessageHelper createMessageHelper() {
    return new MessageHelper(new DomainService(), domainProvider.get(), conversationDataStoreProvider.get(), conversationQueueProvider.get());
  }

  /**
   * Takes the HighlightsRepository first, ahead of the DomainService and DomainContext pair used
   * by the other helpers.
   */
  private GuidanceHelper createGuidanceHelper() {
    return new GuidanceHelper(highlightsRepository.get(), new DomainService(), domainProvider.get(), guidanceDataStoreProvider.get());
  }

  /**
   * StreamingClient's only dependency is the AccountRepository read from its provider.
   */
  private StreamingClient createStreamingClient() {
    return new StreamingClient(accountRepository.get());
  }

  /**
   * Each presenter gets its own PinnedMessageMapper plus objects from two other factory methods;
   * the StreamingManager and Dispatcher come from providers.
   */
  private PinnedMessagePresenter createPinnedMessagePresenter() {
    return new PinnedMessagePresenter(createNewsDataSource(), createSessionFromEvents(), new PinnedMessageMapper(), streamingProvider.get(), dispatcherProvider.get());
  }

  /**
   * Chat data store backs this VIP helper, not the live data store used by the other live helpers.
   */
  private VipHelper createVipHelper() {
    return new VipHelper(new DomainService(), domainProvider.get(), chatDataStoreProvider.get());
  }

  private VipShowSettingsPresenter createVipShowSettingsPresenter() {
    return new VipShowSettingsPresenter(streamingProvider.get(), dispatcherProvider.get());
  }

  /**
   * Event bus, presenter, then the session helper: the same base-first order as the other fragment
   * inject methods.
   */
  private HotShowContentFragment injectHotShowContentFragment2(HotShowContentFragment instance) {
    BaseFragmentInjector.injectEventBus(instance, eventBusProvider.get());
    PresenterFragmentInjector.injectPresenter(instance, createHotShowContentPresenter());
    HotShowContentFragmentInjector.injectSessionPersistenceHelper(instance, sessionPersistenceHelper.get());
    return instance;
  }

  /**
   * Analytics goes in through MessageLoaderWorkerInjector, the injector shared by message worker
   * types, before the media poster specific to this worker.
   */
  private PostMediaMessageInitialWorker injectPostMediaMessageWorker(
      PostMediaMessageInitialWorker instance) {
    MessageLoaderWorkerInjector.injectAnalytics(instance, analyticsProvider.get());
    PostMediaMessageInitialWorkerInjector.injectMediaMessagePoster(instance, mediaMessagePosterProvider.get());
    return instance;
  }

  /**
   * Unlike the other activity inject methods, this one sets only the HttpProxyCacheServer and
   * makes no BaseActivityInjector call.
   */
  private VideoViewerActivity injectVideoViewerActivity2(VideoViewerActivity instance) {
    VideoViewerActivityInjector.injectVideoCache(instance, videoCacheProvider.get());
    return instance;
  }

  /**
   * Shares the ContentCreationStore and session helper from their providers while creating a new
   * DescriptionInputHelper for each presenter.
   */
  private ContentCreationDescriptionPresenter createContentCreationDescriptionPresenter() {
    return new ContentCreationDescriptionPresenter(contentCreationProvider.get(), new DescriptionInputHelper(), resourceProvider.get(), createSearchPresenter(), analyticsProvider.get(), sessionPersistenceHelper.get());
  }

  private LiveChatHelper createLiveChatHelper() {
    return new LiveChatHelper(domainProvider.get(), new DomainService(), liveDataStoreProvider.get());
  }

  /**
   * Gathers the four loaders (story, highlight, mass message, profile picture) and the
   * conversation cache so one helper can reach every content source shown on the main screen.
   */
  private MainHelper createMainHelper() {
    return new MainHelper(domainProvider.get(), new DomainService(), AppContextFactory.provideAppContext(appModule), storyLoaderProvider.get(), highlightLoaderProvider.get(), conversationCache.get(), massMessageLoaderProvider.get(), profilePictureLoaderProvider.get());
  }

  private LiveTextResizePresenter createLiveTextResizePresenter() {
    return new LiveTextResizePresenter(streamingProvider.get(), dispatcherProvider.get());
  }

  /**
   * Reads from the mass-message data store and the loader together.
   */
  private MassMessageHelper createMassMessageHelper() {
    return new MassMessageHelper(new DomainService(), domainProvider.get(), massMessageDataStoreProvider.get(), massMessageLoaderProvider.get());
  }

  /**
   * Assembled only from other create methods plus analytics, so every settings screen gets its own
   * use cases.
   */
  private SettingsPresenter createSettingsPresenter() {
    return new SettingsPresenter(createLiveUseCase(), buildLiveTimerUseCase(), analyticsProvider.get(), createVideoCallPresenter());
  }

  /**
   * Needs only the application context and the error reporter.
   */
  private ConversationStoreHelper createConversationStoreHelper() {
    return new ConversationStoreHelper(AppContextFactory.provideAppContext(appModule), errorReporter.get());
  }

  /**
   * This is a view, not a fragment, so no event bus is injected; the presenter is set before the
   * session helper.
   */
  private HotShowGoalView injectHotShowGoalView2(HotShowGoalView instance) {
    HotShowGoalViewInjector.injectPresenter(instance, createHotShowGoalPresenter());
    HotShowGoalViewInjector.injectSessionPersistenceHelper(instance, sessionPersistenceHelper.get());
    return instance;
  }

  /**
   * Sets four members in sequence: poster, Gson, a DomainService made with new for this worker,
   * and analytics.
   */
  private PostTextMessageWorker injectPostTextMessageWorker2(PostTextMessageWorker instance) {
    PostTextMessageWorkerInjector.injectTextMessagePoster(instance, textMessagePosterProvider.get());
    PostTextMessageWorkerInjector.injectGson(instance, gsonProvider.get());
    PostTextMessageWorkerInjector.injectDomainService(instance, new DomainService());
    PostTextMessageWorkerInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  /**
   * Only the Dispatcher is injected; no presenter is set on this view.
   */
  private VipShowCurrencySettingView injectVipShowCurrencySettingView2(
      VipShowCurrencySettingView instance) {
    VipShowCurrencySettingViewInjector.injectDispatcher(instance, dispatcherProvider.get());
    return instance;
  }

  /**
   * Main content-creation presenter. It holds the same ContentCreationStore source as the
   * description, price and tag presenters, and ApplicationModuleFactory resolves the
   * application-level value from applicationModule on each build. The two mappers are created with
   * new here.
   */
  private ContentCreationPresenter createContentCreationPresenter() {
    return new ContentCreationPresenter(createStoryPreviewPresenterFactory(), createStoryRepositoryFactory(), createDescriptionPresenter(), createUiScheduler(), mainPresenterFactory(), createMainFeedFactory(), ApplicationModuleFactory.provide(applicationModule), createAppLogger(), new StoryMapper(), new MyStoryMapper(), resourceProvider.get(), createMainRouter(), contentCreationProvider.get(), createOverlayController());
  }

  /**
   * Receives the session persistence helper in addition to the account store, so updates can reach
   * both account data and session state.
   */
  private GoLiveSettingsUpdater createGoLiveSettingsUpdater() {
    return new GoLiveSettingsUpdater(new DomainService(), domainProvider.get(), accountDataStoreProvider.get(), sessionPersistenceHelper.get());
  }

  /**
   * Reads from MainDataStore.
   */
  private MainPresenterHelper createMainPresenterHelper() {
    return new MainPresenterHelper(new DomainService(), domainProvider.get(), mainProvider.get());
  }

  private LiveVipGoalPresenter createLiveVipGoalPresenter() {
    return new LiveVipGoalPresenter(streamingProvider.get());
  }

  /**
   * Combines like and statistics stores with a blocked-member object from
   * createBlockedMemberFactory.
   */
  private MassMessageSenderHelper createMassMessageSenderHelper() {
    return new MassMessageSenderHelper(domainProvider.get(), new DomainService(), likeProvider.get(), statisticsProvider.get(), createBlockedMemberFactory());
  }

  /**
   * New SharedLiveInviteMapper per presenter; the StreamingManager comes from its provider.
   */
  private SharedLiveInvitePresenter createSharedLiveInvitePresenter() {
    return new SharedLiveInvitePresenter(createSharedLiveInviteHelper(), streamingProvider.get(), new SharedLiveInviteMapper());
  }

  /**
   * Wraps a VideoCallHelper built by createVideoCallHelper, so this helper does not share it with
   * the settings fragment.
   */
  private ConversationRouterHelper createConversationRouterHelper() {
    return new ConversationRouterHelper(createVideoCallHelper());
  }

  /**
   * Base-first order again: event bus, presenter from createHotShowLengthPicker, then the session
   * helper.
   */
  private HotShowLengthPickerFragment injectHotShowLengthPickerFragment2(
      HotShowLengthPickerFragment instance) {
    BaseFragmentInjector.injectEventBus(instance, eventBusProvider.get());
    PresenterFragmentInjector.injectPresenter(instance, createHotShowLengthPicker());
    HotShowLengthPickerFragmentInjector.injectSessionPersistenceHelper(instance, sessionPersistenceHelper.get());
    return instance;
  }

  /**
   * No base fragment members are set here. The fragment gets analytics, the Paper Book storage
   * from bookProvider and a router from createMainRouter.
   */
  private PretenceFeatureFlagFragment injectPretenceFeatureFlagFragment(
      PretenceFeatureFlagFragment instance) {
    PretenceFeatureFlagFragmentInjector.injectAnalytics(instance, analyticsProvider.get());
    PretenceFeatureFlagFragmentInjector.injectBook(instance, bookProvider.get());
    PretenceFeatureFlagFragmentInjector.injectMainRouter(instance, createMainRouter());
    return instance;
  }

  /**
   * Receives a VipShowRotatePresenter, the same presenter type as VipShowPickerFragment, though
   * each call builds a separate instance.
   */
  private VipShowDescriptionFragment injectVipShowDescriptionFragment2(
      VipShowDescriptionFragment instance) {
    BaseFragmentInjector.injectEventBus(instance, eventBusProvider.get());
    PresenterFragmentInjector.injectPresenter(instance, createVipShowRotatePresenter());
    return instance;
  }

  /**
   * Reads the shared ContentCreationStore and session helper; no other dependencies.
   */
  private ContentCreationPriceSelectorPresenter createContentCreationPriceSelectorPresenter() {
    return new ContentCreationPriceSelectorPresenter(contentCreationProvider.get(), sessionPersistenceHelper.get());
  }

  /**
   * Uses only the loader for data access, with no mass-message data store as in
   * createMassMessageHelper.
   */
  private MassMessageDeliveryHelper createMassMessageDeliveryHelper() {
    return new MassMessageDeliveryHelper(new DomainService(), domainProvider.get(), massMessageLoaderProvider.get());
  }

  /**
   * Built from mainPresenterFactory and analytics only.
   */
  private LiveRoomHelper createLiveRoomHelper() {
    return new LiveRoomHelper(mainPresenterFactory(), analyticsProvider.get());
  }

  /**
   * The only create method here that calls a static module factory instead of a constructor, so
   * whether it returns a fresh helper depends on LogDatabaseHelperFactory.
   */
  private LogDatabaseHelper createLogDatabaseHelper() {
    return LogDatabaseHelperFactory.provideLogDatabaseHelper(loggerModule, logDatabase.get());
  }

  /**
   * Chat data store behind the conversation session, paired with DomainService and DomainContext
   * in that order.
   */
  private ConversationSessionHelper createConversationSessionHelper() {
    return new ConversationSessionHelper(new DomainService(), domainProvider.get(), chatDataStoreProvider.get());
  }

  /**
   * Most of the live-room graph meets here. Providers supply the streaming manager, config,
   * shared-live state, history, notifications, foreground tracker, video-call controller and
   * loggers. Other create methods build the rest. createLiveChatUseCase and
   * createWatcherListFactory are called here and also in createWatcherListPresenter, so those two
   * presenters get separate results.
   */
  private SharedLivePresenter createSharedLivePresenter() {
    return new SharedLivePresenter(streamingProvider.get(), createSharedLiveRepository(), createLiveUserInteractor(), streamingConfigProvider.get(), sharedLiveStateProvider.get(), liveHistoryProvider.get(), createSharedLiveInteractor(), notificationHelperProvider.get(), createVideoCallFactory(), createLiveMessageHelper(), analyticsProvider.get(), createStreamingErrorPresenter(), createMainRouter(), sharedLiveLoggerProvider.get(), dispatcherProvider.get(), new StreamingUiMapper(), createStreamingHelper(), foregroundTrackerProvider.get(), notificationBuilder.get(), conversationPresenterFactory(), createLiveChatUseCase(), createWatcherListFactory(), createSharedLiveUseCase(), videoCallControllerProvider.get(), createSharedLiveVideoCallUseCase(), eventLoggerProvider.get(), createSharedLiveRepositoryFactory());
  }

  /**
   * Uses a new LiveSessionHelper, separate from the one in LiveStatusTogglePresenter, together
   * with the shared streaming manager and highlights repository.
   */
  private WatcherListPresenter createWatcherListPresenter() {
    return new WatcherListPresenter(createLiveChatUseCase(), createVideoCallUseCase(), createLiveRoomInteractor(), createLiveVipUseCase(), createLiveSessionHelper(), createWatcherListFactory(), accountRepository.get(), buildSettingsPresenter(), streamingProvider.get(), highlightsRepository.get());
  }

  /**
   * Same three steps as the length-picker fragment, with the presenter from
   * createHotShowPricePicker.
   */
  private HotShowPricePickerFragment injectHotShowPricePickerFragment2(
      HotShowPricePickerFragment instance) {
    BaseFragmentInjector.injectEventBus(instance, eventBusProvider.get());
    PresenterFragmentInjector.injectPresenter(instance, createHotShowPricePicker());
    HotShowPricePickerFragmentInjector.injectSessionPersistenceHelper(instance, sessionPersistenceHelper.get());
    return instance;
  }

  /**
   * Follows injectPinnedMessagesView2: base-view streaming manager first, then the private-game
   * presenter.
   */
  private PrivateGamePinnedMessagesView injectPrivateGamePinnedMessagesView2(
      PrivateGamePinnedMessagesView instance) {
    PinnedMessagesBaseViewInjector.injectStreamingManager(instance, streamingProvider.get());
    PrivateGamePinnedMessagesViewInjector.injectPresenter(instance, createPrivateGamePinnedPresenter());
    return instance;
  }

  /**
   * Each picker gets its own VipShowRotatePresenter over the StreamingManager from
   * streamingProvider.
   */
  private VipShowPickerFragment injectVipShowPickerFragment2(VipShowPickerFragment instance) {
    BaseFragmentInjector.injectEventBus(instance, eventBusProvider.get());
    PresenterFragmentInjector.injectPresenter(instance, createVipShowRotatePresenter());
    return instance;
  }

  /**
   * New TagMapper and UiScheduler per presenter; the ContentCreationStore links tag choices to the
   * other content-creation presenters when it is shared.
   */
  private ContentCreationTagSelectorPresenter createContentCreationTagSelectorPresenter() {
    return new ContentCreationTagSelectorPresenter(createTagSelectorUseCase(), new TagMapper(), createUiScheduler(), contentCreationProvider.get());
  }

  /**
   * Uses the statistics store and a formatter from createMassMessageFormatter.
   */
  private MassMessageSender createMassMessageSender() {
    return new MassMessageSender(new DomainService(), domainProvider.get(), statisticsProvider.get(), createMassMessageFormatter());
  }

  /**
   * Wraps one new object from createNewProfileHighlightsPresenter.
   */
  private ManageHighlightHelper createManageHighlightHelper() {
    return new ManageHighlightHelper(createNewProfileHighlightsPresenter());
  }
}
