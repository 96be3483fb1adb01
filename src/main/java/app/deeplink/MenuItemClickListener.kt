/*
 * Forwards a click on a bottom menu view to the activity, with the id of the item it was built
 * for.
 */
package app.deeplink

import android.view.View
import app.valbeza.component.ComposableMenuItem
import app.valbeza.main.MainActivity

class MenuItemClickListener(
    val activity: MainActivity,
    val menuItem: ComposableMenuItem,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBottomMenuItemSelected(menuItem.id)
    }
}
