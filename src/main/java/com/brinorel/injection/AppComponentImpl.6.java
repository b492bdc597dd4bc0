package com.brinorel.injection;

import com.brinorel.feature.conversation.common.WaitForPriceWorker;
import com.brinorel.feature.live.hotshow.content.HotShowContentPresenter;
import com.brinorel.feature.profile.edit.profilebioeditor.ProfileBioEditorActivity;
import com.brinorel.logger.stream.SharedLiveLogManager_Factory;
import com.brinorel.logger.stream.StreamLogManager_Factory;
import com.brinorel.logger.sysmon.NativeLoggerConfig;
import com.brinorel.logger.sysmon.sync.VideoCallLogManager_Factory;
import com.brinorel.shared.di.CallSettingsProviderFactory;
import com.brinorel.shared.di.ChatStoreFactory;
import com.brinorel.shared.di.SharedLiveLogConfigFactory;
import com.brinorel.shared.di.SharedLiveLoggerFactory;
import com.brinorel.statistics.overview.StatisticsOverviewPresenter;

import okhttp3.OkHttpClient;
import org.openapitools.client.api.ActionsApi;
import org.openapitools.client.api.MemberServicesApi;
import org.openapitools.client.api.OAuth20Api;

import retrofit2.Retrofit;

// Dagger component implementation: builds the provider graph and injects activities, fragments,
// views and workers.
public final class AppComponentImpl implements AppComponent {
    /**
     * Several field names differ from their declared types; for example, analyticsTracker holds
     * DeviceController, eventTrackerProvider holds UserServicesRepository and
     * injectCompressHighlightVideo holds MainPresenterFactory. Go by the type when wiring a
     * dependency.
     */
    private n.a.a<com.brinorel.common.AccountHolder> accountProvider;
    private n.a.a<com.brinorel.device.connection.DeviceConnector> chatLoaderProvider;
    private n.a.a<com.brinorel.shared.repository.userservices.UserServicesRemoteSource> feedProvider;
    private com.brinorel.shared.config.ConfigProviderFactory configFactory;
    private com.brinorel.device.connection.LocalConnectorFactory chatRepositoryFactory;
    private n.a.a<com.brinorel.shared.repository.userservices.UserServicesRepository> eventTrackerProvider;
    private com.brinorel.shared.config.ConfigCacheFactory cacheHelper;
    private n.a.a<com.brinorel.device.connection.DeviceConnector> callProvider;
    private com.brinorel.navigation.chat.GiftCoordinatorFactory giftCoordinator;
    private n.a.a<com.brinorel.shared.store.AccountStore> accountStore;
    private n.a.a<com.brinorel.device.connection.DeviceConnectorRegistry> drawerHelper;
    private n.a.a<com.brinorel.navigation.chat.ChatRoomCoordinator> chatRoomCoordinator;
    private n.a.a<OkHttpClient> httpClientProvider;
    private n.a.a<com.brinorel.device.DeviceController> analyticsTracker;
    private n.a.a<com.brinorel.navigation.chat.ChatLauncher> chatLauncher;
    private n.a.a<OAuth20Api> oauthApiProvider;
    private n.a.a<com.brinorel.shared.repository.cancellation.CancellationRepository> cancelProvider;
    private com.brinorel.feature.main.home.MainPresenterFactory injectCompressHighlightVideo;
    private n.a.a<com.brinorel.AppConfig> appConfig;
    private n.a.a<com.brinorel.shared.store.AuthRepository> authRepositoryProvider;
    private n.a.a<com.brinorel.common.ui.EventBus> eventBusProvider;
    private com.brinorel.feature.profile.ProfileComponentFactory profileComponentTwo;
    private n.a.a<com.brinorel.shared.analytics.AnalyticsService> analyticsProvider;
    private n.a.a<com.brinorel.feature.conversation.common.ConversationCache> conversationCache;
    private n.a.a<com.brinorel.common.provider.call.CallSettingsProvider> injectCallFragmentB;
    private com.brinorel.interaction.control.BluetoothManagerFactory bluetoothManager;
    private n.a.a<com.brinorel.shared.store.MessageStore> injectMassMessageActivity;
    private n.a.a<com.brinorel.common.provider.call.CallAnalytics> analyticsProvider3;
    private com.brinorel.feature.main.MainFeatureFactory featureComponent;
    private n.a.a<com.brinorel.shared.store.ContentStore> contentStore;
    private n.a.a<com.brinorel.shared.store.ErrorReporter> errorReporter;
    private com.brinorel.feature.live.streaming.LiveStreamingFactory liveStreamingFactory;
    private n.a.a<com.brinorel.settings.bluetooth.BluetoothSettings> bluetoothProvider;
    private n.a.a<com.brinorel.notification.NotificationHelper> notificationProvider;
    private n.a.a<com.brinorel.data.worker.loader.massmessage.MassMessageLoader> massMessageLoaderProvider;
    private n.a.a<ActionsApi> actionsApiProvider;
    private n.a.a<com.brinorel.feature.videocall.VideoCallTracker> videoCallProvider;
    private n.a.a<Retrofit> retrofitProvider;
    private n.a.a<com.brinorel.common.account.AccountApiClient> accountApiProvider;
    private n.a.a<com.brinorel.feature.videocall.VideoCallState> videoCallProvider2;
    private n.a.a<com.brinorel.common.provider.PushSubscriptionHandler> injectPushSubscription;
    private n.a.a<com.brinorel.feature.videocall.VideoCallController> videoCallPresenterProvider;
    private n.a.a<com.brinorel.data.worker.loader.highlight.HighlightLoader> highlightLoaderProvider2;
    private com.brinorel.shared.repository.actions.ActionsRemoteSourceFactory actionsRepoFactory;
    private n.a.a<com.brinorel.notification.NotificationBuilder> notificationBuilder;
    private com.brinorel.AppContextHolder contextHolder;
    private com.brinorel.shared.repository.actions.ActionsRepositoryFactory actionsFactory;
    private n.a.a<com.brinorel.common.provider.chat.ChatSettingsStore> chatSettingsStore;
    private n.a.a<com.brinorel.settings.golive.actions.domain.ActionRequests> actionRequestsProvider;
    private ChatStoreFactory chatStore;
    private n.a.a<com.brinorel.shared.repository.profile.ProfileRepository> profileDataProvider;
    private n.a.a<com.brinorel.device.DeviceStateRepository> bluetoothRepository;
    private n.a.a<com.brinorel.common.provider.chat.ChatHistory> chatHistoryProvider;
    private n.a.a<com.brinorel.data.worker.loader.profilepicture.ProfilePictureLoader> profilePictureLoaderProvider;
    private n.a.a<com.brinorel.device.DeviceScanner> deviceScanner;
    private n.a.a<com.brinorel.common.provider.FooterController> footerProvider;
    private n.a.a<MemberServicesApi> memberService;
    private n.a.a<com.brinorel.shared.repository.memberservices.MemberServicesRemoteSource> exceptionMapperProvider;
    private n.a.a<com.brinorel.shared.repository.memberservices.MemberServicesRepository> conversationWatcherProvider;
    private n.a.a<com.brinorel.shared.config.ConfigLogger> analyticsLogger;
    private com.brinorel.prefs.AppSettingsFactory appSettings;
    private n.a.a<NativeLoggerConfig> nativeLoggerConfig;
    private LoggerConfigFactory databaseHelper;
    private AppModule appModule;
    private n.a.a<com.brinorel.prefs.SettingsSync> ftProvider;
    private n.a.a<com.danikula.videocache.f_2> videoCacheProvider;
    private n.a.a<com.brinorel.data.pushsubscription.PushSubscriptionRepository> pushSubscriptionProvider;
    private n.a.a<com.brinorel.feature.live.streaming.LiveStreamingState> streamingProvider;
    private n.a.a<com.brinorel.shared.repository.firebase.FirebaseRepository> firebaseProvider;
    private n.a.a<com.brinorel.logger.mobile.MobileLogStore> mobileLogProvider;
    private n.a.a<com.brinorel.interaction.battle.state.BattleState> battleStateProvider;
    private n.a.a<com.brinorel.core.domain.ThreadExecutor> domainProvider;
    private n.a.a<com.brinorel.shared.repository.mycontent.MyContentRepository> createBattleMessageHandler;
    private n.a.a<com.brinorel.shared.repository.notifications.NotificationsRepository> notificationsRepository;
    private n.a.a<com.brinorel.shared.repository.activity.ActivityRepository> acProvider;
    private n.a.a<com.brinorel.shared.session.SessionDispatcher> dispatcherProvider;
    private n.a.a<com.brinorel.shared.repository.chat.ChatRepository> chatRepositoryProvider;
    private n.a.a<com.brinorel.shared.user.UserAnalytics> analyticsProvider4;
    private n.a.a<com.brinorel.shared.session.AuthTokenStore> authTokenStore;
    private n.a.a<com.brinorel.shared.repository.chat.ChatCommentRepository> commentLoaderProvider;
    private n.a.a<com.brinorel.data.worker.loader.story.StoryLoader> storyLoader;
    private n.a.a<com.brinorel.shared.repository.oauth.OAuthRepository> userRepository;
    private n.a.a<com.brinorel.platform.session.AccountRepository> accountRepository;
    private n.a.a<com.brinorel.feature.conversation.common.MediaMessageUploader> commonJHelper;
    private n.a.a<com.brinorel.feature.live.streaming.StreamingConnector> hotShowProvider;
    private n.a.a<com.brinorel.base.util.ResourceProvider> resourceProvider;
    private n.a.a preferenceStore;
    private n.a.a adsProvider;
    private n.a.a bookProvider;
    private n.a.a gsonProvider;
    private n.a.a clockProvider;
    private n.a.a mainSchedulerProvider;
    private n.a.a ioSchedulerProvider;
    private n.a.a dProviderTwo;
    private n.a.a dHelperTwo;
    private n.a.a appModule2;
    private n.a.a bluetoothDbProvider;
    private n.a.a bluetoothDatabaseRepo;
    private n.a.a lcProvider;
    private n.a.a lrProvider;
    private n.a.a logDatabase;
    private n.a.a streamLogManager;
    private n.a.a battleModeRepository;
    private n.a.a liveStreamingLogger;
    private n.a.a saHelper;
    private n.a.a leHelper;
    private n.a.a tAProvider;
    private n.a.a sdProvider;
    private n.a.a videoCallLogManager;
    private n.a.a loggerProvider;
    private n.a.a nativeLoggerApi;
    private n.a.a liveStreamingLogApi;
    private n.a.a sharedLiveLogManager;
    private n.a.a sharedLiveLoggerProvider;
    private n.a.a mobileLogApiProvider;
    private n.a.a transactionsApi;
    private n.a.a profileRepository;
    private n.a.a profileSettingsRepository;
    private n.a.a clock;
    private n.a.a reportsApi;
    private n.a.a vaProvider;
    private n.a.a liveRepository2;
    private n.a.a statisticsProvider;
    private n.a.a lStatisticsProvider;
    private n.a.a notificationsService;
    private n.a.a goLiveRepository;
    private n.a.a blockedRepositoryProvider;
    private n.a.a notificationHistoryProvider;
    private n.a.a revokeTokenApi;
    private n.a.a awardsProvider2;
    private n.a.a audioDataSource;
    private n.a.a userServicesApi;
    private com.brinorel.device.registry.PairedDevicesFactory lHelper;
    private com.brinorel.device.DevicePreferencesFactory kHelper;
    private StreamLogConfigFactory qHelper;
    private com.brinorel.logger.database.LogDaoFactory logSink;
    private com.brinorel.device.battle.BattleModeSourceFactory pHelper;
    private com.brinorel.core.di.CoreSchedulersFactory diHelper;
    private ApplicationProviderFactory jHelper;
    private com.brinorel.device.status.ConnectivityMonitorFactory cHelperTwo;
    private com.brinorel.device.di.ConnectivityStatusFactory liveStatusHolder;
    private com.brinorel.device.connection.StatusConnectorFactory lOHelper;
    private com.brinorel.device.connection.BluetoothConnectorFactory chatLoaderFactory;
    private SharedLiveLogConfigFactory cacheModule;
    private com.brinorel.shared.json.JsonParserFactory ohHelper;
    private com.brinorel.logger.module.LoggerModule logDatabaseProvider;
    private AccountModule aHelper;

    /**
     * Members are injected in order: event bus, then presenter, then formatter. Each call builds a
     * new presenter and a new InvitationFormatter, so fragments never share them.
     */
    private com.brinorel.feature.live.game.invitation.incoming.content.IncomingGameInvitationFragment injectIncomingGameInvitation(com.brinorel.feature.live.game.invitation.incoming.content.IncomingGameInvitationFragment content) {
        com.brinorel.common.ui.BaseFragmentInjector.injectEventBus(content, eventBusProvider.get());
        com.brinorel.common.ui.PresenterFragmentInjector.injectPresenter(content, createIncomingGameInvitationPresenter());
        com.brinorel.feature.live.game.invitation.incoming.content.IncomingGameInvitationFragmentInjector.injectInvitationFormatter(content, new com.brinorel.interaction.battle.ui.invitation.InvitationFormatter());
        return content;
    }

    /**
     * The account context comes from contextBundle() on every call, while the other members are
     * read from the component's providers.
     */
    private ProfileBioEditorActivity injectProfileBioEditor(ProfileBioEditorActivity activity) {
        com.brinorel.common.ui.BaseActivityInjector.injectAccountContext(activity, contextBundle());
        com.brinorel.common.ui.BaseActivityInjector.injectEventBus(activity, eventBusProvider.get());
        com.brinorel.common.ui.BaseActivityInjector.injectAccountHolder(activity, accountProvider.get());
        com.brinorel.common.ui.BaseActivityInjector.injectCallAnalytics(activity, analyticsProvider3.get());
        com.brinorel.feature.profile.edit.profilebioeditor.ProfileBioEditorActivityInjector.injectUserAnalytics(activity, analyticsProvider4.get());
        return activity;
    }

    /**
     * Only the video call helper is injected here; this dialog gets no event bus or presenter.
     */
    private com.brinorel.feature.conversation.dialog.ConversationDialog injectConversationFragment2(com.brinorel.feature.conversation.dialog.ConversationDialog fragment) {
        com.brinorel.feature.conversation.dialog.ConversationDialogInjector.injectAppHelper(fragment, createVideoCallHelper());
        return fragment;
    }

    private com.brinorel.feature.conversation.list.ConversationPresenter newConversationPresenter() {
        // The main presenter factory and the context are passed in, so the factory field must
        // already be assigned before the first call.
        return new com.brinorel.feature.conversation.list.ConversationPresenter(mainPresenterFactory(), ContextProviderFactory.provideContext(appModule));
    }

    private com.brinorel.feature.mycontent.presenter.MyContentPresenter newMyContentPresenter() {
        // Each presenter gets its own PostExecutionThread, while the executor and the repository
        // come from the shared providers.
        return new com.brinorel.feature.mycontent.presenter.MyContentPresenter(new com.brinorel.core.domain.PostExecutionThread(), domainProvider.get(), createBattleMessageHandler.get());
    }

    private com.brinorel.feature.profilewithhighlights.header.presenter.HighlightsPresenter newProfileHighlightsPresenter() {
        return new com.brinorel.feature.profilewithhighlights.header.presenter.HighlightsPresenter(new com.brinorel.feature.profilewithhighlights.header.presenter.HighlightsViewMapper(), buildSettingsPresenter());
    }

    /**
     * The arguments follow the same order as the MainPresenterFactory built in
     * initializeBindings2. Keep both lists aligned when a dependency is added or removed.
     */
    private com.brinorel.feature.main.home.MainPresenter newMainPresenter() {
        return new com.brinorel.feature.main.home.MainPresenter(new com.brinorel.core.domain.PostExecutionThread(), domainProvider.get(), notificationsRepository.get(), firebaseProvider.get(), acProvider.get(), authTokenStore.get(), dispatcherProvider.get(), profileDataProvider.get(), chatRepositoryProvider.get(), commentLoaderProvider.get(), storyLoader.get(), conversationCache.get(), massMessageLoaderProvider.get(), highlightLoaderProvider2.get(), profilePictureLoaderProvider.get(), footerProvider.get(), ftProvider.get(), pushSubscriptionProvider.get(), videoCacheProvider.get(), analyticsTracker.get());
    }

    private com.brinorel.interaction.battle.ui.reaction.ReactionPresenter newReactionPresenter() {
        return new com.brinorel.interaction.battle.ui.reaction.ReactionPresenter(streamingProvider.get(), analyticsProvider4.get());
    }

    private com.brinorel.statistics.StatisticsPresenter newStatisticsPresenter() {
        return new com.brinorel.statistics.StatisticsPresenter(analyticsProvider4.get());
    }

    // Later providers depend on the ones created before them, so the order matters.
    private void initializeBindings2(Builder builder) {
        // adsProvider is assigned inline here because nativeLoggerConfig and
        // videoCallPresenterProvider read it further down. bookProvider and gsonProvider are not
        // assigned in this method, so they must already be set when it runs.
        n.a.a preferenceStoreProvider = preferenceStore = i.c.b.b(com.brinorel.prefs.store.PreferenceStoreFactory.create(adsProvider = i.c.b.b(com.brinorel.shared.di.AdsProviderFactory.create(builder.invitationModule, bookProvider)), gsonProvider));
        // clockProvider is built inline and passed straight into SettingsSyncFactory.
        // cancelProvider, authTokenStore, dispatcherProvider and dProviderTwo are only read here,
        // so they must already be assigned.
        ftProvider = i.c.b.b(com.brinorel.prefs.SettingsSyncFactory.create(clockProvider = i.c.b.b(com.brinorel.prefs.PreferenceClockFactory.create(appSettings, mainSchedulerProvider, preferenceStoreProvider, (n.a.a) cancelProvider)), authTokenStore, dispatcherProvider, dProviderTwo));
        // ftProvider and videoCacheProvider must exist before MainPresenterFactory is created
        // below, which takes both.
        videoCacheProvider = i.c.b.b(VideoCacheServerFactory.create(builder.retrofitModule, appModule2, analyticsProvider4, dispatcherProvider));
        bluetoothDbProvider = i.c.b.b(com.brinorel.device.di.BluetoothDatabaseFactory.create(builder.sessionModule, appModule2));
        // bluetoothDatabaseRepo reads bluetoothDbProvider, so the line above has to run first.
        lHelper = com.brinorel.device.registry.PairedDevicesFactory.create(bluetoothDatabaseRepo = i.c.b.b(com.brinorel.device.di.BluetoothDeviceDaoFactory.create(builder.sessionModule, bluetoothDbProvider)));
        lcProvider = i.c.b.b(com.brinorel.device.DeviceCatalogFactory.create());
        // The kHelper factory is kept as a field because the registry, the local connector, the
        // device controller and the device scanner all take it.
        com.brinorel.device.DevicePreferencesFactory kHelperValue = kHelper = com.brinorel.device.DevicePreferencesFactory.create(appModule2);
        lrProvider = i.c.b.b(com.brinorel.device.registry.DeviceRegistryFactory.create(lHelper, lcProvider, kHelperValue));
        qHelper = StreamLogConfigFactory.create(appModule2, authTokenStore, analyticsProvider4);
        logDatabase = i.c.b.b(com.brinorel.logger.database.LogDatabaseFactory.create(builder.loggerModule, appModule2));
        // One log DAO factory feeds the stream, video call and shared live log managers, so all
        // three write through the same logDatabase.
        com.brinorel.logger.database.LogDaoFactory logSinkValue = logSink = com.brinorel.logger.database.LogDaoFactory.create(builder.loggerModule, logDatabase);
        streamLogManager = i.c.b.b(StreamLogManager_Factory.create(appModule2, gsonProvider, logSinkValue));
        // battleModeRepository is shared by the three connectors and the device controller built
        // below, so it must be created before any of them.
        battleModeRepository = i.c.b.b(com.brinorel.device.battle.BattleModeRepositoryFactory.create(pHelper = com.brinorel.device.battle.BattleModeSourceFactory.create(liveStreamingLogger = i.c.b.b(LiveStreamingLoggerFactory.create(builder.pushModule, qHelper, streamLogManager)), com.brinorel.device.battle.BattleModeParserFactory.create()), com.brinorel.device.battle.BattleModeMapperFactory.create()));
        diHelper = com.brinorel.core.di.CoreSchedulersFactory.create(builder.coreModule);
        jHelper = ApplicationProviderFactory.create(builder.appModule);
        // The connectivity status is derived from the application provider (jHelper), which must
        // be assigned on the line above.
        cHelperTwo = com.brinorel.device.status.ConnectivityMonitorFactory.create(liveStatusHolder = com.brinorel.device.di.ConnectivityStatusFactory.create(builder.connectivityModule, jHelper));
        saHelper = i.c.b.b(com.brinorel.device.di.ConnectivityStatusSourceFactory.create(builder.connectivityModule, cHelperTwo));
        // The status, Bluetooth and local connectors share battleModeRepository and diHelper. Each
        // one receives its own BattleCommandEncoderFactory.create() result.
        leHelper = i.c.b.b(lOHelper = com.brinorel.device.connection.StatusConnectorFactory.create(battleModeRepository, com.brinorel.device.battle.BattleCommandEncoderFactory.create(), diHelper, saHelper));
        tAProvider = i.c.b.b(com.brinorel.device.di.BluetoothClientFactory.create(builder.connectivityModule, appModule2));
        sdProvider = i.c.b.b(com.brinorel.device.di.BluetoothStatusSourceFactory.create(builder.connectivityModule, tAProvider));
        // The Bluetooth connector depends on sdProvider, which in turn needs tAProvider. Both must
        // be created above in that order.
        chatLoaderProvider = i.c.b.b(chatLoaderFactory = com.brinorel.device.connection.BluetoothConnectorFactory.create(battleModeRepository, com.brinorel.device.battle.BattleCommandEncoderFactory.create(), diHelper, sdProvider));
        // Unlike the other two connectors, the local one takes appModule2 and kHelper instead of a
        // status source.
        n.a.a chatRepoFactoryProvider = callProvider = i.c.b.b(chatRepositoryFactory = com.brinorel.device.connection.LocalConnectorFactory.create(appModule2, kHelper, battleModeRepository, com.brinorel.device.battle.BattleCommandEncoderFactory.create(), diHelper));
        // The registry takes the three connectors in a fixed order: status, Bluetooth, then local.
        n.a.a drawerDependency = drawerHelper = i.c.b.b(com.brinorel.device.connection.DeviceConnectorRegistryFactory.create(leHelper, chatLoaderProvider, chatRepoFactoryProvider));
        // The device controller is stored in analyticsTracker. It must be ready before
        // MainPresenterFactory and the device scanner, both of which take it.
        analyticsTracker = i.c.b.b(com.brinorel.device.DeviceControllerFactory.create((n.a.a) lrProvider, kHelper, battleModeRepository, drawerDependency));
        // The argument order matches the MainPresenter constructor in newMainPresenter. Every
        // provider listed here must already be assigned.
        injectCompressHighlightVideo = com.brinorel.feature.main.home.MainPresenterFactory.create(com.brinorel.core.domain.PostExecutionThreadFactory.create(), domainProvider, (n.a.a) notificationsRepository, (n.a.a) firebaseProvider, (n.a.a) acProvider, authTokenStore, dispatcherProvider, (n.a.a) profileDataProvider, (n.a.a) chatRepositoryProvider, (n.a.a) commentLoaderProvider, (n.a.a) storyLoader, (n.a.a) conversationCache, (n.a.a) massMessageLoaderProvider, (n.a.a) highlightLoaderProvider2, (n.a.a) profilePictureLoaderProvider, footerProvider, ftProvider, pushSubscriptionProvider, videoCacheProvider, analyticsTracker);
        // The event bus is built from the main presenter factory on the line above, so moving it
        // earlier breaks the chain.
        eventBusProvider = i.c.b.b(EventBusProviderFactory.create(builder.hostModule, injectCompressHighlightVideo, (n.a.a) com.brinorel.login.LoginNavigatorFactory.create(), (n.a.a) com.brinorel.feature.maintenance.MaintenanceNavigatorFactory.create()));
        // The call settings provider is kept in a local because call analytics, created next,
        // takes it.
        n.a.a videoProvider = injectCallFragmentB = i.c.b.b(CallSettingsProviderFactory.create(builder.videoModule, dispatcherProvider));
        analyticsProvider3 = i.c.b.b(com.brinorel.common.provider.CallAnalyticsFactory.create(dHelperTwo, videoProvider, (n.a.a) analyticsProvider4));
        // contentStore is only read here, so it must be set before this method runs.
        errorReporter = i.c.b.b(com.brinorel.shared.store.ErrorReporterFactory.create(contentStore));
        bluetoothProvider = i.c.b.b(com.brinorel.settings.bluetooth.BluetoothSettingsFactory.create());
        // This and the other API providers below all read retrofitProvider, so it must be assigned
        // before this method runs.
        actionsApiProvider = i.c.b.b(com.brinorel.shared.di.ActionsApiFactory.create(builder.configModule, retrofitProvider));
        injectPushSubscription = i.c.b.b(com.brinorel.common.provider.PushSubscriptionHandlerFactory.create(accountApiProvider = i.c.b.b(com.brinorel.common.account.AccountApiClientFactory.create(appModule2))));
        // The actions repository factory is stored without the i.c.b.b wrap and then passed into
        // ActionRequestsFactory.
        actionsFactory = com.brinorel.shared.repository.actions.ActionsRepositoryFactory.create(actionsRepoFactory = com.brinorel.shared.repository.actions.ActionsRemoteSourceFactory.create(actionsApiProvider), authTokenStore);
        actionRequestsProvider = i.c.b.b(com.brinorel.settings.golive.actions.domain.ActionRequestsFactory.create(com.brinorel.core.domain.PostExecutionThreadFactory.create(), domainProvider, (n.a.a) actionsFactory));
        // bluetoothRepository is assigned inline from the device controller and lcProvider, and
        // the scanner then takes the same controller again.
        deviceScanner = i.c.b.b(com.brinorel.device.DeviceScannerFactory.create(bluetoothRepository = i.c.b.b(com.brinorel.device.DeviceStateRepositoryFactory.create(analyticsTracker, lcProvider)), analyticsTracker, kHelper));
        // This follows the chain API, then remote source, then repository. Each stage is created
        // inline and also stored in its own field.
        conversationWatcherProvider = i.c.b.b(com.brinorel.shared.repository.memberservices.MemberServicesRepositoryFactory.create(exceptionMapperProvider = i.c.b.b(com.brinorel.shared.repository.memberservices.MemberServicesRemoteSourceFactory.create(memberService = i.c.b.b(com.brinorel.shared.di.MemberServicesApiFactory.create(builder.configModule, retrofitProvider)))), authTokenStore));
        logDatabaseProvider = builder.loggerModule;
        analyticsLogger = i.c.b.b(com.brinorel.shared.config.ConfigLoggerFactory.create(dHelperTwo));
        nativeLoggerConfig = i.c.b.b(NativeLoggerConfigFactory.create(builder.sharingModule, adsProvider));
        // databaseHelper must be assigned before the video call logger on the line after next,
        // which takes it.
        databaseHelper = LoggerConfigFactory.create(authTokenStore);
        videoCallLogManager = i.c.b.b(VideoCallLogManager_Factory.create(appModule2, gsonProvider, logSink));
        // loggerProvider feeds both the video call tracker and the video call controller further
        // down.
        loggerProvider = i.c.b.b(VideoCallLoggerFactory.create(builder.sharingModule, appModule2, databaseHelper, gsonProvider, videoCallLogManager));
        nativeLoggerApi = i.c.b.b(NativeLoggerApiFactory.create(builder.battleModule, retrofitProvider));
        liveStreamingLogApi = i.c.b.b(com.brinorel.shared.di.LiveStreamingLogApiFactory.create(builder.configModule, retrofitProvider));
        cacheModule = SharedLiveLogConfigFactory.create(authTokenStore);
        sharedLiveLogManager = i.c.b.b(SharedLiveLogManager_Factory.create(appModule2, gsonProvider, logSink));
        // The shared live logger combines cacheModule and sharedLiveLogManager, which are assigned
        // on the two lines above.
        sharedLiveLoggerProvider = i.c.b.b(SharedLiveLoggerFactory.create(builder.contentModule, appModule2, cacheModule, sharedLiveLogManager));
        mobileLogApiProvider = i.c.b.b(MobileLogApiFactory.create(builder.vipModule, retrofitProvider));
        // This follows the same API, remote source and repository chain as the member services
        // wiring.
        profileSettingsRepository = i.c.b.b(com.brinorel.shared.repository.transactions.TransactionsRepositoryFactory.create(profileRepository = i.c.b.b(com.brinorel.shared.repository.transactions.TransactionsRemoteSourceFactory.create(transactionsApi = i.c.b.b(com.brinorel.shared.di.TransactionsApiFactory.create(builder.configModule, retrofitProvider))))));
        clock = i.c.b.b(ClockFactory.create(builder.mailModule));
        liveRepository2 = i.c.b.b(com.brinorel.shared.repository.reports.ReportsRepositoryFactory.create(this.vaProvider = i.c.b.b(com.brinorel.shared.repository.reports.ReportsRemoteSourceFactory.create(reportsApi = i.c.b.b(com.brinorel.shared.di.ReportsApiFactory.create(builder.configModule, retrofitProvider))))));
        lStatisticsProvider = i.c.b.b(com.brinorel.statistics.data.StatisticsRepositoryFactory.create(statisticsProvider = i.c.b.b(com.brinorel.statistics.data.StatisticsSourceFactory.create(resourceProvider, analyticsProvider4)), resourceProvider));
        goLiveRepository = i.c.b.b(com.brinorel.shared.repository.notificationservice.NotificationServiceRemoteSourceFactory.create(notificationsService = i.c.b.b(com.brinorel.shared.di.NotificationsServiceApiFactory.create(builder.configModule, retrofitProvider))));
        // The JSON parser factory is kept in a local and passed to the notification service
        // repository on the next line.
        com.brinorel.shared.json.JsonParserFactory ohHelperValue = ohHelper = com.brinorel.shared.json.JsonParserFactory.create(gsonProvider);
        blockedRepositoryProvider = i.c.b.b(com.brinorel.shared.repository.notificationservice.NotificationServiceRepositoryFactory.create(goLiveRepository, authTokenStore, ohHelperValue));
        notificationHistoryProvider = i.c.b.b(com.brinorel.notificationhistory.NotificationHistoryFactory.create());
        n.a.a tokenApiProvider = revokeTokenApi = i.c.b.b(com.brinorel.shared.di.TokenApiFactory.create(builder.configModule, retrofitProvider));
        // The OAuth remote source needs oauthApiProvider, which is not assigned in this method,
        // and the token API created just above.
        awardsProvider2 = i.c.b.b(com.brinorel.shared.repository.oauth.OAuthRemoteSourceFactory.create(oauthApiProvider, tokenApiProvider));
        // The OAuth local source reads dispatcherProvider and bookProvider. The repository below
        // combines it with the remote source.
        n.a.a audioDataInput = audioDataSource = i.c.b.b(com.brinorel.shared.repository.oauth.OAuthLocalSourceFactory.create(dispatcherProvider, bookProvider));
        userRepository = i.c.b.b(com.brinorel.shared.repository.oauth.OAuthRepositoryFactory.create(awardsProvider2, audioDataInput));
        eventTrackerProvider = i.c.b.b(com.brinorel.shared.repository.userservices.UserServicesRepositoryFactory.create(feedProvider = i.c.b.b(com.brinorel.shared.repository.userservices.UserServicesRemoteSourceFactory.create(userServicesApi = i.c.b.b(com.brinorel.shared.di.UserServicesApiFactory.create(builder.configModule, retrofitProvider))))));
        giftCoordinator = com.brinorel.navigation.chat.GiftCoordinatorFactory.create(resourceProvider, authTokenStore);
        // giftCoordinator is stored as a factory and handed to the chat room coordinator together
        // with a new formatter factory.
        chatRoomCoordinator = i.c.b.b(com.brinorel.navigation.chat.ChatRoomCoordinatorFactory.create(com.brinorel.ui.support.format.FormatterFactory.create(), (n.a.a) giftCoordinator));
        // preferenceStore was assigned at the top of this method, so it is available here.
        chatLauncher = i.c.b.b(com.brinorel.navigation.chat.ChatLauncherFactory.create(resourceProvider, preferenceStore, com.brinorel.ui.support.format.FormatterFactory.create()));
        aHelper = builder.accountModule;
        // contextHolder is only read here, so it must be set before this method runs.
        appConfig = i.c.b.b(com.brinorel.AppConfigFactory.create((n.a.a) contextHolder, appModule2));
        profileComponentTwo = com.brinorel.feature.profile.ProfileComponentFactory.create(accountRepository);
        com.brinorel.interaction.control.BluetoothManagerFactory bluetoothManagerInput = bluetoothManager = com.brinorel.interaction.control.BluetoothManagerFactory.create(analyticsProvider4);
        // The main feature factory takes the profile component and the Bluetooth manager built on
        // the two lines above.
        featureComponent = com.brinorel.feature.main.MainFeatureFactory.create(analyticsProvider4, profileComponentTwo, bluetoothManagerInput, com.brinorel.feature.mycontent.MyContentNavigatorFactory.create());
        liveStreamingFactory = com.brinorel.feature.live.streaming.LiveStreamingFactory.create(accountRepository);
        notificationProvider = i.c.b.b(com.brinorel.notification.NotificationHelperFactory.create(resourceProvider));
        videoCallProvider = i.c.b.b(com.brinorel.feature.videocall.VideoCallTrackerFactory.create(loggerProvider));
        videoCallProvider2 = i.c.b.b(com.brinorel.feature.videocall.VideoCallStateFactory.create());
        // The video call controller needs loggerProvider, adsProvider, the tracker and the state
        // provider, all assigned earlier in this method. The scheduler providers and dProviderTwo
        // must already be set.
        videoCallPresenterProvider = i.c.b.b(com.brinorel.feature.videocall.VideoCallControllerFactory.create(loggerProvider, adsProvider, appModule2, com.brinorel.feature.videocall.VideoCallConfigFactory.create(), authTokenStore, videoCallProvider, videoCallProvider2, dProviderTwo, gsonProvider, ioSchedulerProvider, mainSchedulerProvider));
        notificationBuilder = i.c.b.b(com.brinorel.notification.NotificationBuilderFactory.create(appModule2));
        chatSettingsStore = i.c.b.b(com.brinorel.common.provider.chat.ChatSettingsStoreFactory.create());
        // The chat store factory is kept in a local because the chat history on the next line
        // takes it together with chatSettingsStore.
        ChatStoreFactory chatStoreInput = chatStore = ChatStoreFactory.create(builder.videoModule, dispatcherProvider);
        chatHistoryProvider = i.c.b.b(com.brinorel.common.provider.chat.ChatHistoryFactory.create(chatSettingsStore, chatStoreInput));
    }

    /**
     * Base views receive only the auth token store.
     */
    private com.brinorel.ui.view.kit.BaseView<com.brinorel.ui.view.kit.ViewState> injectViewComponent(com.brinorel.ui.view.kit.BaseView<com.brinorel.ui.view.kit.ViewState> viewComponent) {
        com.brinorel.ui.view.kit.BaseViewInjector.injectAuthTokenStore(viewComponent, authTokenStore.get());
        return viewComponent;
    }

    private com.brinorel.feature.profile.ProfileFragment injectProfileFragment2(com.brinorel.feature.profile.ProfileFragment fragment) {
        com.brinorel.common.ui.BaseFragmentInjector.injectEventBus(fragment, eventBusProvider.get());
        // Each injection builds a new profile presenter, while the account repository and user
        // analytics come from shared providers.
        com.brinorel.common.ui.PresenterFragmentInjector.injectPresenter(fragment, createProfilePresenter2());
        com.brinorel.feature.profile.ProfileFragmentInjector.injectUserAnalytics(fragment, analyticsProvider4.get());
        com.brinorel.feature.profile.ProfileFragmentInjector.injectAccountRepository(fragment, accountRepository.get());
        return fragment;
    }

    private WaitForPriceWorker injectWaitForPriceWorker2(WaitForPriceWorker worker) {
        // User analytics goes through the message loader worker injector, while the price checker
        // is injected through the worker's own injector.
        com.brinorel.data.worker.loader.message.MessageLoaderWorkerInjector.injectUserAnalytics(worker, analyticsProvider4.get());
        com.brinorel.feature.conversation.common.WaitForPriceWorkerInjector.injectPriceChecker(worker, commonJHelper.get());
        return worker;
    }

    private com.brinorel.feature.conversation.list.ConversationListPresenter newConversationListPresenter() {
        // Each call creates a new ConversationPresenter along with new formatter and mapper
        // instances. Only the dispatcher comes from a shared provider.
        return new com.brinorel.feature.conversation.list.ConversationListPresenter(dispatcherProvider.get(), newConversationPresenter(), createConversationStateController(), buildConversationInteractor(), new com.brinorel.feature.conversation.list.ConversationDateFormatter(), new com.brinorel.feature.conversation.list.ConversationBadgeMapper(), createConversationQueue(), new com.brinorel.feature.conversation.list.ConversationStatusMapper(), new com.brinorel.feature.conversation.list.ConversationAvatarMapper());
    }

    private com.brinorel.feature.profilewithhighlights.list.HighlightsListPresenter newProfileHighlightsListPresenter() {
        // The PostExecutionThread is created per presenter and is passed last, after the executor.
        return new com.brinorel.feature.profilewithhighlights.list.HighlightsListPresenter(profileDataProvider.get(), highlightLoaderProvider2.get(), domainProvider.get(), new com.brinorel.core.domain.PostExecutionThread());
    }

    private HotShowContentPresenter newHotShowContentPresenter() {
        // hotShowProvider, streamingProvider, resourceProvider and dispatcherProvider must all be
        // assigned before the first call.
        return new HotShowContentPresenter(hotShowProvider.get(), streamingProvider.get(), createHotShowUseCase(), resourceProvider.get(), dispatcherProvider.get());
    }

    private com.brinorel.statistics.transactions.details.presenter.TransactionDetailsPresenter newTransactionDetailsPresenter() {
        return new com.brinorel.statistics.transactions.details.presenter.TransactionDetailsPresenter(createStatisticsHelper(), statsUseCase(), statsQueryUseCase());
    }

    private com.brinorel.feature.live.pinnedmessages.presenter.PinnedMessagesPresenter newPinnedMessagesPresenter() {
        return new com.brinorel.feature.live.pinnedmessages.presenter.PinnedMessagesPresenter(resourceProvider.get());
    }

    private StatisticsOverviewPresenter newStatisticsOverviewPresenter() {
        return new StatisticsOverviewPresenter(createOverviewUseCase(), createOverviewStatistics(), createUiScheduler());
    }
}
