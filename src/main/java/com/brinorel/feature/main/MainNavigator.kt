package com.brinorel.feature.main

import android.content.Context
import android.content.Intent
import com.brinorel.feature.championship.ChampionshipActivity
import com.brinorel.feature.championshipinfo.ChampionshipInfoActivity
import com.brinorel.threads.newmessage.NewMessageActivity

/**
 * Opens the screens that several features lead to. The screens that are not part of this project
 * (support chat, awards information, contest, notification filter, mass message, settings,
 * account, terms, privacy, help and login) are started by their class names.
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

    fun openChampionship(context: Context) {
        context.startActivity(ChampionshipActivity.createIntent(context))
    }

    fun openNewMessage(context: Context) {
        context.startActivity(NewMessageActivity.createIntent(context))
    }

    fun open(context: Context, screen: String) {
        context.startActivity(Intent().setClassName(context, screen))
    }

    /**
     * The login screen replaces every screen of the app.
     */
    fun openLogin(context: Context) {
        context.startActivity(Intent().setClassName(context, LOGIN_ACTIVITY)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    companion object {
        private const val SUPPORT_CHAT_ACTIVITY = "com.brinorel.feature.support.SupportChatActivity"
        private const val AWARDS_INFO_ACTIVITY = "com.brinorel.feature.awards.info.AwardsInfoActivity"
        private const val LOGIN_ACTIVITY = "com.brinorel.login.LoginActivity"
        const val CONTEST_ACTIVITY = "com.brinorel.feature.contest.ContestActivity"
        const val NOTIFICATION_FILTER_ACTIVITY = "com.brinorel.notificationhistory.filters.NotificationFilterActivity"
        const val MASS_MESSAGE_ACTIVITY = "com.brinorel.feature.massmessage.MassMessageActivity"
        const val SETTINGS_ACTIVITY = "com.brinorel.settings.SettingsActivity"
        const val ACCOUNT_ACTIVITY = "com.brinorel.settings.AccountActivity"
        const val TERMS_ACTIVITY = "com.brinorel.settings.TermsActivity"
        const val PRIVACY_ACTIVITY = "com.brinorel.settings.PrivacyActivity"
        const val HELP_ACTIVITY = "com.brinorel.settings.HelpActivity"
    }
}
