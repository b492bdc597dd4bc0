/*
 * Assigns a MediaMessageUploader to a MessageItemUploadingWorker's uploader field, reading the
 * provider once per injectMembers call; injectUploader can set the field directly with any
 * uploader.
 */
package com.brinorel.feature.conversation.common;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UploadingWorkerInjector implements MembersInjector<MessageItemUploadingWorker> {
  private final Provider<MediaMessageUploader> uploaderProvider;

  public UploadingWorkerInjector(Provider<MediaMessageUploader> uploaderProvider) {
    this.uploaderProvider = uploaderProvider;
  }

  @Override
  public void injectMembers(MessageItemUploadingWorker instance) {
    // The provider is resolved at injection time, not when the injector is built.
    injectUploader(instance, uploaderProvider.get());
  }

  public static void injectUploader(MessageItemUploadingWorker instance,
      MediaMessageUploader uploader) {
    instance.uploader = uploader;
  }
}
