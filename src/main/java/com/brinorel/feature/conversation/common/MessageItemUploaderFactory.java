package com.brinorel.feature.conversation.common;

import com.brinorel.contacts.mapper.ThreadDataMapper;
import com.brinorel.data.api.UploadContentApi;
import com.brinorel.data.worker.mapper.MediaItemMapper;
import com.brinorel.feature.conversation.usecase.CancelMediaMessageUploadingUseCase;
import com.brinorel.feature.conversation.usecase.ConversationUseCase;
import com.brinorel.feature.conversation.usecase.GetMediaMessageUploadStatusUseCase;
import com.brinorel.feature.conversation.usecase.LocalPendingMediaMessageHelper;
import com.brinorel.feature.conversation.usecase.PostMediaMessageInitialUseCase;
import com.brinorel.feature.conversation.usecase.PostMediaMessageWithThreadCreationInitialUseCase;
import com.brinorel.feature.conversation.mapper.ConversationAudioMapper;
import com.brinorel.feature.conversation.mapper.ConversationFormatter;
import com.brinorel.feature.conversation.mapper.ConversationImageMapper;
import com.brinorel.feature.conversation.mapper.ConversationVideoMapper;
import com.brinorel.base.analytics.AnalyticsManager;
import com.brinorel.core.storage.FileManager;
import com.brinorel.base.prefs.SharedPreferencesHelper;
import com.brinorel.common.image.ImageLoader;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Supplies a new MediaMessageUploader on every get(), with eighteen dependencies that each come
 * from their own provider. All eighteen Provider type arguments differ, so match a field to its
 * constructor slot by its type argument.
 */
public final class MessageItemUploaderFactory implements Factory<MediaMessageUploader> {
  private final Provider<UploadContentApi> uploadApiProvider;

  private final Provider<MediaItemMapper> workSchedulerProvider;

  private final Provider<FileManager> appConfigProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<GetMediaMessageUploadStatusUseCase> messageRepositoryProvider;

  private final Provider<LocalPendingMediaMessageHelper> attachmentRepositoryProvider;

  private final Provider<ConversationImageMapper> messageMapperProvider;

  private final Provider<ConversationVideoMapper> messageTransformerProvider;

  private final Provider<ConversationAudioMapper> conversationStateProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<CancelMediaMessageUploadingUseCase> conversationPrefsProvider;

  private final Provider<PostMediaMessageInitialUseCase> priceRepositoryProvider;

  private final Provider<PostMediaMessageWithThreadCreationInitialUseCase> threadCacheProvider;

  private final Provider<SharedPreferencesHelper> databaseHelperProvider;

  private final Provider<ConversationFormatter> conversationFormatterProvider;

  /**
   * If this provider is backed by MediaUploadCoordinatorFactory, the image, video and audio
   * mappers are resolved again inside it. The uploader and its wrapper mapper then share mapper
   * instances only if those providers return the same object.
   */
  private final Provider<MessageWrapperMapper> mediaUploadCoordinatorProvider;

  private final Provider<ConversationUseCase> conversationUseCaseProvider;

  private final Provider<ThreadDataMapper> errorReporterProvider;

  /**
   * The parameter order is shared with create() and provideInstance(). To add a dependency, put it
   * at the same position in all three signatures and in both argument lists.
   */
  public MessageItemUploaderFactory(Provider<UploadContentApi> uploadApiProvider,
      Provider<MediaItemMapper> workSchedulerProvider, Provider<FileManager> appConfigProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<GetMediaMessageUploadStatusUseCase> messageRepositoryProvider,
      Provider<LocalPendingMediaMessageHelper> attachmentRepositoryProvider,
      Provider<ConversationImageMapper> messageMapperProvider,
      Provider<ConversationVideoMapper> messageTransformerProvider,
      Provider<ConversationAudioMapper> conversationStateProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<CancelMediaMessageUploadingUseCase> conversationPrefsProvider,
      Provider<PostMediaMessageInitialUseCase> priceRepositoryProvider,
      Provider<PostMediaMessageWithThreadCreationInitialUseCase> threadCacheProvider,
      Provider<SharedPreferencesHelper> databaseHelperProvider,
      Provider<ConversationFormatter> conversationFormatterProvider,
      Provider<MessageWrapperMapper> mediaUploadCoordinatorProvider,
      Provider<ConversationUseCase> conversationUseCaseProvider,
      Provider<ThreadDataMapper> errorReporterProvider) {
    // No null checks are made here. A null provider shows up only when get() resolves it.
    this.uploadApiProvider = uploadApiProvider;
    this.workSchedulerProvider = workSchedulerProvider;
    this.appConfigProvider = appConfigProvider;
    this.analyticsProvider = analyticsProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.attachmentRepositoryProvider = attachmentRepositoryProvider;
    this.messageMapperProvider = messageMapperProvider;
    this.messageTransformerProvider = messageTransformerProvider;
    this.conversationStateProvider = conversationStateProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.conversationPrefsProvider = conversationPrefsProvider;
    this.priceRepositoryProvider = priceRepositoryProvider;
    this.threadCacheProvider = threadCacheProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.conversationFormatterProvider = conversationFormatterProvider;
    this.mediaUploadCoordinatorProvider = mediaUploadCoordinatorProvider;
    this.conversationUseCaseProvider = conversationUseCaseProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public MediaMessageUploader get() {
    // Delegates to the static path so that instance and static construction cannot drift apart.
    // Every provider type differs, so passing them out of order here fails to compile instead of
    // silently swapping two dependencies.
    return provideInstance(uploadApiProvider, workSchedulerProvider, appConfigProvider, analyticsProvider, messageRepositoryProvider, attachmentRepositoryProvider, messageMapperProvider, messageTransformerProvider, conversationStateProvider, imageLoaderProvider, conversationPrefsProvider, priceRepositoryProvider, threadCacheProvider, databaseHelperProvider, conversationFormatterProvider, mediaUploadCoordinatorProvider, conversationUseCaseProvider, errorReporterProvider);
  }

  /**
   * Only stores the providers. Nothing is resolved until get() is called.
   */
  public static MessageItemUploaderFactory create(Provider<UploadContentApi> uploadApiProvider,
      Provider<MediaItemMapper> workSchedulerProvider, Provider<FileManager> appConfigProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<GetMediaMessageUploadStatusUseCase> messageRepositoryProvider,
      Provider<LocalPendingMediaMessageHelper> attachmentRepositoryProvider,
      Provider<ConversationImageMapper> messageMapperProvider,
      Provider<ConversationVideoMapper> messageTransformerProvider,
      Provider<ConversationAudioMapper> conversationStateProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<CancelMediaMessageUploadingUseCase> conversationPrefsProvider,
      Provider<PostMediaMessageInitialUseCase> priceRepositoryProvider,
      Provider<PostMediaMessageWithThreadCreationInitialUseCase> threadCacheProvider,
      Provider<SharedPreferencesHelper> databaseHelperProvider,
      Provider<ConversationFormatter> conversationFormatterProvider,
      Provider<MessageWrapperMapper> mediaUploadCoordinatorProvider,
      Provider<ConversationUseCase> conversationUseCaseProvider,
      Provider<ThreadDataMapper> errorReporterProvider) {
    return new MessageItemUploaderFactory(uploadApiProvider, workSchedulerProvider, appConfigProvider, analyticsProvider, messageRepositoryProvider, attachmentRepositoryProvider, messageMapperProvider, messageTransformerProvider, conversationStateProvider, imageLoaderProvider, conversationPrefsProvider, priceRepositoryProvider, threadCacheProvider, databaseHelperProvider, conversationFormatterProvider, mediaUploadCoordinatorProvider, conversationUseCaseProvider, errorReporterProvider);
  }

  /**
   * Resolves all eighteen providers on every call, left to right. A provider that throws aborts
   * construction, and the providers after it are not called.
   */
  public static MediaMessageUploader provideInstance(Provider<UploadContentApi> uploadApiProvider,
      Provider<MediaItemMapper> workSchedulerProvider, Provider<FileManager> appConfigProvider,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<GetMediaMessageUploadStatusUseCase> messageRepositoryProvider,
      Provider<LocalPendingMediaMessageHelper> attachmentRepositoryProvider,
      Provider<ConversationImageMapper> messageMapperProvider,
      Provider<ConversationVideoMapper> messageTransformerProvider,
      Provider<ConversationAudioMapper> conversationStateProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<CancelMediaMessageUploadingUseCase> conversationPrefsProvider,
      Provider<PostMediaMessageInitialUseCase> priceRepositoryProvider,
      Provider<PostMediaMessageWithThreadCreationInitialUseCase> threadCacheProvider,
      Provider<SharedPreferencesHelper> databaseHelperProvider,
      Provider<ConversationFormatter> conversationFormatterProvider,
      Provider<MessageWrapperMapper> mediaUploadCoordinatorProvider,
      Provider<ConversationUseCase> conversationUseCaseProvider,
      Provider<ThreadDataMapper> errorReporterProvider) {
    // Argument order must follow the parameter order of the MediaMessageUploader constructor.
    return new MediaMessageUploader(uploadApiProvider.get(), workSchedulerProvider.get(), appConfigProvider.get(), analyticsProvider.get(), messageRepositoryProvider.get(), attachmentRepositoryProvider.get(), messageMapperProvider.get(), messageTransformerProvider.get(), conversationStateProvider.get(), imageLoaderProvider.get(), conversationPrefsProvider.get(), priceRepositoryProvider.get(), threadCacheProvider.get(), databaseHelperProvider.get(), conversationFormatterProvider.get(), mediaUploadCoordinatorProvider.get(), conversationUseCaseProvider.get(), errorReporterProvider.get());
  }
}
