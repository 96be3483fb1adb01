/*
 * Replays one of three composable calls when invoked with a Composer: variant 0 calls
 * ButtonComposable.gradientButton, variant 1 calls CreateStyleKt.TwoPhotosStyleButton and variant
 * 2 calls w30.g_2.f. Each constructor fixes the variant and stores its arguments in shared fields
 * whose types and meaning depend on that variant, and the matching switch branch casts them back.
 * The variant and the field contents are set together, so the casts hold only while a constructor
 * and its branch are changed as a pair.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.core.CreateStyleKt;
import app.domain.entities.MagicItem;
import app.valbeza.paywall.ButtonComposable;
import app.items.MyItemCard;

import f20.n_2;

import i3.b1_2;
import i3.t_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import t1.z1_2;

import app.sheet.q0_2;

public final class ToolbarContentLambda implements Function2 {
    // Selects which composable invoke recomposes; set by the constructor used.
    public final int variant;
    public final Function0 $onClick;
    public final Modifier $modifier;
    public final Object $selectedContentColor;
    public final Object $container;
    public final p10.g_2 $icon;
    public final boolean $singleWidth;
    /**
     * Passed through unchanged in variants 0 and 2; in variant 1 it is the changed mask.
     */
    public final int $$dirty1;
    /**
     * Declared as Object because each variant stores a different type here: a t_2 in variant 0, a
     * MagicItem in variant 1 and an n1.t_2 in variant 2.
     */
    public final Object $key;
    /**
     * The changed mask for variants 0 and 2; in variant 1 it is a plain int passed as
     * TwoPhotosStyleButton's fourth argument.
     */
    public final int $layer;
    public final Object $items$1;

    /**
     * Variant 1: the four Function0 callbacks land in $onClick, $selectedContentColor, $container
     * and $icon and reach TwoPhotosStyleButton in that order.
     */
    public ToolbarContentLambda(Modifier modifier2, MagicItem magicItem3, MyItemCard myItemCard4, int n5, boolean z6, Function0 function07, Function0 function08, Function0 function09, Function0 function010, int n11) {
        this.variant = 1;
        this.$modifier = modifier2;
        this.$key = magicItem3;
        this.$items$1 = myItemCard4;
        this.$layer = n5;
        this.$singleWidth = z6;
        this.$onClick = function07;
        this.$selectedContentColor = function08;
        this.$container = function09;
        this.$icon = function010;
        this.$$dirty1 = n11;
    }

    /**
     * Variant 0: the parameter order matches gradientButton, with items before the colour and
     * container arguments.
     */
    public ToolbarContentLambda(Function0 function0, Modifier modifier2, boolean z3, t_2 brush4, z1_2 items5, q0_2 selectedContentColor6, b1_2 container7, Function2 function28, int n9, int n10) {
        this.variant = 0;
        this.$onClick = function0;
        this.$modifier = modifier2;
        this.$singleWidth = z3;
        this.$key = brush4;
        this.$items$1 = items5;
        this.$selectedContentColor = selectedContentColor6;
        this.$container = container7;
        this.$icon = function28;
        this.$layer = n9;
        this.$$dirty1 = n10;
    }

    /**
     * Variant 2 takes container and selectedContentColor before key and items, and invoke hands
     * them to w30.g_2.f in that same order.
     */
    public ToolbarContentLambda(Function0 function0, Modifier modifier2, boolean z3, b1_2 container4, q0_2 selectedContentColor5, n1.t_2 key6, z1_2 items7, n_2 icon8, int n9, int n10) {
        this.variant = 2;
        this.$onClick = function0;
        this.$modifier = modifier2;
        this.$singleWidth = z3;
        this.$container = container4;
        this.$selectedContentColor = selectedContentColor5;
        this.$key = key6;
        this.$items$1 = items7;
        this.$icon = icon8;
        this.$layer = n9;
        this.$$dirty1 = n10;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.variant) {
            case 0:
                {
                    t_2 key = (t_2) this.$key;
                    z1_2 items = (z1_2) this.$items$1;
                    q0_2 selectedContentColor = (q0_2) this.$selectedContentColor;
                    b1_2 container = (b1_2) this.$container;
                    Function2 icon = (Function2) this.$icon;
                    Composer composer = (Composer) object;
                    // Sets the lowest bit of $layer, this variant's mask, so the callee recomposes
                    // rather than skips; $$dirty1 follows as it is.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$layer | 1);
                    ButtonComposable.gradientButton(this.$onClick, this.$modifier, this.$singleWidth, key, items, selectedContentColor, container, icon, composer, updateChangedFlags, this.$$dirty1);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    MagicItem key = (MagicItem) this.$key;
                    MyItemCard items = (MyItemCard) this.$items$1;
                    Function0 selectedContentColor = (Function0) this.$selectedContentColor;
                    Function0 container = (Function0) this.$container;
                    Function0 icon = (Function0) this.$icon;
                    Composer composer = (Composer) object;
                    // Here $$dirty1 is the mask that gets the lowest bit, and no further int is
                    // passed.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$dirty1 | 1);
                    CreateStyleKt.TwoPhotosStyleButton(this.$modifier, key, items, this.$layer, this.$singleWidth, this.$onClick, selectedContentColor, container, icon, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    b1_2 container = (b1_2) this.$container;
                    q0_2 selectedContentColor = (q0_2) this.$selectedContentColor;
                    n1.t_2 key = (n1.t_2) this.$key;
                    z1_2 items = (z1_2) this.$items$1;
                    n_2 icon = (n_2) this.$icon;
                    Composer composer = (Composer) object;
                    // Same mask handling as variant 0: $layer gets the lowest bit and $$dirty1
                    // goes through unchanged.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$layer | 1);
                    w30.g_2.f(this.$onClick, this.$modifier, this.$singleWidth, container, selectedContentColor, key, items, icon, composer, updateChangedFlags, this.$$dirty1);
                    return Unit.INSTANCE;
                }
        }
    }
}
