package com.brinorel.feature.main.menu

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.brinorel.common.ext.loadAvatar
import com.brinorel.influencery.R

enum class SideMenuAction { Settings, Account, Terms, SupportChat, Privacy, Help, Logout }

/**
 * The menu that slides in at the side of the main screen: the performer's avatar and name over
 * the entries. Choosing an entry closes the menu and reports it.
 */
class SideMenu(context: Context) : Dialog(context) {

    private val content: View = LayoutInflater.from(context).inflate(R.layout.view_side_menu, null)

    private var listener: (SideMenuAction) -> Unit = {}

    private val entries = mapOf(
        R.id.tvMenuSettings to SideMenuAction.Settings,
        R.id.tvMenuAccount to SideMenuAction.Account,
        R.id.tvMenuTerms to SideMenuAction.Terms,
        R.id.tvMenuSupportChat to SideMenuAction.SupportChat,
        R.id.tvMenuPrivacy to SideMenuAction.Privacy,
        R.id.tvMenuHelp to SideMenuAction.Help,
        R.id.tvMenuLogout to SideMenuAction.Logout
    ).mapKeys { content.findViewById<View>(it.key) }

    init {
        setContentView(content)
        window?.setGravity(Gravity.END)
        window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        entries.forEach { (entry, action) ->
            entry.setOnClickListener {
                dismiss()
                listener(action)
            }
        }
    }

    fun setOnActionListener(listener: (SideMenuAction) -> Unit) {
        this.listener = listener
    }

    fun setProfileName(name: String) {
        content.findViewById<TextView>(R.id.tvMenuProfileName).text = name
    }

    fun setAvatar(avatarUrl: String?) {
        content.findViewById<ImageView>(R.id.ivMenuAvatar).loadAvatar(avatarUrl, R.drawable.profile_placeholder)
    }

    fun setMenuEnabled(enabled: Boolean) {
        entries.keys.forEach { it.isEnabled = enabled }
    }

    /**
     * A locked menu is closed only by its entries, not by Back or a tap beside it.
     */
    fun setLocked(locked: Boolean) {
        setCancelable(!locked)
    }
}
