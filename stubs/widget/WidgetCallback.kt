// Stand-in: what answers a virtual view hierarchy's accessibility provider, under the made-up name
// widget.WidgetCallback (its implementer writes the answers itself).
package widget

interface WidgetCallback
