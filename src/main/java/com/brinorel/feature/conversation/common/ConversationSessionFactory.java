/*
 * Supplies ConversationSession objects built from a count-map source over a String-to-Integer map,
 * a FileManager, an Android Context and a NetworkStatus. The four providers are kept from
 * construction and only read inside provideInstance, which get() delegates to. A session therefore
 * receives whatever each provider returns at request time, and each get() creates a new session.
 */
package com.brinorel.feature.conversation.common;

import android.content.Context;

import com.brinorel.core.persistence.CountMapSource;
import com.brinorel.core.storage.FileManager;
import com.brinorel.base.network.connectivity.NetworkStatus;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ConversationSessionFactory implements Factory<ConversationSession> {
  /**
   * Source of the String-to-Integer count map; it is the first argument to the session
   * constructor.
   */
  private final Provider<CountMapSource<Map<String, Integer>>> countsProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NetworkStatus> networkStatusProvider;

  /**
   * Only stores the providers, so a provider that would fail does so at get(), not here.
   */
  public ConversationSessionFactory(
      Provider<CountMapSource<Map<String, Integer>>> countsProvider,
      Provider<FileManager> fileManagerProvider, Provider<Context> contextProvider,
      Provider<NetworkStatus> networkStatusProvider) {
    this.countsProvider = countsProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.contextProvider = contextProvider;
    this.networkStatusProvider = networkStatusProvider;
  }

  @Override
  public ConversationSession get() {
    // Each call yields a distinct ConversationSession, so two callers of get() do not share one
    // through this factory.
    return provideInstance(countsProvider, fileManagerProvider, contextProvider, networkStatusProvider);
  }

  public static ConversationSessionFactory create(
      Provider<CountMapSource<Map<String, Integer>>> countsProvider,
      Provider<FileManager> fileManagerProvider, Provider<Context> contextProvider,
      Provider<NetworkStatus> networkStatusProvider) {
    // Arguments must be in the same order as in the constructor: counts, file manager, context,
    // network status.
    return new ConversationSessionFactory(countsProvider, fileManagerProvider, contextProvider, networkStatusProvider);
  }

  public static ConversationSession provideInstance(
      Provider<CountMapSource<Map<String, Integer>>> countsProvider,
      Provider<FileManager> fileManagerProvider, Provider<Context> contextProvider,
      Provider<NetworkStatus> networkStatusProvider) {
    // Dependencies are fetched left to right in constructor order; if any provider throws, no
    // session is made and the later providers are not read.
    return new ConversationSession(countsProvider.get(), fileManagerProvider.get(), contextProvider.get(), networkStatusProvider.get());
  }
}
