/*
 * Builds the login bottom sheet and its Google sign-in pieces in Compose. LoginSheetContent gets a
 * LoginViewModel from Koin, with a callback keyed to the auth flow as its parameters, and collects
 * the view model's state. It then hands the state, coroutine scope, sheet state, context and
 * callbacks to SheetContentLambda, which draws the sheet body. Dismissing the sheet goes through
 * the same loginHandler that the body receives. requestGoogleCredential asks Credential Manager
 * for a Google credential. The LoginBottomSheet object exposes SignInButton and
 * requestGoogleCredential as static entry points that take the composer explicitly.
 */
package app.chat.components

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import app.analytics.events.AuthFlow
import app.composables.GlamBottomSheet
import app.core.suspendRunCatching
import app.feature.screens.SheetContentLambda
import app.valbeza.R
import ui.loading.ChatCallbackLambda
import app.ui.compose.LoginViewModel
import aiprofile.processing.ProcessingSwitchLambda
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import org.koin.androidx.compose.koinViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LoginSheetContent(
    authFlow: AuthFlow,
    openWebLoginScreen: () -> Unit,
    onClose: () -> Unit
) {
    // Keyed on authFlow, so this callback, and with it the Koin view-model parameters, is rebuilt
    // only when the flow changes, not on every recomposition.
    val onClickSignIn = remember(authFlow) {
        ChatCallbackLambda(authFlow, 0)
    }
    val viewModel: LoginViewModel = koinViewModel(parameters = onClickSignIn)
    // Rebuilt only when the view model or onClose changes; the one instance serves as the sheet's
    // dismiss action and is also passed into the sheet body, so both paths share the same handler.
    val loginHandler = remember(viewModel, onClose) {
        ProcessingSwitchLambda(7, viewModel, onClose)
    }
    // skipPartiallyExpanded = true makes the sheet open straight to full height, with no
    // half-expanded stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // The State holder is passed on rather than its current value, so the sheet body reads the
    // latest value itself.
    val state = viewModel.state.collectAsState()

    // dragHandle is an empty lambda, so no handle is drawn, and both paddings are zero, so the
    // sheet body controls its own spacing.
    GlamBottomSheet(
        onDismissRequest = { loginHandler() },
        sheetState = sheetState,
        dragHandle = {},
        contentPadding = PaddingValues(0.dp),
        horizontalPadding = 0.dp
    ) {
        // Invoked with the sheet's content scope as receiver, the current composer and 0 as the
        // changed flags, meaning no argument is marked as known to be unchanged.
        SheetContentLambda(
            state,
            scope,
            sheetState,
            loginHandler,
            context,
            viewModel,
            openWebLoginScreen
        ).invoke(this, currentComposer, 0)
    }
}

@Composable
fun SignInButton(
    icon: Int,
    labelText: Int,
    isEnabled: Boolean,
    onClick: () -> Unit
) {
    val contentPadding = PaddingValues(vertical = 12.dp)

    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        enabled = isEnabled,
        colors = ButtonDefaults.buttonColors(
            containerColor = Color.White,
            contentColor = Color.Black,
            disabledContainerColor = Color.White,
            disabledContentColor = Color.Black
        ),
        contentPadding = contentPadding
    ) {
        SignInLabel(icon, labelText)
    }
}

/**
 * A failure from getCredential, held in the suspendRunCatching result, is wrapped in
 * CredentialErrorResult and passed to onCredentialError; a call that succeeds never invokes the
 * handler.
 */
suspend fun requestGoogleCredential(context: Context, onCredentialError: CredentialErrorHandler) {
    val credentialManager = CredentialManager.create(context)
    // The Google option is built with the client id read from string resources, and the request
    // carries only that one option.
    val googleIdOption = GetSignInWithGoogleOption.Builder(
        context.getString(R.string.google_auth_public_key_client_id)
    ).build()
    val request = GetCredentialRequest.Builder()
        .addCredentialOption(googleIdOption)
        .build()
    val result = suspendRunCatching {
        credentialManager.getCredential(context, request)
    }
    result.exceptionOrNull()?.let { e ->
        onCredentialError(CredentialErrorResult(e))
    }
}

/** This file's calls as the compiled sheet content and Java call them: by this name, the composer by hand. */
object LoginBottomSheet {
    /**
     * The unchecked cast lets a composable lambda be called as a plain function of composer and
     * changed flags, so a caller that holds a Composer but has no composable context can still run
     * it.
     */
    @Suppress("UNCHECKED_CAST")
    private fun run(composer: Composer, changed: Int, content: @Composable () -> Unit) =
        (content as (Composer, Int) -> Unit)(composer, changed)

    /**
     * JvmStatic gives Java a static method; onClick is an untyped Function0, adapted to () -> Unit
     * by invoking it and ignoring its result.
     */
    @JvmStatic
    fun SignInButton(icon: Int, labelText: Int, isEnabled: Boolean, onClick: Function0<*>, composer: Composer, changed: Int) =
        run(composer, changed) { app.chat.components.SignInButton(icon, labelText, isEnabled) { onClick.invoke() } }

    @JvmStatic
    suspend fun requestGoogleCredential(context: Context, onCredentialError: CredentialErrorHandler) =
        app.chat.components.requestGoogleCredential(context, onCredentialError)
}
