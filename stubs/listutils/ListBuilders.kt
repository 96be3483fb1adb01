// Stands in for Kotlin's listOf under the made-up name listutils.ListBuilders (the same as collections.ListBuilders).
package listutils

typealias ListBuilders = collections.ListBuilders
