package com.brinorel.feature.conversation.common;

import com.brinorel.core.config.RemoteConfigRepository;
import com.brinorel.core.domain.DomainService;

import com.google.gson.Gson;

/**
 * Each inject method writes one field and reads none. The methods can be called in any order.
 */
public final class PostTextMessageWorkerInjector implements i.b<PostTextMessageWorker> {
  public PostTextMessageWorkerInjector() {
  }

  public static void injectDomainService(PostTextMessageWorker instance,
      DomainService domainService) {
    instance.domainService = domainService;
  }

  /**
   * Writes remoteConfigRepository. The text sender is set only through injectTextSender.
   */
  public static void injectMessageSender(PostTextMessageWorker instance,
      RemoteConfigRepository remoteConfigRepository) {
    instance.remoteConfigRepository = remoteConfigRepository;
  }

  public static void injectGson(PostTextMessageWorker instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectTextSender(PostTextMessageWorker instance,
      TextMessageSender textSender) {
    instance.textSender = textSender;
  }
}
