/*
 * Provides a MassMessageUploader made from an UploadContentApi and a MediaItemMapper. The
 * constructor and create leave the two providers unresolved. newInstance resolves them in that
 * order on each get(), so every call constructs a new uploader.
 */
package com.brinorel.data.worker.loader.massmessage;

import com.brinorel.data.api.UploadContentApi;
import com.brinorel.data.worker.mapper.MediaItemMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MassMessageUploaderFactory implements Factory<MassMessageUploader> {
  private final Provider<UploadContentApi> uploadApiProvider;

  private final Provider<MediaItemMapper> mediaItemMapperProvider;

  public MassMessageUploaderFactory(Provider<UploadContentApi> uploadApiProvider,
      Provider<MediaItemMapper> mediaItemMapperProvider) {
    this.uploadApiProvider = uploadApiProvider;
    this.mediaItemMapperProvider = mediaItemMapperProvider;
  }

  public static MassMessageUploaderFactory create(Provider<UploadContentApi> uploadApiProvider,
      Provider<MediaItemMapper> mediaItemMapperProvider) {
    return new MassMessageUploaderFactory(uploadApiProvider, mediaItemMapperProvider);
  }

  /**
   * Needs no factory instance; a null provider makes its get() call throw NullPointerException
   * before any uploader exists.
   */
  public static MassMessageUploader newInstance(Provider<UploadContentApi> uploadApiProvider,
      Provider<MediaItemMapper> mediaItemMapperProvider) {
    return new MassMessageUploader(uploadApiProvider.get(), mediaItemMapperProvider.get());
  }

  @Override
  public MassMessageUploader get() {
    return newInstance(uploadApiProvider, mediaItemMapperProvider);
  }
}
