package app.data.impl.api.models

import serialization.SerializedKey

/**
 * Only groupId may be null; both ids are required.
 */
data class OutgoingAction(
	@SerializedKey("target_message_id") public val targetMessageId: String,
	@SerializedKey("button_id") public val buttonId: String,
	@SerializedKey("group_id") public val groupId: String?,
)
