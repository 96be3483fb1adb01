// Stands in for kotlin.reflect.KClass under the made-up name reflect.TypeRef (the key of kotlinx.serialization's
// serializer cache, SwitchFunction kinds 20, 21).
package reflect

typealias TypeRef = kotlin.reflect.KClass<*>
