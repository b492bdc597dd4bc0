/*
 * The seven account states of a performer. Gson reads each state by its serialized name, and value
 * gives that same string back.
 */
package org.openapitools.client.models

import com.google.gson.annotations.SerializedName

enum class PerformerStatusesEnumDTO(val value: String) {
    @SerializedName("New") NEW("New"),
    @SerializedName("Pending") PENDING("Pending"),
    @SerializedName("Rejected") REJECTED("Rejected"),
    @SerializedName("Active") ACTIVE("Active"),
    @SerializedName("Inactive") INACTIVE("Inactive"),
    @SerializedName("Suspended") SUSPENDED("Suspended"),
    @SerializedName("Closed") CLOSED("Closed")
}
