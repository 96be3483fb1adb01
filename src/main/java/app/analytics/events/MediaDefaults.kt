/*
 * Provides default implementations for several interfaces: most callbacks do nothing or return a
 * fixed value, while the media ones read the device codec list and create, configure and start a
 * MediaCodec. The companion holds helpers that share no state: codec creation by name, lookups
 * that map a string to a QuestionType, UserFlow or Platform entry with a fallback, parsing of a
 * JSON permissions list into three status lists, and a Bundle prepared for auth logging. j calls
 * createCodec first, then configures and starts the codec, each step in its own trace section.
 */
package app.analytics.events

import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.Bundle
import android.os.Trace
import android.util.Log
import android.view.Surface
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

class MediaDefaults(
    val apiLevel: Int
) : ml.e_2, l1.w1_2, l30.x0_2, l7.b_2, l8.s_2, n8.w_2, n8.k_2, n.w_2, oa.w_2,
    oa.w2_2 {
    /**
     * This constructor ignores its argument and sets apiLevel to 27.
     */
    constructor(block: j30.s_2) : this(27)

    override fun b(menu: n.l, closing: Boolean) {
    }

    override fun c() {
    }

    override fun close() {
    }

    override fun e() {
    }

    /**
     * Together with s(), which returns the codec count, callers can walk indices 0 until s() to
     * visit every codec on the device.
     */
    override fun f(i: Int): MediaCodecInfo {
        return MediaCodecList.getCodecInfoAt(i)
    }

    /**
     * A step function: playTimeNanos of -1 gives initialValue, while 0 or more gives targetValue;
     * initialVelocity is not used.
     */
    override fun g(
        playTimeNanos: Long,
        initialValue: l1.p_2,
        targetValue: l1.p_2,
        initialVelocity: l1.p_2
    ): l1.p_2 {
        // No delay: the start value only holds before time zero, then the target value.
        return if (playTimeNanos < 0 * 1000000L) {
            initialValue
        } else {
            targetValue
        }
    }

    override fun h(viewportHint: oa.z2) {
    }

    override fun i() {
    }

    /**
     * The codec is created through createCodec, configured with the format, surface and crypto
     * taken from config, then started, and returned wrapped together with config.f; the casts
     * assume config's fields hold those types.
     */
    @Throws(IOException::class)
    override fun j(config: com.google.firebase.messaging.p_2): n8.l {
        // This is declared outside the try so the failure path below can release a codec that was
        // created before configure or start threw.
        var codec: MediaCodec? = null
        // Each catch branch assigns this exactly once, so the same exception can be rethrown after
        // cleanup.
        val error: Exception
        try {
            codec = createCodec(config)
            Trace.beginSection("configureCodec")
            val surface = config.d as Surface?
            // Flag 8 is only used without a surface, when the codec info allows it, on API 35+.
            val flags = if (surface == null && (config.a as n8.o_2).h && z7.e0_2.a >= 35) 8 else 0
            codec.configure(config.b as MediaFormat?, surface, config.e as MediaCrypto?, flags)
            Trace.endSection()
            Trace.beginSection("startCodec")
            codec.start()
            Trace.endSection()
            return n00.c_2(codec, config.f as zi.b_2?)
        } catch (e: IOException) {
            error = e
        } catch (e: RuntimeException) {
            error = e
        }
        // A codec that failed to configure or start is released before rethrowing.
        codec?.release()
        // The original exception is rethrown, so callers see the same type that configure, start
        // or creation raised.
        throw error
    }

    override fun k(type: l8.o_2, options: l8.l?): u8.o_2 {
        return l8.r_2(type, options)
    }

    override fun l(menu: n.l): Boolean {
        return false
    }

    /**
     * This returns true only for the pair "secure-playback" and "video/avc"; for example,
     * "secure-playback" with "video/hevc" gives false, and capabilities is not read.
     */
    override fun n(feature: String, mimeType: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean {
        return "secure-playback" == feature && "video/avc" == mimeType
    }

    override fun o() {
    }

    /**
     * The velocity does not change over time: this returns initialVelocity whatever the play time
     * or values.
     */
    override fun p(
        playTimeNanos: Long,
        initialValue: l1.p_2,
        targetValue: l1.p_2,
        initialVelocity: l1.p_2
    ): l1.p_2 {
        return initialVelocity
    }

    override fun q(): Int {
        return 0
    }

    /**
     * No feature is reported through this check, whatever the arguments.
     */
    override fun r(feature: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean {
        return false
    }

    override fun s(): Int {
        return MediaCodecList.getCodecCount()
    }

    override fun t(): u8.o_2 {
        return l8.r_2(l8.o_2.n, null)
    }

    override fun u(): Int {
        return 0
    }

    /**
     * The failure is only logged under the tag "OptionalModuleUtils" and is not rethrown.
     */
    override fun v(e: Exception) {
        Log.e("OptionalModuleUtils", "Failed to request modules install request", e)
    }

    override fun w(): Boolean {
        return false
    }

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun createCodec(config: com.google.firebase.messaging.p_2): MediaCodec {
            val codecName = (config.a as n8.o_2).a
            Trace.beginSection("createCodec:$codecName")
            val codec = MediaCodec.createByCodecName(codecName)
            Trace.endSection()
            return codec
        }

        /**
         * Entries are scanned in declaration order and the first one whose value exactly equals
         * the argument, with case counted, is returned; no match gives QuestionType.UNDEFINED.
         */
        @JvmStatic
        fun findTypeByValue(value: String?): QuestionType {
            val collection = QuestionType.entries
            val iterator = collection.iterator()
            var found: Any? = null
            while (iterator.hasNext()) {
                val entry = iterator.next() as QuestionType
                var matches = true
                if (entry.value != value) {
                    matches = false
                }
                if (!matches) {
                    continue
                }
                found = entry
                break
            }
            val questionType = found as QuestionType?
            return if (questionType == null) {
                QuestionType.UNDEFINED
            } else {
                questionType
            }
        }

        /** The user flow that a route's "user_flow" argument names; no match gives UserFlow.NONE. */
        @JvmStatic
        fun findQuestionTypeByValue(value: String?): UserFlow = UserFlow.entries.firstOrNull { it.value == value } ?: UserFlow.NONE

        /**
         * Names are compared ignoring case, so "IOS" and "ios" match the same entry; the first
         * match in declaration order wins, and no match gives Platform.ALL.
         */
        @JvmStatic
        fun findPlatformByName(name: String?): Platform {
            val collection = Platform.entries
            val iterator = collection.iterator()
            var found: Any? = null
            while (iterator.hasNext()) {
                val entry = iterator.next() as Platform
                var matches = true
                if (!entry.value.equals(name, ignoreCase = true)) {
                    matches = false
                }
                if (!matches) {
                    continue
                }
                found = entry
                break
            }
            return found as Platform? ?: Platform.ALL
        }

        /**
         * This walks the values() array by index and returns the first entry whose value equals
         * the argument exactly, or UserFlow.NONE when none does.
         */
        @JvmStatic
        fun findUserFlowByValue(value: String?): UserFlow {
            var flow: UserFlow? = null
            val flows = UserFlow.values()
            val count = flows.size
            var index = 0
            while (true) {
                if (index >= count) {
                    // At this point flow still holds the last entry that did not match; resetting
                    // it keeps that entry from being returned in place of NONE.
                    flow = null
                    break
                }
                flow = flows[index]
                if (flow.value == value) {
                    break
                }
                ++index
            }

            return if (flow == null) {
                UserFlow.NONE
            } else {
                flow
            }
        }

        /**
         * Reads the array at permissions.data, where getJSONObject and getJSONArray throw
         * JSONException if either is missing. Each item's permission name is filed under its
         * status, so {"permission":"email","status":"granted"} adds "email" to the granted list.
         * Empty names, "installed", and other statuses are dropped.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun parsePermissions(json: JSONObject): ja.m0_2 {
            val permissions = json.getJSONObject("permissions").getJSONArray("data")
            val grantedPermissions = ArrayList<String>()
            val declinedPermissions = ArrayList<String>()
            val expiredPermissions = ArrayList<String>()

            for (i in 0 until permissions.length()) {
                val permissionObj = permissions.optJSONObject(i)
                val type = permissionObj.optString("permission")
                if (type.isNotEmpty() && type != "installed") {
                    when (permissionObj.optString("status")) {
                        "granted" -> grantedPermissions.add(type)
                        "declined" -> declinedPermissions.add(type)
                        "expired" -> expiredPermissions.add(type)
                    }
                }
            }

            // The three lists are assigned in order: granted to y_3, declined to X and expired to
            // Y.
            return ja.m0_2(3, false).apply {
                y_3 = grantedPermissions
                X = declinedPermissions
                Y = expiredPermissions
            }
        }

        /**
         * The bundle holds the current time in milliseconds and the logger id; the four remaining
         * keys are put with empty strings so that every key is present.
         */
        @JvmStatic
        fun createAuthLoggerBundle(authLoggerId: String?): Bundle {
            val sdkVersion = jj.t_2.c
            val bundle = Bundle()
            bundle.putLong("1_timestamp_ms", System.currentTimeMillis())
            bundle.putString("0_auth_logger_id", authLoggerId)
            bundle.putString("3_method", "")
            bundle.putString("2_result", "")
            bundle.putString("5_error_message", "")
            bundle.putString("4_error_code", "")
            bundle.putString("6_extras", "")
            return bundle
        }
    }
}
