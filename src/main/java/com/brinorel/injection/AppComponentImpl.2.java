/*
 * Builds object graphs on demand for the story, content, messaging, statistics, live and logging
 * screens. Create methods assemble presenters, use cases, mappers and helpers with new, chaining
 * into other create methods and pulling shared dependencies from the Provider fields. Inject
 * methods take an activity, fragment, view or worker that was constructed elsewhere, fill its
 * fields through static injector helpers, and return the same object. The provider and module
 * fields are the only state the component keeps, and the methods shown only read them, so any
 * field a method touches must be set before that method runs or the get() call fails on null.
 * Objects made with new here are never reused across calls, while the lifetime of anything
 * returned by a provider depends on how that provider was bound.
 */
package com.brinorel.injection;

import com.brinorel.blocked.BlockedMemberPresenter;
import com.brinorel.data.worker.compress.massmessage.CompressMassMessageWorker;
import com.brinorel.data.worker.compress.message.CompressMessageImageWorker;
import com.brinorel.data.worker.compress.message.CompressMessageVideoWorker;
import com.brinorel.data.worker.compress.story.CompressImageWorker;
import com.brinorel.data.worker.compress.story.CompressVideoWorker;
import com.brinorel.data.worker.upload.StoryItemUploadingWorker;
import com.brinorel.feature.awards.AwardsPresenter;
import com.brinorel.feature.conversation.common.MessageItemUploadingWorker;
import com.brinorel.feature.influencery.mystory.preview.ContentCreationActivity;
import com.brinorel.feature.influencery.mystory.preview.description.ContentCreationDescriptionFragment;
import com.brinorel.feature.influencery.mystory.preview.priceselector.ContentCreationPriceSelectorFragment;
import com.brinorel.feature.influencery.mystory.storyplayer.StoryPlayerActivity;
import com.brinorel.feature.live.animation.LiveAnimationPresenter;
import com.brinorel.feature.live.battlemode.description.BattleModeDescriptionDialogPresenter;
import com.brinorel.feature.live.battlemode.result.BattleModeResultDialogPresenter;
import com.brinorel.feature.mycontent.MyContentPresenter;
import com.brinorel.feature.mycontent.post.MyContentPostActivity;
import com.brinorel.feature.mystory.MyStoryPresenter;
import com.brinorel.feature.news.NewsPresenter;
import com.brinorel.logger.mobile.MobileLogWorker;
import com.brinorel.logger.mobile.network.MobileLogApi;
import com.brinorel.logger.sysmon.NativeLoggerConfig;
import com.brinorel.notification.StreamEndingWorker;
import com.brinorel.settings.messenger.MessengerSettingsFragment;
import com.brinorel.statistics.domain.GetStatisticsUseCase;
import com.brinorel.statistics.filter.TransactionsFiltersPresenter;
import com.brinorel.statistics.transactions.StatisticsTransactionsActivity;
import com.brinorel.threads.newmessage.NewMessagePresenter;
import com.google.firebase.analytics.FirebaseAnalytics;
import javax.inject.Provider;
import org.openapitools.client.api.ApplicationConfigApi;
import org.openapitools.client.api.MessengerAttachmentApi;
import org.openapitools.client.api.MessengerTemplatesApi;
import org.openapitools.client.api.NewsServiceApi;
import org.openapitools.client.api.ReferralApi;
import org.openapitools.client.api.SubscriptionApi;

// Dependency component: holds the providers and builds presenters, use cases and mappers,
// and injects members into activities, fragments, views and workers.
public final class AppComponentImpl implements AppComponent {
  /**
   * Each Provider field yields its dependency when get() is called, and every method below calls
   * get() at the moment it builds an object. Whether two consumers share one instance is therefore
   * decided by the binding behind the provider, not by this class.
   */
  private Provider<com.brinorel.base.LifecycleTracker> lifecycleTrackerProvider;
  private Provider<com.brinorel.platform.repository.media.MediaDataSource> mediaDataSourceProvider;
  private Provider<com.brinorel.platform.repository.media.MediaRepository> mediaRepositoryProvider;
  private Provider<NewsServiceApi> newsServiceApiProvider;
  private Provider<com.brinorel.platform.repository.threads.ThreadsRepository> threadsRepositoryProvider;
  private com.brinorel.messaging.pricelist.PriceListMapper priceListMapper;
  private Provider<com.brinorel.platform.repository.news.NewsDataSource> newsDataSourceProvider;
  private Provider<MessengerTemplatesApi> messengerTemplatesApiProvider;
  private Provider<com.brinorel.messaging.pricelist.PriceListRepository> priceListRepositoryProvider;
  private Provider<com.brinorel.platform.repository.news.NewsRepository> newsRepositoryProvider;
  private Provider<com.brinorel.platform.repository.templates.TemplatesDataSource> templatesDataSourceProvider;
  private Provider<com.brinorel.messaging.pricelist.PriceListCache> priceListCacheProvider;
  private Provider<ApplicationConfigApi> applicationConfigApiProvider;
  private Provider<com.brinorel.platform.repository.templates.TemplatesRepository> templatesRepositoryProvider;
  private Provider<com.brinorel.platform.repository.messenger.MessengerRepository> messengerRepositoryProvider;
  private Provider<com.brinorel.AppConfig> appConfigProvider;
  private Provider<com.brinorel.platform.repository.appconfig.AppConfigDataSource> appConfigDataSourceProvider;
  private Provider<com.brinorel.feature.massmessage.recipientlist.data.RecipientListRepository> recipientListRepositoryProvider;
  private Provider<com.brinorel.base.mvp.ViewRouter> viewRouterProvider;
  private com.brinorel.feature.profile.ProfileFormatter profileFormatter;
  private Provider<com.brinorel.platform.repository.appconfig.AppConfigRepository> appConfigRepositoryProvider;
  private Provider<ReferralApi> referralApiProvider;
  private com.brinorel.player.viewer.ViewerNavigatorFactory viewerNavigatorFactory;
  private Provider<com.brinorel.tracking.events.AnalyticsEventTracker> analyticsEventTrackerProvider;
  private com.brinorel.platform.repository.referral.ReferralRepositoryFactory referralRepositoryFactory;
  private Provider<com.brinorel.base.util.screen.ScreenTracker> screenTrackerProvider;
  private Provider<com.brinorel.wallet.balance.BalanceCoordinator> balanceCoordinatorProvider;
  private Provider<com.brinorel.wallet.balance.BalanceRepository> balanceRepositoryProvider;
  private Provider<com.brinorel.feature.videocall.VideoCallManager> videoCallManagerProvider;
  private Provider<SubscriptionApi> subscriptionApiProvider;
  private Provider<com.brinorel.platform.repository.subscription.SubscriptionRepository> subscriptionRepositoryProvider;
  private Provider<com.brinorel.notification.NotificationBuilder> notificationBuilderProvider;
  private Provider<com.brinorel.logging.AnalyticsLogger> analyticsLoggerProvider;
  private Provider<com.brinorel.data.worker.loader.story.StoryItemDataLoader> storyItemDataLoaderProvider;
  private Provider<com.brinorel.platform.analytics.AnalyticsTracker> analyticsTrackerProvider;
  private Provider<com.brinorel.platform.repository.payouts.PayoutsDataSource> payoutsDataSourceProvider;
  private Provider<NativeLoggerConfig> nativeLoggerConfigProvider;
  private Provider<com.brinorel.platform.repository.payouts.PayoutsRepository> payoutsRepositoryProvider;
  private Provider<com.brinorel.platform.session.AppSettings> appSettingsProvider;
  private Provider<com.brinorel.logging.RealtimeLogger> realtimeLoggerProvider;
  private Provider<com.brinorel.base.util.TimeProvider> timeProviderProvider;
  private Provider<com.brinorel.platform.repository.live.LiveRepository> liveRepositoryProvider;
  /**
   * Passed to ApplicationModuleContextFactory.provideContext whenever an Android Context is
   * needed, as in createShareHelper and createFirebaseAnalytics; it is held as a module object
   * rather than wrapped in a Provider.
   */
  private ApplicationModule applicationModule;
  private Provider<com.brinorel.logger.mobile.MobileLogger> mobileLoggerProvider;
  /**
   * The io and main scheduler providers have the same type, so a constructor that expects io
   * before main still compiles if the two are swapped; MyContentPresenter receives them in the
   * order io, then main.
   */
  private Provider<io.reactivex.Scheduler> ioSchedulerProvider;
  private Provider<io.reactivex.Scheduler> mainSchedulerProvider;
  private Provider<com.danikula.videocache.HttpProxyCacheServer> videoCacheProvider;
  private Provider<com.brinorel.feature.live.streaming.LiveStreamManager> liveStreamManagerProvider;
  /**
   * Read only by createFirebaseAnalytics, which hands it to the Firebase factory together with the
   * application Context.
   */
  private com.brinorel.platform.di.FirebaseModule firebaseModule;
  private Provider<com.brinorel.player.live.data.LiveStreamCache> liveStreamCacheProvider;
  /**
   * Supplies the executor passed to most use cases and interactors built here, each of which also
   * gets its own new DomainService.
   */
  private Provider<com.brinorel.core.domain.DomainExecutor> domainExecutorProvider;
  private Provider<MobileLogApi> mobileLogApiProvider;
  private Provider<com.brinorel.platform.repository.live.LiveDataSource> liveDataSourceProvider;
  private Provider<com.google.gson.Gson> gsonProvider;
  private Provider<com.brinorel.platform.repository.live.LiveEventRepository> liveEventRepositoryProvider;
  private Provider<com.brinorel.feature.live.streaming.settings.StreamSettingsRepository> streamSettingsRepositoryProvider;
  private Provider<com.brinorel.base.util.ResourceProvider> resourceProvider;
  private Provider<com.brinorel.player.live.domain.mapper.LiveMapper> liveMapperProvider;
  private Provider<com.brinorel.platform.common.DateFormatter> dateFormatterProvider;
  private Provider<com.brinorel.platform.repository.account.AccountRepository> accountRepositoryProvider;
  private Provider<com.brinorel.platform.repository.statistics.StatisticsRepository> statisticsRepositoryProvider;
  private Provider<com.brinorel.platform.session.UserSession> userSessionProvider;
  private com.brinorel.feature.conversation.helper.ConversationHelper conversationHelper;
  private Provider<com.brinorel.platform.common.ErrorLogger> errorLoggerProvider;
  private Provider<com.brinorel.platform.session.CurrentUser> currentUserProvider;
  private com.brinorel.feature.conversation.domain.ConversationMessagesFactory conversationMessagesFactory;
  private Provider<com.brinorel.platform.repository.story.StoryRepository> storyRepositoryProvider;
  private Provider<com.brinorel.feature.sharedlive.SharedLiveRepository> sharedLiveRepositoryProvider;
  private Provider<com.brinorel.platform.repository.content.ContentDataSource> contentDataSourceProvider;
  private Provider<com.brinorel.feature.conversation.common.MediaMessageUploader> mediaMessageUploaderProvider;
  /**
   * LoadMyStoryUseCase, ObserveStoryItemsUseCase and GetStoryItemsUseCase all draw from this
   * provider, so they see the same store only if the binding hands out one instance.
   */
  private Provider<com.brinorel.data.worker.loader.story.StoryItemStore> storyItemStoreProvider;
  private Provider<com.brinorel.platform.repository.content.ContentRepository> contentRepositoryProvider;
  private Provider<MessengerAttachmentApi> messengerAttachmentApiProvider;

  /**
   * Builds a new presenter on every call, obtaining each collaborator through one call to its
   * create method; only the two schedulers come from providers. Each injected MyContentFragment
   * therefore gets its own presenter. Keep the io scheduler before the main scheduler, since a
   * swap would not be caught by the compiler.
   */
  private MyContentPresenter createMyContentPresenter() {
    return new MyContentPresenter(createCatalogInteractor(), createGetMyContentItemsUseCase(), createGetStoryItemsUseCase(),
        createMyContentItemMapper(), createMyContentInteractor(), createMyContentNavigator(), createViewErrorHandler(),
        createViewerNavigator(), ioSchedulerProvider.get(), mainSchedulerProvider.get());
  }

  /**
   * Combines a new DomainService and a new StoryItemMapper with the executor, story repository and
   * story item store from providers. This constructor takes the DomainService before the executor,
   * which is the reverse of the live and statistics use cases further down.
   */
  private com.brinorel.feature.mystory.domain.LoadMyStoryUseCase createLoadMyStoryUseCase() {
    return new com.brinorel.feature.mystory.domain.LoadMyStoryUseCase(new com.brinorel.core.domain.DomainService(),
        domainExecutorProvider.get(), new com.brinorel.platform.mapper.StoryItemMapper(),
        storyRepositoryProvider.get(), storyItemStoreProvider.get());
  }

  /**
   * One call builds the whole dashboard mapping chain: two mappers from create methods,
   * ChartDataMapper and StatisticsPeriodMapper made directly with new, and the currency formatter
   * last.
   */
  private com.brinorel.statistics.mapper.StatisticsDashboardMapper createStatisticsDashboardMapper() {
    return new com.brinorel.statistics.mapper.StatisticsDashboardMapper(createStatisticsChartMapper(),
        createStatisticsSummaryMapper(), new com.brinorel.statistics.mapper.ChartDataMapper(),
        new com.brinorel.statistics.mapper.StatisticsPeriodMapper(), createStatisticsCurrencyFormatter());
  }

  /**
   * Fills only the compression manager, calling createCompressionManager() once per worker. The
   * worker passed in is returned unchanged, so the caller keeps using its own reference.
   */
  private CompressImageWorker injectCompressImageWorker(CompressImageWorker worker) {
    com.brinorel.data.worker.compress.story.CompressImageWorkerInjector.injectCompressionManager(worker,
        createCompressionManager());
    return worker;
  }

  /**
   * The error logger goes through the shared MessageWorkerInjector, which the message compression
   * workers also use, and the uploader goes through this worker's own injector. Both values come
   * from providers, so nothing is constructed here.
   */
  private MessageItemUploadingWorker injectMessageItemUploadingWorker(MessageItemUploadingWorker worker) {
    com.brinorel.data.worker.loader.message.MessageWorkerInjector.injectErrorLogger(worker, errorLoggerProvider.get());
    com.brinorel.feature.conversation.common.MessageItemUploadingWorkerInjector.injectMediaMessageUploader(worker,
        mediaMessageUploaderProvider.get());
    return worker;
  }

  /**
   * Follows the fragment pattern used throughout: view router through BaseViewInjector, presenter
   * through PresenterViewInjector, then the fields specific to the fragment, here the error
   * logger.
   */
  private com.brinorel.statistics.dashboard.DashboardFragment injectDashboardFragment(
      com.brinorel.statistics.dashboard.DashboardFragment fragment) {
    com.brinorel.base.mvp.BaseViewInjector.injectViewRouter(fragment, viewRouterProvider.get());
    com.brinorel.base.mvp.PresenterViewInjector.injectPresenter(fragment, createDashboardPresenter());
    com.brinorel.statistics.dashboard.DashboardFragmentInjector.injectErrorLogger(fragment, errorLoggerProvider.get());
    return fragment;
  }

  /**
   * Needs only the error logger. createTransactionFiltersMapper calls this method, so every
   * filters mapper gets a new formatter of its own.
   */
  private com.brinorel.statistics.mapper.StatisticsAmountFormatter createStatisticsAmountFormatter() {
    return new com.brinorel.statistics.mapper.StatisticsAmountFormatter(errorLoggerProvider.get());
  }

  /**
   * Gives the use case its own DomainService and takes the executor and the shared-live repository
   * from providers.
   */
  private com.brinorel.feature.sharedlive.domain.GetSharedLiveUseCase createGetSharedLiveUseCase() {
    return new com.brinorel.feature.sharedlive.domain.GetSharedLiveUseCase(new com.brinorel.core.domain.DomainService(),
        domainExecutorProvider.get(), sharedLiveRepositoryProvider.get());
  }

  /**
   * Built from resources and the current user only. Unlike the use cases around it, this
   * interactor receives neither an executor nor a DomainService.
   */
  private com.brinorel.messaging.pricelist.PriceListInteractor createPriceListInteractor() {
    return new com.brinorel.messaging.pricelist.PriceListInteractor(resourceProvider.get(), currentUserProvider.get());
  }

  /**
   * Pairs a media file manager from createMediaFileManager() with the error logger.
   * ContentCreationActivity injection makes its own separate createMediaFileManager() call.
   */
  private com.brinorel.player.story.StoryFileHelper createStoryFileHelper() {
    return new com.brinorel.player.story.StoryFileHelper(createMediaFileManager(), errorLoggerProvider.get());
  }

  /**
   * Receives the story item store but, unlike LoadMyStoryUseCase, no story repository and no
   * mapper.
   */
  private com.brinorel.feature.mystory.domain.ObserveStoryItemsUseCase createObserveStoryItemsUseCase() {
    return new com.brinorel.feature.mystory.domain.ObserveStoryItemsUseCase(new com.brinorel.core.domain.DomainService(),
        domainExecutorProvider.get(), storyItemStoreProvider.get());
  }

  /**
   * Combines resources with a StatisticsAmountFormatter built on the spot, so each mapper triggers
   * its own errorLoggerProvider.get() through that formatter.
   */
  private com.brinorel.statistics.mapper.TransactionFiltersMapper createTransactionFiltersMapper() {
    return new com.brinorel.statistics.mapper.TransactionFiltersMapper(resourceProvider.get(),
        createStatisticsAmountFormatter());
  }

  /**
   * Like the story image and video compression workers, this worker receives only a compression
   * manager. The message compression workers also get an error logger.
   */
  private CompressMassMessageWorker injectCompressMassMessageWorker(CompressMassMessageWorker worker) {
    com.brinorel.data.worker.compress.massmessage.CompressMassMessageWorkerInjector.injectCompressionManager(worker,
        createCompressionManager());
    return worker;
  }

  /**
   * Fills a custom view that has no presenter: app settings and the current user come from
   * providers, and the price formatter comes from createPriceFormatter().
   */
  private com.brinorel.ui.view.priceselector.PriceSelectorView injectPriceSelectorView(
      com.brinorel.ui.view.priceselector.PriceSelectorView view) {
    com.brinorel.ui.view.priceselector.PriceSelectorViewInjector.injectAppSettings(view, appSettingsProvider.get());
    com.brinorel.ui.view.priceselector.PriceSelectorViewInjector.injectCurrentUser(view, currentUserProvider.get());
    com.brinorel.ui.view.priceselector.PriceSelectorViewInjector.injectPriceFormatter(view, createPriceFormatter());
    return view;
  }

  /**
   * Uses the basic fragment pattern with no extra fields; the presenter is built by
   * createStatisticsPresenter() at injection time.
   */
  private com.brinorel.statistics.StatisticsFragment injectStatisticsFragment(
      com.brinorel.statistics.StatisticsFragment fragment) {
    com.brinorel.base.mvp.BaseViewInjector.injectViewRouter(fragment, viewRouterProvider.get());
    com.brinorel.base.mvp.PresenterViewInjector.injectPresenter(fragment, createStatisticsPresenter());
    return fragment;
  }

  /**
   * Reads members through the account repository. The argument order, a DomainService, then the
   * executor, then the repository, matches GetAccountUseCase, LoadCatalogUseCase and
   * CatalogInteractor.
   */
  private com.brinorel.member.domain.GetMemberUseCase createGetMemberUseCase() {
    return new com.brinorel.member.domain.GetMemberUseCase(new com.brinorel.core.domain.DomainService(),
        domainExecutorProvider.get(), accountRepositoryProvider.get());
  }

  /**
   * Unlike most use cases here, this constructor takes the executor before the DomainService. It
   * needs both the account and the statistics repositories.
   */
  private com.brinorel.statistics.overview.domain.GetStatisticsOverviewUseCase createGetStatisticsOverviewUseCase() {
    return new com.brinorel.statistics.overview.domain.GetStatisticsOverviewUseCase(domainExecutorProvider.get(),
        new com.brinorel.core.domain.DomainService(), accountRepositoryProvider.get(),
        statisticsRepositoryProvider.get());
  }

  /**
   * Reads no field: its only dependency is a TransactionAmountFormatter made with new. That is a
   * different class from the StatisticsAmountFormatter used by the filters mapper.
   */
  private com.brinorel.statistics.transactions.details.mapper.TransactionDetailsMapper createTransactionDetailsMapper() {
    return new com.brinorel.statistics.transactions.details.mapper.TransactionDetailsMapper(
        new com.brinorel.statistics.mapper.TransactionAmountFormatter());
  }

  /**
   * Builds a new presenter with twelve arguments. The view mapper is made with new, the current
   * user comes from its provider, and every other argument comes from a create method. It shares
   * createCatalogInteractor, createGetStoryItemsUseCase, createViewErrorHandler and
   * createViewerNavigator with createMyContentPresenter, but each presenter triggers its own
   * calls.
   */
  private MyStoryPresenter createMyStoryPresenter() {
    return new MyStoryPresenter(new com.brinorel.feature.mystory.mapper.MyStoryViewMapper(), createGetMyStoryUseCase(),
        createUploadStoryItemUseCase(), createGetStoryItemsUseCase(), createDeleteStoryItemUseCase(),
        createMyStoryInteractor(), createCatalogInteractor(), createViewErrorHandler(), createViewerNavigator(),
        currentUserProvider.get(), createMyStoryNavigator(), createMyStoryTracker());
  }

  /**
   * Built from the user session and the content repository. Its argument order puts the executor
   * third and the DomainService last, so it differs from both orders used by the use cases.
   */
  private com.brinorel.feature.main.domain.MainInteractor createMainInteractor() {
    return new com.brinorel.feature.main.domain.MainInteractor(userSessionProvider.get(), contentRepositoryProvider.get(),
        domainExecutorProvider.get(), new com.brinorel.core.domain.DomainService());
  }

  /**
   * Wires the filters mapper, the filters use case and the filter store into one presenter. The
   * mapper call in turn builds its own amount formatter.
   */
  private TransactionsFiltersPresenter createTransactionsFiltersPresenter() {
    return new TransactionsFiltersPresenter(createTransactionFiltersMapper(), createGetTransactionFiltersUseCase(),
        createTransactionsFilterStore());
  }

  /**
   * Message compression workers get two injections: first the error logger through
   * MessageWorkerInjector, shared with the uploading worker, then a compression manager through
   * their own injector.
   */
  private CompressMessageImageWorker injectCompressMessageImageWorker(CompressMessageImageWorker worker) {
    com.brinorel.data.worker.loader.message.MessageWorkerInjector.injectErrorLogger(worker, errorLoggerProvider.get());
    com.brinorel.data.worker.compress.message.CompressMessageImageWorkerInjector.injectCompressionManager(worker,
        createCompressionManager());
    return worker;
  }

  /**
   * Besides the router and presenter, BaseThreadListInjector fills three list fields: the date
   * formatter, the error logger and a thread item mapper from createThreadItemMapper().
   */
  private com.brinorel.threads.list.message.MessageThreadListFragment injectMessageThreadListFragment(
      com.brinorel.threads.list.message.MessageThreadListFragment fragment) {
    com.brinorel.base.mvp.BaseViewInjector.injectViewRouter(fragment, viewRouterProvider.get());
    com.brinorel.base.mvp.PresenterViewInjector.injectPresenter(fragment, createMessageThreadListPresenter());
    com.brinorel.threads.list.base.BaseThreadListInjector.injectDateFormatter(fragment, dateFormatterProvider.get());
    com.brinorel.threads.list.base.BaseThreadListInjector.injectErrorLogger(fragment, errorLoggerProvider.get());
    com.brinorel.threads.list.base.BaseThreadListInjector.injectThreadItemMapper(fragment, createThreadItemMapper());
    return fragment;
  }

  /**
   * Basic fragment pattern; the presenter comes from createStatisticsOverviewPresenter().
   */
  private com.brinorel.statistics.overview.StatisticsOverviewFragment injectStatisticsOverviewFragment(
      com.brinorel.statistics.overview.StatisticsOverviewFragment fragment) {
    com.brinorel.base.mvp.BaseViewInjector.injectViewRouter(fragment, viewRouterProvider.get());
    com.brinorel.base.mvp.PresenterViewInjector.injectPresenter(fragment, createStatisticsOverviewPresenter());
    return fragment;
  }

  /**
   * Takes only the error logger from its provider.
   */
  private com.brinorel.feature.sharedlive.SharedLiveTracker createSharedLiveTracker() {
    return new com.brinorel.feature.sharedlive.SharedLiveTracker(errorLoggerProvider.get());
  }

  /**
   * Gets an Android Context by passing applicationModule to ApplicationModuleContextFactory;
   * createFirebaseAnalytics reaches the Context the same way.
   */
  private com.brinorel.ShareHelper createShareHelper() {
    return new com.brinorel.ShareHelper(ApplicationModuleContextFactory.provideContext(applicationModule));
  }

  /**
   * As in the overview use case, the executor comes first and the DomainService second. They are
   * followed by the period provider from createStatisticsPeriodProvider() and then the account and
   * statistics repositories.
   */
  private GetStatisticsUseCase createGetStatisticsUseCase() {
    return new GetStatisticsUseCase(domainExecutorProvider.get(), new com.brinorel.core.domain.DomainService(),
        createStatisticsPeriodProvider(), accountRepositoryProvider.get(), statisticsRepositoryProvider.get());
  }

  /**
   * Depends only on the resource provider.
   */
  private com.brinorel.statistics.mapper.StatisticsLabelMapper createStatisticsLabelMapper() {
    return new com.brinorel.statistics.mapper.StatisticsLabelMapper(resourceProvider.get());
  }

  /**
   * Reads app settings from its provider.
   */
  private com.brinorel.feature.live.streaming.settings.StreamSettingsMapper createStreamSettingsMapper() {
    return new com.brinorel.feature.live.streaming.settings.StreamSettingsMapper(appSettingsProvider.get());
  }

  /**
   * Needs the current user in addition to the content repository.
   */
  private com.brinorel.feature.mycontent.domain.GetMyContentUseCase createGetMyContentUseCase() {
    return new com.brinorel.feature.mycontent.domain.GetMyContentUseCase(new com.brinorel.core.domain.DomainService(),
        domainExecutorProvider.get(), contentRepositoryProvider.get(), currentUserProvider.get());
  }

  /**
   * Sends through the messenger repository; the DomainService precedes the executor.
   */
  private com.brinorel.messaging.domain.SendMessageUseCase createSendMessageUseCase() {
    return new com.brinorel.messaging.domain.SendMessageUseCase(new com.brinorel.core.domain.DomainService(),
        domainExecutorProvider.get(), messengerRepositoryProvider.get());
  }

  /**
   * Same two-step injection as the image variant: the error logger first, then a compression
   * manager from its own createCompressionManager() call.
   */
  private CompressMessageVideoWorker injectCompressMessageVideoWorker(CompressMessageVideoWorker worker) {
    com.brinorel.data.worker.loader.message.MessageWorkerInjector.injectErrorLogger(worker, errorLoggerProvider.get());
    com.brinorel.data.worker.compress.message.CompressMessageVideoWorkerInjector.injectCompressionManager(worker,
        createCompressionManager());
    return worker;
  }

  /**
   * Basic fragment pattern; the presenter comes from createMessengerSettingsPresenter().
   */
  private MessengerSettingsFragment injectMessengerSettingsFragment(MessengerSettingsFragment fragment) {
    com.brinorel.base.mvp.BaseViewInjector.injectViewRouter(fragment, viewRouterProvider.get());
    com.brinorel.base.mvp.PresenterViewInjector.injectPresenter(fragment, createMessengerSettingsPresenter());
    return fragment;
  }

  /**
   * Activity pattern: BaseActivityInjector sets the activity helper, view router, lifecycle
   * tracker and screen tracker, then PresenterActivityInjector sets the presenter from
   * createStatisticsTransactionsPresenter().
   */
  private StatisticsTransactionsActivity injectStatisticsTransactionsActivity(StatisticsTransactionsActivity activity) {
    com.brinorel.base.mvp.BaseActivityInjector.injectActivityHelper(activity, createActivityHelper());
    com.brinorel.base.mvp.BaseActivityInjector.injectViewRouter(activity, viewRouterProvider.get());
    com.brinorel.base.mvp.BaseActivityInjector.injectLifecycleTracker(activity, lifecycleTrackerProvider.get());
    com.brinorel.base.mvp.BaseActivityInjector.injectScreenTracker(activity, screenTrackerProvider.get());
    com.brinorel.base.mvp.PresenterActivityInjector.injectPresenter(activity, createStatisticsTransactionsPresenter());
    return activity;
  }

  /**
   * Both arguments come from providers, so the presenter object is new but its stream manager and
   * session are whatever those providers return.
   */
  private BattleModeDescriptionDialogPresenter createBattleModeDescriptionDialogPresenter() {
    return new BattleModeDescriptionDialogPresenter(liveStreamManagerProvider.get(), userSessionProvider.get());
  }

  /**
   * Obtains the analytics instance from FirebaseModuleAnalyticsFactory using the Firebase module
   * and the application Context. It runs again on every createFirebaseAnalyticsTracker call.
   */
  private FirebaseAnalytics createFirebaseAnalytics() {
    return com.brinorel.platform.di.FirebaseModuleAnalyticsFactory.provideFirebaseAnalytics(firebaseModule,
        ApplicationModuleContextFactory.provideContext(applicationModule));
  }

  /**
   * Takes the same three arguments as ObserveStoryItemsUseCase: a new DomainService, the executor
   * and the story item store.
   */
  private com.brinorel.feature.mystory.domain.GetStoryItemsUseCase createGetStoryItemsUseCase() {
    return new com.brinorel.feature.mystory.domain.GetStoryItemsUseCase(new com.brinorel.core.domain.DomainService(),
        domainExecutorProvider.get(), storyItemStoreProvider.get());
  }

  /**
   * The executor comes before the DomainService, as in every live use case in this class.
   */
  private com.brinorel.player.live.domain.GetLiveEffectsUseCase createGetLiveEffectsUseCase() {
    return new com.brinorel.player.live.domain.GetLiveEffectsUseCase(domainExecutorProvider.get(),
        new com.brinorel.core.domain.DomainService(), liveRepositoryProvider.get());
  }

  /**
   * The executor comes first; the messenger repository is the only data source.
   */
  private com.brinorel.feature.conversation.domain.ConversationInteractor createConversationInteractor() {
    return new com.brinorel.feature.conversation.domain.ConversationInteractor(domainExecutorProvider.get(),
        new com.brinorel.core.domain.DomainService(), messengerRepositoryProvider.get());
  }

  /**
   * Unblocking needs both the account and the messenger repositories, each read from its provider
   * when the use case is built.
   */
  private com.brinorel.blocked.domain.UnblockMemberUseCase createUnblockMemberUseCase() {
    return new com.brinorel.blocked.domain.UnblockMemberUseCase(new com.brinorel.core.domain.DomainService(),
        domainExecutorProvider.get(), accountRepositoryProvider.get(), messengerRepositoryProvider.get());
  }

  /**
   * Same single injection as the image worker, with its own createCompressionManager() call.
   */
  private CompressVideoWorker injectCompressVideoWorker(CompressVideoWorker worker) {
    com.brinorel.data.worker.compress.story.CompressVideoWorkerInjector.injectCompressionManager(worker,
        createCompressionManager());
    return worker;
  }

  /**
   * Four LogWorkerInjector calls fill the common log-worker fields: storage from
   * createLogStorage(), plus the analytics tracker, Gson and native logger config from providers.
   * The mobile log API is then set through MobileLogWorkerInjector.
   */
  private MobileLogWorker injectMobileLogWorker(MobileLogWorker worker) {
    com.brinorel.logger.LogWorkerInjector.injectLogStorage(worker, createLogStorage());
    com.brinorel.logger.LogWorkerInjector.injectAnalyticsTracker(worker, analyticsTrackerProvider.get());
    com.brinorel.logger.LogWorkerInjector.injectGson(worker, gsonProvider.get());
    com.brinorel.logger.LogWorkerInjector.injectNativeLoggerConfig(worker, nativeLoggerConfigProvider.get());
    com.brinorel.logger.mobile.MobileLogWorkerInjector.injectMobileLogApi(worker, mobileLogApiProvider.get());
    return worker;
  }

  /**
   * The only field set is the story item data loader, taken from its provider.
   */
  private StoryItemUploadingWorker injectStoryItemUploadingWorker(StoryItemUploadingWorker worker) {
    com.brinorel.data.worker.upload.StoryItemUploadingWorkerInjector.injectStoryItemDataLoader(worker,
        storyItemDataLoaderProvider.get());
    return worker;
  }

  /**
   * Depends only on the live stream manager, whereas the description dialog presenter also needs
   * the user session.
   */
  private BattleModeResultDialogPresenter createBattleModeResultDialogPresenter() {
    return new BattleModeResultDialogPresenter(liveStreamManagerProvider.get());
  }

  /**
   * Wraps the analytics instance built by createFirebaseAnalytics(), so each tracker triggers its
   * own lookup through the Firebase factory.
   */
  private com.brinorel.platform.analytics.FirebaseAnalyticsTracker createFirebaseAnalyticsTracker() {
    return new com.brinorel.platform.analytics.FirebaseAnalyticsTracker(createFirebaseAnalytics());
  }

  /**
   * Gets a live user mapper from createLiveUserMapper() where the other live use cases take the
   * live repository.
   */
  private com.brinorel.player.live.domain.LiveUserInteractor createLiveUserInteractor() {
    return new com.brinorel.player.live.domain.LiveUserInteractor(domainExecutorProvider.get(),
        new com.brinorel.core.domain.DomainService(), createLiveUserMapper());
  }

  /**
   * Reads app settings from its provider.
   */
  private com.brinorel.feature.live.animation.mapper.LiveAnimationMapper createLiveAnimationMapper() {
    return new com.brinorel.feature.live.animation.mapper.LiveAnimationMapper(appSettingsProvider.get());
  }

  /**
   * Builds both the item mapper and its NewsDateFormatter with new, so it reads no field.
   */
  private com.brinorel.feature.news.mapper.NewsItemMapper createNewsItemMapper() {
    return new com.brinorel.feature.news.mapper.NewsItemMapper(new com.brinorel.feature.news.mapper.NewsDateFormatter());
  }

  /**
   * Executor first, then a new DomainService, then the live repository.
   */
  private com.brinorel.player.live.domain.LiveStatusUseCase createLiveStatusUseCase() {
    return new com.brinorel.player.live.domain.LiveStatusUseCase(domainExecutorProvider.get(),
        new com.brinorel.core.domain.DomainService(), liveRepositoryProvider.get());
  }

  /**
   * Same arguments as LiveStatusUseCase and LiveRoomUseCase.
   */
  private com.brinorel.player.live.domain.LiveSessionInteractor createLiveSessionInteractor() {
    return new com.brinorel.player.live.domain.LiveSessionInteractor(domainExecutorProvider.get(),
        new com.brinorel.core.domain.DomainService(), liveRepositoryProvider.get());
  }

  /**
   * Extends the activity pattern with four ContentCreationActivityInjector calls: media file
   * manager, story uploader, error logger and navigator. createMediaFileManager() and
   * createStoryUploader() are called here directly, separately from any calls made while building
   * the presenter.
   */
  private ContentCreationActivity injectContentCreationActivity(ContentCreationActivity activity) {
    com.brinorel.base.mvp.BaseActivityInjector.injectActivityHelper(activity, createActivityHelper());
    com.brinorel.base.mvp.BaseActivityInjector.injectViewRouter(activity, viewRouterProvider.get());
    com.brinorel.base.mvp.BaseActivityInjector.injectLifecycleTracker(activity, lifecycleTrackerProvider.get());
    com.brinorel.base.mvp.BaseActivityInjector.injectScreenTracker(activity, screenTrackerProvider.get());
    com.brinorel.base.mvp.PresenterActivityInjector.injectPresenter(activity, createContentCreationPresenter());
    com.brinorel.feature.influencery.mystory.preview.ContentCreationActivityInjector.injectMediaFileManager(activity,
        createMediaFileManager());
    com.brinorel.feature.influencery.mystory.preview.ContentCreationActivityInjector.injectStoryUploader(activity,
        createStoryUploader());
    com.brinorel.feature.influencery.mystory.preview.ContentCreationActivityInjector.injectErrorLogger(activity,
        errorLoggerProvider.get());
    com.brinorel.feature.influencery.mystory.preview.ContentCreationActivityInjector.injectContentCreationNavigator(
        activity, createContentCreationNavigator());
    return activity;
  }

  /**
   * Basic fragment pattern; the presenter is a new MyContentPresenter built by
   * createMyContentPresenter().
   */
  private com.brinorel.feature.mycontent.MyContentFragment injectMyContentFragment(
      com.brinorel.feature.mycontent.MyContentFragment fragment) {
    com.brinorel.base.mvp.BaseViewInjector.injectViewRouter(fragment, viewRouterProvider.get());
    com.brinorel.base.mvp.PresenterViewInjector.injectPresenter(fragment, createMyContentPresenter());
    return fragment;
  }

  /**
   * After the base activity fields and the presenter, StoryPlayerActivityInjector sets eight
   * fields and VideoActivityInjector two more, so the activity must be accepted by both injectors'
   * parameter types. createStoryUploader(), createViewerNavigator(), createStoryPlayerTracker()
   * and createShareHelper() each run once per injection.
   */
  private StoryPlayerActivity injectStoryPlayerActivity(StoryPlayerActivity activity) {
    com.brinorel.base.mvp.BaseActivityInjector.injectActivityHelper(activity, createActivityHelper());
    com.brinorel.base.mvp.BaseActivityInjector.injectViewRouter(activity, viewRouterProvider.get());
    com.brinorel.base.mvp.BaseActivityInjector.injectLifecycleTracker(activity, lifecycleTrackerProvider.get());
    com.brinorel.base.mvp.BaseActivityInjector.injectScreenTracker(activity, screenTrackerProvider.get());
    com.brinorel.base.mvp.PresenterActivityInjector.injectPresenter(activity, createStoryPlayerPresenter());
    com.brinorel.player.story.StoryPlayerActivityInjector.injectUserSession(activity, userSessionProvider.get());
    com.brinorel.player.story.StoryPlayerActivityInjector.injectDateFormatter(activity, dateFormatterProvider.get());
    com.brinorel.player.story.StoryPlayerActivityInjector.injectErrorLogger(activity, errorLoggerProvider.get());
    com.brinorel.player.story.StoryPlayerActivityInjector.injectStoryUploader(activity, createStoryUploader());
    com.brinorel.player.story.StoryPlayerActivityInjector.injectViewerNavigator(activity, createViewerNavigator());
    com.brinorel.player.story.StoryPlayerActivityInjector.injectVideoCallManager(activity,
        videoCallManagerProvider.get());
    com.brinorel.player.story.StoryPlayerActivityInjector.injectStoryPlayerTracker(activity, createStoryPlayerTracker());
    com.brinorel.player.story.StoryPlayerActivityInjector.injectShareHelper(activity, createShareHelper());
    com.brinorel.player.video.VideoActivityInjector.injectVideoCache(activity, videoCacheProvider.get());
    com.brinorel.player.video.VideoActivityInjector.injectResourceProvider(activity, resourceProvider.get());
    return activity;
  }

  /**
   * Same constructor shape as GetMemberUseCase: a DomainService, the executor and the account
   * repository.
   */
  private com.brinorel.messaging.domain.GetAccountUseCase createGetAccountUseCase() {
    return new com.brinorel.messaging.domain.GetAccountUseCase(new com.brinorel.core.domain.DomainService(),
        domainExecutorProvider.get(), accountRepositoryProvider.get());
  }

  /**
   * Same arguments as CatalogInteractor, but a separate class.
   */
  private com.brinorel.catalog.domain.LoadCatalogUseCase createLoadCatalogUseCase() {
    return new com.brinorel.catalog.domain.LoadCatalogUseCase(new com.brinorel.core.domain.DomainService(),
        domainExecutorProvider.get(), accountRepositoryProvider.get());
  }

  /**
   * Executor first, then the subscription repository and a mapper from createSubscriptionMapper(),
   * which UnsubscribeUseCase does not take.
   */
  private com.brinorel.feature.profile.domain.SubscribeUseCase createSubscribeUseCase() {
    return new com.brinorel.feature.profile.domain.SubscribeUseCase(domainExecutorProvider.get(),
        new com.brinorel.core.domain.DomainService(), subscriptionRepositoryProvider.get(), createSubscriptionMapper());
  }

  /**
   * Four collaborators come from create methods; the news item mapper and the error handler
   * complete the presenter.
   */
  private NewsPresenter createNewsPresenter() {
    return new NewsPresenter(createGetNewsUseCase(), createNewsCountUseCase(), createNewsReadUseCase(),
        createNewsItemMapper(), createViewErrorHandler());
  }

  /**
   * Executor first, then the live repository; BuyVipUseCase takes the same arguments.
   */
  private com.brinorel.feature.live.vip.domain.GetVipStatusUseCase createGetVipStatusUseCase() {
    return new com.brinorel.feature.live.vip.domain.GetVipStatusUseCase(domainExecutorProvider.get(),
        new com.brinorel.core.domain.DomainService(), liveRepositoryProvider.get());
  }

  /**
   * DomainService first, then the executor and the messenger repository.
   */
  private com.brinorel.feature.conversation.domain.DeleteConversationUseCase createDeleteConversationUseCase() {
    return new com.brinorel.feature.conversation.domain.DeleteConversationUseCase(
        new com.brinorel.core.domain.DomainService(), domainExecutorProvider.get(), messengerRepositoryProvider.get());
  }

  /**
   * Basic fragment pattern plus an error logger set through the fragment's own injector.
   */
  private ContentCreationDescriptionFragment injectContentCreationDescriptionFragment(
      ContentCreationDescriptionFragment fragment) {
    com.brinorel.base.mvp.BaseViewInjector.injectViewRouter(fragment, viewRouterProvider.get());
    com.brinorel.base.mvp.PresenterViewInjector.injectPresenter(fragment, createContentCreationDescriptionPresenter());
    com.brinorel.feature.influencery.mystory.preview.description.ContentCreationDescriptionFragmentInjector
        .injectErrorLogger(fragment, errorLoggerProvider.get());
    return fragment;
  }

  /**
   * Only the base activity fields and a presenter from createMyContentPostPresenter(); no fields
   * specific to this activity.
   */
  private MyContentPostActivity injectMyContentPostActivity(MyContentPostActivity activity) {
    com.brinorel.base.mvp.BaseActivityInjector.injectActivityHelper(activity, createActivityHelper());
    com.brinorel.base.mvp.BaseActivityInjector.injectViewRouter(activity, viewRouterProvider.get());
    com.brinorel.base.mvp.BaseActivityInjector.injectLifecycleTracker(activity, lifecycleTrackerProvider.get());
    com.brinorel.base.mvp.BaseActivityInjector.injectScreenTracker(activity, screenTrackerProvider.get());
    com.brinorel.base.mvp.PresenterActivityInjector.injectPresenter(activity, createMyContentPostPresenter());
    return activity;
  }

  /**
   * The notification builder comes from its provider, and the stream notification helper comes
   * from createStreamNotificationHelper().
   */
  private StreamEndingWorker injectStreamEndingWorker(StreamEndingWorker worker) {
    com.brinorel.notification.StreamEndingWorkerInjector.injectNotificationBuilder(worker,
        notificationBuilderProvider.get());
    com.brinorel.notification.StreamEndingWorkerInjector.injectStreamNotificationHelper(worker,
        createStreamNotificationHelper());
    return worker;
  }

  /**
   * Combines the list and unblock use cases with a mapper and the error handler. Each presenter
   * makes its own createUnblockMemberUseCase() call.
   */
  private BlockedMemberPresenter createBlockedMemberPresenter() {
    return new BlockedMemberPresenter(createGetBlockedMembersUseCase(), createUnblockMemberUseCase(),
        createBlockedMemberMapper(), createViewErrorHandler());
  }

  /**
   * Called by both createMyContentPresenter and createMyStoryPresenter, so each of those
   * presenters gets its own interactor with a new DomainService.
   */
  private com.brinorel.catalog.domain.CatalogInteractor createCatalogInteractor() {
    return new com.brinorel.catalog.domain.CatalogInteractor(new com.brinorel.core.domain.DomainService(),
        domainExecutorProvider.get(), accountRepositoryProvider.get());
  }

  /**
   * Executor first, then the subscription repository.
   */
  private com.brinorel.feature.profile.domain.UnsubscribeUseCase createUnsubscribeUseCase() {
    return new com.brinorel.feature.profile.domain.UnsubscribeUseCase(domainExecutorProvider.get(),
        new com.brinorel.core.domain.DomainService(), subscriptionRepositoryProvider.get());
  }

  /**
   * Same argument order as the other live use cases.
   */
  private com.brinorel.player.live.domain.LiveRoomUseCase createLiveRoomUseCase() {
    return new com.brinorel.player.live.domain.LiveRoomUseCase(domainExecutorProvider.get(),
        new com.brinorel.core.domain.DomainService(), liveRepositoryProvider.get());
  }

  /**
   * Combines the date formatter and resources, both from providers.
   */
  private com.brinorel.notificationhistory.filters.mapper.NotificationFiltersMapper createNotificationFiltersMapper() {
    return new com.brinorel.notificationhistory.filters.mapper.NotificationFiltersMapper(dateFormatterProvider.get(),
        resourceProvider.get());
  }

  /**
   * Same arguments as GetVipStatusUseCase.
   */
  private com.brinorel.feature.live.vip.domain.BuyVipUseCase createBuyVipUseCase() {
    return new com.brinorel.feature.live.vip.domain.BuyVipUseCase(domainExecutorProvider.get(),
        new com.brinorel.core.domain.DomainService(), liveRepositoryProvider.get());
  }

  /**
   * DomainService first, then the executor and the account repository.
   */
  private com.brinorel.settings.messenger.domain.GetMessengerSettingsUseCase createGetMessengerSettingsUseCase() {
    return new com.brinorel.settings.messenger.domain.GetMessengerSettingsUseCase(
        new com.brinorel.core.domain.DomainService(), domainExecutorProvider.get(), accountRepositoryProvider.get());
  }

  /**
   * Basic fragment pattern plus the current user, set through the fragment's own injector.
   */
  private ContentCreationPriceSelectorFragment injectContentCreationPriceSelectorFragment(
      ContentCreationPriceSelectorFragment fragment) {
    com.brinorel.base.mvp.BaseViewInjector.injectViewRouter(fragment, viewRouterProvider.get());
    com.brinorel.base.mvp.PresenterViewInjector.injectPresenter(fragment, createContentCreationPriceSelectorPresenter());
    com.brinorel.feature.influencery.mystory.preview.priceselector.ContentCreationPriceSelectorFragmentInjector
        .injectCurrentUser(fragment, currentUserProvider.get());
    return fragment;
  }
}
