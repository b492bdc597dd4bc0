package com.brinorel.data.worker.loader.massmessage;

import android.content.Context;

import com.brinorel.core.persistence.CountMapSource;
import com.brinorel.core.storage.FileManager;

import java.util.Map;

/**
 * Each get() yields a new MassMessageHelper built from whatever the three suppliers return at that
 * moment. No helper is kept.
 */
public final class MassMessageHelperFactory implements i.c.c<MassMessageHelper> {
  private final n.a.a<CountMapSource<Map<String, Integer>>> countsProvider;

  private final n.a.a<Context> contextProvider;

  private final n.a.a<FileManager> settingsProvider;

  public MassMessageHelperFactory(n.a.a<CountMapSource<Map<String, Integer>>> countsProvider,
      n.a.a<Context> contextProvider, n.a.a<FileManager> settingsProvider) {
    // Stores the suppliers without reading them, so creating the factory fetches no Context,
    // counts source or file manager.
    this.countsProvider = countsProvider;
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MassMessageHelperFactory create(
      n.a.a<CountMapSource<Map<String, Integer>>> countsProvider, n.a.a<Context> contextProvider,
      n.a.a<FileManager> settingsProvider) {
    return new MassMessageHelperFactory(countsProvider, contextProvider, settingsProvider);
  }

  public static MassMessageHelper newInstance(
      n.a.a<CountMapSource<Map<String, Integer>>> countsProvider, n.a.a<Context> contextProvider,
      n.a.a<FileManager> settingsProvider) {
    // Suppliers are read in constructor order: counts map source, then Context, then file manager.
    return new MassMessageHelper(countsProvider.get(), contextProvider.get(),
        settingsProvider.get());
  }

  @Override
  public MassMessageHelper get() {
    return newInstance(countsProvider, contextProvider, settingsProvider);
  }
}
