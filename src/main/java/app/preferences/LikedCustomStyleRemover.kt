/*
 * Returns a proto copy whose liked custom styles omit every entry equal to the given style,
 * keeping the rest in order.
 */
package app.preferences

import app.glam.proto.AppPreferencesProto
import app.glam.proto.copy

class LikedCustomStyleRemover(private val customStyle: String) {

    suspend fun remove(proto: AppPreferencesProto) = proto.copy {

        val styles = proto.likedCustomStylesList.filter { it != customStyle }

        likedCustomStyles.clear()

        likedCustomStyles.addAll(styles)

    }
}
