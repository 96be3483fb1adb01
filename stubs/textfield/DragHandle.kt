// Stand-in: foundation's text selection handle kinds (internal Handle) under the made-up name a merged magnifier case uses.
package textfield

enum class DragHandle { CURSOR, SELECTION_START, SELECTION_END }
