// Stand-in: static helpers that the shrinker gathered under the short name t0_2: Koin's module builder,
// fragment-ktx's setFragmentResult and setFragmentResultListener, Compose's text style defaults, and the
// Facebook SDK's instrumentation checks (SDK frames, report directory).
package androidx.fragment.app

import android.app.Application
import android.os.Bundle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.LayoutDirection
import java.io.File

object t0_2 {
    /** module { ... }: a new registry (the app's app.di.registry.FactoryRegistry, named by reflection so that
     *  this file builds before that one does) filled by the declaration. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <T> x(declaration: Function1<T, Unit>): T =
        (Class.forName("app.di.registry.FactoryRegistry").getDeclaredConstructor().newInstance() as T).also { declaration(it) }

    /** Fragment.setFragmentResult. */
    @JvmStatic fun F(fragment: Fragment, requestKey: String, result: Bundle) =
        fragment.parentFragmentManager.setFragmentResult(requestKey, result)

    /** Fragment.setFragmentResultListener. */
    @JvmStatic fun G(fragment: Fragment, requestKey: String, listener: Function2<String, Bundle, Any?>) =
        fragment.parentFragmentManager.setFragmentResultListener(requestKey, fragment) { key, bundle -> listener(key, bundle) }

    /** TextStyle resolved with its defaults for the layout direction. */
    @JvmStatic fun B(style: TextStyle, direction: LayoutDirection): TextStyle = resolveDefaults(style, direction)

    /** Whether a stack frame lies in the Facebook SDK. */
    @JvmStatic fun u(element: StackTraceElement): Boolean = element.className.startsWith("com.facebook")

    /** The directory of the SDK's instrumentation reports, made on first use; null without an application. */
    @JvmStatic fun j(): File? {
        val app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application?
            ?: return null
        return File(app.cacheDir, "instrument").apply { mkdirs() }
    }
}
