package paging

/** Whether a paged list came back empty after its first load: NONE until the load ends. */
enum class EmptyPagingState {
    NONE,
    EMPTY,
    NOT_EMPTY,
}
