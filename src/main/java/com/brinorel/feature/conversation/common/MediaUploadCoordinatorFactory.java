/*
 * Assembles MessageWrapperMapper objects from a SessionPersistenceHelper plus separate image,
 * video and audio conversation mappers. The four providers are kept from construction and only
 * resolved inside provideInstance, which get() calls, so each request builds a new mapper from the
 * current provider outputs. The same MessageWrapperMapper type is also taken, through their own
 * providers, by MessageItemUploaderFactory and TextMessageSenderFactory in this package.
 */
package com.brinorel.feature.conversation.common;

import com.brinorel.feature.conversation.mapper.ConversationAudioMapper;
import com.brinorel.feature.conversation.mapper.ConversationImageMapper;
import com.brinorel.feature.conversation.mapper.ConversationVideoMapper;
import com.brinorel.core.session.SessionPersistenceHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MediaUploadCoordinatorFactory implements Factory<MessageWrapperMapper> {
  /**
   * Session helper, passed first to the mapper constructor.
   */
  private final Provider<SessionPersistenceHelper> sessionPersistenceHelperProvider;

  /**
   * Image, video and audio mappers arrive through three separate providers and are passed in that
   * order after the session helper; MessageItemUploaderFactory takes the same three types.
   */
  private final Provider<ConversationImageMapper> imageMapperProvider;

  private final Provider<ConversationVideoMapper> videoMapperProvider;

  private final Provider<ConversationAudioMapper> audioMapperProvider;

  /**
   * Only assigns fields; no provider is read until a mapper is requested.
   */
  public MediaUploadCoordinatorFactory(
      Provider<SessionPersistenceHelper> sessionPersistenceHelperProvider,
      Provider<ConversationImageMapper> imageMapperProvider,
      Provider<ConversationVideoMapper> videoMapperProvider,
      Provider<ConversationAudioMapper> audioMapperProvider) {
    this.sessionPersistenceHelperProvider = sessionPersistenceHelperProvider;
    this.imageMapperProvider = imageMapperProvider;
    this.videoMapperProvider = videoMapperProvider;
    this.audioMapperProvider = audioMapperProvider;
  }

  @Override
  public MessageWrapperMapper get() {
    // Each call returns a new MessageWrapperMapper, built through the static method.
    return provideInstance(sessionPersistenceHelperProvider, imageMapperProvider, videoMapperProvider, audioMapperProvider);
  }

  /**
   * Every parameter has a distinct type argument, so a misordered call does not type-check.
   */
  public static MediaUploadCoordinatorFactory create(
      Provider<SessionPersistenceHelper> sessionPersistenceHelperProvider,
      Provider<ConversationImageMapper> imageMapperProvider,
      Provider<ConversationVideoMapper> videoMapperProvider,
      Provider<ConversationAudioMapper> audioMapperProvider) {
    return new MediaUploadCoordinatorFactory(sessionPersistenceHelperProvider, imageMapperProvider, videoMapperProvider, audioMapperProvider);
  }

  public static MessageWrapperMapper provideInstance(
      Provider<SessionPersistenceHelper> sessionPersistenceHelperProvider,
      Provider<ConversationImageMapper> imageMapperProvider,
      Provider<ConversationVideoMapper> videoMapperProvider,
      Provider<ConversationAudioMapper> audioMapperProvider) {
    // Providers are read in declared order; if one throws, the mapper is not built and the later
    // providers are not read.
    return new MessageWrapperMapper(sessionPersistenceHelperProvider.get(), imageMapperProvider.get(), videoMapperProvider.get(), audioMapperProvider.get());
  }
}
