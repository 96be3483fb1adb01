/*
 * Parcelable pair of optional photo and video constraints, passable through Android bundles.
 */
package app.analytics.events

import android.os.Parcelable
import app.domain.entities.VideoConstraints
import kotlinx.parcelize.Parcelize

@Parcelize
data class InputConstraints(val photo: PhotoConstraints?, val video: VideoConstraints?) : Parcelable
