/*
 * Runs one of two link actions for a captured context and URL. Types 0 and 1 open the URL through
 * BrowserKt.openUrl. Any other type shares it as plain text through the system chooser.
 */
package app.ui.compose2;

import android.content.Context;
import android.content.Intent;

import app.chat.components.BrowserKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareTextAction implements Function0
{
    public final Context context;
    public final int type;
    public final String url;

    public ShareTextAction(final Context context, final int type, final String url) {
        this.type = type;
        this.context = context;
        this.url = url;
    }

    @Override
    public final Object invoke() {
        final int type = this.type;
        switch (type) {
            default: {
                final Context context = this.context;
                final String url = this.url;
                // ACTION_SEND with the text/plain type and EXTRA_TEXT lets any app that accepts
                // shared text receive the URL. The null chooser title leaves the heading to the
                // system default.
                final Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", url);
                context.startActivity(Intent.createChooser(intent, (CharSequence)null));
                return Unit.INSTANCE;
            }
            case 1: {
                BrowserKt.openUrl(this.context, this.url);
                return Unit.INSTANCE;
            }
            case 0: {
                BrowserKt.openUrl(this.context, this.url);
                return Unit.INSTANCE;
            }
        }
    }
}
