// Stands in for Koin's Scope (what a definition resolves its dependencies from) under the made-up name
// app.di.scope.DefinitionScope.
package app.di.scope

typealias DefinitionScope = org.koin.core.scope.Scope
