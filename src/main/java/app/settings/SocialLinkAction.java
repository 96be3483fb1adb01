/*
 * Click handler for the three social links. It first reports the chosen SocialNetwork to the
 * supplied callback, then opens that network's URL from the SheetState through the Compose
 * UriHandler. Kind 0 selects TikTok, kind 1 selects Discord and any other kind selects Instagram.
 */
package app.settings;

import androidx.compose.ui.platform.UriHandler;

import app.analytics.events.SocialNetwork;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SocialLinkAction implements Function0<Unit> {
    public final int kind;
    public final Function1<SocialNetwork, Unit> $onPlatformSelected;
    public final UriHandler $urlOpener;
    public final SheetHost $state;


    public SocialLinkAction(Function1 onPlatformSelected, UriHandler urlOpener, SheetHost state, int kind) {
        this.kind = kind;
        this.$onPlatformSelected = onPlatformSelected;
        this.$urlOpener = urlOpener;
        this.$state = state;
    }

    @Override
    public final Unit invoke() {
        // $state must be a SheetState, otherwise the cast in each branch throws after the callback
        // has already run.
        switch (kind) {
            case 0: {
                SocialNetwork network = SocialNetwork.TIKTOK;
                // Reporting the network comes before openUri, so the selection has been recorded
                // even if the URL fails to open.
                this.$onPlatformSelected.invoke(network);

                String tiktokUrl = ((SheetState) $state).tiktokUrl;
                this.$urlOpener.openUri(tiktokUrl);

                return Unit.INSTANCE;
            }
            case 1: {
                SocialNetwork network = SocialNetwork.DISCORD;
                this.$onPlatformSelected.invoke(network);
                String discordUrl = ((SheetState) $state).discordUrl;
                this.$urlOpener.openUri(discordUrl);
                return Unit.INSTANCE;
            }
            default: {
                SocialNetwork network = SocialNetwork.INSTAGRAM;
                this.$onPlatformSelected.invoke(network);
                String instagramUrl = ((SheetState) $state).instagramUrl;
                this.$urlOpener.openUri(instagramUrl);
                return Unit.INSTANCE;
            }
        }
    }
}
