// Stands in for Koin's ParametersHolder under the made-up name koinparameters.KoinParameters; the decompiled constructor
// call passes its default mask first.
package koinparameters

import org.koin.core.parameter.ParametersHolder

typealias KoinParameters = ParametersHolder

fun KoinParameters(mask: Int, values: MutableList<Any?>): KoinParameters = ParametersHolder(values)
