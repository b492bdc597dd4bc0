package com.brinorel.feature.live.statustoggle

import com.brinorel.influencery.R
import com.brinorel.ui.view.toggle.ToggleItem

/**
 * Who may join a private live: anyone paying (OPEN) or one member only (EXCLUSIVE).
 */
data class PrivateType(val type: Type) : ToggleItem {

    override val label: Int
        get() = type.label

    enum class Type(val label: Int) {
        OPEN(R.string.live_private_open),
        EXCLUSIVE(R.string.live_private_exclusive)
    }
}
