package com.brinorel.feature.conversation.common;

import android.content.Context;

import com.brinorel.core.persistence.CountMapSource;
import com.brinorel.core.storage.FileManager;
import com.brinorel.base.network.connectivity.NetworkStatus;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a new ConversationSession on every get(). Nothing is cached here, so a shared session has
 * to come from the way the providers are scoped.
 */
public final class ConversationSessionFactory implements Factory<ConversationSession> {
  private final Provider<CountMapSource<Map<String, Integer>>> countsProvider;

  private final Provider<FileManager> settingsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NetworkStatus> gatewayProvider;

  /**
   * The providers are stored without null checks. A null provider fails with a
   * NullPointerException only when get() is called.
   */
  public ConversationSessionFactory(
      Provider<CountMapSource<Map<String, Integer>>> countsProvider,
      Provider<FileManager> settingsProvider, Provider<Context> contextProvider,
      Provider<NetworkStatus> gatewayProvider) {
    this.countsProvider = countsProvider;
    this.settingsProvider = settingsProvider;
    this.contextProvider = contextProvider;
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public ConversationSession get() {
    return provideInstance(countsProvider, settingsProvider, contextProvider, gatewayProvider);
  }

  public static ConversationSessionFactory create(
      Provider<CountMapSource<Map<String, Integer>>> countsProvider,
      Provider<FileManager> settingsProvider, Provider<Context> contextProvider,
      Provider<NetworkStatus> gatewayProvider) {
    return new ConversationSessionFactory(countsProvider, settingsProvider, contextProvider, gatewayProvider);
  }

  public static ConversationSession provideInstance(
      Provider<CountMapSource<Map<String, Integer>>> countsProvider,
      Provider<FileManager> settingsProvider, Provider<Context> contextProvider,
      Provider<NetworkStatus> gatewayProvider) {
    // Providers are resolved left to right in constructor order. If one throws, the later
    // providers are never asked and no session is built.
    return new ConversationSession(countsProvider.get(), settingsProvider.get(), contextProvider.get(), gatewayProvider.get());
  }
}
