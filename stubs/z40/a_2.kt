// Stand-in: Koin's Scope as a definition receives it, under the short name the decompiled code uses (the real type,
// since the first commit hands the same definitions to Koin's own BeanDefinition); its members under their short
// names are in stubs/<caller's package>/KoinNames.kt.
package z40

typealias a_2 = org.koin.core.scope.Scope
