package app.domain.entities

/**
 * Represent a templates preset metadata model.
 *
 * @property title a templates preset title.
 * @property description a templates preset description.
 */
data class TemplatesPresetMetadata(
    val title: String?,
    val description: String?,
)
