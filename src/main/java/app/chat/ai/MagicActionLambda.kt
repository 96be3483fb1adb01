/*
 * Packs many small suspend callbacks into one class, where the kind fixed at construction decides
 * how the single argument is cast and what comes back. Most kinds return a Boolean predicate, one
 * returns a wrapping transform, and the rest return Unit after a logging, preference or UI-state
 * side effect.
 */
package app.chat.ai

import android.net.Uri
import android.util.Log
import app.data.datastore.AppPreferences
import app.domain.entities.MagicItem
import app.domain.entities.Tag
import app.domain.entities.WatermarkConfiguration
import app.valbeza.screen.magic.dashboard.DashboardScreenUiState
import app.magic.MagicItemEntry
import app.preferences.PreferenceKeys
import app.result.ActionDone
import app.result.ActionResult
import app.state.OptionState
import app.state.ResultState
import app.state.ScreenDefaults
import app.state.TaskCompleted
import app.state.TaskState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Flow predicates, transforms and preference edits; [kind] selects which one runs.
 * None of them suspends.
 */
class MagicActionLambda(val kind: Int) : suspend (Any?) -> Any? {
  /** As the compiled callers build it: the lambda's arity and completion, then the kind. */
  constructor(arity: Int, completion: Any?, kind: Int) : this(kind)

  /**
   * The unchecked cast covers the generic Pair in kind 19, and any argument of the wrong runtime
   * type throws ClassCastException.
   */
  @Suppress("UNCHECKED_CAST")
  override suspend fun invoke(value: Any?): Any? =
    when (kind) {
      0 -> (value as WatermarkConfiguration?) != WatermarkConfiguration.DEFAULT
      1 -> (value as List<*>).isNotEmpty()
      // Wraps the item with an empty string as the entry's first argument.
      2 -> MagicItemEntry("", value as MagicItem)
      3 -> (value as ResultState).result != null
      4 -> (value as Uri?) != null
      5 -> (value as List<*>?) != null
      6 -> (value as IndexedValue<*>?) != null
      7 -> {
        // The message string is built only when verbose logging is enabled for the Paging tag.
        if (Log.isLoggable("Paging", Log.VERBOSE)) {
          val message = "Sent $value"
          Log.v("Paging", message, null)
        }
        Unit
      }
      8 -> {
        (value as c7.b_2).e(PreferenceKeys.enabledKey, true)
        Unit
      }
      9 -> {
        (value as c7.b_2).e(PreferenceKeys.enabledKey, false)
        Unit
      }
      10 -> {
        val preferences = value as c7.b_2
        preferences.d(sm.b_2.A("auth_token"))
        preferences.d(sm.b_2.r("auth_token_expired"))
        Unit
      }
      11 -> {
        val preferences = value as c7.b_2
        preferences.d(sm.b_2.B("shared_magics"))
        preferences.d(sm.b_2.r("shared_magics_expired"))
        Unit
      }
      12 -> (value as List<*>).isNotEmpty()
      13 -> (value as ActionResult) is ActionDone
      14 -> (value as MagicItem?) != null
      15 -> (value as OptionState).primaryEnabled
      16 -> (value as OptionState).secondaryEnabled
      17 -> (value as List<*>).isNotEmpty()
      18 -> (value as List<*>).isNotEmpty()
      19 -> {
        val (uiState, tag) = value as Pair<DashboardScreenUiState, Tag?>
        (uiState.selectedSubtag as MutableStateFlow<Tag?>).value = tag
        Unit
      }
      20 -> (value as List<*>).isNotEmpty()
      21 -> (value as AppPreferences).authToken != null
      // This is true only when the counts match, for example a 3-entry map against 3 default
      // entries, and keys are not compared.
      22 -> (value as Map<*, *>).size == ScreenDefaults.allEntries.size
      else -> (value as TaskState) is TaskCompleted
    }
}
