/*
 * Wires the application's object graph: it implements AppComponent so that activities, fragments,
 * views, services and background workers can have their injectable members filled, and so that
 * presenters, use cases, mappers and formatters can be built on demand. Long-lived collaborators
 * are read through the Provider fields with get() at the moment they are needed. The private
 * builder methods construct fresh objects with new and compose one another; for example, a
 * presenter method calls several use-case methods, and each of those calls builds its own objects
 * again. Each public override forwards to a private inject helper, which sets the target's members
 * and returns that same object.
 */
package com.brinorel.injection;
import com.brinorel.common.domain.BackgroundExecutor;
import com.brinorel.data.pushsubscription.PushSubscriptionWorker;
import com.brinorel.data.worker.compress.highlight.CompressHighlightItemImageWorker;
import com.brinorel.data.worker.compress.highlight.CompressHighlightItemVideoWorker;
import com.brinorel.data.worker.compress.message.CompressMessageImageWorker;
import com.brinorel.data.worker.compress.message.CompressMessageVideoWorker;
import com.brinorel.data.worker.upload.HighlightItemUploadingWorker;
import com.brinorel.data.worker.upload.MassMessageItemUploadingWorker;
import com.brinorel.feature.conversation.CheckAndDeleteVoiceFilesService;
import com.brinorel.feature.conversation.common.PostTextMessageWorker;
import com.brinorel.feature.conversation.common.WaitForPriceWorker;
import com.brinorel.feature.influencery.mystory.preview.tagselector.ContentCreationTagSelectorFragment;
import com.brinorel.feature.live.animation.LiveAnimationView;
import com.brinorel.feature.live.chat.ChatView;
import com.brinorel.feature.live.chat.pager.ChatPagerView;
import com.brinorel.feature.live.hotshow.length.HotShowLengthPickerFragment;
import com.brinorel.feature.live.streaming.LiveStreamingService;
import com.brinorel.feature.live.streaming.privat.PrivateLiveStreamingActivity;
import com.brinorel.feature.live.textresize.LiveTextResizeView;
import com.brinorel.feature.live.vip.VipShowPickerFragment;
import com.brinorel.feature.live.vip.goal.LiveVipGoalView;
import com.brinorel.feature.main.MainActivity;
import com.brinorel.feature.massmessage.MassMessageActivity;
import com.brinorel.feature.mycontent.post.MyContentPostPresenter;
import com.brinorel.feature.mystory.MyStoryActivity;
import com.brinorel.feature.performer.PerformerChangeActivity;
import com.brinorel.feature.profile.edit.EditProfileMcActivity;
import com.brinorel.feature.profile.edit.EditProfileSubscriptionPresenter;
import com.brinorel.feature.profile.edit.profilebioeditor.ProfileBioEditorActivity;
import com.brinorel.feature.sharedlive.SharedLiveActivity;
import com.brinorel.feature.sharedlive.SharedLiveService;
import com.brinorel.feature.splash.SplashActivity;
import com.brinorel.feature.videocall.VideoCallActivity;
import com.brinorel.logger.mobile.MobileLogWorker;
import com.brinorel.logger.stream.SharedLiveLogger;
import com.brinorel.settings.SettingsActivity;
import com.brinorel.settings.debug.FeatureFlagsSettingsFragment;
import com.brinorel.settings.debug.SoloLiveSettingsFragment;
import com.brinorel.settings.debug.VideoCallBrokerSettingsFragment;
import com.brinorel.settings.debug.pretence.PretenceFeatureFlagFragment;
import com.brinorel.settings.messenger.MessengerSettingsFragment;
import com.brinorel.settings.messenger.MessengerSettingsPresenter;
import com.brinorel.settings.videocall.VideoCallSettingsFragment;
import com.brinorel.statistics.transactions.details.TransactionDetailsPresenter;
import com.brinorel.threads.list.message.MessagesPresenter;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import org.openapitools.client.api.MessengerAttachmentApi;
import org.openapitools.client.api.MessengerServiceApi;
import org.openapitools.client.api.OAuth20Api;
import org.openapitools.client.api.ReferralApi;
import org.openapitools.client.api.SharedLiveApi;
import org.openapitools.client.api.UserServicesApi;
import org.threeten.bp.Clock;

/**
 * Declared final, so the injection paths and builder methods defined here cannot be overridden;
 * every dependency handed out comes either from the fields below or from the private builder
 * methods.
 */
public final class AppComponentImpl implements AppComponent {
    /**
     * Provider fields are dereferenced with get() at each point of use. Whether two get() calls
     * return the same object or two different ones is decided where the provider was built, so
     * code here should not depend on either behaviour.
     */
    private Provider<com.brinorel.base.ActivityTracker> activityTrackerProvider;
    /**
     * The full generic type, a StoredValue of a String-to-Integer map, is part of what this field
     * holds. A StoredValue with different type arguments is a different binding and could not be
     * assigned here.
     */
    private Provider<com.brinorel.common.storage.StoredValue<Map<String, Integer>>> unreadCountersStoreProvider;
    /**
     * This field and secondaryCallStateProvider have the same type, CallStateHolder, and differ
     * only by field name. Swapping them would still compile, so choose between them by name, not
     * by type.
     */
    private Provider<com.brinorel.call.session.CallStateHolder> primaryCallStateProvider;
    /**
     * Plain fields such as this one hold a single object that is used directly, not fetched
     * through a Provider, so every reader sees the same reference for as long as the field is
     * unchanged.
     */
    private com.brinorel.common.network.ApiClientFactory apiClientFactory;
    private Provider<MessengerServiceApi> messengerServiceApiProvider;
    private com.brinorel.call.session.CallController callController;
    private Provider<com.brinorel.common.repository.auth.AuthRepository> authRepositoryProvider;
    private com.brinorel.common.network.NetworkModule networkModule;
    private Provider<com.brinorel.common.repository.message.MessageDataSource> messageDataSourceProvider;
    private Provider<com.brinorel.call.session.CallStateHolder> secondaryCallStateProvider;
    private Provider<com.brinorel.common.repository.media.MediaDataSource> mediaDataSourceProvider;
    private Provider<com.brinorel.common.session.SessionManager> sessionManagerProvider;
    private Provider<com.brinorel.common.repository.message.MessageRepository> messageRepositoryProvider;
    private Provider<com.brinorel.call.session.CallManager> callManagerProvider;
    private Provider<com.brinorel.common.repository.media.MediaRepository> mediaRepositoryProvider;
    private Provider<OkHttpClient> okHttpClientProvider;
    private Provider<com.brinorel.common.mapper.ErrorMapper> errorMapperProvider;
    private Provider<com.brinorel.call.CallService> callServiceProvider;
    private Provider<com.brinorel.chat.domain.ChatInteractor> chatInteractorProvider;
    private Provider<OAuth20Api> oAuthApiProvider;
    private Provider<com.brinorel.common.repository.message.MessageCache> messageCacheProvider;
    private com.brinorel.feature.main.navigation.MainNavigationFactory mainNavigationFactory;
    private Provider<com.brinorel.common.session.TokenStore> tokenStoreProvider;
    private Provider<com.brinorel.base.ui.EventBus> eventBusProvider;
    private com.brinorel.feature.profile.ProfileModule profileModule;
    private Provider<ReferralApi> referralApiProvider;
    private Provider<com.brinorel.analytics.tracking.AnalyticsTracker> analyticsTrackerProvider;
    private com.brinorel.common.repository.user.UserRepositoryModule userRepositoryModule;
    private Provider<com.brinorel.base.util.network.ConnectivityMonitor> connectivityMonitorProvider;
    private Provider<com.brinorel.common.session.AccountManager> accountManagerProvider;
    private Provider<com.brinorel.feature.live.battlemode.player.BattleModePlayer> battleModePlayerProvider;
    private Provider<com.brinorel.feature.videocall.VideoCallManager> videoCallManagerProvider;
    private Provider<com.brinorel.data.worker.loader.highlight.HighlightLoader> highlightLoaderProvider;
    private com.brinorel.AppContext appContext;
    private BackgroundExecutor backgroundExecutor;
    private Provider<com.brinorel.common.repository.subscription.SubscriptionRepository> subscriptionRepositoryProvider;
    private Provider<com.brinorel.common.repository.highlight.HighlightRepository> highlightRepositoryProvider;
    private Provider<com.brinorel.base.util.locale.LocaleManager> localeManagerProvider;
    private Provider<com.brinorel.feature.profilewithhighlights.data.source.HighlightsDataSource> highlightsDataSourceProvider;
    private Provider<com.brinorel.data.worker.loader.massmessage.MassMessageLoader> massMessageLoaderProvider;
    private Provider<com.brinorel.common.storage.LocalStorage> localStorageProvider;
    private Provider<com.brinorel.common.repository.tag.TagRepository> tagRepositoryProvider;
    /**
     * appModule is passed to AppModule_ProvideContextFactory.provideContext wherever a Context is
     * needed, as in navigator() and audioRecorder(), so it has to be assigned before either of
     * those methods runs.
     */
    private AppModule appModule;
    private Provider<com.brinorel.util.TimeFormatter> timeFormatterProvider;
    /**
     * activityModule is read in navigator(), where it is combined with the Context taken from
     * appModule to produce a Navigator.
     */
    private ActivityModule activityModule;
    private ServiceModule serviceModule;
    private Provider<com.brinorel.feature.live.streaming.LiveStreamingManager> liveStreamingManagerProvider;
    private Provider<com.brinorel.logger.mobile.MobileLogRepository> mobileLogRepositoryProvider;
    /**
     * Supplies the PostExecutionThread that almost every use case below receives, alongside a
     * JobExecutor created with new on each call.
     */
    private Provider<com.brinorel.core.domain.PostExecutionThread> postExecutionThreadProvider;
    /**
     * The same logger provider is read by injectLiveCarousel and injectSharedLiveStreamView, so
     * both UI components log through whatever this provider returns.
     */
    private Provider<SharedLiveLogger> sharedLiveLoggerProvider;
    private Provider<com.brinorel.base.util.ResourceResolver> resourceResolverProvider;
    private Provider<com.brinorel.common.repository.statistics.StatisticsRepository> statisticsRepositoryProvider;
    private Provider<com.brinorel.core.config.AppInformation> appInformationProvider;
    private Provider<Clock> clockProvider;
    private Provider<com.brinorel.feature.conversation.common.MessageQueue> messageQueueProvider;
    private com.brinorel.feature.conversation.attachment.AttachmentPanelFactory attachmentPanelFactory;
    private com.brinorel.common.file.FileManager fileManager;
    private Provider<com.brinorel.common.storage.UserSettings> userSettingsProvider;
    private Provider<com.brinorel.common.repository.story.StoryUploadRepository> storyUploadRepositoryProvider;
    private Provider<com.brinorel.common.config.RemoteConfig> remoteConfigProvider;
    private com.brinorel.feature.conversation.attachment.AttachmentViewFactory attachmentViewFactory;
    private Provider<com.brinorel.common.storage.AppSettings> appSettingsProvider;
    private Provider<com.brinorel.common.repository.bio.BioDataSource> bioDataSourceProvider;
    private Provider<com.brinorel.common.repository.story.StoryRepository> storyRepositoryProvider;
    private Provider<com.brinorel.common.repository.notification.NotificationRepository> notificationRepositoryProvider;
    private com.brinorel.feature.conversation.attachment.AttachmentPickerFactory attachmentPickerFactory;
    private Provider<com.brinorel.common.repository.bio.BioRepository> bioRepositoryProvider;
    private Provider<com.brinorel.feature.sharedlive.SharedLiveStateHolder> sharedLiveStateHolderProvider;
    private Provider<com.brinorel.feature.sharedlive.SharedLiveSession> sharedLiveSessionProvider;
    private Provider<com.brinorel.common.repository.account.AccountDataSource> accountDataSourceProvider;
    private Provider<com.brinorel.feature.conversation.common.ConversationState> conversationStateProvider;
    private Provider<SharedLiveApi> sharedLiveApiProvider;
    private Provider<com.brinorel.common.repository.account.AccountRepository> accountRepositoryProvider;
    private com.brinorel.feature.conversation.attachment.AttachmentPreviewFactory attachmentPreviewFactory;
    private com.brinorel.common.repository.wallet.WalletRepositoryModule walletRepositoryModule;
    private Provider<com.brinorel.data.worker.loader.story.StoryLoader> storyLoaderProvider;
    private Provider<com.brinorel.common.repository.account.AccountCache> accountCacheProvider;
    private com.brinorel.feature.conversation.attachment.AttachmentUploaderFactory attachmentUploaderFactory;
    private Provider<com.brinorel.common.repository.wallet.WalletRepository> walletRepositoryProvider;
    private Provider<UserServicesApi> userServicesApiProvider;
    private Provider<com.brinorel.feature.conversation.common.MessageSender> messageSenderProvider;
    private Provider<MessengerAttachmentApi> messengerAttachmentApiProvider;

    /**
     * Each call builds a new use case with its own new JobExecutor, so no executor object is
     * shared between use cases created here. The arguments follow the order used by most use cases
     * in this class: executor, post-execution thread, then repository.
     */
    private com.brinorel.interactor.content.story.usecase.LoadStoriesUseCase loadStoriesUseCase() {
        return new com.brinorel.interactor.content.story.usecase.LoadStoriesUseCase(new com.brinorel.core.domain.JobExecutor(),
                postExecutionThreadProvider.get(), storyRepositoryProvider.get());
    }

    /**
     * The factory receives the app settings and three use cases, for posting a message, uploading
     * message media and waiting for a price. Each use case comes from its own builder method, so
     * every new factory holds its own use-case objects.
     */
    private com.brinorel.feature.conversation.common.ConversationMessageFactory conversationMessageFactory() {
        return new com.brinorel.feature.conversation.common.ConversationMessageFactory(appSettingsProvider.get(),
                postMessageUseCase(), uploadMessageMediaUseCase(), waitForPriceUseCase());
    }

    /**
     * Unlike most use cases here, GetTagsUseCase takes the PostExecutionThread first and the
     * JobExecutor second. The two parameters have different types, so passing them in the order
     * used elsewhere would fail to compile rather than misbehave silently.
     */
    private com.brinorel.interactor.tags.usecase.GetTagsUseCase getTagsUseCase() {
        return new com.brinorel.interactor.tags.usecase.GetTagsUseCase(postExecutionThreadProvider.get(),
                new com.brinorel.core.domain.JobExecutor(), tagRepositoryProvider.get());
    }

    /**
     * The formatter gets an injected Clock from the threeten library, so any output that depends
     * on the current time follows whatever Clock clockProvider returns.
     */
    private com.brinorel.statistics.format.PeriodFormatter periodFormatter() {
        return new com.brinorel.statistics.format.PeriodFormatter(clockProvider.get(), resourceResolverProvider.get());
    }

    /**
     * Only the presenter is set, taken from chatPagerPresenter(). The same view object is
     * returned, so the caller keeps working with the instance it passed in.
     */
    private ChatPagerView injectChatPagerView(ChatPagerView view) {
        com.brinorel.feature.live.chat.pager.ChatPagerView_MembersInjector.injectPresenter(view, chatPagerPresenter());
        return view;
    }

    /**
     * Members are set in layers: first the BaseActivity ones (navigator, event bus, activity
     * tracker, connectivity monitor), then the BaseMvpActivity presenter, then the members
     * specific to MassMessageActivity. The MassMessageAttachmentFactory is created with new at
     * this point, so each injected activity gets its own instance.
     */
    private MassMessageActivity injectMassMessageActivity2(MassMessageActivity activity) {
        com.brinorel.base.ui.BaseActivity_MembersInjector.injectNavigator(activity, navigator());
        com.brinorel.base.ui.BaseActivity_MembersInjector.injectEventBus(activity, eventBusProvider.get());
        com.brinorel.base.ui.BaseActivity_MembersInjector.injectActivityTracker(activity, activityTrackerProvider.get());
        com.brinorel.base.ui.BaseActivity_MembersInjector.injectConnectivityMonitor(activity, connectivityMonitorProvider.get());
        com.brinorel.base.ui.BaseMvpActivity_MembersInjector.injectPresenter(activity, massMessagePresenter());
        com.brinorel.feature.massmessage.MassMessageActivity_MembersInjector.injectMediaPicker(activity, mediaPicker());
        com.brinorel.feature.massmessage.MassMessageActivity_MembersInjector.injectAttachmentFactory(activity,
                new com.brinorel.feature.massmessage.MassMessageAttachmentFactory());
        return activity;
    }

    /**
     * The carousel receives one collaborator, the shared-live logger, which is the same provider
     * used for SharedLiveStreamView.
     */
    private com.brinorel.stream.LiveCarousel injectLiveCarousel(com.brinorel.stream.LiveCarousel carousel) {
        com.brinorel.stream.LiveCarousel_MembersInjector.injectSharedLiveLogger(carousel, sharedLiveLoggerProvider.get());
        return carousel;
    }

    /**
     * Built with the same pattern as the other statistics use cases: a new JobExecutor, the
     * post-execution thread and statisticsRepositoryProvider. getStatisticsSummaryUseCase and
     * getTransactionsUseCase read the same repository provider.
     */
    private com.brinorel.statistics.domain.GetStatisticsUseCase getStatisticsUseCase() {
        return new com.brinorel.statistics.domain.GetStatisticsUseCase(new com.brinorel.core.domain.JobExecutor(),
                postExecutionThreadProvider.get(), statisticsRepositoryProvider.get());
    }

    /**
     * The presenter takes eighteen positional arguments. Adding or removing a dependency means
     * editing this list at the exact position the constructor expects. Every call re-runs all the
     * nested builder methods (getSubscriptionUseCase(), for instance, creates a new use case each
     * time), so each presenter gets its own use cases. The SubscriptionPriceFormatter and
     * RejectionReasonMapper are created inline.
     */
    private EditProfileSubscriptionPresenter editProfileSubscriptionPresenter() {
        return new EditProfileSubscriptionPresenter(profileInteractor(), errorHandler(), getProfileUseCase(),
                remoteConfigProvider.get(), updateProfileUseCase(), getSubscriptionUseCase(), updateSubscriptionUseCase(),
                getSubscriptionPlansUseCase(), getBundlesUseCase(), updateBundlesUseCase(), subscriptionPriceValidator(),
                new com.brinorel.feature.profile.formatter.SubscriptionPriceFormatter(), getPromotionsUseCase(),
                updatePromotionsUseCase(), getRejectionReasonUseCase(), uploadProfilePhotoUseCase(),
                new com.brinorel.feature.profile.edit.rejected.mapper.RejectionReasonMapper(), appSettingsProvider.get());
    }

    /**
     * Reads the same notificationRepositoryProvider as markNotificationsReadUseCase, so listing
     * notifications and marking them read go through whatever repository that provider returns.
     */
    private com.brinorel.notificationhistory.usecase.GetNotificationsUseCase getNotificationsUseCase() {
        return new com.brinorel.notificationhistory.usecase.GetNotificationsUseCase(new com.brinorel.core.domain.JobExecutor(),
                postExecutionThreadProvider.get(), notificationRepositoryProvider.get());
    }

    /**
     * Deleting takes the story loader in addition to the repository, as publishStoryUseCase and
     * updateStoryUseCase also do. loadStoriesUseCase and refreshStoriesUseCase receive the
     * repository only.
     */
    private com.brinorel.interactor.content.story.usecase.DeleteStoryUseCase deleteStoryUseCase() {
        return new com.brinorel.interactor.content.story.usecase.DeleteStoryUseCase(new com.brinorel.core.domain.JobExecutor(),
                postExecutionThreadProvider.get(), storyRepositoryProvider.get(), storyLoaderProvider.get());
    }

    /**
     * The ten arguments combine use cases for reading, deleting and marking threads, shared
     * providers for resources, time formatting and chat, and objects built on each call.
     * ThreadPreviewFormatter is created with new, so every presenter has a separate instance.
     */
    private MessagesPresenter messagesPresenter() {
        return new MessagesPresenter(getThreadsUseCase(), deleteThreadsUseCase(), markThreadsReadUseCase(),
                resourceResolverProvider.get(), errorHandler(), timeFormatterProvider.get(), chatInteractorProvider.get(),
                threadsRouter(), threadItemMapper(), new com.brinorel.feature.conversation.ThreadPreviewFormatter());
    }

    /**
     * Logout runs through authRepositoryProvider, with the usual new JobExecutor and the shared
     * post-execution thread.
     */
    private com.brinorel.login.usecase.LogoutUseCase logoutUseCase() {
        return new com.brinorel.login.usecase.LogoutUseCase(new com.brinorel.core.domain.JobExecutor(),
                postExecutionThreadProvider.get(), authRepositoryProvider.get());
    }

    /**
     * Each mapper gets its own DateFormatter, AmountFormatter and TransactionTypeMapper.
     * transactionItemMapper() creates another AmountFormatter, so one TransactionDetailsMapper
     * indirectly holds two distinct AmountFormatter objects.
     */
    private com.brinorel.statistics.transactions.details.mapper.TransactionDetailsMapper transactionDetailsMapper() {
        return new com.brinorel.statistics.transactions.details.mapper.TransactionDetailsMapper(resourceResolverProvider.get(),
                priceFormatter(), new com.brinorel.statistics.format.DateFormatter(),
                new com.brinorel.statistics.format.AmountFormatter(), dateTimeFormatter(), durationFormatter(),
                transactionItemMapper(), new com.brinorel.statistics.transactions.details.mapper.TransactionTypeMapper());
    }

    /**
     * Three members are set: the presenter from chatPresenter(), the live-streaming manager, and
     * the user settings. The latter two come from providers, so they follow those providers'
     * sharing rules rather than being created here.
     */
    private ChatView injectChatView(ChatView view) {
        com.brinorel.feature.live.chat.ChatView_MembersInjector.injectPresenter(view, chatPresenter());
        com.brinorel.feature.live.chat.ChatView_MembersInjector.injectLiveStreamingManager(view,
                liveStreamingManagerProvider.get());
        com.brinorel.feature.live.chat.ChatView_MembersInjector.injectUserSettings(view, userSettingsProvider.get());
        return view;
    }

    /**
     * mediaPicker() is called separately here, in injectMassMessagePreviewFragment and in
     * injectMassMessageActivity2, so whether the activity and its fragments share one picker
     * depends on what that method returns. Unlike the template fragment, no BaseFragment members
     * are set here.
     */
    private com.brinorel.feature.massmessage.editor.MassMessageEditorFragment injectMassMessageEditorFragment(
            com.brinorel.feature.massmessage.editor.MassMessageEditorFragment fragment) {
        com.brinorel.feature.massmessage.editor.MassMessageEditorFragment_MembersInjector.injectMediaPicker(fragment,
                mediaPicker());
        com.brinorel.feature.massmessage.editor.MassMessageEditorFragment_MembersInjector.injectPresenter(fragment,
                massMessageEditorPresenter());
        return fragment;
    }

    /**
     * The stream view receives four provider-backed collaborators: the shared-live logger,
     * session, video-call manager and state holder. The session and the state holder come from
     * separate providers and are not derived from each other here.
     */
    private com.brinorel.stream.SharedLiveStreamView injectSharedLiveStreamView(com.brinorel.stream.SharedLiveStreamView view) {
        com.brinorel.stream.SharedLiveStreamView_MembersInjector.injectSharedLiveLogger(view, sharedLiveLoggerProvider.get());
        com.brinorel.stream.SharedLiveStreamView_MembersInjector.injectSharedLiveSession(view, sharedLiveSessionProvider.get());
        com.brinorel.stream.SharedLiveStreamView_MembersInjector.injectVideoCallManager(view, videoCallManagerProvider.get());
        com.brinorel.stream.SharedLiveStreamView_MembersInjector.injectSharedLiveStateHolder(view,
                sharedLiveStateHolderProvider.get());
        return view;
    }

    /**
     * Combines the Context produced through appModule with the storage from voiceFileStorage().
     * CheckAndDeleteVoiceFilesService also receives storage from that method, so recording and
     * cleanup use storage built by the same code path.
     */
    private com.brinorel.data.media.audio.AudioRecorder audioRecorder() {
        return new com.brinorel.data.media.audio.AudioRecorder(AppModule_ProvideContextFactory.provideContext(appModule),
                voiceFileStorage());
    }

    /**
     * Called from editProfileSubscriptionPresenter(), so each new presenter triggers one new
     * GetSubscriptionUseCase with its own JobExecutor.
     */
    private com.brinorel.feature.profile.usecase.GetSubscriptionUseCase getSubscriptionUseCase() {
        return new com.brinorel.feature.profile.usecase.GetSubscriptionUseCase(new com.brinorel.core.domain.JobExecutor(),
                postExecutionThreadProvider.get(), subscriptionRepositoryProvider.get());
    }

    /**
     * The JobExecutor is created inline on each call, exactly as in getNotificationsUseCase, and
     * both use cases read notificationRepositoryProvider.
     */
    private com.brinorel.notificationhistory.usecase.MarkNotificationsReadUseCase markNotificationsReadUseCase() {
        return new com.brinorel.notificationhistory.usecase.MarkNotificationsReadUseCase(
                new com.brinorel.core.domain.JobExecutor(), postExecutionThreadProvider.get(),
                notificationRepositoryProvider.get());
    }

    /**
     * Publishing a story uses storyRepositoryProvider and storyLoaderProvider.
     * publishMyStoryUseCase, by contrast, uses storyUploadRepositoryProvider and a new
     * StoryItemMapper; the two publish paths should not be merged without checking which
     * repository each one needs.
     */
    private com.brinorel.interactor.content.story.usecase.PublishStoryUseCase publishStoryUseCase() {
        return new com.brinorel.interactor.content.story.usecase.PublishStoryUseCase(new com.brinorel.core.domain.JobExecutor(),
                postExecutionThreadProvider.get(), storyRepositoryProvider.get(), storyLoaderProvider.get());
    }

    /**
     * The presenter takes both userSettingsProvider and appSettingsProvider, which are separate
     * stores, together with read and update use cases and a router from appRouter().
     */
    private MessengerSettingsPresenter messengerSettingsPresenter() {
        return new MessengerSettingsPresenter(appRouter(), getMessengerSettingsUseCase(), userSettingsProvider.get(),
                appSettingsProvider.get(), updateMessengerSettingsUseCase(), errorHandler());
    }

    /**
     * Loading highlights takes both the highlight repository and the highlight loader, while
     * refreshHighlightsUseCase receives only the loader.
     */
    private com.brinorel.feature.mystory.usecase.LoadHighlightsUseCase loadHighlightsUseCase() {
        return new com.brinorel.feature.mystory.usecase.LoadHighlightsUseCase(new com.brinorel.core.domain.JobExecutor(),
                postExecutionThreadProvider.get(), highlightRepositoryProvider.get(), highlightLoaderProvider.get());
    }

    /**
     * The presenter pairs a fresh use case from getTransactionDetailsUseCase() with a fresh mapper
     * from transactionDetailsMapper(), so each presenter gets its own full mapper chain,
     * formatters included.
     */
    private TransactionDetailsPresenter transactionDetailsPresenter() {
        return new TransactionDetailsPresenter(errorHandler(), appRouter(), getTransactionDetailsUseCase(),
                transactionDetailsMapper());
    }

    /**
     * The service receives a single member, the storage from voiceFileStorage(). The public
     * override injectCheckAndDeleteVoiceFilesService delegates here.
     */
    private CheckAndDeleteVoiceFilesService injectCheckAndDeleteVoiceFilesService2(CheckAndDeleteVoiceFilesService service) {
        com.brinorel.feature.conversation.CheckAndDeleteVoiceFilesService_MembersInjector.injectVoiceFileStorage(service,
                voiceFileStorage());
        return service;
    }

    /**
     * The upload worker receives only the mass-message loader, read through its provider when the
     * injection happens.
     */
    private MassMessageItemUploadingWorker injectMassMessageItemUploadingWorker(MassMessageItemUploadingWorker worker) {
        com.brinorel.data.worker.upload.MassMessageItemUploadingWorker_MembersInjector.injectMassMessageLoader(worker,
                massMessageLoaderProvider.get());
        return worker;
    }

    /**
     * The cleaner receives the local storage and the account manager, both through their
     * providers, so it works on the same objects those providers return to the rest of the graph.
     */
    private com.brinorel.util.AccountDataCleaner injectAccountDataCleaner(com.brinorel.util.AccountDataCleaner cleaner) {
        com.brinorel.util.AccountDataCleaner_MembersInjector.injectLocalStorage(cleaner, localStorageProvider.get());
        com.brinorel.util.AccountDataCleaner_MembersInjector.injectAccountManager(cleaner, accountManagerProvider.get());
        return cleaner;
    }

    /**
     * Rebuilt on every call by passing activityModule and the Context from appModule to the static
     * provider method. Every activity injection in this class that sets a navigator calls this
     * method.
     */
    private com.brinorel.base.app.Navigator navigator() {
        return ActivityModule_ProvideNavigatorFactory.provideNavigator(activityModule,
                AppModule_ProvideContextFactory.provideContext(appModule));
    }

    /**
     * Same argument order as getTagsUseCase: post-execution thread first, then a new JobExecutor,
     * then the tag repository.
     */
    private com.brinorel.interactor.tags.usecase.SaveTagsUseCase saveTagsUseCase() {
        return new com.brinorel.interactor.tags.usecase.SaveTagsUseCase(postExecutionThreadProvider.get(),
                new com.brinorel.core.domain.JobExecutor(), tagRepositoryProvider.get());
    }

    private com.brinorel.statistics.domain.GetStatisticsSummaryUseCase getStatisticsSummaryUseCase() {
        return new com.brinorel.statistics.domain.GetStatisticsSummaryUseCase(new com.brinorel.core.domain.JobExecutor(),
                postExecutionThreadProvider.get(), statisticsRepositoryProvider.get());
    }

    private com.brinorel.interactor.content.story.usecase.UpdateStoryUseCase updateStoryUseCase() {
        return new com.brinorel.interactor.content.story.usecase.UpdateStoryUseCase(new com.brinorel.core.domain.JobExecutor(),
                postExecutionThreadProvider.get(), storyRepositoryProvider.get(), storyLoaderProvider.get());
    }

    /**
     * Wraps the app settings from appSettingsProvider; a new wrapper is created on each call.
     */
    private com.brinorel.feature.mycontent.settings.MyContentPreferences myContentPreferences() {
        return new com.brinorel.feature.mycontent.settings.MyContentPreferences(appSettingsProvider.get());
    }

    /**
     * Refreshing needs only the loader, not highlightRepositoryProvider, unlike
     * loadHighlightsUseCase.
     */
    private com.brinorel.feature.mystory.usecase.RefreshHighlightsUseCase refreshHighlightsUseCase() {
        return new com.brinorel.feature.mystory.usecase.RefreshHighlightsUseCase(new com.brinorel.core.domain.JobExecutor(),
                postExecutionThreadProvider.get(), highlightLoaderProvider.get());
    }

    private com.brinorel.statistics.format.EarningsFormatter earningsFormatter() {
        return new com.brinorel.statistics.format.EarningsFormatter(resourceResolverProvider.get(),
                new com.brinorel.statistics.format.AmountFormatter());
    }

    /**
     * The image and video highlight workers are injected in the same way: a compressor from
     * mediaCompressor() followed by the highlight repository. A change to one usually needs the
     * same change in the other.
     */
    private CompressHighlightItemImageWorker injectCompressHighlightItemImageWorker(CompressHighlightItemImageWorker worker) {
        com.brinorel.data.worker.compress.highlight.CompressHighlightItemImageWorker_MembersInjector.injectMediaCompressor(
                worker, mediaCompressor());
        com.brinorel.data.worker.compress.highlight.CompressHighlightItemImageWorker_MembersInjector.injectHighlightRepository(
                worker, highlightRepositoryProvider.get());
        return worker;
    }

    /**
     * This fragment receives only the media picker; it gets no presenter, unlike
     * MassMessageEditorFragment.
     */
    private com.brinorel.feature.massmessage.editor.MassMessagePreviewFragment injectMassMessagePreviewFragment(
            com.brinorel.feature.massmessage.editor.MassMessagePreviewFragment fragment) {
        com.brinorel.feature.massmessage.editor.MassMessagePreviewFragment_MembersInjector.injectMediaPicker(fragment,
                mediaPicker());
        return fragment;
    }

    /**
     * The fragment receives only appSettingsProvider's object, so whatever it changes goes into
     * the app settings that the rest of the graph also reads through that provider.
     */
    private SoloLiveSettingsFragment injectSoloLiveSettingsFragment(SoloLiveSettingsFragment fragment) {
        com.brinorel.settings.debug.SoloLiveSettingsFragment_MembersInjector.injectAppSettings(fragment,
                appSettingsProvider.get());
        return fragment;
    }

    /**
     * The preferences object combines local app settings with the remote configuration, both
     * supplied through providers.
     */
    private com.brinorel.feature.awards.data.local.AwardsPreferences awardsPreferences() {
        return new com.brinorel.feature.awards.data.local.AwardsPreferences(appSettingsProvider.get(),
                remoteConfigProvider.get());
    }

    /**
     * Uses its own new AmountFormatter. This is the second formatter inside each
     * TransactionDetailsMapper.
     */
    private com.brinorel.statistics.transactions.details.mapper.TransactionItemMapper transactionItemMapper() {
        return new com.brinorel.statistics.transactions.details.mapper.TransactionItemMapper(resourceResolverProvider.get(),
                new com.brinorel.statistics.format.AmountFormatter());
    }

    private com.brinorel.statistics.domain.GetTransactionsUseCase getTransactionsUseCase() {
        return new com.brinorel.statistics.domain.GetTransactionsUseCase(new com.brinorel.core.domain.JobExecutor(),
                postExecutionThreadProvider.get(), statisticsRepositoryProvider.get());
    }

    private com.brinorel.interactor.content.story.usecase.RefreshStoriesUseCase refreshStoriesUseCase() {
        return new com.brinorel.interactor.content.story.usecase.RefreshStoriesUseCase(new com.brinorel.core.domain.JobExecutor(),
                postExecutionThreadProvider.get(), storyRepositoryProvider.get());
    }

    /**
     * The presenter needs only a use case for the user's content posts and an error handler, both
     * rebuilt on each call.
     */
    private MyContentPostPresenter myContentPostPresenter() {
        return new MyContentPostPresenter(getMyContentPostsUseCase(), errorHandler());
    }

    /**
     * Publishing the user's own story goes through the upload repository and a new
     * StoryItemMapper, then the story loader. It does not use storyRepositoryProvider.
     */
    private com.brinorel.feature.mystory.usecase.PublishMyStoryUseCase publishMyStoryUseCase() {
        return new com.brinorel.feature.mystory.usecase.PublishMyStoryUseCase(new com.brinorel.core.domain.JobExecutor(),
                postExecutionThreadProvider.get(), new com.brinorel.common.mapper.StoryItemMapper(),
                storyUploadRepositoryProvider.get(), storyLoaderProvider.get());
    }

    /**
     * Takes only the resource resolver, so currency text depends on the resources that the
     * resolver supplies.
     */
    private com.brinorel.statistics.format.CurrencyFormatter currencyFormatter() {
        return new com.brinorel.statistics.format.CurrencyFormatter(resourceResolverProvider.get());
    }

    /**
     * Mirrors injectCompressHighlightItemImageWorker: a compressor from mediaCompressor() and the
     * highlight repository, set in the same order.
     */
    private CompressHighlightItemVideoWorker injectCompressHighlightItemVideoWorker(CompressHighlightItemVideoWorker worker) {
        com.brinorel.data.worker.compress.highlight.CompressHighlightItemVideoWorker_MembersInjector.injectMediaCompressor(
                worker, mediaCompressor());
        com.brinorel.data.worker.compress.highlight.CompressHighlightItemVideoWorker_MembersInjector.injectHighlightRepository(
                worker, highlightRepositoryProvider.get());
        return worker;
    }

    /**
     * Members are set from the base class down: the BaseFragment event bus, then the
     * BaseMvpFragment presenter, then this fragment's own remote config and app settings. The
     * presenter comes from massMessageTemplatePresenter() on each injection.
     */
    private com.brinorel.feature.massmessage.template.MassMessageTemplateFragment injectMassMessageTemplateFragment(
            com.brinorel.feature.massmessage.template.MassMessageTemplateFragment fragment) {
        com.brinorel.base.ui.BaseFragment_MembersInjector.injectEventBus(fragment, eventBusProvider.get());
        com.brinorel.base.ui.BaseMvpFragment_MembersInjector.injectPresenter(fragment, massMessageTemplatePresenter());
        com.brinorel.feature.massmessage.template.MassMessageTemplateFragment_MembersInjector.injectRemoteConfig(fragment,
                remoteConfigProvider.get());
        com.brinorel.feature.massmessage.template.MassMessageTemplateFragment_MembersInjector.injectAppSettings(fragment,
                appSettingsProvider.get());
        return fragment;
    }

    /**
     * Follows the same base-activity order as injectMassMessageActivity2, then sets the presenter
     * from splashPresenter(). A new IntentParser is created for each injection, while the
     * AppInformation comes from the shared provider.
     */
    private SplashActivity injectSplashActivity2(SplashActivity activity) {
        com.brinorel.base.ui.BaseActivity_MembersInjector.injectNavigator(activity, navigator());
        com.brinorel.base.ui.BaseActivity_MembersInjector.injectEventBus(activity, eventBusProvider.get());
        com.brinorel.base.ui.BaseActivity_MembersInjector.injectActivityTracker(activity, activityTrackerProvider.get());
        com.brinorel.base.ui.BaseActivity_MembersInjector.injectConnectivityMonitor(activity, connectivityMonitorProvider.get());
        com.brinorel.base.ui.BaseMvpActivity_MembersInjector.injectPresenter(activity, splashPresenter());
        com.brinorel.feature.splash.SplashActivity_MembersInjector.injectIntentParser(activity,
                new com.brinorel.base.IntentParser());
        com.brinorel.feature.splash.SplashActivity_MembersInjector.injectAppInformation(activity, appInformationProvider.get());
        return activity;
    }

    /**
     * Each public override passes its argument to a private helper that fills the members. The
     * helper's return value is discarded because the caller already holds the object.
     */
    @Override
    public void injectIntoEditProfileMcActivity(EditProfileMcActivity activity) {
        injectEditProfileMcActivity2(activity);
    }

    @Override
    public void injectIntoWaitForPriceWorker(WaitForPriceWorker worker) {
        injectWaitForPriceWorker(worker);
    }

    @Override
    public void injectIntoPerformerChangeActivity(PerformerChangeActivity activity) {
        injectPerformerChangeActivity2(activity);
    }

    @Override
    public void injectIntoTagSelectorFragment(ContentCreationTagSelectorFragment fragment) {
        injectTagSelectorFragment(fragment);
    }

    /**
     * The interface names this method injectMyStoryActivity, without the Into prefix, so the
     * override keeps that exact name; it forwards to injectMyStoryActivity2.
     */
    @Override
    public void injectMyStoryActivity(MyStoryActivity activity) {
        injectMyStoryActivity2(activity);
    }

    @Override
    public void injectIntoLiveTextResizeView(LiveTextResizeView view) {
        injectLiveTextResizeView2(view);
    }

    @Override
    public void injectIntoCompressMessageVideoWorker(CompressMessageVideoWorker worker) {
        injectCompressMessageVideoWorker(worker);
    }

    @Override
    public void injectIntoAdminFeedback(com.brinorel.feature.live.adminfeedback.AdminFeedbackFragment fragment) {
        injectAdminFeedback(fragment);
    }

    @Override
    public void injectIntoVideoCallBrokerSettingsFragment(VideoCallBrokerSettingsFragment fragment) {
        injectVideoCallBrokerSettingsFragment(fragment);
    }

    @Override
    public void injectIntoPretenceFeatureFlagFragment(PretenceFeatureFlagFragment fragment) {
        injectPretenceFeatureFlagFragment(fragment);
    }

    @Override
    public void injectIntoVideoCallSettingsFragment(VideoCallSettingsFragment fragment) {
        injectVideoCallSettingsFragment(fragment);
    }

    @Override
    public void injectIntoMessengerSettingsFragment(MessengerSettingsFragment fragment) {
        injectMessengerSettingsFragment(fragment);
    }

    @Override
    public void injectIntoSettingsActivity(SettingsActivity activity) {
        injectSettingsActivity(activity);
    }

    @Override
    public void injectIntoHighlightItemUploadingWorker(HighlightItemUploadingWorker worker) {
        injectHighlightItemUploadingWorker(worker);
    }

    @Override
    public void injectIntoMassMessagePreviewFragment(com.brinorel.feature.massmessage.editor.MassMessagePreviewFragment fragment) {
        injectMassMessagePreviewFragment(fragment);
    }

    @Override
    public void injectIntoPrivateLiveStreamingActivity(PrivateLiveStreamingActivity activity) {
        injectPrivateLiveStreamingActivity2(activity);
    }

    @Override
    public void injectIntoCompressHighlightItemVideoWorker(CompressHighlightItemVideoWorker worker) {
        injectCompressHighlightItemVideoWorker(worker);
    }

    @Override
    public void injectIntoProfileFragment(com.brinorel.feature.profile.ProfileFragment fragment) {
        injectProfileFragment2(fragment);
    }

    @Override
    public void injectIntoConversationFragment(com.brinorel.feature.conversation.screen.ConversationFragment fragment) {
        injectConversationFragment2(fragment);
    }

    @Override
    public void injectIntoProfileWithHighlightsTab(com.brinorel.feature.profilewithhighlights.ProfileWithHighlightsTab tab) {
        injectProfileWithHighlightsTab(tab);
    }

    /**
     * Unlike the inject methods, this returns an object straight from appInformationProvider. The
     * same provider supplies the AppInformation set on SplashActivity.
     */
    @Override
    public com.brinorel.core.config.AppInformation getAppInformation() {
        return appInformationProvider.get();
    }

    @Override
    public void injectIntoSharedLivePlayerView(com.brinorel.stream.SharedLivePlayerView view) {
        injectSharedLivePlayerView(view);
    }

    /**
     * Forwards to the private helper of the same name, which sets the logger, session, video-call
     * manager and state holder on the view.
     */
    @Override
    public void injectIntoSharedLiveStreamView(com.brinorel.stream.SharedLiveStreamView view) {
        injectSharedLiveStreamView(view);
    }

    /**
     * Forwards to injectMassMessageActivity2, which sets the base-activity members, the presenter,
     * the media picker and a new attachment factory.
     */
    @Override
    public void injectMassMessageActivity(MassMessageActivity activity) {
        injectMassMessageActivity2(activity);
    }

    @Override
    public void injectIntoVipShowPickerFragment(VipShowPickerFragment fragment) {
        injectVipShowPickerFragment2(fragment);
    }

    @Override
    public void injectIntoProfileBioEditorActivity(ProfileBioEditorActivity activity) {
        injectProfileBioEditor(activity);
    }

    @Override
    public void injectIntoMobileLogWorker(MobileLogWorker worker) {
        injectMobileLogWorker(worker);
    }

    @Override
    public void injectIntoSharedLiveService(SharedLiveService service) {
        injectSharedLiveService2(service);
    }

    @Override
    public void injectIntoMessageListFragment(com.brinorel.threads.list.message.MessageListFragment fragment) {
        injectMessageListFragment(fragment);
    }

    @Override
    public void injectIntoLiveVipGoalView(LiveVipGoalView view) {
        injectLiveVipGoalView2(view);
    }

    @Override
    public void injectIntoSoloLiveSettingsFragment(SoloLiveSettingsFragment fragment) {
        injectSoloLiveSettingsFragment(fragment);
    }

    @Override
    public void injectIntoCompressMessageImageWorker(CompressMessageImageWorker worker) {
        injectCompressMessageImageWorker(worker);
    }

    @Override
    public void injectIntoLiveStreamingService(LiveStreamingService service) {
        injectLiveStreamingService2(service);
    }

    @Override
    public void injectIntoHotShowLengthPickerFragment(HotShowLengthPickerFragment fragment) {
        injectHotShowLengthPickerFragment2(fragment);
    }

    @Override
    public void injectIntoStreamingDialog(com.brinorel.feature.live.streaming.dialog.StreamingDialog dialog) {
        injectStreamingDialog(dialog);
    }

    @Override
    public void injectIntoSharedLiveActivity(SharedLiveActivity activity) {
        injectSharedLiveActivity2(activity);
    }

    @Override
    public void injectIntoMainActivity(MainActivity activity) {
        injectMainActivity2(activity);
    }

    @Override
    public void injectIntoPostTextMessageWorker(PostTextMessageWorker worker) {
        injectPostTextMessageWorker2(worker);
    }

    /**
     * Forwards to injectSplashActivity2, which sets the base-activity members, the presenter, a
     * new IntentParser and the AppInformation.
     */
    @Override
    public void injectSplashActivity(SplashActivity activity) {
        injectSplashActivity2(activity);
    }

    @Override
    public void injectIntoPushSubscriptionWorker(PushSubscriptionWorker worker) {
        injectPushSubscriptionWorker(worker);
    }

    @Override
    public void injectIntoFeatureFlagsSettingsFragment(FeatureFlagsSettingsFragment fragment) {
        injectFeatureFlagsSettingsFragment(fragment);
    }

    /**
     * Forwards to injectCheckAndDeleteVoiceFilesService2, which sets only the voice-file storage.
     */
    @Override
    public void injectCheckAndDeleteVoiceFilesService(CheckAndDeleteVoiceFilesService service) {
        injectCheckAndDeleteVoiceFilesService2(service);
    }

    @Override
    public void injectVideoCallActivity(VideoCallActivity activity) {
        injectVideoCallActivity2(activity);
    }

}
