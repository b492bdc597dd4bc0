/*
 * Implements Dagger-style dependency wiring. The fields hold providers and factories,
 * initializeBindings2 fills many of them from the Builder's modules, and the inject and new
 * methods hand the results to UI objects, workers and presenters. initializeBindings2 builds
 * bindings in dependency order and wraps most of them in DoubleCheck.provider, so each resolves to
 * one instance per component; a few factories are stored bare and passed on to later bindings. The
 * inject methods set members on an object that already exists, through static injector helpers,
 * and return that object. The new methods construct a fresh presenter on each call. Most of these
 * methods read provider fields, so those fields must be assigned before the methods run.
 */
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

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import org.openapitools.client.api.ActionsApi;
import org.openapitools.client.api.MemberServicesApi;
import org.openapitools.client.api.OAuth20Api;

import retrofit2.Retrofit;

// Dagger component implementation: builds the provider graph and injects activities, fragments,
// views and workers.
public final class AppComponentImpl implements AppComponent {
    /**
     * The inject and new methods read the typed Provider fields with get(). The ones that
     * initializeBindings2 wraps in DoubleCheck.provider create their object on the first get() and
     * return that same object on every later call.
     */
    private Provider<com.brinorel.common.AccountHolder> accountProvider;
    private Provider<com.brinorel.device.connection.DeviceConnector> bluetoothConnectorProvider;
    private Provider<com.brinorel.shared.repository.userservices.UserServicesRemoteSource> userServicesRemoteSourceProvider;
    private com.brinorel.shared.config.ConfigProviderFactory configFactory;
    private com.brinorel.device.connection.LocalConnectorFactory localConnectorFactory;
    private Provider<com.brinorel.shared.repository.userservices.UserServicesRepository> userServicesRepositoryProvider;
    private com.brinorel.shared.config.ConfigCacheFactory configCacheFactory;
    private Provider<com.brinorel.device.connection.DeviceConnector> localConnectorProvider;
    private com.brinorel.navigation.chat.GiftCoordinatorFactory giftCoordinatorFactory;
    private Provider<com.brinorel.shared.store.AccountStore> accountStore;
    private Provider<com.brinorel.device.connection.DeviceConnectorRegistry> deviceConnectorRegistryProvider;
    private Provider<com.brinorel.navigation.chat.ChatRoomCoordinator> chatRoomCoordinator;
    private Provider<OkHttpClient> httpClientProvider;
    private Provider<com.brinorel.device.DeviceController> deviceControllerProvider;
    private Provider<com.brinorel.navigation.chat.ChatLauncher> chatLauncher;
    private Provider<OAuth20Api> oauthApiProvider;
    private Provider<com.brinorel.shared.repository.cancellation.CancellationRepository> cancellationRepositoryProvider;
    /**
     * Assigned without a DoubleCheck wrap, so no caching is added where it is stored. It is then
     * handed to EventBusProviderFactory as a dependency of the event bus.
     */
    private com.brinorel.feature.main.home.MainPresenterFactory mainPresenterFactory;
    private Provider<com.brinorel.AppConfig> appConfig;
    private Provider<com.brinorel.shared.store.AuthRepository> authRepositoryProvider;
    private Provider<com.brinorel.common.ui.EventBus> eventBusProvider;
    private com.brinorel.feature.profile.ProfileComponentFactory profileComponentFactory;
    private Provider<com.brinorel.shared.analytics.AnalyticsService> analyticsServiceProvider;
    private Provider<com.brinorel.feature.conversation.common.ConversationCache> conversationCache;
    private Provider<com.brinorel.common.provider.call.CallSettingsProvider> callSettingsProvider;
    private com.brinorel.interaction.control.BluetoothManagerFactory bluetoothManagerFactory;
    private Provider<com.brinorel.shared.store.MessageStore> messageStoreProvider;
    private Provider<com.brinorel.common.provider.call.CallAnalytics> callAnalyticsProvider;
    private com.brinorel.feature.main.MainFeatureFactory mainFeatureFactory;
    private Provider<com.brinorel.shared.store.ContentStore> contentStore;
    private Provider<com.brinorel.shared.store.ErrorReporter> errorReporterProvider;
    private com.brinorel.feature.live.streaming.LiveStreamingFactory liveStreamingFactory;
    private Provider<com.brinorel.settings.bluetooth.BluetoothSettings> bluetoothSettingsProvider;
    private Provider<com.brinorel.notification.NotificationHelper> notificationHelperProvider;
    private Provider<com.brinorel.data.worker.loader.massmessage.MassMessageLoader> massMessageLoaderProvider;
    private Provider<ActionsApi> actionsApiProvider;
    private Provider<com.brinorel.feature.videocall.VideoCallTracker> videoCallTrackerProvider;
    private Provider<Retrofit> retrofitProvider;
    private Provider<com.brinorel.common.account.AccountApiClient> accountApiProvider;
    private Provider<com.brinorel.feature.videocall.VideoCallState> videoCallStateProvider;
    private Provider<com.brinorel.common.provider.PushSubscriptionHandler> pushSubscriptionHandlerProvider;
    private Provider<com.brinorel.feature.videocall.VideoCallController> videoCallControllerProvider;
    private Provider<com.brinorel.data.worker.loader.highlight.HighlightLoader> highlightLoaderProvider;
    private com.brinorel.shared.repository.actions.ActionsRemoteSourceFactory actionsRemoteSourceFactory;
    private Provider<com.brinorel.notification.NotificationBuilder> notificationBuilderProvider;
    private com.brinorel.AppContextHolder contextHolder;
    private com.brinorel.shared.repository.actions.ActionsRepositoryFactory actionsRepositoryFactory;
    private Provider<com.brinorel.common.provider.chat.ChatSettingsStore> chatSettingsStore;
    private Provider<com.brinorel.settings.golive.actions.domain.ActionRequests> actionRequestsProvider;
    private ChatStoreFactory chatStoreFactory;
    private Provider<com.brinorel.shared.repository.profile.ProfileRepository> profileRepositoryProvider;
    private Provider<com.brinorel.device.DeviceStateRepository> deviceStateRepositoryProvider;
    private Provider<com.brinorel.common.provider.chat.ChatHistory> chatHistoryProvider;
    private Provider<com.brinorel.data.worker.loader.profilepicture.ProfilePictureLoader> profilePictureLoaderProvider;
    private Provider<com.brinorel.device.DeviceScanner> deviceScanner;
    private Provider<com.brinorel.common.provider.FooterController> footerControllerProvider;
    private Provider<MemberServicesApi> memberServicesApiProvider;
    private Provider<com.brinorel.shared.repository.memberservices.MemberServicesRemoteSource> memberServicesRemoteSourceProvider;
    private Provider<com.brinorel.shared.repository.memberservices.MemberServicesRepository> memberServicesRepositoryProvider;
    private Provider<com.brinorel.shared.config.ConfigLogger> configLoggerProvider;
    private com.brinorel.prefs.AppSettingsFactory appSettingsFactory;
    private Provider<NativeLoggerConfig> nativeLoggerConfig;
    private LoggerConfigFactory loggerConfigFactory;
    private AppModule appModule;
    private Provider<com.brinorel.prefs.SettingsSync> settingsSyncProvider;
    private Provider<com.danikula.videocache.HttpProxyCacheServer> videoCacheProvider;
    private Provider<com.brinorel.data.pushsubscription.PushSubscriptionRepository> pushSubscriptionRepositoryProvider;
    private Provider<com.brinorel.feature.live.streaming.LiveStreamingState> liveStreamingStateProvider;
    private Provider<com.brinorel.shared.repository.firebase.FirebaseRepository> firebaseRepositoryProvider;
    private Provider<com.brinorel.logger.mobile.MobileLogStore> mobileLogStoreProvider;
    private Provider<com.brinorel.interaction.battle.state.BattleState> battleStateProvider;
    /**
     * Shared by MyContentPresenter, MainPresenter, HighlightsListPresenter and ActionRequests.
     * Each of them pairs it with a newly created PostExecutionThread or PostExecutionThreadFactory
     * result.
     */
    private Provider<com.brinorel.core.domain.ThreadExecutor> threadExecutorProvider;
    private Provider<com.brinorel.shared.repository.mycontent.MyContentRepository> myContentRepositoryProvider;
    private Provider<com.brinorel.shared.repository.notifications.NotificationsRepository> notificationsRepositoryProvider;
    private Provider<com.brinorel.shared.repository.activity.ActivityRepository> activityRepositoryProvider;
    private Provider<com.brinorel.shared.session.SessionDispatcher> sessionDispatcherProvider;
    private Provider<com.brinorel.shared.repository.chat.ChatRepository> chatRepositoryProvider;
    private Provider<com.brinorel.shared.user.UserAnalytics> userAnalyticsProvider;
    /**
     * Read by ten bindings in initializeBindings2, by newMainPresenter and by injectViewComponent.
     * initializeBindings2 never assigns it, so it must be set before that method runs.
     */
    private Provider<com.brinorel.shared.session.AuthTokenStore> authTokenStoreProvider;
    private Provider<com.brinorel.shared.repository.chat.ChatCommentRepository> chatCommentRepositoryProvider;
    private Provider<com.brinorel.data.worker.loader.story.StoryLoader> storyLoaderProvider;
    private Provider<com.brinorel.shared.repository.oauth.OAuthRepository> oAuthRepositoryProvider;
    private Provider<com.brinorel.platform.session.AccountRepository> accountRepositoryProvider;
    private Provider<com.brinorel.feature.conversation.common.MediaMessageUploader> mediaMessageUploaderProvider;
    /**
     * Supplies the StreamingConnector that newHotShowContentPresenter passes as the first
     * HotShowContentPresenter argument.
     */
    private Provider<com.brinorel.feature.live.streaming.StreamingConnector> hotShowProvider;
    private Provider<com.brinorel.base.util.ResourceProvider> resourceProvider;
    /**
     * None of the untyped providers below is read with get() in these methods. The ones that are
     * used go into other factories' create calls, so no generic type check applies at those call
     * sites.
     */
    private Provider preferenceStoreProvider;
    private Provider adsProvider;
    private Provider bookProvider;
    private Provider gsonProvider;
    private Provider preferenceClockProvider;
    private Provider mainSchedulerProvider;
    private Provider ioSchedulerProvider;
    /**
     * dProviderTwo goes to SettingsSyncFactory and VideoCallControllerFactory, and dHelperTwo goes
     * to CallAnalyticsFactory and ConfigLoggerFactory. initializeBindings2 assigns neither of
     * them.
     */
    private Provider dProviderTwo;
    private Provider dHelperTwo;
    private Provider contextProvider;
    private Provider bluetoothDbProvider;
    private Provider bluetoothDeviceDaoProvider;
    private Provider deviceCatalogProvider;
    private Provider deviceRegistryProvider;
    private Provider logDatabaseProvider;
    private Provider streamLogManager;
    private Provider battleModeRepository;
    private Provider liveStreamingLogger;
    private Provider connectivityStatusSourceProvider;
    private Provider statusConnectorProvider;
    private Provider bluetoothClientProvider;
    private Provider bluetoothStatusSourceProvider;
    private Provider videoCallLogManager;
    private Provider videoCallLoggerProvider;
    private Provider nativeLoggerApi;
    private Provider liveStreamingLogApi;
    private Provider sharedLiveLogManager;
    private Provider sharedLiveLoggerProvider;
    private Provider mobileLogApiProvider;
    private Provider transactionsApiProvider;
    private Provider transactionsRemoteSourceProvider;
    private Provider transactionsRepositoryProvider;
    private Provider clockProvider;
    private Provider reportsApiProvider;
    private Provider reportsRemoteSourceProvider;
    private Provider reportsRepositoryProvider;
    private Provider statisticsSourceProvider;
    private Provider statisticsRepositoryProvider;
    private Provider notificationsService;
    private Provider notificationServiceRemoteSourceProvider;
    private Provider notificationServiceRepositoryProvider;
    private Provider notificationHistoryProvider;
    private Provider tokenApiProvider;
    private Provider oAuthRemoteSourceProvider;
    private Provider oAuthLocalSourceProvider;
    private Provider userServicesApi;
    /**
     * initializeBindings2 assigns the factory-typed fields from here down without a DoubleCheck
     * wrap, so no caching is added where they are stored. Several are kept because later bindings
     * in that method take them as arguments.
     */
    private com.brinorel.device.registry.PairedDevicesFactory pairedDevicesFactory;
    private com.brinorel.device.DevicePreferencesFactory devicePreferencesFactory;
    private StreamLogConfigFactory streamLogConfigFactory;
    private com.brinorel.logger.database.LogDaoFactory logDaoFactory;
    private com.brinorel.device.battle.BattleModeSourceFactory battleModeSourceFactory;
    private com.brinorel.core.di.CoreSchedulersFactory coreSchedulersFactory;
    private ApplicationProviderFactory applicationProviderFactory;
    private com.brinorel.device.status.ConnectivityMonitorFactory connectivityMonitorFactory;
    private com.brinorel.device.di.ConnectivityStatusFactory connectivityStatusFactory;
    private com.brinorel.device.connection.StatusConnectorFactory statusConnectorFactory;
    private com.brinorel.device.connection.BluetoothConnectorFactory bluetoothConnectorFactory;
    private SharedLiveLogConfigFactory sharedLiveLogConfigFactory;
    private com.brinorel.shared.json.JsonParserFactory jsonParserFactory;
    /**
     * Set from builder.loggerModule and builder.accountModule inside initializeBindings2. Until
     * then both are null.
     */
    private com.brinorel.logger.module.LoggerModule loggerModule;
    private AccountModule accountModule;

    /**
     * Sets the fragment's members through static injector helpers and returns the same fragment.
     * The event bus is the cached instance, while createIncomingGameInvitationPresenter() and a
     * new InvitationFormatter are called for each fragment injected.
     */
    private com.brinorel.feature.live.game.invitation.incoming.content.IncomingGameInvitationFragment injectIncomingGameInvitation(com.brinorel.feature.live.game.invitation.incoming.content.IncomingGameInvitationFragment content) {
        com.brinorel.common.ui.BaseFragmentInjector.injectEventBus(content, eventBusProvider.get());
        com.brinorel.common.ui.PresenterFragmentInjector.injectPresenter(content, createIncomingGameInvitationPresenter());
        com.brinorel.feature.live.game.invitation.incoming.content.IncomingGameInvitationFragmentInjector.injectInvitationFormatter(content, new com.brinorel.interaction.battle.ui.invitation.InvitationFormatter());
        return content;
    }

    /**
     * Dagger sets supertype members before subtype ones. That is why the four BaseActivityInjector
     * calls, including the context bundle from contextBundle(), come before the activity's own
     * user analytics.
     */
    private ProfileBioEditorActivity injectProfileBioEditor(ProfileBioEditorActivity activity) {
        com.brinorel.common.ui.BaseActivityInjector.injectAccountContext(activity, contextBundle());
        com.brinorel.common.ui.BaseActivityInjector.injectEventBus(activity, eventBusProvider.get());
        com.brinorel.common.ui.BaseActivityInjector.injectAccountHolder(activity, accountProvider.get());
        com.brinorel.common.ui.BaseActivityInjector.injectCallAnalytics(activity, callAnalyticsProvider.get());
        com.brinorel.feature.profile.edit.profilebioeditor.ProfileBioEditorActivityInjector.injectUserAnalytics(activity, userAnalyticsProvider.get());
        return activity;
    }

    /**
     * Sets only the helper returned by createVideoCallHelper(), and that helper is requested anew
     * each time this method runs.
     */
    private com.brinorel.feature.conversation.dialog.ConversationDialog injectConversationFragment2(com.brinorel.feature.conversation.dialog.ConversationDialog fragment) {
        com.brinorel.feature.conversation.dialog.ConversationDialogInjector.injectAppHelper(fragment, createVideoCallHelper());
        return fragment;
    }

    /**
     * The context comes from calling ContextProviderFactory.provideContext with the appModule
     * field on every invocation, not from a cached provider. The first argument comes from
     * mainPresenterFactory().
     */
    private com.brinorel.feature.conversation.list.ConversationPresenter newConversationPresenter() {
        return new com.brinorel.feature.conversation.list.ConversationPresenter(mainPresenterFactory(), ContextProviderFactory.provideContext(appModule));
    }

    /**
     * Each call builds a new PostExecutionThread. The executor and the repository come from their
     * providers and are shared wherever those providers cache.
     */
    private com.brinorel.feature.mycontent.presenter.MyContentPresenter newMyContentPresenter() {
        return new com.brinorel.feature.mycontent.presenter.MyContentPresenter(new com.brinorel.core.domain.PostExecutionThread(), threadExecutorProvider.get(), myContentRepositoryProvider.get());
    }

    /**
     * Creates a new HighlightsViewMapper on each call and pairs it with whatever
     * buildSettingsPresenter() returns. No field of this class is read here.
     */
    private com.brinorel.feature.profilewithhighlights.header.presenter.HighlightsPresenter newProfileHighlightsPresenter() {
        return new com.brinorel.feature.profilewithhighlights.header.presenter.HighlightsPresenter(new com.brinorel.feature.profilewithhighlights.header.presenter.HighlightsViewMapper(), buildSettingsPresenter());
    }

    /**
     * Each call returns a new MainPresenter and a new PostExecutionThread. Providers wrapped in
     * DoubleCheck, such as settingsSyncProvider, videoCacheProvider and deviceControllerProvider,
     * still hand back their shared instances.
     */
    private com.brinorel.feature.main.home.MainPresenter newMainPresenter() {
        return new com.brinorel.feature.main.home.MainPresenter(new com.brinorel.core.domain.PostExecutionThread(), threadExecutorProvider.get(), notificationsRepositoryProvider.get(), firebaseRepositoryProvider.get(), activityRepositoryProvider.get(), authTokenStoreProvider.get(), sessionDispatcherProvider.get(), profileRepositoryProvider.get(), chatRepositoryProvider.get(), chatCommentRepositoryProvider.get(), storyLoaderProvider.get(), conversationCache.get(), massMessageLoaderProvider.get(), highlightLoaderProvider.get(), profilePictureLoaderProvider.get(), footerControllerProvider.get(), settingsSyncProvider.get(), pushSubscriptionRepositoryProvider.get(), videoCacheProvider.get(), deviceControllerProvider.get());
    }

    /**
     * The live streaming state and user analytics are resolved once per presenter, at
     * construction.
     */
    private com.brinorel.interaction.battle.ui.reaction.ReactionPresenter newReactionPresenter() {
        return new com.brinorel.interaction.battle.ui.reaction.ReactionPresenter(liveStreamingStateProvider.get(), userAnalyticsProvider.get());
    }

    /**
     * Takes only user analytics, and a separate presenter is returned on each call.
     */
    private com.brinorel.statistics.StatisticsPresenter newStatisticsPresenter() {
        return new com.brinorel.statistics.StatisticsPresenter(userAnalyticsProvider.get());
    }

    // Later providers depend on the ones created before them, so the order matters.
    private void initializeBindings2(Builder builder) {
        // adsProvider is assigned inline here because nativeLoggerConfig and
        // videoCallControllerProvider read it further down. bookProvider and gsonProvider are not
        // assigned in this method, so they must already be set when it runs.
        preferenceStoreProvider = DoubleCheck.provider(com.brinorel.prefs.store.PreferenceStoreFactory.create(adsProvider = DoubleCheck.provider(com.brinorel.shared.di.AdsProviderFactory.create(builder.invitationModule, bookProvider)), gsonProvider));
        // preferenceClockProvider is built inline and passed straight into SettingsSyncFactory.
        // cancellationRepositoryProvider, authTokenStoreProvider, sessionDispatcherProvider and
        // dProviderTwo are only read here, so they must already be assigned.
        settingsSyncProvider = DoubleCheck.provider(com.brinorel.prefs.SettingsSyncFactory.create(preferenceClockProvider = DoubleCheck.provider(com.brinorel.prefs.PreferenceClockFactory.create(appSettingsFactory, mainSchedulerProvider, preferenceStoreProvider, cancellationRepositoryProvider)), authTokenStoreProvider, sessionDispatcherProvider, dProviderTwo));
        // settingsSyncProvider and videoCacheProvider must exist before MainPresenterFactory is
        // created below, which takes both.
        videoCacheProvider = DoubleCheck.provider(VideoCacheServerFactory.create(builder.retrofitModule, contextProvider, userAnalyticsProvider, sessionDispatcherProvider));
        // DoubleCheck makes the first get() create the database and each later get() return it.
        // The DAO built on the next statement, and anything else holding this provider, therefore
        // share one database.
        bluetoothDbProvider = DoubleCheck.provider(com.brinorel.device.di.BluetoothDatabaseFactory.create(builder.sessionModule, contextProvider));
        // bluetoothDeviceDaoProvider reads bluetoothDbProvider, so the line above has to run first.
        pairedDevicesFactory = com.brinorel.device.registry.PairedDevicesFactory.create(bluetoothDeviceDaoProvider = DoubleCheck.provider(com.brinorel.device.di.BluetoothDeviceDaoFactory.create(builder.sessionModule, bluetoothDbProvider)));
        // The catalog takes no dependencies. The same cached provider feeds both the device
        // registry and, further down, the device state repository.
        deviceCatalogProvider = DoubleCheck.provider(com.brinorel.device.DeviceCatalogFactory.create());
        // devicePreferencesFactory is kept as a field because the registry, the local connector,
        // the device controller and the device scanner all take it.
        devicePreferencesFactory = com.brinorel.device.DevicePreferencesFactory.create(contextProvider);
        // All three inputs were assigned just above: the paired devices factory built over the
        // DAO, the catalog provider and devicePreferencesFactory.
        deviceRegistryProvider = DoubleCheck.provider(com.brinorel.device.registry.DeviceRegistryFactory.create(pairedDevicesFactory, deviceCatalogProvider, devicePreferencesFactory));
        // LiveStreamingLoggerFactory takes this factory when battleModeRepository is built below.
        // It reads authTokenStoreProvider and userAnalyticsProvider, which this method does not
        // assign.
        streamLogConfigFactory = StreamLogConfigFactory.create(contextProvider, authTokenStoreProvider, userAnalyticsProvider);
        // Cached with DoubleCheck, so the DAO factory built next gets its DAOs from one database
        // instance.
        logDatabaseProvider = DoubleCheck.provider(com.brinorel.logger.database.LogDatabaseFactory.create(builder.loggerModule, contextProvider));
        // One log DAO factory feeds the stream, video call and shared live log managers, so all
        // three write through the same logDatabaseProvider.
        logDaoFactory = com.brinorel.logger.database.LogDaoFactory.create(builder.loggerModule, logDatabaseProvider);
        // gsonProvider is read here but not assigned in this method. The stream log manager has to
        // exist before the live streaming logger on the next statement consumes it.
        streamLogManager = DoubleCheck.provider(StreamLogManager_Factory.create(contextProvider, gsonProvider, logDaoFactory));
        // Java evaluates the nested arguments inside out. liveStreamingLogger is assigned first,
        // then battleModeSourceFactory is built from it plus a new parser factory, and only then
        // is the repository created with its mapper. This cached repository is the one shared by
        // the three connectors and the device controller.
        battleModeRepository = DoubleCheck.provider(com.brinorel.device.battle.BattleModeRepositoryFactory.create(battleModeSourceFactory = com.brinorel.device.battle.BattleModeSourceFactory.create(liveStreamingLogger = DoubleCheck.provider(LiveStreamingLoggerFactory.create(builder.pushModule, streamLogConfigFactory, streamLogManager)), com.brinorel.device.battle.BattleModeParserFactory.create()), com.brinorel.device.battle.BattleModeMapperFactory.create()));
        // Comes from builder.coreModule, and this same factory object is passed to each of the
        // three connectors below.
        coreSchedulersFactory = com.brinorel.core.di.CoreSchedulersFactory.create(builder.coreModule);
        applicationProviderFactory = ApplicationProviderFactory.create(builder.appModule);
        // The connectivity status is derived from the application provider
        // (applicationProviderFactory), which must be assigned on the line above.
        connectivityMonitorFactory = com.brinorel.device.status.ConnectivityMonitorFactory.create(connectivityStatusFactory = com.brinorel.device.di.ConnectivityStatusFactory.create(builder.connectivityModule, applicationProviderFactory));
        // Cached, so every get() through this provider returns one connectivity source built on
        // the monitor factory assigned just above.
        connectivityStatusSourceProvider = DoubleCheck.provider(com.brinorel.device.di.ConnectivityStatusSourceFactory.create(builder.connectivityModule, connectivityMonitorFactory));
        // The status, Bluetooth and local connectors share battleModeRepository and
        // coreSchedulersFactory. Each one receives its own BattleCommandEncoderFactory.create()
        // result.
        statusConnectorProvider = DoubleCheck.provider(statusConnectorFactory = com.brinorel.device.connection.StatusConnectorFactory.create(battleModeRepository, com.brinorel.device.battle.BattleCommandEncoderFactory.create(), coreSchedulersFactory, connectivityStatusSourceProvider));
        // The Bluetooth client and its status source both come from builder.connectivityModule,
        // the module that also produced the connectivity status source.
        bluetoothClientProvider = DoubleCheck.provider(com.brinorel.device.di.BluetoothClientFactory.create(builder.connectivityModule, contextProvider));
        bluetoothStatusSourceProvider = DoubleCheck.provider(com.brinorel.device.di.BluetoothStatusSourceFactory.create(builder.connectivityModule, bluetoothClientProvider));
        // The Bluetooth connector depends on bluetoothStatusSourceProvider, which in turn needs
        // bluetoothClientProvider. Both must be created above in that order.
        bluetoothConnectorProvider = DoubleCheck.provider(bluetoothConnectorFactory = com.brinorel.device.connection.BluetoothConnectorFactory.create(battleModeRepository, com.brinorel.device.battle.BattleCommandEncoderFactory.create(), coreSchedulersFactory, bluetoothStatusSourceProvider));
        // Unlike the other two connectors, the local one takes contextProvider and
        // devicePreferencesFactory instead of a status source.
        localConnectorProvider = DoubleCheck.provider(localConnectorFactory = com.brinorel.device.connection.LocalConnectorFactory.create(contextProvider, devicePreferencesFactory, battleModeRepository, com.brinorel.device.battle.BattleCommandEncoderFactory.create(), coreSchedulersFactory));
        // The registry receives the three cached connector providers. Any connector it obtains
        // through get() is the same instance those fields return elsewhere.
        deviceConnectorRegistryProvider = DoubleCheck.provider(com.brinorel.device.connection.DeviceConnectorRegistryFactory.create(statusConnectorProvider, bluetoothConnectorProvider, localConnectorProvider));
        // The device controller must be ready before MainPresenterFactory and the device scanner,
        // both of which take it.
        deviceControllerProvider = DoubleCheck.provider(com.brinorel.device.DeviceControllerFactory.create(deviceRegistryProvider, devicePreferencesFactory, battleModeRepository, deviceConnectorRegistryProvider));
        // After the PostExecutionThread factory, the 19 providers appear in the same order
        // newMainPresenter passes them to the MainPresenter constructor. If a constructor
        // parameter is added or moved, both lists need the same change.
        mainPresenterFactory = com.brinorel.feature.main.home.MainPresenterFactory.create(com.brinorel.core.domain.PostExecutionThreadFactory.create(), threadExecutorProvider, notificationsRepositoryProvider, firebaseRepositoryProvider, activityRepositoryProvider, authTokenStoreProvider, sessionDispatcherProvider, profileRepositoryProvider, chatRepositoryProvider, chatCommentRepositoryProvider, storyLoaderProvider, conversationCache, massMessageLoaderProvider, highlightLoaderProvider, profilePictureLoaderProvider, footerControllerProvider, settingsSyncProvider, pushSubscriptionRepositoryProvider, videoCacheProvider, deviceControllerProvider);
        // The two navigator factories are cast to raw Provider to fit the parameter types. Because
        // the bus is cached, the fragment and activity injectors here all receive one event bus
        // instance.
        eventBusProvider = DoubleCheck.provider(EventBusProviderFactory.create(builder.hostModule, mainPresenterFactory, (Provider) com.brinorel.login.LoginNavigatorFactory.create(), (Provider) com.brinorel.feature.maintenance.MaintenanceNavigatorFactory.create()));
        // Call analytics, created next, takes the call settings provider.
        callSettingsProvider = DoubleCheck.provider(CallSettingsProviderFactory.create(builder.videoModule, sessionDispatcherProvider));
        // dHelperTwo and userAnalyticsProvider are only read in this method, so both must be
        // assigned before it runs.
        callAnalyticsProvider = DoubleCheck.provider(com.brinorel.common.provider.CallAnalyticsFactory.create(dHelperTwo, callSettingsProvider, userAnalyticsProvider));
        // contentStore is only read here, so it has to be assigned before this method runs.
        errorReporterProvider = DoubleCheck.provider(com.brinorel.shared.store.ErrorReporterFactory.create(contentStore));
        bluetoothSettingsProvider = DoubleCheck.provider(com.brinorel.settings.bluetooth.BluetoothSettingsFactory.create());
        // Like most API providers built below, this one comes from builder.configModule and
        // retrofitProvider. retrofitProvider is read throughout this method but never assigned in
        // it, so it must already be set.
        actionsApiProvider = DoubleCheck.provider(com.brinorel.shared.di.ActionsApiFactory.create(builder.configModule, retrofitProvider));
        // accountApiProvider is assigned inside the argument list. It therefore holds the cached
        // account API client before the push subscription handler that wraps it is created.
        pushSubscriptionHandlerProvider = DoubleCheck.provider(com.brinorel.common.provider.PushSubscriptionHandlerFactory.create(accountApiProvider = DoubleCheck.provider(com.brinorel.common.account.AccountApiClientFactory.create(contextProvider))));
        // The actions repository factory is stored without the DoubleCheck wrap and then passed
        // into ActionRequestsFactory.
        actionsRepositoryFactory = com.brinorel.shared.repository.actions.ActionsRepositoryFactory.create(actionsRemoteSourceFactory = com.brinorel.shared.repository.actions.ActionsRemoteSourceFactory.create(actionsApiProvider), authTokenStoreProvider);
        // Uses a new PostExecutionThreadFactory.create() result, not the one given to
        // MainPresenterFactory. threadExecutorProvider is only read here and must be set
        // beforehand.
        actionRequestsProvider = DoubleCheck.provider(com.brinorel.settings.golive.actions.domain.ActionRequestsFactory.create(com.brinorel.core.domain.PostExecutionThreadFactory.create(), threadExecutorProvider, (Provider) actionsRepositoryFactory));
        // deviceStateRepositoryProvider is assigned inline from the device controller and
        // deviceCatalogProvider, and the scanner then takes the same controller again.
        deviceScanner = DoubleCheck.provider(com.brinorel.device.DeviceScannerFactory.create(deviceStateRepositoryProvider = DoubleCheck.provider(com.brinorel.device.DeviceStateRepositoryFactory.create(deviceControllerProvider, deviceCatalogProvider)), deviceControllerProvider, devicePreferencesFactory));
        // The three nested assignments run inside out. First comes the member services API from
        // configModule and retrofitProvider, then the remote source over it, then the repository
        // that adds authTokenStoreProvider. All three fields hold DoubleCheck providers.
        memberServicesRepositoryProvider = DoubleCheck.provider(com.brinorel.shared.repository.memberservices.MemberServicesRepositoryFactory.create(memberServicesRemoteSourceProvider = DoubleCheck.provider(com.brinorel.shared.repository.memberservices.MemberServicesRemoteSourceFactory.create(memberServicesApiProvider = DoubleCheck.provider(com.brinorel.shared.di.MemberServicesApiFactory.create(builder.configModule, retrofitProvider)))), authTokenStoreProvider));
        loggerModule = builder.loggerModule;
        // Reads dHelperTwo, the same provider passed to call analytics above.
        configLoggerProvider = DoubleCheck.provider(com.brinorel.shared.config.ConfigLoggerFactory.create(dHelperTwo));
        nativeLoggerConfig = DoubleCheck.provider(NativeLoggerConfigFactory.create(builder.sharingModule, adsProvider));
        // loggerConfigFactory must be assigned before the video call logger on the line after next,
        // which takes it.
        loggerConfigFactory = LoggerConfigFactory.create(authTokenStoreProvider);
        // The video call log manager is the second manager built on logDaoFactory. Like the stream
        // log manager, it also takes gsonProvider and contextProvider.
        videoCallLogManager = DoubleCheck.provider(VideoCallLogManager_Factory.create(contextProvider, gsonProvider, logDaoFactory));
        // videoCallLoggerProvider feeds both the video call tracker and the video call controller
        // further down.
        videoCallLoggerProvider = DoubleCheck.provider(VideoCallLoggerFactory.create(builder.sharingModule, contextProvider, loggerConfigFactory, gsonProvider, videoCallLogManager));
        // Unlike most API providers here, the native logger API comes from builder.battleModule,
        // though it still uses retrofitProvider.
        nativeLoggerApi = DoubleCheck.provider(NativeLoggerApiFactory.create(builder.battleModule, retrofitProvider));
        liveStreamingLogApi = DoubleCheck.provider(com.brinorel.shared.di.LiveStreamingLogApiFactory.create(builder.configModule, retrofitProvider));
        // Built from authTokenStoreProvider alone, the same single input that loggerConfigFactory
        // takes.
        sharedLiveLogConfigFactory = SharedLiveLogConfigFactory.create(authTokenStoreProvider);
        sharedLiveLogManager = DoubleCheck.provider(SharedLiveLogManager_Factory.create(contextProvider, gsonProvider, logDaoFactory));
        // The shared live logger combines sharedLiveLogConfigFactory and sharedLiveLogManager,
        // which are assigned on the two lines above.
        sharedLiveLoggerProvider = DoubleCheck.provider(SharedLiveLoggerFactory.create(builder.contentModule, contextProvider, sharedLiveLogConfigFactory, sharedLiveLogManager));
        // The mobile log API is the other API provider taken from a module besides configModule,
        // in this case builder.vipModule.
        mobileLogApiProvider = DoubleCheck.provider(MobileLogApiFactory.create(builder.vipModule, retrofitProvider));
        // Follows the same inside-out pattern as member services, with the API, then the remote
        // source, then the repository, each cached and stored. Here the repository takes no auth
        // token store.
        transactionsRepositoryProvider = DoubleCheck.provider(com.brinorel.shared.repository.transactions.TransactionsRepositoryFactory.create(transactionsRemoteSourceProvider = DoubleCheck.provider(com.brinorel.shared.repository.transactions.TransactionsRemoteSourceFactory.create(transactionsApiProvider = DoubleCheck.provider(com.brinorel.shared.di.TransactionsApiFactory.create(builder.configModule, retrofitProvider))))));
        // The clock gets its own cached provider from builder.mailModule.
        clockProvider = DoubleCheck.provider(ClockFactory.create(builder.mailModule));
        reportsRepositoryProvider = DoubleCheck.provider(com.brinorel.shared.repository.reports.ReportsRepositoryFactory.create(this.vaProvider = DoubleCheck.provider(com.brinorel.shared.repository.reports.ReportsRemoteSourceFactory.create(reportsApiProvider = DoubleCheck.provider(com.brinorel.shared.di.ReportsApiFactory.create(builder.configModule, retrofitProvider))))));
        // resourceProvider goes to both the statistics source and the repository that wraps it. It
        // is read here but not assigned in this method.
        statisticsRepositoryProvider = DoubleCheck.provider(com.brinorel.statistics.data.StatisticsRepositoryFactory.create(statisticsSourceProvider = DoubleCheck.provider(com.brinorel.statistics.data.StatisticsSourceFactory.create(resourceProvider, userAnalyticsProvider)), resourceProvider));
        // The notifications service API is assigned inline and wrapped by the remote source. The
        // repository that combines that source with the auth token store and the JSON parser
        // follows two statements later.
        notificationServiceRemoteSourceProvider = DoubleCheck.provider(com.brinorel.shared.repository.notificationservice.NotificationServiceRemoteSourceFactory.create(notificationsService = DoubleCheck.provider(com.brinorel.shared.di.NotificationsServiceApiFactory.create(builder.configModule, retrofitProvider))));
        // The JSON parser factory is passed to the notification service repository on the next
        // line.
        jsonParserFactory = com.brinorel.shared.json.JsonParserFactory.create(gsonProvider);
        notificationServiceRepositoryProvider = DoubleCheck.provider(com.brinorel.shared.repository.notificationservice.NotificationServiceRepositoryFactory.create(notificationServiceRemoteSourceProvider, authTokenStoreProvider, jsonParserFactory));
        notificationHistoryProvider = DoubleCheck.provider(com.brinorel.notificationhistory.NotificationHistoryFactory.create());
        tokenApiProvider = DoubleCheck.provider(com.brinorel.shared.di.TokenApiFactory.create(builder.configModule, retrofitProvider));
        // oauthApiProvider is read but not assigned in this method. tokenApiProvider was assigned
        // on the previous statement, so the remote source receives both APIs.
        oAuthRemoteSourceProvider = DoubleCheck.provider(com.brinorel.shared.repository.oauth.OAuthRemoteSourceFactory.create(oauthApiProvider, tokenApiProvider));
        // The OAuth local source reads sessionDispatcherProvider and bookProvider. The repository
        // below combines it with the remote source.
        oAuthLocalSourceProvider = DoubleCheck.provider(com.brinorel.shared.repository.oauth.OAuthLocalSourceFactory.create(sessionDispatcherProvider, bookProvider));
        oAuthRepositoryProvider = DoubleCheck.provider(com.brinorel.shared.repository.oauth.OAuthRepositoryFactory.create(oAuthRemoteSourceProvider, oAuthLocalSourceProvider));
        // Uses the same nested chain of API, remote source and repository as member services, but
        // this repository receives only the remote source.
        userServicesRepositoryProvider = DoubleCheck.provider(com.brinorel.shared.repository.userservices.UserServicesRepositoryFactory.create(userServicesRemoteSourceProvider = DoubleCheck.provider(com.brinorel.shared.repository.userservices.UserServicesRemoteSourceFactory.create(userServicesApi = DoubleCheck.provider(com.brinorel.shared.di.UserServicesApiFactory.create(builder.configModule, retrofitProvider))))));
        // Reads resourceProvider and authTokenStoreProvider, and is kept bare so the chat room
        // coordinator below receives the factory itself.
        giftCoordinatorFactory = com.brinorel.navigation.chat.GiftCoordinatorFactory.create(resourceProvider, authTokenStoreProvider);
        // giftCoordinatorFactory is stored as a factory and handed to the chat room coordinator
        // together with a new formatter factory.
        chatRoomCoordinator = DoubleCheck.provider(com.brinorel.navigation.chat.ChatRoomCoordinatorFactory.create(com.brinorel.ui.support.format.FormatterFactory.create(), (Provider) giftCoordinatorFactory));
        // preferenceStoreProvider was assigned at the top of this method, so it is available here.
        chatLauncher = DoubleCheck.provider(com.brinorel.navigation.chat.ChatLauncherFactory.create(resourceProvider, preferenceStoreProvider, com.brinorel.ui.support.format.FormatterFactory.create()));
        accountModule = builder.accountModule;
        appConfig = DoubleCheck.provider(com.brinorel.AppConfigFactory.create((Provider) contextHolder, contextProvider));
        // profileComponentFactory and bluetoothManagerFactory are stored bare. MainFeatureFactory
        // takes both a couple of statements later, so they must be assigned first.
        profileComponentFactory = com.brinorel.feature.profile.ProfileComponentFactory.create(accountRepositoryProvider);
        bluetoothManagerFactory = com.brinorel.interaction.control.BluetoothManagerFactory.create(userAnalyticsProvider);
        mainFeatureFactory = com.brinorel.feature.main.MainFeatureFactory.create(userAnalyticsProvider, profileComponentFactory, bluetoothManagerFactory, com.brinorel.feature.mycontent.MyContentNavigatorFactory.create());
        // Both this factory and profileComponentFactory read accountRepositoryProvider, which this
        // method does not assign.
        liveStreamingFactory = com.brinorel.feature.live.streaming.LiveStreamingFactory.create(accountRepositoryProvider);
        notificationHelperProvider = DoubleCheck.provider(com.brinorel.notification.NotificationHelperFactory.create(resourceProvider));
        // The tracker is built over the cached video call logger, so the tracker and the
        // controller log through one logger instance.
        videoCallTrackerProvider = DoubleCheck.provider(com.brinorel.feature.videocall.VideoCallTrackerFactory.create(videoCallLoggerProvider));
        videoCallStateProvider = DoubleCheck.provider(com.brinorel.feature.videocall.VideoCallStateFactory.create());
        // The video call controller needs videoCallLoggerProvider, adsProvider, the tracker and the
        // state provider, all assigned earlier in this method. The scheduler providers and
        // dProviderTwo must already be set.
        videoCallControllerProvider = DoubleCheck.provider(com.brinorel.feature.videocall.VideoCallControllerFactory.create(videoCallLoggerProvider, adsProvider, contextProvider, com.brinorel.feature.videocall.VideoCallConfigFactory.create(), authTokenStoreProvider, videoCallTrackerProvider, videoCallStateProvider, dProviderTwo, gsonProvider, ioSchedulerProvider, mainSchedulerProvider));
        // The notification builder and the notification helper are separate cached providers: the
        // builder takes contextProvider and the helper takes resourceProvider.
        notificationBuilderProvider = DoubleCheck.provider(com.brinorel.notification.NotificationBuilderFactory.create(contextProvider));
        chatSettingsStore = DoubleCheck.provider(com.brinorel.common.provider.chat.ChatSettingsStoreFactory.create());
        // The chat history on the next line takes the chat store factory together with
        // chatSettingsStore.
        chatStoreFactory = ChatStoreFactory.create(builder.videoModule, sessionDispatcherProvider);
        chatHistoryProvider = DoubleCheck.provider(com.brinorel.common.provider.chat.ChatHistoryFactory.create(chatSettingsStore, chatStoreFactory));
    }

    /**
     * The view receives the AuthTokenStore from the provider at injection time. Nothing else on
     * the view is set here.
     */
    private com.brinorel.ui.view.kit.BaseView<com.brinorel.ui.view.kit.ViewState> injectViewComponent(com.brinorel.ui.view.kit.BaseView<com.brinorel.ui.view.kit.ViewState> viewComponent) {
        com.brinorel.ui.view.kit.BaseViewInjector.injectAuthTokenStore(viewComponent, authTokenStoreProvider.get());
        return viewComponent;
    }

    /**
     * The base fragment members, which are the event bus and a presenter from
     * createProfilePresenter2(), are set before ProfileFragment's own user analytics and account
     * repository. This follows Dagger's supertype-first order.
     */
    private com.brinorel.feature.profile.ProfileFragment injectProfileFragment2(com.brinorel.feature.profile.ProfileFragment fragment) {
        com.brinorel.common.ui.BaseFragmentInjector.injectEventBus(fragment, eventBusProvider.get());
        com.brinorel.common.ui.PresenterFragmentInjector.injectPresenter(fragment, createProfilePresenter2());
        com.brinorel.feature.profile.ProfileFragmentInjector.injectUserAnalytics(fragment, userAnalyticsProvider.get());
        com.brinorel.feature.profile.ProfileFragmentInjector.injectAccountRepository(fragment, accountRepositoryProvider.get());
        return fragment;
    }

    /**
     * User analytics is set through MessageLoaderWorkerInjector before the worker's own member.
     * The price checker slot then receives the MediaMessageUploader from
     * mediaMessageUploaderProvider.
     */
    private WaitForPriceWorker injectWaitForPriceWorker2(WaitForPriceWorker worker) {
        com.brinorel.data.worker.loader.message.MessageLoaderWorkerInjector.injectUserAnalytics(worker, userAnalyticsProvider.get());
        com.brinorel.feature.conversation.common.WaitForPriceWorkerInjector.injectPriceChecker(worker, mediaMessageUploaderProvider.get());
        return worker;
    }

    /**
     * Assembles nine constructor arguments: the session dispatcher from its provider, a fresh
     * ConversationPresenter from newConversationPresenter(), three objects from helper methods,
     * and four mappers or formatters created with new on every call.
     */
    private com.brinorel.feature.conversation.list.ConversationListPresenter newConversationListPresenter() {
        return new com.brinorel.feature.conversation.list.ConversationListPresenter(sessionDispatcherProvider.get(), newConversationPresenter(), createConversationStateController(), buildConversationInteractor(), new com.brinorel.feature.conversation.list.ConversationDateFormatter(), new com.brinorel.feature.conversation.list.ConversationBadgeMapper(), createConversationQueue(), new com.brinorel.feature.conversation.list.ConversationStatusMapper(), new com.brinorel.feature.conversation.list.ConversationAvatarMapper());
    }

    /**
     * Unlike newMyContentPresenter and newMainPresenter, this constructor takes the thread
     * executor before a new PostExecutionThread, so the two are swapped relative to those calls.
     */
    private com.brinorel.feature.profilewithhighlights.list.HighlightsListPresenter newProfileHighlightsListPresenter() {
        return new com.brinorel.feature.profilewithhighlights.list.HighlightsListPresenter(profileRepositoryProvider.get(), highlightLoaderProvider.get(), threadExecutorProvider.get(), new com.brinorel.core.domain.PostExecutionThread());
    }

    /**
     * Combines the cached streaming connector and state with a use case from
     * createHotShowUseCase(), which is requested on each call.
     */
    private HotShowContentPresenter newHotShowContentPresenter() {
        // hotShowProvider, liveStreamingStateProvider, resourceProvider and
        // sessionDispatcherProvider must all be assigned before the first call.
        return new HotShowContentPresenter(hotShowProvider.get(), liveStreamingStateProvider.get(), createHotShowUseCase(), resourceProvider.get(), sessionDispatcherProvider.get());
    }

    /**
     * The three arguments come from createStatisticsHelper(), statsUseCase() and
     * statsQueryUseCase(), each called once per presenter, in that constructor order.
     */
    private com.brinorel.statistics.transactions.details.presenter.TransactionDetailsPresenter newTransactionDetailsPresenter() {
        return new com.brinorel.statistics.transactions.details.presenter.TransactionDetailsPresenter(createStatisticsHelper(), statsUseCase(), statsQueryUseCase());
    }

    /**
     * Reads only resourceProvider, and the presenter receives its ResourceProvider at
     * construction.
     */
    private com.brinorel.feature.live.pinnedmessages.presenter.PinnedMessagesPresenter newPinnedMessagesPresenter() {
        return new com.brinorel.feature.live.pinnedmessages.presenter.PinnedMessagesPresenter(resourceProvider.get());
    }

    /**
     * Reads no fields: the overview use case, the statistics object and the UI scheduler all come
     * from helper methods called on each invocation.
     */
    private StatisticsOverviewPresenter newStatisticsOverviewPresenter() {
        return new StatisticsOverviewPresenter(createOverviewUseCase(), createOverviewStatistics(), createUiScheduler());
    }
}
