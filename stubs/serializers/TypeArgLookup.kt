// Stands in for kotlinx.serialization's lambda that names an array's element class (its first type argument's
// classifier) under the made-up name serializers.TypeArgLookup; kind tells apart the nullable cache's copy of it.
package serializers

import kotlin.reflect.KClassifier
import kotlin.reflect.KType

class TypeArgLookup(private val typeArgs: List<*>, private val kind: Int) : () -> KClassifier? {
    override fun invoke(): KClassifier? = (typeArgs[0] as KType).classifier
}
