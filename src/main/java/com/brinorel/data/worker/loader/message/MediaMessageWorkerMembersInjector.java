/*
 * Fills the remoteConfigRepository field of an already constructed MediaMessageWorker.
 * injectMembers resolves the provider and delegates to the static setter, which writes the field
 * directly, so the field must be visible from this package.
 */
package com.brinorel.data.worker.loader.message;

import com.brinorel.core.config.RemoteConfigRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MediaMessageWorkerMembersInjector implements MembersInjector<MediaMessageWorker> {
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public MediaMessageWorkerMembersInjector(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public void injectMembers(MediaMessageWorker instance) {
    injectRemoteConfigRepository(instance, remoteConfigRepositoryProvider.get());
  }

  /**
   * Overwrites any earlier value, so calling it again replaces the repository.
   */
  public static void injectRemoteConfigRepository(MediaMessageWorker instance,
      RemoteConfigRepository remoteConfigRepository) {
    instance.remoteConfigRepository = remoteConfigRepository;
  }
}
