package com.brinorel.feature.conversation.common;

public final class UploadingWorkerInjector implements i.b<MessageItemUploadingWorker> {
  public UploadingWorkerInjector() {
  }

  /**
   * Overwrites the worker's uploader field. A null instance throws a NullPointerException.
   */
  public static void injectUploader(MessageItemUploadingWorker instance,
      MediaMessageUploader uploader) {
    instance.uploader = uploader;
  }
}
