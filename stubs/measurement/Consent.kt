// Stand-in: the measurement SDK's consent states and their one-character codes ('+' granted, '-' denied, '0' by
// policy; any other code: not set), under the made-up names measurement.ConsentStatus and ConsentCodes.
package measurement

enum class ConsentStatus { UNINITIALIZED, POLICY, DENIED, GRANTED }

object ConsentCodes {
    @JvmStatic fun fromCode(code: Char): ConsentStatus = when (code) {
        '+' -> ConsentStatus.GRANTED
        '-' -> ConsentStatus.DENIED
        '0' -> ConsentStatus.POLICY
        else -> ConsentStatus.UNINITIALIZED
    }
}
