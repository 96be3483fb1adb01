/*
 * Collects unrelated helpers behind one class whose integer kind selects behaviour. Companion
 * functions build ByteString values from hex text, UTF-8 text or byte ranges, map a signed value
 * through a piecewise-linear table, and build a fixed RetryConfig. As an instance it answers four
 * interfaces: create and value branch on kind, while parse ignores it, so the same class returns
 * different things depending on the number it was built with. The secondary constructor fixes kind
 * at 4, which falls into the default branch of both create and value. currentConfig and get read
 * process-wide state through static lookups rather than fields.
 */
package app.config

import app.bytes.ByteString
import app.bytes.Checks
import app.common.Settings
import app.common.StaggeredGridState
import app.components.ApplicationComponent
import app.components.ReflectionFactory
import app.core.HexCodec
import app.heartbeat.HeartbeatProvider
import app.media.parcel.ParcelHelper
import app.valbeza.paywall.Lerp
import app.parser.ConfigParser
import app.provider.DailyRewardStatusFactory
import app.provider.ValueProvider
import app.ranges.ByteRanges
import app.registrar.Registrar
import app.registry.ComponentContainer
import app.registry.ComponentRegistrar2
import app.retry.BackoffPolicy
import app.retry.ComponentFactory
import app.retry.RetryConfig
import app.retry.RetryFlags
import app.view.util.ViewUtilsKt
import com.google.android.gms.internal.measurement.e8_2
import com.google.android.gms.internal.measurement.g7_2
import com.google.android.gms.internal.measurement.g8_2
import com.google.android.gms.internal.measurement.h7_2
import com.google.android.gms.internal.measurement.j7_2
import com.google.android.gms.internal.measurement.o9_2
import com.google.android.gms.internal.measurement.q9_2
import com.google.android.gms.internal.measurement.y7_2
import com.google.firebase.messaging.w_2
import com.google.firebase.perf.session.SessionManager
import org.json.JSONObject

class ConfigHelper(
    val kind: Int
) : ConfigParser, ComponentFactory, ComponentRegistrar2, ValueProvider {

    companion object {
        var instance: ConfigHelper? = null

        // Piecewise-linear lookup of |value| in inputs, carrying the sign of value;
        // past the last point it extrapolates along the line through the origin.
        fun interpolate(value: Float, inputs: FloatArray, outputs: FloatArray): Float {
            val abs = Math.abs(value)
            val signum = Math.signum(value)

            // binarySearch assumes inputs are sorted ascending; a hit returns the matching output
            // at once, and a miss encodes the insertion point as -(point + 1).
            val search = inputs.binarySearch(abs)
            if (search >= 0) return signum * outputs[search]

            val insertionPoint = -(search + 1)
            val lower: Float
            val upper: Float
            val lowerVal: Float
            val upperVal: Float
            when {
                // Example: with inputs [1, 2, 4], outputs [10, 20, 40] and value 8, search gives
                // -4 and insertionPoint is 3, so this branch returns 40 / 4 * 8 = 80. Multiplying
                // by the signed value keeps the sign.
                insertionPoint - 1 >= inputs.size - 1 -> {
                    lower = inputs[inputs.size - 1]
                    upperVal = outputs[inputs.size - 1]
                    if (lower == 0f) return 0f
                    return upperVal / lower * value
                }
                // Below the first point the segment starts at the origin, so a value of 0.5 is
                // looked up between (0, 0) and (1, 10).
                insertionPoint - 1 == -1 -> {
                    upper = inputs[0]
                    lower = 0f
                    lowerVal = 0f
                    upperVal = outputs[0]
                }
                else -> {
                    // A value of -3 misses with insertionPoint 2, which brackets it between inputs
                    // 2 and 4 with outputs 20 and 40; signum then negates the result.
                    lower = inputs[insertionPoint - 1]
                    upper = inputs[insertionPoint]
                    lowerVal = outputs[insertionPoint - 1]
                    upperVal = outputs[insertionPoint]
                }
            }

            return Lerp.lerpClamped(lowerVal, upperVal, lower, upper, abs) * signum
        }

        fun hexToBytes(hex: String): ByteString {
            // Odd lengths throw IllegalArgumentException before any byte is built.
            require(hex.length % 2 == 0) { "Unexpected hex string: $hex" }
            val result = ByteArray(hex.length / 2)
            for (i in result.indices) {
                // Each byte takes two characters, with the first shifted into the high four bits;
                // digit values 1 and 15 give 16 + 15 = 31.
                val digit1 = HexCodec.digitValue(hex[i * 2]) shl 4
                val digit2 = HexCodec.digitValue(hex[i * 2 + 1])
                result[i] = (digit1 + digit2).toByte()
            }
            return ByteString(result)
        }

        fun createConfig(factory: DailyRewardStatusFactory): RetryConfig {
            val flags = BackoffPolicy(8)
            val backoffPolicy = RetryFlags(true, false, false)
            // The expiry is one hour (3,600,000 ms) after the moment of the call.
            val expires = System.currentTimeMillis() + 3600000L
            return RetryConfig(expires, flags, backoffPolicy, 10.0, 1.2, 60)
        }

        fun utf8Bytes(text: String): ByteString {
            val bytes = text.toByteArray(Charsets.UTF_8)
            val buf = ByteString(bytes)
            // The source text is stored on the result alongside its encoded bytes.
            buf.utf8 = text
            return buf
        }

        // A len of -1234567890 means "up to the end of the array".
        fun wrapRange(bytes: ByteArray, off: Int, len: Int): ByteString {
            val actualLen = if (len == -1234567890) bytes.size else len
            // Offset and count are checked against the array size, widened to Long, before the
            // copy of [off, off + actualLen) is made.
            Checks.checkOffsetAndCount(bytes.size.toLong(), off.toLong(), actualLen.toLong())
            val copy = ByteRanges.copyOfRange(bytes, off, off + actualLen)
            return ByteString(copy)
        }

        fun wrapBytes(bytes: ByteArray): ByteString = wrapRange(bytes, 0, -1234567890)
    }

    /**
     * Ignores its argument and fixes kind at 4.
     */
    constructor(messaging: w_2) : this(4)

    override fun parse(factory: DailyRewardStatusFactory, json: JSONObject): RetryConfig = createConfig(factory)

    /**
     * Only kind 7 yields a ReflectionFactory. Every other kind first fetches ApplicationComponent
     * from the container and discards it, then calls Registrar.init, and only then returns a new
     * HeartbeatProvider.
     */
    override fun create(container: ComponentContainer): Any = when (kind) {
        7 -> ReflectionFactory()
        else -> {
            container.get(ApplicationComponent::class.java)
            Registrar.init()
            HeartbeatProvider(0)
        }
    }

    /**
     * Synchronized on this instance. When no shared state exists for the current key, a fresh
     * default Settings is returned instead of null.
     */
    @Synchronized
    fun currentConfig(): Settings {
        val shared = StaggeredGridState.lookup(ParcelHelper.currentKey())
        if (shared == null) {
            return Settings.factory.createDefault()
        }
        return shared.settings
    }

    override fun get(): Any {
        // The session manager is passed through a non-null check before it is returned.
        val sessionManager = SessionManager.getInstance()
        ViewUtilsKt.checkProvidesNonNull(sessionManager)
        return sessionManager
    }

    // Reads the measurement flag or setting selected by kind.
    override fun value(): Any = when (kind) {
        // Most branches call get on a y field before reading their value. Kinds 12, 17, 24, 25 and
        // 28 narrow a Long to Int. Any kind outside 10..28, including 4 and 7, takes the else
        // branch. A stored value of another type makes the cast throw ClassCastException.
        10 -> {
            h7_2.y.get(); j7_2.a.a() as Long
        }
        11 -> {
            o9_2.y.get(); q9_2.e.a() as Boolean
        }
        12 -> {
            h7_2.y.get(); (j7_2.Q.a() as Long).toInt()
        }
        13 -> y7_2.c()
        14 -> {
            e8_2.y.get(); g8_2.b.a() as Boolean
        }
        15 -> g7_2.a()
        16 -> {
            o9_2.y.get(); q9_2.f.a() as Boolean
        }
        17 -> {
            h7_2.y.get(); (j7_2.p.a() as Long).toInt()
        }
        18 -> {
            h7_2.y.get(); j7_2.N.a() as Long
        }
        19 -> {
            h7_2.y.get(); j7_2.x.a() as Long
        }
        20 -> {
            h7_2.y.get(); j7_2.C.a() as Long
        }
        21 -> {
            h7_2.y.get(); j7_2.k.a() as Long
        }
        22 -> {
            h7_2.y.get(); j7_2.D.a() as Long
        }
        23 -> {
            h7_2.y.get(); j7_2.e.a() as Long
        }
        24 -> {
            h7_2.y.get(); (j7_2.s.a() as Long).toInt()
        }
        25 -> {
            h7_2.y.get(); (j7_2.n.a() as Long).toInt()
        }
        26 -> {
            h7_2.y.get(); j7_2.G.a() as String
        }
        27 -> {
            h7_2.y.get(); j7_2.J.a() as String
        }
        28 -> {
            h7_2.y.get(); (j7_2.t.a() as Long).toInt()
        }
        else -> {
            o9_2.y.get(); q9_2.b.a() as Boolean
        }
    }
}
