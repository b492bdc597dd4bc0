package com.brinorel.feature.main

import android.content.Context
import android.content.Intent
import com.brinorel.feature.championshipinfo.ChampionshipInfoActivity

/**
 * Opens the screens that several features lead to. The support chat and the awards information
 * are not part of this project: they are started by their class names.
 */
class MainNavigator {

    fun openAbout(context: Context) {
        context.startActivity(ChampionshipInfoActivity.createIntent(context))
    }

    fun openSupportChat(context: Context) {
        context.startActivity(Intent().setClassName(context, SUPPORT_CHAT_ACTIVITY))
    }

    fun openAwardsInfo(context: Context) {
        context.startActivity(Intent().setClassName(context, AWARDS_INFO_ACTIVITY))
    }

    private companion object {
        const val SUPPORT_CHAT_ACTIVITY = "com.brinorel.feature.support.SupportChatActivity"
        const val AWARDS_INFO_ACTIVITY = "com.brinorel.feature.awards.info.AwardsInfoActivity"
    }
}
