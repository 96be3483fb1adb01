package app.domain.entities

/**
 * Represent a templates preset model.
 *
 * @property id a unique identification of a templates preset.
 * @property path a templates presets path.
 * @property metadata a templates preset metadata.
 * @property templates a list of templates presets items.
 * @property page a current result page.
 * @property perPage a per page result items.
 * @property totalItems a total result items.
 * @property totalPages a total result pages.
 */
data class TemplatesPreset(
    val id: String,
    val path: String,
    val metadata: TemplatesPresetMetadata?,
    val templates: List<TemplatesPresetItem>,
    val page: Int,
    val perPage: Int,
    val totalItems: Int,
    val totalPages: Int,
)
