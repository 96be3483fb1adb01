/*
 * Replaces the customEnvironment of a copy of the preferences with a message built fresh from the
 * item's categoriesOrderId and dashboardCollection, so no other field of the previous environment
 * is carried over.
 */
package app.preferences

import app.domain.entities.CustomEnvironmentItem
import app.glam.proto.AppPreferencesProto
import app.glam.proto.CustomEnvironmentProto
import app.glam.proto.copy

class SetCustomEnvironmentUpdate(private val customEnvironmentItem: CustomEnvironmentItem) :
  suspend (AppPreferencesProto) -> AppPreferencesProto {
  override suspend fun invoke(prefs: AppPreferencesProto): AppPreferencesProto {
    return prefs.copy {
      customEnvironment = CustomEnvironmentProto.newBuilder()
        .setCategoriesOrderId(customEnvironmentItem.categoriesOrderId)
        .setDashboardCollection(customEnvironmentItem.dashboardCollection)
        .build()
    }
  }
}
