package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.database.ExoDatabaseProvider;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for ExoPlayer's SimpleCache: a cache folder that one instance locks until released.
 */
public final class SimpleCache {

    private static final Set<String> lockedFolders = new HashSet<>();

    private final File folder;

    /**
     * The evictor and database provider are ignored and nothing is stored, unlike ExoPlayer's
     * cache, which indexes and evicts content.
     */
    public SimpleCache(File folder, LeastRecentlyUsedCacheEvictor evictor, ExoDatabaseProvider databaseProvider) {
        synchronized (lockedFolders) {
            if (!lockedFolders.add(folder.getAbsolutePath())) {
                throw new IllegalStateException("Another SimpleCache instance uses the folder: " + folder);
            }
        }
        folder.mkdirs();
        this.folder = folder;
    }

    public static boolean isCacheFolderLocked(File folder) {
        synchronized (lockedFolders) {
            return lockedFolders.contains(folder.getAbsolutePath());
        }
    }

    private static void unlockFolder(File folder) {
        synchronized (lockedFolders) {
            lockedFolders.remove(folder.getAbsolutePath());
        }
    }

    public void release() {
        unlockFolder(folder);
    }
}
