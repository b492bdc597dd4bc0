package com.brinorel.data.worker.loader.story;

import com.brinorel.core.media.upload.UploadWorker;
import com.brinorel.core.persistence.CountMapSource;
import com.brinorel.core.storage.FileManager;

import java.util.Map;

/**
 * Each get() returns a new StoryHelper. Unlike the other helpers shown, it also takes an
 * UploadWorker.
 */
public final class StoryHelperFactory implements i.c.c<StoryHelper> {
  private final n.a.a<CountMapSource<Map<String, Integer>>> countsProvider;

  private final n.a.a<FileManager> settingsProvider;

  private final n.a.a<UploadWorker> workerProvider;

  public StoryHelperFactory(n.a.a<CountMapSource<Map<String, Integer>>> countsProvider,
      n.a.a<FileManager> settingsProvider, n.a.a<UploadWorker> workerProvider) {
    // Stores the suppliers only. Nothing is read from them until get() or newInstance is called.
    this.countsProvider = countsProvider;
    this.settingsProvider = settingsProvider;
    this.workerProvider = workerProvider;
  }

  public static StoryHelperFactory create(n.a.a<CountMapSource<Map<String, Integer>>> countsProvider,
      n.a.a<FileManager> settingsProvider, n.a.a<UploadWorker> workerProvider) {
    return new StoryHelperFactory(countsProvider, settingsProvider, workerProvider);
  }

  public static StoryHelper newInstance(n.a.a<CountMapSource<Map<String, Integer>>> countsProvider,
      n.a.a<FileManager> settingsProvider, n.a.a<UploadWorker> workerProvider) {
    // Suppliers are read once per helper in constructor order: counts source, file manager, upload
    // worker.
    return new StoryHelper(countsProvider.get(), settingsProvider.get(), workerProvider.get());
  }

  @Override
  public StoryHelper get() {
    return newInstance(countsProvider, settingsProvider, workerProvider);
  }
}
