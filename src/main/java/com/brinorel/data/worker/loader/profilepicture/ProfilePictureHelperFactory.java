package com.brinorel.data.worker.loader.profilepicture;

import com.brinorel.core.persistence.CountMapSource;
import com.brinorel.core.storage.FileManager;

import java.util.Map;

/**
 * Each get() returns a new ProfilePictureHelper. Unlike the mass message helper, it takes no
 * Context, only counts and file manager.
 */
public final class ProfilePictureHelperFactory implements i.c.c<ProfilePictureHelper> {
  private final n.a.a<CountMapSource<Map<String, Integer>>> countsProvider;

  private final n.a.a<FileManager> settingsProvider;

  public ProfilePictureHelperFactory(n.a.a<CountMapSource<Map<String, Integer>>> countsProvider,
      n.a.a<FileManager> settingsProvider) {
    this.countsProvider = countsProvider;
    this.settingsProvider = settingsProvider;
  }

  public static ProfilePictureHelperFactory create(
      n.a.a<CountMapSource<Map<String, Integer>>> countsProvider, n.a.a<FileManager> settingsProvider) {
    return new ProfilePictureHelperFactory(countsProvider, settingsProvider);
  }

  public static ProfilePictureHelper newInstance(
      n.a.a<CountMapSource<Map<String, Integer>>> countsProvider, n.a.a<FileManager> settingsProvider) {
    // Reads both suppliers once per helper, counts source first. No null check is added here.
    return new ProfilePictureHelper(countsProvider.get(), settingsProvider.get());
  }

  @Override
  public ProfilePictureHelper get() {
    return newInstance(countsProvider, settingsProvider);
  }
}
