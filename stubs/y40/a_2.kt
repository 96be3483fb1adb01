// Stand-in: Koin's ScopeRegistry under the short name the decompiled code uses; c = its root scope qualifier
// (Koin's own is internal: the same "_root_" name, a StringQualifier equal by value).
package y40

import org.koin.core.qualifier.StringQualifier

object a_2 {
    @JvmField
    val c = StringQualifier("_root_")
}
