/*
 * A row that shows the player divider layout and binds no data of its own.
 */
package com.brinorel.feature.championship.adapter

import android.view.ViewGroup

import com.brinorel.core.view.BaseViewHolder
import com.brinorel.influencery.R

class DividerViewHolder(parentView: ViewGroup) : BaseViewHolder(parentView, R.layout.item_championship_player_divider)
