package app.chat.components

import android.graphics.Canvas
import android.os.Build

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * Turns Z reordering on or off for a Canvas. Q and later use the public API; older releases use
 * the barrier methods found by reflection.
 */
object CanvasZOrderHelper {

  /**
   * The lookup runs once per process. After a failed lookup the methods stay null and later calls
   * do nothing.
   */
  @JvmField
  var reflectionInitialized = false

  @JvmField
  var reorderBarrierMethod: Method? = null

  @JvmField
  var inorderBarrierMethod: Method? = null

  @JvmStatic
  fun setZOrderEnabled(canvas: Canvas, enabled: Boolean) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      if (enabled) {
        canvas.enableZ()
      } else {
        canvas.disableZ()
      }
    } else {
      // If we have not yet set up our reflected methods, try to do so now
      if (!reflectionInitialized) {
        try {
          if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            // On P, look the methods up through a reflected Class.getDeclaredMethod
            val getDeclaredMethod = Class::class.java.getDeclaredMethod(
              "getDeclaredMethod",
              String::class.java,
              arrayOf<Class<*>>()::class.java
            )
            reorderBarrierMethod = getDeclaredMethod.invoke(
              Canvas::class.java, "insertReorderBarrier", arrayOf<Class<*>>()
            ) as Method?
            inorderBarrierMethod = getDeclaredMethod.invoke(
              Canvas::class.java, "insertInorderBarrier", arrayOf<Class<*>>()
            ) as Method?
          } else {
            reorderBarrierMethod = Canvas::class.java.getDeclaredMethod("insertReorderBarrier")
            inorderBarrierMethod = Canvas::class.java.getDeclaredMethod("insertInorderBarrier")
          }
          // The barrier methods are not public, so they must be made accessible before invoke.
          reorderBarrierMethod?.isAccessible = true
          inorderBarrierMethod?.isAccessible = true
        } catch (e: IllegalAccessException) {
          // Lookup failed; the barrier methods stay unavailable
        } catch (e: InvocationTargetException) {
          // Lookup failed; the barrier methods stay unavailable
        } catch (e: NoSuchMethodException) {
          // Lookup failed; the barrier methods stay unavailable
        }
        // Set even when the lookup threw, so a failed lookup is never retried.
        reflectionInitialized = true
      }
      // If we were able to initialize the reflected methods, use them
      try {
        // Enabling inserts a reorder barrier and disabling inserts an inorder barrier. A null
        // method skips the call.
        if (enabled) {
          reorderBarrierMethod?.invoke(canvas)
        }
        if (!enabled) {
          inorderBarrierMethod?.invoke(canvas)
        }
      } catch (e: IllegalAccessException) {
        // Ignore a barrier that could not be inserted
      } catch (e: InvocationTargetException) {
        // Ignore a barrier that could not be inserted
      }
    }
  }
}
