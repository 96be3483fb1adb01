// Stand-in: a paging-common holder of a channel of changes under the short name oa.i1_2 (g: the channel). No app code makes one.
package oa

import kotlinx.coroutines.channels.Channel

class i1_2(@JvmField val g: Channel<Any?>)
