package com.brinorel.feature.conversation.common;

import com.brinorel.base.prefs.SharedPreferencesHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a new SequenceIdProvider on each get(). Nothing here caches it, so callers that need one
 * shared instance must scope it elsewhere.
 */
public final class MessageSourceFactory implements Factory<SequenceIdProvider> {
  private final Provider<SharedPreferencesHelper> databaseHelperProvider;

  public MessageSourceFactory(Provider<SharedPreferencesHelper> databaseHelperProvider) {
    this.databaseHelperProvider = databaseHelperProvider;
  }

  @Override
  public SequenceIdProvider get() {
    return provideInstance(databaseHelperProvider);
  }

  public static MessageSourceFactory create(
      Provider<SharedPreferencesHelper> databaseHelperProvider) {
    return new MessageSourceFactory(databaseHelperProvider);
  }

  /**
   * The preferences helper is resolved at construction time, not lazily.
   */
  public static SequenceIdProvider provideInstance(
      Provider<SharedPreferencesHelper> databaseHelperProvider) {
    return new SequenceIdProvider(databaseHelperProvider.get());
  }
}
