/*
 * Builds a RenderJob from the session, the state's params, the filter controller and the config,
 * plus a flag telling whether a bitmap was given. It then executes the job with the session and
 * returns its result.
 */
package app.auth.credentials

import android.graphics.Bitmap
import app.editor.EditorSession
import app.filters.FilterController
import app.photos.PhotoEditConfig
import app.photos.PhotoEditState
import app.rendering.RenderJob

class ImageRenderLambda(
	private val session: EditorSession,
	private val state: PhotoEditState,
	private val filterController: FilterController,
	private val config: PhotoEditConfig,
	private val bitmap: Bitmap?,
) {

	suspend operator fun invoke(): Any? {
		return RenderJob(
			session,
			state.params,
			0,
			session,
			filterController,
			config,
			bitmap != null,
		).execute(session)
	}
}
