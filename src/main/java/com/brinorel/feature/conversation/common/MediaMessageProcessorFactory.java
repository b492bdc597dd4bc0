package com.brinorel.feature.conversation.common;

import com.brinorel.core.config.StatusMapper;
import com.brinorel.data.media.entity.MediaMessageItemPack;
import com.brinorel.data.worker.MediaUploadRepository.MediaUploadStatus;
import com.brinorel.data.worker.loader.message.model.MessageLoadRequest;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Yields a new MediaUploadStatusRepository on every get(), built from a status mapper and a
 * ConversationSession.
 */
public final class MediaMessageProcessorFactory implements Factory<MediaUploadStatusRepository> {
  private final Provider<StatusMapper<MessageLoadRequest, MediaUploadStatus<MediaMessageItemPack>>> mediaWorkQueueProvider;

  private final Provider<ConversationSession> processorProvider;

  public MediaMessageProcessorFactory(
      Provider<StatusMapper<MessageLoadRequest, MediaUploadStatus<MediaMessageItemPack>>> mediaWorkQueueProvider,
      Provider<ConversationSession> processorProvider) {
    this.mediaWorkQueueProvider = mediaWorkQueueProvider;
    this.processorProvider = processorProvider;
  }

  @Override
  public MediaUploadStatusRepository get() {
    return provideInstance(mediaWorkQueueProvider, processorProvider);
  }

  public static MediaMessageProcessorFactory create(
      Provider<StatusMapper<MessageLoadRequest, MediaUploadStatus<MediaMessageItemPack>>> mediaWorkQueueProvider,
      Provider<ConversationSession> processorProvider) {
    return new MediaMessageProcessorFactory(mediaWorkQueueProvider, processorProvider);
  }

  /**
   * Static, so a caller holding the providers can build the repository without a factory instance.
   * The mapper is resolved before the session, and a throwing provider stops construction.
   */
  public static MediaUploadStatusRepository provideInstance(
      Provider<StatusMapper<MessageLoadRequest, MediaUploadStatus<MediaMessageItemPack>>> mediaWorkQueueProvider,
      Provider<ConversationSession> processorProvider) {
    return new MediaUploadStatusRepository(mediaWorkQueueProvider.get(), processorProvider.get());
  }
}
