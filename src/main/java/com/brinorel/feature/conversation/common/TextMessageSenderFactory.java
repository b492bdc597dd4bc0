package com.brinorel.feature.conversation.common;

import com.brinorel.contacts.mapper.ThreadDataMapper;
import com.brinorel.feature.conversation.usecase.LocalPendingMediaMessageHelper;
import com.brinorel.feature.conversation.usecase.PendingQueue;
import com.brinorel.feature.conversation.usecase.PostMessageWithThreadCreationUseCase;
import com.brinorel.base.analytics.AnalyticsManager;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Yields a new TextMessageSender on every get() from six dependencies. All six Provider type
 * arguments differ, so match each field to its constructor slot by type argument.
 */
public final class TextMessageSenderFactory implements Factory<TextMessageSender> {
  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<ThreadDataMapper> errorReporterProvider;

  private final Provider<LocalPendingMediaMessageHelper> attachmentRepositoryProvider;

  private final Provider<PendingQueue> pendingQueueProvider;

  private final Provider<PostMessageWithThreadCreationUseCase> readReceiptStoreProvider;

  private final Provider<MessageWrapperMapper> mediaUploadCoordinatorProvider;

  /**
   * The parameter order is shared with create() and provideInstance() and must match the
   * TextMessageSender constructor. Insert a new dependency at the same position in each.
   */
  public TextMessageSenderFactory(Provider<AnalyticsManager> analyticsProvider,
      Provider<ThreadDataMapper> errorReporterProvider,
      Provider<LocalPendingMediaMessageHelper> attachmentRepositoryProvider,
      Provider<PendingQueue> pendingQueueProvider,
      Provider<PostMessageWithThreadCreationUseCase> readReceiptStoreProvider,
      Provider<MessageWrapperMapper> mediaUploadCoordinatorProvider) {
    this.analyticsProvider = analyticsProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.attachmentRepositoryProvider = attachmentRepositoryProvider;
    this.pendingQueueProvider = pendingQueueProvider;
    this.readReceiptStoreProvider = readReceiptStoreProvider;
    this.mediaUploadCoordinatorProvider = mediaUploadCoordinatorProvider;
  }

  @Override
  public TextMessageSender get() {
    return provideInstance(analyticsProvider, errorReporterProvider, attachmentRepositoryProvider, pendingQueueProvider, readReceiptStoreProvider, mediaUploadCoordinatorProvider);
  }

  public static TextMessageSenderFactory create(Provider<AnalyticsManager> analyticsProvider,
      Provider<ThreadDataMapper> errorReporterProvider,
      Provider<LocalPendingMediaMessageHelper> attachmentRepositoryProvider,
      Provider<PendingQueue> pendingQueueProvider,
      Provider<PostMessageWithThreadCreationUseCase> readReceiptStoreProvider,
      Provider<MessageWrapperMapper> mediaUploadCoordinatorProvider) {
    return new TextMessageSenderFactory(analyticsProvider, errorReporterProvider, attachmentRepositoryProvider, pendingQueueProvider, readReceiptStoreProvider, mediaUploadCoordinatorProvider);
  }

  /**
   * Resolves analytics first and the MessageWrapperMapper last. A provider that throws stops
   * construction before the later ones are called. No instance is reused between calls unless a
   * provider returns one.
   */
  public static TextMessageSender provideInstance(Provider<AnalyticsManager> analyticsProvider,
      Provider<ThreadDataMapper> errorReporterProvider,
      Provider<LocalPendingMediaMessageHelper> attachmentRepositoryProvider,
      Provider<PendingQueue> pendingQueueProvider,
      Provider<PostMessageWithThreadCreationUseCase> readReceiptStoreProvider,
      Provider<MessageWrapperMapper> mediaUploadCoordinatorProvider) {
    return new TextMessageSender(analyticsProvider.get(), errorReporterProvider.get(), attachmentRepositoryProvider.get(), pendingQueueProvider.get(), readReceiptStoreProvider.get(), mediaUploadCoordinatorProvider.get());
  }
}
