package com.brinorel.data.model

/**
 * A width to height ratio, as the story crop remote JSON gives it.
 */
data class Dimension(val width: Int, val height: Int)
