// Stand-in: Koin's Scope under the made-up name that the decompiled code uses.
package injection

typealias InjectionScope = org.koin.core.scope.Scope
