// Stand-in: OkHttp's CertificatePinner under the short name the decompiled code uses, as its check reads it: b = its
// certificate chain cleaner (null when none), whose d(host, chain) = clean(chain, host).
package l30

import java.security.cert.Certificate
import okhttp3.internal.tls.CertificateChainCleaner

class h_2(val b: Cleaner?) {
    class Cleaner(private val cleaner: CertificateChainCleaner) {
        @Suppress("UNCHECKED_CAST")
        fun d(host: String, chain: List<*>): List<*> = cleaner.clean(chain as List<Certificate>, host)
    }
}
