/*
 * Bundles several unrelated helpers, where the constructor chosen fixes kind and fills target and
 * holder, and each method casts those two fields to the types it needs, so it works only on an
 * instance built by the matching constructor. Kind 8 instances test child view bounds, kind 10
 * instances register fragments, kind 6 instances build a ContextStore, and Context-built instances
 * serve app set ID requests, with key 5 clients sharing one lazily created store. Accessors keep
 * breadcrumbs, tokens, hosts and failed analytics events in the z_2 held in target, and companion
 * helpers build a settings URL and record app set ID use.
 */
package app.settings3

import android.content.Context
import android.content.SharedPreferences
import android.content.res.XmlResourceParser
import android.net.Uri
import android.util.Log
import android.util.SparseArray
import android.util.Xml
import android.view.View
import androidx.fragment.app.t0_2
import androidx.lifecycle.e0_2
import androidx.lifecycle.l0
import com.google.android.gms.appset.AppSetIdClient
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.common.util.DefaultClock
import com.google.android.gms.internal.play_billing.o1_2
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.z_2
import emojicompat.ContextHolder
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import java.util.Collections
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import jc.EntryRegistry
import k5.ConstraintEntry
import k5.CustomAttributeParser
import k5.LayoutConstraints
import kotlin.coroutines.CoroutineContext
import ml.TaskHolder
import org.json.JSONArray
import org.xmlpull.v1.XmlPullParserException
import q9.Binding
import app.util3.ValueSupplier
import app.util4.ContextStore
import app.util4.StoreDependency
import app.util4.TextChecks
import sp.AppInfo
import tm.InstanceProvider
import wa.BoundsCheck
import wa.BoundsProvider
import x7.Logger
import app.view.util.EntryGroup
import app.view.util.EntryRegistrar
import app.view.util.TypedEntry

/**
 * Several small, unrelated helpers share this class; [kind] tells which one an instance is.
 */
class AppDataStore : AppSetIdClient, InstanceProvider, EntryRegistrar {

    /**
     * Fixed at construction and branched on by getAppSetIdInfo; it records which constructor built
     * the instance, and so which casts of target and holder will succeed.
     */
    @JvmField
    val kind: Int
    /**
     * Primary payload whose type depends on the constructor, such as a BoundsProvider for kind 8
     * or an AppInfo for kind 7; public and mutable, so clear or outside code can replace it.
     */
    @JvmField
    var target: Any? = null
    /**
     * Secondary payload paired with target, such as the BoundsCheck reused by viewFocus and
     * isCandidate or the executor used by getAppSetIdInfo; parseConstraintSet expects a
     * SparseArray here.
     */
    @JvmField
    var holder: Any? = null

    /**
     * Sets only kind; target and holder stay null until assigned.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Kind 6 pairing: get() later casts target to Binding and holder to InstanceProvider.
     */
    constructor(value: Binding?, provider: InstanceProvider?) {
        this.kind = 6
        this.target = value
        this.holder = provider
    }

    /**
     * Kind 7: buildSettingsUrl reads the AppInfo from target, and the coroutine context is kept in
     * holder.
     */
    constructor(appInfo: AppInfo, coroutineContext: CoroutineContext) {
        this.kind = 7
        this.target = appInfo
        this.holder = coroutineContext
    }

    constructor(context: Context?, key: Int) {
        this.kind = key
        when (key) {
            5 -> {
                // Key 5 makes an app set ID client: target asks a ServiceAppSetIdClient, and
                // holder points at the process-wide store.
                val availability = GoogleApiAvailabilityLight.getInstance()
                this.target = ServiceAppSetIdClient(context, availability)
                // One shared store backs every client
                this.holder = synchronized(AppDataStore::class.java) {
                    // The null check and creation run under the class lock, so all key 5 instances
                    // share one store, built from the application context rather than the caller's
                    // context and with key 0.
                    java.util.Objects.requireNonNull(context, "Context must not be null")
                    if (instance2 == null) {
                        instance2 = AppDataStore(context!!.applicationContext, 0)
                    }
                    instance2
                }
            }
            else -> {
                // Any other key, including the 0 used for the shared store: holder gets the
                // single-thread executor that getAppSetIdInfo uses for kind 0.
                val service = Executors.newSingleThreadScheduledExecutor()
                this.holder = Executors.newSingleThreadExecutor()
                this.target = context
                // Runs the e0_2 task with this instance at once, with an initial delay of 0, and
                // then every 86400 seconds, i.e. once a day, on its own scheduler thread.
                service.scheduleAtFixedRate(e0_2(this, 7), 0L, 86400L, TimeUnit.SECONDS)
            }
        }
    }

    constructor(valueSupplier: ValueSupplier?) {
        // Kind 4: a synchronized map in holder, so concurrent callers can share it, and the
        // ValueSupplier in target.
        this.kind = 4
        this.holder = Collections.synchronizedMap(HashMap<Any?, Any?>())
        this.target = valueSupplier
    }

    constructor(sPoint: BoundsProvider?) {
        // Kind 8: one BoundsCheck with cleared flags is reused by viewFocus and isCandidate, which
        // overwrite its fields on every check, so calls on one instance must not overlap.
        this.kind = 8
        this.target = sPoint
        this.holder = BoundsCheck().apply {
            flags = 0
        }
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // Kind 10: an l0 in target and an EntryRegistry in holder, seeded at once with
            // EntryRegistrar.DEFAULT through registerFragmentCallbacks, which needs both fields
            // set first.
            10 -> {
                this.target = l0()
                this.holder = EntryRegistry()
                registerFragmentCallbacks(EntryRegistrar.DEFAULT)
            }
            else -> {
                // Other kinds get the immutable empty list in both fields.
                this.target = Collections.EMPTY_LIST
                this.holder = this.target
            }
        }
    }

    /**
     * Drops both payloads; afterwards any method that casts target or holder throws, since a
     * Kotlin cast of null to a non-null type fails.
     */
    fun clear() {
        target = null
        holder = null
    }

    /**
     * Walks child indices from from toward to, excluding to, stepping by one up or down, and loads
     * the parent and child bounds into the shared BoundsCheck for each child. A match under the
     * spacing flags returns that child at once; otherwise matches under the fallback flags are
     * remembered, and the latest one wins. Zero flags skip that test, and from == to returns null.
     * Example: from 0, to 3, no spacing match, and children 0 and 2 match the fallback, so child 2
     * is returned.
     */
    fun viewFocus(from: Int, to: Int, spacing: Int, fallback: Int): View? {
        val direct = this.holder as BoundsCheck
        val sPoint = this.target as BoundsProvider
        val x = sPoint.parentStart()
        val y = sPoint.parentEnd()
        val reverse = if (to > from) 1 else -1
        var hot: View? = null
        var i = from
        while (i != to) {
            val view = sPoint.childAt(i)
            val viewX = sPoint.childStart(view)
            val viewY = sPoint.childEnd(view)
            direct.parentStart = x
            direct.parentEnd = y
            direct.childStart = viewX
            direct.childEnd = viewY
            if (spacing != 0) {
                direct.flags = spacing
                if (direct.matches()) {
                    return view
                }
            }
            if (fallback != 0) {
                direct.flags = fallback
                if (direct.matches()) {
                    hot = view
                }
            }
            i += reverse
        }
        return hot
    }

    /**
     * Breadcrumbs are stored as JSON text; an empty or unparsable value gives a new empty array,
     * with parse failures logged, so callers never get null.
     */
    val breadcrumbs: JSONArray
        get() {
            try {
                val bread = (target as z_2).a("breadcrumbs")
                if (!TextChecks.isEmpty(bread)) {
                    return JSONArray(bread)
                }
            } catch (e: Exception) {
                Logger.error("hsPerStore", "Error Getting BreadCrumbs", e)
            }
            return JSONArray()
        }

    val currentPushToken: String?
        get() = (target as z_2).a("current_push_token")

    val domain: String?
        get() = (target as z_2).a("domain")

    /**
     * Same contract as breadcrumbs, for the events that saveFailedAnalyticsEvents writes under the
     * same key.
     */
    val failedAnalyticsEvents: JSONArray
        get() {
            try {
                val events = (target as z_2).a("failed_analytics_events")
                if (TextChecks.isEmpty(events)) {
                    return JSONArray()
                }
                return JSONArray(events)
            } catch (e: Exception) {
                Logger.error("hsPerStore", "Error getting failed events", e)
            }
            return JSONArray()
        }

    /**
     * Kind 0 queues an o1_2 job carrying this instance and a fresh TaskHolder on the executor in
     * holder and returns that holder's task at once; every other kind asks the
     * ServiceAppSetIdClient in target and returns its task passed through j with a Binding of this
     * instance.
     */
    override fun getAppSetIdInfo(): Task<AppSetIdInfo> {
        when (kind) {
            0 -> {
                val taskHolder = TaskHolder<AppSetIdInfo>()
                (holder as ExecutorService).execute(o1_2(15, this, taskHolder))
                return taskHolder.task
            }
            else -> return (target as ServiceAppSetIdClient).getAppSetIdInfo().j(Binding(this, 1))
        }
    }

    val host: String?
        get() = (target as z_2).a("host")

    /**
     * Returns an Int, never null; reads key from the z_2 in target with 0 passed as the default.
     */
    fun getOrNull(key: String): Int {
        return (target as z_2).a.getInt(key, 0)
    }

    /**
     * Tests one view against the parent bounds as viewFocus does, but with a fixed flag mask
     * instead of caller-supplied flags; it overwrites the shared BoundsCheck, including its flags.
     */
    fun isCandidate(view: View): Boolean {
        val directions: BoundsCheck = holder as BoundsCheck
        val sPoint: BoundsProvider = target as BoundsProvider
        val pt = sPoint.parentStart()
        val row = sPoint.parentEnd()
        val viewX = sPoint.childStart(view)
        val viewY = sPoint.childEnd(view)
        directions.parentStart = pt
        directions.parentEnd = row
        directions.childStart = viewX
        directions.childEnd = viewY
        directions.flags = 24579
        return directions.matches()
    }

    /**
     * Needs a kind 10 instance. Every fragment, null included, is first passed to k on the l0 in
     * target; then a TypedEntry is registered alone, an EntryGroup has all its entries registered,
     * and anything else registers nothing.
     */
    fun registerFragmentCallbacks(fragment: t0_2?) {
        val profImports = holder as EntryRegistry
        (target as l0).k(fragment)
        if (fragment is TypedEntry) {
            profImports.register(fragment)
        } else if (fragment is EntryGroup) {
            profImports.registerAll(fragment.entries)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun parseConstraintSet(context: Context, parser: XmlResourceParser) {
        val constraints = LayoutConstraints()
        val attributeCount = parser.attributeCount
        for (i in 0 until attributeCount) {
            val attributeName = parser.getAttributeName(i)
            val attributeValue = parser.getAttributeValue(i)
            if (attributeName != null && attributeValue != null && "id" == attributeName) {
                var identifier: Int
                if (attributeValue.contains("/")) {
                    val name = attributeValue.substring(attributeValue.indexOf('/') + 1)
                    identifier = context.resources.getIdentifier(name, "id", context.packageName)
                } else {
                    identifier = -1
                }
                if (identifier == -1) {
                    if (attributeValue.length > 1) {
                        identifier = Integer.parseInt(attributeValue.substring(1))
                    } else {
                        // A one-character value leaves the id at -1, and the set is still stored
                        // under -1.
                        Log.e("ConstraintLayoutStates", "error in parsing id")
                    }
                }
                try {
                    // Event codes follow XmlPullParser: 0 start document, 1 end document, 2 start
                    // tag, 3 end tag. The loop stops at the end of the document or at the closing
                    // constraintset tag.
                    var eventType = parser.eventType
                    var entry: ConstraintEntry? = null
                    parsing@ while (eventType != 1) {
                        if (eventType != 0) {
                            if (eventType != 2) {
                                if (eventType == 3) {
                                    // End tags are compared in lower case and start tags exactly;
                                    // closing a constraint, guideline or override files the open
                                    // entry under its view id, and such an end tag with no open
                                    // entry throws.
                                    when (parser.name.lowercase(Locale.ROOT)) {
                                        "guideline", "constraint", "constraintoverride" -> {
                                            constraints.entries.put(entry!!.viewId, entry)
                                            entry = null
                                        }
                                        "constraintset" -> break@parsing
                                    }
                                }
                            } else {
                                // Constraint, Guideline, Barrier and ConstraintOverride open a new
                                // entry, with Guideline and Barrier also marking its type; Layout,
                                // Motion, PropertySet, Transform and custom tags fill the open
                                // entry and throw when none is open, and unknown tags are skipped.
                                when (parser.name) {
                                    "Layout" -> {
                                        if (entry == null) {
                                            throw RuntimeException(
                                                "XML parser error must be within a Constraint " + parser.lineNumber
                                            )
                                        }
                                        entry.layout.fillFromAttributes(context, Xml.asAttributeSet(parser))
                                    }
                                    "Motion" -> {
                                        if (entry == null) {
                                            throw RuntimeException(
                                                "XML parser error must be within a Constraint " + parser.lineNumber
                                            )
                                        }
                                        entry.motion.fillFromAttributes(context, Xml.asAttributeSet(parser))
                                    }
                                    "ConstraintOverride" -> {
                                        entry = LayoutConstraints.createEntry(context, Xml.asAttributeSet(parser), true)
                                    }
                                    "PropertySet" -> {
                                        if (entry == null) {
                                            throw RuntimeException(
                                                "XML parser error must be within a Constraint " + parser.lineNumber
                                            )
                                        }
                                        entry.propertySet.fillFromAttributes(context, Xml.asAttributeSet(parser))
                                    }
                                    "Transform" -> {
                                        if (entry == null) {
                                            throw RuntimeException(
                                                "XML parser error must be within a Constraint " + parser.lineNumber
                                            )
                                        }
                                        entry.transform.fillFromAttributes(context, Xml.asAttributeSet(parser))
                                    }
                                    "Guideline" -> {
                                        entry = LayoutConstraints.createEntry(context, Xml.asAttributeSet(parser), false)
                                        entry.layout.isGuideline = true
                                    }
                                    "Barrier" -> {
                                        entry = LayoutConstraints.createEntry(context, Xml.asAttributeSet(parser), false)
                                        entry.layout.helperType = 1
                                    }
                                    "Constraint" -> {
                                        entry = LayoutConstraints.createEntry(context, Xml.asAttributeSet(parser), false)
                                    }
                                    "CustomMethod", "CustomAttribute" -> {
                                        if (entry == null) {
                                            throw RuntimeException(
                                                "XML parser error must be within a Constraint " + parser.lineNumber
                                            )
                                        }
                                        CustomAttributeParser.parse(context, parser, entry.customAttributes)
                                    }
                                }
                            }
                        } else {
                            parser.name
                        }
                        eventType = parser.next()
                    }
                } catch (e: XmlPullParserException) {
                    // Parse and I/O errors are only printed, so the entries filed before the error
                    // are still stored below.
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                (holder as SparseArray<LayoutConstraints>).put(identifier, constraints)
                // Only the first id attribute is handled; later attributes are not examined.
                return
            }
        }
    }

    fun storeInt(value: Int, key: String) {
        // One editor holds the pending put, so the retry below commits the same change again.
        val editor = (target as z_2).a.edit()
        editor.putInt(key, value)
        // Retry once if the first commit fails
        if (!editor.commit()) {
            editor.commit()
        }
    }

    /**
     * Delegates to b on the z_2 in target.
     */
    fun putString(key: String?, value: String?) {
        (target as z_2).b(key, value)
    }

    /**
     * Serialises the array to JSON text under the key that failedAnalyticsEvents reads back, so
     * the two round-trip; an empty array is stored as [].
     */
    fun saveFailedAnalyticsEvents(events: JSONArray) {
        putString("failed_analytics_events", events.toString())
    }

    /**
     * Needs a kind 6 instance: builds a new ContextStore on each call from the context held by the
     * Binding's source and a fresh get() from the provider, which must yield a StoreDependency or
     * the cast throws.
     */
    override fun get(): Any {
        val context = ((target as Binding).source as ContextHolder).context
        val dependency = (holder as InstanceProvider).get()
        return ContextStore(context, dependency as StoreDependency)
    }

    companion object {
        /**
         * Process-wide store shared by key 5 instances, created lazily under the class lock in the
         * Context constructor.
         */
        @JvmField
        var instance2: AppDataStore? = null

        @JvmStatic
        @Throws(MalformedURLException::class)
        fun buildSettingsUrl(store: AppDataStore): URL {
            val builder = Uri.Builder().scheme("https").authority("firebase-settings.crashlytics.com")
                .appendPath("spi").appendPath("v2").appendPath("platforms").appendPath("android").appendPath("gmp")
            val appInfo = store.target as AppInfo
            val builder1 = builder.appendPath(appInfo.appId).appendPath("settings")
            val buildInfo = appInfo.buildInfo
            val builder2 = builder1.appendQueryParameter("build_version", buildInfo.buildVersion)
                .appendQueryParameter("display_version", buildInfo.displayVersion)
            return URL(builder2.build().toString())
        }

        @JvmStatic
        fun appSetIdPreferences(context: Context): SharedPreferences {
            return context.getSharedPreferences("app_set_id_storage", 0)
        }

        @JvmStatic
        @Throws(AppSetIdException::class)
        fun storeLastUsedTime(context: Context) {
            val appSetId = appSetIdPreferences(context)
            val now = DefaultClock.getInstance().currentTimeMillis()
            if (appSetId.edit().putLong("app_set_id_last_used_time", now).commit()) {
                return
            }
            val packageName = context.packageName
            Log.e("AppSet", "Failed to store app set ID last used time for App " + packageName)
            throw AppSetIdException(
                "Failed to store the app set ID last used time."
            )
        }
    }
}
