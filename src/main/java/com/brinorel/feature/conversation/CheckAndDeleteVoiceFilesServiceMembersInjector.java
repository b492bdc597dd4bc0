/*
 * Gives a CheckAndDeleteVoiceFilesService its FileManager. injectMembers resolves the provider on
 * each call, and the static setter writes the value straight into the service's fileManager field,
 * replacing any earlier one.
 */
package com.brinorel.feature.conversation;

import com.brinorel.core.storage.FileManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CheckAndDeleteVoiceFilesServiceMembersInjector implements MembersInjector<CheckAndDeleteVoiceFilesService> {
  private final Provider<FileManager> fileManagerProvider;

  public CheckAndDeleteVoiceFilesServiceMembersInjector(Provider<FileManager> fileManagerProvider) {
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public void injectMembers(CheckAndDeleteVoiceFilesService instance) {
    injectFileManager(instance, fileManagerProvider.get());
  }

  /**
   * The field must be reachable from this package, since it is assigned directly.
   */
  public static void injectFileManager(CheckAndDeleteVoiceFilesService instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }
}
