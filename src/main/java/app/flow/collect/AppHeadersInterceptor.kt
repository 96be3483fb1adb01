/*
 * Adds request headers for identity, local time, device and language to each request that passes
 * through this interceptor, then hands the rebuilt request down the chain. All values are read
 * again on every call: the app version from the package manager, the cached id from the identity
 * provider and the latest values of the locale and remote config state flows.
 */
package app.flow.collect

import android.content.Context
import android.os.Build
import app.account.UserIdentityProvider
import app.auth.credentials.LocalizationState
import app.auth.credentials.RemoteConfigRepository
import app.data.impl.api.models.MetaConfig
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import okhttp3.Interceptor
import okhttp3.Response

/**
 * This interceptor add app specific headers to endpoint, such as `user-agent`
 * and `accept-language`.
 */
class AppHeadersInterceptor(
    remoteConfig: RemoteConfigRepository,
    private val localeProvider: LocalizationState,
    private val environmentRepository: UserIdentityProvider,
    private val appContext: Context,
) : Interceptor {

    val metaConfigState = remoteConfig.stateFlow

    override fun intercept(chain: Interceptor.Chain): Response {
        val appVersionName = appContext.packageManager.getPackageInfo(
            appContext.packageName,
            0,
        ).versionName
        val requestBuilder = chain.request().newBuilder().apply {
            // The same cached id is sent under two header names.
            addHeader("glam-user-id", environmentRepository.getCachedUuid())
            addHeader("user_id", environmentRepository.getCachedUuid())

            // Send the device's local date and time with its offset
            val localDate = LocalDateTime.now()
                .atZone(ZoneId.systemDefault())
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX"))
            // The XXX pattern writes the zone offset as, for example, +02:00, or as Z when the
            // offset is zero.
            addHeader(
                "glam-local-date",
                localDate,
            )

            // Prepare detailed User-Agent
            val userAgent = "Lumen/$appVersionName Android/${Build.VERSION.SDK_INT} " +
                    "(${Build.MANUFACTURER} ${Build.MODEL})"

            // Add the app user agent
            addHeader("User-Agent", userAgent)

            addHeader("Accept-Language", localeProvider.localizationEnabled.value as String)
            // A null config value or a missing experiment id leaves this header out.
            val experimentId = (metaConfigState.value as MetaConfig?)?.experimentId
            if (experimentId != null) {
                addHeader("Glam-Experiment-Id", experimentId)
            }
        }
        val request = requestBuilder.build()
        return chain.proceed(request)
    }
}
