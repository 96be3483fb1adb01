// Stand-in: RecyclerView.ViewHolder under the made-up name app.list.ListHost (a list row whose position is read).
package app.list

/** A list row's holder: the position of the item it shows. */
typealias ListHost = androidx.recyclerview.widget.RecyclerView.ViewHolder
