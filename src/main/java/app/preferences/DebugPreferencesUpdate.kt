/*
 * Bundles three operations in one function object, chosen by kind. With 0 it writes an experiment
 * flag into a debug preferences proto, with 1 it fills an AnimationScope for a category entry, and
 * with any other value it fills one for a float-valued entry. value and arg are cast without
 * checks, so a type that doesn't match kind throws ClassCastException.
 */
package app.preferences

import app.glam.proto.DebugPreferencesProto
import app.semantics.ActionKeys
import app.semantics.AnimationScope
import app.semantics.ChatColumns
import app.semantics.ChatMessageStatements
import app.semantics.ModeValue
import app.semantics.PreferenceEntryValue
import app.sheet.FloatHolder
import app.sheet.ValueLambda
import app.di.DismissCallback

// kind selects which of the bundled functions runs on the argument
class DebugPreferencesUpdate(
  private val value: Any,
  private val enabled: Boolean,
  private val kind: Int = 0
) : (Any) -> Any {

  override fun invoke(arg: Any): Any {
    when (kind) {
      0 -> {
        val featureID = value as String
        val proto = arg as DebugPreferencesProto
        // Puts featureID into the experiments map, where an existing key takes the new flag, and
        // returns a new proto.
        return proto.toBuilder().putExperiments(featureID, enabled).build()
      }
      1 -> {
        val category = value as String
        val prefs = arg as AnimationScope
        if (enabled) {
          prefs.set(ChatColumns.mode, ModeValue.of(0))
        }
        prefs.set(ActionKeys.dismissAction, PreferenceEntryValue(null, DismissCallback(25)))

        ChatMessageStatements.setDescription(prefs, category)
        return Unit
      }

      else -> {
        val holder = value as FloatHolder
        val prefs = arg as AnimationScope
        if (!enabled) {

          prefs.set(ChatColumns.disabled, Unit)
        }
        // With floatValue 0.5, b receives 50.0 and its result is divided by 100f before being
        // turned into text.
        val round = (g20.c_2.b(holder.state.floatValue * 100) / 100.0f).toString()
        prefs.set(ChatColumns.valueText, round)

        prefs.set(
          ActionKeys.valueAction,
          PreferenceEntryValue(null, ValueLambda(holder, 1))
        )
        return Unit
      }
    }
  }
}
