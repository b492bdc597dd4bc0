/*
 * Injects five collaborators into a ConversationActivity: an ImageLoader, an OnboardingHelper, a
 * SystemShareManager, a VoiceMemoPlayer and a VoiceRecorder. injectMembers resolves each provider
 * in turn and passes the value to a static setter, which assigns the matching package-visible
 * field. The setters run in the listed order. Each call of injectMembers queries the providers
 * again and overwrites what the activity held.
 */
package com.brinorel.feature.conversation;

import com.brinorel.common.image.ImageLoader;
import com.brinorel.core.persistence.OnboardingHelper;
import com.brinorel.feature.conversation.player.VoiceMemoPlayer;
import com.brinorel.feature.conversation.recorder.VoiceRecorder;
import com.brinorel.common.utils.SystemShareManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ConversationActivityMembersInjector implements MembersInjector<ConversationActivity> {
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<OnboardingHelper> onboardingHelperProvider;
  private final Provider<SystemShareManager> systemShareManagerProvider;
  private final Provider<VoiceMemoPlayer> voiceMemoPlayerProvider;
  private final Provider<VoiceRecorder> voiceRecorderProvider;

  /**
   * Only stores the providers, so creating the injector resolves nothing.
   */
  public ConversationActivityMembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<OnboardingHelper> onboardingHelperProvider,
      Provider<SystemShareManager> systemShareManagerProvider,
      Provider<VoiceMemoPlayer> voiceMemoPlayerProvider,
      Provider<VoiceRecorder> voiceRecorderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.onboardingHelperProvider = onboardingHelperProvider;
    this.systemShareManagerProvider = systemShareManagerProvider;
    this.voiceMemoPlayerProvider = voiceMemoPlayerProvider;
    this.voiceRecorderProvider = voiceRecorderProvider;
  }

  @Override
  public void injectMembers(ConversationActivity instance) {
    // The order matters only if a provider throws: fields before the failing one are already set,
    // and the rest are left unchanged.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectOnboardingHelper(instance, onboardingHelperProvider.get());
    injectSystemShareManager(instance, systemShareManagerProvider.get());
    injectVoiceMemoPlayer(instance, voiceMemoPlayerProvider.get());
    injectVoiceRecorder(instance, voiceRecorderProvider.get());
  }

  public static void injectImageLoader(ConversationActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectOnboardingHelper(ConversationActivity instance,
      OnboardingHelper onboardingHelper) {
    instance.onboardingHelper = onboardingHelper;
  }

  /**
   * The parameter is named shareManager but is written to the systemShareManager field.
   */
  public static void injectSystemShareManager(ConversationActivity instance, SystemShareManager shareManager) {
    instance.systemShareManager = shareManager;
  }

  public static void injectVoiceMemoPlayer(ConversationActivity instance,
      VoiceMemoPlayer voiceMemoPlayer) {
    instance.voiceMemoPlayer = voiceMemoPlayer;
  }

  /**
   * Last in the injection order, so it is set only after the other four fields.
   */
  public static void injectVoiceRecorder(ConversationActivity instance,
      VoiceRecorder voiceRecorder) {
    instance.voiceRecorder = voiceRecorder;
  }
}
