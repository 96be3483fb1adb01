// Stands in for Koin's ParametersHolder (a definition's parameters) under the made-up name
// app.di.params.DefinitionParameters.
package app.di.params

typealias DefinitionParameters = org.koin.core.parameter.ParametersHolder
