// Stand-in: Koin's definition Kind (Factory, Singleton, Scoped) under the short name the decompiled code uses.
package q40

typealias c_2 = org.koin.core.definition.Kind
