/*
 * Runs one coroutine body per variant against a ViewerFragment and its view model. Variant 0 hands
 * progressView, the onSharingFailure reference and mediaPermissionLauncher to l. Variants 2 and 4
 * collect sharedFlowView and eventsView into WatermarkCollector variants 0 and 1. Variant 6 hands
 * the view model to m.
 */
package app.viewer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.internal.mlkit_vision_face_bundled.l
import com.google.android.gms.internal.mlkit_vision_face_bundled.m

// Odd variants repeat the preceding even variant while the viewer is at least STARTED.
internal class SharingCoroutine(private val variant: Int, private val viewer: ViewerFragment) {

    protected suspend fun run() {
        when (variant) {

            0 -> {

                val magic = viewer.viewModel.progressView

                val causes = viewer.mediaPermissionLauncher

                l(viewer, magic, viewer.viewModel::onSharingFailure, causes)

            }

            1 -> {

                // repeatOnLifecycle suspends until the lifecycle is destroyed. It starts the inner
                // run each time the viewer reaches STARTED and cancels it when the viewer drops
                // below.
                viewer.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    SharingCoroutine(0, viewer).run()
                }

            }

            2 -> {

                val magic = viewer.viewModel.sharedFlowView

                magic.collect(WatermarkCollector(viewer, 0))

            }

            3 -> {

                viewer.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    SharingCoroutine(2, viewer).run()
                }

            }

            4 -> {

                val magic = viewer.viewModel.eventsView

                magic.collect(WatermarkCollector(viewer, 1))

            }

            5 -> {

                viewer.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    SharingCoroutine(4, viewer).run()
                }

            }

            6 -> {

                val magic = viewer.viewModel

                m(viewer, magic)

            }

            else -> {

                // Every variant not matched above lands here and repeats variant 6, including 7
                // and any out-of-range value.
                viewer.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    SharingCoroutine(6, viewer).run()
                }

            }

        }
    }

}
