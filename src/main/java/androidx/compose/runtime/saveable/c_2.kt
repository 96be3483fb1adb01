@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.runtime.saveable

import androidx.compose.foundation.text.TextFieldScrollerPosition

/**
 * A one-argument callback bound to a target, picked by kind. Kind 6 is a text field's scroll delta consumer
 * (app.layout.SwitchingComposable): the position's offset moves by the delta, kept within 0..maximum, and the
 * part of the delta that was used is returned. Kind 3 names an identity choice in the context's language (the photo
 * preview's identity line, app.paywall.viewmodel.PhotoPreviewContent). Other kinds exist nowhere in this version.
 */
class c_2(private val target: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        6 -> {
            val position = target as TextFieldScrollerPosition
            val consumedOffset = (position.offset + arg as Float).coerceIn(0f, position.maximum)
            val consumedDelta = consumedOffset - position.offset
            position.offset = consumedOffset
            consumedDelta
        }
        3 -> (target as android.content.Context).getString((arg as app.identity.DemographicType).title)
        else -> throw IllegalStateException("no kind $kind")
    }
}
