/*
 * Runs ImageProcessor.processSource as a suspending block. It takes the fetched source, process
 * params and image options out of shared ObjectRef holders and passes them on with the request,
 * bitmap and listener. create copies the captured values into a fresh instance, and invoke starts
 * it at label 0. If processSource suspends, its marker is returned, and the later resume at label
 * 1 returns the resumed value as the result.
 */
package app.imaging

import ai.ImageOptions
import ai.ImageRequest
import kotlin.jvm.internal.Ref
import ph.ProcessListener
import ph.ProcessParams
import u10.Continuation
import app.image.fetch.FetchedSource
import v10.CoroutineSingletons
import w10.SuspendLambda

internal class ProcessImageLambda(
  private val processor: ImageProcessor,
  private val modelRef: Ref.ObjectRef<*>,
  private val paramsRef: Ref.ObjectRef<*>,
  private val request: ImageRequest,
  private val bitmap: Any?,
  private val filtersRef: Ref.ObjectRef<*>,
  private val source: ProcessListener,
  completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

  private var label = 0

  /**
   * The scope argument is not stored; this block never reads it.
   */
  override fun create(params: Any?, completion: Continuation<*>): Continuation<*> =
    ProcessImageLambda(
      processor,
      modelRef,
      paramsRef,
      request,
      bitmap,
      filtersRef,
      source,
      completion as Continuation<Any?>
    )

  override fun invoke(limit: Any?, completion: Any?): Any? =
    (create(limit, completion as Continuation<*>) as ProcessImageLambda).invokeSuspend(Unit)

  override fun invokeSuspend(result: Any?): Any? =
    when (label) {
      0 -> {
        // These casts throw if a holder is empty or holds another type.
        val codeMeasurer = modelRef.element as FetchedSource
        val options = paramsRef.element as ProcessParams
        val filters = filtersRef.element as ImageOptions
        // Set before the call so that a resume after suspension takes branch 1.
        label = 1
        ImageProcessor.processSource(
            processor,
            codeMeasurer,
            options,
            request,
            bitmap,
            filters,
            source,
            this
          )
          .let {
            if (it === CoroutineSingletons.COROUTINE_SUSPENDED) it else it
          }
      }

      1 -> result

      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
}
