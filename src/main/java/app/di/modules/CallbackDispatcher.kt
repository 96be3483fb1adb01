/*
 * Routes each invocation to one of nine behaviours chosen by the constructor's kind. Each branch
 * casts owner, and sometimes the receiver, to the type it expects, so a kind paired with the wrong
 * owner throws ClassCastException. Kinds 0, 3, 4 and 6 end in Unit, while kind 7 and the fallback
 * build their result from owner alone. Kind 2 is the largest branch: it derives a stroke width
 * from cornerSize.Y and the shape's size, then adds a draw command for whichever outline type it
 * gets. Between calls it keeps a path, bitmap, canvas and draw scope in the cache object on the
 * owner. Kind 3 registers the app and then a fixed array of modules, timing the module load only
 * when the logger accepts INFO.
 */
package app.di.modules

import android.util.Log
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.fragment.app.t0_2
import app.valbeza.App
import analytics.analyticsModule
import auth.authModule
import b4.o1_2
import app.navigation.BaseFragment
import base.baseModule
import billing.billingModule
import app.frame.clock.x2
import app.frame.clock.y0_2
import camera.cameraModule
import com.google.android.gms.tasks.Tasks
import com.google.protobuf.e6_2
import database.databaseModule
import editor.editorModule
import gallery.galleryModule
import generation.generationModule
import history.historyModule
import i3.g0_2
import i3.k0_2
import i3.o0_2
import i3.p0_2
import i3.q0_2
import i3.u0_2
import i3.y_2
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.min
import app.compose.lambda.c0_2
import app.capture.mainModule
import notifications.notificationsModule
import onboarding.onboardingModule
import paywall.paywallModule
import preview.previewModule
import profile.profileModule
import q10.w_2
import q4.d0_2
import settings.settingsModule
import share.shareModule
import storage.storageModule
import styles.stylesModule
import t1.z1_2
import upload.uploadModule
import viewmodel.NavigationViewModel
import commonutil.t1_2

/**
 * Handles several kinds of callbacks, selected by [kind].
 *
 * @property owner The object the callback works on
 * @property kind The type of callback this dispatcher handles (0-8)
 */
class CallbackDispatcher(val owner: Any?, val kind: Int) : (Any?) -> Any? {
    /**
     * Runs the callback logic for this dispatcher's kind.
     *
     * @param receiver The receiver or first argument of the callback
     * @return The result of executing the callback logic
     */
    override fun invoke(receiver: Any?): Any? = when (kind) {
        // Kind 0 logs first, then starts the two tasks from source.c and source.d. It combines
        // them with Tasks.f and attaches np.b_2, which receives the source and both task objects,
        // to run on source.b.
        0 -> {
            val remoteConfigRepository = owner as RemoteConfigRepository
            Log.d("FirebaseConfig", "FirebaseConfig forceUpdate success")
            val source = remoteConfigRepository.remoteConfig
            val fetchedTask = source.c.b()
            val activatedTask = source.d.b()
            Tasks.f(fetchedTask, activatedTask).i(source.b, np.b_2(source, fetchedTask, activatedTask, 0))
            Unit
        }
        1 -> {
            val state = owner as SnapshotStateObserver
            // Passes the receiver unchanged to the observer's static helper and returns whatever
            // that helper returns.
            SnapshotStateObserver.c(state, receiver)
        }
        2 -> {
            val cornerSize = owner as n1.r_2
            val rectMask = receiver as f3.c_2
            val width = cornerSize.Y
            // A border is drawn only when the scaled width is non-negative and h3.e_2.c of the
            // size is positive. Any other case, such as an empty size, adds c0_2(11) instead.
            if (rectMask.b() * width >= 0.0f && h3.e_2.c(rectMask.x.c()) > 0.0f) {
                // When z4.f_2.b(Y, 0) holds, a one-pixel stroke is used. Otherwise the scaled
                // width is rounded up, so width 1.5 scaled by 2 gives ceil(3.0) = 3.
                val maxPx = if (z4.f_2.b(cornerSize.Y, 0.0f)) {
                    1.0f
                } else {
                    ceil(rectMask.b() * cornerSize.Y)
                }
                val minDimension = h3.e_2.c(rectMask.x.c())
                // The stroke is capped at half of h3.e_2.c, rounded up. With maxPx 3 and a value
                // of 5, ceil(2.5) = 3 keeps 3. With a value of 4, ceil(2.0) gives 2.
                val strokeWidth = min(maxPx, ceil(minDimension / 2f))
                val halfStroke = strokeWidth / 2f
                // Both halves of the packed offset hold half the stroke width
                val topLeft = (halfStroke.toRawBits().toLong() shl 32) or (halfStroke.toRawBits().toLong() and 0xffffffffL)
                // The size packs the width's float bits in the upper 32 bits and the height's in
                // the lower 32. Each is shortened by one whole stroke, so a 100x40 size with
                // stroke 3 becomes 97x37.
                val right = Float.fromBits((rectMask.x.c() shr 32).toInt()) - strokeWidth
                val bottom = Float.fromBits((rectMask.x.c() and 0xffffffffL).toInt()) - strokeWidth
                val borderSize = (bottom.toRawBits().toLong() and 0xffffffffL) or (right.toRawBits().toLong() shl 32)
                // Twice the stroke decides fillArea below. For example, stroke 3 on a value of 5
                // gives 6 > 5, so the shape is filled.
                val doubleStroke = strokeWidth * 2f
                // When the stroke covers the whole shape, it is filled instead of stroked
                val fillArea = doubleStroke > h3.e_2.c(rectMask.x.c())
                // The branch depends on the outline's runtime type. An outline matching none of
                // the three types adds no draw command.
                val outline = cornerSize.n0.createOutline_Pq9zytI(rectMask.x.c(), rectMask.x.layoutDirection, rectMask)
                when (outline) {
                    is o0_2 -> {
                        val brush = cornerSize.Z
                        // The filled case passes the outline path and brush straight to a3.a_2,
                        // without building a bitmap.
                        if (fillArea) {
                            rectMask.a(a3.a_2(28, outline, brush))
                        } else {
                            var bitmapConfig = 0
                            var colorFilter: i3.p_2? = null
                            // Only a brush of type i3.d1_2 switches the bitmap config to 1 and
                            // builds a colour filter from that brush's a field. Every other brush
                            // keeps config 0 and no filter.
                            if (brush is i3.d1_2) {
                                colorFilter = i3.p_2(y_2.b(1.0f, brush.a), 5)
                                bitmapConfig = 1
                            }
                            val pathBounds = (outline.b() as i3.j_2).d()
                            val top = pathBounds.b
                            val left = pathBounds.a
                            // The cache object is created on first use and then kept on the owner.
                            // Later calls reuse its path, bitmap, canvas and draw scope.
                            if (cornerSize.X == null) {
                                cornerSize.X = n1.o_2()
                            }
                            val borderPath = cornerSize.X!!.g()
                            val androidPath = borderPath as i3.j_2
                            androidPath.g()
                            u0_2.c(borderPath, pathBounds)
                            androidPath.f(androidPath, outline.b(), 0)
                            val bitmapRef = Ref.ObjectRef<Any?>()
                            // The bitmap size packs the bounds' width and height, each rounded up
                            // to whole pixels. Bounds 10.2 wide and 5 tall give 11 and 5.
                            val bitmapSize = (ceil(pathBounds.c - left).toInt().toLong() shl 32) or
                                (ceil(pathBounds.d - top).toInt().toLong() and 0xffffffffL)
                            val cache = cornerSize.X!!
                            var imageBitmap = n1.o_2.c(cache)
                            var canvas = n1.o_2.a(cache)
                            val currentConfig = if (imageBitmap != null) k0_2((imageBitmap as i3.g_2).a()) else null
                            // A cached bitmap whose config has a equal to 0 is always compatible.
                            // Any other config must equal bitmapConfig, and having no bitmap at
                            // all gives false.
                            val configCompatible = if (currentConfig == null || currentConfig.a != 0) {
                                val config = if (imageBitmap != null) k0_2((imageBitmap as i3.g_2).a()) else null
                                config != null && bitmapConfig == config.a
                            } else {
                                true
                            }
                            // The cached bitmap is reused only if it is large enough and has a compatible config
                            var reuseBitmap = false
                            if (imageBitmap != null && canvas != null) {
                                val bitmap = (imageBitmap as i3.g_2).a
                                // Reuse also needs the full size's width and height to fit within
                                // the cached bitmap's dimensions.
                                reuseBitmap = !(Float.fromBits((rectMask.x.c() shr 32).toInt()) > bitmap.width) &&
                                    !(Float.fromBits((rectMask.x.c() and 0xffffffffL).toInt()) > bitmap.height) &&
                                    configCompatible
                            }
                            if (!reuseBitmap) {
                                // Replaces both the bitmap and its canvas and stores them in the
                                // cache, so later calls of a size that fits can reuse them.
                                val newBitmap = g0_2.f((bitmapSize shr 32).toInt(), (bitmapSize and 0xffffffffL).toInt(), bitmapConfig)
                                imageBitmap = newBitmap
                                n1.o_2.f(cache, newBitmap)
                                val newCanvas = g0_2.a(newBitmap)
                                canvas = newCanvas
                                n1.o_2.d(cache, newCanvas)
                            }
                            var drawScope = n1.o_2.b(cache)
                            // The draw scope is created once per cache and reused on every later
                            // call.
                            if (drawScope == null) {
                                drawScope = k3.b_2()
                                n1.o_2.e(cache, drawScope)
                            }
                            val drawContext = drawScope.y
                            val drawParams = drawScope.x
                            val drawSize = t1_2.B(bitmapSize)
                            val scope: k3.e_2 = drawScope
                            val layoutDirection = rectMask.x.layoutDirection
                            // The scope's four parameters are saved, pointed at this bitmap's
                            // canvas and size, and restored after drawing. This leaves the shared
                            // scope as it was before.
                            val previousDensity = drawParams.a
                            val previousLayoutDirection = drawParams.b
                            val previousCanvas = drawParams.c
                            val previousSize = drawParams.d
                            drawParams.a = rectMask
                            drawParams.b = layoutDirection
                            drawParams.c = canvas
                            drawParams.d = drawSize
                            val bitmapCanvas = canvas as i3.b_2
                            bitmapCanvas.h()
                            // Draws y_2.b across the whole bitmap area before any translation or
                            // border drawing.
                            k3.e_2.x(scope, y_2.b, 0L, drawSize, 0.0f, 58)
                            // Translating by the negated left and top of the bounds moves the path
                            // into bitmap coordinates, so bounds starting at (20, 10) land at (0,
                            // 0). The finally block undoes this even if drawing throws.
                            val translateX = -left
                            val translateY = -top
                            (drawContext.y as unnamed.d_2).I(translateX, translateY)
                            try {
                                // Strokes the outline path with width doubleStroke through
                                // k3.e_2.Z.
                                k3.e_2.Z(scope, outline.b(), brush, 0.0f, k3.i_2(doubleStroke, 0.0f, 0, 0, null, 30), 52)
                                // The factors (w+1)/w and (h+1)/h enlarge the drawing by one pixel
                                // in each direction about the scope's centre. A scope 100 wide
                                // gives 101/100 = 1.01.
                                val scaleX = (Float.fromBits((scope.c() shr 32).toInt()) + 1f) /
                                    Float.fromBits((scope.c() shr 32).toInt())
                                val scaleY = (Float.fromBits((scope.c() and 0xffffffffL).toInt()) + 1f) /
                                    Float.fromBits((scope.c() and 0xffffffffL).toInt())
                                val center = scope.m0()
                                val previousDrawSize = drawContext.m()
                                // j().h() and j().p() bracket the scaled drawing of borderPath.
                                // The finally block also restores the saved size, so the scale
                                // does not outlive this draw.
                                drawContext.j().h()
                                try {
                                    (drawContext.y as unnamed.d_2).G(scaleX, scaleY, center)
                                    k3.e_2.Z(scope, borderPath, brush, 0.0f, null, 28)
                                } finally {
                                    drawContext.j().p()
                                    drawContext.x(previousDrawSize)
                                }
                            } finally {
                                (drawContext.y as unnamed.d_2).I(-translateX, -translateY)
                            }
                            // Pairs with the h() call made on the same canvas before drawing.
                            bitmapCanvas.p()
                            drawParams.a = previousDensity
                            drawParams.b = previousLayoutDirection
                            drawParams.c = previousCanvas
                            drawParams.d = previousSize
                            (imageBitmap as i3.g_2).a.prepareToDraw()
                            bitmapRef.element = imageBitmap
                            // m4.o_2 gets the bitmap inside a Ref, along with the bounds, the
                            // packed size and the optional filter.
                            rectMask.a(m4.o_2(pathBounds, bitmapRef, bitmapSize, colorFilter, 1))
                        }
                    }
                    is q0_2 -> {
                        val brush = cornerSize.Z
                        val roundRect = outline.a
                        // When e6_2.E accepts the round rect, n1.q_2 draws it directly using the
                        // top-left radius, both stroke values and the packed offset and size.
                        // Otherwise a path is built.
                        if (e6_2.E(roundRect)) {
                            val cornerRadius = roundRect.e
                            val stroke = k3.i_2(strokeWidth, 0.0f, 0, 0, null, 30)
                            rectMask.a(n1.q_2(fillArea, brush, cornerRadius, halfStroke, strokeWidth, topLeft, borderSize, stroke))
                        } else {
                            if (cornerSize.X == null) {
                                cornerSize.X = n1.o_2()
                            }
                            val borderPath = cornerSize.X!!.g() as i3.j_2
                            borderPath.g()
                            u0_2.b(borderPath, roundRect)
                            // For a stroked border, an inner round rect is built. It is inset by
                            // strokeWidth from the left and top, ends strokeWidth before
                            // roundRect.b() and roundRect.a(), and each radius is passed through
                            // n1.m.j. The inner rect is then combined into borderPath with op 0.
                            if (!fillArea) {
                                val innerPath = i3.m.a()
                                val innerRight = roundRect.b() - strokeWidth
                                val innerBottom = roundRect.a() - strokeWidth
                                val topLeftRadius = n1.m.j(strokeWidth, roundRect.e)
                                val topRightRadius = n1.m.j(strokeWidth, roundRect.f)
                                val bottomLeftRadius = n1.m.j(strokeWidth, roundRect.h)
                                val bottomRightRadius = n1.m.j(strokeWidth, roundRect.g)
                                u0_2.b(innerPath, h3.d_2(strokeWidth, strokeWidth, innerRight, innerBottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius))
                                borderPath.f(borderPath, innerPath, 0)
                            }
                            rectMask.a(a3.a_2(27, borderPath, brush))
                        }
                    }
                    is p0_2 -> {
                        val brush = cornerSize.Z
                        // A filled rectangle starts at 0 with the full size. A stroked one starts
                        // at half the stroke with borderSize, so a 100x40 rect with stroke 3 runs
                        // from 1.5 to 98.5 and the stroke reaches exactly 0 and 100.
                        val rectTopLeft = if (fillArea) 0L else topLeft
                        val rectSize = if (fillArea) rectMask.x.c() else borderSize
                        val style: k3.f_2 = if (fillArea) k3.h_2.a else k3.i_2(strokeWidth, 0.0f, 0, 0, null, 30)
                        rectMask.a(n1.p_2(brush, rectTopLeft, rectSize, style))
                    }
                }
            } else {
                rectMask.a(c0_2(11))
            }
        }
        3 -> {
            val app = owner as App
            val koinApplication = receiver as n40.b_2
            val handler = App.mainHandler
            val koin = koinApplication.a
            val allowOverride = koinApplication.b
            val logger = koin.c
            val level = t40.a_2.INFO
            // The log message and the timing both run only when logger.i accepts INFO. Otherwise
            // the modules load untimed.
            if (logger.i(level)) {
                logger.j(level, "[init] declare Android Context")
            }
            // The app instance is declared, with a true flag, before the module list is loaded.
            koin.b(w_2.c(t0_2.x(o1_2(app, 4))), true)
            val scope = app.applicationScope
            // The first entry is built from applicationScope, and the feature modules follow in a
            // fixed order that allowOverride is applied to.
            val modules = arrayOf(
                t0_2.x(me.d_2(scope, 14)),
                authModule,
                billingModule,
                baseModule,
                mainModule,
                galleryModule,
                editorModule,
                onboardingModule,
                settingsModule,
                profileModule,
                cameraModule,
                generationModule,
                paywallModule,
                shareModule,
                stylesModule,
                notificationsModule,
                analyticsModule,
                storageModule,
                uploadModule,
                previewModule,
                databaseModule,
                historyModule
            )
            val moduleList = q10.s_2.N(modules)
            if (logger.i(level)) {
                val startTime = System.nanoTime()
                koin.b(moduleList, allowOverride)
                // Elapsed nanoseconds divided by 1E06 give milliseconds, so 12,500,000 ns logs
                // 12.5 ms. The logged count is the size of koin.b.X, read after loading.
                val duration = (System.nanoTime() - startTime) / 1E06
                il.c0_2.c(level, "Started ${(koin.b.X as ConcurrentHashMap<*, *>).size} definitions in $duration ms")
            } else {
                koin.b(moduleList, allowOverride)
            }
            Unit
        }
        4 -> {
            val baseFragment = owner as BaseFragment
            (baseFragment.viewModel as NavigationViewModel).onBackPressed()
            Unit
        }
        5 -> {
            val dynamicQrCodeManager = owner as q4.j_2
            val qrCodeUpdatedEvent = receiver as d0_2
            // Passes a copy of the event with its first field set to null and fields b to e kept.
            // The branch returns the value of that call's result.
            dynamicQrCodeManager.a(d0_2(null, qrCodeUpdatedEvent.b, qrCodeUpdatedEvent.c, qrCodeUpdatedEvent.d, qrCodeUpdatedEvent.e))
                .value
        }
        6 -> {
            val composeToString = owner as z1_2
            val inspectorInfo = receiver as x2
            // Records the name "padding" and stores owner under "paddingValues" through the
            // properties returned by inspectorInfo.b().
            inspectorInfo.d("padding")
            inspectorInfo.b().b(composeToString, "paddingValues")
            Unit
        }
        // Returns owner unchanged and ignores the receiver.
        7 -> owner
        else -> y0_2(owner as x1.q0_2, 13)
    }
}
