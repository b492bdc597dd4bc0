/*
 * Declares the presenter side of the story player as an abstract CorePresenter bound to
 * StoryPlayerView. Its operations take a story to open with a starting position, playback progress
 * and page events, and item selections keyed by ID, type and story index, and implementations
 * supply all behaviour.
 */
package com.brinorel.feature.influencery.mystory.storyplayer

import com.brinorel.core.presenter.CorePresenter
import com.brinorel.repository.content.stories.model.StoryItem
import org.openapitools.client.models.StoryItemTypeEnumDTO

interface StoryPlayerContract {

    abstract class Presenter : CorePresenter<StoryPlayerView>() {
        abstract fun openStory(story: StoryItem, initialPosition: Int)
        abstract fun replayStory()
        abstract fun onSegmentSelected(index: Int)
        abstract fun onProgressUpdated(storyIndex: Int, position: Int, duration: Int)
        abstract fun onPageChanged(newPosition: Int)
        abstract fun onStoryItemSelected(itemId: Int, type: StoryItemTypeEnumDTO, storyIndex: Int)
        abstract fun onPreviousStory()
        abstract fun onNextStory()
        abstract fun onStoryStarted(storyId: Int, timestampSeconds: Int?)
    }
}
