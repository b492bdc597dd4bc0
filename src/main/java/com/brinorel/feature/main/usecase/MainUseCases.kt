/*
 * Each class wraps one backend call from the generated API clients. SingleUseCase builds its call
 * with no input, and ParamUseCase builds it from a bound parameter. The two upload use cases share
 * the same path. mediaItemOf types the file, and the create call returns a MediaUploadDTO. upload
 * stores its uploadUrl on the item and runs the StoryUploader. The result is emitted only after
 * that upload completes.
 */
package com.brinorel.feature.main.usecase

import com.brinorel.common.image.ImageLoader
import com.brinorel.core.config.upToDTOType
import com.brinorel.core.domain.DomainService
import com.brinorel.core.domain.SchedulerProvider
import com.brinorel.core.domain.usecase.ParamUseCase
import com.brinorel.core.domain.usecase.SingleUseCase
import com.brinorel.core.session.SessionPersistenceHelper
import com.brinorel.data.media.entity.MediaItem
import com.brinorel.data.media.entity.MediaStoryItemPack
import com.brinorel.data.model.Performer
import com.brinorel.data.worker.loader.story.StoryUploader
import com.brinorel.infrastructure.media.MediaItemFactory
import io.reactivex.Single
import org.openapitools.client.api.MassMessengerApi
import org.openapitools.client.api.ProfileServiceApi
import org.openapitools.client.api.PushSubscriptionApi
import org.openapitools.client.api.StoryApi
import org.openapitools.client.models.ContentCreateRequestDTO
import org.openapitools.client.models.MassMessageStatusDTO
import org.openapitools.client.models.MediaUploadDTO
import org.openapitools.client.models.ProfileBadgesDTO
import org.openapitools.client.models.PushSubscriptionRequestDTO
import org.openapitools.client.models.StoryCreateRequestDTO
import org.openapitools.client.models.StoryPublishRequestDTO
import java.io.File

/**
 * The performer's profile, kept in the session as it comes.
 */
class GetProfileUseCase(
    errorMapper: DomainService,
    executor: SchedulerProvider,
    private val profileServiceApi: ProfileServiceApi,
    private val sessionPersistenceHelper: SessionPersistenceHelper
) : SingleUseCase<Performer>(executor, errorMapper) {

    /**
     * data!! throws when the response has no data, which fails the Single. savePerformer runs only
     * on success and before the result is emitted, so readers of the session then see the new
     * profile.
     */
    override fun buildUseCase(): Single<Performer> =
        profileServiceApi.getProfile().map { it.data!! }.doOnSuccess(sessionPersistenceHelper::savePerformer)
}

class GetProfileBadgesUseCase(
    errorMapper: DomainService,
    executor: SchedulerProvider,
    private val profileServiceApi: ProfileServiceApi
) : SingleUseCase<ProfileBadgesDTO>(executor, errorMapper) {

    override fun buildUseCase(): Single<ProfileBadgesDTO> = profileServiceApi.getBadges()
}

class GetMassMessageStatusUseCase(
    errorMapper: DomainService,
    executor: SchedulerProvider,
    private val massMessengerApi: MassMessengerApi
) : SingleUseCase<MassMessageStatusDTO>(executor, errorMapper) {

    override fun buildUseCase(): Single<MassMessageStatusDTO> = massMessengerApi.getMassMessageStatus()
}

/**
 * Subscribes this device to the performer's push notifications.
 */
class SubscribePushUseCase(
    errorMapper: DomainService,
    executor: SchedulerProvider,
    private val pushSubscriptionApi: PushSubscriptionApi,
    private val deviceId: String
) : SingleUseCase<Unit>(executor, errorMapper) {

    /**
     * The subscribe call only completes, so Unit is emitted once it has succeeded.
     */
    override fun buildUseCase(): Single<Unit> =
        pushSubscriptionApi.subscribe(PushSubscriptionRequestDTO(deviceId)).toSingleDefault(Unit)
}

/**
 * isHighlight goes into the create request and decides between a story and a highlight.
 */
data class StoryUploadParams(val file: File, val isHighlight: Boolean)

/**
 * Creates an unpublished story or highlight and uploads its file; it is published later, with its
 * price.
 */
class UploadStoryUseCase(
    errorMapper: DomainService,
    executor: SchedulerProvider,
    private val storyApi: StoryApi,
    private val storyUploader: StoryUploader
) : ParamUseCase<StoryUploadParams, MediaStoryItemPack>(executor, errorMapper) {

    override fun buildUseCase(params: StoryUploadParams): Single<MediaStoryItemPack> {
        val mediaItem = mediaItemOf(params.file)
        // The pack's id comes from the create response, and its price is null, so the price is set
        // only at publish time. A response without data fails the chain at data!!.
        return storyApi.createStory(StoryCreateRequestDTO(mediaItem.type.upToDTOType(), params.isHighlight))
            .flatMap { response -> upload(storyUploader, mediaItem, response.data!!).toSingle { MediaStoryItemPack(mediaItem, response.data.id, null) } }
    }
}

/**
 * Creates a content item and uploads its file.
 */
class UploadContentUseCase(
    errorMapper: DomainService,
    executor: SchedulerProvider,
    private val storyApi: StoryApi,
    private val storyUploader: StoryUploader
) : ParamUseCase<File, MediaItem>(executor, errorMapper) {

    override fun buildUseCase(params: File): Single<MediaItem> {
        val mediaItem = mediaItemOf(params)
        // The emitted MediaItem is the same object passed to upload, so it carries the targetUrl
        // set there.
        return storyApi.createContent(ContentCreateRequestDTO(mediaItem.type.upToDTOType()))
            .flatMap { response -> upload(storyUploader, mediaItem, response.data!!).toSingleDefault(mediaItem) }
    }
}

class PublishStoryUseCase(
    errorMapper: DomainService,
    executor: SchedulerProvider,
    private val storyApi: StoryApi
) : ParamUseCase<MediaStoryItemPack, Unit>(executor, errorMapper) {

    /**
     * The pack's itemId selects the story, and its price, possibly null, goes into the request
     * body.
     */
    override fun buildUseCase(params: MediaStoryItemPack): Single<Unit> =
        storyApi.publishStory(params.itemId, StoryPublishRequestDTO(params.price)).toSingleDefault(Unit)
}

/**
 * Any file that ImageLoader does not report as video is typed IMAGE, including files of unknown
 * type.
 */
private fun mediaItemOf(file: File): MediaItem =
    MediaItemFactory.createMediaItem(file, if (ImageLoader.isVideo(file)) MediaItem.Type.VIDEO else MediaItem.Type.IMAGE)

/**
 * apply changes the given MediaItem itself: its targetUrl becomes the upload URL before the
 * uploader receives it.
 */
private fun upload(storyUploader: StoryUploader, mediaItem: MediaItem, upload: MediaUploadDTO) =
    storyUploader.upload(mediaItem.apply { targetUrl = upload.uploadUrl })
