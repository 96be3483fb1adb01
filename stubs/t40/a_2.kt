// Stand-in: Koin's logger Level under the short name the decompiled code uses.
package t40

typealias a_2 = org.koin.core.logger.Level
