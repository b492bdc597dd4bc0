/*
 * Creates ProfilePictureHelper objects from a count-map source (String keys, Integer values) and a
 * FileManager. get() hands the two stored providers to newInstance, which resolves the counts
 * provider first and the file manager second and passes both to the constructor, giving a new
 * helper per call.
 */
package com.brinorel.data.worker.loader.profilepicture;

import com.brinorel.core.persistence.CountMapSource;
import com.brinorel.core.storage.FileManager;

import java.util.Map;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfilePictureHelperFactory implements Factory<ProfilePictureHelper> {
  private final Provider<CountMapSource<Map<String, Integer>>> countsProvider;

  private final Provider<FileManager> fileManagerProvider;

  /**
   * Just keeps the providers; resolving is deferred, so building the factory never builds the
   * dependencies.
   */
  public ProfilePictureHelperFactory(Provider<CountMapSource<Map<String, Integer>>> countsProvider,
      Provider<FileManager> fileManagerProvider) {
    this.countsProvider = countsProvider;
    this.fileManagerProvider = fileManagerProvider;
  }

  public static ProfilePictureHelperFactory create(
      Provider<CountMapSource<Map<String, Integer>>> countsProvider, Provider<FileManager> fileManagerProvider) {
    return new ProfilePictureHelperFactory(countsProvider, fileManagerProvider);
  }

  public static ProfilePictureHelper newInstance(
      Provider<CountMapSource<Map<String, Integer>>> countsProvider, Provider<FileManager> fileManagerProvider) {
    return new ProfilePictureHelper(countsProvider.get(), fileManagerProvider.get());
  }

  @Override
  public ProfilePictureHelper get() {
    return newInstance(countsProvider, fileManagerProvider);
  }
}
