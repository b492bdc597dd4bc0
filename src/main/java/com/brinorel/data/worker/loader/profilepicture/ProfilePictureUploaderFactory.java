package com.brinorel.data.worker.loader.profilepicture;

import com.brinorel.core.storage.FileManager;
import com.brinorel.data.api.UploadContentApi;
import com.brinorel.data.worker.mapper.MediaItemMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() creates a new ProfilePictureUploader from three suppliers. No uploader is kept
 * between calls.
 */
public final class ProfilePictureUploaderFactory implements Factory<ProfilePictureUploader> {
  private final Provider<UploadContentApi> uploadApiProvider;

  private final Provider<MediaItemMapper> workerProvider;

  private final Provider<FileManager> settingsProvider;

  public ProfilePictureUploaderFactory(Provider<UploadContentApi> uploadApiProvider,
      Provider<MediaItemMapper> workerProvider, Provider<FileManager> settingsProvider) {
    // Stores the suppliers without reading them. Constructing the factory touches none of the
    // three dependencies.
    this.uploadApiProvider = uploadApiProvider;
    this.workerProvider = workerProvider;
    this.settingsProvider = settingsProvider;
  }

  public static ProfilePictureUploaderFactory create(Provider<UploadContentApi> uploadApiProvider,
      Provider<MediaItemMapper> workerProvider, Provider<FileManager> settingsProvider) {
    return new ProfilePictureUploaderFactory(uploadApiProvider, workerProvider, settingsProvider);
  }

  public static ProfilePictureUploader newInstance(Provider<UploadContentApi> uploadApiProvider,
      Provider<MediaItemMapper> workerProvider, Provider<FileManager> settingsProvider) {
    // The order must match the ProfilePictureUploader constructor: upload API, item mapper, file
    // manager. Each supplier is read once per uploader.
    return new ProfilePictureUploader(uploadApiProvider.get(), workerProvider.get(),
        settingsProvider.get());
  }

  @Override
  public ProfilePictureUploader get() {
    return newInstance(uploadApiProvider, workerProvider, settingsProvider);
  }
}
