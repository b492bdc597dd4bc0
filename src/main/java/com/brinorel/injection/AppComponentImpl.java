package com.brinorel.injection;

import android.content.SharedPreferences;
import com.brinorel.bluetooth.repository.db.BluetoothDeviceDatabase;
import com.brinorel.data.api.UploadContentApi;
import com.brinorel.data.media.entity.MediaItem;
import com.brinorel.data.media.entity.MediaMassMessageItemPack;
import com.brinorel.data.media.entity.MediaMessageItemPack;
import com.brinorel.data.media.entity.MediaStoryItemPack;
import com.brinorel.data.sharedObject.BattleDetailsSharedObject;
import com.brinorel.data.sharedObject.base.SharedObjectManager;
import com.brinorel.logger.database.LogDatabase;
import com.brinorel.logger.mobile.network.MobileLogApi;
import com.brinorel.logger.stream.LiveStreamingLogApi;
import com.brinorel.logger.stream.LiveStreamingLogger;
import com.brinorel.logger.stream.SharedLiveLogManager;
import com.brinorel.logger.stream.SharedLiveLogger;
import com.brinorel.logger.stream.StreamLogManager;
import com.brinorel.logger.sysmon.NativeLoggerApi;
import com.brinorel.logger.sysmon.NativeLoggerConfig;
import com.brinorel.logger.sysmon.sync.VideoCallLogManager;
import com.brinorel.notification.NotificationUploadCenter;
import com.brinorel.platform.di.LiveLogModule;
import com.brinorel.platform.di.NetworkModule;
import com.brinorel.platform.di.NotificationModule;
import com.brinorel.platform.di.SharedObjectModule;

import io.paperdb.Book;

import java.util.Map;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.openapitools.client.api.AccountServicesApi;
import org.openapitools.client.api.ActionsApi;
import org.openapitools.client.api.ApplicationConfigApi;
import org.openapitools.client.api.CompetitionsApi;
import org.openapitools.client.api.HighlightApi;
import org.openapitools.client.api.JawsApi;
import org.openapitools.client.api.MassMessengerApi;
import org.openapitools.client.api.MemberServicesApi;
import org.openapitools.client.api.MessengerAttachmentApi;
import org.openapitools.client.api.MessengerServiceApi;
import org.openapitools.client.api.MessengerTemplatesApi;
import org.openapitools.client.api.MyContentServiceApi;
import org.openapitools.client.api.MyStoryServiceApi;
import org.openapitools.client.api.NewsServiceApi;
import org.openapitools.client.api.NotificationsServiceApi;
import org.openapitools.client.api.OAuth20Api;
import org.openapitools.client.api.OAuth20RevokeTokenApi;
import org.openapitools.client.api.PredefinedMessageApi;
import org.openapitools.client.api.ProfilePictureServiceApi;
import org.openapitools.client.api.PushNotificationsApi;
import org.openapitools.client.api.ReferralApi;
import org.openapitools.client.api.ReportsApi;
import org.openapitools.client.api.SharedLiveApi;
import org.openapitools.client.api.StoryApi;
import org.openapitools.client.api.StreamingApi;
import org.openapitools.client.api.SubscriptionApi;
import org.openapitools.client.api.TransactionsApi;
import org.openapitools.client.api.UserServicesApi;
import org.threeten.bp.Clock;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Dagger component holding the application's module instances and scoped providers.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * No field here is assigned where it is declared, so each holds null until it is set. Any create
   * method or get() call that reaches an unassigned field throws NullPointerException.
   * Provider.get() is resolved on every call, and whether repeated calls return the same instance
   * depends on how the binding is scoped, not on this field's type.
   */
  private Provider<com.brinorel.services.EventBus> eventBusProvider;
  /**
   * messageCountCacheProvider is one of five fields with the same type,
   * Provider<KeyValueCache<Map<String, Integer>>>, alongside massMessageCountCacheProvider,
   * highlightCountCacheProvider, profilePictureCountCacheProvider and storyCountCacheProvider. The
   * compiler cannot tell them apart, so passing the wrong one to a constructor still builds and
   * silently mixes counts between features.
   */
  private Provider<com.brinorel.platform.cache.KeyValueCache<Map<String, Integer>>> messageCountCacheProvider;
  /**
   * formattedOutputChannelProvider, filteredOutputChannelProvider and primaryOutputChannelProvider
   * all supply an OutputChannel, so wiring the wrong one compiles without error and goes unnoticed
   * until output is wrong.
   */
  private Provider<com.brinorel.tracking.output.OutputChannel> formattedOutputChannelProvider;
  private Provider<com.brinorel.platform.repository.user.UserDataSource> userDataSourceProvider;
  private Provider<com.brinorel.feature.conversation.common.ConversationStateHolder> conversationStateHolderProvider;
  private Provider<com.brinorel.platform.repository.attachment.AttachmentDataSource> attachmentDataSourceProvider;
  /**
   * Unlike the Provider fields, configReaderFactory and the other non-Provider fields hold one
   * object reference directly; nothing is resolved at use time.
   */
  private com.brinorel.platform.config.ConfigReaderFactory configReaderFactory;
  private Provider<MessengerServiceApi> messengerServiceApiProvider;
  private com.brinorel.tracking.output.OutputFilterFactory outputFilterFactory;
  private Provider<com.brinorel.platform.repository.user.UserRepository> userRepositoryProvider;
  private Provider<NewsServiceApi> newsServiceApiProvider;
  private Provider<com.brinorel.platform.repository.attachment.AttachmentRepository> attachmentRepositoryProvider;
  private com.brinorel.platform.config.ConfigDefaultsFactory configDefaultsFactory;
  private Provider<com.brinorel.platform.repository.messenger.MessengerDataSource> messengerDataSourceProvider;
  /**
   * Shares its type with formattedOutputChannelProvider and primaryOutputChannelProvider; pick it
   * by field name, not by type.
   */
  private Provider<com.brinorel.tracking.output.OutputChannel> filteredOutputChannelProvider;
  private com.brinorel.user.profile.ProfileSourceFactory profileSourceFactory;
  private Provider<com.brinorel.platform.repository.news.NewsDataSource> newsDataSourceProvider;
  private Provider<MessengerTemplatesApi> messengerTemplatesApiProvider;
  private Provider<com.brinorel.platform.network.AuthInterceptor> authInterceptorProvider;
  private Provider<com.brinorel.platform.repository.messenger.MessengerCache> messengerCacheProvider;
  private Provider<com.brinorel.tracking.output.OutputDispatcher> outputDispatcherProvider;
  private Provider<com.brinorel.user.profile.ProfileCache> profileCacheProvider;
  private Provider<com.brinorel.platform.repository.news.NewsRepository> newsRepositoryProvider;
  private Provider<com.brinorel.platform.repository.templates.TemplatesDataSource> templatesDataSourceProvider;
  /**
   * oAuthOkHttpClientProvider and okHttpClientProvider are both Provider<OkHttpClient>. The type
   * alone does not say which client a consumer receives, so a swapped argument compiles and
   * quietly changes which client is used.
   */
  private Provider<OkHttpClient> oAuthOkHttpClientProvider;
  private Provider<com.brinorel.platform.session.SessionManager> sessionManagerProvider;
  private Provider<com.brinorel.tracking.AnalyticsTracker> analyticsTrackerProvider;
  private Provider<com.brinorel.user.profile.ProfileRepository> profileRepositoryProvider;
  private Provider<ApplicationConfigApi> applicationConfigApiProvider;
  private Provider<com.brinorel.platform.repository.templates.TemplatesRepository> templatesRepositoryProvider;
  private Provider<OAuth20Api> oAuth20ApiProvider;
  private Provider<com.brinorel.platform.repository.messenger.MessengerRepository> messengerRepositoryProvider;
  private com.brinorel.feature.main.home.HomeViewModelFactory homeViewModelFactory;
  private Provider<com.brinorel.AppState> appStateProvider;
  private Provider<com.brinorel.platform.repository.appconfig.AppConfigDataSource> appConfigDataSourceProvider;
  private Provider<com.brinorel.feature.massmessage.recipientlist.data.RecipientListRepository> recipientListRepositoryProvider;
  private Provider<com.brinorel.platform.network.TokenAuthenticator> tokenAuthenticatorProvider;
  private Provider<com.brinorel.feature.conversation.common.ConversationCache> conversationCacheProvider;
  private Provider<com.brinorel.services.media.MediaPlayerManager> mediaPlayerManagerProvider;
  private com.brinorel.feature.profile.ProfileViewModelFactory profileViewModelFactory;
  private Provider<com.brinorel.platform.repository.appconfig.AppConfigRepository> appConfigRepositoryProvider;
  private Provider<ReferralApi> referralApiProvider;
  private Provider<com.brinorel.platform.gateway.ApiGateway> apiGatewayProvider;
  private Provider<com.brinorel.feature.conversation.common.ConversationRepository> conversationRepositoryProvider;
  private Provider<com.brinorel.services.store.device.DeviceStore> deviceStoreProvider;
  private com.brinorel.live.control.LiveControlFactory liveControlFactory;
  private Provider<com.brinorel.access.control.AccessChecker> accessCheckerProvider;
  private com.brinorel.platform.repository.referral.ReferralDataSourceFactory referralDataSourceFactory;
  private Provider<com.brinorel.platform.network.ErrorInterceptor> errorInterceptorProvider;
  /**
   * The request and result type arguments keep this work cache apart, at compile time, from the
   * story, message and profile-picture work caches declared below.
   */
  private Provider<com.brinorel.platform.work.WorkCache<com.brinorel.data.worker.loader.massmessage.request.MassMessageRequest, com.brinorel.data.worker.common.WorkResult<MediaMassMessageItemPack>>> massMessageWorkCacheProvider;
  private Provider<com.brinorel.services.store.device.DeviceSettingsStore> deviceSettingsStoreProvider;
  private com.brinorel.feature.main.MainViewModelFactory mainViewModelFactory;
  private Provider<com.brinorel.live.audio.LiveAudioManager> liveAudioManagerProvider;
  private Provider<com.brinorel.platform.repository.referral.ReferralRepository> referralRepositoryProvider;
  private Provider<com.brinorel.platform.network.RetryInterceptor> retryInterceptorProvider;
  /**
   * Same type as messageCountCacheProvider; only the field name keeps this count cache apart from
   * the others.
   */
  private Provider<com.brinorel.platform.cache.KeyValueCache<Map<String, Integer>>> massMessageCountCacheProvider;
  private Provider<com.brinorel.platform.network.LanguageInterceptor> languageInterceptorProvider;
  private com.brinorel.feature.live.streaming.StreamingViewModelFactory streamingViewModelFactory;
  private Provider<com.brinorel.wallet.balance.BalanceRepository> balanceRepositoryProvider;
  private Provider<com.brinorel.feature.live.hotshow.HotShowRepository> hotShowRepositoryProvider;
  private Provider<com.brinorel.platform.network.ConnectivityInterceptor> connectivityInterceptorProvider;
  private Provider<com.brinorel.data.worker.loader.massmessage.MassMessageLoadQueue> massMessageLoadQueueProvider;
  private Provider<com.brinorel.settings.bluetooth.BluetoothSettingsRepository> bluetoothSettingsRepositoryProvider;
  private Provider<com.brinorel.notification.NotificationDispatcher> notificationDispatcherProvider;
  private Provider<com.brinorel.wallet.balance.BalanceCache> balanceCacheProvider;
  private Provider<com.brinorel.feature.live.battlemode.player.BattlePlayerManager> battlePlayerManagerProvider;
  /**
   * Same type as oAuthOkHttpClientProvider; keep the two distinct when passing a client on.
   */
  private Provider<OkHttpClient> okHttpClientProvider;
  private Provider<com.brinorel.data.worker.loader.massmessage.MassMessageLoadWorker> massMessageLoadWorkerProvider;
  private Provider<ActionsApi> actionsApiProvider;
  private Provider<com.brinorel.feature.videocall.VideoCallManager> videoCallManagerProvider;
  private Provider<com.brinorel.wallet.balance.BalanceManager> balanceManagerProvider;
  private Provider<Retrofit> retrofitProvider;
  /**
   * Same type as messageCountCacheProvider; only the field name keeps this count cache apart from
   * the others.
   */
  private Provider<com.brinorel.platform.cache.KeyValueCache<Map<String, Integer>>> highlightCountCacheProvider;
  private Provider<com.brinorel.services.action.ActionManager> actionManagerProvider;
  private Provider<com.brinorel.feature.videocall.VideoCallRepository> videoCallRepositoryProvider;
  private Provider<com.brinorel.feature.videocall.VideoCallNotifier> videoCallNotifierProvider;
  private Provider<HighlightApi> highlightApiProvider;
  private Provider<com.brinorel.data.worker.loader.highlight.HighlightLoadQueue> highlightLoadQueueProvider;
  private Provider<com.brinorel.services.store.ActionStore> actionStoreProvider;
  private Provider<com.brinorel.feature.videocall.VideoCallStateHolder> videoCallStateHolderProvider;
  private Provider<com.brinorel.feature.profile.data.ProfileContentRepository> profileContentRepositoryProvider;
  private com.brinorel.platform.repository.highlight.HighlightDataSourceFactory highlightDataSourceFactory;
  private Provider<com.brinorel.data.worker.loader.highlight.HighlightLoadWorker> highlightLoadWorkerProvider;
  private com.brinorel.platform.repository.actions.ActionsDataSourceFactory actionsDataSourceFactory;
  private Provider<com.brinorel.notification.NotificationBuilder> notificationBuilderProvider;
  private Provider<SubscriptionApi> subscriptionApiProvider;
  private com.brinorel.AppEnvironment appEnvironment;
  /**
   * Differs from the other WorkCache fields only in its type arguments, ProfilePictureRequest and
   * WorkResult<MediaItem>.
   */
  private Provider<com.brinorel.platform.work.WorkCache<com.brinorel.data.worker.loader.profilepicture.request.ProfilePictureRequest, com.brinorel.data.worker.common.WorkResult<MediaItem>>> profilePictureWorkCacheProvider;
  private com.brinorel.platform.repository.actions.ActionsRepositoryFactory actionsRepositoryFactory;
  private Provider<com.brinorel.services.store.alert.AlertStore> alertStoreProvider;
  private com.brinorel.platform.repository.subscription.SubscriptionDataSourceFactory subscriptionDataSourceFactory;
  private Provider<com.brinorel.platform.repository.highlight.HighlightCache> highlightCacheProvider;
  /**
   * Same type as messageCountCacheProvider; only the field name keeps this count cache apart from
   * the others.
   */
  private Provider<com.brinorel.platform.cache.KeyValueCache<Map<String, Integer>>> profilePictureCountCacheProvider;
  private Provider<com.brinorel.settings.golive.actions.data.GoLiveActionsRepository> goLiveActionsRepositoryProvider;
  private NotificationModule notificationModule;
  private Provider<com.brinorel.platform.repository.subscription.SubscriptionRepository> subscriptionRepositoryProvider;
  private Provider<com.brinorel.platform.repository.highlight.HighlightRepository> highlightRepositoryProvider;
  private Provider<com.brinorel.data.worker.loader.profilepicture.ProfilePictureLoadQueue> profilePictureLoadQueueProvider;
  private Provider<com.brinorel.tracking.EventTracker> eventTrackerProvider;
  private Provider<com.brinorel.services.store.alert.AlertSettingsStore> alertSettingsStoreProvider;
  private Provider<com.brinorel.feature.profilewithhighlights.data.source.HighlightsProfileSource> highlightsProfileSourceProvider;
  private Provider<UploadContentApi> uploadContentApiProvider;
  private Provider<com.brinorel.data.worker.loader.profilepicture.ProfilePictureLoadWorker> profilePictureLoadWorkerProvider;
  private Provider<com.brinorel.tracking.EventReporter> eventReporterProvider;
  private Provider<com.brinorel.notification.NotificationScheduler> notificationSchedulerProvider;
  private Provider<com.brinorel.feature.influencery.mystory.preview.MyStoryPreviewRepository> myStoryPreviewRepositoryProvider;
  private com.brinorel.data.worker.delegate.UploadWorkerFactory uploadWorkerFactory;
  private Provider<com.brinorel.services.store.MediaStore> mediaStoreProvider;
  private Provider<MemberServicesApi> memberServicesApiProvider;
  private Provider<com.brinorel.notification.NotificationChannelManager> notificationChannelManagerProvider;
  private Provider<com.brinorel.invite.InviteManager> inviteManagerProvider;
  private Provider<com.brinorel.data.worker.loader.highlight.HighlightLoader> highlightLoaderProvider;
  private Provider<JawsApi> jawsApiProvider;
  private Provider<com.brinorel.platform.repository.member.MemberDataSource> memberDataSourceProvider;
  private Provider<NotificationUploadCenter> notificationUploadCenterProvider;
  private Provider<com.brinorel.services.store.StreamStore> streamStoreProvider;
  private Provider<com.brinorel.data.worker.loader.profilepicture.ProfilePictureLoader> profilePictureLoaderProvider;
  private Provider<com.brinorel.platform.repository.jaws.JawsDataSource> jawsDataSourceProvider;
  private Provider<com.brinorel.platform.repository.member.MemberRepository> memberRepositoryProvider;
  private Provider<MassMessengerApi> massMessengerApiProvider;
  private Provider<StreamingApi> streamingApiProvider;
  private Provider<com.brinorel.data.worker.loader.story.StoryLoader> storyLoaderProvider;
  private Provider<com.brinorel.platform.repository.jaws.JawsRepository> jawsRepositoryProvider;
  private Provider<com.brinorel.platform.config.RemoteConfig> remoteConfigProvider;
  private Provider<com.brinorel.platform.repository.massmessenger.MassMessengerDataSource> massMessengerDataSourceProvider;
  private Provider<com.brinorel.platform.session.StreamSession> streamSessionProvider;
  private Provider<com.brinorel.data.worker.loader.massmessage.MassMessageLoader> massMessageLoaderProvider;
  private com.brinorel.player.PlayerFactory playerFactory;
  private Provider<NativeLoggerConfig> nativeLoggerConfigProvider;
  private Provider<com.brinorel.platform.repository.massmessenger.MassMessengerRepository> massMessengerRepositoryProvider;
  private Provider<com.brinorel.platform.repository.streaming.StreamingDataSource> streamingDataSourceProvider;
  private Provider<PushNotificationsApi> pushNotificationsApiProvider;
  private Provider<com.brinorel.platform.cache.MediaCache> mediaCacheProvider;
  private NativeLoggerFactory nativeLoggerFactory;
  private Provider<com.brinorel.invite.InviteRepository> inviteRepositoryProvider;
  private Provider<com.brinorel.platform.repository.streaming.StreamingCache> streamingCacheProvider;
  private Provider<com.brinorel.platform.repository.pushnotification.PushNotificationDataSource> pushNotificationDataSourceProvider;
  private Provider<com.brinorel.player.cache.PlayerCache> playerCacheProvider;
  private Provider<VideoCallLogManager> videoCallLogManagerProvider;
  private Provider<com.brinorel.services.store.MassMessageStore> massMessageStoreProvider;
  private Provider<com.brinorel.platform.repository.streaming.StreamingRepository> streamingRepositoryProvider;
  private ApplicationModule applicationModule;
  private Provider<Executor> executorProvider;
  private Provider<com.brinorel.player.PlayerManager> playerManagerProvider;
  private Provider<com.brinorel.logger.LogUploader> logUploaderProvider;
  private Provider<com.brinorel.logger.mobile.MobileLogger> mobileLoggerProvider;
  private Provider<BattleDetailsSharedObject> battleDetailsSharedObjectProvider;
  private NetworkModule networkModule;
  /**
   * backgroundSchedulerProvider and uiSchedulerProvider share the type l.a.x. Swapping them still
   * compiles, so check the field name whenever a scheduler is passed on.
   */
  private Provider<l.a.x> backgroundSchedulerProvider;
  private Provider<com.brinorel.player.PlayerPool> playerPoolProvider;
  private Provider<NativeLoggerApi> nativeLoggerApiProvider;
  private MobileLoggerFactory mobileLoggerFactory;
  private SharedObjectModule sharedObjectModule;
  private StorageModule storageModule;
  /**
   * Same type as backgroundSchedulerProvider; the field name is the only thing separating the two.
   */
  private Provider<l.a.x> uiSchedulerProvider;
  private Provider<com.danikula.videocache.f_2> videoCacheProvider;
  private Provider<LiveStreamingLogApi> liveStreamingLogApiProvider;
  private MobileLogUploaderFactory mobileLogUploaderFactory;
  private Provider<SharedObjectManager> sharedObjectManagerProvider;
  private com.brinorel.logger.interceptor.LogInterceptorFactory logInterceptorFactory;
  private Provider<com.brinorel.data.pushsubscription.PushSubscriptionManager> pushSubscriptionManagerProvider;
  private Provider<BluetoothDeviceDatabase> bluetoothDeviceDatabaseProvider;
  private LiveLogModule liveLogModule;
  private MobileLogStoreFactory mobileLogStoreFactory;
  private Provider<com.brinorel.feature.live.streaming.StreamingStateHolder> streamingStateHolderProvider;
  private com.brinorel.platform.di.ApiModule apiModule;
  private Provider<com.brinorel.platform.repository.pushnotification.PushNotificationRepository> pushNotificationRepositoryProvider;
  private Provider<com.brinorel.bluetooth.repository.db.BluetoothDeviceDao> bluetoothDeviceDaoProvider;
  private Provider<SharedLiveLogManager> sharedLiveLogManagerProvider;
  private Provider<com.brinorel.logger.mobile.MobileLogUploader> mobileLogUploaderProvider;
  private Provider<com.brinorel.live.display.battle.BattleDisplayController> battleDisplayControllerProvider;
  private DataModule dataModule;
  private Provider<com.brinorel.core.domain.ExecutionContext> executionContextProvider;
  private com.brinorel.tracking.remote.RemoteTrackerFactory remoteTrackerFactory;
  private Provider<SharedLiveLogger> sharedLiveLoggerProvider;
  private Provider<MyContentServiceApi> myContentServiceApiProvider;
  private Provider<com.brinorel.live.display.battle.BattleDisplayState> battleDisplayStateProvider;
  private Provider<Book> bookProvider;
  private Provider<ProfilePictureServiceApi> profilePictureServiceApiProvider;
  private Provider<com.brinorel.tracking.TrackingConfig> trackingConfigProvider;
  private Provider<MobileLogApi> mobileLogApiProvider;
  private Provider<com.brinorel.platform.repository.mycontent.MyContentDataSource> myContentDataSourceProvider;
  private Provider<com.brinorel.platform.repository.streaming.BattleRepository> battleRepositoryProvider;
  private Provider<com.google.gson.f_2> gsonProvider;
  private Provider<com.brinorel.platform.repository.profilepicture.ProfilePictureDataSource> profilePictureDataSourceProvider;
  private com.brinorel.tracking.TrackerFactory trackerFactory;
  private Provider<TransactionsApi> transactionsApiProvider;
  private Provider<com.brinorel.platform.repository.mycontent.MyContentRepository> myContentRepositoryProvider;
  private Provider<com.brinorel.platform.repository.streaming.BattleDataSource> battleDataSourceProvider;
  private SerializerFactory serializerFactory;
  private Provider<com.brinorel.platform.repository.profilepicture.ProfilePictureRepository> profilePictureRepositoryProvider;
  private Provider<com.brinorel.tracking.remote.RemoteTracker> remoteTrackerProvider;
  private Provider<com.brinorel.platform.repository.transactions.TransactionsDataSource> transactionsDataSourceProvider;
  private Provider<com.brinorel.access.control.AccessCache> accessCacheProvider;
  private Provider<com.brinorel.feature.live.streaming.extras.StreamingExtrasManager> streamingExtrasManagerProvider;
  private Provider<com.brinorel.services.store.UserStore> userStoreProvider;
  private Provider<AccountServicesApi> accountServicesApiProvider;
  private LogDatabaseFactory logDatabaseFactory;
  private Provider<com.brinorel.platform.repository.transactions.TransactionsRepository> transactionsRepositoryProvider;
  private Provider<com.brinorel.access.control.AccessRepository> accessRepositoryProvider;
  private Provider<com.brinorel.live.display.board.widget.BoardWidgetManager> boardWidgetManagerProvider;
  private Provider<com.brinorel.platform.work.WorkScheduler> workSchedulerProvider;
  private Provider<com.brinorel.platform.repository.account.AccountDataSource> accountDataSourceProvider;
  private Provider<LogDatabase> logDatabaseProvider;
  private Provider<Clock> clockProvider;
  private Provider<com.brinorel.feature.conversation.common.ConversationSender> conversationSenderProvider;
  private Provider<PredefinedMessageApi> predefinedMessageApiProvider;
  private Provider<com.brinorel.platform.cache.json.JsonCache> jsonCacheProvider;
  private Provider<com.brinorel.platform.repository.account.AccountRepository> accountRepositoryProvider;
  private com.brinorel.logger.interceptor.LogWriterFactory logWriterFactory;
  private Provider<ReportsApi> reportsApiProvider;
  private com.brinorel.feature.conversation.pending.PendingMessageStoreFactory pendingMessageStoreFactory;
  private com.brinorel.platform.repository.predefinedmessage.PredefinedMessageDataSourceFactory predefinedMessageDataSourceFactory;
  private Provider<SharedPreferences> sharedPreferencesProvider;
  private Provider<MyStoryServiceApi> myStoryServiceApiProvider;
  private Provider<StreamLogManager> streamLogManagerProvider;
  private Provider<com.brinorel.platform.repository.reports.ReportsDataSource> reportsDataSourceProvider;
  private com.brinorel.feature.conversation.pending.PendingMessageQueueFactory pendingMessageQueueFactory;
  private com.brinorel.platform.repository.predefinedmessage.PredefinedMessageCacheFactory predefinedMessageCacheFactory;
  private Provider<com.brinorel.platform.network.NetworkStatus> networkStatusProvider;
  private Provider<com.brinorel.platform.repository.story.StoryCache> storyCacheProvider;
  private Provider<LiveStreamingLogger> liveStreamingLoggerProvider;
  private Provider<com.brinorel.platform.repository.reports.ReportsRepository> reportsRepositoryProvider;
  private com.brinorel.platform.messaging.MessageSenderFactory messageSenderFactory;
  private Provider<com.brinorel.platform.repository.predefinedmessage.PredefinedMessageRepository> predefinedMessageRepositoryProvider;
  private Provider<com.brinorel.platform.cache.CacheStore> cacheStoreProvider;
  private com.brinorel.platform.repository.story.StoryMapperFactory storyMapperFactory;
  private com.brinorel.tracking.stream.StreamTrackerFactory streamTrackerFactory;
  private Provider<com.brinorel.statistics.network.StatisticsClient> statisticsClientProvider;
  private com.brinorel.feature.conversation.quickreply.QuickReplyLoaderFactory quickReplyLoaderFactory;
  private Provider<com.brinorel.live.display.chat.area.effect.ChatEffectManager> chatEffectManagerProvider;
  private com.brinorel.platform.di.HttpClientModule httpClientModule;
  private Provider<com.brinorel.platform.repository.story.StoryLocalSource> storyLocalSourceProvider;
  private Provider<com.brinorel.tracking.stream.StreamTracker> streamTrackerProvider;
  private Provider<com.brinorel.statistics.network.StatisticsUploader> statisticsUploaderProvider;
  private com.brinorel.feature.conversation.quickreply.QuickReplySenderFactory quickReplySenderFactory;
  private com.brinorel.feature.live.streaming.ui.error.StreamingErrorHandlerFactory streamingErrorHandlerFactory;
  private com.brinorel.platform.config.ConfigStoreFactory configStoreFactory;
  private Provider<StoryApi> storyApiProvider;
  private com.brinorel.core.di.WorkerModule workerModule;
  private Provider<NotificationsServiceApi> notificationsServiceApiProvider;
  private com.brinorel.feature.conversation.quickreply.QuickReplyCacheFactory quickReplyCacheFactory;
  private Provider<com.brinorel.feature.live.streaming.ui.error.StreamingErrorHandler> streamingErrorHandlerProvider;
  private Provider<com.brinorel.platform.work.WorkQueue> workQueueProvider;
  private Provider<com.brinorel.platform.repository.story.StoryDataSource> storyDataSourceProvider;
  private LoggingFactory loggingFactory;
  private Provider<com.brinorel.platform.repository.notifications.NotificationsDataSource> notificationsDataSourceProvider;
  private com.brinorel.feature.conversation.pending.PendingMessageCacheFactory pendingMessageCacheFactory;
  private Provider<CompetitionsApi> competitionsApiProvider;
  private Provider<com.brinorel.platform.cache.CacheManager> cacheManagerProvider;
  private com.brinorel.platform.repository.story.StoryUploaderFactory storyUploaderFactory;
  private com.brinorel.tracking.system.SystemTrackerFactory systemTrackerFactory;
  private com.brinorel.platform.session.SessionStoreFactory sessionStoreFactory;
  private com.brinorel.feature.conversation.pending.PendingMessageSenderFactory pendingMessageSenderFactory;
  private Provider<com.brinorel.platform.repository.competitions.CompetitionsDataSource> competitionsDataSourceProvider;
  private Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider;
  private Provider<com.brinorel.platform.repository.story.StoryRepository> storyRepositoryProvider;
  private com.brinorel.tracking.session.SessionTrackerFactory sessionTrackerFactory;
  private Provider<com.brinorel.platform.repository.notifications.NotificationsRepository> notificationsRepositoryProvider;
  private com.brinorel.feature.conversation.pending.PendingMessageRetryFactory pendingMessageRetryFactory;
  private Provider<com.brinorel.platform.repository.competitions.CompetitionsRepository> competitionsRepositoryProvider;
  private Provider<GsonConverterFactory> gsonConverterFactoryProvider;
  /**
   * Differs from the other WorkCache fields only in its type arguments, StoryRequest and
   * WorkResult<MediaStoryItemPack>.
   */
  private Provider<com.brinorel.platform.work.WorkCache<com.brinorel.data.worker.loader.story.request.StoryRequest, com.brinorel.data.worker.common.WorkResult<MediaStoryItemPack>>> storyWorkCacheProvider;
  private Provider<com.brinorel.tracking.session.SessionTracker> sessionTrackerProvider;
  private Provider<com.brinorel.notificationhistory.NotificationHistoryRepository> notificationHistoryRepositoryProvider;
  private com.brinorel.feature.conversation.common.ConversationHelperFactory conversationHelperFactory;
  private Provider<com.brinorel.feature.sharedlive.SharedLiveManager> sharedLiveManagerProvider;
  private Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;
  private Provider<h.e.a.a.e_2> preferencesProvider;
  private com.brinorel.tracking.output.OutputWriterFactory outputWriterFactory;
  private Provider<OAuth20RevokeTokenApi> oAuth20RevokeTokenApiProvider;
  private com.brinorel.feature.conversation.pending.PendingMessageCleanerFactory pendingMessageCleanerFactory;
  private Provider<com.brinorel.feature.sharedlive.SharedLiveStateHolder> sharedLiveStateHolderProvider;
  private com.brinorel.platform.network.HeaderInterceptorFactory headerInterceptorFactory;
  /**
   * Same type as messageCountCacheProvider; only the field name keeps this count cache apart from
   * the others.
   */
  private Provider<com.brinorel.platform.cache.KeyValueCache<Map<String, Integer>>> storyCountCacheProvider;
  /**
   * Shares its type with formattedOutputChannelProvider and filteredOutputChannelProvider; pick it
   * by field name, not by type.
   */
  private Provider<com.brinorel.tracking.output.OutputChannel> primaryOutputChannelProvider;
  private Provider<com.brinorel.platform.repository.revoke.RevokeTokenDataSource> revokeTokenDataSourceProvider;
  private Provider<com.brinorel.feature.conversation.common.ConversationLoader> conversationLoaderProvider;
  private Provider<SharedLiveApi> sharedLiveApiProvider;
  private Provider<com.brinorel.platform.network.HeaderInterceptor> headerInterceptorProvider;
  private Provider<com.brinorel.data.worker.loader.story.StoryLoadQueue> storyLoadQueueProvider;
  private Provider<t.a.a.a.a> logFormatterProvider;
  private Provider<com.brinorel.platform.repository.revoke.RevokeTokenCache> revokeTokenCacheProvider;
  private com.brinorel.feature.conversation.pending.PendingMessageTrackerFactory pendingMessageTrackerFactory;
  private com.brinorel.platform.repository.sharedlive.SharedLiveDataSourceFactory sharedLiveDataSourceFactory;
  private com.brinorel.platform.network.AuthInterceptorFactory authInterceptorFactory;
  private Provider<com.brinorel.data.worker.loader.story.StoryLoadWorker> storyLoadWorkerProvider;
  private Provider<com.brinorel.tracking.session.SessionReporter> sessionReporterProvider;
  private Provider<com.brinorel.platform.repository.revoke.RevokeTokenRepository> revokeTokenRepositoryProvider;
  private com.brinorel.feature.conversation.pending.PendingMessageValidatorFactory pendingMessageValidatorFactory;
  private Provider<com.brinorel.platform.repository.sharedlive.SharedLiveRepository> sharedLiveRepositoryProvider;
  private Provider<com.brinorel.services.store.SettingsStore> settingsStoreProvider;
  /**
   * Differs from the other WorkCache fields only in its type arguments, MessageRequest and
   * WorkResult<MediaMessageItemPack>.
   */
  private Provider<com.brinorel.platform.work.WorkCache<com.brinorel.data.worker.loader.message.request.MessageRequest, com.brinorel.data.worker.common.WorkResult<MediaMessageItemPack>>> messageWorkCacheProvider;
  private com.brinorel.tracking.output.OutputFormatterFactory outputFormatterFactory;
  private Provider<UserServicesApi> userServicesApiProvider;
  private Provider<com.brinorel.feature.conversation.common.ConversationSyncer> conversationSyncerProvider;
  private Provider<MessengerAttachmentApi> messengerAttachmentApiProvider;

  /**
   * Builds a new AwardsRepository on every call rather than caching one. The UserStore is fetched
   * from userStoreProvider at call time, so this must not run before that field is assigned.
   */
  private com.brinorel.feature.awards.data.AwardsRepository createAwardsRepository() {
    return new com.brinorel.feature.awards.data.AwardsRepository(userStoreProvider.get());
  }

  /**
   * Each call returns a new QueueProcessor with its own new ErrorMapper; only the work queue and
   * execution context come from shared providers. Both providers are read at call time, so they
   * must already be assigned.
   */
  private com.brinorel.job.queue.QueueProcessor createQueueProcessor() {
    return new com.brinorel.job.queue.QueueProcessor(workQueueProvider.get(), executionContextProvider.get(), new com.brinorel.core.domain.ErrorMapper());
  }

  /**
   * Each call builds a new repository and a new ErrorMapper. The argument order is execution
   * context, error mapper, shared-live repository, cache manager, which differs from
   * createManageHighlightRepository, where the error mapper comes first. Follow each constructor's
   * own order rather than copying between methods.
   */
  private com.brinorel.feature.sharedlive.invite.data.SharedLiveInviteRepository createSharedLiveInviteRepository() {
    return new com.brinorel.feature.sharedlive.invite.data.SharedLiveInviteRepository(executionContextProvider.get(), new com.brinorel.core.domain.ErrorMapper(), sharedLiveRepositoryProvider.get(), cacheManagerProvider.get());
  }

  /**
   * Returns a fresh instance per call, with its own ErrorMapper. The execution context and
   * highlight repository are read from their providers when the method runs, so both fields must
   * be set first.
   */
  private com.brinorel.feature.influencery.managehighlight.data.ManageHighlightRepository createManageHighlightRepository() {
    return new com.brinorel.feature.influencery.managehighlight.data.ManageHighlightRepository(new com.brinorel.core.domain.ErrorMapper(), executionContextProvider.get(), highlightRepositoryProvider.get());
  }
}
