package com.brinorel.data.worker.loader.profilepicture;

import com.brinorel.core.storage.FileManager;
import com.brinorel.data.api.UploadContentApi;
import com.brinorel.data.worker.mapper.MediaItemMapper;

/**
 * Each get() creates a new ProfilePictureUploader from three suppliers. No uploader is kept
 * between calls.
 */
public final class ProfilePictureUploaderFactory implements i.c.c<ProfilePictureUploader> {
  private final n.a.a<UploadContentApi> uploadApiProvider;

  private final n.a.a<MediaItemMapper> workerProvider;

  private final n.a.a<FileManager> settingsProvider;

  public ProfilePictureUploaderFactory(n.a.a<UploadContentApi> uploadApiProvider,
      n.a.a<MediaItemMapper> workerProvider, n.a.a<FileManager> settingsProvider) {
    // Stores the suppliers without reading them. Constructing the factory touches none of the
    // three dependencies.
    this.uploadApiProvider = uploadApiProvider;
    this.workerProvider = workerProvider;
    this.settingsProvider = settingsProvider;
  }

  public static ProfilePictureUploaderFactory create(n.a.a<UploadContentApi> uploadApiProvider,
      n.a.a<MediaItemMapper> workerProvider, n.a.a<FileManager> settingsProvider) {
    return new ProfilePictureUploaderFactory(uploadApiProvider, workerProvider, settingsProvider);
  }

  public static ProfilePictureUploader newInstance(n.a.a<UploadContentApi> uploadApiProvider,
      n.a.a<MediaItemMapper> workerProvider, n.a.a<FileManager> settingsProvider) {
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
