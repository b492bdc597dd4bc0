package com.brinorel.feature.conversation.common;

import com.brinorel.feature.conversation.mapper.ConversationAudioMapper;
import com.brinorel.feature.conversation.mapper.ConversationImageMapper;
import com.brinorel.feature.conversation.mapper.ConversationVideoMapper;
import com.brinorel.core.session.SessionPersistenceHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Yields a new MessageWrapperMapper on every get(), built from a SessionPersistenceHelper plus the
 * image, video and audio conversation mappers.
 */
public final class MediaUploadCoordinatorFactory implements Factory<MessageWrapperMapper> {
  private final Provider<SessionPersistenceHelper> messageCacheProvider;

  private final Provider<ConversationImageMapper> messageMapperProvider;

  private final Provider<ConversationVideoMapper> messageTransformerProvider;

  private final Provider<ConversationAudioMapper> conversationStateProvider;

  /**
   * Arguments are stored as given. A null provider fails only on get().
   */
  public MediaUploadCoordinatorFactory(
      Provider<SessionPersistenceHelper> messageCacheProvider,
      Provider<ConversationImageMapper> messageMapperProvider,
      Provider<ConversationVideoMapper> messageTransformerProvider,
      Provider<ConversationAudioMapper> conversationStateProvider) {
    this.messageCacheProvider = messageCacheProvider;
    this.messageMapperProvider = messageMapperProvider;
    this.messageTransformerProvider = messageTransformerProvider;
    this.conversationStateProvider = conversationStateProvider;
  }

  @Override
  public MessageWrapperMapper get() {
    return provideInstance(messageCacheProvider, messageMapperProvider, messageTransformerProvider, conversationStateProvider);
  }

  public static MediaUploadCoordinatorFactory create(
      Provider<SessionPersistenceHelper> messageCacheProvider,
      Provider<ConversationImageMapper> messageMapperProvider,
      Provider<ConversationVideoMapper> messageTransformerProvider,
      Provider<ConversationAudioMapper> conversationStateProvider) {
    return new MediaUploadCoordinatorFactory(messageCacheProvider, messageMapperProvider, messageTransformerProvider, conversationStateProvider);
  }

  /**
   * Resolution order is the persistence helper, then the image, video and audio mappers, and it
   * must stay aligned with the MessageWrapperMapper constructor. The mapper instances are shared
   * with other consumers only if their providers hand out the same object.
   */
  public static MessageWrapperMapper provideInstance(
      Provider<SessionPersistenceHelper> messageCacheProvider,
      Provider<ConversationImageMapper> messageMapperProvider,
      Provider<ConversationVideoMapper> messageTransformerProvider,
      Provider<ConversationAudioMapper> conversationStateProvider) {
    return new MessageWrapperMapper(messageCacheProvider.get(), messageMapperProvider.get(), messageTransformerProvider.get(), conversationStateProvider.get());
  }
}
