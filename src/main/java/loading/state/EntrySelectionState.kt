package loading.state

/**
 * The selection a lazy list's filter rows show (LambdaDispatcher kind 0 hands it to LazyItemContent kind 0, which
 * reads it as the rows' selection): the filter selection those rows read.
 */
typealias EntrySelectionState = selection.FilterSelection
