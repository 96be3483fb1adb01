/*
 * Serializable value holding a codec name, a type and three maximum widths, kept by @Keep.
 */
package app.domain.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
class CodecInfo(
    val name: String,
    val type: String,
    val maxWidthFor9To16And30FPS: Int,
    val maxWidthFor1To2And30FPS: Int,
    val maxWidthFor1To1And30FPS: Int,
)
