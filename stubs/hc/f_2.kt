// Stands in for the app's async image (app.ui.components.GlamAsyncImage) under the short name hc.f_2, in its compiled
// form: a draws the picture at the url scaled by the content scale, the error slot (an ImageSlotState body) if it fails
// and the loading slot (an AsyncImageState body) while it loads; the composer is passed by hand.
package hc

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.ui.components.GlamAsyncImage
import app.ui.components.ImageSlot
import composehelp.call

object f_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(
        data: String?, modifier: Modifier?, flag: Boolean, flags: Int, contentScale: ContentScale, description: Any?,
        error: Any?, loading: Any?, composer: Composer, changed: Int, default: Int,
    ) = call(composer) {
        // A compiled slot is a ComposableLambda, which Kotlin's function-type checks don't take as a slot: it is wrapped.
        fun slot(value: Any?): ImageSlot? = (value as? androidx.compose.runtime.internal.ComposableLambda)
            ?.let { lambda -> { scope: Any?, state: Any?, c: Composer, flags: Int -> lambda.invoke(scope, state, c, flags) } }
            ?: value as ImageSlot?
        GlamAsyncImage(data, modifier ?: Modifier, contentScale, slot(loading), slot(error))
    }
}
