// Stand-in: kotlinx.serialization's serializer cache (internal): its entry (k_2: a class's serializer, or null) and
// ConcurrentHashMapCache (y: what makes a class's serializer on a miss), under the short names that
// app.paywall.ActionCallbackLambda's case 2 (the cache's make-an-entry lambda) uses; m2.k_2 is written as
// ConcurrentHashMapCache there (stubs/aliases-paywall.txt).
package h30

import kotlinx.serialization.KSerializer
import kotlin.reflect.KClass

class k_2(@JvmField val serializer: KSerializer<*>?)

class ConcurrentHashMapCache(@JvmField val y: (KClass<*>) -> KSerializer<*>?)
