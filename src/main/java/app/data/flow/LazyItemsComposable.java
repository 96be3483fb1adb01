/*
 * Draws one entry of a lazy badge list. For the given index it reads the Badge from the captured
 * list, shows the badge title in a styled text element over a background built from the badge's
 * colours, and adds a spacer after it. The change bits decide whether the body runs or the
 * composer skips the group.
 */
package app.data.flow;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import analytics.OnboardingUi;

import app.analytics.events.Badge;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;

import t1.n2_2;
import t1.r1_2;

public final class LazyItemsComposable implements Function4 {
    public final List $items;

    public LazyItemsComposable(List list) {
        this.$items = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope items = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer $composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        int $dirty;
        // Bits 0x6 record whether the item scope changed. When the caller leaves them unset, the
        // composer is asked, and 4 (changed) or 2 (same) is stored. Bits 0x30 do the same for the
        // index, using 32 or 16.
        if ((changed & 6) == 0) {
            $dirty = ($composer.changed(items) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= $composer.changed(intValue) ? 32 : 16;
        }
        // The body is skipped only when the masked bits equal 146, which means nothing is marked
        // as changed and no forced run was requested.
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802480018, $dirty, -1,
                        "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            // The index must lie within the list, or get throws IndexOutOfBoundsException.
            Badge badge = (Badge) this.$items.get(intValue);
            $composer.startReplaceGroup(2040190917);
            String title = badge.getTitle();
            c2.e_2 shape = c2.f_2.a(50);
            b3.t_2 modifierCompanion = b3.t_2.a;
            Modifier modifier = f3.g_2.b(modifierCompanion, shape);
            androidx.compose.ui.graphics.Brush.Companion brushCompanion = i3.t_2.Companion;
            Iterable colors = badge.getColors();
            // The colour integers are converted in list order, so the background keeps the badge's
            // colour order. The initial capacity falls back to 10 when the size of the iterable is
            // unknown.
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(colors, 10));
            for (Number number : (Iterable<Number>) colors) {
                long color = i3.g0_2.c(number.intValue());
                list.add(new i3.y_2(color));
            }
            Modifier background = r1_2.v(n1.m.c(modifier, i3.s_2.a(brushCompanion, list), null, 6), 8, 3);
            androidx.compose.ui.text.font.FontWeight fontWeight = q4.s_2.s0;
            OnboardingUi.glamText(title, background, i3.y_2.f, a.a_2.p(11), 0L, fontWeight, null, 0, 3, 0, null, 0L, $composer, 1576320, 0, 7600);
            r1_2.e(n2_2.q(modifierCompanion, 4), $composer, 6);
            $composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
