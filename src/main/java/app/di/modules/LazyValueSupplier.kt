package app.di.modules

import androidx.compose.runtime.State
import java.security.cert.X509Certificate
import v1.c0_2
import di.p0_2

/**
 * Produces one of several lazily computed values, selected by [kind].
 *
 * @property first The first captured value
 * @property second The second captured value
 * @property third The third captured value
 * @property kind The kind of value this instance produces (0-3)
 */
class LazyValueSupplier(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : () -> Any? {
    /**
     * Creates an instance of kind 1, which passes [defaultValue] through the holder's optional
     * chain cleaner for [overrideValue] and returns the result as X509 certificates.
     *
     * @param holder The object holding the optional chain cleaner.
     * @param defaultValue The certificates used when no cleaned list is available.
     * @param overrideValue The host the certificates belong to.
     */
	constructor(holder: l30.h_2, defaultValue: List<*>, overrideValue: String) : this(holder, overrideValue, defaultValue, 1)
	
    /**
     * Computes the value for this instance's kind.
     *
     * @return A value based on the kind of this instance.
     */
    override fun invoke(): Any? = when (kind) {
        // Kind 0 reads the remote config value stored under key and deserializes it with gson into
        // the given type.
        0 -> {
            val remoteConfigRepository = first as RemoteConfigRepository
            val key = second as String
            val type = third as k20.c_2<*>
            val firebaseParameter = remoteConfigRepository.remoteConfig.f.d(key)
            val value = firebaseParameter.d()
            // A null deserialization result throws IllegalArgumentException naming the key, so
            // kind 0 never returns null.
            requireNotNull(remoteConfigRepository.gson.d(ki.c_2.m(type), value)) {"Firebase parameter $key is null"}
        }
        1 -> {
            val certResolver = first as l30.h_2
            // The secondary constructor stores the host in second and the list in third, which is
            // the reverse of its parameter order.
            var issuers = third as List<*>
            val ethChainId = second as String
            // When the holder has no cleaner (b is null) or the cleaner returns null, the default
            // list is kept unchanged.
            val resolvedIssuers = certResolver.b?.d(ethChainId, issuers)
            if (resolvedIssuers != null) {
                issuers = resolvedIssuers
            }
            // Every element must be an X509Certificate; any other element throws
            // ClassCastException.
            issuers.map { it as X509Certificate }
        }
        2 -> {
            val lazyListState = first as State<*>
            val slotTable = second as c0_2
            val element = third as v1.e_2
            val content = lazyListState.value as v1.i_2
            val keyIndexMap = `as`.g_2((slotTable.e.Z as p0_2).value as IntRange, content)
            v1.l(slotTable, content, element, keyIndexMap)
        }
        else -> {
            val updater = (first as State<*>).value as f20.o_2
            val chainId = second as State<*>
            val chainIndex = third as () -> Number
            // chainIndex is called on every invoke and its Number is truncated by toInt, so 2.9
            // becomes 2.
            z1.q_2(updater, chainId.value as Function1<*, *>, chainIndex().toInt())
        }
    }
}
