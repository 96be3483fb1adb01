// Stands in for kotlin.random.Random (its default generator) under the short name util.Date.
package util

typealias Date = kotlin.random.Random.Default
