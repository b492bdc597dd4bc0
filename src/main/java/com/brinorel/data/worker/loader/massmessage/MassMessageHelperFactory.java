/*
 * Builds a MassMessageHelper for Dagger from three providers: a count-map source with String keys
 * and Integer values, an Android Context and a FileManager. The graph calls get(), which passes
 * the stored providers to newInstance, which resolves each one and hands the results to the
 * helper's constructor.
 */
package com.brinorel.data.worker.loader.massmessage;

import android.content.Context;

import com.brinorel.core.persistence.CountMapSource;
import com.brinorel.core.storage.FileManager;

import java.util.Map;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MassMessageHelperFactory implements Factory<MassMessageHelper> {
  private final Provider<CountMapSource<Map<String, Integer>>> countsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FileManager> fileManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get() or newInstance runs.
   */
  public MassMessageHelperFactory(Provider<CountMapSource<Map<String, Integer>>> countsProvider,
      Provider<Context> contextProvider, Provider<FileManager> fileManagerProvider) {
    this.countsProvider = countsProvider;
    this.contextProvider = contextProvider;
    this.fileManagerProvider = fileManagerProvider;
  }

  public static MassMessageHelperFactory create(
      Provider<CountMapSource<Map<String, Integer>>> countsProvider, Provider<Context> contextProvider,
      Provider<FileManager> fileManagerProvider) {
    return new MassMessageHelperFactory(countsProvider, contextProvider, fileManagerProvider);
  }

  public static MassMessageHelper newInstance(
      Provider<CountMapSource<Map<String, Integer>>> countsProvider, Provider<Context> contextProvider,
      Provider<FileManager> fileManagerProvider) {
    // Java evaluates arguments left to right, so the counts, context and file manager providers
    // are queried in that order, once per call.
    return new MassMessageHelper(countsProvider.get(), contextProvider.get(),
        fileManagerProvider.get());
  }

  @Override
  public MassMessageHelper get() {
    return newInstance(countsProvider, contextProvider, fileManagerProvider);
  }
}
