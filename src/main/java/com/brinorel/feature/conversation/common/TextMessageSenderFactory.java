/*
 * Builds TextMessageSender objects, the type PostTextMessageWorkerInjector sets on
 * PostTextMessageWorker. Providers are stored at construction and only read in provideInstance,
 * which get() calls, so each request makes a new sender from the current provider outputs. The
 * analytics manager, thread data mapper, pending helper and MessageWrapperMapper are also inputs
 * of MessageItemUploaderFactory, and the MessageWrapperMapper is the product of
 * MediaUploadCoordinatorFactory.
 */
package com.brinorel.feature.conversation.common;

import com.brinorel.contacts.mapper.ThreadDataMapper;
import com.brinorel.feature.conversation.usecase.LocalPendingMediaMessageHelper;
import com.brinorel.feature.conversation.usecase.PendingQueue;
import com.brinorel.feature.conversation.usecase.PostMessageWithThreadCreationUseCase;
import com.brinorel.base.analytics.AnalyticsManager;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Yields a new TextMessageSender on every get() from six dependencies.
 */
public final class TextMessageSenderFactory implements Factory<TextMessageSender> {
  /**
   * First constructor argument; the same type is also given to MediaMessageUploader.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ThreadDataMapper> threadDataMapperProvider;

  /**
   * The same helper type is passed to MediaMessageUploader; each consumer reads its own provider.
   */
  private final Provider<LocalPendingMediaMessageHelper> localPendingMediaMessageHelperProvider;

  /**
   * Among the factories in this package, only this one takes a PendingQueue.
   */
  private final Provider<PendingQueue> pendingQueueProvider;

  /**
   * Thread-creation use case for plain messages; the media path in MessageItemUploaderFactory
   * takes a separate media-specific thread-creation use case instead.
   */
  private final Provider<PostMessageWithThreadCreationUseCase> postMessageWithThreadCreationUseCaseProvider;

  /**
   * The wrapper mapper type that MediaUploadCoordinatorFactory produces from a session helper and
   * three media mappers.
   */
  private final Provider<MessageWrapperMapper> messageWrapperMapperProvider;

  /**
   * Only stores the providers, so creating the factory does not resolve any dependency.
   */
  public TextMessageSenderFactory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ThreadDataMapper> threadDataMapperProvider,
      Provider<LocalPendingMediaMessageHelper> localPendingMediaMessageHelperProvider,
      Provider<PendingQueue> pendingQueueProvider,
      Provider<PostMessageWithThreadCreationUseCase> postMessageWithThreadCreationUseCaseProvider,
      Provider<MessageWrapperMapper> messageWrapperMapperProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.threadDataMapperProvider = threadDataMapperProvider;
    this.localPendingMediaMessageHelperProvider = localPendingMediaMessageHelperProvider;
    this.pendingQueueProvider = pendingQueueProvider;
    this.postMessageWithThreadCreationUseCaseProvider = postMessageWithThreadCreationUseCaseProvider;
    this.messageWrapperMapperProvider = messageWrapperMapperProvider;
  }

  @Override
  public TextMessageSender get() {
    // Each call returns a new TextMessageSender; the static method keeps one construction path for
    // both entry points.
    return provideInstance(analyticsManagerProvider, threadDataMapperProvider, localPendingMediaMessageHelperProvider, pendingQueueProvider, postMessageWithThreadCreationUseCaseProvider, messageWrapperMapperProvider);
  }

  /**
   * Every parameter has a distinct type argument, so a misordered call does not type-check.
   */
  public static TextMessageSenderFactory create(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ThreadDataMapper> threadDataMapperProvider,
      Provider<LocalPendingMediaMessageHelper> localPendingMediaMessageHelperProvider,
      Provider<PendingQueue> pendingQueueProvider,
      Provider<PostMessageWithThreadCreationUseCase> postMessageWithThreadCreationUseCaseProvider,
      Provider<MessageWrapperMapper> messageWrapperMapperProvider) {
    return new TextMessageSenderFactory(analyticsManagerProvider, threadDataMapperProvider, localPendingMediaMessageHelperProvider, pendingQueueProvider, postMessageWithThreadCreationUseCaseProvider, messageWrapperMapperProvider);
  }

  /**
   * Static path for callers that hold the providers directly and want a sender without a factory
   * instance.
   */
  public static TextMessageSender provideInstance(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ThreadDataMapper> threadDataMapperProvider,
      Provider<LocalPendingMediaMessageHelper> localPendingMediaMessageHelperProvider,
      Provider<PendingQueue> pendingQueueProvider,
      Provider<PostMessageWithThreadCreationUseCase> postMessageWithThreadCreationUseCaseProvider,
      Provider<MessageWrapperMapper> messageWrapperMapperProvider) {
    // Providers are read left to right, analytics first and wrapper mapper last; a throw from one
    // leaves the later providers unread and no sender built.
    return new TextMessageSender(analyticsManagerProvider.get(), threadDataMapperProvider.get(), localPendingMediaMessageHelperProvider.get(), pendingQueueProvider.get(), postMessageWithThreadCreationUseCaseProvider.get(), messageWrapperMapperProvider.get());
  }
}
