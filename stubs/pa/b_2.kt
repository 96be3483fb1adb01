// Stands in for paging-compose's LazyPagingItems under its short name (Kotlin; Java gets the real name, aliases-androidx.txt).
package pa

typealias b_2 = androidx.paging.compose.LazyPagingItems<*>
