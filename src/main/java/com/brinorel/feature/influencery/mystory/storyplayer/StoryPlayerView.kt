/*
 * Declares what the story player screen must render when asked: a single story, or several with a
 * starting index that defaults to 0, plus messages, a highlight picker, progress hiding and
 * closing.
 */
package com.brinorel.feature.influencery.mystory.storyplayer

import com.brinorel.common.mvp.ActiveView
import com.brinorel.feature.influencery.managehighlight.model.HighlightItem
import com.brinorel.repository.content.stories.model.Story

interface StoryPlayerView : ActiveView {
    fun showStory(story: Story)
    fun showStories(stories: List<Story>, initialStoryPosition: Int = 0)
    fun showErrorMessage(message: String)
    fun showToast(message: String)
    fun close()
    fun hideProgress()
    fun showHighlightPicker(highlights: HighlightItem)
}
