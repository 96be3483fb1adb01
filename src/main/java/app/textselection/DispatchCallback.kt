/*
 * Converts values and reacts to callbacks for many single-method interfaces, with the
 * constructor's kind choosing what each multi-way method does. dispatchEvent forwards a payload to
 * one of five EventObserver callbacks. map unwraps entries, builds lists and turns a Caption into
 * a Bundle and back again. measureSelection widens a selection to paragraph or word boundaries, or
 * moves only the dragged handle from the previous selection. The remaining overrides ignore kind,
 * and kind is the only state an instance holds.
 */
package app.textselection

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.util.JsonReader
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.ShouldPauseCallback
import app.chat.components.SelectionBoundaries
import app.compose.lambda.ItemId
import app.compose.lambda.SelectionContext
import app.valbeza.App
import app.layout.TextBreaks
import app.util.MultiStateHolder
import captions.Caption
import captions.EmphasisSpan
import captions.RubyTextSpan
import captions.SpanBundler
import captions.SpeakerSpan
import captions.VerticalTextSpan
import checks.Checks
import codec.ValueReader
import collect.FrozenList
import com.selnodex.errors.SelnodexError
import com.selnodex.utils.ErrorCallback
import common.ChannelFactory
import events.EventSink
import foundation.ResettableState
import foundation.SelectionSnapshot
import foundation.UploadMediaUrlContinuation
import input.OffsetMapper
import input.TextTransformation
import input.TransformedInput
import java.io.ByteArrayOutputStream
import java.util.Objects
import listeners.EventDispatcher
import listeners.EventObserver
import listeners.EventPayload
import media.SourceInfo
import mediaitems.MediaEntry
import network.NetworkLogger
import org.webrtc.EglThread
import result.IntentResult
import result.ResultCallback2
import textinfo.SelectableEntry
import timeline.TimedEntry
import ui.ScopeHandle
import viewcompat.InsetsListener
import viewcompat.LambdaFactory

/**
 * kind is fixed at construction and read on every call; a kind with no matching branch falls to
 * the else branch of each when.
 */
class DispatchCallback(val kind: Int) :
    NavController,
    EglThread.ReleaseMonitor,
    ErrorCallback,
    NetworkLogger,
    EventSink,
    TextTransformation,
    EventDispatcher,
    ResultCallback2,
    UploadMediaUrlContinuation,
    InsetsListener,
    ShouldPauseCallback,
    ValueReader {

    /**
     * The scope is not used. Kind 17 reaches the else branches: onTimeout in dispatchEvent, the
     * unset-aware TimedEntry time in map, and handle-by-handle adjustment in measureSelection.
     */
    constructor(scope: ScopeHandle) : this(17)

    /**
     * Kinds 9 to 12 pick open, message, close and ready; every other kind, such as 0 or 17, calls
     * onTimeout.
     */
    override fun dispatchEvent(listener: EventObserver, payload: EventPayload) {
        when (kind) {
            9 -> listener.onOpen(payload)
            10 -> listener.onMessage(payload)
            11 -> listener.onClose(payload)
            12 -> listener.onReady()
            else -> listener.onTimeout()
        }
    }

    /**
     * Each branch casts o to the type its kind expects, so a value of another type throws
     * ClassCastException. Kinds 24 and 25 are inverses: 25 writes a Caption into a Bundle and 24
     * rebuilds a Caption from it.
     */
    override fun map(o: Any?): Any? {
        return when (kind) {
            // Each item of the source content is passed through a kind-7 instance, which returns
            // MediaEntry.value, and the results are copied into a FrozenList.
            6 -> FrozenList.copyOf(ChannelFactory.transform((o as SourceInfo).content().items, DispatchCallback(7)))
            7 -> (o as MediaEntry).value
            15 -> (o as TimedEntry).timeUs
            16 -> (o as TimedEntry).payload
            24 -> {
                val parcelable = o as Bundle
                var charSequence: CharSequence? = parcelable.getCharSequence(Caption.KEY_TEXT)
                if (charSequence != null) {
                    val parcelableArrayList =
                        parcelable.getParcelableArrayList<Bundle>(Caption.KEY_CUSTOM_SPANS)
                    if (parcelableArrayList != null) {
                        val spannableString = SpannableString.valueOf(charSequence)
                        charSequence = spannableString
                        for (bundle in parcelableArrayList) {
                            val start = bundle.getInt(SpanBundler.KEY_START)
                            val end = bundle.getInt(SpanBundler.KEY_END)
                            val flags = bundle.getInt(SpanBundler.KEY_FLAGS)
                            // A missing type reads as -1. Types outside 1 to 4 match no branch and
                            // add no span, so unknown span kinds are dropped silently.
                            val spanType = bundle.getInt(SpanBundler.KEY_TYPE, -1)
                            val spanData = bundle.getBundle(SpanBundler.KEY_PARAMS)
                            when (spanType) {
                                1 -> {
                                    // Forces a non-null params bundle; ruby, emphasis and speaker
                                    // spans throw NullPointerException when it is absent, while
                                    // vertical spans need none.
                                    spanData!!.javaClass
                                    spannableString.setSpan(
                                        RubyTextSpan(
                                            Objects.requireNonNull(
                                                spanData.getString(
                                                    RubyTextSpan.KEY_TEXT,
                                                ),
                                            ),
                                            spanData.getInt(RubyTextSpan.KEY_POSITION),
                                        ),
                                        start,
                                        end,
                                        flags,
                                    )
                                }

                                2 -> {
                                    spanData!!.javaClass
                                    spannableString.setSpan(
                                        EmphasisSpan(
                                            spanData.getInt(EmphasisSpan.KEY_MARK_SHAPE),
                                            spanData.getInt(EmphasisSpan.KEY_MARK_FILL),
                                            spanData.getInt(EmphasisSpan.KEY_POSITION),
                                        ),
                                        start,
                                        end,
                                        flags,
                                    )
                                }

                                // Vertical spans carry no params, so kind 25 writes null for them.
                                3 -> spannableString.setSpan(VerticalTextSpan(), start, end, flags)
                                4 -> {
                                    spanData!!.javaClass
                                    spannableString.setSpan(
                                        SpeakerSpan(
                                            Objects.requireNonNull(spanData.getString(SpeakerSpan.KEY_NAME)),
                                        ),
                                        start,
                                        end,
                                        flags,
                                    )
                                }
                            }
                        }
                    }
                }
                // Alignments are stored as serializables, and an absent key yields null, which the
                // Caption receives unchanged.
                val alignment =
                    parcelable.getSerializable(Caption.KEY_TEXT_ALIGNMENT) as Layout.Alignment?
                val alignmentOrNull = if (alignment != null) alignment else null
                val alignment2 = parcelable.getSerializable(Caption.KEY_MULTI_ROW_ALIGNMENT) as Layout.Alignment?
                val multiRowAlignment = if (alignment2 != null) alignment2 else null
                // A Bitmap stored as a parcelable wins. Otherwise the byte array that kind 25
                // writes is decoded, and with neither key present the caption has no bitmap.
                val parcelable2 = parcelable.getParcelable<Bitmap>(Caption.KEY_BITMAP_PARCELABLE)
                val bitmapOrNull = if (parcelable2 == null) {
                    val byteArray = parcelable.getByteArray(Caption.KEY_BITMAP_BYTES)
                    when (byteArray) {
                        null -> null
                        else -> BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
                    }
                } else {
                    parcelable2
                }
                val line: Float
                val lineType: Int
                // Line and line type are taken only as a pair. If either key is missing, both fall
                // back to -3.4028235E38f and Int.MIN_VALUE; the same pairing holds for text size
                // and its type.
                if (parcelable.containsKey(Caption.KEY_LINE) &&
                    parcelable.containsKey(Caption.KEY_LINE_TYPE)
                ) {
                    line = parcelable.getFloat(Caption.KEY_LINE)
                    lineType = parcelable.getInt(Caption.KEY_LINE_TYPE)
                } else {
                    line = -3.4028235E38f
                    lineType = Int.MIN_VALUE
                }
                // Each single optional value falls back to its own default when its key is absent:
                // Int.MIN_VALUE for anchors and vertical type, -3.4028235E38f for sizes and
                // position.
                val lineAnchor =
                    if (parcelable.containsKey(Caption.KEY_LINE_ANCHOR)) {
                        parcelable.getInt(Caption.KEY_LINE_ANCHOR)
                    } else {
                        Int.MIN_VALUE
                    }
                val position = if (parcelable.containsKey(Caption.KEY_POSITION)) {
                    parcelable.getFloat(Caption.KEY_POSITION)
                } else {
                    -3.4028235E38f
                }
                val positionAnchor =
                    if (parcelable.containsKey(Caption.KEY_POSITION_ANCHOR)) {
                        parcelable.getInt(Caption.KEY_POSITION_ANCHOR)
                    } else {
                        Int.MIN_VALUE
                    }
                val textSize: Float
                val textSizeType: Int
                if (parcelable.containsKey(Caption.KEY_TEXT_SIZE) &&
                    parcelable.containsKey(Caption.KEY_TEXT_SIZE_TYPE)
                ) {
                    textSize = parcelable.getFloat(Caption.KEY_TEXT_SIZE)
                    textSizeType = parcelable.getInt(Caption.KEY_TEXT_SIZE_TYPE)
                } else {
                    textSize = -3.4028235E38f
                    textSizeType = Int.MIN_VALUE
                }
                val size =
                    if (parcelable.containsKey(Caption.KEY_SIZE)) {
                        parcelable.getFloat(Caption.KEY_SIZE)
                    } else {
                        -3.4028235E38f
                    }
                val bitmapHeight = if (parcelable.containsKey(Caption.KEY_BITMAP_HEIGHT)) {
                    parcelable.getFloat(Caption.KEY_BITMAP_HEIGHT)
                } else {
                    -3.4028235E38f
                }
                val windowColor: Int
                val hasWindowColor: Boolean
                // The window color falls back to -16777216 when the key is absent, and the flag
                // below records whether a real color was read.
                if (parcelable.containsKey(Caption.KEY_WINDOW_COLOR)) {
                    windowColor = parcelable.getInt(Caption.KEY_WINDOW_COLOR)
                    hasWindowColor = true
                } else {
                    windowColor = -16777216
                    hasWindowColor = false
                }
                // windowColorSet is true only when the stored flag is true and a color key is
                // present. For example, a flag of true with no color key gives false and the
                // default color.
                val windowColorSet =
                    if (!parcelable.getBoolean(Caption.KEY_WINDOW_COLOR_SET, false)) false else hasWindowColor
                val verticalType =
                    if (parcelable.containsKey(Caption.KEY_VERTICAL_TYPE)) {
                        parcelable.getInt(Caption.KEY_VERTICAL_TYPE)
                    } else {
                        Int.MIN_VALUE
                    }
                // A missing shear reads as 0.0f instead of the large negative default the other
                // floats use.
                val shearDegrees = if (parcelable.containsKey(Caption.KEY_SHEAR_DEGREES)) {
                    parcelable.getFloat(Caption.KEY_SHEAR_DEGREES)
                } else {
                    0.0f
                }
                // Arguments are positional: textSizeType comes before textSize, and windowColorSet
                // before windowColor, so reordering them would mix up values of the same type.
                Caption(
                    charSequence,
                    alignmentOrNull,
                    multiRowAlignment,
                    bitmapOrNull,
                    line,
                    lineType,
                    lineAnchor,
                    position,
                    positionAnchor,
                    textSizeType,
                    textSize,
                    size,
                    bitmapHeight,
                    windowColorSet,
                    windowColor,
                    verticalType,
                    shearDegrees,
                )
            }

            // Encodes a Caption into a Bundle with the keys that kind 24 reads back.
            25 -> {
                val message = o as Caption
                val bitmap = message.bitmap
                val bundle = Bundle()
                val text = message.text
                if (text != null) {
                    bundle.putCharSequence(Caption.KEY_TEXT, text)
                    // Only Spanned text can carry spans. Plain text is stored without a span list,
                    // and kind 24 then returns it unchanged.
                    if (text is Spanned) {
                        val spannable = text as Spanned
                        val startKey = SpanBundler.KEY_START
                        // Each span class is tagged with the type code that kind 24 switches on: 1
                        // ruby, 2 emphasis, 3 vertical, 4 speaker. Spans of other classes are not
                        // saved.
                        val parcelableArrayList = ArrayList<Bundle>()
                        val rubySpans = spannable.getSpans(0, spannable.length, RubyTextSpan::class.java)
                        var index = 0
                        while (index < rubySpans.size) {
                            val rubySpan = rubySpans[index]
                            val extras = Bundle()
                            extras.putString(RubyTextSpan.KEY_TEXT, rubySpan.text)
                            extras.putInt(RubyTextSpan.KEY_POSITION, rubySpan.position)
                            parcelableArrayList.add(
                                SpanBundler.bundleSpan(
                                    spannable,
                                    rubySpan,
                                    1,
                                    extras,
                                ),
                            )
                            index++
                        }
                        val emphasisSpans = spannable.getSpans(0, spannable.length, EmphasisSpan::class.java)
                        index = 0
                        while (index < emphasisSpans.size) {
                            val emphasisSpan = emphasisSpans[index]
                            val emphasisBundle = Bundle()
                            emphasisBundle.putInt(EmphasisSpan.KEY_MARK_SHAPE, emphasisSpan.markShape)
                            emphasisBundle.putInt(EmphasisSpan.KEY_MARK_FILL, emphasisSpan.markFill)
                            emphasisBundle.putInt(EmphasisSpan.KEY_POSITION, emphasisSpan.position)
                            parcelableArrayList.add(
                                SpanBundler.bundleSpan(spannable, emphasisSpan, 2, emphasisBundle),
                            )
                            index++
                        }
                        // Vertical spans have no fields, so no params bundle is attached.
                        val verticalSpans = spannable.getSpans(0, spannable.length, VerticalTextSpan::class.java)
                        index = 0
                        while (index < verticalSpans.size) {
                            parcelableArrayList.add(
                                SpanBundler.bundleSpan(
                                    spannable,
                                    verticalSpans[index],
                                    3,
                                    null,
                                ),
                            )
                            index++
                        }
                        val speakerSpans = spannable.getSpans(0, spannable.length, SpeakerSpan::class.java)
                        index = 0
                        while (index < speakerSpans.size) {
                            val speakerSpan = speakerSpans[index]
                            val speakerBundle = Bundle()
                            speakerBundle.putString(SpeakerSpan.KEY_NAME, speakerSpan.name)
                            parcelableArrayList.add(
                                SpanBundler.bundleSpan(spannable, speakerSpan, 4, speakerBundle),
                            )
                            index++
                        }
                        // The list key is written only when at least one span was found, so kind
                        // 24 sees no key and skips rebuilding spans.
                        if (!parcelableArrayList.isEmpty()) {
                            bundle.putParcelableArrayList(
                                Caption.KEY_CUSTOM_SPANS,
                                parcelableArrayList,
                            )
                        }
                    }
                }
                // Every scalar field is written unconditionally, including defaults. A Bundle made
                // here therefore always holds both keys of each pair that kind 24 checks.
                bundle.putSerializable(Caption.KEY_TEXT_ALIGNMENT, message.textAlignment)
                bundle.putSerializable(Caption.KEY_MULTI_ROW_ALIGNMENT, message.multiRowAlignment)
                bundle.putFloat(Caption.KEY_LINE, message.line)
                bundle.putInt(Caption.KEY_LINE_TYPE, message.lineType)
                bundle.putInt(Caption.KEY_LINE_ANCHOR, message.lineAnchor)
                bundle.putFloat(Caption.KEY_POSITION, message.position)
                bundle.putInt(Caption.KEY_POSITION_ANCHOR, message.positionAnchor)
                bundle.putInt(Caption.KEY_TEXT_SIZE_TYPE, message.textSizeType)
                bundle.putFloat(Caption.KEY_TEXT_SIZE, message.textSize)
                bundle.putFloat(Caption.KEY_SIZE, message.size)
                bundle.putFloat(Caption.KEY_BITMAP_HEIGHT, message.bitmapHeight)
                bundle.putBoolean(Caption.KEY_WINDOW_COLOR_SET, message.windowColorSet)
                bundle.putInt(Caption.KEY_WINDOW_COLOR, message.windowColor)
                bundle.putInt(Caption.KEY_VERTICAL_TYPE, message.verticalType)
                bundle.putFloat(Caption.KEY_SHEAR_DEGREES, message.shearDegrees)
                // The bitmap is saved only as PNG bytes, never as a parcelable. PNG is lossless,
                // so the quality argument of 0 is ignored. The boolean result of compress is
                // handed to Checks.checkState.
                if (bitmap != null) {
                    val stream = ByteArrayOutputStream()
                    Checks.checkState(
                        bitmap.compress(
                            Bitmap.CompressFormat.PNG,
                            0,
                            stream,
                        ),
                    )
                    bundle.putByteArray(Caption.KEY_BITMAP_BYTES, stream.toByteArray())
                }
                bundle
            }

            else -> {
                // For example, a timeUs of 5000 returns 5000, while the unset marker returns 0L.
                val layerInfo = (o as TimedEntry).timeUs
                // -9223372036854775807 marks an unset time
                if (layerInfo == -9223372036854775807L) 0L else layerInfo
            }
        }
    }

    /**
     * Reads one JSON object and keeps only libraryName, arch and buildId. skipValue discards every
     * other member, nested objects included, and endObject leaves the reader just past the closing
     * brace. A key that never appears is never set on the holder.
     */
    override fun readFromJson(reader: JsonReader): Any {
        val state = MultiStateHolder(false)
        reader.beginObject()
        while (reader.hasNext()) {
            val nextName = reader.nextName()
            when (nextName) {
                "libraryName" -> state.setLibraryName(reader.nextString())
                "arch" -> state.setArch(reader.nextString())
                "buildId" -> state.setBuildId(reader.nextString())
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return state.buildLibraryInfo()
    }

    /**
     * The identity OffsetMapper makes transformed and original offsets equal, so the text is
     * passed through without offset changes.
     */
    override fun createAdapter(stack: ItemId): TransformedInput {
        return TransformedInput(stack, OffsetMapper.IDENTITY)
    }

    override fun onReset(state: ResettableState) {
    }

    /**
     * Every message is logged at info level under the fixed tag OkHttp.
     */
    override fun logInfo(message: String) {
        Log.i("OkHttp", message)
    }

    /**
     * Copies only the top and bottom insets into the view's margins and leaves the left and right
     * margins as they were.
     */
    override fun applyWindowInsets(v: View, windowInsets: LambdaFactory): LambdaFactory {
        // 519 is the inset type mask applied as margins
        val insets = windowInsets.impl.getInsets(519)
        // The layout params must be MarginLayoutParams; any other params class throws
        // ClassCastException.
        val params = v.layoutParams as ViewGroup.MarginLayoutParams
        params.bottomMargin = insets.bottom
        params.topMargin = insets.top
        // Assigning the params back makes the view apply the new margins.
        v.layoutParams = params
        // The insets are returned as received, so later listeners and children still see them.
        return windowInsets
    }

    /**
     * Kind 0 always snaps to paragraph boundaries. Other kinds snap to word boundaries on the
     * first measurement, then move only the handle being dragged, measured from the previous
     * selection.
     */
    override fun measureSelection(layout: SelectionSnapshot): LaneAssignmentCache {
        return when (kind) {
            0 ->
                SelectionBoundaries.adjustToBoundaries(layout, MeasureCache.paragraphBoundary)
            else -> {
                val previousSelection = layout.previousSelection as LaneAssignmentCache?
                if (previousSelection == null) {
                    SelectionBoundaries.adjustToBoundaries(layout, MeasureCache.wordBoundary)
                } else {
                    // Starts from the previous selection, so a handle that did not move returns
                    // that same object untouched.
                    var selection: LaneAssignmentCache = previousSelection
                    var previousAnchor = previousSelection.end
                    var startAnchor = previousSelection.start
                    val info = layout.selectableInfo as SelectableEntry
                    val newAnchor: SelectionAdapter
                    val endAnchor: SelectionAdapter
                    // previousAnchor ends up as the old position of the moving handle, whichever
                    // handle it is. The comparison below therefore asks only whether the dragged
                    // anchor changed; the fixed anchor keeps its old value.
                    if (layout.isStartHandle) {
                        newAnchor = SelectionBoundaries.updateBoundary(layout, info, startAnchor)
                        endAnchor = previousAnchor
                        previousAnchor = startAnchor
                        startAnchor = newAnchor
                    } else {
                        endAnchor = SelectionBoundaries.updateBoundary(layout, info, previousAnchor)
                        newAnchor = endAnchor
                    }
                    if (newAnchor != previousAnchor) {
                        // The selection is reversed when the handles have crossed, or when they
                        // are collapsed with the start offset after the end offset.
                        val isReversed = layout.crossStatus() == HandleCrossing.CROSSED ||
                            layout.crossStatus() == HandleCrossing.COLLAPSED &&
                            startAnchor.offset > endAnchor.offset
                        selection = LaneAssignmentCache(startAnchor, endAnchor, isReversed)
                        val currentInfo = layout.selectableInfo as SelectableEntry
                        val start = selection.start
                        val end = selection.end
                        // In one selectable, collapse means equal offsets. Across two selectables
                        // it means the earlier handle sits at the end of the current text and the
                        // later one at offset 0. For example, with crossed false, an end at 0 and
                        // a start equal to the text length count as collapsed.
                        val collapsed = if (start.selectableId == end.selectableId) {
                            start.offset == end.offset
                        } else {
                            val crossed = selection.handlesCrossed
                            (if (crossed) start else end).offset == 0 &&
                                (currentInfo.layoutResult as SelectionContext).layoutInput.text.text.length ==
                                (if (crossed) end else start).offset
                        }
                        // Widening needs a previous selection and non-empty text; otherwise the
                        // collapsed selection is returned as it is.
                        if (collapsed) {
                            // A collapsed selection is widened to one character
                            val text = (currentInfo.layoutResult as SelectionContext).layoutInput.text.text
                            val previous = layout.previousSelection as LaneAssignmentCache?
                            val isStartHandle = layout.isStartHandle
                            if (previous != null && text.length != 0) {
                                val inputText = (currentInfo.layoutResult as SelectionContext).layoutInput.text.text
                                val rawOffset = currentInfo.rawOffset
                                val length = inputText.length
                                // At offset 0 the moving handle goes to the break after 0. If that
                                // break is 1, a start handle moves to 1 and is marked crossed,
                                // because it now lies after the end.
                                if (rawOffset == 0) {
                                    val following = TextBreaks.followingBreak(0, inputText)
                                    selection = if (isStartHandle) {
                                        selection.copy(
                                            start = SelectionBoundaries.anchorForOffset(selection.start, currentInfo, following),
                                            handlesCrossed = true,
                                        )
                                    } else {
                                        selection.copy(
                                            end = SelectionBoundaries.anchorForOffset(selection.end, currentInfo, following),
                                            handlesCrossed = false,
                                        )
                                    }
                                } else if (rawOffset == length) {
                                    val preceding = TextBreaks.precedingBreak(length, inputText)
                                    selection = if (isStartHandle) {
                                        selection.copy(
                                            start = SelectionBoundaries.anchorForOffset(selection.start, currentInfo, preceding),
                                            handlesCrossed = false,
                                        )
                                    } else {
                                        selection.copy(
                                            end = SelectionBoundaries.anchorForOffset(selection.end, currentInfo, preceding),
                                            handlesCrossed = true,
                                        )
                                    }
                                } else {
                                    // In mid-text, the previous crossed state picks the direction.
                                    // A start handle that is not crossed, or an end handle that is
                                    // crossed, moves to the preceding break; otherwise it moves to
                                    // the following break. The crossed flag stays as it was.
                                    val crossedBefore = previous.handlesCrossed
                                    val newOffset = if (isStartHandle xor crossedBefore) {
                                        TextBreaks.precedingBreak(rawOffset, inputText)
                                    } else {
                                        TextBreaks.followingBreak(rawOffset, inputText)
                                    }
                                    selection = if (isStartHandle) {
                                        selection.copy(
                                            start = SelectionBoundaries.anchorForOffset(selection.start, currentInfo, newOffset),
                                            handlesCrossed = crossedBefore,
                                        )
                                    } else {
                                        selection.copy(
                                            end = SelectionBoundaries.anchorForOffset(selection.end, currentInfo, newOffset),
                                            handlesCrossed = crossedBefore,
                                        )
                                    }
                                }
                            }
                        }
                    }
                    // Returns the previous selection when the moving anchor did not change;
                    // otherwise returns the rebuilt, and possibly widened, selection.
                    selection
                }
            }
        }
    }

    override fun onActivityResult(result: Any) {
        result as IntentResult
    }

    /**
     * Returns whatever EglThread.b reports for the released thread.
     */
    override fun onRelease(thread: EglThread): Boolean {
        return EglThread.b(thread)
    }

    override fun onResult(e: SelnodexError?) {
        val handler: Handler = App.mainHandler
    }

    /**
     * Never asks the caller to pause.
     */
    override fun shouldPause(): Boolean {
        return false
    }
}
