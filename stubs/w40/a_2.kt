// Stand-in: Koin's ParametersHolder as a definition receives it, under the short name the decompiled code uses (the
// real type, as for z40.a_2).
package w40

typealias a_2 = org.koin.core.parameter.ParametersHolder
