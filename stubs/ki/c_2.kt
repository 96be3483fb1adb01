// Stand-in: Kotlin's KClass-to-Class mapping (JvmClassMappingKt's java) under the short name ki.c_2.m that
// app/di/modules/LazyValueSupplier.kt hands the type of a remote config value to Gson through.
package ki

import kotlin.reflect.KClass

object c_2 {
    @JvmStatic
    fun m(type: KClass<*>): Class<*> = type.java
}
