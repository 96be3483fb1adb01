/*
 * Reports a save to the gallery, either manual or automatic, with template, media, flow and prompt
 * details flattened into string parameters. The map is built in the companion because the
 * superclass constructor needs it before any instance property exists.
 */
package app.analytics.events

import app.domain.entities.OutputMediaType

data class SaveButtonClicked(
  val mediaType: MediaType,
  val templateId: String,
  val templateCategory: String?,
  val tags: List<String>?,
  val categoryId: String,
  val isAutoSave: Boolean,
  val savingFlow: EditFlow,
  val isFinetunable: Boolean,
  val outputMediaType: OutputMediaType,
  val prompt: String?,
) : AnalyticsEvent(
  Name,
  buildParams(
    mediaType,
    templateId,
    templateCategory,
    tags,
    categoryId,
    isAutoSave,
    savingFlow,
    isFinetunable,
    outputMediaType,
    prompt,
  )
) {
  companion object {
    const val Name = "save_to_gallery"
    private fun buildParams(
      mediaType: MediaType,
      templateId: String,
      templateCategory: String?,
      tags: List<String>?,
      categoryId: String,
      isAutoSave: Boolean,
      savingFlow: EditFlow,
      isFinetunable: Boolean,
      outputMediaType: OutputMediaType,
      prompt: String?,
    ): Map<String, String> {
      // A null templateCategory gives "" and a null prompt gives "null". is_autosave and
      // fine_tunable_template are "true" or "false", and saving_flow takes the flow's value.
      val fixedParams = mapOf(
        "fine_tunable_template" to isFinetunable.toString(),
        "media_type" to mediaType.name.lowercase(),
        "template_id" to templateId,
        "template_category" to templateCategory.orEmpty(),
        "category_id" to categoryId,
        "destination" to "gallery",
        "saving_flow" to savingFlow.value,
        "system_share_destination" to "gallery",
        "is_autosave" to isAutoSave.toString(),
        "output_media_type" to outputMediaType.apiValue,
        "prompt" to prompt.toString(),
      )

      // Tags are appended after the fixed keys as tag_0, tag_1 and so on, by list position; a null
      // list adds none.
      return buildMap {
        putAll(fixedParams)
        tags?.forEachIndexed { index, s ->
          this["tag_$index"] = s
        }
      }
    }
  }
}
