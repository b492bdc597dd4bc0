/*
 * Supplies a MassMessageLoader built from two parts: a status mapper that maps mass-message upload
 * keys to upload statuses carrying a MediaMassMessageItemPack, and a MassMessageHelper. get()
 * forwards the held providers to newInstance, which resolves them and calls the loader's
 * constructor, so each get() yields a new loader object.
 */
package com.brinorel.data.worker.loader.massmessage;

import com.brinorel.core.config.StatusMapper;
import com.brinorel.data.media.entity.MediaMassMessageItemPack;
import com.brinorel.data.worker.MediaUploadRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MassMessageLoaderFactory implements Factory<MassMessageLoader> {
  private final Provider<StatusMapper<MassMessageUpload.UploadKey, MediaUploadRepository.MediaUploadStatus<MediaMassMessageItemPack>>> statusMapperProvider;

  /**
   * Resolved only inside newInstance, after the status mapper, because Java evaluates constructor
   * arguments left to right.
   */
  private final Provider<MassMessageHelper> helperProvider;

  public MassMessageLoaderFactory(
      Provider<StatusMapper<MassMessageUpload.UploadKey, MediaUploadRepository.MediaUploadStatus<MediaMassMessageItemPack>>> statusMapperProvider,
      Provider<MassMessageHelper> helperProvider) {
    this.statusMapperProvider = statusMapperProvider;
    this.helperProvider = helperProvider;
  }

  /**
   * Static alternative to the constructor that keeps no cache, so two calls give two factories
   * around the same providers.
   */
  public static MassMessageLoaderFactory create(
      Provider<StatusMapper<MassMessageUpload.UploadKey, MediaUploadRepository.MediaUploadStatus<MediaMassMessageItemPack>>> statusMapperProvider,
      Provider<MassMessageHelper> helperProvider) {
    return new MassMessageLoaderFactory(statusMapperProvider, helperProvider);
  }

  public static MassMessageLoader newInstance(
      Provider<StatusMapper<MassMessageUpload.UploadKey, MediaUploadRepository.MediaUploadStatus<MediaMassMessageItemPack>>> statusMapperProvider,
      Provider<MassMessageHelper> helperProvider) {
    return new MassMessageLoader(statusMapperProvider.get(), helperProvider.get());
  }

  @Override
  public MassMessageLoader get() {
    return newInstance(statusMapperProvider, helperProvider);
  }
}
