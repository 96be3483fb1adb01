// Stand-in: kotlinx.coroutines.flow.internal's NULL surrogate (internal), under the made-up name Symbols.NULL_VALUE;
// the same thing as w20.c_2.b.
package flowinternal

object Symbols {
    @JvmField val NULL_VALUE: Any? = w20.c_2.b
}
