/*
 * Click handler for one of two external links: it runs the supplied callback, then opens a URL
 * read from the screen state through the Compose UriHandler, with kind 0 choosing the FAQ address
 * and any other kind the ambassador program address.
 */
package app.settings;

import androidx.compose.ui.platform.UriHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LinkAction implements Function0<Unit> {
    public final int kind;
    public final Function0 $onAction;
    public final UriHandler $urlOpener;
    public final SheetHost $state;


    public LinkAction(Function0 onAction, UriHandler urlOpener, SheetHost state, int kind) {
        this.kind = kind;
        this.$onAction = onAction;
        this.$urlOpener = urlOpener;
        this.$state = state;
    }

    @Override
    public final Unit invoke() {
        // The callback runs before openUri in both branches, so it has already fired if opening
        // fails; $state must be a SheetState, otherwise the cast throws.
        switch (kind) {
            case 0: {
                this.$onAction.invoke();

                String faqUrl = ((SheetState) $state).faqUrl;
                this.$urlOpener.openUri(faqUrl);

                return Unit.INSTANCE;
            }
            default: {
                this.$onAction.invoke();

                String ambassadorProgramUrl = ((SheetState) $state).ambassadorProgramUrl;
                this.$urlOpener.openUri(ambassadorProgramUrl);

                return Unit.INSTANCE;
            }
        }
    }
}
