// Stand-in: a virtual view hierarchy's accessibility nodes (AccessibilityNodeProviderCompat and its node info) under
// the made-up names accessibility.NodeProvider and NodeInfo; the provider keeps the callback that answers for it.
package accessibility

import androidx.core.view.accessibility.AccessibilityNodeProviderCompat
import widget.WidgetCallback

typealias NodeInfo = androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class NodeProvider(@JvmField val callback: WidgetCallback) : AccessibilityNodeProviderCompat()
