// Stand-in: Koin's ParametersHolder under the made-up name that the decompiled code uses.
package parameters

typealias ParameterHolder = org.koin.core.parameter.ParametersHolder
