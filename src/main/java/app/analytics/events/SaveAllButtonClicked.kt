/*
 * Reports a tap on save-all, building the parameter map in the companion before the superclass
 * receives it. Destination and system share destination are both fixed to "gallery", and each tag
 * becomes its own indexed key.
 */
package app.analytics.events

import app.domain.entities.OutputMediaType

data class SaveAllButtonClicked(
  val mediaType: MediaType,
  val templateId: String,
  val templateCategory: String?,
  val tags: List<String>?,
  val categoryId: String,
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
    isFinetunable,
    outputMediaType,
    prompt
  )
) {
  companion object {
    const val Name = "save_all_button_clicked"
    private fun buildParams(
      mediaType: MediaType,
      templateId: String,
      templateCategory: String?,
      tags: List<String>?,
      categoryId: String,
      isFinetunable: Boolean,
      outputMediaType: OutputMediaType,
      prompt: String?,
    ): Map<String, String> {
      // A null templateCategory becomes an empty string, but a null prompt becomes the text "null"
      // through toString. Media type names are lowercased.
      val fixedParams = mapOf(
        "fine_tunable_template" to isFinetunable.toString(),
        "media_type" to mediaType.name.lowercase(),
        "template_id" to templateId,
        "template_category" to templateCategory.orEmpty(),
        "category_id" to categoryId,
        "destination" to "gallery",
        "system_share_destination" to "gallery",
        "output_media_type" to outputMediaType.apiValue,
        "prompt" to prompt.toString()
      )

      // The fixed keys go in first. Then tags ["a","b"] add tag_0=a and tag_1=b, and null or empty
      // tags add nothing.
      return buildMap {
        putAll(fixedParams)
        tags?.forEachIndexed { index, s ->
          this["tag_$index"] = s
        }
      }
    }
  }
}
