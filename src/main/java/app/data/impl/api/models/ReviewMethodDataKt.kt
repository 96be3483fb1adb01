/*
 * Converts the data-layer review method into the analytics ReviewMethod; the when is exhaustive,
 * so adding a constant needs a new branch here.
 */
@file:JvmName("ReviewMethodDataKt")

package app.data.impl.api.models

import app.analytics.events.ReviewMethod

fun ReviewMethodData.toDomain(): ReviewMethod {
  return when (this) {
    ReviewMethodData.EMBEDDED -> ReviewMethod.EMBEDDED
    ReviewMethodData.EXTERNAL -> ReviewMethod.EXTERNAL
  }
}
