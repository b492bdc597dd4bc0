package com.brinorel.core.config

import com.brinorel.data.media.entity.MediaItem
import org.openapitools.client.models.MessageDTO

/**
 * The message type the backend gives a media kind.
 */
fun MediaItem.Type.upToDTOType(): MessageDTO.Type = MessageDTO.Type.valueOf(name)
