// Stand-in: paging-compose's LazyPagingItems under a made-up name (app.paging.CommunityController), as the
// recovered screens hold a list's pages; its count and item read as calls. Java sees the real type (aliases-magic.txt).
package app.paging

import androidx.paging.compose.LazyPagingItems

typealias CommunityController = LazyPagingItems<*>

fun CommunityController.itemCount(): Int = itemCount

fun CommunityController.count(): Int = itemCount

fun CommunityController.getItem(index: Int): Any? = get(index)
