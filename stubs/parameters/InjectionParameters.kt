// Stand-in: Koin's ParametersHolder under the made-up name that the decompiled code uses.
package parameters

typealias InjectionParameters = org.koin.core.parameter.ParametersHolder
