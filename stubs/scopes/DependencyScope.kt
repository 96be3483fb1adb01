// Stand-in: Koin's Scope under the made-up name that the decompiled code uses.
package scopes

typealias DependencyScope = org.koin.core.scope.Scope
