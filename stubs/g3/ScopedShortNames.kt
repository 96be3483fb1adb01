// Stand-ins: Compose's focus state under the short names that paging.ScopedSuspendLambda's kind 27 reads (z_2 the
// state, a0_2 its "focused" reading). Compose keeps the class internal; nothing of the app builds it.
package g3

interface z_2

interface a0_2 : z_2 {
    fun a(): Boolean
}
