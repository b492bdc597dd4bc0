/*
 * Supplies a VideoViewerActivity with the HttpProxyCacheServer from the video cache library:
 * injectMembers resolves the provider and the static setter writes the result to the proxyCache
 * field.
 */
package com.brinorel.feature.conversation;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.danikula.videocache.HttpProxyCacheServer;

public final class VideoViewerActivityMembersInjector implements MembersInjector<VideoViewerActivity> {
  private final Provider<HttpProxyCacheServer> proxyCacheProvider;

  public VideoViewerActivityMembersInjector(Provider<HttpProxyCacheServer> proxyCacheProvider) {
    this.proxyCacheProvider = proxyCacheProvider;
  }

  @Override
  public void injectMembers(VideoViewerActivity instance) {
    injectProxyCache(instance, proxyCacheProvider.get());
  }

  /**
   * Overwrites the field on every call.
   */
  public static void injectProxyCache(VideoViewerActivity instance,
      HttpProxyCacheServer proxyCache) {
    instance.proxyCache = proxyCache;
  }
}
