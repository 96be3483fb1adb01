package app.navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import app.composables.ToolbarHost
import androidx.activity.addCallback
import androidx.annotation.LayoutRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import app.valbeza.R
import app.valbeza.main.MainActivity
import app.media.UriJsonCodec
import app.install.b_2
import mp.c_2
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import x7.ActivityUtils
import app.view.util.getKoinInstance

abstract class BaseFragment(@LayoutRes layoutId: Int) : Fragment(layoutId), KoinComponent {

    private val uriJsonCodecLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<UriJsonCodec>() }

    final override fun getKoin(): Koin = getKoinInstance()

    val uriJsonCodec: UriJsonCodec get() = uriJsonCodecLazy.value

    /**
     * 0 when detached or when the activity is not a ToolbarHost.
     */
    val topOffset: Int get() = (activity as? ToolbarHost)?.bottomMenuHeight ?: 0

    open val isFullscreen: Boolean get() = false

    open val applyInsets: Boolean = true

    /**
     * Final so every subclass gets the wrapping, insets and back handling. Subclasses adjust them
     * through isFullscreen, applyInsets, isSecure and onBack.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout id passed to the constructor must inflate a view, otherwise the !! throws.
        val containerView: View = super.onCreateView(inflater, container, savedInstanceState)!!

        // A clickable container consumes touches, so taps do not reach views stacked beneath this
        // fragment.
        containerView.isClickable = true

        // system bars setup through the window's insets controller
        activity?.window?.let { c_2(it, it.decorView) }?.let { (it.y as b_2).z() }

        if (isFullscreen) {
            activity?.window?.let { c_2(it, it.decorView) }?.let { (it.y as b_2).r() }
        } else {
            activity?.window?.let { c_2(it, it.decorView) }?.let { (it.y as b_2).A(519) }
        }

        // The background goes on the wrapper while the inset padding goes on the inner view, so
        // the colour still fills behind the system bars.
        val rootView = FrameLayout(requireContext())

        rootView.setBackgroundResource(R.color.background)
        rootView.addView(
            containerView,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        )

        if (applyInsets) {
            // Replaces the layout's own top and bottom padding. Insets are returned unconsumed, so
            // children still receive them.
            ViewCompat.setOnApplyWindowInsetsListener(containerView) { v: View, insets: WindowInsetsCompat ->
                val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

                v.updatePadding(
                    top = systemBarsInsets.top,
                    bottom = systemBarsInsets.bottom
                )

                insets
            }
        }

        // Bound to the view lifecycle, so it is removed with the view. When onBack returns false,
        // the press is passed on to the next handler.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (!onBack()) {
                isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        }

        return rootView
    }

    override fun onPause() {
        super.onPause()

        // FLAG_SECURE is added on resume and cleared on pause, so it covers the shared window only
        // while this fragment is resumed.
        if (isSecure) {
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    override fun onResume() {
        super.onResume()

        if (isSecure) {
            activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    open val isSecure: Boolean get() = false

    open fun onBack(): Boolean = false

    /** The activity keeps light icons on its dark bars; a fragment on a light background says true. */
    open fun usesLightStatusBar(): Boolean = false

    fun getNavigator(): ChatRouter {
        val activity = activity ?: throw IllegalStateException("$javaClass is not attached to an activity")

        return (ActivityUtils.findActivity(activity) as? MainActivity)?.navigator
            ?: throw IllegalStateException("$activity has no navigation for $javaClass")
    }

    fun hasPermission(permission: String): Boolean {
        // Falls back to the activity, and returns false when neither is available.
        return ActivityUtils.isPermissionGranted(context ?: activity ?: return false, permission)
    }

    /** The screen's voice-input listener while its content is composed (the chat's view model). */
    var voiceInputListener: Any? = null

    /** Results handed back to this screen (media, a profile); the composed screen collects them. */
    val resultEvents = kotlinx.coroutines.flow.MutableSharedFlow<Any?>(extraBufferCapacity = 1)

    /** getNavigator() as the screens' actions call it. */
    fun navigator(): ChatRouter = getNavigator()

    /** The activity's navigator as the fragments read it (a property beside getNavigator()). */
    val navigator: ChatRouter
        @JvmName("navigatorProperty") get() = getNavigator()
}
