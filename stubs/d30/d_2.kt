// Stand-in: kotlinx.serialization's PolymorphicSerializer (of a class) under the short name the decompiled code uses.
package d30

typealias d_2<T> = kotlinx.serialization.PolymorphicSerializer<T>
