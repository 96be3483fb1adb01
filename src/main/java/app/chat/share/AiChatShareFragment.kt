package app.chat.share

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import app.chat.ChatViewModel
import app.chat.components.appBuild
import app.chat.message.ProcessingState
import app.domain.entities.MessageContent
import app.valbeza.R
import app.navigation.BaseFragment
import media.BuildType
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class AiChatShareFragment : BaseFragment(R.layout.compose_view) {

    /**
     * The chat view model is keyed by the message id from the arguments. It resolves on first
     * access, after arguments are set.
     */
    val viewModel: ChatViewModel by viewModel { parametersOf(id) }
    /**
     * Given as an argument, or else the content's result at the route's selected index; with neither it throws on first access.
     */
    private val media:String by lazy { requireArguments().getString(Keys.MEDIA) ?: content.getMedia(requireArguments().getInt(Keys.INDEX))!! }

    /**
     * This throws if appBuild was never set. Only tester, release and baseline builds are secure.
     */
    override val isSecure: Boolean
        get() = (appBuild ?: throw IllegalStateException("AppBuild has not been initialized")) in listOf(
            BuildType.APP_TESTER,
            BuildType.RELEASE,
            BuildType.BASELINE,
        )

    override val isFullscreen: Boolean
        get() = false

    internal val id by lazy { requireArguments().getLong(Keys.ID) }
    private val shareRendition by lazy { requireArguments().getString(Keys.SHARE_RENDITION) }

    internal val content: MessageContent.ProcessingContent by lazy {
        // Required as well. The `!!` throws when the parcelable is absent or cannot be read.
        requireArguments().safeParcelable(Keys.CONTENT)!!
    }

    private val aiChatViewModel: AiChatShareViewModel by viewModel { parametersOf(id, content) }

    private lateinit var composeView: ComposeView

    /**
     * This must be registered while the fragment is constructed, before it starts. The granted
     * flag is not used here.
     */
    internal val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { _: Boolean ->
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        composeView = view.findViewById(R.id.compose_view)

        // A new state holder is built each time the view is created. It does not outlive the view.
        val processingState = ProcessingState(content)

        composeView.setContent {
            AiChatShareScreen(
                state = processingState,
                media = media,
                shareRendition = shareRendition,
                chatViewModel = viewModel,
                shareViewModel = aiChatViewModel,
                permissionLauncher = permissionLauncher,
            )
        }

    }

    /** The share view model, the route's content and the result first shown, as the viewer's content (ScreenContentLambda2 kind 14) reads them. */
    val chatLazy: Lazy<AiChatShareViewModel> = lazy { aiChatViewModel }
    val processingContent: Lazy<MessageContent.ProcessingContent> = lazy { content }
    val currentPage: Lazy<Int> = lazy { ChatFragmentLambda(this, 6)() as Int }

    /** The chat's arguments that the route carries (chat_args); ChatFragmentLambda kind 0 hands them on as the chat view model's parameters. */
    internal val chatArgs by lazy(ChatFragmentLambda(this, 5))
}
