/*
 * Parcelable photo requirements: an optional face requirement and an optional minimum dimension.
 */
package app.analytics.events

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhotoConstraints(val requiresFace: Boolean?, val minDimension: Int?) : Parcelable
