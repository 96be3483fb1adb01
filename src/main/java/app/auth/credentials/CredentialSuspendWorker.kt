/*
 * Runs one of five suspending jobs, chosen by the integer kind, and keeps its inputs in four
 * untyped slots that invoke casts back to the types the chosen job needs. The secondary
 * constructors fill the slots for kinds 2, 0 and 4; kinds 1 and 3 can only be built through the
 * primary constructor. Kind 0 reads a JSON entry from remote config, parses it with Gson and emits
 * it to a collector. Kind 1 turns a callback-based credential request into a suspending call and
 * reports a Google ID result or an error through a callback. The other kinds create an invite
 * link, report a chat message, or load a paywall configuration.
 */
package app.auth.credentials

import cyledex.AiProfileFacePickerViewModel
import app.analytics.events.PaywallTrigger
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import app.data.impl.api.models.UserCustomProperties
import app.realtime.ContinuationObserver
import chat.ChatViewModel
import app.chat.message.ChatMessageEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import reportmapping.toReportReason
import app.report.sheet.DismissReason
import app.account.PaywallProductRepository
import signin.CredentialErrorResult
import signin.GoogleIdResult

/**
 * Runs one of several suspending jobs, chosen by [kind].
 * [first] to [fourth] hold the values the chosen job works on.
 */
class CredentialSuspendWorker(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int
) : suspend () -> Any? {

    /**
     * Parameters arrive as fourth, second, third but fill the slots in order, and kind 2 in invoke
     * passes them back to generateInviteLink in that same order.
     */
    constructor(
        viewModel: AiProfileFacePickerViewModel,
        fourth: String,
        second: String,
        third: String
    ) : this(viewModel, second, third, fourth, 2)

    /**
     * The first slot stays null because loadUserProperties does not use it.
     */
    constructor(
        collector: FlowCollector<UserCustomProperties?>,
        repository: RemoteConfigRepository,
        key: String
    ) : this(null, collector, repository, key, 0)

    /**
     * Kind 4 has no branch of its own and lands in the else branch, which reads only the third and
     * fourth slots.
     */
    constructor(
        repository: PaywallProductRepository,
        trigger: PaywallTrigger
    ) : this(null, null, repository, trigger, 4)

    /**
     * Each branch casts its slots to fixed types, so a worker built with values that don't match
     * its kind throws ClassCastException here. Kinds 0 and 1 return the Unit of their helper
     * functions, and any kind outside 0 to 3, such as 4, loads a paywall.
     */
    override suspend fun invoke(): Any? {
        when (kind) {
            0 ->
                return loadUserProperties(
                    second as FlowCollector<UserCustomProperties?>,
                    third as RemoteConfigRepository,
                    fourth as String
                )

            1 ->
                return getCredential(
                    second as Context,
                    third as h6.l,
                    fourth as (Any) -> Unit
                )

            2 ->
                return (first as AiProfileFacePickerViewModel).inviteRepository.generateInviteLink(
                    fourth as String,
                    second as String,
                    third as String
                )

            3 -> {
                val chatRepository = (first as ChatViewModel).chatRepository
                val message = (second as ChatMessageEvent).message
                chatRepository.reportMessage(
                    message,
                    (third as DismissReason).toReportReason(),
                    fourth as String
                )
                // The job yields Unit whatever reportMessage returns.
                return Unit
            }

            else -> {
                val trigger = fourth as PaywallTrigger
                val repository = third as PaywallProductRepository
                // The products are read once, when the job runs; resolvePlacement picks the
                // placement for the trigger from them, and its id chooses the paywall to load.
                val products = repository.paywallsRepository.products.value
                val productId = repository.resolvePlacement(trigger, products).id
                return repository.loadPaywall(productId, true).configuration
            }
        }
    }

    private suspend fun loadUserProperties(
        flow: FlowCollector<UserCustomProperties?>,
        repository: RemoteConfigRepository,
        key: String
    ) {
        // A key missing from the user_custom_properties map gives null, and the null is still
        // emitted, so collectors also learn that nothing is set; malformed JSON makes Gson throw
        // out of the job.
        val properties: UserCustomProperties? =
            repository.firebaseConfig.fetchJsonMap("user_custom_properties")[key]
                ?.let { value ->
                    val parsed: UserCustomProperties =
                        repository.gson.fromJson(value, UserCustomProperties::class.java)
                    parsed
                }
        flow.emit(properties)
    }

    private suspend fun getCredential(
        context: Context,
        request: h6.l,
        onResult: (Any) -> Unit
    ) {
        // The signal is made outside the coroutine block so that cancelling the coroutine can
        // cancel the provider's work through invokeOnCancellation.
        val cancellationSignal = CancellationSignal()
        val credentialResponse = suspendCancellableCoroutine<h6.m> { cont ->
            cont.invokeOnCancellation { cancellationSignal.cancel() }
            val callback = ContinuationObserver(cont, 3)
            val executor = h6.c_2(0)
            val factory = h6.f_2(context, 0)
            val provider = factory.pickProvider(request)
            // With no provider, an error goes to the same callback, so the coroutine is resumed
            // either way.
            if (provider == null) {
                val error = i6.d_2(
                    "getCredentialAsync no provider dependencies found - please ensure the desired provider dependencies are added",
                    3
                )
                callback.resumeWithValue(error)
            } else {
                provider.onGetCredential(context, request, cancellationSignal, executor, callback)
            }
        }

        val credential = credentialResponse.a
        // Only credentials whose type string is the Google ID token type become a GoogleIdResult;
        // every other credential is reported as an error below.
        if (credential is h6.j_2 &&
            credential.a as String == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"
        ) {
            val data = credential.b as Bundle
            // The id and id token are required, so a missing one throws NullPointerException; that
            // exception, like any other thrown while building the credential, is rethrown wrapped.
            val googleCredential = try {
                ol.b_2(
                    data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID")!!,
                    data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN")!!,
                    data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_DISPLAY_NAME"),
                    data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FAMILY_NAME"),
                    data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_GIVEN_NAME"),
                    if (Build.VERSION.SDK_INT >= 33) {
                        com.selnodex.internal.data.cloud.c_2.s(data) as Uri?
                    } else {
                        data.getParcelable<Uri>(
                            "com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI"
                        )
                    },
                    data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PHONE_NUMBER")
                )
            } catch (exception: Exception) {
                throw com.google.firebase.messaging.v_2(exception)
            }
            onResult(GoogleIdResult(googleCredential.c, googleCredential.d))
        } else {
            // An unsupported type does not throw; it goes to onResult with the credential's simple
            // class name in the message.
            onResult(
                CredentialErrorResult(
                    IllegalStateException(
                        "Unsupported credential type: ${credential.javaClass.simpleName}"
                    )
                )
            )
        }
    }

    /**
     * Picks the provider for a request. TV and automotive devices are checked before the API
     * level, so they use a() even on API 34 or later. On API 34 or later, the framework provider
     * is used only when it reports it is available on the device.
     */
    private fun h6.f_2.pickProvider(
        request: h6.l
    ): h6.e_2? {
        if ((request as Any) == "androidx.credentials.TYPE_CLEAR_RESTORE_CREDENTIAL") {
            return a()
        }

        for (option in request.a) {
        }

        val providerContext = this.a
        return when {
            providerContext.packageManager.hasSystemFeature("android.software.leanback") -> a()
            providerContext.packageManager.hasSystemFeature("android.hardware.type.automotive") -> a()
            Build.VERSION.SDK_INT >= 34 -> {
                val frameworkProvider = h6.i_2(providerContext)
                if (frameworkProvider.isAvailableOnDevice()) frameworkProvider else a()
            }

            Build.VERSION.SDK_INT <= 33 -> a()
            else -> null
        }
    }
}
