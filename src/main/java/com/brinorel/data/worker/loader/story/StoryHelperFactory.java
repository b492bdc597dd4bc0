/*
 * Builds a StoryHelper from a count-map source, a FileManager and an UploadWorker. get() hands all
 * three providers to newInstance, which resolves them in declaration order and passes them to the
 * constructor. The factory keeps no instance, so every get() returns a new helper.
 */
package com.brinorel.data.worker.loader.story;

import com.brinorel.core.media.upload.UploadWorker;
import com.brinorel.core.persistence.CountMapSource;
import com.brinorel.core.storage.FileManager;

import java.util.Map;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StoryHelperFactory implements Factory<StoryHelper> {
  private final Provider<CountMapSource<Map<String, Integer>>> countsProvider;

  private final Provider<FileManager> fileManagerProvider;

  /**
   * Unlike the mass-message and profile-picture helpers, the story helper also takes an
   * UploadWorker, which is resolved last.
   */
  private final Provider<UploadWorker> workerProvider;

  public StoryHelperFactory(Provider<CountMapSource<Map<String, Integer>>> countsProvider,
      Provider<FileManager> fileManagerProvider, Provider<UploadWorker> workerProvider) {
    this.countsProvider = countsProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.workerProvider = workerProvider;
  }

  /**
   * Same as the constructor, offered so callers can obtain the factory through a static method.
   */
  public static StoryHelperFactory create(Provider<CountMapSource<Map<String, Integer>>> countsProvider,
      Provider<FileManager> fileManagerProvider, Provider<UploadWorker> workerProvider) {
    return new StoryHelperFactory(countsProvider, fileManagerProvider, workerProvider);
  }

  public static StoryHelper newInstance(Provider<CountMapSource<Map<String, Integer>>> countsProvider,
      Provider<FileManager> fileManagerProvider, Provider<UploadWorker> workerProvider) {
    return new StoryHelper(countsProvider.get(), fileManagerProvider.get(), workerProvider.get());
  }

  @Override
  public StoryHelper get() {
    return newInstance(countsProvider, fileManagerProvider, workerProvider);
  }
}
