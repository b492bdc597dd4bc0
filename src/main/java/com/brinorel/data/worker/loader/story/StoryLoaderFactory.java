/*
 * Supplies StoryLoader objects built from a StatusMapper and a StoryHelper. The mapper relates
 * story upload keys to upload statuses carrying a MediaStoryItemPack. get() forwards the held
 * providers to newInstance, which resolves the mapper, then the helper, and calls the loader's
 * constructor once per call.
 */
package com.brinorel.data.worker.loader.story;

import com.brinorel.core.config.StatusMapper;
import com.brinorel.data.media.entity.MediaStoryItemPack;
import com.brinorel.data.worker.MediaUploadRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StoryLoaderFactory implements Factory<StoryLoader> {
  private final Provider<StatusMapper<StoryUpload.UploadKey, MediaUploadRepository.MediaUploadStatus<MediaStoryItemPack>>> statusMapperProvider;

  /**
   * Queried again on every get(), so each loader receives whatever helper the provider returns at
   * that moment.
   */
  private final Provider<StoryHelper> helperProvider;

  public StoryLoaderFactory(
      Provider<StatusMapper<StoryUpload.UploadKey, MediaUploadRepository.MediaUploadStatus<MediaStoryItemPack>>> statusMapperProvider,
      Provider<StoryHelper> helperProvider) {
    this.statusMapperProvider = statusMapperProvider;
    this.helperProvider = helperProvider;
  }

  public static StoryLoaderFactory create(
      Provider<StatusMapper<StoryUpload.UploadKey, MediaUploadRepository.MediaUploadStatus<MediaStoryItemPack>>> statusMapperProvider,
      Provider<StoryHelper> helperProvider) {
    return new StoryLoaderFactory(statusMapperProvider, helperProvider);
  }

  /**
   * No factory instance is needed, but both providers must be non-null, or resolving them throws a
   * NullPointerException.
   */
  public static StoryLoader newInstance(
      Provider<StatusMapper<StoryUpload.UploadKey, MediaUploadRepository.MediaUploadStatus<MediaStoryItemPack>>> statusMapperProvider,
      Provider<StoryHelper> helperProvider) {
    return new StoryLoader(statusMapperProvider.get(), helperProvider.get());
  }

  @Override
  public StoryLoader get() {
    return newInstance(statusMapperProvider, helperProvider);
  }
}
