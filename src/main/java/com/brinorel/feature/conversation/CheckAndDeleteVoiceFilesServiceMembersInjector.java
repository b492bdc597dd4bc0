package com.brinorel.feature.conversation;

import com.brinorel.core.storage.FileManager;

public final class CheckAndDeleteVoiceFilesServiceMembersInjector implements i.b<CheckAndDeleteVoiceFilesService> {
  public static void injectSettings(CheckAndDeleteVoiceFilesService instance, FileManager fileManager) {
    // Assigns the fileManager field directly with no null check. Must run before the service reads
    // it.
    instance.fileManager =fileManager;
  }
}
