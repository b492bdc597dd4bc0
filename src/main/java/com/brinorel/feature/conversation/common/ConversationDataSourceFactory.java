/*
 * Builds a TextMessageWorkRequestFactory from an Android Context and a Gson, each taken from its
 * own Provider only when an instance is requested.
 */
package com.brinorel.feature.conversation.common;

import android.content.Context;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ConversationDataSourceFactory implements Factory<TextMessageWorkRequestFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public ConversationDataSourceFactory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TextMessageWorkRequestFactory get() {
    // Both providers are read again on each call, and a new TextMessageWorkRequestFactory is
    // returned each time; nothing is cached here.
    return provideInstance(contextProvider, gsonProvider);
  }

  /**
   * Only stores the two providers; neither dependency is fetched until get() or provideInstance
   * runs.
   */
  public static ConversationDataSourceFactory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new ConversationDataSourceFactory(contextProvider, gsonProvider);
  }

  /**
   * Lets callers that already hold the providers build one instance without keeping a factory; the
   * Context is passed before the Gson.
   */
  public static TextMessageWorkRequestFactory provideInstance(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new TextMessageWorkRequestFactory(contextProvider.get(), gsonProvider.get());
  }
}
