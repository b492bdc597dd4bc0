package com.brinorel.data.worker.loader.massmessage;

import com.brinorel.data.api.UploadContentApi;
import com.brinorel.data.worker.mapper.MediaItemMapper;

/**
 * Each get() returns a new MassMessageUploader. The factory keeps nothing between calls except its
 * two suppliers.
 */
public final class MassMessageUploaderFactory implements i.c.c<MassMessageUploader> {
  private final n.a.a<UploadContentApi> uploadApiProvider;

  private final n.a.a<MediaItemMapper> workerProvider;

  public MassMessageUploaderFactory(n.a.a<UploadContentApi> uploadApiProvider,
      n.a.a<MediaItemMapper> workerProvider) {
    this.uploadApiProvider = uploadApiProvider;
    this.workerProvider = workerProvider;
  }

  public static MassMessageUploaderFactory create(n.a.a<UploadContentApi> uploadApiProvider,
      n.a.a<MediaItemMapper> workerProvider) {
    return new MassMessageUploaderFactory(uploadApiProvider, workerProvider);
  }

  public static MassMessageUploader newInstance(n.a.a<UploadContentApi> uploadApiProvider,
      n.a.a<MediaItemMapper> workerProvider) {
    // Arguments must follow the MassMessageUploader constructor order: upload API first, then the
    // item mapper.
    return new MassMessageUploader(uploadApiProvider.get(), workerProvider.get());
  }

  @Override
  public MassMessageUploader get() {
    return newInstance(uploadApiProvider, workerProvider);
  }
}
