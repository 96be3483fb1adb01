/*
 * Returns a copy of the preferences with categoryOrderId replaced, where this@ picks the class
 * field over the builder property of the same name.
 */
package app.preferences

import app.glam.proto.AppPreferencesProto
import app.glam.proto.copy

class SetCategoryOrderIdUpdate(private val categoryOrderId: String) :
  suspend (AppPreferencesProto) -> AppPreferencesProto {
  override suspend fun invoke(prefs: AppPreferencesProto): AppPreferencesProto {
    return prefs.copy { categoryOrderId = this@SetCategoryOrderIdUpdate.categoryOrderId }
  }
}
