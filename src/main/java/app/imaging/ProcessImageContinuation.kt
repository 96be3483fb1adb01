/*
 * Holds the saved state of ImageProcessor.process between suspensions. When resumed, invokeSuspend
 * stores the result, sets the top bit of stateFlags, and calls process again with null for the
 * other four arguments and this object as the continuation.
 */
package app.imaging

import ai.ImageRequest
import kotlin.jvm.internal.Ref
import w10.ContinuationImpl

internal class ProcessImageContinuation(
  private val processor: ImageProcessor,
  completion: ContinuationImpl?
) : ContinuationImpl(completion) {

  var owner: ImageProcessor? = null

  var settings: ImageRequest? = null

  var sourceRef: Ref.ObjectRef<*>? = null

  var resultRef: Ref.ObjectRef<*>? = null

  var configRef: Ref.ObjectRef<*>? = null

  var filtersRef: Ref.ObjectRef<*>? = null

  var dataSource: Any? = null

  var processedImage: Any? = null

  var result: Any? = null

  var stateFlags = 0

  override fun invokeSuspend(output: Any?): Any? {
    result = output
    // Or-ing Int.MIN_VALUE sets only the sign bit and keeps the lower bits as they were.
    stateFlags = stateFlags or Int.MIN_VALUE
    return ImageProcessor.process(processor, null, null, null, null, this)
  }
}
