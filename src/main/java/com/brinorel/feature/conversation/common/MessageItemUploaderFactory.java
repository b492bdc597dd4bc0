/*
 * Creates MediaMessageUploader objects, the type that PostMediaMessageInitialWorkerInjector,
 * UploadingWorkerInjector and WaitForPriceWorkerInjector assign to their workers' uploader fields.
 * One provider is stored per constructor argument, and all of them are resolved only inside
 * provideInstance, which get() calls, so each get() builds a new uploader. Several inputs overlap
 * other factories here: the image, video and audio mappers also feed
 * MediaUploadCoordinatorFactory, the MessageWrapperMapper is the type that factory produces, and
 * the analytics manager, thread data mapper and pending-message helper also feed
 * TextMessageSenderFactory.
 */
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
 * from their own provider.
 */
public final class MessageItemUploaderFactory implements Factory<MediaMessageUploader> {
  /**
   * First constructor argument; like every field here it is resolved only when an uploader is
   * built, not when the factory is created.
   */
  private final Provider<UploadContentApi> uploadContentApiProvider;

  /**
   * The constructor, create and provideInstance list these providers positionally in this same
   * order, so a new dependency has to be added at the same position in all of them and in the
   * field list.
   */
  private final Provider<MediaItemMapper> mediaItemMapperProvider;

  /**
   * FileManager is the same type ConversationSessionFactory gives each session; whether both
   * receive one shared instance depends on how its provider is bound.
   */
  private final Provider<FileManager> fileManagerProvider;

  /**
   * AnalyticsManager is also an input of TextMessageSender through TextMessageSenderFactory.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * The status lookup, cancel and two initial post use cases each arrive through their own
   * provider, so changing one binding leaves the others untouched.
   */
  private final Provider<GetMediaMessageUploadStatusUseCase> getMediaMessageUploadStatusUseCaseProvider;

  /**
   * LocalPendingMediaMessageHelper is also passed to TextMessageSender; each consumer gets
   * whatever this provider yields on its own get() call.
   */
  private final Provider<LocalPendingMediaMessageHelper> localPendingMediaMessageHelperProvider;

  /**
   * Image, video and audio mappers are the same three types MediaUploadCoordinatorFactory takes;
   * here they reach the uploader directly, and they may also reach it inside the
   * MessageWrapperMapper if that provider is MediaUploadCoordinatorFactory.
   */
  private final Provider<ConversationImageMapper> imageMapperProvider;

  private final Provider<ConversationVideoMapper> videoMapperProvider;

  private final Provider<ConversationAudioMapper> audioMapperProvider;

  /**
   * Tenth argument, placed right after the three media mappers.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<CancelMediaMessageUploadingUseCase> cancelMediaMessageUploadingUseCaseProvider;

  /**
   * Plain initial post use case; its thread-creation counterpart is held separately on the next
   * field.
   */
  private final Provider<PostMediaMessageInitialUseCase> postMediaMessageInitialUseCaseProvider;

  private final Provider<PostMediaMessageWithThreadCreationInitialUseCase> postMediaMessageWithThreadCreationInitialUseCaseProvider;

  /**
   * SharedPreferencesHelper is the same type MessageSourceFactory feeds into SequenceIdProvider.
   */
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<ConversationFormatter> conversationFormatterProvider;

  /**
   * MessageWrapperMapper is the type MediaUploadCoordinatorFactory builds; this provider is read
   * once per uploader created.
   */
  private final Provider<MessageWrapperMapper> messageWrapperMapperProvider;

  private final Provider<ConversationUseCase> conversationUseCaseProvider;

  /**
   * ThreadDataMapper closes the list and is also an input of TextMessageSenderFactory.
   */
  private final Provider<ThreadDataMapper> threadDataMapperProvider;

  /**
   * Only stores the providers; nothing is resolved yet, so a provider that would throw does so
   * only once get() is called.
   */
  public MessageItemUploaderFactory(Provider<UploadContentApi> uploadContentApiProvider,
      Provider<MediaItemMapper> mediaItemMapperProvider, Provider<FileManager> fileManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetMediaMessageUploadStatusUseCase> getMediaMessageUploadStatusUseCaseProvider,
      Provider<LocalPendingMediaMessageHelper> localPendingMediaMessageHelperProvider,
      Provider<ConversationImageMapper> imageMapperProvider,
      Provider<ConversationVideoMapper> videoMapperProvider,
      Provider<ConversationAudioMapper> audioMapperProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<CancelMediaMessageUploadingUseCase> cancelMediaMessageUploadingUseCaseProvider,
      Provider<PostMediaMessageInitialUseCase> postMediaMessageInitialUseCaseProvider,
      Provider<PostMediaMessageWithThreadCreationInitialUseCase> postMediaMessageWithThreadCreationInitialUseCaseProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<ConversationFormatter> conversationFormatterProvider,
      Provider<MessageWrapperMapper> messageWrapperMapperProvider,
      Provider<ConversationUseCase> conversationUseCaseProvider,
      Provider<ThreadDataMapper> threadDataMapperProvider) {
    this.uploadContentApiProvider = uploadContentApiProvider;
    this.mediaItemMapperProvider = mediaItemMapperProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.getMediaMessageUploadStatusUseCaseProvider = getMediaMessageUploadStatusUseCaseProvider;
    this.localPendingMediaMessageHelperProvider = localPendingMediaMessageHelperProvider;
    this.imageMapperProvider = imageMapperProvider;
    this.videoMapperProvider = videoMapperProvider;
    this.audioMapperProvider = audioMapperProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.cancelMediaMessageUploadingUseCaseProvider = cancelMediaMessageUploadingUseCaseProvider;
    this.postMediaMessageInitialUseCaseProvider = postMediaMessageInitialUseCaseProvider;
    this.postMediaMessageWithThreadCreationInitialUseCaseProvider = postMediaMessageWithThreadCreationInitialUseCaseProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.conversationFormatterProvider = conversationFormatterProvider;
    this.messageWrapperMapperProvider = messageWrapperMapperProvider;
    this.conversationUseCaseProvider = conversationUseCaseProvider;
    this.threadDataMapperProvider = threadDataMapperProvider;
  }

  @Override
  public MediaMessageUploader get() {
    // Delegates to the static method so instance and static callers share one construction path;
    // each call returns a new MediaMessageUploader.
    return provideInstance(uploadContentApiProvider, mediaItemMapperProvider, fileManagerProvider, analyticsManagerProvider, getMediaMessageUploadStatusUseCaseProvider, localPendingMediaMessageHelperProvider, imageMapperProvider, videoMapperProvider, audioMapperProvider, imageLoaderProvider, cancelMediaMessageUploadingUseCaseProvider, postMediaMessageInitialUseCaseProvider, postMediaMessageWithThreadCreationInitialUseCaseProvider, sharedPreferencesHelperProvider, conversationFormatterProvider, messageWrapperMapperProvider, conversationUseCaseProvider, threadDataMapperProvider);
  }

  /**
   * Each of the eighteen parameters has a distinct type argument, so passing two of them in the
   * wrong order does not type-check.
   */
  public static MessageItemUploaderFactory create(Provider<UploadContentApi> uploadContentApiProvider,
      Provider<MediaItemMapper> mediaItemMapperProvider, Provider<FileManager> fileManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetMediaMessageUploadStatusUseCase> getMediaMessageUploadStatusUseCaseProvider,
      Provider<LocalPendingMediaMessageHelper> localPendingMediaMessageHelperProvider,
      Provider<ConversationImageMapper> imageMapperProvider,
      Provider<ConversationVideoMapper> videoMapperProvider,
      Provider<ConversationAudioMapper> audioMapperProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<CancelMediaMessageUploadingUseCase> cancelMediaMessageUploadingUseCaseProvider,
      Provider<PostMediaMessageInitialUseCase> postMediaMessageInitialUseCaseProvider,
      Provider<PostMediaMessageWithThreadCreationInitialUseCase> postMediaMessageWithThreadCreationInitialUseCaseProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<ConversationFormatter> conversationFormatterProvider,
      Provider<MessageWrapperMapper> messageWrapperMapperProvider,
      Provider<ConversationUseCase> conversationUseCaseProvider,
      Provider<ThreadDataMapper> threadDataMapperProvider) {
    return new MessageItemUploaderFactory(uploadContentApiProvider, mediaItemMapperProvider, fileManagerProvider, analyticsManagerProvider, getMediaMessageUploadStatusUseCaseProvider, localPendingMediaMessageHelperProvider, imageMapperProvider, videoMapperProvider, audioMapperProvider, imageLoaderProvider, cancelMediaMessageUploadingUseCaseProvider, postMediaMessageInitialUseCaseProvider, postMediaMessageWithThreadCreationInitialUseCaseProvider, sharedPreferencesHelperProvider, conversationFormatterProvider, messageWrapperMapperProvider, conversationUseCaseProvider, threadDataMapperProvider);
  }

  /**
   * Static form for callers that already hold the providers and want one uploader without keeping
   * a factory.
   */
  public static MediaMessageUploader provideInstance(Provider<UploadContentApi> uploadContentApiProvider,
      Provider<MediaItemMapper> mediaItemMapperProvider, Provider<FileManager> fileManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetMediaMessageUploadStatusUseCase> getMediaMessageUploadStatusUseCaseProvider,
      Provider<LocalPendingMediaMessageHelper> localPendingMediaMessageHelperProvider,
      Provider<ConversationImageMapper> imageMapperProvider,
      Provider<ConversationVideoMapper> videoMapperProvider,
      Provider<ConversationAudioMapper> audioMapperProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<CancelMediaMessageUploadingUseCase> cancelMediaMessageUploadingUseCaseProvider,
      Provider<PostMediaMessageInitialUseCase> postMediaMessageInitialUseCaseProvider,
      Provider<PostMediaMessageWithThreadCreationInitialUseCase> postMediaMessageWithThreadCreationInitialUseCaseProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<ConversationFormatter> conversationFormatterProvider,
      Provider<MessageWrapperMapper> messageWrapperMapperProvider,
      Provider<ConversationUseCase> conversationUseCaseProvider,
      Provider<ThreadDataMapper> threadDataMapperProvider) {
    // Each provider is asked once per uploader, left to right; an exception from any of them
    // aborts construction after the earlier ones have already been resolved and leaves the later
    // ones unread.
    return new MediaMessageUploader(uploadContentApiProvider.get(), mediaItemMapperProvider.get(), fileManagerProvider.get(), analyticsManagerProvider.get(), getMediaMessageUploadStatusUseCaseProvider.get(), localPendingMediaMessageHelperProvider.get(), imageMapperProvider.get(), videoMapperProvider.get(), audioMapperProvider.get(), imageLoaderProvider.get(), cancelMediaMessageUploadingUseCaseProvider.get(), postMediaMessageInitialUseCaseProvider.get(), postMediaMessageWithThreadCreationInitialUseCaseProvider.get(), sharedPreferencesHelperProvider.get(), conversationFormatterProvider.get(), messageWrapperMapperProvider.get(), conversationUseCaseProvider.get(), threadDataMapperProvider.get());
  }
}
