package app.data.impl.api.models

import xp.b_2

/**
 * Both reason and details are required and have no default, so neither can be omitted.
 */
data class ReportBody(
  @b_2("reason") val reason: String,
  @b_2("details") val details: String
)
