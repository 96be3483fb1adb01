/*
 * Holds one template with its animation, editable prompt and inputs, which may be null.
 */
package app.domain.entities

data class TemplateItem(
    val id: String,
    val animation: String,
    val editablePrompt: String,
    val inputs: List<TemplateInputItem>?,
)
