// Stands in for foundation's clickable with an interaction source (the decompiled static form) under the short name
// androidx.compose.foundation.b_2 (the role untyped, as Java passes it); the last Int is Kotlin's default-argument mask (bit 2: enabled left out, so true).
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

object b_2 {
    @JvmStatic fun b(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        role: Any?, onClick: () -> Unit, default: Int,
    ): Modifier = modifier.clickable(interactionSource, indication, enabled = default and 4 != 0 || enabled, role = role as Role?, onClick = onClick)

    /** clickable(enabled, onClickLabel, onClick); the mask's bit 0: enabled left out, so true. */
    @JvmStatic fun d(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>?, default: Int): Modifier =
        modifier.clickable(default and 1 != 0 || enabled, onClickLabel) { onClick?.invoke() }
}
