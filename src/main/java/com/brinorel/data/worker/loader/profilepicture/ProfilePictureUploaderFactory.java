/*
 * Produces a ProfilePictureUploader from an UploadContentApi, a MediaItemMapper and a FileManager.
 * get() passes the three stored providers to newInstance, which resolves them in that order and
 * constructs a new uploader each time. create and the constructor only store the providers.
 */
package com.brinorel.data.worker.loader.profilepicture;

import com.brinorel.core.storage.FileManager;
import com.brinorel.data.api.UploadContentApi;
import com.brinorel.data.worker.mapper.MediaItemMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfilePictureUploaderFactory implements Factory<ProfilePictureUploader> {
  private final Provider<UploadContentApi> uploadApiProvider;

  private final Provider<MediaItemMapper> mediaItemMapperProvider;

  /**
   * Unlike MassMessageUploaderFactory, this factory also hands the uploader a FileManager, so a
   * FileManager binding must exist before a profile-picture uploader can be constructed.
   */
  private final Provider<FileManager> fileManagerProvider;

  public ProfilePictureUploaderFactory(Provider<UploadContentApi> uploadApiProvider,
      Provider<MediaItemMapper> mediaItemMapperProvider, Provider<FileManager> fileManagerProvider) {
    this.uploadApiProvider = uploadApiProvider;
    this.mediaItemMapperProvider = mediaItemMapperProvider;
    this.fileManagerProvider = fileManagerProvider;
  }

  public static ProfilePictureUploaderFactory create(Provider<UploadContentApi> uploadApiProvider,
      Provider<MediaItemMapper> mediaItemMapperProvider, Provider<FileManager> fileManagerProvider) {
    return new ProfilePictureUploaderFactory(uploadApiProvider, mediaItemMapperProvider, fileManagerProvider);
  }

  public static ProfilePictureUploader newInstance(Provider<UploadContentApi> uploadApiProvider,
      Provider<MediaItemMapper> mediaItemMapperProvider, Provider<FileManager> fileManagerProvider) {
    // If any provider throws, the later ones are not queried and no uploader is built.
    return new ProfilePictureUploader(uploadApiProvider.get(), mediaItemMapperProvider.get(),
        fileManagerProvider.get());
  }

  @Override
  public ProfilePictureUploader get() {
    return newInstance(uploadApiProvider, mediaItemMapperProvider, fileManagerProvider);
  }
}
