/*
 * Provides per-item content for two lists and a grid, plus an image-result callback, all in one
 * class whose constructor stores kind and two untyped values. invoke casts receiver, argument,
 * composer and flags to the types the chosen branch expects. The first three branches take an Int
 * index into their data; the last takes an ImageResult it does not read. The index branches fold
 * the index's change state into the flags, every branch asks shouldExecute whether to run or skip,
 * and run bodies are wrapped in matching trace calls. The preset branch emits a layout node by
 * hand, so its node start and end calls must stay paired.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat

import actions.BoundAction
import android.net.Uri
import androidx.compose.foundation.b_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import app.domain.entities.GenerationTemplate
import app.domain.entities.TemplatesPresetItem
import callbacks.BoundCallback
import chat.MessageTemplate
import clipping.clip
import com.google.android.gms.internal.mlkit_vision_face_bundled.b0_2
import drawing.withBackground
import functions.ComposeFunction4
import graphics.DefaultShape
import images.RemoteImage
import app.ui.imageloading.AsyncImageScope
import imagescope.ImageResult
import layout.FillModifier
import layout.aspectRatio
import layout.boxMeasurePolicy
import layout.size
import lazygrid.GridItemScope
import lazylist.ListItemScope
import measure.CropScale
import modifiers.materialize
import node.NodeFactory
import node.ReconcileNode
import node.SetKeyHash
import node.SetLocals
import node.SetMeasurePolicy
import node.SetModifier
import app.paging.CommunityController
import app.analytics.events.AIProfile
import shapes.RoundShape
import shapes.roundedCorners
import theme.CardBackground
import ui.ModifierCompanion
import ui.PreviewAlignment
import video.AnimatedPreview

/**
 * Item content lambda used by several lists; [kind] selects the body:
 * 0 message templates, 1 AI profiles, 2 template presets, anything else the auto-remix image.
 */
class ListItemLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : ComposeFunction4 {
    /**
     * The receiver only fixes the scope type; each branch casts it but never uses it.
     */
    override fun invoke(receiver: Any?, argument: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        when (kind) {
            0 -> {
                // templatesList must be an ArrayList of GenerationTemplate; an index out of range
                // throws from the get.
                val templatesList = first as ArrayList<*>
                val onTemplateClick = second as Function1<*, *>
                receiver as ListItemScope
                val index = argument as Int
                val composer = composerArg as Composer
                var flags = flagsArg as Int
                if ((flags and 0x30) == 0) {
                    // Bits 4-5 carry the index's change state: 32 when the composer reports it
                    // changed, 16 when not, unless the caller already set them.
                    flags = flags or (if (composer.changed(index)) 32 else 16)
                }
                // 0x91 keeps bits 0, 4 and 7; the result equals 144 only for an unchanged index
                // (16) with bit 7 set and bit 0 clear. For example, flags 144 skips, while 160
                // (index changed) masks to 128 and runs.
                if (composer.shouldExecute((flags and 0x91) != 144, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1007870450, flags, -1,
                            "app.valbeza.screen.chat.components.MessageTemplatesList.<anonymous>.<anonymous>.<anonymous> (AssistantMassages.kt:342)"
                        )
                    }
                    MessageTemplate(templatesList[index] as GenerationTemplate, onTemplateClick, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                val profiles = first as List<*>
                val onProfileClick = second as Function1<*, *>
                receiver as ListItemScope
                val index = argument as Int
                val composer = composerArg as Composer
                var flags = flagsArg as Int
                if ((flags and 0x30) == 0) {
                    flags = flags or (if (composer.changed(index)) 32 else 16)
                }
                // Same index and skip handling as the template branch.
                if (composer.shouldExecute((flags and 0x91) != 144, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            684375822, flags, -1,
                            "app.valbeza.screen.chat.components.dialog.MediaBottomSheetContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AiChatMediaBottomSheet.kt:171)"
                        )
                    }
                    val profile = profiles[index] as AIProfile
                    // Each avatar is clipped to RoundShape and sized 80 before the remembered
                    // callback is attached.
                    val modifier = size(clip(ModifierCompanion, RoundShape), 80)
                    // The BoundAction pairing onProfileClick with this profile is rebuilt only
                    // when the callback changes by equality or the profile by identity.
                    val invalid = composer.changed(onProfileClick) or composer.changedInstance(profile)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === Composer.Empty) {
                        remembered = BoundAction(onProfileClick, profile, 7)
                        composer.updateRememberedValue(remembered)
                    }
                    val clickableModifier = b_2.d(modifier, false, null, remembered as Function0<*>, 15)
                    // The profile image is loaded from imageUrl and scaled with CropScale.
                    RemoteImage(profile.imageUrl, clickableModifier, false, 0, CropScale, null, null, null, composer, 24576, 492)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            2 -> {
                val presets = first as CommunityController
                val onPresetClick = second as Function1<*, *>
                receiver as GridItemScope
                val index = argument as Int
                val composer = composerArg as Composer
                var flags = flagsArg as Int
                if ((flags and 0x30) == 0) {
                    flags = flags or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((flags and 0x91) != 144, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -364782677, flags, -1,
                            "app.valbeza.screen.chat.components.dialog.TemplatesPresetBottomSheetContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TemplatesPresetBottomSheet.kt:143)"
                        )
                    }
                    // itemAt may yield null for an index with no preset; the branch then closes
                    // its trace and returns without emitting anything.
                    val preset = presets.itemAt(index) as TemplatesPresetItem?
                    if (preset == null) {
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                        return Unit
                    }
                    // Each card gets a 0.75 aspect ratio, corners rounded by 16 and the
                    // CardBackground colour.
                    val modifier = withBackground(
                        clip(aspectRatio(ModifierCompanion, 0.75f, false), roundedCorners(16)),
                        CardBackground,
                        DefaultShape
                    )
                    // As in the profile branch, the BoundCallback is kept until onPresetClick
                    // changes by equality or preset by identity.
                    val invalid = composer.changed(onPresetClick) or composer.changedInstance(preset)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === Composer.Empty) {
                        remembered = BoundCallback(1, onPresetClick, preset)
                        composer.updateRememberedValue(remembered)
                    }
                    val clickableModifier = b_2.d(modifier, false, null, remembered as Function0<*>, 15)
                    // The node's inputs are gathered before startReusableNode: a box measure
                    // policy aligned with PreviewAlignment, the composite key hash, the current
                    // composition locals and the modifier materialized against this composer.
                    val measurePolicy = boxMeasurePolicy(false, PreviewAlignment)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val currentLocals = composer.currentCompositionLocalMap
                    val materializedModifier = materialize(composer, clickableModifier)
                    val factory = NodeFactory
                    // Emit the box layout node that holds the preset animation
                    if (composer.applier == null) {
                        // Emitting a node requires an applier; invalidApplier is called when none
                        // is present.
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    // On first insertion a node is created from NodeFactory; on recomposition the
                    // existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // set writes the measure policy, locals and modifier only when the node is new
                    // or the value differs from the last one written. init writes the key hash
                    // only on insertion, and reconcile runs on every pass.
                    val updater = Updater<Any>(composer)
                    updater.set(measurePolicy, SetMeasurePolicy)
                    updater.set(currentLocals, SetLocals)
                    updater.init(keyHash, SetKeyHash)
                    updater.reconcile(ReconcileNode)
                    updater.set(materializedModifier, SetModifier)
                    // A blank animation string leaves the box empty as an empty replace group;
                    // otherwise the string is parsed as a Uri and played by AnimatedPreview
                    // filling the box.
                    if (preset.animation.isNotBlank()) {
                        composer.startReplaceGroup(-306138878)
                        AnimatedPreview(Uri.parse(preset.animation), null, null, 0, 0.0f, FillModifier, composer, 221184, 14)
                    } else {
                        composer.startReplaceGroup(-312013347)
                    }
                    composer.endReplaceGroup()
                    // endNode closes the node opened by startReusableNode, after the inner replace
                    // group has been closed.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // first and second hold the modifier and a MutableState whose value must be a
                // String.
                val modifier = first as Modifier
                val imageUrl = second as MutableState<*>
                receiver as AsyncImageScope
                argument as ImageResult
                val composer = composerArg as Composer
                val flags = flagsArg as Int
                // With no index to check, the mask 0x81 keeps bits 0 and 7, and only the value 128
                // tells shouldExecute that nothing changed.
                if (composer.shouldExecute((flags and 0x81) != 128, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            6043286, flags, -1,
                            "app.valbeza.screen.daily_shots.ValbeTor.<anonymous>.<anonymous> (ValbeTorCarousel.kt:182)"
                        )
                    }
                    // Reading imageUrl.value here makes this content depend on that state; the
                    // String and the modifier are passed to b0_2.a as they are.
                    b0_2.a(imageUrl.value as String, modifier, composer, 1572912)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
