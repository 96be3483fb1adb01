/*
 * Describes the user record JSON that Gson parses into a Kotlin object. The keys mix camelCase and
 * snake_case, so each one is bound explicitly with SerializedName.
 */
package app.data.impl.api.models

import com.google.gson.annotations.SerializedName

/**
 * All properties are non-null in Kotlin, but Gson fills them by reflection. A key missing from the
 * response can therefore still leave null in a non-null field.
 */
data class UserResponse(
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("collectionId")
    val collectionId: String,
    @SerializedName("collectionName")
    val collectionName: String,
    @SerializedName("created")
    val created: String,
    @SerializedName("display_name")
    val displayName: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("emailVisibility")
    val emailVisibility: Boolean,
    @SerializedName("id")
    val id: String,
    @SerializedName("instagram")
    val instagram: String,
    @SerializedName("photo")
    val photo: String,
    @SerializedName("tinode_id")
    val tinodeId: String,
    @SerializedName("updated")
    val updated: String,
    @SerializedName("username")
    val username: String,
    @SerializedName("verified")
    val verified: Boolean,
    @SerializedName("person_id")
    val personId: String,
)
