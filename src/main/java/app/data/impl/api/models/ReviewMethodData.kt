package app.data.impl.api.models

import xp.b_2

/**
 * The wire values differ from the constant names: system_alert maps to EMBEDDED and store_link to
 * EXTERNAL.
 */
enum class ReviewMethodData {
  @b_2("system_alert") EMBEDDED,
  @b_2("store_link") EXTERNAL,
}
