// Stand-in: Compose's Size (two float bit patterns packed in a Long: width high, height low) under the made-up name a
// merged case makes it by.
package app.ui.geometry

class PackedSize(val packed: Long)
