// Stands in for Kotlin's Intrinsics.checkNotNullParameter on a definition's two parameters followed by
// Reflection.getOrCreateKotlinClass, gathered under the made-up name checks.ParameterChecks.checkedClass.
package checks

import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KClass

object ParameterChecks {
    @JvmStatic
    fun <T : Any> checkedClass(first: Any?, firstName: String, second: Any?, secondName: String, clazz: Class<T>): KClass<T> {
        Intrinsics.checkNotNullParameter(first, firstName)
        Intrinsics.checkNotNullParameter(second, secondName)
        return clazz.kotlin
    }
}
