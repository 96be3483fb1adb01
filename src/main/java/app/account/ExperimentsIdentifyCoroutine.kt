/*
 * Writes one collected analytics value into a shared Identify builder and sends it through the
 * repository's Amplitude client. IdentifyScopeCoroutine creates one instance per flow and calls it
 * on each emission, so properties set on the same Identify stay in place across later sends.
 */
package app.account

import android.util.Log
import app.data.impl.AnalyticsRepositoryImpl
import app.data.impl.api.models.MetaConfig
import com.amplitude.core.events.Identify

// Sends collected analytics values to Amplitude as user properties.
// Mode 0 handles the experiments map, any other mode the meta config.
internal class ExperimentsIdentifyCoroutine(
    private val repository: AnalyticsRepositoryImpl,
    private val identify: Identify,
    private val mode: Int
) {

    suspend operator fun invoke(value: Any?): Unit {
        val contextLocal: Any? = value

        when (mode) {
            0 -> {
                // Experiments branch
                val experiments = contextLocal as Map<String, Any>

                // The unchecked cast above throws ClassCastException if a non-map value arrives in
                // this mode.
                Log.d("AmplitudeDebugLog", "experiments: $experiments")
                // The whole map goes out as the single "Experiments" property, not one property
                // per experiment.
                identify.set("Experiments", experiments)

                val amplitude = repository.amplitude
                amplitude.identify(identify)
            }
            else -> {
                // MetaConfig branch
                val metaConfig = contextLocal as MetaConfig?
                if (metaConfig != null) {
                    // Optional meta config properties
                    metaConfig.experimentId?.let { expId ->
                        identify.set("experiment_id", expId)
                    }

                    // The variant is sent as an Int through toInt, not in its raw form.
                    metaConfig.variant?.let { variant ->
                        identify.set("variant", variant.toInt())
                    }

                    // The Identify is only sent when a config exists, so a null emission sends
                    // nothing. A config with missing fields still sends any values the shared
                    // builder already held.
                    val amplitude2 = repository.amplitude
                    amplitude2.identify(identify)
                }
            }
        }

        return
    }
}
