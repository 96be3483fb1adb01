// Stand-ins: paging's load types and states under made-up names in app.paging (LoadType as LoadKind, LoadState as
// LoadStatus, LoadStates as LoadStatuses read by their order, NotLoading(false) as the default status).
package app.paging

typealias LoadKind = androidx.paging.LoadType
typealias LoadStatus = androidx.paging.LoadState

data class LoadStatuses(val first: LoadStatus, val second: LoadStatus, val third: LoadStatus)

object NotLoadingStatus {
    @JvmField
    val DEFAULT: LoadStatus = androidx.paging.LoadState.NotLoading(false)
}
