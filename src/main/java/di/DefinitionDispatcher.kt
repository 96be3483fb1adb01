/*
 * Routes one two-argument call to one of nineteen bodies, chosen by the kind value fixed at
 * construction; the bodies cover state saving, building objects from a scope, and composable
 * content. The scope branches cast p0 to z40.a_2, look up collaborators by class with a(Class,
 * null, null), then build and return a new object. The composable branches treat p0 as the
 * Composer and p1 as the changed flags, skip work when the composer allows it, and wrap any
 * emitted content in paired trace start and end calls. Kinds outside 0 to 18 fall through to Unit
 * without reading either argument.
 */
package di

import android.content.Context
import android.net.Uri
import android.os.Build

import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater

import app.data.impl.api.models.MagicEffectData

import app.core.za_2

import app.chat.components.jg_2

import datasource.SchemeDataSourceFactory
import imageloader.ImageLoaderFactoryImpl
import app.player2.EmptyHandler
import media.MediaHandler
import media.MediaOptimizer
import app.preferences.PreferencesFactory
import text.AppText
import unnamed.DataSourceWrapper
import unnamed.LambdaSupplier

import org.json.JSONArray

import t1.n2_2

import app.sheet.g3_2
import app.sheet.u8_2

/**
 * Shared body for savers, dependency definitions and composable lambdas; [kind] selects which one runs.
 */
class DefinitionDispatcher(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * What p0 and p1 mean depends on the branch: a scope in the definition branches, a Composer
     * with changed flags in the composable ones, and plain values in branches 0, 8, 9 and 13.
     * Every cast is unchecked, so an argument of the wrong type throws ClassCastException.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? {
        // Because kind is a final field, an instance takes the same branch on every call for its
        // whole lifetime.
        return when (kind) {
            0 -> {
                // Only p1 is used; p0 is ignored in this branch.
                val map = (p1 as x1.j1_2).performSave()
                // An empty result becomes null, so callers get either a map with at least one
                // entry or nothing at all.
                if (map.isEmpty()) null else map
            }
            1 -> {
                val scope = p0 as z40.a_2
                // Both trailing arguments are null here, and every later scope lookup in this
                // class uses the same form.
                val context: Context = scope.a(Context::class, null, null)
                val builder = com.google.firebase.messaging.p_2(context)
                // The two PreferencesFactory instances share the scope and differ only in the
                // selector, 5 versus 6. Each passes through p10.m.a before it is assigned.
                builder.d = p10.m.a(PreferencesFactory(scope, 5))
                builder.c = p10.m.a(PreferencesFactory(scope, 6))
                // All five lists start empty and only decoders ever receives an entry, so four of
                // the five arguments passed to ph.b_2 wrap empty lists.
                val interceptors = ArrayList<Any>()
                val mappers = ArrayList<Any>()
                val keyers = ArrayList<Any>()
                val fetchers = ArrayList<Any>()
                val decoders = ArrayList<Any>()
                // Exactly one decoder is added. A device on API 30 gets rh.u_2, and a device on
                // API 26 gets rh.s_2.
                if (Build.VERSION.SDK_INT >= 28) {
                    decoders.add(rh.u_2())
                } else {
                    decoders.add(rh.s_2())
                }
                // The arguments are positional in the order interceptors, mappers, keyers,
                // fetchers, decoders, so reordering them would hand a list to the wrong slot.
                builder.e = ph.b_2(
                    yn.t1_2.z(interceptors),
                    yn.t1_2.z(mappers),
                    yn.t1_2.z(keyers),
                    yn.t1_2.z(fetchers),
                    yn.t1_2.z(decoders)
                )
                // j() runs only after d, c and e are assigned, and its result is the value this
                // branch returns.
                builder.j()
            }
            2 -> {
                val scope = p0 as z40.a_2
                val context: Context = scope.a(Context::class, null, null)
                // The cache directory comes from yb.y_2.b(scope) rather than from the Context
                // resolved one line above.
                val cacheDir = yb.y_2.b(scope).cacheDir
                val httpDataSourceFactory = c8.q_2()
                httpDataSourceFactory.Y = true
                val assetDataSourceFactory = LambdaSupplier(context, 14)
                // The upstream factory holds both the HTTP factory and the asset factory, and the
                // cache factory below falls back to it.
                val upstreamFactory = SchemeDataSourceFactory()
                upstreamFactory.httpDataSourceFactory = httpDataSourceFactory
                upstreamFactory.assetDataSourceFactory = assetDataSourceFactory
                // 900 MB cache limit
                val evictor = d8.r_2(943718400L)
                val databaseProvider = b8.b_2(context)
                // The cache combines the directory, the size-bounded evictor and a database
                // provider built from the context.
                val cache = d8.u_2(cacheDir, evictor, databaseProvider)
                val cacheDataSourceFactory = d8.e_2()
                // x and y are assigned only here, before the factory is returned, so the returned
                // object already holds both the cache and its upstream.
                cacheDataSourceFactory.x = cache
                cacheDataSourceFactory.y = upstreamFactory
                cacheDataSourceFactory.X = 2
                cacheDataSourceFactory
            }
            3 -> {
                val scope = p0 as z40.a_2
                val cacheDir = yb.y_2.b(scope).cacheDir
                val dataSourceFactory: d8.e_2 = scope.a(d8.e_2::class, null, null)
                EmptyHandler()
            }
            4 -> {
                val scope = p0 as z40.a_2
                val context: Context = scope.a(Context::class, null, null)
                val imageLoader: ph.j_2 = scope.a(ph.j_2::class, null, null)
                ImageLoaderFactoryImpl(15)
            }
            5 -> {
                val scope = p0 as z40.a_2
                val context = yb.y_2.b(scope)
                // The lookup requests d8.e_2, the same type that branch 2 returns, and pairs it
                // with the context from yb.y_2.b.
                val dataSourceFactory: d8.e_2 = scope.a(d8.e_2::class, null, null)
                DataSourceWrapper(context, dataSourceFactory)
            }
            6 -> {
                val scope = p0 as z40.a_2
                val mediaHandler: MediaHandler = scope.a(MediaHandler::class, null, null)
                // The MediaOptimizer is built around the MediaHandler just resolved from the
                // scope.
                MediaOptimizer(mediaHandler)
            }
            7 -> {
                val composer = p0 as Composer
                val int = p1 as Int
                // The first argument is false only when the low two bits of the flags equal 2. For
                // example, flags of 2 give 2 and 3 = 2, so the composer may skip to the group end.
                // Flags of 0 or 3 make the argument true, and the body runs.
                if (!(composer.shouldExecute(int and 3 != 2, int and 1))) {
                    composer.skipToGroupEnd()
                } else {
                    // The start and end calls are each guarded by the same check so they stay
                    // paired. This branch emits nothing between them.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1065277206, int, -1, "app.valbeza.screen.whats_new.ComposableSingletons\$WhatsNewBottomSheetKt.lambda\$1065277206.<anonymous> (WhatsNewBottomSheet.kt:62)")
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
                Unit
            }
            8 -> {
                // p0 is ignored. Two fields of p1's c value go to q10.x_2.j in the order b, then
                // d.
                val scrollPosition = (p1 as y1.x_2).c
                q10.x_2.j(scrollPosition.b, scrollPosition.d)
            }
            // Both arguments are cast directly, so a non-Int first argument or a non-JSONArray
            // second argument throws before parse runs.
            9 -> MagicEffectData.parse(p0 as Int, p1 as JSONArray)
            10 -> {
                val composer = p0 as Composer
                val int = p1 as Int
                if (!(composer.shouldExecute(int and 3 != 2, int and 1))) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1479095027, int, -1, "app.valbeza.screen.debug.ComposableSingletons\$ExperimentsFragmentKt.lambda\$1479095027.<anonymous> (ExperimentsFragment.kt:119)")
                    }
                    // The literal label is the only non-default value. Every other parameter is
                    // left at null, zero or false, and the trailing integers are passed through
                    // unchanged.
                    u8_2.c("Search by name or key", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 6, 0, 262142)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
                Unit
            }
            11 -> {
                val composer = p0 as Composer
                val int = p1 as Int
                if (!(composer.shouldExecute(int and 3 != 2, int and 1))) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(919050648, int, -1, "app.valbeza.screen.debug.ComposableSingletons\$ExperimentsFragmentKt.lambda\$919050648.<anonymous> (ExperimentsFragment.kt:123)")
                    }
                    // The icon comes from i0_2.a(), and the literal label is passed as the second
                    // argument.
                    g3_2.b(com.google.android.gms.internal.mlkit_vision_face_bundled.i0_2.a(), "Clear search", null,
                        0L, composer, 48, 12)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
                Unit
            }
            12 -> {
                val composer = p0 as Composer
                val int = p1 as Int
                if (!(composer.shouldExecute(int and 3 != 2, int and 1))) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1845471593, int, -1, "app.valbeza.screen.debug.ComposableSingletons\$ExperimentsFragmentKt.lambda\$1845471593.<anonymous> (ExperimentsFragment.kt:314)")
                    }
                    // This call differs from branch 14 only in the "Back" label and the number
                    // given to n2_2.m, which is 28 here and 32 there.
                    g3_2.b(jg_2.a(), "Back", n2_2.m(b3.t_2.a, 28), 0L, composer, 432, 8)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
                Unit
            }
            13 -> {
                val pagerState = p1 as z1.b_2
                // The middle value is clamped to the range -0.5 to 0.5. A reading of 0.8 becomes
                // 0.5, -0.7 becomes -0.5, and 0.3 passes through unchanged.
                q10.x_2.j(pagerState.l(), pagerState.m().coerceIn(-0.5f, 0.5f), pagerState.o())
            }
            14 -> {
                val composer = p0 as Composer
                val int = p1 as Int
                if (!(composer.shouldExecute(int and 3 != 2, int and 1))) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-878734082, int, -1, "app.valbeza.screen.feature_list.ComposableSingletons\$FeatureListFragmentKt.lambda\$-878734082.<anonymous> (FeatureListFragment.kt:159)")
                    }
                    g3_2.b(jg_2.a(), null, n2_2.m(b3.t_2.a, 32), 0L, composer, 432, 8)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
                Unit
            }
            15 -> {
                val composer = p0 as Composer
                val int = p1 as Int
                if (!(composer.shouldExecute(int and 3 != 2, int and 1))) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            665579581,
                            int,
                            -1,
                            "app.valbeza.screen.paywall.ComposableSingletons\$NewGiftScreenKt.lambda\$665579581.<anonymous> (NewGiftScreen.kt:82)"
                        )
                    }
                    // Outer box node holding the background video and the text column
                    val boxModifier = n2_2.c
                    // The outer node is built by hand: pick a measure policy, capture the key hash
                    // and composition locals, materialize the modifier, then open the node.
                    val boxMeasurePolicy = t1.p_2.d(false, b3.d_2.x)
                    val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier = sm.b_2.t(composer, boxModifier)
                    val nodeConstructor = b4.l.b
                    // A missing applier stops composition here through invalidApplier, before any
                    // node is opened.
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    // The node is created only while the composer is inserting, that is, on first
                    // composition. On later passes the existing node is reused with useNode.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    // set applies a value when it is new or has changed. init applies the key hash
                    // only when the node is first created. reconcile runs its block on every pass.
                    val updater = Updater<b4.m>(composer)
                    val setMeasurePolicy = b4.l.g
                    updater.set(boxMeasurePolicy, setMeasurePolicy)
                    val setCompositionLocals = b4.l.f
                    updater.set(currentCompositionLocalMap, setCompositionLocals)
                    val setCompositeKeyHash = b4.l.j
                    updater.init(hashCode, setCompositeKeyHash)
                    val reconcileNode = b4.l.k
                    updater.reconcile(reconcileNode)
                    val setModifier = b4.l.d
                    updater.set(modifier, setModifier)
                    // This call runs after the box node opens and before the column opens, so its
                    // content becomes the box's first child.
                    a.a_2.d(Uri.parse("asset:///251009_welcome_screen1_v01.mp4"), 0, 0.0f, null, composer, 0, 14)
                    // Inner column node with the texts
                    val modifierCompanion = b3.t_2.a
                    // The column reuses the node constructor and all four setters captured for the
                    // box, and differs only in its measure policy, modifier and hash.
                    val columnModifier = n2_2.d(modifierCompanion, 1.0f)
                    val horizontalAlignment = b3.d_2.v0
                    val columnMeasurePolicy = t1.y_2.a(t1.i_2.c, horizontalAlignment, composer, 48)
                    val columnHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val columnCompositionLocalMap = composer.currentCompositionLocalMap
                    val materializedColumnModifier = sm.b_2.t(composer, columnModifier)
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    val columnUpdater = Updater<b4.m>(composer)
                    columnUpdater.set(columnMeasurePolicy, setMeasurePolicy)
                    columnUpdater.set(columnCompositionLocalMap, setCompositionLocals)
                    columnUpdater.init(columnHashCode, setCompositeKeyHash)
                    columnUpdater.reconcile(reconcileNode)
                    columnUpdater.set(materializedColumnModifier, setModifier)
                    val columnScope = t1.c0_2.a
                    // The three calls pass the weights 0.1, 0.8 and 0.1, which sum to 1.0. The
                    // title and subtitle sit between the first two, and the tap prompt sits
                    // between the last two.
                    t1.r1_2.e(columnScope.c(modifierCompanion, 0.1f, true), composer, 0)
                    val titleModifier = t1.r1_2.w(modifierCompanion, 16, 0.0f, 2)
                    val luckyGift = za_2.b(app.valbeza.R.string.lucky_gift, composer, 0)
                    val fontWeight = q4.s_2.Y
                    val titleFontSize = a.a_2.p(40)
                    val textStyleCompanion = m4.q0_2.d
                    val brushCompanion = i3.t_2
                    val white = i3.y_2.f
                    // The title brush is built from a two-color list, white first, by i3.s_2.c
                    // with default values for the two Long arguments.
                    val titleBrush = i3.s_2.c(
                        brushCompanion,
                        q10.x_2.j(i3.y_2(white), i3.y_2(i3.g0_2.d(4294949869L))),
                        0L,
                        0L,
                        6
                    )
                    val titleLineHeight = a.a_2.p(17)
                    // The title's style is built from its brush and a line height of 17, and the
                    // font size is 40.
                    AppText(luckyGift, titleModifier, 0L, titleFontSize, 0L, fontWeight, null, 0, 0, 0,
                        m4.q0_2(titleBrush, titleLineHeight), 0L, composer, 1575984, 0, 6068)
                    val guessYourDiscount = za_2.b(app.valbeza.R.string.guess_your_discount, composer, 0)
                    val subtitleFontSize = a.a_2.p(20)
                    // The subtitle uses its own two-color brush, the same weight and line height,
                    // and a font size of 20.
                    val subtitleBrush = i3.s_2.c(
                        brushCompanion,
                        q10.x_2.j(i3.y_2(i3.g0_2.d(4294950252L)), i3.y_2(i3.g0_2.d(4294926518L))),
                        0L,
                        0L,
                        6
                    )
                    val subtitleLineHeight = a.a_2.p(17)
                    AppText(guessYourDiscount, null, 0L, subtitleFontSize, 0L, fontWeight, null, 0, 0, 0,
                        m4.q0_2(subtitleBrush, subtitleLineHeight), 0L, composer, 1575936, 0, 6070)
                    t1.r1_2.e(columnScope.c(modifierCompanion, 0.8f, true), composer, 0)
                    // The tap prompt takes white as a direct color and a null style in place of a
                    // brush.
                    AppText(za_2.b(app.valbeza.R.string.tap_to_open, composer, 0), null, white, a.a_2.p(25), 0L,
                        fontWeight, null, 0, 0, 0, null, 0L, composer, 1576320, 0, 8114)
                    t1.r1_2.e(columnScope.c(modifierCompanion, 0.1f, true), composer, 0)
                    // The first endNode closes the column and the second closes the box. Together
                    // they must match the two startReusableNode calls above, or the node tree
                    // loses its structure.
                    composer.endNode()
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
                Unit
            }
            16 -> {
                val composer = p0 as Composer
                val int = p1 as Int
                if (!(composer.shouldExecute(int and 3 != 2, int and 1))) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2059812983, int, -1, "app.valbeza.screen.paywall.ComposableSingletons\$PaywallScreenKt.lambda\$-2059812983.<anonymous> (PaywallScreen.kt:379)")
                    }
                    // Branches 16, 17 and 18 emit the same icon call with identical arguments and
                    // differ only in the trace key and label.
                    g3_2.a(x7.c_2.v(app.valbeza.R.drawable.ic_clear, composer, 0), null, null, 0L, composer, 56, 12)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
                Unit
            }
            17 -> {
                val composer = p0 as Composer
                val int = p1 as Int
                if (!(composer.shouldExecute(int and 3 != 2, int and 1))) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(99049036, int, -1, "app.valbeza.screen.paywall.ComposableSingletons\$SkipOfferKt.lambda\$99049036.<anonymous> (SkipOffer.kt:76)")
                    }
                    g3_2.a(x7.c_2.v(app.valbeza.R.drawable.ic_clear, composer, 0), null, null, 0L, composer, 56, 12)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
                Unit
            }
            18 -> {
                val composer = p0 as Composer
                val int = p1 as Int
                if (!(composer.shouldExecute(int and 3 != 2, int and 1))) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-189621832, int, -1, "app.valbeza.screen.paywall.ComposableSingletons\$SkipOfferKt.lambda\$-189621832.<anonymous> (SkipOffer.kt:150)")
                    }
                    g3_2.a(x7.c_2.v(app.valbeza.R.drawable.ic_clear, composer, 0), null, null, 0L, composer, 56, 12)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
                Unit
            }
            else -> Unit
        }
    }
}
