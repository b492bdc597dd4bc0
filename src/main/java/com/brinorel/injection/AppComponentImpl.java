/*
 * Builds and hands out the app's object graph: it creates the modules and one Provider per
 * binding, then fills the fields of screens, custom views, a fragment, a service and background
 * workers when asked. initialize wires the core bindings and ends by calling
 * initializeConversation for the messaging ones; initialize calls no get() itself, and its lambdas
 * read the other fields only when get() later runs. Bindings wrapped in DoubleCheck are shared
 * app-wide, while plain lambdas build a new object on every get(). Presenters and use cases are
 * put together in private create methods, each use case with its own new DomainService and the
 * shared scheduler provider.
 */
package com.brinorel.injection;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaMetadataRetriever;
import android.preference.PreferenceManager;
import android.provider.Settings;
import com.brinorel.App;
import com.brinorel.base.analytics.AnalyticsManager;
import com.brinorel.base.network.connectivity.NetworkStatus;
import com.brinorel.base.prefs.SharedPreferencesHelper;
import com.brinorel.common.data.LocalStore;
import com.brinorel.common.data.ResourceResolver;
import com.brinorel.common.image.ImageLoader;
import com.brinorel.common.mvp.BasePresenterActivityInjector;
import com.brinorel.common.ui.ViewErrorMapper;
import com.brinorel.common.util.ContextBundle;
import com.brinorel.common.utils.SystemShareManager;
import com.brinorel.contacts.mapper.RecommendedDataMapper;
import com.brinorel.contacts.mapper.ThreadDataMapper;
import com.brinorel.contacts.usecase.GetContactListUseCase;
import com.brinorel.core.config.AppInformation;
import com.brinorel.core.config.RemoteConfigRepository;
import com.brinorel.core.domain.DomainService;
import com.brinorel.core.domain.SchedulerProvider;
import com.brinorel.core.persistence.CountMapSource;
import com.brinorel.core.persistence.OnboardingHelper;
import com.brinorel.core.session.SessionPersistenceHelper;
import com.brinorel.core.storage.FileManager;
import com.brinorel.core.validation.HighlightMediaValidationParser;
import com.brinorel.core.validation.MessengerMediaValidationParser;
import com.brinorel.core.validation.ProfilePictureValidationParser;
import com.brinorel.core.validation.StoryMediaValidationParser;
import com.brinorel.data.api.UploadContentApi;
import com.brinorel.data.repository.championship.ChampionshipRepository;
import com.brinorel.data.worker.loader.message.MediaMessageWorker;
import com.brinorel.data.worker.loader.message.MediaMessageWorkerMembersInjector;
import com.brinorel.data.worker.loader.message.MessageStatusMapper;
import com.brinorel.data.worker.loader.story.StoryUploader;
import com.brinorel.data.worker.mapper.MediaItemMapper;
import com.brinorel.domain.live.battle.BattleModeManager;
import com.brinorel.domain.live.usecase.LiveActionRequestsUseCase;
import com.brinorel.domain.live.usecase.LiveChatShopMessageUseCase;
import com.brinorel.domain.live.usecase.LiveChatSurpriseUseCase;
import com.brinorel.domain.live.usecase.LiveStatusToggleUpdateUseCase;
import com.brinorel.feature.awards.AwardsActivity;
import com.brinorel.feature.awards.AwardsActivityMembersInjector;
import com.brinorel.feature.awards.AwardsPresenter;
import com.brinorel.feature.awards.mapper.AwardsListMapper;
import com.brinorel.feature.awards.usecase.GetAwardsUseCase;
import com.brinorel.feature.championship.ChampionshipActivity;
import com.brinorel.feature.championship.ChampionshipPresenter;
import com.brinorel.feature.championship.domain.ChampionshipCompetitorListUseCase;
import com.brinorel.feature.championship.domain.ChampionshipListUseCase;
import com.brinorel.feature.championship.model.ChampionshipCompetitorMapper;
import com.brinorel.feature.championshipinfo.ChampionshipInfoActivity;
import com.brinorel.feature.championshipinfo.ChampionshipInfoPresenter;
import com.brinorel.feature.conversation.CheckAndDeleteVoiceFilesService;
import com.brinorel.feature.conversation.CheckAndDeleteVoiceFilesServiceMembersInjector;
import com.brinorel.feature.conversation.ConversationActivity;
import com.brinorel.feature.conversation.ConversationActivityMembersInjector;
import com.brinorel.feature.conversation.VideoViewerActivity;
import com.brinorel.feature.conversation.VideoViewerActivityMembersInjector;
import com.brinorel.feature.conversation.common.ConversationDataSourceFactory;
import com.brinorel.feature.conversation.common.ConversationSession;
import com.brinorel.feature.conversation.common.ConversationSessionFactory;
import com.brinorel.feature.conversation.common.MediaMessageProcessorFactory;
import com.brinorel.feature.conversation.common.MediaMessageUploader;
import com.brinorel.feature.conversation.common.MediaUploadCoordinatorFactory;
import com.brinorel.feature.conversation.common.MediaUploadStatusRepository;
import com.brinorel.feature.conversation.common.MessageItemUploaderFactory;
import com.brinorel.feature.conversation.common.MessageItemUploadingWorker;
import com.brinorel.feature.conversation.common.MessageSourceFactory;
import com.brinorel.feature.conversation.common.MessageWrapperMapper;
import com.brinorel.feature.conversation.common.PostMediaMessageInitialWorker;
import com.brinorel.feature.conversation.common.PostMediaMessageInitialWorkerInjector;
import com.brinorel.feature.conversation.common.PostTextMessageWorker;
import com.brinorel.feature.conversation.common.PostTextMessageWorkerInjector;
import com.brinorel.feature.conversation.common.SequenceIdProvider;
import com.brinorel.feature.conversation.common.TextMessageSender;
import com.brinorel.feature.conversation.common.TextMessageSenderFactory;
import com.brinorel.feature.conversation.common.TextMessageWorkRequestFactory;
import com.brinorel.feature.conversation.common.UploadingWorkerInjector;
import com.brinorel.feature.conversation.common.WaitForPriceWorker;
import com.brinorel.feature.conversation.common.WaitForPriceWorkerInjector;
import com.brinorel.feature.conversation.common.messagesender.DefaultMediaSender;
import com.brinorel.feature.conversation.common.messagesender.MediaSender;
import com.brinorel.feature.conversation.common.messagesender.MessageSenderRequestValidator;
import com.brinorel.feature.conversation.mapper.ConversationAudioMapper;
import com.brinorel.feature.conversation.mapper.ConversationFormatter;
import com.brinorel.feature.conversation.mapper.ConversationImageMapper;
import com.brinorel.feature.conversation.mapper.ConversationVideoMapper;
import com.brinorel.feature.conversation.player.VoiceMemoPlayer;
import com.brinorel.feature.conversation.recorder.VoiceRecorder;
import com.brinorel.feature.conversation.usecase.CancelMediaMessageUploadingUseCase;
import com.brinorel.feature.conversation.usecase.ConversationUseCase;
import com.brinorel.feature.conversation.usecase.GetMediaMessageUploadStatusUseCase;
import com.brinorel.feature.conversation.usecase.LocalPendingMediaMessageHelper;
import com.brinorel.feature.conversation.usecase.PendingQueue;
import com.brinorel.feature.conversation.usecase.PostMediaMessageInitialUseCase;
import com.brinorel.feature.conversation.usecase.PostMediaMessageWithThreadCreationInitialUseCase;
import com.brinorel.feature.conversation.usecase.PostMessageWithThreadCreationUseCase;
import com.brinorel.feature.conversation.usecase.StartConvertingMediaMessageUseCase;
import com.brinorel.feature.influencery.thumbnailextract.ThumbnailPickerActivity;
import com.brinorel.feature.influencery.thumbnailextract.ThumbnailPickerPresenter;
import com.brinorel.feature.live.animation.LiveAnimationPresenter;
import com.brinorel.feature.live.animation.LiveAnimationView;
import com.brinorel.feature.live.animation.model.LiveAnimationMapper;
import com.brinorel.feature.live.privatetoggle.LivePrivateTogglePresenter;
import com.brinorel.feature.live.privatetoggle.LivePrivateToggleView;
import com.brinorel.feature.live.sidecontrols.LiveSideControlsPresenter;
import com.brinorel.feature.live.sidecontrols.LiveSideControlsView;
import com.brinorel.feature.live.streaming.StreamingConnector;
import com.brinorel.feature.live.streaming.nanostream.NanoStreamUtils;
import com.brinorel.feature.main.MainActivity;
import com.brinorel.feature.main.MainNavigator;
import com.brinorel.feature.main.MainPresenter;
import com.brinorel.feature.main.usecase.GetMassMessageStatusUseCase;
import com.brinorel.feature.main.usecase.GetProfileBadgesUseCase;
import com.brinorel.feature.main.usecase.GetProfileUseCase;
import com.brinorel.feature.main.usecase.PublishStoryUseCase;
import com.brinorel.feature.main.usecase.SubscribePushUseCase;
import com.brinorel.feature.main.usecase.UploadContentUseCase;
import com.brinorel.feature.main.usecase.UploadStoryUseCase;
import com.brinorel.feature.validator.MediaValidator;
import com.brinorel.influencery.R;
import com.brinorel.logger.mobile.MobileLogger;
import com.brinorel.logger.sysmon.NativeLoggerApi;
import com.brinorel.navigation.ConversationNavigator;
import com.brinorel.threads.list.recommended.RecommendedFragment;
import com.brinorel.threads.list.recommended.RecommendedPresenter;
import com.brinorel.threads.newmessage.NewMessageActivity;
import com.brinorel.threads.newmessage.NewMessagePresenter;
import com.danikula.videocache.HttpProxyCacheServer;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.internal.DoubleCheck;

import io.paperdb.Book;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.openapitools.client.api.CompetitionsApi;
import org.openapitools.client.api.MassMessengerApi;
import org.openapitools.client.api.MessengerServiceApi;
import org.openapitools.client.api.ProfileServiceApi;
import org.openapitools.client.api.PushSubscriptionApi;
import org.openapitools.client.api.StoryApi;
import org.openapitools.client.infrastructure.OffsetDateTimeAdapter;
import org.threeten.bp.Clock;
import org.threeten.bp.OffsetDateTime;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Dagger component holding the application's module instances and scoped providers.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * The application context from the constructor; the create and inject methods read it directly,
   * for example for MediaValidator and the device-id lookup.
   */
  private Context context;
  private ClockModule clockModule;
  private ContextModule contextModule;
  private ResourceModule resourceModule;
  private RetrofitModule retrofitModule;
  private SchedulerModule schedulerModule;
  private StorageModule storageModule;
  private Provider<SharedPreferences> sharedPreferencesProvider;
  private Provider<LocalStore> localStoreProvider;
  private Provider<Book> bookProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Clock> clockProvider;
  private Provider<SchedulerProvider> schedulerProviderProvider;
  private Provider<ContextBundle> contextBundleProvider;
  private Provider<ResourceResolver> resourceResolverProvider;
  private Provider<AppInformation> appInformationProvider;
  private Provider<SessionPersistenceHelper> sessionPersistenceHelperProvider;
  private Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;
  private Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;
  private Provider<OkHttpClient> okHttpClientProvider;
  private Provider<Retrofit> retrofitProvider;
  private Provider<NativeLoggerApi> nativeLoggerApiProvider;
  private Provider<CompetitionsApi> competitionsApiProvider;
  private Provider<MessengerServiceApi> messengerServiceApiProvider;
  private Provider<SystemShareManager> systemShareManagerProvider;
  private Provider<FileManager> fileManagerProvider;
  private Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;
  private Provider<StreamingConnector> streamingConnectorProvider;
  private Provider<BattleModeManager> battleModeManagerProvider;
  private Provider<ChampionshipRepository> championshipRepositoryProvider;
  private Provider<AnalyticsManager> analyticsManagerProvider;
  private Provider<UploadContentApi> uploadContentApiProvider;
  private Provider<LocalPendingMediaMessageHelper> localPendingMediaMessageHelperProvider;
  private Provider<MessageWrapperMapper> messageWrapperMapperProvider;
  private Provider<SequenceIdProvider> sequenceIdProvider;
  private Provider<TextMessageSender> textMessageSenderProvider;
  private Provider<TextMessageWorkRequestFactory> textMessageWorkRequestFactoryProvider;
  private Provider<ConversationSession> conversationSessionProvider;
  private Provider<MediaUploadStatusRepository> mediaUploadStatusRepositoryProvider;
  private Provider<MediaMessageUploader> mediaMessageUploaderProvider;
  private Provider<MediaSender> mediaSenderProvider;
  /**
   * Scoped below, so every VideoViewerActivity gets the same proxy cache server.
   */
  private Provider<HttpProxyCacheServer> videoCacheProvider;

  public AppComponentImpl(Context context) {
    // Only the application context is kept, so an activity passed in here is not held by the
    // component for the life of the app.
    initialize(context.getApplicationContext());
  }

  /**
   * Scoped bindings are wrapped in DoubleCheck, so each is built once, on its first get().
   */
  private void initialize(Context context) {
    this.context = context;
    // The modules must be assigned before the method references below, because
    // clockModule::provideClock and schedulerModule::provideSchedulerProvider bind their receiver
    // when they are created; a null module there would throw at once.
    this.clockModule = new ClockModule();
    this.contextModule = new ContextModule();
    this.resourceModule = new ResourceModule();
    this.retrofitModule = new RetrofitModule();
    this.schedulerModule = new SchedulerModule();
    this.storageModule = new StorageModule();
    // Default SharedPreferences, built once and shared by the session helper, the preferences
    // helper, the onboarding helpers and the base-URL lookup.
    this.sharedPreferencesProvider = DoubleCheck.provider(() -> PreferenceManager.getDefaultSharedPreferences(context));
    this.localStoreProvider = DoubleCheck.provider(() -> storageModule.provideLocalStore(context));
    // Not scoped: each get() calls book() again on the one LocalStore, so the store is built once
    // but book() runs per request.
    this.bookProvider = () -> localStoreProvider.get().book();
    // Registers OffsetDateTimeAdapter so OffsetDateTime fields round-trip through JSON; the same
    // Gson serves Retrofit, the session helper, the remote config and the workers.
    this.gsonProvider = DoubleCheck.provider(() -> new GsonBuilder()
        .registerTypeAdapter(OffsetDateTime.class, new OffsetDateTimeAdapter()).create());
    this.clockProvider = clockModule::provideClock;
    this.schedulerProviderProvider = schedulerModule::provideSchedulerProvider;
    // Not scoped: each get() asks the module for a new ContextBundle, and the resolver below
    // likewise builds a new ResourceResolver each time.
    this.contextBundleProvider = () -> contextModule.provideContextBundle(context);
    this.resourceResolverProvider = () -> storageModule.provideResourceResolver(context);
    this.appInformationProvider = () -> resourceModule.provideAppInformation(resourceResolverProvider.get());
    // Not scoped, so each get() gives a new SessionPersistenceHelper, though all of them sit on
    // the same preferences and Gson.
    this.sessionPersistenceHelperProvider = () -> new SessionPersistenceHelper(sharedPreferencesProvider.get(), gsonProvider.get());
    // Built once; the four validation parsers are created with it and live as long as the
    // repository does.
    this.remoteConfigRepositoryProvider = DoubleCheck.provider(() -> new RemoteConfigRepository(bookProvider.get(),
        gsonProvider.get(), sessionPersistenceHelperProvider.get(), appInformationProvider.get(),
        new StoryMediaValidationParser(), new HighlightMediaValidationParser(), new MessengerMediaValidationParser(),
        new ProfilePictureValidationParser()));
    // Not scoped, but it is only read from inside the scoped OkHttpClient, so in practice one
    // interceptor exists, logging at BASIC level.
    this.httpLoggingInterceptorProvider = () -> new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC);
    // One OkHttpClient for the whole app, shared through Retrofit by every API created below.
    this.okHttpClientProvider = DoubleCheck.provider(() -> new OkHttpClient.Builder()
        .addInterceptor(httpLoggingInterceptorProvider.get()).build());
    // The base URL is the preference "base_url" when set, else the string resource; it is read
    // only once, when Retrofit is first built, so changing the preference later has no effect
    // until a new component is made.
    this.retrofitProvider = DoubleCheck.provider(() -> new Retrofit.Builder()
        .baseUrl(sharedPreferencesProvider.get().getString("base_url", context.getString(R.string.base_url)))
        .client(okHttpClientProvider.get())
        .addConverterFactory(GsonConverterFactory.create(gsonProvider.get()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build());
    // Not scoped: each get() asks the module for the logger API again, over the same Retrofit.
    this.nativeLoggerApiProvider = () -> retrofitModule.provideLoggerApi(retrofitProvider.get());
    // Not scoped: each get() makes a new FileManager on the application context.
    this.fileManagerProvider = () -> new FileManager(context);
    this.sharedPreferencesHelperProvider = () -> new SharedPreferencesHelper(sharedPreferencesProvider.get(),
        sessionPersistenceHelperProvider.get(), gsonProvider.get());
    // One StreamingConnector for the app; the battle mode manager and every live presenter work on
    // this same connector.
    this.streamingConnectorProvider = DoubleCheck.provider(StreamingConnector::new);
    this.battleModeManagerProvider = DoubleCheck.provider(() -> new BattleModeManager(streamingConnectorProvider.get()));
    // Scoped, so contact lists, pending queues and message posting all call through one
    // MessengerServiceApi instance.
    this.messengerServiceApiProvider = DoubleCheck.provider(() -> retrofitProvider.get().create(MessengerServiceApi.class));
    this.systemShareManagerProvider = DoubleCheck.provider(SystemShareManager::new);
    this.competitionsApiProvider = DoubleCheck.provider(() -> retrofitProvider.get().create(CompetitionsApi.class));
    // Not scoped: each get() wraps the one CompetitionsApi in a new ChampionshipRepository.
    this.championshipRepositoryProvider = () -> new ChampionshipRepository(competitionsApiProvider.get());
    // Must run inside initialize, after the fields it reads such as retrofitProvider, bookProvider
    // and gsonProvider are set.
    initializeConversation(context);
  }

  /**
   * The senders, the uploader, the upload session and the pending store hold state, so the app
   * has one of each; the workers and the conversation screen get these same ones.
   */
  private void initializeConversation(Context context) {
    // Analytics, the upload API and the pending-message store are each built once and shared by
    // the senders, the uploader and the main presenter.
    this.analyticsManagerProvider = DoubleCheck.provider(() -> new AnalyticsManager(context));
    this.uploadContentApiProvider = DoubleCheck.provider(() -> retrofitProvider.get().create(UploadContentApi.class));
    this.localPendingMediaMessageHelperProvider = DoubleCheck.provider(() -> new LocalPendingMediaMessageHelper(bookProvider.get()));
    // The result of the factory is not wrapped in DoubleCheck here; the senders and the uploader
    // all receive this same Provider.
    this.messageWrapperMapperProvider = MediaUploadCoordinatorFactory.create(sessionPersistenceHelperProvider,
        ConversationImageMapper::new, ConversationVideoMapper::new, ConversationAudioMapper::new);
    this.sequenceIdProvider = MessageSourceFactory.create(sharedPreferencesHelperProvider);
    // The PendingQueue and thread-creation use case lambdas build new instances, each with its own
    // DomainService, whenever the factory's provider asks for one.
    this.textMessageSenderProvider = DoubleCheck.provider(TextMessageSenderFactory.create(analyticsManagerProvider,
        ThreadDataMapper::new, localPendingMediaMessageHelperProvider,
        () -> new PendingQueue(new DomainService(), schedulerProviderProvider.get(), messengerServiceApiProvider.get()),
        () -> new PostMessageWithThreadCreationUseCase(new DomainService(), schedulerProviderProvider.get(), messengerServiceApiProvider.get()),
        messageWrapperMapperProvider));
    // Not wrapped in DoubleCheck; it gets a supplier of the application context and the shared
    // Gson.
    this.textMessageWorkRequestFactoryProvider = ConversationDataSourceFactory.create(() -> context, gsonProvider);
    // One session for the app; NetworkStatus and CountMapSource are supplied as new instances
    // whenever the factory requests them.
    this.conversationSessionProvider = DoubleCheck.provider(ConversationSessionFactory.create(CountMapSource::new,
        fileManagerProvider, () -> context, () -> new NetworkStatus(context)));
    // Built once over the same conversation session, so status lookups, cancelling and converting
    // all see one set of upload states.
    this.mediaUploadStatusRepositoryProvider = DoubleCheck.provider(MediaMessageProcessorFactory.create(MessageStatusMapper::new,
        conversationSessionProvider));
    // The single uploader used by the media sender and by all three media workers; its use case
    // lambdas each build a new use case over the shared status repository.
    this.mediaMessageUploaderProvider = DoubleCheck.provider(MessageItemUploaderFactory.create(uploadContentApiProvider,
        MediaItemMapper::new, fileManagerProvider, analyticsManagerProvider,
        () -> new GetMediaMessageUploadStatusUseCase(schedulerProviderProvider.get(), mediaUploadStatusRepositoryProvider.get()),
        localPendingMediaMessageHelperProvider, ConversationImageMapper::new, ConversationVideoMapper::new,
        ConversationAudioMapper::new, () -> ImageLoader.INSTANCE,
        () -> new CancelMediaMessageUploadingUseCase(new DomainService(), schedulerProviderProvider.get(), mediaUploadStatusRepositoryProvider.get()),
        () -> new PostMediaMessageInitialUseCase(new DomainService(), schedulerProviderProvider.get(), messengerServiceApiProvider.get()),
        () -> new PostMediaMessageWithThreadCreationInitialUseCase(new DomainService(), schedulerProviderProvider.get(),
            messengerServiceApiProvider.get()),
        sharedPreferencesHelperProvider, ConversationFormatter::new, messageWrapperMapperProvider,
        () -> new ConversationUseCase(new DomainService(), schedulerProviderProvider.get(), mediaUploadStatusRepositoryProvider.get()),
        ThreadDataMapper::new));
    // Reads sequenceIdProvider and the uploader once, when the sender is first built, so the
    // sender keeps those exact instances; its mappers and formatter are new and its own.
    this.mediaSenderProvider = DoubleCheck.provider(() -> new DefaultMediaSender(sequenceIdProvider.get(),
        new ConversationFormatter(), new ConversationImageMapper(), new ConversationVideoMapper(),
        new ConversationAudioMapper(), mediaMessageUploaderProvider.get(),
        new StartConvertingMediaMessageUseCase(new DomainService(), schedulerProviderProvider.get(), mediaUploadStatusRepositoryProvider.get()),
        sharedPreferencesHelperProvider.get(), resourceResolverProvider.get(), new MessageSenderRequestValidator(),
        messageWrapperMapperProvider.get()));
    // The proxy cache server is built on the application context on first use and then reused.
    this.videoCacheProvider = DoubleCheck.provider(() -> new HttpProxyCacheServer(context));
  }

  /**
   * Each inject overload only forwards to its private inject method, which fills fields on an
   * instance created elsewhere.
   */
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  @Override
  public void inject(ChampionshipInfoActivity activity) {
    injectChampionshipInfoActivity(activity);
  }

  @Override
  public void inject(ChampionshipActivity activity) {
    injectChampionshipActivity(activity);
  }

  @Override
  public void inject(AwardsActivity activity) {
    injectAwardsActivity(activity);
  }

  @Override
  public void inject(ThumbnailPickerActivity activity) {
    injectThumbnailPickerActivity(activity);
  }

  @Override
  public void inject(LiveSideControlsView view) {
    injectLiveSideControlsView(view);
  }

  @Override
  public void inject(LivePrivateToggleView view) {
    injectLivePrivateToggleView(view);
  }

  @Override
  public void inject(LiveAnimationView view) {
    injectLiveAnimationView(view);
  }

  @Override
  public void inject(NewMessageActivity activity) {
    injectNewMessageActivity(activity);
  }

  @Override
  public void inject(RecommendedFragment fragment) {
    injectRecommendedFragment(fragment);
  }

  @Override
  public void inject(ConversationActivity activity) {
    injectConversationActivity(activity);
  }

  @Override
  public void inject(VideoViewerActivity activity) {
    injectVideoViewerActivity(activity);
  }

  @Override
  public void inject(CheckAndDeleteVoiceFilesService service) {
    injectCheckAndDeleteVoiceFilesService(service);
  }

  @Override
  public void inject(PostTextMessageWorker worker) {
    injectPostTextMessageWorker(worker);
  }

  @Override
  public void inject(WaitForPriceWorker worker) {
    injectWaitForPriceWorker(worker);
  }

  @Override
  public void inject(PostMediaMessageInitialWorker worker) {
    injectPostMediaMessageInitialWorker(worker);
  }

  @Override
  public void inject(MessageItemUploadingWorker worker) {
    injectMessageItemUploadingWorker(worker);
  }

  /**
   * Both senders are scoped, so every call returns the same instance that the workers also
   * receive.
   */
  @Override
  public MediaSender mediaSender() {
    return mediaSenderProvider.get();
  }

  @Override
  public TextMessageSender textMessageSender() {
    return textMessageSenderProvider.get();
  }

  /**
   * Not wrapped in DoubleCheck in this component, so whether calls share one factory depends on
   * what ConversationDataSourceFactory returns.
   */
  @Override
  public TextMessageWorkRequestFactory textMessageWorkRequestFactory() {
    return textMessageWorkRequestFactoryProvider.get();
  }

  /**
   * Hands the app the one shared remote config repository.
   */
  private App injectApp(App instance) {
    instance.remoteConfigRepository = remoteConfigRepositoryProvider.get();
    return instance;
  }

  /**
   * The main screen, the members its media picking needs, and its presenter, new for each screen.
   */
  private MainActivity injectMainActivity(MainActivity activity) {
    // The presenter is built fresh per activity; the other members are mostly shared objects,
    // except the validator, logger, stream utils and onboarding helper, which are new.
    BasePresenterActivityInjector.injectPresenter(activity, createMainPresenter());
    activity.featureToggles = remoteConfigRepositoryProvider.get();
    activity.userPreferences = sharedPreferencesHelperProvider.get();
    // A new validator per activity, built on the shared remote config and the application context.
    activity.mediaValidator = new MediaValidator(remoteConfigRepositoryProvider.get(), context);
    activity.imageLoader = ImageLoader.INSTANCE;
    activity.analyticsHelper = analyticsManagerProvider.get();
    activity.nanoStreamUtils = new NanoStreamUtils();
    activity.systemShareManager = systemShareManagerProvider.get();
    // A new logger per activity, over the logger API obtained from the shared Retrofit.
    activity.mobileLogger = new MobileLogger(nativeLoggerApiProvider.get());
    activity.onboardingHelper = new OnboardingHelper(sharedPreferencesProvider.get());
    return activity;
  }

  private MainPresenter createMainPresenter() {
    // Retrofit is fetched once and create() is called for each API, so ProfileServiceApi is
    // created twice and StoryApi three times, each call giving its own proxy.
    Retrofit retrofit = retrofitProvider.get();
    StoryUploader storyUploader = new StoryUploader(uploadContentApiProvider.get(), new MediaItemMapper(),
        fileManagerProvider.get(), analyticsManagerProvider.get());
    // If the secure setting returns null, String.valueOf turns it into the text "null" rather than
    // passing a null reference on.
    String deviceId = String.valueOf(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
    // The story upload and content upload use cases get the same storyUploader built above; every
    // use case has its own DomainService.
    return new MainPresenter(
        new GetProfileUseCase(new DomainService(), schedulerProviderProvider.get(), retrofit.create(ProfileServiceApi.class),
            sessionPersistenceHelperProvider.get()),
        new GetProfileBadgesUseCase(new DomainService(), schedulerProviderProvider.get(), retrofit.create(ProfileServiceApi.class)),
        new GetMassMessageStatusUseCase(new DomainService(), schedulerProviderProvider.get(), retrofit.create(MassMessengerApi.class)),
        new SubscribePushUseCase(new DomainService(), schedulerProviderProvider.get(), retrofit.create(PushSubscriptionApi.class), deviceId),
        new UploadStoryUseCase(new DomainService(), schedulerProviderProvider.get(), retrofit.create(StoryApi.class), storyUploader),
        new UploadContentUseCase(new DomainService(), schedulerProviderProvider.get(), retrofit.create(StoryApi.class), storyUploader),
        new PublishStoryUseCase(new DomainService(), schedulerProviderProvider.get(), retrofit.create(StoryApi.class)),
        remoteConfigRepositoryProvider.get(), sessionPersistenceHelperProvider.get(), systemShareManagerProvider.get(),
        new MainNavigator());
  }

  private ChampionshipInfoActivity injectChampionshipInfoActivity(ChampionshipInfoActivity instance) {
    // This presenter takes no dependencies, so only a new instance is injected.
    BasePresenterActivityInjector.injectPresenter(instance, new ChampionshipInfoPresenter());
    return instance;
  }

  /**
   * Only the presenter; ChampionshipActivity adds nothing of its own here.
   */
  private ChampionshipActivity injectChampionshipActivity(ChampionshipActivity instance) {
    BasePresenterActivityInjector.injectPresenter(instance, createChampionshipPresenter());
    return instance;
  }

  private ChampionshipPresenter createChampionshipPresenter() {
    // The two use cases below each get a new ChampionshipRepository, but both repositories wrap
    // the one shared CompetitionsApi.
    return new ChampionshipPresenter(createChampionshipListUseCase(), createChampionshipCompetitorListUseCase(),
        createChampionshipCompetitorMapper(), new MainNavigator());
  }

  private ChampionshipCompetitorListUseCase createChampionshipCompetitorListUseCase() {
    // Builds a new use case each call, with its own DomainService and a new repository.
    return new ChampionshipCompetitorListUseCase(
        new DomainService(), schedulerProviderProvider.get(), championshipRepositoryProvider.get());
  }

  /**
   * The mapper reads the session. It is built anew each time a ChampionshipPresenter is built.
   */
  private ChampionshipCompetitorMapper createChampionshipCompetitorMapper() {
    return new ChampionshipCompetitorMapper(sessionPersistenceHelperProvider.get());
  }

  private ChampionshipListUseCase createChampionshipListUseCase() {
    return new ChampionshipListUseCase(new DomainService(),
        schedulerProviderProvider.get(), championshipRepositoryProvider.get());
  }

  private AwardsActivity injectAwardsActivity(AwardsActivity instance) {
    // Field members are filled before the presenter is attached; MainNavigator::new gives the
    // injector a new navigator whenever it asks.
    new AwardsActivityMembersInjector(remoteConfigRepositoryProvider, MainNavigator::new,
        sessionPersistenceHelperProvider, appInformationProvider).injectMembers(instance);
    BasePresenterActivityInjector.injectPresenter(instance, createAwardsPresenter());
    return instance;
  }

  /**
   * The presenter, its use case and its mapper are built anew for each activity.
   */
  private AwardsPresenter createAwardsPresenter() {
    return new AwardsPresenter(createGetAwardsUseCase(), createAwardsListMapper(), new MainNavigator());
  }

  private GetAwardsUseCase createGetAwardsUseCase() {
    // Reads awards through a new ChampionshipRepository over the shared competitions API.
    return new GetAwardsUseCase(new DomainService(),
        schedulerProviderProvider.get(), championshipRepositoryProvider.get());
  }

  private AwardsListMapper createAwardsListMapper() {
    // The resolver provider is not scoped, so this mapper gets its own ResourceResolver.
    return new AwardsListMapper(resourceResolverProvider.get());
  }

  /**
   * The activity and its presenter share the file manager; the presenter is new per activity, with
   * a retriever of its own.
   */
  private ThumbnailPickerActivity injectThumbnailPickerActivity(ThumbnailPickerActivity activity) {
    // fileManagerProvider is not scoped, so a second get() would build a second FileManager;
    // fetching it once into a local is what lets both sides share one.
    FileManager fileManager = fileManagerProvider.get();
    activity.fileManager = fileManager;
    BasePresenterActivityInjector.injectPresenter(activity, createThumbnailPickerPresenter(fileManager));
    return activity;
  }

  private ThumbnailPickerPresenter createThumbnailPickerPresenter(FileManager fileManager) {
    // A new MediaMetadataRetriever for every presenter, so retrievers are not shared between
    // screens.
    return new ThumbnailPickerPresenter(new MediaMetadataRetriever(), fileManager);
  }

  /**
   * This activity takes the app information, the remote config and the share manager besides its
   * presenter.
   */
  private NewMessageActivity injectNewMessageActivity(NewMessageActivity activity) {
    BasePresenterActivityInjector.injectPresenter(activity, createNewMessagePresenter());
    activity.appInformation = appInformationProvider.get();
    activity.featureConfigHelper = remoteConfigRepositoryProvider.get();
    activity.shareManager = systemShareManagerProvider.get();
    return activity;
  }

  private NewMessagePresenter createNewMessagePresenter() {
    // The error mapper gets its own ResourceResolver; the thread and recommended mappers and the
    // navigator are new for each presenter.
    return new NewMessagePresenter(createGetContactListUseCase(), new ViewErrorMapper(resourceResolverProvider.get()),
        new ThreadDataMapper(), new RecommendedDataMapper(), new ConversationNavigator());
  }

  private RecommendedFragment injectRecommendedFragment(RecommendedFragment fragment) {
    // A fragment, so the presenter is set directly on its field rather than through
    // BasePresenterActivityInjector.
    fragment.presenter = createRecommendedPresenter();
    fragment.featureConfigHelper = remoteConfigRepositoryProvider.get();
    fragment.appInformation = appInformationProvider.get();
    return fragment;
  }

  /**
   * The base presenter gets its contact list and mapper as members.
   */
  private RecommendedPresenter createRecommendedPresenter() {
    RecommendedPresenter presenter = new RecommendedPresenter(new ConversationNavigator());
    presenter.getContactListUseCase = createGetContactListUseCase();
    presenter.recommendedDataMapper = new RecommendedDataMapper();
    return presenter;
  }

  /**
   * Shared by the new-message and recommended presenters; each call builds a new use case over the
   * one MessengerServiceApi.
   */
  private GetContactListUseCase createGetContactListUseCase() {
    return new GetContactListUseCase(new DomainService(), schedulerProviderProvider.get(),
        messengerServiceApiProvider.get());
  }

  private LiveSideControlsView injectLiveSideControlsView(LiveSideControlsView view) {
    view.presenter = createLiveSideControlsPresenter();
    view.featureConfigHelper = remoteConfigRepositoryProvider.get();
    view.sharedPreferencesHelper = sharedPreferencesHelperProvider.get();
    return view;
  }

  private LiveSideControlsPresenter createLiveSideControlsPresenter() {
    // The connector is passed both directly and inside the battle mode manager and status use
    // case; all three refer to the same scoped StreamingConnector.
    return new LiveSideControlsPresenter(streamingConnectorProvider.get(), new LiveStatusToggleUpdateUseCase(schedulerProviderProvider.get(), streamingConnectorProvider.get()), resourceResolverProvider.get(), battleModeManagerProvider.get(), remoteConfigRepositoryProvider.get(), sharedPreferencesHelperProvider.get());
  }

  private LivePrivateToggleView injectLivePrivateToggleView(LivePrivateToggleView view) {
    // Config is set before the presenter here, the reverse of the side controls view; both members
    // are plain field assignments.
    view.featureConfigHelper = remoteConfigRepositoryProvider.get();
    view.presenter = createLivePrivateTogglePresenter();
    return view;
  }

  /**
   * The live status comes from the stream, where the chosen private type goes too.
   */
  private LivePrivateTogglePresenter createLivePrivateTogglePresenter() {
    return new LivePrivateTogglePresenter(new LiveStatusToggleUpdateUseCase(schedulerProviderProvider.get(), streamingConnectorProvider.get()),
        streamingConnectorProvider.get());
  }

  private LiveAnimationView injectLiveAnimationView(LiveAnimationView view) {
    view.presenter = createLiveAnimationPresenter();
    return view;
  }

  /**
   * The three chat sources and the stream events all come from the one stream.
   */
  private LiveAnimationPresenter createLiveAnimationPresenter() {
    return new LiveAnimationPresenter(new LiveChatSurpriseUseCase(schedulerProviderProvider.get(), streamingConnectorProvider.get()),
        new LiveActionRequestsUseCase(schedulerProviderProvider.get(), streamingConnectorProvider.get()),
        new LiveChatShopMessageUseCase(schedulerProviderProvider.get(), streamingConnectorProvider.get()), streamingConnectorProvider.get(),
        sharedPreferencesHelperProvider.get(), new LiveAnimationMapper());
  }

  private ConversationActivity injectConversationActivity(ConversationActivity activity) {
    // The image loader is the single ImageLoader.INSTANCE; each supplied OnboardingHelper, voice
    // player and recorder is built new when the injector requests it.
    new ConversationActivityMembersInjector(() -> ImageLoader.INSTANCE,
        () -> new OnboardingHelper(sharedPreferencesProvider.get()),
        systemShareManagerProvider, VoiceMemoPlayer::new, VoiceRecorder::new).injectMembers(activity);
    return activity;
  }

  private VideoViewerActivity injectVideoViewerActivity(VideoViewerActivity activity) {
    // The view reads the scoped cache, so all video viewers stream through the same proxy server.
    new VideoViewerActivityMembersInjector(videoCacheProvider).injectMembers(activity);
    return activity;
  }

  private CheckAndDeleteVoiceFilesService injectCheckAndDeleteVoiceFilesService(CheckAndDeleteVoiceFilesService service) {
    // The service gets the unscoped provider, so each get() it makes yields a new FileManager.
    new CheckAndDeleteVoiceFilesServiceMembersInjector(fileManagerProvider).injectMembers(service);
    return service;
  }

  /**
   * The worker sends with the app's one text sender, so the sender's subscribers see its events.
   */
  private PostTextMessageWorker injectPostTextMessageWorker(PostTextMessageWorker worker) {
    // DomainService::new gives the worker a fresh DomainService on each request; config, Gson and
    // the sender are the shared instances.
    new PostTextMessageWorkerInjector(DomainService::new, remoteConfigRepositoryProvider, gsonProvider,
        textMessageSenderProvider).injectMembers(worker);
    return worker;
  }

  private WaitForPriceWorker injectWaitForPriceWorker(WaitForPriceWorker worker) {
    // Each media worker first gets the members common to MediaMessageWorker, then its own injector
    // adds the shared uploader.
    injectMediaMessageWorker(worker);
    new WaitForPriceWorkerInjector(mediaMessageUploaderProvider).injectMembers(worker);
    return worker;
  }

  private PostMediaMessageInitialWorker injectPostMediaMessageInitialWorker(PostMediaMessageInitialWorker worker) {
    injectMediaMessageWorker(worker);
    new PostMediaMessageInitialWorkerInjector(mediaMessageUploaderProvider).injectMembers(worker);
    return worker;
  }

  private MessageItemUploadingWorker injectMessageItemUploadingWorker(MessageItemUploadingWorker worker) {
    injectMediaMessageWorker(worker);
    new UploadingWorkerInjector(mediaMessageUploaderProvider).injectMembers(worker);
    return worker;
  }

  /**
   * The members every step of a media upload has; the steps share the app's one uploader.
   */
  private void injectMediaMessageWorker(MediaMessageWorker worker) {
    new MediaMessageWorkerMembersInjector(remoteConfigRepositoryProvider).injectMembers(worker);
    // The shared Gson is set directly, after the members injector has filled the remote config.
    worker.gson = gsonProvider.get();
  }
}
