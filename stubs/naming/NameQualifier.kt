// Stand-in: Koin's StringQualifier (what named() returns) under the made-up name that the decompiled definitions use.
package naming

typealias NameQualifier = org.koin.core.qualifier.StringQualifier
