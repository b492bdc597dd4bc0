package com.brinorel.data.worker.loader.profilepicture;

import com.brinorel.core.persistence.CountMapSource;
import com.brinorel.core.storage.FileManager;

import java.util.Map;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() returns a new ProfilePictureHelper. Unlike the mass message helper, it takes no
 * Context, only counts and file manager.
 */
public final class ProfilePictureHelperFactory implements Factory<ProfilePictureHelper> {
  private final Provider<CountMapSource<Map<String, Integer>>> countsProvider;

  private final Provider<FileManager> settingsProvider;

  public ProfilePictureHelperFactory(Provider<CountMapSource<Map<String, Integer>>> countsProvider,
      Provider<FileManager> settingsProvider) {
    this.countsProvider = countsProvider;
    this.settingsProvider = settingsProvider;
  }

  public static ProfilePictureHelperFactory create(
      Provider<CountMapSource<Map<String, Integer>>> countsProvider, Provider<FileManager> settingsProvider) {
    return new ProfilePictureHelperFactory(countsProvider, settingsProvider);
  }

  public static ProfilePictureHelper newInstance(
      Provider<CountMapSource<Map<String, Integer>>> countsProvider, Provider<FileManager> settingsProvider) {
    // Reads both suppliers once per helper, counts source first. No null check is added here.
    return new ProfilePictureHelper(countsProvider.get(), settingsProvider.get());
  }

  @Override
  public ProfilePictureHelper get() {
    return newInstance(countsProvider, settingsProvider);
  }
}
