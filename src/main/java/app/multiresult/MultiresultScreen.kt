package app.multiresult

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import app.analytics.events.MainMedia
import app.analytics.events.MultiResult
import app.analytics.events.ViewerType
import app.domain.entities.Magic
import app.navigation.BaseFragment
import app.navigation2.AppNavigator
import app.valbeza.R
import com.google.android.gms.internal.mlkit_vision_face_bundled.r9_2

/**
 * The multiresult screen (multiresult/{response}, AppNavigator.openMultiresult): the results of one generation
 * ([magic]: its main media and each additional result) drawn by r9_2 as valbetor.ScreenContentLambda's kind 22 draws
 * them; a tap on one opens the viewer on it, close goes back, confirm goes on to share and save all of them.
 */
class MultiresultScreen : BaseFragment(R.layout.compose_view) {
    val magic: Magic by lazy { uriJsonCodec.fromJson(Magic::class.java, requireNotNull(requireArguments().getString("response"))) }

    /** Each result's viewer type with its media's address, the main media first. */
    val multiresults: Map<ViewerType, String> by lazy {
        (listOf<ViewerType>(MainMedia) + List(magic.additionalResults?.size ?: 0) { MultiResult(it) })
            .associateWith { magic.mediaUri(it).toString() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navigator = navigator as AppNavigator
        val onSelect: (Any?) -> Unit = { navigator.openViewer((it as ViewerType).key, magic) }
        view.findViewById<ComposeView>(R.id.compose_view).setContent {
            r9_2.a(multiresults.entries.toList(), onSelect, { navigator.navigateUp() }, { navigator.openShareSave("", magic) },
                androidx.compose.runtime.currentComposer, 0)
        }
    }
}
