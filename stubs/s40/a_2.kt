// Stand-in: Koin's FactoryInstanceFactory (a new instance each get) under the short name the decompiled code uses.
package s40

typealias a_2<T> = org.koin.core.instance.FactoryInstanceFactory<T>
