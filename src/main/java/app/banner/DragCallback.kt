/*
 * Supplies the drag rules for a DraggableLayout: b clamps each proposed vertical position to
 * anchorY so the sheet moves only one way, and flags the presenter once midY is crossed. h then
 * uses the last proposed position and the release velocity to pick where the sheet settles. Mode 1
 * dismisses toward larger values and any other mode toward smaller ones. Choosing dismissal sets
 * owner.settling, notifies listeners with a DismissNotifier and launches the dismiss coroutine.
 * Every method needs owner.params set first, or the !! throws.
 */
package app.banner

import android.view.View
import com.google.android.gms.internal.mlkit_vision_face_bundled.pb_2
import `in`.CoroutineLauncher
import su.BannerListeners
import su.DismissNotifier

class DragCallback(val owner: DraggableLayout) : pb_2() {
	/**
	 * Holds the raw proposal from b, before clamping, and h compares it with snapThreshold; it is
	 * not updated while isFixed.
	 */
	var lastPosition = 0

	override fun a(child: View, i: Int) = owner.params!!.restY

	override fun b(child: View, a: Int): Int {
		if (owner.params!!.isFixed) {
			return owner.params!!.anchorY
		}
		lastPosition = a
		if (owner.params!!.mode == 1) {
			// Flag the listener once swiping down passes midY
			if (a >= owner.params!!.midY) {
				owner.listener?.let { (it as BannerDragListener).presenter.draggedPastThreshold = true }
			}
			// Example: anchorY 100 and proposal 80 return 100, so in mode 1 the sheet can never
			// rise above its anchor.
			if (a < owner.params!!.anchorY) {
				return owner.params!!.anchorY
			}
		} else {
			if (a <= owner.params!!.midY) {
				owner.listener?.let { (it as BannerDragListener).presenter.draggedPastThreshold = true }
			}
			if (a > owner.params!!.anchorY) {
				return owner.params!!.anchorY
			}
		}
		return a
	}

	override fun h(releasedChild: View, xvel: Float, yvel: Float) {
		var finalY = owner.params!!.anchorY

		if (!owner.settling) {
			if (owner.params!!.mode == 1) {
				// Swiping down logic
				if (lastPosition > owner.params!!.snapThreshold || yvel > owner.params!!.maxY) {
					finalY = owner.params!!.minY
					owner.settling = true

					owner.listener?.let { listener ->
						val presenter = (listener as BannerDragListener).presenter
						presenter.holder?.let {
							val wb = it.webBanner
							(wb.bus as BannerListeners).forEachSnapshot(DismissNotifier(wb.message))
						}
						CoroutineLauncher.launchOnMain(DismissBannerCoroutine(presenter, null))
					}
				}
			} else {
				// Swiping up logic
				if (lastPosition < owner.params!!.snapThreshold || yvel < owner.params!!.maxY) {
					finalY = owner.params!!.minY
					owner.settling = true

					owner.listener?.let { listener ->
						val presenter = (listener as BannerDragListener).presenter
						presenter.holder?.let {
							val wb = it.webBanner
							(wb.bus as BannerListeners).forEachSnapshot(DismissNotifier(wb.message))
						}
						CoroutineLauncher.launchOnMain(DismissBannerCoroutine(presenter, null))
					}
				}
			}
		}

		// finalY stays anchorY unless dismissal was chosen, so a short drag snaps back; a new
		// frame is requested only when o returns true.
		if (owner.dragHelper.o(owner.params!!.restY, finalY)) {
			owner.postInvalidateOnAnimation()
		}
	}

	override fun i(child: View, pointerId: Int) = true
}
