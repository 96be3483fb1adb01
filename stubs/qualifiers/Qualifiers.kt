// Stand-in: Koin's named() qualifier under the made-up name that the decompiled definitions use.
package qualifiers

object Qualifiers {
    fun named(name: String) = org.koin.core.qualifier.named(name)
}
