/*
 * Composes the share screen body as one column. From top to bottom it holds a header row built by
 * a0_2.i from the item's name and animation URL, a weighted preview box, the custom prompt text,
 * and the action panel from a0_2.a, separated by gaps of 8 and 16 units. The preview box calls
 * a0_2.f when content is ResultArguments; otherwise it calls a0_2.d with content's uri, and both
 * receive the watermark flags, configuration and callbacks. When extraFields holds more than one
 * entry, a0_2.c is placed at the bottom of the box. invoke only reads the constructor's fields and
 * emits UI, skipping when the incoming flags report no change.
 */
package app.viewer;

import android.net.Uri;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;

import app.domain.entities.Magic;
import app.domain.entities.MagicAdditionalData;
import app.domain.entities.MagicItem;
import app.domain.entities.WatermarkConfiguration;
import app.ui.text.StyledTextKt;

import com.google.android.gms.internal.mlkit_vision_face_bundled.a0_2;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import t1.n2_2;

public final class ShareSheetContent implements Function2 {
    public final MagicItem magicItem;
    public final Function0 onCopyLink;
    public final Function0 onShareClick;
    public final Magic magic;
    public final MagicMenuState shareState;
    public final ScanResult actions;
    public final BarcodeSpec callbacks;
    public final MessageTextParams shareOptions;
    public final boolean isEnabled;
    public final Function0 onDismiss;
    public final Function0 onReport;
    public final Function1 onSelectTarget;
    public final Function1 onSelectFormat;
    public final Function1 onPreview;
    public final Function0 onSave;
    public final Function0 onRetry;
    public final Function0 onRefresh;
    public final Function1 onError;
    public final CategoryArguments content;
    public final boolean showWatermark;
    public final boolean isPublic;
    public final WatermarkConfiguration watermarkConfig;
    public final Function0 onWatermarkToggle;
    public final Function1 onWatermarkChange;
    public final Function1 onWatermarkStyle;
    public final Function0 onWatermarkReset;
    /**
     * Shown in the preview box only when it holds more than one entry.
     */
    public final Map extraFields;
    public final Function1 onExtraChange;

    public ShareSheetContent(MagicItem magicItem, Function0 onCopyLink, Function0 onShareClick, Magic magic, MagicMenuState shareState, ScanResult actions, BarcodeSpec callbacks, MessageTextParams shareOptions, boolean isEnabled, Function0 onDismiss, Function0 onReport, Function1 onSelectTarget, Function1 onSelectFormat, Function1 onPreview, Function0 onSave, Function0 onRetry, Function0 onRefresh, Function1 onError, CategoryArguments content, boolean showWatermark, boolean isPublic, WatermarkConfiguration watermarkConfig, Function0 onWatermarkToggle, Function1 onWatermarkChange, Function1 onWatermarkStyle, Function0 onWatermarkReset, Map extraFields, Function1 onExtraChange) {
        this.magicItem = magicItem;
        this.onCopyLink = onCopyLink;
        this.onShareClick = onShareClick;
        this.magic = magic;
        this.shareState = shareState;
        this.actions = actions;
        this.callbacks = callbacks;
        this.shareOptions = shareOptions;
        this.isEnabled = isEnabled;
        this.onDismiss = onDismiss;
        this.onReport = onReport;
        this.onSelectTarget = onSelectTarget;
        this.onSelectFormat = onSelectFormat;
        this.onPreview = onPreview;
        this.onSave = onSave;
        this.onRetry = onRetry;
        this.onRefresh = onRefresh;
        this.onError = onError;
        this.content = content;
        this.showWatermark = showWatermark;
        this.isPublic = isPublic;
        this.watermarkConfig = watermarkConfig;
        this.onWatermarkToggle = onWatermarkToggle;
        this.onWatermarkChange = onWatermarkChange;
        this.onWatermarkStyle = onWatermarkStyle;
        this.onWatermarkReset = onWatermarkReset;
        this.extraFields = extraFields;
        this.onExtraChange = onExtraChange;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The body runs unless the low two flag bits equal 2, in which case the previously emitted
        // column is left as it is.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-438243007, changed, -1,
                        "app.photoapp.screen.viewer.ShareScreen.<anonymous> (ViewerFragment.kt:350)");
            }
            b3.t_2 modifierCompanion = b3.t_2.a;
            // Root column node
            Modifier columnModifier = t1.r1_2.z(t1.r1_2.o(modifierCompanion));
            t1.a0_2 columnPolicy = t1.y_2.a(t1.i_2.c, b3.d_2.u0, composer, 0);
            // The composite key hash, current composition locals and materialised modifier are
            // read before the node starts, so they describe this position in the tree.
            int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedColumn = sm.b_2.t(composer, columnModifier);
            b4.k_2 nodeFactory = b4.l.b;
            // Emitting a node requires an applier; invalidApplier is called when none is attached.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Nodes are emitted in this order: startReusableNode, then createNode on first
            // insertion or useNode to reuse the existing node, then Updater writes the measure
            // policy, locals, key hash, reconcile step and modifier. Each startReusableNode must
            // be closed by an endNode; this column closes at the last endNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = Updater.constructor_impl(composer);
            b4.j_2 setMeasurePolicy = b4.l.g;
            Updater.set_impl_2(columnUpdater, columnPolicy, setMeasurePolicy);
            b4.j_2 setLocalMap = b4.l.f;
            Updater.set_impl_2(columnUpdater, localMap, setLocalMap);
            b4.j_2 setKeyHash = b4.l.j;
            // init_impl writes the key hash only for a newly created node, while set_impl writes
            // whenever the value differs.
            Updater.init_impl_2(columnUpdater, Integer.valueOf(keyHash), setKeyHash);
            b4.i_2 reconcile = b4.l.k;
            Updater.reconcile_impl(columnUpdater, reconcile);
            b4.j_2 setModifier = b4.l.d;
            Updater.set_impl_2(columnUpdater, materializedColumn, setModifier);
            float smallSpacing = 8;
            // A gap of smallSpacing (8) comes before the header; the same call appears again after
            // it and, with largeSpacing (16), further down.
            t1.r1_2.e(n2_2.e(modifierCompanion, smallSpacing), composer, 6);
            MagicItem item = this.magicItem;
            String customPrompt = null;
            String name;
            // A null item yields an empty name and an empty animation URL rather than null, so
            // a0_2.i always receives non-null strings.
            if (item != null) {
                name = item.getName();
            } else {
                name = null;
            }
            String empty = "";
            if (name == null) {
                name = "";
            }
            String animationLargeWebp;
            if (item != null) {
                animationLargeWebp = item.getAnimationLargeWebp();
            } else {
                animationLargeWebp = null;
            }
            String animationUrl = animationLargeWebp == null ? "" : animationLargeWebp;
            a0_2.i(name, animationUrl, onCopyLink, onShareClick, null, composer, 0);
            t1.r1_2.e(n2_2.e(modifierCompanion, smallSpacing), composer, 6);
            if (!(1.0F > 0.0)) {
                u1.a_2.a("invalid weight; must be greater than zero");
            }
            // Weighted box holding the preview
            t1.m1_2 weight = new t1.m1_2(1.0F, true);
            z3.x0_2 boxPolicy = t1.p_2.d(false, b3.d_2.Z);
            int boxKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedBox = sm.b_2.t(composer, weight);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // k8.u_2.e and k8.u_2.v perform the same policy, locals, key hash and reconcile
            // updates as the column did, reusing the same node factory and setters.
            Composer boxUpdater = k8.u_2.e(composer, boxPolicy, setMeasurePolicy, boxLocalMap, setLocalMap);
            k8.u_2.v(boxKeyHash, boxUpdater, setKeyHash, boxUpdater, reconcile);
            Updater.set_impl_2(boxUpdater, materializedBox, setModifier);
            CategoryArguments currentContent = content;
            // This check picks the replace group. Distinct group keys make a switch between
            // branches replace the preview content instead of reusing the other branch's slots.
            boolean isResult = currentContent instanceof ResultArguments;
            boolean watermarkShown = showWatermark;
            boolean publicFlag = isPublic;
            WatermarkConfiguration configuration = watermarkConfig;
            Function0 toggle = onWatermarkToggle;
            Function1 change = onWatermarkChange;
            if (isResult) {
                composer.startReplaceGroup(1752920528);
                a0_2.f((ResultArguments) currentContent, watermarkShown, publicFlag, configuration,
                        toggle, change, onWatermarkStyle, onWatermarkReset, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1753505529);
                // A null content gives a null uri here.
                Uri uri = currentContent != null ? currentContent.uri : null;
                // Three remembered slots are read in a fixed order, and each callback is created
                // only when its slot is empty. The same three objects therefore survive
                // recompositions, and the reads must stay in this order to match the stored slots.
                Object firstRemembered = composer.rememberedValue();
                Composer.Companion companion = Composer.Companion;
                if (firstRemembered == companion.getEmpty()) {
                    firstRemembered = new o2.h0_2(24);
                    composer.updateRememberedValue(firstRemembered);
                }
                Function1 firstCallback = (Function1) firstRemembered;
                Object secondRemembered = composer.rememberedValue();
                if (secondRemembered == companion.getEmpty()) {
                    secondRemembered = new o2.h0_2(25);
                    composer.updateRememberedValue(secondRemembered);
                }
                Function1 secondCallback = (Function1) secondRemembered;
                Object thirdRemembered = composer.rememberedValue();
                if (thirdRemembered == companion.getEmpty()) {
                    thirdRemembered = new l1.m1_2(12);
                    composer.updateRememberedValue(thirdRemembered);
                }
                a0_2.d(uri, null, true, false, watermarkShown, publicFlag,
                        configuration, toggle, change, false, firstCallback, false, secondCallback,
                        (Function0) thirdRemembered, null, composer, 805309872, 3510, 16384);
                composer.endReplaceGroup();
            }
            Map fields = extraFields;
            // a0_2.c appears only with two or more fields; for example, two entries show it, while
            // one or none do not. The else branch opens an empty group, so the single
            // endReplaceGroup below balances either path.
            if (fields.size() > 1) {
                composer.startReplaceGroup(1754391199);
                // The modifier is padded by 16 units and aligned to the bottom of the box through
                // t1.u_2.a.
                Modifier paddedModifier = t1.r1_2.w(modifierCompanion, 16, 0.0F, 2);
                b3.l bottomAlignment = b3.d_2.n0;
                a0_2.c(fields, currentContent, t1.u_2.a.b(paddedModifier, bottomAlignment), onExtraChange,
                        composer, 0);
            } else {
                composer.startReplaceGroup(1737363581);
            }
            composer.endReplaceGroup();
            // Closes the preview box node; the column stays open for the remaining rows.
            composer.endNode();
            float largeSpacing = 16;
            t1.r1_2.e(n2_2.e(modifierCompanion, largeSpacing), composer, 6);
            Modifier promptModifier = t1.r1_2.w(modifierCompanion, smallSpacing, 0.0F, 2);
            // The prompt falls back to an empty string when there is no additional data or no
            // custom prompt.
            MagicAdditionalData additionalData = magic.getAdditionalData();
            if (additionalData != null) {
                customPrompt = additionalData.getCustomPrompt();
            }
            String prompt = customPrompt != null ? customPrompt : empty;
            StyledTextKt.StyledText(prompt, promptModifier, i3.y_2.f, a.a_2.p(16), 0L, q4.s_2.X, null, 2, 5, 2, null, 0L,
                    composer, 102239664, 6, 6320);
            t1.r1_2.e(n2_2.e(modifierCompanion, largeSpacing), composer, 6);
            Modifier bottomPadding = t1.r1_2.y(modifierCompanion, 0.0F, 0.0F, 0.0F, largeSpacing, 7);
            // The action panel receives the possibly null item plus every menu, option and
            // callback field, with largeSpacing (16) as bottom padding.
            a0_2.a(item, shareState, actions, callbacks, shareOptions, isEnabled, onDismiss, onReport,
                    onSelectTarget, onSelectFormat, onPreview, onSave, onRetry, onRefresh, onError, bottomPadding,
                    composer, 0, 196608);
            // Closes the column node opened at the start, keeping the node starts and ends paired.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
