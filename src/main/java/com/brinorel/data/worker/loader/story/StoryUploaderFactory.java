package com.brinorel.data.worker.loader.story;

import com.brinorel.core.analytics.AnalyticsManager;
import com.brinorel.core.storage.FileManager;
import com.brinorel.data.api.UploadContentApi;
import com.brinorel.data.worker.mapper.MediaItemMapper;

/**
 * Each get() builds a new StoryUploader from four suppliers. Of the uploader factories shown, only
 * this one also takes an analytics manager.
 */
public final class StoryUploaderFactory implements i.c.c<StoryUploader> {
  private final n.a.a<UploadContentApi> uploadApiProvider;

  private final n.a.a<MediaItemMapper> workerProvider;

  private final n.a.a<FileManager> settingsProvider;

  private final n.a.a<AnalyticsManager> analyticsProvider;

  public StoryUploaderFactory(n.a.a<UploadContentApi> uploadApiProvider,
      n.a.a<MediaItemMapper> workerProvider, n.a.a<FileManager> settingsProvider,
      n.a.a<AnalyticsManager> analyticsProvider) {
    // Stores the suppliers without reading them, so creating the factory fetches no API, mapper,
    // file manager or analytics manager.
    this.uploadApiProvider = uploadApiProvider;
    this.workerProvider = workerProvider;
    this.settingsProvider = settingsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static StoryUploaderFactory create(n.a.a<UploadContentApi> uploadApiProvider,
      n.a.a<MediaItemMapper> workerProvider, n.a.a<FileManager> settingsProvider,
      n.a.a<AnalyticsManager> analyticsProvider) {
    return new StoryUploaderFactory(uploadApiProvider, workerProvider, settingsProvider, analyticsProvider);
  }

  public static StoryUploader newInstance(n.a.a<UploadContentApi> uploadApiProvider,
      n.a.a<MediaItemMapper> workerProvider, n.a.a<FileManager> settingsProvider,
      n.a.a<AnalyticsManager> analyticsProvider) {
    // The order must match the StoryUploader constructor: upload API, item mapper, file manager,
    // analytics. Each supplier is read once per uploader, and newInstance adds no null check.
    return new StoryUploader(uploadApiProvider.get(), workerProvider.get(), settingsProvider.get(),
        analyticsProvider.get());
  }

  @Override
  public StoryUploader get() {
    return newInstance(uploadApiProvider, workerProvider, settingsProvider, analyticsProvider);
  }
}
