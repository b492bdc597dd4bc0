package com.brinorel.feature.main

import android.content.Context
import android.content.Intent
import com.brinorel.feature.championshipinfo.ChampionshipInfoActivity

/**
 * Opens the screens that several features lead to. The support chat is not part of this project:
 * it is started by its class name.
 */
class MainNavigator {

    fun openAbout(context: Context) {
        context.startActivity(ChampionshipInfoActivity.createIntent(context))
    }

    fun openSupportChat(context: Context) {
        context.startActivity(Intent().setClassName(context, SUPPORT_CHAT_ACTIVITY))
    }

    private companion object {
        const val SUPPORT_CHAT_ACTIVITY = "com.brinorel.feature.support.SupportChatActivity"
    }
}
