package com.brinorel.data.worker.loader.massmessage;

import com.brinorel.core.config.StatusMapper;
import com.brinorel.data.media.entity.MediaMassMessageItemPack;
import com.brinorel.data.worker.MediaUploadRepository;

/**
 * Each get() builds a new MassMessageLoader. The factory keeps only the two suppliers and never
 * holds on to a loader between calls.
 */
public final class MassMessageLoaderFactory implements i.c.c<MassMessageLoader> {
  private final n.a.a<StatusMapper<MassMessageUpload.UploadKey, MediaUploadRepository.MediaUploadStatus<MediaMassMessageItemPack>>> itemPackProvider;

  private final n.a.a<MassMessageHelper> helperProvider;

  public MassMessageLoaderFactory(
      n.a.a<StatusMapper<MassMessageUpload.UploadKey, MediaUploadRepository.MediaUploadStatus<MediaMassMessageItemPack>>> itemPackProvider,
      n.a.a<MassMessageHelper> helperProvider) {
    // Only stores the suppliers. Nothing is fetched from them until get() or newInstance runs.
    this.itemPackProvider = itemPackProvider;
    this.helperProvider = helperProvider;
  }

  public static MassMessageLoaderFactory create(
      n.a.a<StatusMapper<MassMessageUpload.UploadKey, MediaUploadRepository.MediaUploadStatus<MediaMassMessageItemPack>>> itemPackProvider,
      n.a.a<MassMessageHelper> helperProvider) {
    return new MassMessageLoaderFactory(itemPackProvider, helperProvider);
  }

  public static MassMessageLoader newInstance(
      n.a.a<StatusMapper<MassMessageUpload.UploadKey, MediaUploadRepository.MediaUploadStatus<MediaMassMessageItemPack>>> itemPackProvider,
      n.a.a<MassMessageHelper> helperProvider) {
    // Reads each supplier once per loader, item pack mapper first and helper second. No null check
    // is added here.
    return new MassMessageLoader(itemPackProvider.get(), helperProvider.get());
  }

  @Override
  public MassMessageLoader get() {
    return newInstance(itemPackProvider, helperProvider);
  }
}
