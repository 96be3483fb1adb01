// Stand-in: Koin's Scope under the made-up name that the decompiled code uses.
package scoping

typealias DependencyScope = org.koin.core.scope.Scope
