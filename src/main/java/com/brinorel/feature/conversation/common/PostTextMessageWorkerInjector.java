/*
 * Fills four fields of a PostTextMessageWorker after it exists: a DomainService, a
 * RemoteConfigRepository, a Gson and a TextMessageSender. injectMembers reads each provider once
 * and routes the value through one static setter per field. Those setters can also be called alone
 * to assign a single field. Fields are written directly, so they must be visible from this
 * package.
 */
package com.brinorel.feature.conversation.common;

import com.brinorel.core.config.RemoteConfigRepository;
import com.brinorel.core.domain.DomainService;

import com.google.gson.Gson;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PostTextMessageWorkerInjector implements MembersInjector<PostTextMessageWorker> {
  private final Provider<DomainService> domainServiceProvider;
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;
  private final Provider<Gson> gsonProvider;
  /**
   * TextMessageSender is the type TextMessageSenderFactory builds.
   */
  private final Provider<TextMessageSender> textSenderProvider;

  /**
   * Only stores the providers; none is read until injectMembers runs.
   */
  public PostTextMessageWorkerInjector(Provider<DomainService> domainServiceProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<TextMessageSender> textSenderProvider) {
    this.domainServiceProvider = domainServiceProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.textSenderProvider = textSenderProvider;
  }

  @Override
  public void injectMembers(PostTextMessageWorker instance) {
    // Fields are set in a fixed order, domain service first and text sender last; if a provider
    // throws, the fields before it are already set and the later ones stay unassigned.
    injectDomainService(instance, domainServiceProvider.get());
    injectRemoteConfigRepository(instance, remoteConfigRepositoryProvider.get());
    injectGson(instance, gsonProvider.get());
    injectTextSender(instance, textSenderProvider.get());
  }

  public static void injectDomainService(PostTextMessageWorker instance,
      DomainService domainService) {
    instance.domainService = domainService;
  }

  public static void injectRemoteConfigRepository(PostTextMessageWorker instance,
      RemoteConfigRepository remoteConfigRepository) {
    instance.remoteConfigRepository = remoteConfigRepository;
  }

  /**
   * Assigns the value as given, null included.
   */
  public static void injectGson(PostTextMessageWorker instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectTextSender(PostTextMessageWorker instance,
      TextMessageSender textSender) {
    instance.textSender = textSender;
  }
}
