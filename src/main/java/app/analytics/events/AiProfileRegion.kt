/*
 * Parcelable value pairing a mask URL with a Vector3 rectangle.
 */
package app.analytics.events

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AiProfileRegion(val maskUrl: String, val rect: Vector3) : Parcelable
