// Stands in for the runtime-tooling default factories of its composition locals, merged into one class under the short
// name a_2 (each variant gives null, as staticCompositionLocalOf { null } does).
package androidx.compose.runtime.tooling

class a_2(@JvmField val variant: Int) : () -> Any? {
    override fun invoke(): Any? = null
}
