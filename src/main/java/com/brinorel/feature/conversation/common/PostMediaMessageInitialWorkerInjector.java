package com.brinorel.feature.conversation.common;

public final class PostMediaMessageInitialWorkerInjector implements i.b<PostMediaMessageInitialWorker> {
  public PostMediaMessageInitialWorkerInjector() {
  }

  /**
   * Overwrites the worker's uploader field. A null instance throws a NullPointerException.
   */
  public static void injectUploader(PostMediaMessageInitialWorker instance,
      MediaMessageUploader uploader) {
    instance.uploader = uploader;
  }
}
