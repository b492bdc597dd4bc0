package com.brinorel.feature.influencery.managehighlight.model

/**
 * A highlight, as the story player names it; nothing of it is read yet.
 */
class HighlightItem
