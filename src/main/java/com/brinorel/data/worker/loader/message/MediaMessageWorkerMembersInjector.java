package com.brinorel.data.worker.loader.message;

import com.brinorel.core.config.RemoteConfigRepository;

public final class MediaMessageWorkerMembersInjector implements i.b<MediaMessageWorker> {
  public static void injectRemoteConfigRepository(MediaMessageWorker instance,
      RemoteConfigRepository remoteConfigRepository) {
    // Overwrites the field directly with no null check. Must run before the worker first reads
    // remoteConfigRepository.
    instance.remoteConfigRepository = remoteConfigRepository;
  }
}
