// Stands in for the pooling container's per-view holder (customview-poolingcontainer) under the made-up name
// pooling.PoolingContainerListenerHolder: the compositions a view keeps, which are disposed when the view is released.
package pooling

import platform.CompositionEntry

class PoolingContainerListenerHolder {
    val compositions = ArrayList<CompositionEntry>()
}
