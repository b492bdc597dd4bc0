/*
 * Produces a ProfilePictureLoader from two parts: a StatusMapper that relates profile-picture
 * upload keys to upload statuses holding a single MediaItem, and a ProfilePictureHelper. Control
 * runs from get() to newInstance to the loader's constructor, and both providers are resolved on
 * every call, so this class never reuses a loader.
 */
package com.brinorel.data.worker.loader.profilepicture;

import com.brinorel.core.config.StatusMapper;
import com.brinorel.data.media.entity.MediaItem;
import com.brinorel.data.worker.MediaUploadRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfilePictureLoaderFactory implements Factory<ProfilePictureLoader> {
  /**
   * Its status values wrap one MediaItem, unlike the mass-message and story loaders, whose
   * statuses wrap item packs.
   */
  private final Provider<StatusMapper<ProfilePictureUpload.UploadKey, MediaUploadRepository.MediaUploadStatus<MediaItem>>> statusMapperProvider;

  private final Provider<ProfilePictureHelper> helperProvider;

  public ProfilePictureLoaderFactory(
      Provider<StatusMapper<ProfilePictureUpload.UploadKey, MediaUploadRepository.MediaUploadStatus<MediaItem>>> statusMapperProvider,
      Provider<ProfilePictureHelper> helperProvider) {
    this.statusMapperProvider = statusMapperProvider;
    this.helperProvider = helperProvider;
  }

  public static ProfilePictureLoaderFactory create(
      Provider<StatusMapper<ProfilePictureUpload.UploadKey, MediaUploadRepository.MediaUploadStatus<MediaItem>>> statusMapperProvider,
      Provider<ProfilePictureHelper> helperProvider) {
    return new ProfilePictureLoaderFactory(statusMapperProvider, helperProvider);
  }

  public static ProfilePictureLoader newInstance(
      Provider<StatusMapper<ProfilePictureUpload.UploadKey, MediaUploadRepository.MediaUploadStatus<MediaItem>>> statusMapperProvider,
      Provider<ProfilePictureHelper> helperProvider) {
    // The mapper is resolved before the helper, following left-to-right argument evaluation.
    return new ProfilePictureLoader(statusMapperProvider.get(), helperProvider.get());
  }

  @Override
  public ProfilePictureLoader get() {
    return newInstance(statusMapperProvider, helperProvider);
  }
}
