/*
 * Creates SequenceIdProvider objects from a SharedPreferencesHelper, the same helper type
 * MessageItemUploaderFactory hands to the media uploader. The helper is fetched from its provider
 * only when an instance is requested, and each get() returns a new SequenceIdProvider.
 */
package com.brinorel.feature.conversation.common;

import com.brinorel.base.prefs.SharedPreferencesHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MessageSourceFactory implements Factory<SequenceIdProvider> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public MessageSourceFactory(Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  @Override
  public SequenceIdProvider get() {
    // Routes through the static method so both entry points build the object the same way.
    return provideInstance(sharedPreferencesHelperProvider);
  }

  public static MessageSourceFactory create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new MessageSourceFactory(sharedPreferencesHelperProvider);
  }

  public static SequenceIdProvider provideInstance(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    // The single dependency is resolved at call time, not at factory creation.
    return new SequenceIdProvider(sharedPreferencesHelperProvider.get());
  }
}
