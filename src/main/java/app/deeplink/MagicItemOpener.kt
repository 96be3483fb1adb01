/*
 * Looks up a dashboard item remotely by templateId and, when one is found, publishes the item with
 * its category to the view model's promoCodeNavigation. sendInvite passes the same id to the
 * friends repository.
 */
package app.deeplink

import android.util.Log
import app.media.ChatMessageWrapper
import app.account.DashboardRepositoryImpl
import app.account.InviteRepository

class MagicItemOpener(
    private val owner: AppStartupViewModel,
    private val templateId: String
) {
    public suspend fun openItem() {
        val item = (owner.dashboardRepository as DashboardRepositoryImpl).findItemByNameRemote(templateId)
        // A missing item only logs a warning and leaves navigation untouched.
        if (item == null) {
            Log.w("AppDeeplink", "Magic item not found: templateId=$templateId")
        } else {
            Log.d("AppDeeplink", "Opening magic item: templateId=$templateId")
            owner.promoCodeNavigation.value = ChatMessageWrapper(Pair(item, item.category))
        }
    }

    public suspend fun sendInvite() {
        (owner.friendsRepository as InviteRepository).sendInvite(templateId)
    }
}
