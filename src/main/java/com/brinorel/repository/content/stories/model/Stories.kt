package com.brinorel.repository.content.stories.model

/*
 * A story and one of its items, as the story player names them; nothing of them is read yet.
 */

class Story

class StoryItem
