/*
 * Zero-argument callback that hands a stored PreviewMagic to a stored one-argument function and
 * returns Unit. Both kinds take the same path, so kind changes nothing about the result.
 */
package app.ui.compose3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.ui.magic.PreviewMagic;

public final class ItemInvokeAction implements Function0 {
    public final int kind;
    public final Function1 onMagicClick;
    public final PreviewMagic magic;

    /**
     * Kind is the last argument; invoke discards the callback's result.
     */
    public ItemInvokeAction(Function1 function1, PreviewMagic previewMagic, int i) {
        this.kind = i;
        this.onMagicClick = function1;
        this.magic = previewMagic;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = Unit.INSTANCE;
        switch (i) {
            case 0:
                this.onMagicClick.invoke(this.magic);
                return obj;
            default:
                this.onMagicClick.invoke(this.magic);
                return obj;
        }
    }
}
