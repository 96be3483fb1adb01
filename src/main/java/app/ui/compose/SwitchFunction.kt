/*
 * Maps a single argument to a result, with the branch chosen by the integer kind fixed at
 * construction; each branch first casts the argument to the type it expects. Editor kinds read the
 * cursor from the packed selection and build a DeleteAroundCursorCommand reaching a line boundary
 * or a neighbouring scalar, or null when that boundary is missing. Serializer kinds try an
 * annotation-based lookup before falling back to ClassSerializer. Grid kinds and every unlisted
 * kind return the same ItemSpan, and several other kinds only cast and return Unit.
 */
package app.ui.compose

import androidx.compose.runtime.retain.RetainedValuesStoreRegistry
import composeutil.GlobalWriteObservers as GlobalSnapshot
import androidx.compose.ui.text.LinkAnnotation
import app.domain.entities.MagicItem
import chat.ChatState
import chat.ChatViewModel
import collections.Lists
import com.google.android.gms.internal.mlkit_vision_face_bundled.ec_2
import common.OrientedOffset
import common.ScalarPositions
import dashboard.MagicCellItem
import entries.Entry
import grid.GridItemScope
import grid.ItemSpan
import input.ChatHost
import input.DeleteAroundCursorCommand
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as KeyedSetting
import keyed.SettingKeys
import app.util2.Orientation
import lookup.SerializerLookup
import mapping.EntryMapper
import media.UploadMediaUrlContinuation
import reflect.TypeRef
import serialization.ClassSerializer
import serializers.SerializerWrappers
import statements.Statement
import statements.StatementsHelper
import app.textselection.EditorContext
import types.TypeChecks

/**
 * One instance always runs the same branch, and invoke throws ClassCastException when the argument
 * does not match that branch's type.
 */
class SwitchFunction(val kind: Int) : Function1<Any?, Any?> {
    override operator fun invoke(arg: Any?): Any? {
        return when (kind) {
            // Kinds 27, 26, 28 and any unlisted kind cast to GridItemScope, ignore it and return
            // an equal span.
            27 -> {
                arg as GridItemScope
                ItemSpan(ec_2.a(3))
            }
            17 -> {
                // Needs at least two elements: index 0 is the Float offset and index 1 the
                // Boolean, where true gives Vertical and false Horizontal.
                val list = arg as List<*>
                val orientation = if (list[1] as Boolean) Orientation.Vertical else Orientation.Horizontal
                OrientedOffset(orientation, list[0] as Float)
            }
            9 -> {
                // Kinds 9, 10, 24, 25, 2, 0, 6, 1, 7 and 8 only check the argument's type and
                // yield Unit; the nullable casts also accept null.
                arg as UploadMediaUrlContinuation?
                Unit
            }
            10 -> {
                arg as ChatHost?
                Unit
            }
            24 -> {
                arg as ChatState
                Unit
            }
            25 -> {
                arg as ChatViewModel
                Unit
            }
            4 -> {
                GlobalSnapshot.a(arg)
            }
            3 -> {
                RetainedValuesStoreRegistry.a(arg)
            }
            23 -> {
                val magicItem = arg as MagicItem
                MagicCellItem(magicItem.category, magicItem)
            }
            15 -> {
                val editorContext = arg as EditorContext
                // Deletes forward to the line end: with the cursor at 7 and the end at 12, the
                // command removes 0 before and 5 after; an unknown end gives null.
                val lineEnd = editorContext.getLineEnd()
                // the low 32 bits of the packed selection hold the cursor position
                if (lineEnd != null) DeleteAroundCursorCommand(0, lineEnd.toInt() - (editorContext.selection and 0xffffffffL).toInt()) else null
            }
            16 -> {
                val editorContext = arg as EditorContext
                val lineBottom = editorContext.getLineBottomOrNull()
                if (lineBottom != null) DeleteAroundCursorCommand(0, lineBottom.toInt() - (editorContext.selection and 0xffffffffL).toInt()) else null
            }
            13 -> {
                val editorContext = arg as EditorContext
                val lineTop = editorContext.getLineTopOrNull()
                // Deletes backward to the line top: with the cursor at 7 and the top at 2, it
                // removes 5 before and 0 after.
                if (lineTop != null) DeleteAroundCursorCommand((editorContext.selection and 0xffffffffL).toInt() - lineTop.toInt(), 0) else null
            }
            11 -> {
                val editorContext2 = arg as EditorContext
                val text = editorContext2.textValue.text
                // Finds where the character ending at the cursor starts, so that one backspace
                // removes it whole.
                val cursor = (editorContext2.selection and 0xffffffffL).toInt()
                val prevScalarUtf16Pos: Int
                if (cursor > 0) {
                    // With a sequence lookup, the start may lie more than one code point back; a
                    // negative result falls back to stepping back a single code point.
                    val lookup = ScalarPositions.getSequenceLookup()
                    if (lookup == null) {
                        // Steps back one code point, so with a surrogate pair at 3–4 and the
                        // cursor at 5 this gives 3, and the deletion spans two units.
                        prevScalarUtf16Pos = if (cursor > 0) Character.offsetByCodePoints(text, cursor, -1) else -1
                    } else {
                        val sequenceStart = lookup.findStart(text, cursor - 1)
                        prevScalarUtf16Pos = if (sequenceStart < 0) {
                            if (cursor > 0) Character.offsetByCodePoints(text, cursor, -1) else -1
                        } else {
                            sequenceStart
                        }
                    }
                } else {
                    // At cursor 0 nothing precedes it, so this kind yields null.
                    prevScalarUtf16Pos = -1
                }
                if (prevScalarUtf16Pos == -1) null else DeleteAroundCursorCommand((editorContext2.selection and 0xffffffffL).toInt() - prevScalarUtf16Pos, 0)
            }
            22 -> {
                val entry = arg as Entry
                EntryMapper.map(entry.value)
            }
            20 -> {
                val typeRef = arg as TypeRef
                // An annotation-based serializer wins; otherwise a ClassSerializer is built when
                // TypeChecks allows it, else the result is null.
                val orCreateSerializerByAnnotatedClass = SerializerLookup.orCreateSerializerByAnnotatedClass(typeRef)
                if (orCreateSerializerByAnnotatedClass == null) {
                    if (TypeChecks.supportsClassSerializer(typeRef)) ClassSerializer(typeRef) else null
                } else {
                    orCreateSerializerByAnnotatedClass
                }
            }
            21 -> {
                val typeRef2 = arg as TypeRef
                var orCreateSerializerByAnnotatedClass2 = SerializerLookup.orCreateSerializerByAnnotatedClass(typeRef2)
                if (orCreateSerializerByAnnotatedClass2 == null) {
                    // Same lookup as kind 20; a serializer that is found is then passed through
                    // SerializerWrappers.nullable, and null is returned when none exists.
                    orCreateSerializerByAnnotatedClass2 = if (TypeChecks.supportsClassSerializer(typeRef2)) ClassSerializer(typeRef2) else null
                }
                if (orCreateSerializerByAnnotatedClass2 != null) SerializerWrappers.nullable(orCreateSerializerByAnnotatedClass2) else null
            }
            26 -> {
                arg as GridItemScope
                ItemSpan(ec_2.a(3))
            }
            28 -> {
                arg as GridItemScope
                ItemSpan(ec_2.a(3))
            }
            12 -> {
                val editorContext3 = arg as EditorContext
                // A result of -1 yields null; otherwise the command deletes forward from the
                // cursor to the next scalar position.
                val nextScalarUtf16Pos = ScalarPositions.nextScalarUtf16Pos((editorContext3.selection and 0xffffffffL).toInt(), editorContext3.textValue.text)
                if (nextScalarUtf16Pos == -1) null else DeleteAroundCursorCommand(0, nextScalarUtf16Pos - (editorContext3.selection and 0xffffffffL).toInt())
            }
            18 -> {
                val range = arg as m4.e_2
                val item = range.a
                // Only a LinkAnnotation whose b() has any of a, b, c or d set yields two entries:
                // the range itself plus a new e_2 over range.b and range.c carrying b().a, or a
                // newly constructed i0_2 when that is null.
                if (item is LinkAnnotation) {
                    val styles = item.b()
                    if (styles != null && (styles.a != null || styles.b != null || styles.c != null || styles.d != null)) {
                        val linkStyles = (range.a as LinkAnnotation).b()
                        val style = linkStyles?.a
                            ?: m4.i0_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535)
                        return Lists.of(arrayOf(range, m4.e_2(range.b, range.c, style)))
                    }
                }
                // Every other range comes back alone in a one-element list.
                Lists.of(arrayOf(range))
            }
            2 -> {
                arg as Statement
                Unit
            }
            19 -> {
                val setting = arg as KeyedSetting
                // Stores Unit under SettingKeys.flag on the receiver; kind 5 does the same with
                // SettingKeys.marker.
                setting.set(SettingKeys.flag, Unit)
                Unit
            }
            5 -> {
                val setting = arg as KeyedSetting
                setting.set(SettingKeys.marker, Unit)
                Unit
            }
            0 -> {
                arg as StatementsHelper
                Unit
            }
            6 -> {
                arg as Throwable
                Unit
            }
            1 -> {
                arg as String
                Unit
            }
            7 -> {
                arg as m4.n0_2?
                Unit
            }
            8 -> {
                arg as m4.n0_2?
                Unit
            }
            14 -> {
                val editorContext4 = arg as EditorContext
                val lineStart = editorContext4.getLineStartOrNull()
                // Deletes backward to the line start; a null start yields null instead of a
                // command.
                if (lineStart == null) null else DeleteAroundCursorCommand((editorContext4.selection and 0xffffffffL).toInt() - lineStart.toInt(), 0)
            }
            else -> {
                arg as GridItemScope
                ItemSpan(ec_2.a(3))
            }
        }
    }
}
