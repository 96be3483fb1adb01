/*
 * A share destination made of icon and title resource ids plus the package of its app.
 */
package app.share

data class ShareItem(val icon: Int, val packageName: String, val title: Int) {
    override fun hashCode(): Int = (icon.hashCode() * 31 + title.hashCode()) * 31 + packageName.hashCode()

    override fun toString(): String = "Item(icon=$icon, title=$title, packageName=$packageName)"
}
