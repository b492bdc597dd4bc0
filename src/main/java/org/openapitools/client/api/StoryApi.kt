package org.openapitools.client.api

import io.reactivex.Completable
import io.reactivex.Single
import org.openapitools.client.models.ContentCreateRequestDTO
import org.openapitools.client.models.MediaUploadResponseDTO
import org.openapitools.client.models.StoryCreateRequestDTO
import org.openapitools.client.models.StoryPublishRequestDTO
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The performer's stories, highlights and content: each is created unpublished, with the URL its
 * file is uploaded to.
 */
interface StoryApi {

    @POST("stories")
    fun createStory(@Body body: StoryCreateRequestDTO): Single<MediaUploadResponseDTO>

    @POST("stories/{storyId}/publish")
    fun publishStory(@Path("storyId") storyId: Int, @Body body: StoryPublishRequestDTO): Completable

    @POST("contents")
    fun createContent(@Body body: ContentCreateRequestDTO): Single<MediaUploadResponseDTO>
}
