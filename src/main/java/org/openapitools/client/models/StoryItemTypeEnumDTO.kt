package org.openapitools.client.models

/**
 * The type of a story item, as the story player names it; no value of it is used yet.
 */
enum class StoryItemTypeEnumDTO
