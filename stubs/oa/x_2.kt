// Stands in for paging-common's ItemSnapshotList under its short name (Kotlin; Java gets the real name, aliases-androidx.txt).
package oa

typealias x_2 = androidx.paging.ItemSnapshotList<*>
