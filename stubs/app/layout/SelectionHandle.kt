// Stands in for foundation's text-selection Handle (which handle a semantics entry describes) under the made-up name app.layout.SelectionHandle.
package app.layout

enum class SelectionHandle { SelectionStart, SelectionEnd, Cursor }
