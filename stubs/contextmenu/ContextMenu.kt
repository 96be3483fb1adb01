// Stands in for foundation's context-menu spec and colours (the divider's padding, height and colour) under the
// made-up names contextmenu.ContextMenuSpec and contextmenu.ExpandableContent.
package contextmenu

object ContextMenuSpec {
    /** Space above and below a divider, in dp. */
    @JvmField val dividerPadding = 8f
    /** A divider's thickness, in dp. */
    @JvmField val dividerHeight = 1f
}

/** The menu's colours as its divider reads them: the packed divider colour. */
class ExpandableContent(@JvmField val dividerColor: Long)
