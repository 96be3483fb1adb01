/*
 * Creates forty composable lambdas once, when the class is first initialized, and keeps them in
 * static fields so every composition reuses the same instances instead of allocating new ones.
 * Each field wraps one variant of ComposableLambda2, OnboardingLambdaContent or
 * ButtonContentLambda, and the integer passed to that constructor picks which body runs. The key
 * passed to composableLambdaInstance is repeated in the field name and identifies the lambda to
 * the runtime. The class is abstract and has no instance members, so it is only used through these
 * fields.
 */
package app.onboarding;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class OnboardingComposables {
    /**
     * The false argument creates the lambda untracked. Each ComposableLambda2 variant index from 0
     * to 29 is used by exactly one field, though not in numeric order.
     */
    public static final ComposableLambda lambda1230082017 = ComposableLambdaKt.composableLambdaInstance(1230082017, false, new ComposableLambda2(0));
    public static final ComposableLambda lambdaMinus897676370 = ComposableLambdaKt.composableLambdaInstance(-897676370, false, new ComposableLambda2(2));
    public static final ComposableLambda lambda1040264344 = ComposableLambdaKt.composableLambdaInstance(1040264344, false, new ComposableLambda2(14));
    public static final ComposableLambda lambda668887333 = ComposableLambdaKt.composableLambdaInstance(668887333, false, new ComposableLambda2(25));
    public static final ComposableLambda lambda1058691097 = ComposableLambdaKt.composableLambdaInstance(1058691097, false, new ComposableLambda2(26));
    public static final ComposableLambda lambda687314086 = ComposableLambdaKt.composableLambdaInstance(687314086, false, new ComposableLambda2(27));
    public static final ComposableLambda lambdaMinus641224375 = ComposableLambdaKt.composableLambdaInstance(-641224375, false, new ComposableLambda2(28));
    public static final ComposableLambda lambda2080438876 = ComposableLambdaKt.composableLambdaInstance(2080438876, false, new ComposableLambda2(29));
    /**
     * OnboardingLambdaContent variants 0 to 7 each appear once. The key here, -1908154062, is the
     * same one variant 0 passes to its trace call, so a key edited here must also be edited in
     * that body to keep traces matched.
     */
    public static final ComposableLambda lambdaMinus1908154062 = ComposableLambdaKt.composableLambdaInstance(-1908154062, false, new OnboardingLambdaContent(0));
    public static final ComposableLambda lambdaMinus2024853115 = ComposableLambdaKt.composableLambdaInstance(-2024853115, false, new OnboardingLambdaContent(1));
    public static final ComposableLambda lambda1155734985 = ComposableLambdaKt.composableLambdaInstance(1155734985, false, new ComposableLambda2(11));
    public static final ComposableLambda lambdaMinus417569060 = ComposableLambdaKt.composableLambdaInstance(-417569060, false, new ComposableLambda2(22));
    /**
     * Key 1335763403 pairs with OnboardingLambdaContent variant 2, which receives an
     * ImageSlotState; odd variants such as 3 on the next line receive an AsyncImageState.
     */
    public static final ComposableLambda lambda1335763403 = ComposableLambdaKt.composableLambdaInstance(1335763403, false, new OnboardingLambdaContent(2));
    public static final ComposableLambda lambdaMinus382657442 = ComposableLambdaKt.composableLambdaInstance(-382657442, false, new OnboardingLambdaContent(3));
    public static final ComposableLambda lambdaMinus1696055756 = ComposableLambdaKt.composableLambdaInstance(-1696055756, false, new OnboardingLambdaContent(4));
    public static final ComposableLambda lambda463921159 = ComposableLambdaKt.composableLambdaInstance(463921159, false, new OnboardingLambdaContent(5));
    /**
     * ButtonContentLambda is used twice in the class: variant 1 here and variant 0 in the last
     * field.
     */
    public static final ComposableLambda lambda675016838 = ComposableLambdaKt.composableLambdaInstance(675016838, false, new ButtonContentLambda(1));
    public static final ComposableLambda lambda275773602 = ComposableLambdaKt.composableLambdaInstance(275773602, false, new OnboardingLambdaContent(6));
    public static final ComposableLambda lambdaMinus100069713 = ComposableLambdaKt.composableLambdaInstance(-100069713, false, new OnboardingLambdaContent(7));
    /**
     * From here on the ComposableLambda2 fields fill in the variant numbers skipped above.
     * Variants 11 and 22 were already taken on earlier lines, so 10 is followed by 12 and 21 by
     * 23.
     */
    public static final ComposableLambda lambda126232601 = ComposableLambdaKt.composableLambdaInstance(126232601, false, new ComposableLambda2(1));
    public static final ComposableLambda lambdaMinus281940250 = ComposableLambdaKt.composableLambdaInstance(-281940250, false, new ComposableLambda2(3));
    public static final ComposableLambda lambda1310415549 = ComposableLambdaKt.composableLambdaInstance(1310415549, false, new ComposableLambda2(4));
    public static final ComposableLambda lambda57541770 = ComposableLambdaKt.composableLambdaInstance(57541770, false, new ComposableLambda2(5));
    public static final ComposableLambda lambda2084181318 = ComposableLambdaKt.composableLambdaInstance(2084181318, false, new ComposableLambda2(6));
    public static final ComposableLambda lambda1385931161 = ComposableLambdaKt.composableLambdaInstance(1385931161, false, new ComposableLambda2(7));
    public static final ComposableLambda lambdaMinus2114559249 = ComposableLambdaKt.composableLambdaInstance(-2114559249, false, new ComposableLambda2(8));
    public static final ComposableLambda lambda1176905346 = ComposableLambdaKt.composableLambdaInstance(1176905346, false, new ComposableLambda2(9));
    public static final ComposableLambda lambdaMinus2112672821 = ComposableLambdaKt.composableLambdaInstance(-2112672821, false, new ComposableLambda2(10));
    public static final ComposableLambda lambdaMinus350507938 = ComposableLambdaKt.composableLambdaInstance(-350507938, false, new ComposableLambda2(12));
    public static final ComposableLambda lambda519186909 = ComposableLambdaKt.composableLambdaInstance(519186909, false, new ComposableLambda2(13));
    public static final ComposableLambda lambdaMinus140514320 = ComposableLambdaKt.composableLambdaInstance(-140514320, false, new ComposableLambda2(15));
    public static final ComposableLambda lambda327013574 = ComposableLambdaKt.composableLambdaInstance(327013574, false, new ComposableLambda2(16));
    public static final ComposableLambda lambda2009292313 = ComposableLambdaKt.composableLambdaInstance(2009292313, false, new ComposableLambda2(17));
    public static final ComposableLambda lambdaMinus490764126 = ComposableLambdaKt.composableLambdaInstance(-490764126, false, new ComposableLambda2(18));
    public static final ComposableLambda lambdaMinus476311819 = ComposableLambdaKt.composableLambdaInstance(-476311819, false, new ComposableLambda2(19));
    public static final ComposableLambda lambdaMinus753381279 = ComposableLambdaKt.composableLambdaInstance(-753381279, false, new ComposableLambda2(20));
    public static final ComposableLambda lambdaMinus305359762 = ComposableLambdaKt.composableLambdaInstance(-305359762, false, new ComposableLambda2(21));
    public static final ComposableLambda lambda573434328 = ComposableLambdaKt.composableLambdaInstance(573434328, false, new ComposableLambda2(23));
    public static final ComposableLambda lambda1625382565 = ComposableLambdaKt.composableLambdaInstance(1625382565, false, new ComposableLambda2(24));
    /**
     * Being static final, every field including this one is assigned during class initialization,
     * in declaration order, before any field can be read.
     */
    public static final ComposableLambda lambdaMinus1252018866 = ComposableLambdaKt.composableLambdaInstance(-1252018866, false, new ButtonContentLambda(0));
}
