// Stand-in: the short member names of Navigation's NavArgumentBuilder and NavOptionsBuilder that the graph's argument
// lambdas (NavArgumentsAction, NavDefaultsAction, NavGraphAction) call: b(type), a.a (nullable), a(default value);
// b (launch single top) and a(anim block). Declared in the callers' package, so they resolve without an import.
package app.navigation2

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType

/** The argument's type. */
internal fun NavArgumentBuilder.b(type: NavType<*>) {
    this.type = type
}

/** The argument's default value (null too, for a nullable argument). */
internal fun NavArgumentBuilder.a(value: Any?) {
    defaultValue = value
}

/** The argument's flags: a is whether it may be null. */
internal val NavArgumentBuilder.a: ArgumentFlags
    get() = ArgumentFlags(this)

internal class ArgumentFlags(private val builder: NavArgumentBuilder) {
    var a: Boolean
        get() = builder.nullable
        set(value) {
            builder.nullable = value
        }
}

/** Whether the navigation reuses the destination on top of the back stack. */
internal var NavOptionsBuilder.b: Boolean
    get() = launchSingleTop
    set(value) {
        launchSingleTop = value
    }

/** The navigation's animations, set by [block] on an AnimBuilder. */
internal fun NavOptionsBuilder.a(block: (Any?) -> Any?) {
    anim { block(this) }
}
