// Stand-in: paging's simple producer scope (internal there) under its short name: [x] the channel it sends on.
package paging

import kotlinx.coroutines.channels.SendChannel

class p2(@JvmField val x: SendChannel<Any?>)
