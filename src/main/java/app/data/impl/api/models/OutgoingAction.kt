/*
 * Gson payload naming a button pressed on a target message, with an optional group id.
 */
package app.data.impl.api.models

import com.google.gson.annotations.SerializedName

data class OutgoingAction(
	@SerializedName("target_message_id") public val targetMessageId: String,
	@SerializedName("button_id") public val buttonId: String,
	@SerializedName("group_id") public val groupId: String?,
)
