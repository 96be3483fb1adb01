// Stand-in: static helpers that the shrinker gathered under the short name t0_2: Koin's module builder,
// fragment-ktx's setFragmentResult and setFragmentResultListener, Compose's text style defaults, and the
// Facebook SDK's instrumentation checks (SDK frames, report directory).
package androidx.fragment.app;

import android.app.Application;
import android.os.Bundle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;
import androidx.compose.ui.unit.LayoutDirection;
import java.io.File;
import org.koin.core.module.Module;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class t0_2 {
    private t0_2() {}

    /** module { ... }: Koin's module filled by the declaration (the holders keep it under the first commit's
     *  names of it, FactoryRegistry and u40.a_2, which the build writes as Koin's Module: aliases-startapp.txt). */
    public static Module x(Function1<? super Module, ?> declaration) {
        Module module = new Module();
        declaration.invoke(module);
        return module;
    }

    /** Fragment.setFragmentResult. */
    public static void F(Fragment fragment, String requestKey, Bundle result) {
        fragment.getParentFragmentManager().setFragmentResult(requestKey, result);
    }

    /** Fragment.setFragmentResultListener. */
    public static void G(Fragment fragment, String requestKey, Function2<? super String, ? super Bundle, ?> listener) {
        fragment.getParentFragmentManager().setFragmentResultListener(requestKey, fragment, listener::invoke);
    }

    /** The style resolved with its defaults for the layout direction. */
    public static TextStyle B(TextStyle style, LayoutDirection direction) {
        return TextStyleKt.resolveDefaults(style, direction);
    }

    /** Whether a stack frame lies in the Facebook SDK. */
    public static boolean u(StackTraceElement element) {
        return element.getClassName().startsWith("com.facebook");
    }

    /** The directory of the SDK's instrumentation reports, made on first use; null without an application. */
    public static File j() {
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app == null) return null;
            File dir = new File(app.getCacheDir(), "instrument");
            dir.mkdirs();
            return dir;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
