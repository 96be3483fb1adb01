package app.domain.entities

/**
 * Модель шаблона генерации.
 * Содержит промпт, плейсхолдеры входных данных и необязательную подсказку.
 */
data class GenerationTemplate(
    val id: String,
    val animation: String,
    val editablePrompt: String,
    val inputs: List<StyleInputPlaceholder> = emptyList(),
    val hint: TemplateHint? = null
)
