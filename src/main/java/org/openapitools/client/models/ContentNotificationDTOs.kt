/*
 * Four holder classes with no fields, each nesting one enum of content kinds. Gson maps these
 * kinds by serialized name, and an unlisted name reads as null.
 */
package org.openapitools.client.models

import com.google.gson.annotations.SerializedName

/*
 * Only the content type enums of these notifications are used here, by the notification switch
 * maps.
 */

class MyContentLikedNotificationDTO {
    /**
     * Liked and commented content share the same four kinds. Even so, the two ContentType enums
     * are distinct types and do not convert into each other.
     */
    enum class ContentType(val value: String) {
        @SerializedName("Video") VIDEO("Video"),
        @SerializedName("Image") IMAGE("Image"),
        @SerializedName("Album") ALBUM("Album"),
        @SerializedName("Note") NOTE("Note")
    }
}

class MyContentCommentedNotificationDTO {
    enum class ContentType(val value: String) {
        @SerializedName("Video") VIDEO("Video"),
        @SerializedName("Image") IMAGE("Image"),
        @SerializedName("Album") ALBUM("Album"),
        @SerializedName("Note") NOTE("Note")
    }
}

class PerformerStoryItemRejectedNotificationContentStoryItemDTO {
    /**
     * A rejected story item can be only a video, an image or a note, never an album.
     */
    enum class Type(val value: String) {
        @SerializedName("Video") VIDEO("Video"),
        @SerializedName("Image") IMAGE("Image"),
        @SerializedName("Note") NOTE("Note")
    }
}

class PerformerChannelContentRejectedNotificationContentDTO {
    /**
     * Rejected channel content adds Folder and Audio and has no Album.
     */
    enum class ContentType(val value: String) {
        @SerializedName("Image") IMAGE("Image"),
        @SerializedName("Video") VIDEO("Video"),
        @SerializedName("Note") NOTE("Note"),
        @SerializedName("Folder") FOLDER("Folder"),
        @SerializedName("Audio") AUDIO("Audio")
    }
}
