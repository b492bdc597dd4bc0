package com.brinorel.injection;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaMetadataRetriever;
import android.preference.PreferenceManager;
import com.brinorel.App;
import com.brinorel.base.prefs.SharedPreferencesHelper;
import com.brinorel.common.data.LocalStore;
import com.brinorel.common.data.ResourceResolver;
import com.brinorel.common.ui.ViewErrorMapper;
import com.brinorel.common.util.ContextBundle;
import com.brinorel.common.utils.SystemShareManager;
import com.brinorel.contacts.mapper.RecommendedDataMapper;
import com.brinorel.contacts.mapper.ThreadDataMapper;
import com.brinorel.contacts.usecase.GetContactListUseCase;
import com.brinorel.core.config.AppInformation;
import com.brinorel.core.config.RemoteConfigRepository;
import com.brinorel.core.domain.SchedulerProvider;
import com.brinorel.core.session.SessionPersistenceHelper;
import com.brinorel.core.validation.HighlightMediaValidationParser;
import com.brinorel.core.validation.MessengerMediaValidationParser;
import com.brinorel.core.validation.ProfilePictureValidationParser;
import com.brinorel.core.validation.StoryMediaValidationParser;
import com.brinorel.data.repository.championship.ChampionshipRepository;
import com.brinorel.domain.live.battle.BattleModeManager;
import com.brinorel.domain.live.usecase.LiveActionRequestsUseCase;
import com.brinorel.domain.live.usecase.LiveChatShopMessageUseCase;
import com.brinorel.domain.live.usecase.LiveChatSurpriseUseCase;
import com.brinorel.domain.live.usecase.LiveStatusToggleUpdateUseCase;
import com.brinorel.feature.awards.AwardsActivity;
import com.brinorel.feature.awards.AwardsActivityMembersInjector;
import com.brinorel.feature.awards.AwardsPresenter;
import com.brinorel.feature.championship.ChampionshipActivity;
import com.brinorel.feature.championship.ChampionshipPresenter;
import com.brinorel.feature.championshipinfo.ChampionshipInfoActivity;
import com.brinorel.feature.championshipinfo.ChampionshipInfoPresenter;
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
import com.brinorel.feature.main.MainNavigator;
import com.brinorel.influencery.R;
import com.brinorel.logger.sysmon.NativeLoggerApi;
import com.brinorel.navigation.ConversationNavigator;
import com.brinorel.threads.list.recommended.RecommendedFragment;
import com.brinorel.threads.list.recommended.RecommendedPresenter;
import com.brinorel.threads.newmessage.NewMessageActivity;
import com.brinorel.threads.newmessage.NewMessagePresenter;
import com.brinorel.utils.files.FileManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.internal.DoubleCheck;

import io.paperdb.Book;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.openapitools.client.api.CompetitionsApi;
import org.openapitools.client.api.MessengerServiceApi;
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
   * No field here is assigned where it is declared, so each holds null until it is set. Any create
   * method or get() call that reaches an unassigned field throws NullPointerException.
   * Provider.get() is resolved on every call, and whether repeated calls return the same instance
   * depends on how the binding is scoped, not on this field's type.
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
  private Provider<SchedulerProvider> domainProvider;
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
  private Provider<StreamingConnector> streamingProvider;
  private Provider<BattleModeManager> battleModeManagerProvider;
  private Provider<ChampionshipRepository> championshipRepositoryProvider;

  public AppComponentImpl(Context context) {
    initialize(context.getApplicationContext());
  }

  /**
   * Scoped bindings are wrapped in DoubleCheck, so each is built once, on its first get().
   */
  private void initialize(Context context) {
    this.context = context;
    this.clockModule = new ClockModule();
    this.contextModule = new ContextModule();
    this.resourceModule = new ResourceModule();
    this.retrofitModule = new RetrofitModule();
    this.schedulerModule = new SchedulerModule();
    this.storageModule = new StorageModule();
    this.sharedPreferencesProvider = DoubleCheck.provider(() -> PreferenceManager.getDefaultSharedPreferences(context));
    this.localStoreProvider = DoubleCheck.provider(() -> storageModule.provideLocalStore(context));
    this.bookProvider = () -> localStoreProvider.get().book();
    this.gsonProvider = DoubleCheck.provider(() -> new GsonBuilder()
        .registerTypeAdapter(OffsetDateTime.class, new OffsetDateTimeAdapter()).create());
    this.clockProvider = clockModule::provideClock;
    this.domainProvider = schedulerModule::provideSchedulerProvider;
    this.contextBundleProvider = () -> contextModule.provideContextBundle(context);
    this.resourceResolverProvider = () -> storageModule.provideResourceResolver(context);
    this.appInformationProvider = () -> resourceModule.provideResource(resourceResolverProvider.get());
    this.sessionPersistenceHelperProvider = () -> new SessionPersistenceHelper(sharedPreferencesProvider.get(), gsonProvider.get());
    this.remoteConfigRepositoryProvider = DoubleCheck.provider(() -> new RemoteConfigRepository(bookProvider.get(),
        gsonProvider.get(), sessionPersistenceHelperProvider.get(), appInformationProvider.get(),
        new StoryMediaValidationParser(), new HighlightMediaValidationParser(), new MessengerMediaValidationParser(),
        new ProfilePictureValidationParser()));
    this.httpLoggingInterceptorProvider = () -> new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC);
    this.okHttpClientProvider = DoubleCheck.provider(() -> new OkHttpClient.Builder()
        .addInterceptor(httpLoggingInterceptorProvider.get()).build());
    this.retrofitProvider = DoubleCheck.provider(() -> new Retrofit.Builder()
        .baseUrl(sharedPreferencesProvider.get().getString("base_url", context.getString(R.string.base_url)))
        .client(okHttpClientProvider.get())
        .addConverterFactory(GsonConverterFactory.create(gsonProvider.get()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build());
    this.nativeLoggerApiProvider = () -> retrofitModule.provideLoggerApi(retrofitProvider.get());
    this.fileManagerProvider = () -> new FileManager(context);
    this.sharedPreferencesHelperProvider = () -> new SharedPreferencesHelper(sharedPreferencesProvider.get(),
        sessionPersistenceHelperProvider.get());
    this.streamingProvider = DoubleCheck.provider(StreamingConnector::new);
    this.battleModeManagerProvider = DoubleCheck.provider(() -> new BattleModeManager(streamingProvider.get()));
    this.messengerServiceApiProvider = DoubleCheck.provider(() -> retrofitProvider.get().create(MessengerServiceApi.class));
    this.systemShareManagerProvider = DoubleCheck.provider(SystemShareManager::new);
    this.competitionsApiProvider = DoubleCheck.provider(() -> retrofitProvider.get().create(CompetitionsApi.class));
    this.championshipRepositoryProvider = () -> new ChampionshipRepository(competitionsApiProvider.get());
  }

  @Override
  public void inject(App app) {
    injectApp(app);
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
    injectRecommendedThreadsView(fragment);
  }

  private App injectApp(App instance) {
    instance.remoteConfigRepository = remoteConfigRepositoryProvider.get();
    return instance;
  }

  /**
   * The presenter takes no dependencies and is a new instance each time the activity is injected.
   */
  private ChampionshipInfoActivity injectChampionshipInfoActivity(ChampionshipInfoActivity instance) {
    com.brinorel.common.mvp.BasePresenterActivityInjector.injectPresenter(instance, new ChampionshipInfoPresenter());
    return instance;
  }

  /**
   * Only the presenter; ChampionshipActivity adds nothing of its own here.
   */
  private ChampionshipActivity injectChampionshipActivity(ChampionshipActivity instance) {
    com.brinorel.common.mvp.BasePresenterActivityInjector.injectPresenter(instance, createChampionshipPresenter());
    return instance;
  }

  private ChampionshipPresenter createChampionshipPresenter() {
    return new ChampionshipPresenter(createChampionshipListUseCase(), createChampionshipCompetitorListUseCase(),
        createChampionshipCompetitorMapper(), new MainNavigator());
  }

  private com.brinorel.feature.championship.domain.ChampionshipCompetitorListUseCase createChampionshipCompetitorListUseCase() {
    return new com.brinorel.feature.championship.domain.ChampionshipCompetitorListUseCase(
        new com.brinorel.core.domain.DomainService(), domainProvider.get(), championshipRepositoryProvider.get());
  }

  /**
   * The mapper reads the session. It is built anew each time a ChampionshipPresenter is built.
   */
  private com.brinorel.feature.championship.model.ChampionshipCompetitorMapper createChampionshipCompetitorMapper() {
    return new com.brinorel.feature.championship.model.ChampionshipCompetitorMapper(sessionPersistenceHelperProvider.get());
  }

  private com.brinorel.feature.championship.domain.ChampionshipListUseCase createChampionshipListUseCase() {
    return new com.brinorel.feature.championship.domain.ChampionshipListUseCase(new com.brinorel.core.domain.DomainService(),
        domainProvider.get(), championshipRepositoryProvider.get());
  }

  private AwardsActivity injectAwardsActivity(AwardsActivity instance) {
    new AwardsActivityMembersInjector(remoteConfigRepositoryProvider, MainNavigator::new,
        sessionPersistenceHelperProvider, appInformationProvider).injectMembers(instance);
    com.brinorel.common.mvp.BasePresenterActivityInjector.injectPresenter(instance, createAwardsPresenter());
    return instance;
  }

  /**
   * The presenter, its use case and its mapper are built anew for each activity.
   */
  private AwardsPresenter createAwardsPresenter() {
    return new AwardsPresenter(createGetAwardsUseCase(), createAwardsListMapper(), new MainNavigator());
  }

  private com.brinorel.feature.awards.usecase.GetAwardsUseCase createGetAwardsUseCase() {
    return new com.brinorel.feature.awards.usecase.GetAwardsUseCase(new com.brinorel.core.domain.DomainService(),
        domainProvider.get(), championshipRepositoryProvider.get());
  }

  private com.brinorel.feature.awards.mapper.AwardsListMapper createAwardsListMapper() {
    return new com.brinorel.feature.awards.mapper.AwardsListMapper(resourceResolverProvider.get());
  }

  /**
   * The activity and its presenter share the file manager; the presenter is new per activity, with
   * a retriever of its own.
   */
  private ThumbnailPickerActivity injectThumbnailPickerActivity(ThumbnailPickerActivity activity) {
    FileManager fileManager = fileManagerProvider.get();
    activity.fileManager = fileManager;
    com.brinorel.common.mvp.BasePresenterActivityInjector.injectPresenter(activity, createThumbnailPickerPresenter(fileManager));
    return activity;
  }

  private ThumbnailPickerPresenter createThumbnailPickerPresenter(FileManager fileManager) {
    return new ThumbnailPickerPresenter(new MediaMetadataRetriever(), fileManager);
  }

  /**
   * This activity takes the app information, the remote config and the share manager besides its
   * presenter.
   */
  private NewMessageActivity injectNewMessageActivity(NewMessageActivity activity) {
    com.brinorel.common.mvp.BasePresenterActivityInjector.injectPresenter(activity, createNewMessagePresenter());
    activity.appInformation = appInformationProvider.get();
    activity.featureConfigHelper = remoteConfigRepositoryProvider.get();
    activity.shareManager = systemShareManagerProvider.get();
    return activity;
  }

  private NewMessagePresenter createNewMessagePresenter() {
    return new NewMessagePresenter(createGetContactListUseCase(), new ViewErrorMapper(resourceResolverProvider.get()),
        new ThreadDataMapper(), new RecommendedDataMapper(), new ConversationNavigator());
  }

  /**
   * Recommended fragments are wired through injectRecommendedThreadsView, whose name differs
   * from the fragment type.
   */
  private RecommendedFragment injectRecommendedThreadsView(RecommendedFragment fragment) {
    fragment.presenter = recommendedPresenterFactory();
    fragment.featureConfigHelper = remoteConfigRepositoryProvider.get();
    fragment.appInformation = appInformationProvider.get();
    return fragment;
  }

  /**
   * The base presenter gets its contact list and mapper as members.
   */
  private RecommendedPresenter recommendedPresenterFactory() {
    RecommendedPresenter presenter = new RecommendedPresenter(new ConversationNavigator());
    presenter.getContactListUseCase = createGetContactListUseCase();
    presenter.recommendedDataMapper = new RecommendedDataMapper();
    return presenter;
  }

  private GetContactListUseCase createGetContactListUseCase() {
    return new GetContactListUseCase(new com.brinorel.core.domain.DomainService(), domainProvider.get(),
        messengerServiceApiProvider.get());
  }

  private LiveSideControlsView injectLiveSideControlsView(LiveSideControlsView view) {
    view.presenter = createLiveSideControlsPresenter();
    view.featureConfigHelper = remoteConfigRepositoryProvider.get();
    view.sharedPreferencesHelper = sharedPreferencesHelperProvider.get();
    return view;
  }

  private LiveSideControlsPresenter createLiveSideControlsPresenter() {
    return new LiveSideControlsPresenter(streamingProvider.get(), new LiveStatusToggleUpdateUseCase(domainProvider.get(), streamingProvider.get()), resourceResolverProvider.get(), battleModeManagerProvider.get(), remoteConfigRepositoryProvider.get(), sharedPreferencesHelperProvider.get());
  }

  private LivePrivateToggleView injectLivePrivateToggleView(LivePrivateToggleView view) {
    view.featureConfigHelper = remoteConfigRepositoryProvider.get();
    view.presenter = createLivePrivateTogglePresenter();
    return view;
  }

  /**
   * The live status comes from the stream, where the chosen private type goes too.
   */
  private LivePrivateTogglePresenter createLivePrivateTogglePresenter() {
    return new LivePrivateTogglePresenter(new LiveStatusToggleUpdateUseCase(domainProvider.get(), streamingProvider.get()),
        streamingProvider.get());
  }

  private LiveAnimationView injectLiveAnimationView(LiveAnimationView view) {
    view.presenter = createLiveAnimationPresenter();
    return view;
  }

  /**
   * The three chat sources and the stream events all come from the one stream.
   */
  private LiveAnimationPresenter createLiveAnimationPresenter() {
    return new LiveAnimationPresenter(new LiveChatSurpriseUseCase(domainProvider.get(), streamingProvider.get()),
        new LiveActionRequestsUseCase(domainProvider.get(), streamingProvider.get()),
        new LiveChatShopMessageUseCase(domainProvider.get(), streamingProvider.get()), streamingProvider.get(),
        sharedPreferencesHelperProvider.get(), new LiveAnimationMapper());
  }
}
