/*
 * Holds a media Uri together with an optional Double duration.
 */
package app.analytics.events

import android.net.Uri

data class ReelFrames(val uri: Uri, val duration: Double?)
