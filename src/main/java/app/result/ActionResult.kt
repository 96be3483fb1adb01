package app.result

/** How an action ended, as MagicActionLambda kind 13 tests it: done, or not. */
sealed interface ActionResult

object ActionDone : ActionResult

class ActionFailed(val error: Throwable?) : ActionResult
