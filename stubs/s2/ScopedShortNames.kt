// Stand-in: an indication node under the short name that paging.ScopedSuspendLambda's kind 18 reads (x: the
// interaction source it follows). Compose keeps it internal; nothing of the app builds it.
package s2

import androidx.compose.foundation.interaction.InteractionSource

class a_2(@JvmField val x: InteractionSource)
