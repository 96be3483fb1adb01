/*
 * Small helpers used by the chat screen. Two pack three values into a Triple, one picks a preview
 * item for a viewer entry, one merges analytics parameters, and two keep and expose the option
 * selection. Each one is pure except resolveViewerItem, which creates a new state flow when it
 * previews a shown file.
 */
package app.chat

import android.net.Uri
import app.analytics.events.DefaultOption
import app.analytics.events.NoOptionSelected
import app.analytics.events.OptionSelected
import app.analytics.events.OptionSelection
import app.analytics.events.SelectableOption
import app.analytics.events.UserProfile
import app.analytics.events.ViewerKey
import app.chat.components.GenerationModelState
import app.chat.options.OptionsUiState
import app.domain.entities.GenerationTemplate
import app.viewer.ImageSource
import app.viewer.MediaSource
import app.viewer.ReelMediaItem
import app.viewer.ScanResult
import app.viewer.ShownResult
import app.viewer.UriPreviewItem
import kotlinx.coroutines.flow.MutableStateFlow
import r4.z_2

/**
 * Returns the three inputs unchanged, in argument order.
 */
internal fun combineGenerationInputs(state: GenerationModelState, input: z_2, template: GenerationTemplate): Triple<GenerationModelState, z_2, GenerationTemplate> {
	return Triple(state, input, template)
}

internal fun combineProfileData(profile: UserProfile, list: List<*>, map: Map<*, *>): Triple<UserProfile, List<*>, Map<*, *>> {
	return Triple(profile, list, map)
}

/**
 * Builds a preview item from the shown file, or from the cached source for [viewer].
 * Returns null when neither is available.
 */

internal fun resolveViewerItem(viewer: ViewerKey, map: Map<ViewerKey, MediaSource>, scan: ScanResult): Any? {
	var result: Any? = null
	// A shown result takes priority: its file becomes a uri with a fresh flow holding null, and
	// the map is never consulted.
	if (scan is ShownResult) {
		val uri = Uri.fromFile(scan.result)
		result = UriPreviewItem(uri, MutableStateFlow(null))
	} else {
		val preview = map[viewer]
		if (preview != null) {
			val downscaledFlow = preview.primaryFlow
			val uri2 = preview.uri
			// Image sources keep their blur hash and both flows. Any other source keeps only its
			// primary flow.
			result = if (preview is ImageSource) {
				ReelMediaItem(
					uri2,
					preview.blurHash,
					downscaledFlow,
					preview.secondaryFlow
				)
			} else {
				UriPreviewItem(uri2, downscaledFlow)
			}
		}
	}
	return result
}

internal fun mergeEventParams(posterId: String?, s2sType: Map<String, Map<String, Any>>?, params: Map<String, Any>): Map<String, Any> {
	// Poster parameters are looked up only for a non-null posterId. A null id, a null map or an
	// unknown poster each give an empty map.
	val posterParams = if (posterId != null) s2sType?.get(posterId) ?: emptyMap() else emptyMap()
	// The right-hand map wins on duplicate keys. For example, params {a=1} and poster params {a=2,
	// b=3} give {a=2, b=3}.
	return params + posterParams
}

internal fun updateOptionSelection(selection: OptionSelection, isEnabled: Boolean?, option: SelectableOption?): OptionSelection {
	return when (selection) {
		// Starting from no selection, any non-null input creates one, with a missing option set to
		// DefaultOption and a missing flag set to false. Two nulls keep NoOptionSelected, and for
		// an existing selection a null argument keeps the previous value.
		NoOptionSelected -> if (isEnabled != null || option != null) {
			OptionSelected(option ?: DefaultOption, isEnabled ?: false)
		} else {
			NoOptionSelected
		}
		is OptionSelected -> OptionSelected(option ?: selection.option, isEnabled ?: selection.isEnabled)
	}
}

internal fun toOptionsUiState(items: List<*>, isEnabled: Boolean?, selection: OptionSelection): OptionsUiState {
	// Only an OptionSelected carries an option, so the ui state gets null otherwise. A null
	// isEnabled shows as false.
	val selected = selection as? OptionSelected
	return OptionsUiState(items, isEnabled ?: false, selected?.option)
}
