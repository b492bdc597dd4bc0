package com.brinorel.data.model

/**
 * The pretence group ids whose flag is on, and the others, each in the listed order.
 */
data class PretenceGroupsData(val pretenceGroups: List<String>, val regularGroups: List<String>)
