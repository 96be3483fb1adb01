// Stands in for foundation's PagerState (the picker's pages) under the made-up name pager.PickerPagerState.
package pager

typealias PickerPagerState = androidx.compose.foundation.pager.PagerState
