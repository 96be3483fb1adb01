/*
 * Holds five composable lambdas that are created once when the class loads and shared afterwards,
 * so composition reuses the same instances rather than allocating a new lambda each time. Each one
 * is wrapped by composableLambdaInstance with its own integer key and with tracking switched off.
 */
package app.data.flow;

import aiprofile.processing.ComposableLambdaSingletons;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {
    public static final ComposableLambda $lambda$53251aa24353e3536a7e3aa1983b16c8b5cbe5104d7ce81e2ce769ae6b145a1e;
    public static final ComposableLambda $lambda$9949d4419c11e28b825b5257f6d2f4397f332fe8387ca6ae76c0c89ea326bed1;
    public static final ComposableLambda $lambda$ce038c70241a9829cb229f44e9c5b66e039a0da89bd7d56239d6940f824ee541;
    public static final ComposableLambda $lambda$d63ed434742aaebfffb5b46f7aa10d3a43832746e076923b88648851afaf4a54;
    public static final ComposableLambda $lambda$e1156dbdc0996c1fa146a0ffdefb9b5ae23c4733646fc6b607671b96f1d07605;

    static {
        // The bodies come from two switch-style classes, and each picks its code by the index
        // passed in. The fields are assigned in a different order from their declarations; this
        // has no effect, since all of them are set before the class can be used.
        $lambda$9949d4419c11e28b825b5257f6d2f4397f332fe8387ca6ae76c0c89ea326bed1 = ComposableLambdaKt.composableLambdaInstance(854504894, false, new ComposableLambdaSingletons(28));
        $lambda$53251aa24353e3536a7e3aa1983b16c8b5cbe5104d7ce81e2ce769ae6b145a1e = ComposableLambdaKt.composableLambdaInstance(-2061509515, false, new ComposableLambdaSingletons(29));
        $lambda$d63ed434742aaebfffb5b46f7aa10d3a43832746e076923b88648851afaf4a54 = ComposableLambdaKt.composableLambdaInstance(-1030840199, false, new ComposableSingletonLambda(0));
        $lambda$e1156dbdc0996c1fa146a0ffdefb9b5ae23c4733646fc6b607671b96f1d07605 = ComposableLambdaKt.composableLambdaInstance(1995291284, false, new ComposableSingletonLambda(1));
        $lambda$ce038c70241a9829cb229f44e9c5b66e039a0da89bd7d56239d6940f824ee541 = ComposableLambdaKt.composableLambdaInstance(184639344, false, new ComposableSingletonLambda(2));
    }
}
