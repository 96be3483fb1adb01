package query

import app.preferences.SetLastNewFeedsCountUpdate
import kotlin.coroutines.Continuation

/** The preferences edit that stores the last new-feeds count, as SheetCoroutine builds it (count, completion). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun QuerySetLastNewFeedsCountUpdate(count: Int, completion: Continuation<*>?) = SetLastNewFeedsCountUpdate(count)
