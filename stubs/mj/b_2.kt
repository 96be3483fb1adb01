// Stand-in: paging-common's cached-event getter of a shared PagingData (MulticastedPagingData.asPagingData) under the
// short name mj.b_2: the last page event that the shared data (an oa.f0) keeps.
package mj

class b_2(private val owner: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = (owner as oa.f0<*>).c.cachedEvent()
}
