/*
 * Sets the uploader field of an existing PostMediaMessageInitialWorker from a MediaMessageUploader
 * provider, instead of passing the uploader through the worker's constructor.
 */
package com.brinorel.feature.conversation.common;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PostMediaMessageInitialWorkerInjector implements MembersInjector<PostMediaMessageInitialWorker> {
  private final Provider<MediaMessageUploader> uploaderProvider;

  public PostMediaMessageInitialWorkerInjector(Provider<MediaMessageUploader> uploaderProvider) {
    this.uploaderProvider = uploaderProvider;
  }

  @Override
  public void injectMembers(PostMediaMessageInitialWorker instance) {
    // The provider is read once per injected worker, at injection time.
    injectUploader(instance, uploaderProvider.get());
  }

  public static void injectUploader(PostMediaMessageInitialWorker instance,
      MediaMessageUploader uploader) {
    // Assigns the uploader exactly as given, with no check on the value.
    instance.uploader = uploader;
  }
}
