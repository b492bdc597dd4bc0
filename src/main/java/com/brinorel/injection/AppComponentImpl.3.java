/*
 * Wires objects for a dependency component. Each inject method takes an activity, fragment, view,
 * service or worker that already exists. It writes its members through static injector helpers,
 * one helper class per level, and returns the same instance it was given. Each create method
 * builds a presenter, use case, mapper or helper with new, filling the constructor from provider
 * fields (read with get() at call time), from the appModule instance, and from other create or
 * factory methods. Because of that nesting, one injection can construct a whole tree of objects.
 * For example, createNotificationHistoryPresenter alone gathers twelve constructor arguments.
 * Every field read here must be assigned before these methods run, or the get() calls fail with a
 * NullPointerException.
 */
package com.brinorel.injection;

import com.brinorel.feature.championship.ChampionshipPresenter;
import com.brinorel.feature.conversation.ConversationActivity;
import com.brinorel.feature.crop.CropActivity;
import com.brinorel.feature.crop.CropPresenter;
import com.brinorel.feature.influencery.mystory.preview.tagselector.ContentCreationTagSelectorFragment;
import com.brinorel.feature.influencery.mystory.preview.typeselector.ContentCreationTypeSelectorFragment;
import com.brinorel.feature.influencery.thumbnailextract.ThumbnailPickerActivity;
import com.brinorel.feature.live.bluetooth.BluetoothDeviceConnectionPresenter;
import com.brinorel.feature.live.game.invitation.send.SendGameInvitationPresenter;
import com.brinorel.feature.live.header.LiveHeaderPresenter;
import com.brinorel.feature.live.privatetoggle.LivePrivateTogglePresenter;
import com.brinorel.feature.live.streaming.ui.onboarding.StreamRotationOnboardingView;
import com.brinorel.feature.mystory.MyStoryActivity;
import com.brinorel.feature.news.NewsActivity;
import com.brinorel.firebase.BrinoRelFirebaseMessagingService;
import com.brinorel.logger.stream.LiveStreamingLogApi;
import com.brinorel.logger.stream.LiveStreamingLogger;
import com.brinorel.logger.stream.StreamLogWorker;
import com.brinorel.logger.stream.StreamLogWorker_MembersInjector;
import com.brinorel.logger.sysmon.NativeLoggerConfig;
import com.brinorel.notificationhistory.NotificationHistoryPresenter;
import com.brinorel.notificationhistory.filters.NotificationHistoryFiltersActivity;
import com.brinorel.notificationhistory.filters.NotificationHistoryFiltersPresenter;
import com.brinorel.settings.bluetooth.PairDeviceDialogPresenter;
import com.brinorel.settings.bluetooth.edit.PairDeviceEditPresenter;
import com.brinorel.statistics.transactions.details.TransactionDetailsActivity;
import com.brinorel.threads.newmessage.NewMessageActivity;
import javax.inject.Provider;
import org.openapitools.client.api.OAuth20RevokeTokenApi;
import org.openapitools.client.api.PredefinedMessageApi;
import org.openapitools.client.api.SharedLiveApi;
import org.openapitools.client.api.UserServicesApi;

// Dependency component: provider fields, and the methods that inject activities, fragments,
// services and workers, and build presenters and use cases.
public final class AppComponentImpl implements AppComponent {
    /**
     * Nothing in this class stores the result of a get() call. Whether two get() calls on the same
     * provider return one shared object or two depends on how that provider is bound, not on code
     * here.
     */
    private Provider<com.brinorel.base.AccountManager> accountProvider;
    private Provider<com.brinorel.platform.repository.news.NewsRepository> newsRepositoryProvider;
    /**
     * Read three times while building one BluetoothDeviceConnectionPresenter: directly, inside
     * createBleConnector, and inside createBluetoothConnectionHelper. Those three holders see the
     * same BleManager only if this provider returns one instance.
     */
    private Provider<com.brinorel.ble.BleManager> bleManagerProvider;
    private Provider<com.brinorel.platform.repository.main.MainRepository> mainRepositoryProvider;
    private Provider<com.brinorel.AppConfig> appConfigProvider;
    private Provider<com.brinorel.base.mvp.AppEventBus> eventBusProvider;
    private Provider<com.brinorel.platform.repository.config.ConfigRepository> configRepositoryProvider;
    private Provider<com.brinorel.core.config.RemoteConfigRepository> remoteConfigRepositoryProvider;
    /**
     * The base activity injectors take ScreenAnalytics. The AnalyticsHelper in
     * analyticsHelperProvider is a different type, used by feature members and presenters. The two
     * are not interchangeable.
     */
    private Provider<com.brinorel.base.resources.tracking.ScreenAnalytics> screenAnalyticsProvider;
    /**
     * Unlike the Provider fields, this and the other module fields hold one object directly.
     * appModule, for example, is handed to AppModuleProviders.provideContext to get a Context.
     */
    private com.brinorel.feature.main.MainComponentModule mainComponentModule;
    private Provider<com.brinorel.common.awards.AwardsConfig> awardsConfigProvider;
    private Provider<com.brinorel.platform.repository.stream.StreamRepository> streamRepositoryProvider;
    private com.brinorel.feature.live.streaming.StreamingConnector streamingConnector;
    private Provider<com.brinorel.purchase.store.PurchaseRepository> purchaseRepositoryProvider;
    private Provider<com.brinorel.feature.live.hotshow.HotShowManager> hotShowManagerProvider;
    /**
     * Read by three bluetooth presenters: the device connection, pair dialog and pair edit
     * presenters. Any device list kept in the store is visible to all three only if the binding
     * returns a single store.
     */
    private Provider<com.brinorel.settings.bluetooth.PairedDeviceStore> pairedDeviceStoreProvider;
    private Provider<com.brinorel.notification.NotificationChannelManager> notificationChannelManagerProvider;
    private Provider<com.brinorel.purchase.store.PurchaseValidator> purchaseValidatorProvider;
    private Provider<com.brinorel.feature.live.battlemode.player.BattlePlayerManager> battlePlayerManagerProvider;
    private Provider<com.brinorel.feature.videocall.VideoCallNotifier> videoCallNotifierProvider;
    private Provider<com.brinorel.purchase.store.PurchaseStore> purchaseStoreProvider;
    private Provider<com.brinorel.feature.videocall.VideoCallStateHolder> videoCallStateHolderProvider;
    private Provider<com.brinorel.feature.videocall.VideoCallPermissionChecker> videoCallPermissionCheckerProvider;
    private Provider<com.brinorel.feature.videocall.VideoCallPresenter> videoCallPresenterProvider;
    private Provider<com.brinorel.feature.profile.cache.ProfileCache> profileCacheProvider;
    private Provider<com.brinorel.platform.repository.media.MediaRepository> mediaRepositoryProvider;
    private Provider<com.brinorel.data.worker.loader.profilepicture.ProfilePictureLoader> profilePictureLoaderProvider;
    private Provider<com.brinorel.notification.NotificationHandler> notificationHandlerProvider;
    private Provider<com.brinorel.platform.repository.contacts.ContactsRepository> contactsRepositoryProvider;
    private Provider<com.brinorel.platform.device.DeviceInfo> deviceInfoProvider;
    /**
     * Also a Provider despite the name. injectStreamLogWorker calls get() on it like the other
     * base log worker inputs.
     */
    private Provider<NativeLoggerConfig> nativeLoggerConfig;
    private Provider<com.brinorel.platform.repository.live.LivePrivacyRepository> livePrivacyRepositoryProvider;
    private Provider<com.brinorel.platform.repository.live.LiveStateRepository> liveStateRepositoryProvider;
    private Provider<com.brinorel.platform.repository.live.LiveRepository> liveRepositoryProvider;
    /**
     * Only createBleConnector and createBleScanner read this, passing it to
     * AppModuleProviders.provideContext to obtain the Context those BLE classes need.
     */
    private AppModule appModule;
    private Provider<com.brinorel.timer.TimerHelper> timerHelperProvider;
    private Provider<com.brinorel.logger.LogManager> logManagerProvider;
    private ApiModule apiModule;
    private Provider<com.danikula.videocache.HttpProxyCacheServer> videoCacheProvider;
    private Provider<LiveStreamingLogApi> liveStreamingLogApiProvider;
    private DatabaseModule databaseModule;
    private Provider<com.brinorel.feature.live.streaming.LiveStreamingManager> liveStreamingManagerProvider;
    private Provider<com.brinorel.platform.repository.push.PushRepository> pushRepositoryProvider;
    /**
     * Every use case built in this class takes the SchedulerProvider from here. Its argument
     * position differs between constructors, so match each constructor's order rather than copying
     * a neighbouring method.
     */
    private Provider<com.brinorel.core.domain.SchedulerProvider> schedulerProviderProvider;
    private Provider<com.brinorel.common.live.state.LiveSession> liveSessionProvider;
    private Provider<com.google.gson.Gson> gsonProvider;
    private Provider<com.brinorel.platform.repository.follow.FollowRepository> followRepositoryProvider;
    /**
     * Read by both injectStreamStatsReporter and injectStreamStatsView. The reporter and the view
     * share collected stats only if this provider hands out one collector.
     */
    private Provider<com.brinorel.feature.live.streaming.stats.StreamStatsCollector> streamStatsCollectorProvider;
    private Provider<com.brinorel.base.resources.ResourceResolver> resourceProvider;
    private Provider<com.brinorel.platform.repository.statistics.StatisticsRepository> statisticsRepositoryProvider;
    private Provider<com.brinorel.remote.config.RemoteConfigFetcher> remoteConfigFetcherProvider;
    private Provider<com.brinorel.platform.session.AccountRepository> accountRepositoryProvider;
    private Provider<PredefinedMessageApi> predefinedMessageApiProvider;
    private Provider<com.brinorel.platform.repository.profile.ProfileRepository> profileRepositoryProvider;
    /**
     * Supplies the logger for the stream stats reporter, the quality monitor and the event
     * tracker, each through its own injector helper.
     */
    private Provider<LiveStreamingLogger> liveStreamingLoggerProvider;
    private Provider<com.brinorel.platform.repository.livegift.LiveGiftRepository> liveGiftRepositoryProvider;
    /**
     * Read directly by the main activity members, and indirectly through createDispatchHelper,
     * which wraps a fresh get() result in a DispatchHelper on every call.
     */
    private Provider<com.brinorel.platform.runtime.Dispatcher> dispatcherProvider;
    private Provider<com.brinorel.common.live.game.invitation.mapper.GameInvitationMapper> gameInvitationMapperProvider;
    private Provider<com.brinorel.feature.live.streaming.ui.error.LiveErrorHandler> liveErrorHandlerProvider;
    private Provider<com.brinorel.platform.session.AnalyticsHelper> analyticsHelperProvider;
    /**
     * Read by both the threads root fragment and the messaging service injector, each call getting
     * its own get() result.
     */
    private Provider<com.brinorel.platform.runtime.PreferencesStore> preferencesStoreProvider;
    private Provider<com.brinorel.platform.repository.notificationhistory.NotificationHistoryRepository> notificationHistoryRepositoryProvider;
    private Provider<com.brinorel.platform.repository.championship.ChampionshipRepository> championshipRepositoryProvider;
    private Provider<com.brinorel.notificationhistory.NotificationHistoryStore> notificationHistoryStoreProvider;
    private Provider<OAuth20RevokeTokenApi> revokeTokenApiProvider;
    private Provider<SharedLiveApi> sharedLiveApiProvider;
    private com.brinorel.platform.repository.broadcast.BroadcastRepositoryModule broadcastRepositoryModule;
    private Provider<com.brinorel.platform.repository.mycontent.MyContentRepository> myContentRepositoryProvider;
    private Provider<UserServicesApi> userServicesApiProvider;

    /**
     * Writes members in groups and returns the activity passed in. The groups are: the four base
     * activity members, the presenter, the nine main-activity members, then the two video members.
     * Each call here runs createMyStoryPresenter, createSearchPresenter, createVideoCallHelper and
     * createAppLogger once more. So a second MyStoryActivity gets its own results from these
     * methods, unless those methods reuse objects themselves.
     */
    private MyStoryActivity injectMyStoryActivity(MyStoryActivity activity) {
        // contextBundle() is called for every activity injection in this class. No bundle is kept
        // between injections here.
        com.brinorel.base.mvp.BaseActivityInjector.injectContextBundle(activity, contextBundle());
        com.brinorel.base.mvp.BaseActivityInjector.injectEventBus(activity, eventBusProvider.get());
        com.brinorel.base.mvp.BaseActivityInjector.injectAccountManager(activity, accountProvider.get());
        com.brinorel.base.mvp.BaseActivityInjector.injectAnalytics(activity, screenAnalyticsProvider.get());
        // The presenter is set before the main-activity members. Both come from this class, so
        // neither waits on the other.
        com.brinorel.base.mvp.BasePresenterActivityInjector.injectPresenter(activity, createMyStoryPresenter());
        com.brinorel.common.main.MainActivityMembers.injectDispatcher(activity, dispatcherProvider.get());
        com.brinorel.common.main.MainActivityMembers.injectAccountRepository(activity, accountRepositoryProvider.get());
        com.brinorel.common.main.MainActivityMembers.injectAnalytics(activity, analyticsHelperProvider.get());
        com.brinorel.common.main.MainActivityMembers.injectMainFeedFactory(activity, mainFeedFactory());
        com.brinorel.common.main.MainActivityMembers.injectSearchPresenter(activity, createSearchPresenter());
        // The video call presenter comes from a provider, but the video call helper on the next
        // line is built by a create method. So the helper is produced once per injection, whatever
        // the presenter's binding is.
        com.brinorel.common.main.MainActivityMembers.injectVideoCallPresenter(activity, videoCallPresenterProvider.get());
        com.brinorel.common.main.MainActivityMembers.injectVideoCallHelper(activity, createVideoCallHelper());
        com.brinorel.common.main.MainActivityMembers.injectAppLogger(activity, createAppLogger());
        com.brinorel.common.video.VideoActivityInjector.injectVideoCache(activity, videoCacheProvider.get());
        com.brinorel.common.video.VideoActivityInjector.injectResourceResolver(activity, resourceProvider.get());
        return activity;
    }

    /**
     * Fills the base log worker members first (database helper, device info, Gson, logger config),
     * then the one member StreamLogWorker_MembersInjector adds. createLogDatabaseHelper runs once
     * for each worker injected.
     */
    private StreamLogWorker injectStreamLogWorker(StreamLogWorker worker) {
        com.brinorel.logger.BaseLogWorkerInjector.injectLogDatabaseHelper(worker, createLogDatabaseHelper());
        com.brinorel.logger.BaseLogWorkerInjector.injectDeviceInfo(worker, deviceInfoProvider.get());
        com.brinorel.logger.BaseLogWorkerInjector.injectGson(worker, gsonProvider.get());
        com.brinorel.logger.BaseLogWorkerInjector.injectNativeLoggerConfig(worker, nativeLoggerConfig.get());
        // The only member specific to StreamLogWorker. It takes the LiveStreamingLogApi from
        // liveStreamingLogApiProvider.
        StreamLogWorker_MembersInjector.injectNativeLoggerApi(worker, liveStreamingLogApiProvider.get());
        return worker;
    }

    /**
     * Builds all ten constructor arguments in one call, in the order the constructor declares
     * them. The scanner and connector both get a Context from appModule. BluetoothDeviceMapper is
     * created fresh, and LiveDeviceUseCase comes from createLiveDeviceUseCase, so every presenter
     * gets its own mapper and use case.
     */
    private BluetoothDeviceConnectionPresenter createBluetoothDeviceConnectionPresenter() {
        return new BluetoothDeviceConnectionPresenter(createBleScanner(), bleManagerProvider.get(), createBluetoothAdapter(),
                createBleConnector(), liveStreamingManagerProvider.get(), analyticsHelperProvider.get(),
                pairedDeviceStoreProvider.get(), createLiveDeviceUseCase(),
                new com.brinorel.feature.live.bluetooth.BluetoothDeviceMapper(), createBluetoothConnectionHelper());
    }

    /**
     * Combines both config sources, the local ConfigRepository and the RemoteConfigRepository,
     * with a Gson instance from gsonProvider. A new DomainService is made per use case.
     */
    private com.brinorel.feature.main.usecase.MainConfigUseCase createMainConfigUseCase() {
        return new com.brinorel.feature.main.usecase.MainConfigUseCase(new com.brinorel.core.domain.DomainService(),
                schedulerProviderProvider.get(), configRepositoryProvider.get(), remoteConfigRepositoryProvider.get(),
                gsonProvider.get());
    }

    /**
     * Needs two repositories, main and contacts, in addition to the usual DomainService and
     * SchedulerProvider pair.
     */
    private com.brinorel.shared.user.UserSummaryUseCase createUserSummaryUseCase() {
        return new com.brinorel.shared.user.UserSummaryUseCase(new com.brinorel.core.domain.DomainService(), schedulerProviderProvider.get(),
                mainRepositoryProvider.get(), contactsRepositoryProvider.get());
    }

    /**
     * Here the SchedulerProvider comes before the DomainService. That is the reverse of
     * createMainConfigUseCase, because each constructor fixes its own order.
     */
    private com.brinorel.common.live.chat.LiveChatShopMessageUseCase createLiveChatShopMessageUseCase() {
        return new com.brinorel.common.live.chat.LiveChatShopMessageUseCase(schedulerProviderProvider.get(),
                new com.brinorel.core.domain.DomainService(), liveRepositoryProvider.get());
    }

    /**
     * All three arguments come from builder or factory methods, not directly from provider fields.
     */
    private NotificationHistoryFiltersPresenter createNotificationHistoryFiltersPresenter() {
        return new NotificationHistoryFiltersPresenter(createNotificationFilterInteractor(), filtersRepository(),
                notificationHistoryFactory());
    }

    /**
     * The use case from createSendGameInvitationUseCase pulls in liveRepositoryProvider,
     * gameInvitationMapperProvider and schedulerProviderProvider itself. So this presenter depends
     * on those fields indirectly as well as on liveStreamingManagerProvider.
     */
    private SendGameInvitationPresenter createSendGameInvitationPresenter() {
        return new SendGameInvitationPresenter(liveStreamingManagerProvider.get(), createSendGameInvitationUseCase(),
                createLiveChatUseCase(), createUiScheduler());
    }

    /**
     * Built from the news repository with a new DomainService and the shared scheduler source.
     */
    private com.brinorel.feature.news.usecase.NewsUseCase createNewsUseCase() {
        return new com.brinorel.feature.news.usecase.NewsUseCase(new com.brinorel.core.domain.DomainService(), schedulerProviderProvider.get(),
                newsRepositoryProvider.get());
    }

    /**
     * Fragments here get only the event bus and a presenter. They do not receive the account,
     * analytics or context bundle members that activity injectors add.
     */
    private ContentCreationTagSelectorFragment injectContentCreationTagSelectorFragment(ContentCreationTagSelectorFragment fragment) {
        com.brinorel.base.mvp.BaseFragmentInjector.injectEventBus(fragment, eventBusProvider.get());
        com.brinorel.base.mvp.BasePresenterFragmentInjector.injectPresenter(fragment, createContentCreationTagSelectorPresenter());
        return fragment;
    }

    /**
     * Sets the logger first and the collector second. Both come from providers, so the two calls
     * are independent of each other.
     */
    private com.brinorel.feature.live.streaming.stats.StreamStatsReporter injectStreamStatsReporter(
            com.brinorel.feature.live.streaming.stats.StreamStatsReporter reporter) {
        com.brinorel.feature.live.streaming.stats.StreamStatsReporterInjector.injectLiveStreamingLogger(reporter,
                liveStreamingLoggerProvider.get());
        com.brinorel.feature.live.streaming.stats.StreamStatsReporterInjector.injectStreamStatsCollector(reporter,
                streamStatsCollectorProvider.get());
        return reporter;
    }

    /**
     * Gets only the stats collector, with no logger, unlike the reporter above.
     */
    private com.brinorel.feature.live.streaming.ui.StreamStatsView injectStreamStatsView(
            com.brinorel.feature.live.streaming.ui.StreamStatsView view) {
        com.brinorel.feature.live.streaming.ui.StreamStatsViewInjector.injectStreamStatsCollector(view,
                streamStatsCollectorProvider.get());
        return view;
    }

    /**
     * Wraps whatever BleManager this get() returns. That may or may not be the same manager handed
     * directly to the presenter in createBluetoothDeviceConnectionPresenter.
     */
    private com.brinorel.feature.live.bluetooth.BluetoothConnectionHelper createBluetoothConnectionHelper() {
        return new com.brinorel.feature.live.bluetooth.BluetoothConnectionHelper(bleManagerProvider.get());
    }

    private com.brinorel.feature.mycontent.usecase.MyContentUseCase createMyContentUseCase() {
        return new com.brinorel.feature.mycontent.usecase.MyContentUseCase(new com.brinorel.core.domain.DomainService(),
                schedulerProviderProvider.get(), myContentRepositoryProvider.get());
    }

    /**
     * Built from exactly the same three inputs as createStatisticsDetailsUseCase, and in the same
     * order. Only the class differs.
     */
    private com.brinorel.statistics.domain.StatisticsSummaryUseCase createStatisticsSummaryUseCase() {
        return new com.brinorel.statistics.domain.StatisticsSummaryUseCase(schedulerProviderProvider.get(),
                new com.brinorel.core.domain.DomainService(), statisticsRepositoryProvider.get());
    }

    /**
     * Used by createBluetoothDeviceConnectionPresenter. It reads liveRepositoryProvider, so the
     * bluetooth presenter also depends on the live repository.
     */
    private com.brinorel.common.live.chat.LiveDeviceUseCase createLiveDeviceUseCase() {
        return new com.brinorel.common.live.chat.LiveDeviceUseCase(schedulerProviderProvider.get(), new com.brinorel.core.domain.DomainService(),
                liveRepositoryProvider.get());
    }

    /**
     * A new TimeFormatter is created per mapper. ResourceResolver and AnalyticsHelper come from
     * their providers.
     */
    private com.brinorel.notificationhistory.domain.mapper.NotificationHistoryItemMapper createNotificationHistoryItemMapper() {
        return new com.brinorel.notificationhistory.domain.mapper.NotificationHistoryItemMapper(resourceProvider.get(),
                new com.brinorel.ui.text.format.TimeFormatter(), analyticsHelperProvider.get());
    }

    private com.brinorel.common.live.chat.LiveChatMessageUseCase createLiveChatMessageUseCase() {
        return new com.brinorel.common.live.chat.LiveChatMessageUseCase(schedulerProviderProvider.get(),
                new com.brinorel.core.domain.DomainService(), liveRepositoryProvider.get());
    }

    /**
     * Reads notificationHistoryRepositoryProvider. createNotificationHistoryPresenter passes a
     * repository from notificationHistoryRepository() alongside this use case.
     */
    private com.brinorel.notificationhistory.domain.GetNotificationHistoryUseCase createGetNotificationHistoryUseCase() {
        return new com.brinorel.notificationhistory.domain.GetNotificationHistoryUseCase(new com.brinorel.core.domain.DomainService(),
                schedulerProviderProvider.get(), notificationHistoryRepositoryProvider.get());
    }

    /**
     * Same two-step pattern as the tag selector fragment. The presenter comes from
     * buildCreationTypeSelectorPresenter.
     */
    private ContentCreationTypeSelectorFragment injectContentCreationTypeSelectorFragment(ContentCreationTypeSelectorFragment fragment) {
        com.brinorel.base.mvp.BaseFragmentInjector.injectEventBus(fragment, eventBusProvider.get());
        com.brinorel.base.mvp.BasePresenterFragmentInjector.injectPresenter(fragment, buildCreationTypeSelectorPresenter());
        return fragment;
    }

    /**
     * Receives only the streaming logger. The stats collector is not injected here.
     */
    private com.brinorel.feature.live.streaming.stats.StreamQualityMonitor injectStreamQualityMonitor(
            com.brinorel.feature.live.streaming.stats.StreamQualityMonitor monitor) {
        com.brinorel.feature.live.streaming.stats.StreamQualityMonitorInjector.injectLiveStreamingLogger(monitor,
                liveStreamingLoggerProvider.get());
        return monitor;
    }

    /**
     * Gets analytics, the streaming manager, and a DispatchHelper newly built by
     * createDispatchHelper for this view.
     */
    private StreamRotationOnboardingView injectStreamRotationOnboardingView(StreamRotationOnboardingView view) {
        com.brinorel.feature.live.streaming.ui.onboarding.StreamRotationOnboardingViewInjector.injectAnalytics(view,
                analyticsHelperProvider.get());
        com.brinorel.feature.live.streaming.ui.onboarding.StreamRotationOnboardingViewInjector.injectLiveStreamingManager(view,
                liveStreamingManagerProvider.get());
        com.brinorel.feature.live.streaming.ui.onboarding.StreamRotationOnboardingViewInjector.injectDispatchHelper(view,
                createDispatchHelper());
        return view;
    }

    /**
     * Needs both the Android Context, taken from appModule, and a BleManager.
     */
    private com.brinorel.ble.BleConnector createBleConnector() {
        return new com.brinorel.ble.BleConnector(AppModuleProviders.provideContext(appModule), bleManagerProvider.get());
    }

    /**
     * Mixes a repository, the result of userServices() and AnalyticsHelper with the usual
     * scheduler and DomainService. It is the only use case in this class that takes analytics.
     */
    private com.brinorel.feature.awards.usecase.AwardsUseCase createAwardsUseCase() {
        return new com.brinorel.feature.awards.usecase.AwardsUseCase(new com.brinorel.core.domain.DomainService(), schedulerProviderProvider.get(),
                championshipRepositoryProvider.get(), userServices(), analyticsHelperProvider.get());
    }

    private com.brinorel.statistics.domain.StatisticsDetailsUseCase createStatisticsDetailsUseCase() {
        return new com.brinorel.statistics.domain.StatisticsDetailsUseCase(schedulerProviderProvider.get(),
                new com.brinorel.core.domain.DomainService(), statisticsRepositoryProvider.get());
    }

    /**
     * Same construction as the other live chat use cases: scheduler, a new DomainService, then
     * liveRepositoryProvider.
     */
    private com.brinorel.common.live.chat.LiveChatSurpriseUseCase createLiveChatSurpriseUseCase() {
        return new com.brinorel.common.live.chat.LiveChatSurpriseUseCase(schedulerProviderProvider.get(),
                new com.brinorel.core.domain.DomainService(), liveRepositoryProvider.get());
    }

    /**
     * Twelve arguments, several of them built on the spot. The list includes a new
     * ConversationNavigator, createSearchPresenter, createMainRouter and createUiScheduler. As a
     * result, each notification history presenter carries its own search presenter, separate from
     * the one injected into main activities.
     */
    private NotificationHistoryPresenter createNotificationHistoryPresenter() {
        return new NotificationHistoryPresenter(createNotificationHistoryFetcher(), createGetNotificationHistoryUseCase(),
                notificationHistoryRepository(), createNotificationHistoryItemMapper(),
                new com.brinorel.feature.conversation.ConversationNavigator(), createMainRouter(), createUiScheduler(),
                timerHelperProvider.get(), notificationHistoryStoreProvider.get(), createProfileStore(),
                createSearchPresenter(), storyRepositoryFactoryD());
    }

    /**
     * Argument order here is repository, scheduler, DomainService. Keep it that way when editing,
     * because the neighbouring chat use cases start with the scheduler.
     */
    private com.brinorel.common.live.chat.LiveChatHistoryUseCase createLiveChatHistoryUseCase() {
        return new com.brinorel.common.live.chat.LiveChatHistoryUseCase(liveRepositoryProvider.get(), schedulerProviderProvider.get(),
                new com.brinorel.core.domain.DomainService());
    }

    /**
     * Uses liveGiftRepositoryProvider rather than the liveRepositoryProvider used by the chat use
     * cases around it.
     */
    private com.brinorel.common.live.chat.LiveGiftUseCase createLiveGiftUseCase() {
        return new com.brinorel.common.live.chat.LiveGiftUseCase(schedulerProviderProvider.get(), new com.brinorel.core.domain.DomainService(),
                liveGiftRepositoryProvider.get());
    }

    /**
     * Repeats the base activity and main-activity member groups used for MyStoryActivity, then
     * adds five conversation-specific members. Adding a member to the shared groups means editing
     * each activity injector that lists them.
     */
    private ConversationActivity injectConversationActivity(ConversationActivity activity) {
        com.brinorel.base.mvp.BaseActivityInjector.injectContextBundle(activity, contextBundle());
        com.brinorel.base.mvp.BaseActivityInjector.injectEventBus(activity, eventBusProvider.get());
        com.brinorel.base.mvp.BaseActivityInjector.injectAccountManager(activity, accountProvider.get());
        com.brinorel.base.mvp.BaseActivityInjector.injectAnalytics(activity, screenAnalyticsProvider.get());
        com.brinorel.base.mvp.BasePresenterActivityInjector.injectPresenter(activity, createConversationPresenter());
        com.brinorel.common.main.MainActivityMembers.injectDispatcher(activity, dispatcherProvider.get());
        com.brinorel.common.main.MainActivityMembers.injectAccountRepository(activity, accountRepositoryProvider.get());
        com.brinorel.common.main.MainActivityMembers.injectAnalytics(activity, analyticsHelperProvider.get());
        com.brinorel.common.main.MainActivityMembers.injectMainFeedFactory(activity, mainFeedFactory());
        com.brinorel.common.main.MainActivityMembers.injectSearchPresenter(activity, createSearchPresenter());
        com.brinorel.common.main.MainActivityMembers.injectVideoCallPresenter(activity, videoCallPresenterProvider.get());
        com.brinorel.common.main.MainActivityMembers.injectVideoCallHelper(activity, createVideoCallHelper());
        com.brinorel.common.main.MainActivityMembers.injectAppLogger(activity, createAppLogger());
        com.brinorel.feature.conversation.ConversationActivityInjector.injectConversationStoreHelper(activity,
                createConversationStoreHelper());
        com.brinorel.feature.conversation.ConversationActivityInjector.injectImageLoader(activity, mainPresenterFactory());
        com.brinorel.feature.conversation.ConversationActivityInjector.injectConversationRouterHelper(activity,
                createConversationRouterHelper());
        com.brinorel.feature.conversation.ConversationActivityInjector.injectAppConfig(activity, appConfigProvider.get());
        // Another DispatchHelper from createDispatchHelper, separate from those built for other
        // injections.
        com.brinorel.feature.conversation.ConversationActivityInjector.injectDispatchHelper(activity, createDispatchHelper());
        return activity;
    }

    /**
     * Like the quality monitor, it takes only the streaming logger.
     */
    private com.brinorel.feature.live.streaming.stats.StreamEventTracker injectStreamEventTracker(
            com.brinorel.feature.live.streaming.stats.StreamEventTracker tracker) {
        com.brinorel.feature.live.streaming.stats.StreamEventTrackerInjector.injectLiveStreamingLogger(tracker,
                liveStreamingLoggerProvider.get());
        return tracker;
    }

    /**
     * After the event bus and presenter, it adds preferences, a new AppIntentFactory, a new
     * VideoCallNavigator and a helper from createVideoCallHelper. All of these are produced for
     * this fragment alone.
     */
    private com.brinorel.threads.root.ThreadsRootFragment injectThreadsRootFragment(com.brinorel.threads.root.ThreadsRootFragment fragment) {
        com.brinorel.base.mvp.BaseFragmentInjector.injectEventBus(fragment, eventBusProvider.get());
        com.brinorel.base.mvp.BasePresenterFragmentInjector.injectPresenter(fragment, threadsPresenterFactory());
        com.brinorel.threads.root.ThreadsRootFragmentInjector.injectPreferencesStore(fragment, preferencesStoreProvider.get());
        com.brinorel.threads.root.ThreadsRootFragmentInjector.injectAppIntentFactory(fragment, new com.brinorel.shared.AppIntentFactory());
        com.brinorel.threads.root.ThreadsRootFragmentInjector.injectVideoCallNavigator(fragment,
                new com.brinorel.feature.videocall.VideoCallNavigator());
        com.brinorel.threads.root.ThreadsRootFragmentInjector.injectVideoCallHelper(fragment, createVideoCallHelper());
        return fragment;
    }

    /**
     * Needs only a Context, unlike BleConnector, which also takes a BleManager.
     */
    private com.brinorel.ble.BleScanner createBleScanner() {
        return new com.brinorel.ble.BleScanner(AppModuleProviders.provideContext(appModule));
    }

    /**
     * Uses the profile and contacts repositories. Scheduler and DomainService come first in this
     * constructor.
     */
    private com.brinorel.blocked.usecase.BlockedUsersUseCase createBlockedUsersUseCase() {
        return new com.brinorel.blocked.usecase.BlockedUsersUseCase(schedulerProviderProvider.get(), new com.brinorel.core.domain.DomainService(),
                profileRepositoryProvider.get(), contactsRepositoryProvider.get());
    }

    private com.brinorel.feature.main.usecase.MainBadgeUseCase createMainBadgeUseCase() {
        return new com.brinorel.feature.main.usecase.MainBadgeUseCase(new com.brinorel.core.domain.DomainService(),
                schedulerProviderProvider.get(), mainRepositoryProvider.get());
    }

    /**
     * Depends only on the ResourceResolver.
     */
    private com.brinorel.feature.live.streaming.ui.error.LiveErrorMessageMapper createLiveErrorMessageMapper() {
        return new com.brinorel.feature.live.streaming.ui.error.LiveErrorMessageMapper(resourceProvider.get());
    }

    /**
     * Builds a new DispatchHelper on every call, each one holding whatever the dispatcher provider
     * returns.
     */
    private com.brinorel.platform.runtime.DispatchHelper createDispatchHelper() {
        return new com.brinorel.platform.runtime.DispatchHelper(dispatcherProvider.get());
    }

    /**
     * Order is repository, scheduler, DomainService, matching createLiveChatHistoryUseCase rather
     * than the chat use cases that lead with the scheduler.
     */
    private com.brinorel.common.live.game.invitation.GameInvitationListUseCase createGameInvitationListUseCase() {
        return new com.brinorel.common.live.game.invitation.GameInvitationListUseCase(liveRepositoryProvider.get(),
                schedulerProviderProvider.get(), new com.brinorel.core.domain.DomainService());
    }

    /**
     * Takes three repositories, a PlayerStatePresenter from createPlayerStatePresenter, a new
     * ProfileMapper and a ProfilePictureLoader. Each use case built here gets its own player state
     * presenter and mapper.
     */
    private com.brinorel.feature.profile.usecase.ProfileUseCase createProfileUseCase() {
        return new com.brinorel.feature.profile.usecase.ProfileUseCase(new com.brinorel.core.domain.DomainService(),
                schedulerProviderProvider.get(), profileRepositoryProvider.get(), mediaRepositoryProvider.get(),
                followRepositoryProvider.get(), createPlayerStatePresenter(),
                new com.brinorel.common.profile.mapper.ProfileMapper(), profilePictureLoaderProvider.get());
    }

    /**
     * The presenter is made with CropPresenter's no-argument constructor. Nothing from this
     * component goes into it.
     */
    private CropActivity injectCropActivity(CropActivity activity) {
        com.brinorel.base.mvp.BaseActivityInjector.injectContextBundle(activity, contextBundle());
        com.brinorel.base.mvp.BaseActivityInjector.injectEventBus(activity, eventBusProvider.get());
        com.brinorel.base.mvp.BaseActivityInjector.injectAccountManager(activity, accountProvider.get());
        com.brinorel.base.mvp.BaseActivityInjector.injectAnalytics(activity, screenAnalyticsProvider.get());
        com.brinorel.base.mvp.BasePresenterActivityInjector.injectPresenter(activity, new CropPresenter());
        com.brinorel.feature.crop.CropActivityInjector.injectImageLoader(activity, mainPresenterFactory());
        return activity;
    }

    /**
     * Reads the same notificationHistoryRepositoryProvider as createGetNotificationHistoryUseCase.
     */
    private com.brinorel.notificationhistory.domain.NotificationHistoryCountUseCase createNotificationHistoryCountUseCase() {
        return new com.brinorel.notificationhistory.domain.NotificationHistoryCountUseCase(new com.brinorel.core.domain.DomainService(),
                schedulerProviderProvider.get(), notificationHistoryRepositoryProvider.get());
    }

    /**
     * Eight arguments. createLiveChatUseCase is also called by createSendGameInvitationPresenter,
     * so each presenter gets a result of its own call.
     */
    private LiveHeaderPresenter createLiveHeaderPresenter() {
        return new LiveHeaderPresenter(createLiveSessionHelper(), liveStreamingManagerProvider.get(), createLiveChatUseCase(),
                createLiveHeaderUseCase(), createChatHelper2(), createLiveVipUseCase(), liveSessionProvider.get(),
                analyticsHelperProvider.get());
    }

    /**
     * The only dependency is the paired device store.
     */
    private PairDeviceDialogPresenter createPairDeviceDialogPresenter() {
        return new PairDeviceDialogPresenter(pairedDeviceStoreProvider.get());
    }

    /**
     * Takes the same four inputs, in the same order, as createSendGameInvitationUseCase. Only the
     * class differs.
     */
    private com.brinorel.common.live.game.invitation.GameInvitationResponseUseCase createGameInvitationResponseUseCase() {
        return new com.brinorel.common.live.game.invitation.GameInvitationResponseUseCase(liveRepositoryProvider.get(),
                gameInvitationMapperProvider.get(), schedulerProviderProvider.get(), new com.brinorel.core.domain.DomainService());
    }

    private com.brinorel.preferences.usecase.ProfilePreferencesUseCase createProfilePreferencesUseCase() {
        return new com.brinorel.preferences.usecase.ProfilePreferencesUseCase(new com.brinorel.core.domain.DomainService(),
                schedulerProviderProvider.get(), profileRepositoryProvider.get());
    }

    /**
     * Unlike the other fragment injectors, it calls no BaseFragmentInjector or presenter injector.
     * It sets only the four MainHomeFragmentInjector members, two of them newly constructed.
     */
    private com.brinorel.feature.main.MainHomeFragment injectMainHomeFragment(com.brinorel.feature.main.MainHomeFragment fragment) {
        com.brinorel.feature.main.MainHomeFragmentInjector.injectAppIntentFactory(fragment, new com.brinorel.shared.AppIntentFactory());
        com.brinorel.feature.main.MainHomeFragmentInjector.injectMainRouter(fragment, createMainRouter());
        com.brinorel.feature.main.MainHomeFragmentInjector.injectStatisticsPresenter(fragment, newStatisticsPresenter());
        com.brinorel.feature.main.MainHomeFragmentInjector.injectNotificationHistoryNavigator(fragment,
                new com.brinorel.notificationhistory.NotificationHistoryNavigator());
        return fragment;
    }

    /**
     * Gets only the four base activity members and its presenter. It has none of the main-activity
     * or video members.
     */
    private NewsActivity injectNewsActivity(NewsActivity activity) {
        com.brinorel.base.mvp.BaseActivityInjector.injectContextBundle(activity, contextBundle());
        com.brinorel.base.mvp.BaseActivityInjector.injectEventBus(activity, eventBusProvider.get());
        com.brinorel.base.mvp.BaseActivityInjector.injectAccountManager(activity, accountProvider.get());
        com.brinorel.base.mvp.BaseActivityInjector.injectAnalytics(activity, screenAnalyticsProvider.get());
        com.brinorel.base.mvp.BasePresenterActivityInjector.injectPresenter(activity, createNewsPresenter());
        return activity;
    }

    /**
     * Same shape as injectNewsActivity, with the presenter from createTransactionDetailsPresenter.
     */
    private TransactionDetailsActivity injectTransactionDetailsActivity(TransactionDetailsActivity activity) {
        com.brinorel.base.mvp.BaseActivityInjector.injectContextBundle(activity, contextBundle());
        com.brinorel.base.mvp.BaseActivityInjector.injectEventBus(activity, eventBusProvider.get());
        com.brinorel.base.mvp.BaseActivityInjector.injectAccountManager(activity, accountProvider.get());
        com.brinorel.base.mvp.BaseActivityInjector.injectAnalytics(activity, screenAnalyticsProvider.get());
        com.brinorel.base.mvp.BasePresenterActivityInjector.injectPresenter(activity, createTransactionDetailsPresenter());
        return activity;
    }

    private com.brinorel.feature.live.header.usecase.LiveHeaderUseCase createLiveHeaderUseCase() {
        return new com.brinorel.feature.live.header.usecase.LiveHeaderUseCase(schedulerProviderProvider.get(),
                new com.brinorel.core.domain.DomainService(), liveRepositoryProvider.get());
    }

    /**
     * Needs a BleManager and the paired device store, plus the adapter from
     * createBluetoothAdapter.
     */
    private PairDeviceEditPresenter createPairDeviceEditPresenter() {
        return new PairDeviceEditPresenter(bleManagerProvider.get(), pairedDeviceStoreProvider.get(), createBluetoothAdapter());
    }

    private com.brinorel.common.live.game.invitation.SendGameInvitationUseCase createSendGameInvitationUseCase() {
        return new com.brinorel.common.live.game.invitation.SendGameInvitationUseCase(liveRepositoryProvider.get(),
                gameInvitationMapperProvider.get(), schedulerProviderProvider.get(), new com.brinorel.core.domain.DomainService());
    }

    /**
     * Reads the profile repository, as createProfilePreferencesUseCase does.
     */
    private com.brinorel.settings.videocall.usecase.VideoCallSettingsUseCase createVideoCallSettingsUseCase() {
        return new com.brinorel.settings.videocall.usecase.VideoCallSettingsUseCase(new com.brinorel.core.domain.DomainService(),
                schedulerProviderProvider.get(), profileRepositoryProvider.get());
    }

    /**
     * Fills six members, all taken straight from provider fields. No create method runs for the
     * service.
     */
    private BrinoRelFirebaseMessagingService injectFirebaseMessagingService(BrinoRelFirebaseMessagingService service) {
        com.brinorel.firebase.BrinoRelFirebaseMessagingServiceInjector.injectNotificationHandler(service,
                notificationHandlerProvider.get());
        com.brinorel.firebase.BrinoRelFirebaseMessagingServiceInjector.injectPushRepository(service, pushRepositoryProvider.get());
        com.brinorel.firebase.BrinoRelFirebaseMessagingServiceInjector.injectPreferencesStore(service,
                preferencesStoreProvider.get());
        com.brinorel.firebase.BrinoRelFirebaseMessagingServiceInjector.injectLogManager(service, logManagerProvider.get());
        com.brinorel.firebase.BrinoRelFirebaseMessagingServiceInjector.injectNotificationChannelManager(service,
                notificationChannelManagerProvider.get());
        com.brinorel.firebase.BrinoRelFirebaseMessagingServiceInjector.injectVideoCallNotifier(service,
                videoCallNotifierProvider.get());
        return service;
    }

    /**
     * Base activity members plus the presenter from createNotificationHistoryFiltersPresenter.
     * That builder gathers its three arguments from other methods.
     */
    private NotificationHistoryFiltersActivity injectNotificationHistoryFiltersActivity(NotificationHistoryFiltersActivity activity) {
        com.brinorel.base.mvp.BaseActivityInjector.injectContextBundle(activity, contextBundle());
        com.brinorel.base.mvp.BaseActivityInjector.injectEventBus(activity, eventBusProvider.get());
        com.brinorel.base.mvp.BaseActivityInjector.injectAccountManager(activity, accountProvider.get());
        com.brinorel.base.mvp.BaseActivityInjector.injectAnalytics(activity, screenAnalyticsProvider.get());
        com.brinorel.base.mvp.BasePresenterActivityInjector.injectPresenter(activity, createNotificationHistoryFiltersPresenter());
        return activity;
    }
}
