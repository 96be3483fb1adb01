// Stands in for Media3's StandaloneDatabaseProvider under the short name b8.b_2.
package b8

typealias b_2 = androidx.media3.database.StandaloneDatabaseProvider
