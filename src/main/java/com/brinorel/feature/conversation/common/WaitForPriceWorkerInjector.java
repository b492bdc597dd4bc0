package com.brinorel.feature.conversation.common;

public final class WaitForPriceWorkerInjector implements i.b<WaitForPriceWorker> {
  public WaitForPriceWorkerInjector() {
  }

  /**
   * Replaces any uploader already set on the worker. A null instance throws a
   * NullPointerException.
   */
  public static void injectUploader(WaitForPriceWorker instance,
      MediaMessageUploader uploader) {
    instance.uploader = uploader;
  }
}
