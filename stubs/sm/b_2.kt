// Stands in for library functions under the short class name sm.b_2: Compose's materializeModifier, composed and
// Rect, and the DataStore preference keys; n: the help-desk SDK's empty-map check.
package sm

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.InspectorInfo
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

object b_2 {
    @JvmStatic fun t(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    @JvmStatic fun f(modifier: Modifier, inspectorInfo: InspectorInfo.() -> Unit, factory: Modifier.(Composer, Int) -> Modifier): Modifier =
        modifier.composed(inspectorInfo) { factory(this, currentComposer, 0) }

    /** A Rect from a packed Offset and a packed Size. */
    @JvmStatic fun b(offset: Long, size: Long) = Rect(Offset(offset), Size(size))

    @JvmStatic fun r(name: String) = longPreferencesKey(name)
    @JvmStatic fun A(name: String) = stringPreferencesKey(name)
    @JvmStatic fun B(name: String) = stringSetPreferencesKey(name)
    @JvmStatic fun d(name: String) = booleanPreferencesKey(name)
    @JvmStatic fun n(map: Map<*, *>?) = app.util4.isEmptyMap(map)

    /** The arrow at a list row's end: material's KeyboardArrowRight, mirrored for right-to-left. */
    @JvmStatic fun k() = androidx.compose.material.icons.Icons.AutoMirrored.Filled.KeyboardArrowRight
}
