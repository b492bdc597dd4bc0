/*
 * Produces MediaUploadStatusRepository instances by pairing a StatusMapper typed from
 * MessageLoadRequest to a MediaUploadStatus over MediaMessageItemPack with a ConversationSession.
 * Both come from providers stored at construction and are read only when get() or provideInstance
 * runs, so each request builds a new repository.
 */
package com.brinorel.feature.conversation.common;

import com.brinorel.core.config.StatusMapper;
import com.brinorel.data.media.entity.MediaMessageItemPack;
import com.brinorel.data.worker.MediaUploadRepository.MediaUploadStatus;
import com.brinorel.data.worker.loader.message.model.MessageLoadRequest;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MediaMessageProcessorFactory implements Factory<MediaUploadStatusRepository> {
  private final Provider<StatusMapper<MessageLoadRequest, MediaUploadStatus<MediaMessageItemPack>>> statusMapperProvider;

  /**
   * ConversationSession provider, read once per repository built; the ConversationSessionFactory
   * in this package makes a new session on each of its get() calls.
   */
  private final Provider<ConversationSession> conversationSessionProvider;

  /**
   * Stores the providers only; nothing is resolved at construction.
   */
  public MediaMessageProcessorFactory(
      Provider<StatusMapper<MessageLoadRequest, MediaUploadStatus<MediaMessageItemPack>>> statusMapperProvider,
      Provider<ConversationSession> conversationSessionProvider) {
    this.statusMapperProvider = statusMapperProvider;
    this.conversationSessionProvider = conversationSessionProvider;
  }

  @Override
  public MediaUploadStatusRepository get() {
    // Delegates to the static method so both entry points share one construction path.
    return provideInstance(statusMapperProvider, conversationSessionProvider);
  }

  public static MediaMessageProcessorFactory create(
      Provider<StatusMapper<MessageLoadRequest, MediaUploadStatus<MediaMessageItemPack>>> statusMapperProvider,
      Provider<ConversationSession> conversationSessionProvider) {
    return new MediaMessageProcessorFactory(statusMapperProvider, conversationSessionProvider);
  }

  public static MediaUploadStatusRepository provideInstance(
      Provider<StatusMapper<MessageLoadRequest, MediaUploadStatus<MediaMessageItemPack>>> statusMapperProvider,
      Provider<ConversationSession> conversationSessionProvider) {
    // The status mapper is fetched before the session, and the pair goes straight to the
    // repository constructor.
    return new MediaUploadStatusRepository(statusMapperProvider.get(), conversationSessionProvider.get());
  }
}
