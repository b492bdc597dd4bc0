/*
 * Builds the object graphs for activities, fragments, dialogs, views, a service and a log worker
 * from a set of javax.inject Provider fields. The create and factory methods construct each
 * collaborator with new, taking shared pieces from the providers and calling one another for the
 * rest. Most use cases are built the same way: a fresh ThreadExecutor, the post-execution thread
 * and one or more repositories or loaders. The inject methods take an instance that already
 * exists, set its members through static injector helpers and return that same instance. Every
 * method reads the provider fields, so they must all be assigned before any method runs; a null
 * field fails with a NullPointerException at get().
 */
package com.brinorel.injection;

import com.brinorel.blocked.BlockedMemberFragment;
import com.brinorel.feature.championship.ChampionshipActivity;
import com.brinorel.feature.championshipinfo.ChampionshipInfoActivity;
import com.brinorel.feature.championshipinfo.ChampionshipInfoPresenter;
import com.brinorel.feature.conversation.common.messagesender.MessageSenderRequestValidator;
import com.brinorel.feature.influencery.managehighlight.ManageHighlightActivity;
import com.brinorel.feature.influencery.thumbnailextract.ThumbnailPickerPresenter;
import com.brinorel.feature.live.adminfeedback.AdminFeedbackPresenter;
import com.brinorel.feature.live.battlemode.versus.BattleVersusView;
import com.brinorel.feature.live.bluetooth.BluetoothDeviceConnectionView;
import com.brinorel.feature.live.vip.goal.LiveVipGoalView;
import com.brinorel.feature.main.MainActivity;
import com.brinorel.feature.maintenance.MaintenanceActivity;
import com.brinorel.feature.massmessage.recipientlist.RecipientListPresenter;
import com.brinorel.feature.profile.edit.EditProfileMcPresenter;
import com.brinorel.feature.refer.ReferFriendPresenter;
import com.brinorel.feature.sharedlive.SharedLiveActivity;
import com.brinorel.feature.sharedlive.SharedLiveService;
import com.brinorel.feature.sharedlive.invite.SharedLiveInviteFragment;
import com.brinorel.logger.stream.SharedLiveLogWorker;
import com.brinorel.logger.stream.SharedLiveLogWorker_MembersInjector;
import com.brinorel.logger.stream.SharedLiveLogger;
import com.brinorel.logger.sysmon.NativeLoggerApi;
import com.brinorel.logger.sysmon.NativeLoggerConfig;
import com.brinorel.settings.SettingsActivity;
import com.brinorel.settings.SettingsFragment;
import com.brinorel.settings.debug.SharedLiveSettingsFragment;
import com.brinorel.settings.golive.actions.ActionRequestsSettingsPresenter;
import com.brinorel.threads.list.recommended.RecommendedPresenter;
import com.brinorel.threads.root.ThreadsPresenter;
import javax.inject.Provider;
import org.openapitools.client.api.ActionsApi;
import org.openapitools.client.api.ApplicationConfigApi;
import org.openapitools.client.api.CompetitionsApi;
import org.openapitools.client.api.NotificationsServiceApi;
import org.openapitools.client.api.OAuth20Api;

// Dagger component: provider fields plus the factory and member-injection methods for the
// settings, shared live, championship, main, profile and messaging screens.
public final class AppComponentImpl implements AppComponent {
  /**
   * Read by each activity injection that runs the four shared base steps: settings, shared live,
   * main, maintenance and manage highlight.
   */
  private Provider<com.brinorel.base.AccountHolder> accountProvider;
  private Provider<com.brinorel.shared.repository.config.ConfigRemoteSource> configRemoteSourceProvider;
  private Provider<com.brinorel.chat.state.ThreadStateHolder> threadStateProvider;
  private Provider<com.brinorel.shared.repository.config.ConfigRepository> configRepositoryProvider;
  private Provider<com.brinorel.chat.state.ThreadFilterHolder> threadFilterProvider;
  private Provider<ApplicationConfigApi> applicationConfigApiProvider;
  private Provider<OAuth20Api> oauthApiProvider;
  private Provider<com.brinorel.shared.repository.conversation.ConversationRepository> conversationRepositoryProvider;
  private Provider<com.brinorel.AppConfig> appConfigProvider;
  private Provider<com.brinorel.shared.repository.inbox.InboxRemoteSource> inboxRemoteSourceProvider;
  private Provider<com.brinorel.feature.massmessage.recipientlist.repository.RecipientRepository> recipientRepositoryProvider;
  private Provider<com.brinorel.shared.repository.massmessage.MassMessageRepository> massMessageRepositoryProvider;
  /**
   * Read by the base activity step and by the settings, login and blocked member fragments. The
   * shared live invite fragment does not use it.
   */
  private Provider<com.brinorel.base.mvp.EventBus> eventBusProvider;
  private Provider<com.brinorel.shared.repository.inbox.InboxRepository> inboxRepositoryProvider;
  private com.brinorel.common.content.ContentModule contentModule;
  private Provider<com.brinorel.base.util.screen.ScreenHelper> screenHelperProvider;
  private com.brinorel.feature.main.MainModule mainModule;
  private Provider<com.brinorel.shared.repository.referral.ReferralRepository> referralRepositoryProvider;
  private Provider<com.brinorel.settings.bluetooth.BluetoothDeviceStore> bluetoothDeviceStoreProvider;
  private Provider<ActionsApi> actionsApiProvider;
  private Provider<com.brinorel.feature.videocall.VideoCallSession> videoCallSessionProvider;
  private Provider<com.brinorel.feature.videocall.VideoCallPresenter> videoCallPresenterProvider;
  private Provider<com.brinorel.data.worker.loader.highlight.HighlightLoader> highlightLoaderProvider;
  private Provider<com.brinorel.settings.golive.actions.repository.ActionRequestsRepository> actionRequestsRepositoryProvider;
  private Provider<com.brinorel.shared.repository.relation.RelationRepository> relationRepositoryProvider;
  private Provider<com.brinorel.shared.repository.highlight.HighlightRepository> highlightRepositoryProvider;
  private Provider<com.brinorel.data.worker.loader.profilepicture.ProfilePictureLoader> profilePictureLoaderProvider;
  private Provider<com.brinorel.notification.NotificationBuilder> notificationBuilderProvider;
  private Provider<com.brinorel.base.util.AppUpdateChecker> appUpdateChecker;
  private Provider<com.brinorel.shared.appconfig.AppConfigStore> appConfigStoreProvider;
  private Provider<NativeLoggerConfig> nativeLoggerConfigProvider;
  private Provider<com.brinorel.base.util.CacheManager> cacheProvider;
  private Provider<com.brinorel.shared.repository.livestate.LiveStateRepository> liveStateRepositoryProvider;
  /**
   * Held as a module object rather than a Provider. mainPresenterFactory passes it to
   * AppModuleProviders.provideNavigator every time a navigation controller is built.
   */
  private AppModule appModule;
  private Provider<NativeLoggerApi> nativeLoggerApiProvider;
  private StreamModule streamModule;
  private Provider<com.brinorel.feature.live.streaming.LiveStreamController> liveStreamProvider;
  private Provider<com.brinorel.logger.mobile.MobileLogger> mobileLoggerProvider;
  private ContextModule contextModule;
  /**
   * Every use case built here except ValidateProfileUseCase takes this value together with its own
   * new ThreadExecutor. Whether all of them get the same thread object depends on how this
   * provider is bound.
   */
  private Provider<com.brinorel.core.domain.PostExecutionThread> postExecutionThreadProvider;
  private Provider<SharedLiveLogger> sharedLiveLoggerProvider;
  private Provider<com.google.gson.Gson> gsonProvider;
  private Provider<com.brinorel.shared.repository.mycontent.MyContentRepository> myContentRepositoryProvider;
  private Provider<com.brinorel.shared.repository.profile.ProfileRepository> profileRepositoryProvider;
  private Provider<com.brinorel.base.util.ResourceProvider> resourceProvider;
  private Provider<com.brinorel.shared.prefs.AppPreferences> appPreferencesProvider;
  private Provider<com.brinorel.feature.conversation.common.ConversationManager> conversationManagerProvider;
  private Provider<com.brinorel.shared.repository.member.MemberRepository> memberRepositoryProvider;
  private com.brinorel.feature.conversation.usecase.LoadConversationUseCase loadConversationUseCase;
  private Provider<com.brinorel.shared.repository.live.LiveRepository> liveRepositoryProvider;
  private Provider<com.brinorel.shared.core.AppDispatcher> dispatcherProvider;
  private Provider<com.brinorel.statistics.tracker.EventTracker> eventTrackerProvider;
  private Provider<com.brinorel.shared.repository.story.MyStoryRepository> myStoryRepositoryProvider;
  private Provider<com.brinorel.statistics.tracker.ScreenTracker> screenTrackerProvider;
  private com.brinorel.feature.conversation.mapper.MessageMapper messageMapper;
  private com.brinorel.feature.live.streaming.ui.error.LiveErrorMapper liveErrorMapper;
  private Provider<NotificationsServiceApi> notificationsApiProvider;
  private com.brinorel.feature.conversation.mapper.AttachmentMapper attachmentMapper;
  private Provider<com.brinorel.feature.live.streaming.ui.error.LiveErrorHandler> liveErrorHandlerProvider;
  private Provider<com.brinorel.shared.prefs.UserPreferences> userPreferencesProvider;
  private Provider<com.brinorel.shared.repository.notification.NotificationRemoteSource> notificationRemoteSourceProvider;
  private com.brinorel.feature.conversation.usecase.DeleteMessageUseCase deleteMessageUseCase;
  private Provider<CompetitionsApi> competitionsApiProvider;
  /**
   * Despite the missing Provider suffix this is a Provider like the others, so each use reads it
   * through get(). It is passed to several presenters, repositories and views.
   */
  private Provider<com.brinorel.shared.core.AuthTokenStore> authTokenStore;
  private com.brinorel.shared.media.MediaModule mediaModule;
  private com.brinorel.feature.conversation.usecase.MarkReadUseCase markReadUseCase;
  private Provider<com.brinorel.shared.repository.competition.CompetitionRemoteSource> competitionRemoteSourceProvider;
  private Provider<com.brinorel.shared.repository.story.StoryRepository> storyRepositoryProvider;
  private Provider<com.brinorel.shared.repository.notification.NotificationRepository> notificationRepositoryProvider;
  private com.brinorel.feature.conversation.usecase.SendTypingUseCase sendTypingUseCase;
  private Provider<com.brinorel.shared.repository.competition.CompetitionRepository> competitionRepositoryProvider;
  private Provider<com.brinorel.notificationhistory.NotificationHistoryStore> notificationHistoryProvider;
  private Provider<com.brinorel.feature.sharedlive.SharedLiveRepository> sharedLiveRepositoryProvider;
  private Provider<com.brinorel.feature.sharedlive.SharedLiveManager> sharedLiveManagerProvider;
  private Provider<com.brinorel.feature.conversation.common.MessageQueue> messageQueueProvider;
  private Provider<com.brinorel.shared.repository.content.ContentRemoteSource> contentRemoteSourceProvider;
  private Provider<com.brinorel.data.worker.loader.story.StoryLoader> storyLoaderProvider;
  private Provider<com.brinorel.shared.repository.content.ContentRepository> contentRepositoryProvider;
  private Provider<com.brinorel.feature.conversation.common.MessageDraftStore> messageDraftStoreProvider;

  /**
   * Runs the four base activity steps (context bundle, event bus, account, screen helper) and then
   * sets the bluetooth device store from blProvider. Unlike the other activities here, it has no
   * presenter step.
   */
  private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
    // createContextBundle is called once for each injection. Each activity therefore receives
    // whatever that single call returns, not a value kept in a field of this class.
    com.brinorel.base.mvp.BaseActivityInjector.injectContextBundle(instance, createContextBundle());
    com.brinorel.base.mvp.BaseActivityInjector.injectEventBus(instance, this.eventBusProvider.get());
    com.brinorel.base.mvp.BaseActivityInjector.injectAccount(instance, this.accountProvider.get());
    com.brinorel.base.mvp.BaseActivityInjector.injectScreenHelper(instance, this.screenHelperProvider.get());
    com.brinorel.settings.SettingsActivityInjector.injectBluetoothDeviceStore(instance, this.blProvider.get());
    return instance;
  }

  /**
   * A new presenter comes from each call. The arguments follow the constructor order: repository,
   * mapper, tracker, token store, UI scheduler, resource provider.
   */
  private ActionRequestsSettingsPresenter actionRequestsSettingsPresenter() {
    return new ActionRequestsSettingsPresenter(this.actionRequestsRepositoryProvider.get(),
        createActionRequestsMapper(), createActionRequestsTracker(), this.authTokenStore.get(),
        createUiScheduler(), this.resourceProvider.get());
  }

  /**
   * This plural conversations use case gets only the executor and the post-execution thread.
   * Unlike createGetConversationUseCase, no repository is passed to it.
   */
  private com.brinorel.feature.conversation.usecase.GetConversationsUseCase createGetConversationsUseCase() {
    return new com.brinorel.feature.conversation.usecase.GetConversationsUseCase(
        new com.brinorel.core.domain.ThreadExecutor(), this.postExecutionThreadProvider.get());
  }

  /**
   * The post-execution thread comes first and the executor second here. Most other use cases in
   * this class take them the other way round, so check the order against each constructor when
   * adding arguments.
   */
  private com.brinorel.common.live.usecase.GetLiveUseCase createGetLiveUseCase() {
    return new com.brinorel.common.live.usecase.GetLiveUseCase(this.postExecutionThreadProvider.get(),
        new com.brinorel.core.domain.ThreadExecutor(), this.liveRepositoryProvider.get());
  }

  private com.brinorel.feature.influencery.mystory.preview.usecase.GetStoryPreviewUseCase createGetStoryPreviewUseCase() {
    return new com.brinorel.feature.influencery.mystory.preview.usecase.GetStoryPreviewUseCase(
        new com.brinorel.core.domain.ThreadExecutor(), this.postExecutionThreadProvider.get(),
        this.highlightRepositoryProvider.get(), this.highlightLoaderProvider.get());
  }

  /**
   * Each sender gets its own new TextMessageMapper and MessageSenderRequestValidator, plus a
   * conversation presenter, state controller, formatter, media mapper and rate limiter from their
   * create calls. The conversation manager, message queue, dispatcher and resource provider come
   * from providers.
   */
  private com.brinorel.feature.conversation.common.messagesender.MessageSender createMessageSender() {
    return new com.brinorel.feature.conversation.common.messagesender.MessageSender(
        this.conversationManagerProvider.get(),
        new com.brinorel.feature.conversation.mapper.TextMessageMapper(), newConversationPresenter(),
        createConversationStateController(), createMessageFormatter(), this.messageQueueProvider.get(),
        createMessageMediaMapper(), this.dispatcherProvider.get(), this.resourceProvider.get(),
        new MessageSenderRequestValidator(), createMessageRateLimiter());
  }

  /**
   * The presenter reads recipientRepositoryProvider directly. Its GetRecipientsUseCase reads
   * massMessageRepositoryProvider, so the one screen draws on two repositories.
   */
  private RecipientListPresenter recipientListPresenterFactory() {
    return new RecipientListPresenter(createUiScheduler(), this.recipientRepositoryProvider.get(),
        createGetRecipientsUseCase());
  }

  /**
   * The inbox use case takes its data from memberRepositoryProvider. threadsPresenterFactory
   * builds one of these for each ThreadsPresenter it creates.
   */
  private com.brinorel.inbox.usecase.GetInboxUseCase createGetInboxUseCase() {
    return new com.brinorel.inbox.usecase.GetInboxUseCase(new com.brinorel.core.domain.ThreadExecutor(),
        this.postExecutionThreadProvider.get(), this.memberRepositoryProvider.get());
  }

  /**
   * The presenter is set through the shared dialog injector first, then the dialog's own injector
   * sets a new BattleResultMapper. Each dialog instance gets a separate mapper.
   */
  private com.brinorel.feature.live.battlemode.result.BattleModeResultDialog injectBattleModeResultDialog(
      com.brinorel.feature.live.battlemode.result.BattleModeResultDialog instance) {
    com.brinorel.base.mvp.BaseDialogInjector.injectPresenter(instance, createBattleModeResultPresenter());
    com.brinorel.feature.live.battlemode.result.BattleModeResultDialogInjector.injectResultMapper(instance,
        new com.brinorel.common.live.mapper.BattleResultMapper());
    return instance;
  }

  /**
   * The view has one member. Each injected view gets the presenter from its own
   * createLiveVipGoalPresenter call.
   */
  private LiveVipGoalView injectLiveVipGoalView(LiveVipGoalView instance) {
    com.brinorel.feature.live.vip.goal.LiveVipGoalViewInjector.injectPresenter(instance, createLiveVipGoalPresenter());
    return instance;
  }

  /**
   * Follows the fragment pattern used here: event bus through the base fragment injector, then the
   * presenter through the presenter fragment injector.
   */
  private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
    com.brinorel.base.mvp.BaseFragmentInjector.injectEventBus(instance, this.eventBusProvider.get());
    com.brinorel.base.mvp.BasePresenterFragmentInjector.injectPresenter(instance, createSettingsPresenter());
    return instance;
  }

  /**
   * Wraps the ActionsApi client from its provider. In this class it is called only from
   * createActionsRepository.
   */
  private com.brinorel.shared.repository.actions.ActionsRemoteSource createActionsRemoteSource() {
    return new com.brinorel.shared.repository.actions.ActionsRemoteSource(this.actionsApiProvider.get());
  }

  /**
   * Standard use case shape: new executor, shared post-execution thread, and the my-content
   * repository as the data source.
   */
  private com.brinorel.feature.mycontent.usecase.GetMyContentUseCase createGetMyContentUseCase() {
    return new com.brinorel.feature.mycontent.usecase.GetMyContentUseCase(new com.brinorel.core.domain.ThreadExecutor(),
        this.postExecutionThreadProvider.get(), this.myContentRepositoryProvider.get());
  }

  /**
   * Like createGetLiveUseCase, this puts the post-execution thread before the executor, then adds
   * the live state repository.
   */
  private com.brinorel.common.live.usecase.GetLiveStateUseCase createGetLiveStateUseCase() {
    return new com.brinorel.common.live.usecase.GetLiveStateUseCase(this.postExecutionThreadProvider.get(),
        new com.brinorel.core.domain.ThreadExecutor(), this.liveStateRepositoryProvider.get());
  }

  /**
   * Gets both the story repository and the story loader, so it has two sources where the plain
   * story use case has one.
   */
  private com.brinorel.common.content.story.usecase.LoadStoriesUseCase createLoadStoriesUseCase() {
    return new com.brinorel.common.content.story.usecase.LoadStoriesUseCase(new com.brinorel.core.domain.ThreadExecutor(),
        this.postExecutionThreadProvider.get(), this.storyRepositoryProvider.get(), this.storyLoaderProvider.get());
  }

  /**
   * The three resolver, parser and mapper helpers come from their create calls. The value from
   * esProvider is passed last.
   */
  private com.brinorel.shared.navigation.NavigationRouter createNavigationRouter() {
    return new com.brinorel.shared.navigation.NavigationRouter(createScreenResolver(), createDeepLinkParser(),
        createRouteMapper(), this.esProvider.get());
  }

  /**
   * The only use case here that gets no post-execution thread; it is given just a new
   * ThreadExecutor.
   */
  private com.brinorel.feature.profile.usecase.validation.ValidateProfileUseCase createValidateProfileUseCase() {
    return new com.brinorel.feature.profile.usecase.validation.ValidateProfileUseCase(
        new com.brinorel.core.domain.ThreadExecutor());
  }

  /**
   * Sets only the live stream controller. createAdminFeedbackPresenter reads the same provider;
   * whether the two share one controller depends on that provider's binding.
   */
  private BattleVersusView injectBattleVersusView(BattleVersusView instance) {
    com.brinorel.feature.live.battlemode.versus.BattleVersusViewInjector.injectLiveStreamController(instance,
        this.liveStreamProvider.get());
    return instance;
  }

  /**
   * Event bus and presenter are set the way the other fragments set them, then the login injector
   * adds the value from apProvider.
   */
  private com.brinorel.login.LoginFragment injectLogin(com.brinorel.login.LoginFragment instance) {
    com.brinorel.base.mvp.BaseFragmentInjector.injectEventBus(instance, this.eventBusProvider.get());
    com.brinorel.base.mvp.BasePresenterFragmentInjector.injectPresenter(instance, buildLoginPresenter());
    com.brinorel.login.LoginFragmentInjector.injectAppPreferences(instance, this.apProvider.get());
    return instance;
  }

  /**
   * The longest activity injection. It runs the four base steps, sets the presenter, then adds a
   * new permission checker, a video call helper, the error handler, apProvider's value, the
   * logger, a session manager and esProvider's value, in that order.
   */
  private SharedLiveActivity injectSharedLiveActivity2(SharedLiveActivity instance) {
    com.brinorel.base.mvp.BaseActivityInjector.injectContextBundle(instance, createContextBundle());
    com.brinorel.base.mvp.BaseActivityInjector.injectEventBus(instance, this.eventBusProvider.get());
    com.brinorel.base.mvp.BaseActivityInjector.injectAccount(instance, this.accountProvider.get());
    com.brinorel.base.mvp.BaseActivityInjector.injectScreenHelper(instance, this.screenHelperProvider.get());
    com.brinorel.base.mvp.BasePresenterActivityInjector.injectPresenter(instance, createSharedLivePresenter());
    com.brinorel.feature.sharedlive.SharedLiveActivityInjector.injectPermissionChecker(instance,
        new com.brinorel.feature.sharedlive.SharedLivePermissionChecker());
    // createVideoCallHelper is also called by injectMainActivity2. Each injection makes its own
    // call.
    com.brinorel.feature.sharedlive.SharedLiveActivityInjector.injectVideoCallHelper(instance, createVideoCallHelper());
    com.brinorel.feature.sharedlive.SharedLiveActivityInjector.injectLiveErrorHandler(instance,
        this.liveErrorHandlerProvider.get());
    com.brinorel.feature.sharedlive.SharedLiveActivityInjector.injectAppPreferences(instance, this.apProvider.get());
    com.brinorel.feature.sharedlive.SharedLiveActivityInjector.injectLogger(instance, this.sharedLiveLoggerProvider.get());
    com.brinorel.feature.sharedlive.SharedLiveActivityInjector.injectSessionManager(instance, buildLiveSessionManager());
    com.brinorel.feature.sharedlive.SharedLiveActivityInjector.injectUserPreferences(instance, this.esProvider.get());
    return instance;
  }

  /**
   * Each call builds a fresh ActionsRemoteSource through createActionsRemoteSource and pairs it
   * with the token store.
   */
  private com.brinorel.shared.repository.actions.ActionsRepository createActionsRepository() {
    return new com.brinorel.shared.repository.actions.ActionsRepository(createActionsRemoteSource(),
        this.authTokenStore.get());
  }

  /**
   * Uses the same profile repository provider as createGetProfileUseCase.
   * editProfileMcPresenterFactory passes both use cases to its presenter.
   */
  private com.brinorel.common.profile.usecase.UpdateProfileUseCase createUpdateProfileUseCase() {
    return new com.brinorel.common.profile.usecase.UpdateProfileUseCase(new com.brinorel.core.domain.ThreadExecutor(),
        this.postExecutionThreadProvider.get(), this.profileRepositoryProvider.get());
  }

  /**
   * Combines member, relation and profile repositories with esProvider's value, after the usual
   * executor and post-execution thread.
   */
  private com.brinorel.feature.profilewithhighlights.usecase.GetProfileWithHighlightsUseCase createGetProfileWithHighlightsUseCase() {
    return new com.brinorel.feature.profilewithhighlights.usecase.GetProfileWithHighlightsUseCase(
        new com.brinorel.core.domain.ThreadExecutor(), this.postExecutionThreadProvider.get(),
        this.memberRepositoryProvider.get(), this.relationRepositoryProvider.get(),
        this.profileRepositoryProvider.get(), this.esProvider.get());
  }

  /**
   * Reads only the highlight repository. The add and save highlight use cases also take a loader
   * or the story repository.
   */
  private com.brinorel.common.content.story.usecase.GetHighlightsUseCase createGetHighlightsUseCase() {
    return new com.brinorel.common.content.story.usecase.GetHighlightsUseCase(new com.brinorel.core.domain.ThreadExecutor(),
        this.postExecutionThreadProvider.get(), this.highlightRepositoryProvider.get());
  }

  /**
   * Returns a NavigationController despite the name, and builds a new one on every call. Injecting
   * one MainActivity calls it twice, once directly and once inside mainFeedFactory, so the
   * activity and its HomeFeed hold two separate controller objects. injectManageHighlightActivity2
   * calls it a third way.
   */
  private com.brinorel.shared.navigation.NavigationController mainPresenterFactory() {
    return new com.brinorel.shared.navigation.NavigationController(AppModuleProviders.provideNavigator(this.appModule),
        this.esProvider.get());
  }

  /**
   * Gets a new FeatureFlagRepository, a profile presenter, a referral use case, a UI scheduler and
   * a new ReferralLinkMapper. The token store is passed first.
   */
  private ReferFriendPresenter referFriendPresenterFactory() {
    return new ReferFriendPresenter(this.authTokenStore.get(), createFeatureFlagRepository(),
        createProfilePresenter(), createGetReferralUseCase(), createUiScheduler(),
        new com.brinorel.feature.refer.mapper.ReferralLinkMapper());
  }

  /**
   * Needs only the resource provider, so the mapper's output draws on app resources through it.
   */
  private com.brinorel.feature.profile.mapper.ProfileFieldMapper createProfileFieldMapper() {
    return new com.brinorel.feature.profile.mapper.ProfileFieldMapper(this.resourceProvider.get());
  }

  /**
   * Same two fragment steps as the settings fragment: event bus first, then a presenter from
   * createBlockedMemberPresenter.
   */
  private BlockedMemberFragment injectBlockedMember(BlockedMemberFragment instance) {
    com.brinorel.base.mvp.BaseFragmentInjector.injectEventBus(instance, this.eventBusProvider.get());
    com.brinorel.base.mvp.BasePresenterFragmentInjector.injectPresenter(instance, createBlockedMemberPresenter());
    return instance;
  }

  /**
   * Runs the four base steps and the presenter step, then the MainActivityMembers injector for
   * shared home members, then MainActivityInjector for members of this activity. One injection
   * calls createContextBundle, createMainPresenter, mainFeedFactory, createSearchPresenter,
   * createVideoCallHelper, createAppLogger, mainPresenterFactory, createLiveStreamingRepository
   * and createMediaPresenter once each.
   */
  private MainActivity injectMainActivity2(MainActivity instance) {
    com.brinorel.base.mvp.BaseActivityInjector.injectContextBundle(instance, createContextBundle());
    com.brinorel.base.mvp.BaseActivityInjector.injectEventBus(instance, this.eventBusProvider.get());
    com.brinorel.base.mvp.BaseActivityInjector.injectAccount(instance, this.accountProvider.get());
    com.brinorel.base.mvp.BaseActivityInjector.injectScreenHelper(instance, this.screenHelperProvider.get());
    com.brinorel.base.mvp.BasePresenterActivityInjector.injectPresenter(instance, createMainPresenter());
    com.brinorel.common.home.MainActivityMembers.injectDispatcher(instance, this.dispatcherProvider.get());
    com.brinorel.common.home.MainActivityMembers.injectAppPreferences(instance, this.apProvider.get());
    com.brinorel.common.home.MainActivityMembers.injectUserPreferences(instance, this.esProvider.get());
    // mainFeedFactory builds its own NavigationController, separate from the one set on the
    // activity below.
    com.brinorel.common.home.MainActivityMembers.injectHomeFeed(instance, mainFeedFactory());
    com.brinorel.common.home.MainActivityMembers.injectSearchPresenter(instance, createSearchPresenter());
    com.brinorel.common.home.MainActivityMembers.injectVideoCallPresenter(instance, this.videoCallPresenterProvider.get());
    com.brinorel.common.home.MainActivityMembers.injectVideoCallHelper(instance, createVideoCallHelper());
    com.brinorel.common.home.MainActivityMembers.injectAppLogger(instance, createAppLogger());
    com.brinorel.feature.main.MainActivityInjector.injectNavigationController(instance, mainPresenterFactory());
    com.brinorel.feature.main.MainActivityInjector.injectCacheManager(instance, this.cacheProvider.get());
    com.brinorel.feature.main.MainActivityInjector.injectLiveStreamingRepository(instance, createLiveStreamingRepository());
    com.brinorel.feature.main.MainActivityInjector.injectAppConfig(instance, this.appConfigProvider.get());
    com.brinorel.feature.main.MainActivityInjector.injectMobileLogger(instance, this.mobileLoggerProvider.get());
    com.brinorel.feature.main.MainActivityInjector.injectMediaPresenter(instance, createMediaPresenter());
    return instance;
  }

  /**
   * Uses only the MVP fragment injector, so this fragment gets a presenter but no event bus.
   */
  private SharedLiveInviteFragment injectSharedLiveInvite(SharedLiveInviteFragment instance) {
    com.brinorel.base.mvp.BaseMvpFragmentInjector.injectPresenter(instance, createSharedLiveInvitePresenter());
    return instance;
  }

  /**
   * The presenter's single dependency is the live stream controller from liveStreamProvider.
   */
  private AdminFeedbackPresenter createAdminFeedbackPresenter() {
    return new AdminFeedbackPresenter(this.liveStreamProvider.get());
  }

  /**
   * Backed by the my-story repository. The common story use cases below use
   * storyRepositoryProvider instead.
   */
  private com.brinorel.feature.mystory.usecase.GetMyStoryUseCase createGetMyStoryUseCase() {
    return new com.brinorel.feature.mystory.usecase.GetMyStoryUseCase(new com.brinorel.core.domain.ThreadExecutor(),
        this.postExecutionThreadProvider.get(), this.myStoryRepositoryProvider.get());
  }

  /**
   * Paired with createUpdateProfileUseCase; both read profileRepositoryProvider.
   */
  private com.brinorel.common.profile.usecase.GetProfileUseCase createGetProfileUseCase() {
    return new com.brinorel.common.profile.usecase.GetProfileUseCase(new com.brinorel.core.domain.ThreadExecutor(),
        this.postExecutionThreadProvider.get(), this.profileRepositoryProvider.get());
  }

  /**
   * Reads only storyRepositoryProvider, with no loader, unlike createLoadStoriesUseCase.
   */
  private com.brinorel.common.content.story.usecase.GetStoryUseCase createGetStoryUseCase() {
    return new com.brinorel.common.content.story.usecase.GetStoryUseCase(new com.brinorel.core.domain.ThreadExecutor(),
        this.postExecutionThreadProvider.get(), this.storyRepositoryProvider.get());
  }

  /**
   * Each feed gets its own navigator, tab provider, unread count use case, session checker and a
   * new NavigationController from mainPresenterFactory. The resource provider and esProvider's
   * value are shared through their providers.
   */
  private com.brinorel.common.home.HomeFeed mainFeedFactory() {
    return new com.brinorel.common.home.HomeFeed(createHomeNavigator(), createHomeTabProvider(),
        createUnreadCountUseCase(), this.resourceProvider.get(), this.esProvider.get(), createSessionChecker(),
        mainPresenterFactory());
  }

  /**
   * Besides the executor and post-execution thread, this use case gets the OAuth20Api client and
   * the token store.
   */
  private com.brinorel.feature.videocall.VideoCallAuthUseCase createVideoCallAuthUseCase() {
    return new com.brinorel.feature.videocall.VideoCallAuthUseCase(new com.brinorel.core.domain.ThreadExecutor(),
        this.postExecutionThreadProvider.get(), this.oauthApiProvider.get(), this.authTokenStore.get());
  }

  /**
   * Shares conversationManagerProvider with createMessageSender. It takes the message draft store
   * instead of the message queue and gets its own new MessageSenderRequestValidator.
   */
  private com.brinorel.feature.conversation.common.messagesender.QuickMessageSender createQuickMessageSender() {
    return new com.brinorel.feature.conversation.common.messagesender.QuickMessageSender(
        this.conversationManagerProvider.get(), new MessageSenderRequestValidator(),
        this.messageDraftStoreProvider.get(), createQuickMessageMapper());
  }

  /**
   * Sets a presenter from createBluetoothConnectionPresenter and a new BluetoothWarningHelper for
   * each view.
   */
  private BluetoothDeviceConnectionView injectBluetoothDeviceConnectionView(BluetoothDeviceConnectionView instance) {
    com.brinorel.feature.live.bluetooth.BluetoothDeviceConnectionViewInjector.injectPresenter(instance,
        createBluetoothConnectionPresenter());
    com.brinorel.feature.live.bluetooth.BluetoothDeviceConnectionViewInjector.injectWarningHelper(instance,
        new com.brinorel.settings.bluetooth.warning.BluetoothWarningHelper());
    return instance;
  }

  /**
   * Sets three values from providers and no presenter: apProvider's value, esProvider's value and
   * the token store.
   */
  private com.brinorel.feature.main.menu.MainMenuView injectMainFeature(com.brinorel.feature.main.menu.MainMenuView instance) {
    com.brinorel.feature.main.menu.MainMenuViewInjector.injectAppPreferences(instance, this.apProvider.get());
    com.brinorel.feature.main.menu.MainMenuViewInjector.injectUserPreferences(instance, this.esProvider.get());
    com.brinorel.feature.main.menu.MainMenuViewInjector.injectAuthTokenStore(instance, this.authTokenStore.get());
    return instance;
  }

  /**
   * The shared LogWorkerInjector sets four members first: log uploader, app config store, Gson and
   * native logger config. The worker's own members injector then adds the shared live logger and
   * the native logger API.
   */
  private SharedLiveLogWorker injectSharedLiveLogWorker(SharedLiveLogWorker instance) {
    com.brinorel.logger.LogWorkerInjector.injectLogUploader(instance, createLogUploader());
    com.brinorel.logger.LogWorkerInjector.injectAppConfigStore(instance, this.appConfigStoreProvider.get());
    com.brinorel.logger.LogWorkerInjector.injectGson(instance, this.gsonProvider.get());
    com.brinorel.logger.LogWorkerInjector.injectNativeLoggerConfig(instance, this.nativeLoggerConfigProvider.get());
    SharedLiveLogWorker_MembersInjector.injectLogger(instance, this.sharedLiveLoggerProvider.get());
    SharedLiveLogWorker_MembersInjector.injectNativeLoggerApi(instance, this.nativeLoggerApiProvider.get());
    return instance;
  }

  /**
   * Each call returns a new repository. referFriendPresenterFactory and threadsPresenterFactory
   * each get their own.
   */
  private com.brinorel.shared.appconfig.FeatureFlagRepository createFeatureFlagRepository() {
    return new com.brinorel.shared.appconfig.FeatureFlagRepository(createFeatureFlagSource(), this.authTokenStore.get());
  }

  /**
   * Reads messages through conversationRepositoryProvider, the same provider used by
   * createGetConversationUseCase.
   */
  private com.brinorel.chat.usecase.GetMessagesUseCase createGetMessagesUseCase() {
    return new com.brinorel.chat.usecase.GetMessagesUseCase(new com.brinorel.core.domain.ThreadExecutor(),
        this.postExecutionThreadProvider.get(), this.conversationRepositoryProvider.get());
  }

  /**
   * Loads through profilePictureLoaderProvider rather than the profile repository.
   */
  private com.brinorel.feature.profile.usecase.GetProfilePictureUseCase createGetProfilePictureUseCase() {
    return new com.brinorel.feature.profile.usecase.GetProfilePictureUseCase(new com.brinorel.core.domain.ThreadExecutor(),
        this.postExecutionThreadProvider.get(), this.profilePictureLoaderProvider.get());
  }

  /**
   * Takes both the highlight and story repositories. The add use case instead takes the highlight
   * repository and the highlight loader.
   */
  private com.brinorel.common.content.story.usecase.SaveHighlightUseCase createSaveHighlightUseCase() {
    return new com.brinorel.common.content.story.usecase.SaveHighlightUseCase(new com.brinorel.core.domain.ThreadExecutor(),
        this.postExecutionThreadProvider.get(), this.highlightRepositoryProvider.get(),
        this.storyRepositoryProvider.get());
  }

  /**
   * Builds a new NumberFormatter and ViewerCountMapper for each mapper; only the resource provider
   * is shared.
   */
  private com.brinorel.feature.live.watcherlist.mapper.WatcherMapper createWatcherMapper() {
    return new com.brinorel.feature.live.watcherlist.mapper.WatcherMapper(
        new com.brinorel.ui.format.number.NumberFormatter(), new com.brinorel.common.live.mapper.ViewerCountMapper(),
        this.resourceProvider.get());
  }

  /**
   * This constructor takes the repository first, then the post-execution thread, then the
   * executor, which differs from the other use cases here.
   */
  private com.brinorel.feature.mycontent.usecase.UploadContentUseCase createUploadContentUseCase() {
    return new com.brinorel.feature.mycontent.usecase.UploadContentUseCase(this.contentRepositoryProvider.get(),
        this.postExecutionThreadProvider.get(), new com.brinorel.core.domain.ThreadExecutor());
  }

  /**
   * Twelve arguments, built fresh on each call except the provider values. They include an inbox
   * use case, a new FeatureFlagRepository and the thread state and filter holders from their
   * providers.
   */
  private ThreadsPresenter threadsPresenterFactory() {
    return new ThreadsPresenter(createThreadsRepository(), createDeleteThreadUseCase(), createLiveFeedPresenter(),
        createThreadActionsUseCase(), createGetInboxUseCase(), createMarkThreadReadUseCase(),
        this.authTokenStore.get(), createUiScheduler(), this.threadStateProvider.get(),
        this.threadFilterProvider.get(), createThreadFilterUseCase(), createFeatureFlagRepository());
  }

  /**
   * Only the five steps shared by the presenter activities: the four base members, then the
   * presenter from createMaintenancePresenter.
   */
  private MaintenanceActivity injectMaintenanceActivity2(MaintenanceActivity instance) {
    com.brinorel.base.mvp.BaseActivityInjector.injectContextBundle(instance, createContextBundle());
    com.brinorel.base.mvp.BaseActivityInjector.injectEventBus(instance, this.eventBusProvider.get());
    com.brinorel.base.mvp.BaseActivityInjector.injectAccount(instance, this.accountProvider.get());
    com.brinorel.base.mvp.BaseActivityInjector.injectScreenHelper(instance, this.screenHelperProvider.get());
    com.brinorel.base.mvp.BasePresenterActivityInjector.injectPresenter(instance, createMaintenancePresenter());
    return instance;
  }

  /**
   * No base injector is used; every member of the service is set one by one.
   */
  private SharedLiveService injectSharedLiveService2(SharedLiveService instance) {
    com.brinorel.feature.sharedlive.SharedLiveServiceInjector.injectNotificationBuilder(instance,
        this.notificationBuilder2.get());
    // The service gets its own context bundle call, just like each activity injection.
    com.brinorel.feature.sharedlive.SharedLiveServiceInjector.injectContextBundle(instance, createContextBundle());
    com.brinorel.feature.sharedlive.SharedLiveServiceInjector.injectSharedLiveManager(instance,
        this.sharedLiveManagerProvider.get());
    com.brinorel.feature.sharedlive.SharedLiveServiceInjector.injectLogger(instance, this.sharedLiveLoggerProvider.get());
    com.brinorel.feature.sharedlive.SharedLiveServiceInjector.injectAppPreferences(instance, this.apProvider.get());
    com.brinorel.feature.sharedlive.SharedLiveServiceInjector.injectVideoCallSession(instance,
        this.championshipRepository.get());
    com.brinorel.feature.sharedlive.SharedLiveServiceInjector.injectAppUpdateChecker(instance, this.appUpdateChecker.get());
    return instance;
  }

  /**
   * Wraps whatever createAppConfigApiSource returns. Nothing else is passed in.
   */
  private com.brinorel.shared.appconfig.AppConfigLoader createAppConfigLoader() {
    return new com.brinorel.shared.appconfig.AppConfigLoader(createAppConfigApiSource());
  }

  /**
   * Combines a conversation feed, an action mapper and a block use case, each from its own create
   * call.
   */
  private com.brinorel.feature.conversation.common.ConversationActionHandler createConversationActionHandler() {
    return new com.brinorel.feature.conversation.common.ConversationActionHandler(createConversationFeed(),
        createConversationActionMapper(), createBlockUseCase());
  }

  /**
   * The source is massMessageRepositoryProvider. recipientListPresenterFactory also passes
   * recipientRepositoryProvider to the presenter itself.
   */
  private com.brinorel.feature.massmessage.recipientlist.usecase.GetRecipientsUseCase createGetRecipientsUseCase() {
    return new com.brinorel.feature.massmessage.recipientlist.usecase.GetRecipientsUseCase(
        new com.brinorel.core.domain.ThreadExecutor(), this.postExecutionThreadProvider.get(),
        this.massMessageRepositoryProvider.get());
  }

  /**
   * Takes the highlight repository and the highlight loader, the same pair that
   * createGetStoryPreviewUseCase uses.
   */
  private com.brinorel.common.content.story.usecase.AddHighlightUseCase createAddHighlightUseCase() {
    return new com.brinorel.common.content.story.usecase.AddHighlightUseCase(new com.brinorel.core.domain.ThreadExecutor(),
        this.postExecutionThreadProvider.get(), this.highlightRepositoryProvider.get(),
        this.highlightLoaderProvider.get());
  }

  /**
   * Each mapper gets its own new BlockedDateFormatter.
   */
  private com.brinorel.blocked.mapper.BlockedMemberMapper createBlockedMemberMapper() {
    return new com.brinorel.blocked.mapper.BlockedMemberMapper(new com.brinorel.blocked.mapper.BlockedDateFormatter());
  }

  /**
   * The single conversation use case takes conversationRepositoryProvider, which the plural
   * createGetConversationsUseCase does not.
   */
  private com.brinorel.feature.conversation.usecase.GetConversationUseCase createGetConversationUseCase() {
    return new com.brinorel.feature.conversation.usecase.GetConversationUseCase(
        new com.brinorel.core.domain.ThreadExecutor(), this.postExecutionThreadProvider.get(),
        this.conversationRepositoryProvider.get());
  }

  /**
   * Runs the five presenter activity steps, then sets a new NavigationController from
   * mainPresenterFactory and a search presenter. Both are built separately from the ones given to
   * MainActivity.
   */
  private ManageHighlightActivity injectManageHighlightActivity2(ManageHighlightActivity instance) {
    com.brinorel.base.mvp.BaseActivityInjector.injectContextBundle(instance, createContextBundle());
    com.brinorel.base.mvp.BaseActivityInjector.injectEventBus(instance, this.eventBusProvider.get());
    com.brinorel.base.mvp.BaseActivityInjector.injectAccount(instance, this.accountProvider.get());
    com.brinorel.base.mvp.BaseActivityInjector.injectScreenHelper(instance, this.screenHelperProvider.get());
    com.brinorel.base.mvp.BasePresenterActivityInjector.injectPresenter(instance, createManageHighlightPresenter());
    com.brinorel.feature.influencery.managehighlight.ManageHighlightActivityInjector.injectNavigationController(instance,
        mainPresenterFactory());
    com.brinorel.feature.influencery.managehighlight.ManageHighlightActivityInjector.injectSearchPresenter(instance,
        createSearchPresenter());
    return instance;
  }

  /**
   * No base injector call and no presenter: only the token store and the user preferences.
   */
  private SharedLiveSettingsFragment injectSharedLiveSettingsFragment(SharedLiveSettingsFragment instance) {
    com.brinorel.settings.debug.SharedLiveSettingsFragmentInjector.injectAuthTokenStore(instance,
        this.authTokenStore.get());
    com.brinorel.settings.debug.SharedLiveSettingsFragmentInjector.injectUserPreferences(instance, this.esProvider.get());
    return instance;
  }

  /**
   * Reads from notificationRepositoryProvider.
   */
  private com.brinorel.notificationhistory.usecase.GetNotificationHistoryUseCase createGetNotificationHistoryUseCase() {
    return new com.brinorel.notificationhistory.usecase.GetNotificationHistoryUseCase(
        new com.brinorel.core.domain.ThreadExecutor(), this.postExecutionThreadProvider.get(),
        this.notificationRepositoryProvider.get());
  }

  /**
   * Twelve arguments: several profile use cases, a validator, a profile presenter, a new
   * ProfileStatusMapper and a new RejectedFieldMapper, with the token store last.
   */
  private EditProfileMcPresenter editProfileMcPresenterFactory() {
    return new EditProfileMcPresenter(createEditProfileUseCase(), createUiScheduler(),
        new com.brinorel.feature.profile.mapper.ProfileStatusMapper(), createProfilePresenter(),
        createProfileValidator(), this.esProvider.get(), createGetProfileUseCase(),
        createGetProfilePictureUseCase(), createUpdateProfileUseCase(), createProfileRejectionUseCase(),
        new com.brinorel.feature.profile.edit.rejected.mapper.RejectedFieldMapper(), this.authTokenStore.get());
  }

  /**
   * Like the live use cases, this passes the post-execution thread before the executor, then the
   * referral repository.
   */
  private com.brinorel.feature.refer.usecase.GetReferralUseCase createGetReferralUseCase() {
    return new com.brinorel.feature.refer.usecase.GetReferralUseCase(this.postExecutionThreadProvider.get(),
        new com.brinorel.core.domain.ThreadExecutor(), this.referralRepositoryProvider.get());
  }
}
