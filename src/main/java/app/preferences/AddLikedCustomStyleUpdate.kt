/*
 * Appends one style string to the liked custom styles list of a copy of the preferences, and a
 * value already in the list is added again.
 */
package app.preferences

import app.glam.proto.AppPreferencesProto

class AddLikedCustomStyleUpdate(private val likedCustomStyle: String) :
  suspend (AppPreferencesProto) -> AppPreferencesProto {
  override suspend fun invoke(prefs: AppPreferencesProto): AppPreferencesProto {
    return AppPreferencesProto.newBuilder(prefs).addLikedCustomStyles(likedCustomStyle).build()
  }
}
