package app.data.impl.api.models

import serialization.SerializedKey

/**
 * All fields are non-nullable, unlike UserCustomProperties. mapToDomain keeps only id, username,
 * displayName, instagram, personId, email and avatar; the rest are dropped.
 */
data class UserResponse(
    @SerializedKey("avatar")
    val avatar: String,
    @SerializedKey("collectionId")
    val collectionId: String,
    @SerializedKey("collectionName")
    val collectionName: String,
    @SerializedKey("created")
    val created: String,
    @SerializedKey("display_name")
    val displayName: String,
    @SerializedKey("email")
    val email: String,
    @SerializedKey("emailVisibility")
    val emailVisibility: Boolean,
    @SerializedKey("id")
    val id: String,
    @SerializedKey("instagram")
    val instagram: String,
    @SerializedKey("photo")
    val photo: String,
    @SerializedKey("tinode_id")
    val tinodeId: String,
    @SerializedKey("updated")
    val updated: String,
    @SerializedKey("username")
    val username: String,
    @SerializedKey("verified")
    val verified: Boolean,
    @SerializedKey("person_id")
    val personId: String,
)
