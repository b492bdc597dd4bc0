/*
 * Gives a WaitForPriceWorker its uploader field from a MediaMessageUploader provider, the same
 * dependency that the other two worker injectors in this package supply.
 */
package com.brinorel.feature.conversation.common;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WaitForPriceWorkerInjector implements MembersInjector<WaitForPriceWorker> {
  private final Provider<MediaMessageUploader> uploaderProvider;

  public WaitForPriceWorkerInjector(Provider<MediaMessageUploader> uploaderProvider) {
    this.uploaderProvider = uploaderProvider;
  }

  @Override
  public void injectMembers(WaitForPriceWorker instance) {
    // The provider is read once per injected worker, at injection time.
    injectUploader(instance, uploaderProvider.get());
  }

  public static void injectUploader(WaitForPriceWorker instance,
      MediaMessageUploader uploader) {
    instance.uploader = uploader;
  }
}
