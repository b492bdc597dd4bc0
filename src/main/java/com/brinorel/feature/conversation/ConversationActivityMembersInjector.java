package com.brinorel.feature.conversation;

import com.brinorel.core.image.ImageLoader;
import com.brinorel.core.persistence.OnboardingHelper;
import com.brinorel.feature.conversation.player.VoiceMemoPlayer;
import com.brinorel.feature.conversation.recorder.VoiceRecorder;
import com.brinorel.system.share.ShareManager;

/**
 * Each method overwrites a single field as given, with no null check. Call order among them does
 * not matter, but all must finish before the activity uses the fields.
 */
public final class ConversationActivityMembersInjector implements i.b<ConversationActivity> {
  public static void injectMediaUtils(ConversationActivity instance, ImageLoader imageLoader) {
    // The mediaUtils field receives the ImageLoader passed in.
    instance.mediaUtils =imageLoader;
  }

  public static void injectOnboardingHelper(ConversationActivity instance,
      OnboardingHelper onboardingHelper) {
    instance.onboardingHelper = onboardingHelper;
  }

  public static void injectSystemShareManager(ConversationActivity instance, ShareManager shareManager) {
    instance.systemShareManager = shareManager;
  }

  public static void injectVoiceMemoPlayer(ConversationActivity instance,
      VoiceMemoPlayer voiceMemoPlayer) {
    instance.voiceMemoPlayer = voiceMemoPlayer;
  }

  public static void injectVoiceRecorder(ConversationActivity instance,
      VoiceRecorder voiceRecorder) {
    instance.voiceRecorder = voiceRecorder;
  }
}
