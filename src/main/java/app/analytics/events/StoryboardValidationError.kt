/*
 * Reports storyboard validation errors as one string, the list's toString, for example "[a, b]".
 */
package app.analytics.events

data class StoryboardValidationError(
  val errors: ArrayList<*>,
) : AnalyticsEvent(
  Name,
  mapOf(
    "errors" to errors.toString()
  )
) {
  companion object {
    const val Name = "storyboard_validation_error"
  }
}
