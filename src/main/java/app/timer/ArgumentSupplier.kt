/*
 * Each call returns one fragment argument or runs one fragment action, chosen by id, and casts the
 * result unchecked to T, so the caller's T must match what that branch yields.
 */
package app.timer

import android.net.Uri
import android.view.View
import androidx.core.net.toUri
import app.domain.entities.MagicItem
import model.QuestionType
import util.listOfParameters

@Suppress("UNCHECKED_CAST")
class ArgumentSupplier<T>(
    private val fragment: VideoTrimFragment,
    private val id: Int,
) : () -> T? {
    override fun invoke(): T? = when (id) {
        0 -> Uri.decode(fragment.arguments?.getString("uri")).toUri()
        1 -> fragment.jsonConverter()
            .fromJson(MagicItem::class.java, fragment.arguments?.getString("magic_item")!!)!!
        2 -> QuestionType.findQuestionTypeByValue(fragment.arguments?.getString("user_flow"))
        3 -> {
            // Gives false when the fragment has no arguments.
            fragment.arguments?.getBoolean("from_feed") ?: false
        }
        4 -> fragment.videoUriLazy.value.listOfParameters()
        5 -> fragment.videoIsTooLongDialog.setVisibility(View.GONE)
        else -> {
            fragment.incorrectFileDialog.setVisibility(View.GONE)
            fragment.requireAppNavigator().navigateUp()
        }
    } as T

}
