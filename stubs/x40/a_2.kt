// Stand-in: Koin's StringQualifier (named("...")) under the short name the decompiled code uses.
package x40

typealias a_2 = org.koin.core.qualifier.StringQualifier
