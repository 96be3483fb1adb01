/*
 * Applies a list of bitmap filter steps in order to a result's image as a resumable suspending
 * block, then wraps the final bitmap in a BitmapDrawable inside a new FilterResult. create copies
 * the captured values into a fresh instance bound to the given scope, and invoke runs that
 * instance from the start. Before each step the loop position, step list, options and scope go
 * into fields and label becomes 1, so a step that suspends can later resume the loop at the next
 * step with the bitmap it produced. Cancellation is checked after every completed step.
 */
package app.imaging

import ai.ImageOptions
import ai.ImageRequest
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import app.core.DrawableBitmapUtils
import app.imageload.BitmapConfigs
import app.magic.BitmapFilterStep
import ph.ProcessListener
import s20.CoroutineScope
import s20.ensureActive
import u10.Continuation
import v10.CoroutineSingletons
import w10.SuspendLambda

internal class ApplyFiltersLambda(
  private val processor: ImageProcessor,
  private val result: FilterResult,
  private val settings: ImageOptions,
  private val filters: List<BitmapFilterStep>,
  private val listener: ProcessListener,
  private val request: ImageRequest,
  completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

  /**
   * Position of the step now running; a resume continues at index + 1.
   */
  private var index = 0
  /**
   * Step count taken once at the start, so the loop bound stays the same across suspensions.
   */
  private var count = 0
  /**
   * 0 means not started and 1 means waiting on a filter step; any other value on entry throws.
   */
  private var label = 0
  /**
   * Scope passed to create, cast back to CoroutineScope each time invokeSuspend is entered.
   */
  private var scope: Any? = null
  private lateinit var pendingFilters: List<BitmapFilterStep>
  private lateinit var pendingSettings: ImageOptions

  override fun create(params: Any?, completion: Continuation<*>): Continuation<*> {
    val lambda =
      ApplyFiltersLambda(
        processor,
        result,
        settings,
        filters,
        listener,
        request,
        completion as Continuation<Any?>
      )
    // Must be set before invokeSuspend runs, because both of its branches cast scope.
    lambda.scope = params
    return lambda
  }

  override fun invoke(limit: Any?, completion: Any?): Any? =
    (create(limit, completion as Continuation<*>) as ApplyFiltersLambda).invokeSuspend(Unit)

  /**
   * Example with three steps: if step 1 suspends, index is 1 and the marker is returned; the
   * resume brings step 1's bitmap as value, position becomes 2, and only step 2 is still to run.
   */
  override fun invokeSuspend(value: Any?): Any? {
    val tailCall = CoroutineSingletons.COROUTINE_SUSPENDED
    val counter = label
    val total: Int
    val currentSettings: ImageOptions
    val currentFilters: List<BitmapFilterStep>
    val currentScope: CoroutineScope
    var bitmap: Bitmap
    var position: Int
    if (counter != 0) {
      if (counter != 1) {
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      }
      // Resumed after a filter step suspended: restore the loop state.
      total = count
      val resumedIndex = index
      currentSettings = pendingSettings
      currentFilters = pendingFilters
      currentScope = scope as CoroutineScope
      // The resumed value is the bitmap made by the step that suspended.
      bitmap = value as Bitmap
      currentScope.coroutineContext.ensureActive()
      position = resumedIndex + 1
    } else {
      currentScope = scope as CoroutineScope
      currentSettings = settings
      bitmap = result.bitmap()
      currentFilters = filters
      total = currentFilters.size
      position = 0
    }
    while (position < total) {
      val step = currentFilters[position]
      val size = currentSettings.size
      // Saved before each call so a suspension inside transform leaves enough state to continue
      // the loop.
      scope = currentScope
      pendingFilters = currentFilters
      pendingSettings = currentSettings
      index = position
      count = total
      label = 1
      val transformed = step.transform(bitmap, this)
      // The runtime later calls invokeSuspend again with the step's bitmap as value.
      if (transformed === tailCall) {
        return tailCall
      }
      bitmap = transformed as Bitmap
      currentScope.coroutineContext.ensureActive()
      position++
    }
    // The wrapped bitmap uses the request context's resources; isSampled, source and key are taken
    // unchanged from the input result.
    val resources = request.context.resources
    val drawable = BitmapDrawable(resources, bitmap)
    return FilterResult(drawable, result.isSampled, result.source, result.key)
  }

  // Reuses the drawable's own bitmap when its config is supported, otherwise renders the drawable.
  private fun FilterResult.bitmap(): Bitmap {
    val image = drawable
    if (image is BitmapDrawable) {
      val bitmap = image.bitmap
      // A bitmap with no config is checked as if it were ARGB_8888.
      val config = bitmap.config ?: Bitmap.Config.ARGB_8888
      if (config in BitmapConfigs.supported) {
        return bitmap
      }
    }
    // Other drawables, and bitmaps in unsupported configs, are drawn into a new bitmap using the
    // config, size, scale and inexact-size flag from the options.
    return DrawableBitmapUtils.convertToBitmap(
      image,
      settings.config,
      settings.size,
      settings.scale,
      settings.allowInexactSize
    )
  }
}
