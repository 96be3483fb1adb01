/*
 * Gathers static helpers, reachable from Java through @JvmStatic on a companion object. They scale
 * coordinates, build Play Billing results, wrap holders into single-entry class-keyed maps, name
 * mode codes and open Compose groups before resolving values. Several Compose helpers start a
 * group on the given Composer and return without ending it, so the caller owns closing those
 * groups in order. setOnce touches shared state only through the AtomicReference it is handed.
 */
package app.valbeza.paywall

import android.view.translation.ViewTranslationCallback
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.snapshots.unsupported
import app.chat.components.CacheHolder
import app.core.ResolverHolder
import app.frame.clock.TranslationCallbacks
import com.selnodex.ui.SelnodexUI
import com.selnodex.ui.internal.ui.element.BaseProps
import com.selnodex.ui.internal.ui.element.`ElementBaseKt$findAnimationBehaviour$$inlined$sortedBy$1`
import com.selnodex.ui.internal.ui.resolveAssets
import com.selnodex.ui.internal.utils.VisualValue
import com.selnodex.ui.internal.utils.resolve
import com.amplitude.core.diagnostics.DiagnosticsClientProvider
import com.android.billingclient.api.BillingResult
import node.ClassCastTarget
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.atomic.AtomicReference

abstract class ComposeUtils : DiagnosticsClientProvider {
    companion object {

        @JvmStatic
        fun scaleOffset(y: Float, minY: Float, clamped: Float, targetTop: Float): Float {
            // Shifts y so that minY lands on targetTop and scales the distance by clamped; y=10,
            // minY=4, clamped=2, targetTop=1 gives 6*2+1 = 13.
            return (y - minY) * clamped + targetTop
        }

        @JvmStatic
        fun scaleInt(width: Int, originWidth: Int, clamped: Int, targetLeft: Int): Int {
            // Multiplies before dividing, so integer truncation happens once: width=3,
            // originWidth=5, clamped=4, targetLeft=10 gives 10+15/4 = 13. A clamped of 0 throws
            // ArithmeticException, and a large width*originWidth can overflow Int first.
            return targetLeft + (width * originWidth) / clamped
        }

        @JvmStatic
        fun newSnapshotBuilder(
            map: HashMap<Class<*>, Any?>,
            sharedInstance: Int
        ): SnapshotBuilder {
            Collections.unmodifiableMap(HashMap<Class<*>,Any?>(map))
            return SnapshotBuilder(sharedInstance)
        }

        @JvmStatic
        fun getTranslationCallback(): ViewTranslationCallback {
            return TranslationCallbacks
        }

        @JvmStatic
        fun newSnapshotResolver(
            map: HashMap<Class<*>, Any?>,
            sharedInstance: Int
        ): ResolverHolder {
            Collections.unmodifiableMap(HashMap<Class<*>,Any?>(map))
            return ResolverHolder(sharedInstance)
        }

        @JvmStatic
        fun newSnapshotCache(
            map: HashMap<Class<*>, Any?>,
            componentName: Int
        ): CacheHolder {
            Collections.unmodifiableMap(HashMap<Class<*>,Any?>(map))
            return CacheHolder(componentName)
        }

        @JvmStatic
        fun buildBillingResult(code: Int, message: String): BillingResult {
            val builder = BillingResult.newBuilder()
            builder.setResponseCode(code)
            builder.setDebugMessage(message)
            val result: BillingResult = builder.build()
            return result;
        }

        @JvmStatic
        fun resolveVisualValue(
            componentState: Composer, composer:
            Int, value: VisualValue, composer1: Composer, i: Int
        ): String {
            // The group is keyed by the composer argument and left open; resolution then runs on
            // composer1 with i passed through.
            componentState.startReplaceableGroup(composer)
            return resolve( value.source, composer1, i )
        }

        @JvmStatic
        fun concatFour(prefix: StringBuilder, user: String, space: String, zone: String, imageUrl: String): String {
            // Appends to the caller's builder itself, so prefix keeps the joined text after the
            // call and grows on each reuse.
            prefix.append(user);
            prefix.append(space);
            prefix.append(zone)
            prefix.append(imageUrl)
            return prefix.toString();
        }

        @JvmStatic
        fun rememberArrayList(componentState: Composer, componentName: Int): ArrayList<*> {
            componentState.startReplaceableGroup(componentName)
            return ArrayList<Any?>()
        }

        @JvmStatic
        fun singleEntryMap(componentName: Class<*>, builder: SnapshotBuilder): HashMap<Class<*>, Any?> {
            // Each call returns a new mutable map holding only the builder under its class key;
            // the two helpers below do the same for ResolverHolder and CacheHolder.
            val hashMap = HashMap<Class<*>,Any?>()
            hashMap[componentName] = builder
            return hashMap
        }

        @JvmStatic
        fun singleEntryMapOfResolver(componentName: Class<*>, resolverHolder: ResolverHolder): HashMap<Class<*>, Any?> {
            val hashMap = HashMap<Class<*>,Any?>()
            hashMap[componentName] = resolverHolder
            return hashMap
        }

        @JvmStatic
        fun singleEntryMapOfCache(componentName: Class<*>, cacheHolder: CacheHolder): HashMap<Class<*>, Any?> {
            val hashMap = HashMap<Class<*>,Any?>()
            hashMap[componentName] = cacheHolder
            return hashMap;
        }

        @JvmStatic
        fun <T> sortedByAnimationBehaviour(elements: Iterable<T>): List<T> {
            // sortedWith is stable, so elements the comparator ranks equal keep their input order;
            // a new list is returned.
            return elements.sortedWith(`ElementBaseKt$findAnimationBehaviour$$inlined$sortedBy$1`<T>())
        }

        @JvmStatic
        fun resolveAssetsMap(
            componentName: Int,
            accessState: Int,
            componentState: Int,
            composer: Composer,
            ptr: Composer
        ): Map<String, SelnodexUI.FlowConfiguration.Asset> {
            // Opens two nested groups, the second after assets are resolved on ptr, and ends
            // neither, so the caller must end both, inner first.
            composer.startReplaceableGroup(componentName)
            val map = resolveAssets(ptr, accessState)
            composer.startReplaceableGroup(componentState);
            return map
        }

        @JvmStatic
        fun unsupportedStateStub(): KotlinNothingValueException {
            unsupported()
            return KotlinNothingValueException()
        }

        @JvmStatic
        fun endEmptyGroup(componentState: Composer, componentName: Int): NoWhenBranchMatchedException {
            // Starts and ends an empty group, so the group structure stays balanced; the exception
            // is returned for the caller to throw.
            componentState.startReplaceGroup(componentName)
            componentState.endReplaceGroup()
            return NoWhenBranchMatchedException()
        }

        @JvmStatic
        fun castOrThrow(key: ClassCastTarget) {
            throw ClassCastException()
        }

        @JvmStatic
        fun copyUnmodifiable(classMap: HashMap<Class<*>, Any?>) {
            Collections.unmodifiableMap(HashMap<Class<*>,Any?>(classMap))
        }

        @JvmStatic
        fun requireNull(e: List<Any?>?) {
            // Any non-null list, even an empty one, fails with ClassCastException; only null
            // passes.
            if (e != null) {
                throw ClassCastException()
            }
        }

        @JvmStatic
        fun isTraceActive(componentState: BaseProps, state: String, componentName: Composer, composer: Int): Boolean {
            componentName.startReplaceableGroup(composer)
            return isTraceInProgress()
        }

        @JvmStatic
        fun setOnce(holder: AtomicReference<Any?>, options: Any?): Boolean {
            while (true) {
                // Stores options only while the holder is empty and then returns true; a null
                // options also succeeds, swapping null for null.
                if (holder.compareAndSet(null, options)) {
                    return true;
                }
                // A failed swap with a non-null value means another writer won, so the result is
                // false; if the value went back to null meanwhile, the loop tries again.
                if (holder.get() != null) {
                    return false
                }
            }
        }


        @JvmStatic
        fun readWriteModeName(mode: Int): String {
            // Unknown codes yield the text "null", not a null reference; checksModeName below
            // follows the same scheme for codes 1 to 4.
            return when (mode) {
                2 -> "READ_ONLY"
                3 -> "WRITE_ONLY"
                1 -> "READ_AND_WRITE"
                else -> "null"
            }
        }
        @JvmStatic
        fun checksModeName(mode: Int): String {
            return when (mode) {
                1 -> "ALL_CHECKS"
                2 -> "SKIP_COMPLIANCE_CHECK"
                3 -> "SKIP_SECURITY_CHECK"
                4 -> "NO_CHECKS"
                else -> "null"
            }
        }

    }
}
