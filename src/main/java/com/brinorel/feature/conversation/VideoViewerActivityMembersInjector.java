package com.brinorel.feature.conversation;

public final class VideoViewerActivityMembersInjector implements i.b<VideoViewerActivity> {
  public static void injectProxyCache(VideoViewerActivity instance,
      com.danikula.videocache.f_2 proxyCache) {
    // Assigns the proxyCache field as given, with no null check. Must run before the activity
    // reads it.
    instance.proxyCache = proxyCache;
  }
}
