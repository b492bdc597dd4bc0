/*
 * A row that shows the leaderboard table header layout and binds no data.
 */
package com.brinorel.feature.championship.adapter

import android.view.ViewGroup

import com.brinorel.core.view.BaseViewHolder
import com.brinorel.influencery.R

class TableHeaderViewHolder(parent: ViewGroup) :
    BaseViewHolder(parent, R.layout.item_championship_table_header)
