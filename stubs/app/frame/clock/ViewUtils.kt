// Stand-in: Compose UI's ViewCompatShims object under the made-up name app.frame.clock.ViewUtils (the owner of the content-capture reference).
package app.frame.clock

/**
 * Compose's view shims (ViewCompatShims) under the name the content-capture reference (ActionRouter kind 13) names
 * as its owner; [DEFAULT_HELPER] is the instance.
 */
object ViewUtils {
    @JvmField
    val DEFAULT_HELPER = this
}
