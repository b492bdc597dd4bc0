/*
 * A holder with no fields for the notification Type enum. Gson maps its four kinds by serialized
 * name, and an unknown name reads as null.
 */
package org.openapitools.client.models

import com.google.gson.annotations.SerializedName

/**
 * Only the type enum is used here, by the notification switch maps.
 */
class NotificationDTO {

    /**
     * value repeats the serialized name, so code can get the wire string back from a constant.
     */
    enum class Type(val value: String) {
        @SerializedName("ProfilePictureAccepted") PROFILE_PICTURE_ACCEPTED("ProfilePictureAccepted"),
        @SerializedName("ProfilePictureRejected") PROFILE_PICTURE_REJECTED("ProfilePictureRejected"),
        @SerializedName("RecurrentSubscriptionScheduledForInactivation") RECURRENT_SUBSCRIPTION_SCHEDULED_FOR_INACTIVATION("RecurrentSubscriptionScheduledForInactivation"),
        @SerializedName("ActionRequestsDisabled") ACTION_REQUESTS_DISABLED("ActionRequestsDisabled")
    }
}
