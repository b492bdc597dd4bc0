/*
 * Produces StoryUploader objects from four dependencies: an UploadContentApi, a MediaItemMapper, a
 * FileManager and an AnalyticsManager. Construction goes from get() to newInstance to the
 * uploader's constructor. newInstance resolves the four providers left to right, so the upload API
 * is looked up first and analytics last, and a new uploader is made on each call.
 */
package com.brinorel.data.worker.loader.story;

import com.brinorel.base.analytics.AnalyticsManager;
import com.brinorel.core.storage.FileManager;
import com.brinorel.data.api.UploadContentApi;
import com.brinorel.data.worker.mapper.MediaItemMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StoryUploaderFactory implements Factory<StoryUploader> {
  private final Provider<UploadContentApi> uploadApiProvider;

  private final Provider<MediaItemMapper> mediaItemMapperProvider;

  private final Provider<FileManager> fileManagerProvider;

  /**
   * Of the three uploader factories here, only the story one takes an AnalyticsManager, so an
   * AnalyticsManager binding is needed just for story uploads.
   */
  private final Provider<AnalyticsManager> analyticsProvider;

  /**
   * The constructor and create store the four providers without resolving any of them.
   */
  public StoryUploaderFactory(Provider<UploadContentApi> uploadApiProvider,
      Provider<MediaItemMapper> mediaItemMapperProvider, Provider<FileManager> fileManagerProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    this.uploadApiProvider = uploadApiProvider;
    this.mediaItemMapperProvider = mediaItemMapperProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static StoryUploaderFactory create(Provider<UploadContentApi> uploadApiProvider,
      Provider<MediaItemMapper> mediaItemMapperProvider, Provider<FileManager> fileManagerProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    return new StoryUploaderFactory(uploadApiProvider, mediaItemMapperProvider, fileManagerProvider, analyticsProvider);
  }

  public static StoryUploader newInstance(Provider<UploadContentApi> uploadApiProvider,
      Provider<MediaItemMapper> mediaItemMapperProvider, Provider<FileManager> fileManagerProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    return new StoryUploader(uploadApiProvider.get(), mediaItemMapperProvider.get(), fileManagerProvider.get(),
        analyticsProvider.get());
  }

  @Override
  public StoryUploader get() {
    return newInstance(uploadApiProvider, mediaItemMapperProvider, fileManagerProvider, analyticsProvider);
  }
}
