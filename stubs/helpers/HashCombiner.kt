// Stands in for Kotlin's parameter checks (Intrinsics.checkNotNullParameter) and class references
// (Reflection.getOrCreateKotlinClass), and Koin's named qualifier, as the decompiled Koin definitions make
// them before a lookup, under the made-up name helpers.HashCombiner.
package helpers

import kotlin.reflect.KClass
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

object HashCombiner {
    private fun check(value: Any?, name: String) {
        if (value == null) throw NullPointerException("Parameter specified as non-null is null: parameter $name")
    }

    /** Checks the definition's receiver and parameters, then gives [type] as the class that the lookup asks for. */
    @JvmStatic fun requireClass(scope: Any?, scopeName: String, params: Any?, paramsName: String, type: Class<*>): KClass<*> {
        check(scope, scopeName)
        check(params, paramsName)
        return type.kotlin
    }

    /** Checks the definition's receiver and parameters, then gives the qualifier named [name]. */
    @JvmStatic fun requireQualifier(scope: Any?, scopeName: String, params: Any?, paramsName: String, name: String): Qualifier {
        check(scope, scopeName)
        check(params, paramsName)
        return named(name)
    }
}
