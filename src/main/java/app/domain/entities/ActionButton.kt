package app.domain.entities

/**
 * A button under a chat message. Children nest to any depth; a child carries its parent's group.
 */
data class ActionButton(
    val id: String,
    val groupId: String?,
    val label: String,
    val icon: String?,
    val kind: ActionButtonKind,
    val collapseAfter: Int?,
    val children: List<ActionButton>,
    val prompt: String?,
    val action: NativeAction?,
    val mode: String?,
    val showOnShareScreen: Boolean,
    val templatesPreset: TemplatesPreset?,
)
