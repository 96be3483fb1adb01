/*
 * Binds the enhance tutorial screen's actions to its fragment as no-argument Kotlin functions
 * returning Unit.INSTANCE. The kind fixed at construction chooses between launching the fragment's
 * paywall launcher with an image media-type state and popping the back stack to the picker
 * destination.
 */
package app.aiprofile2;

import app.core.MediaTypeHelperKt;
import app.navigation2.AppNavigator;

import destinations.FeedDestination;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import media.ImageMediaType;

// kind 0 launches the photo picker, any other kind opens the picker screen.
public final class NavigationAction implements Function0 {
    public final EnhanceTutorialScreenFragment owner;

    public final int kind;

    public NavigationAction(EnhanceTutorialScreenFragment enhanceTutorialScreenFragment, int i) {
        this.kind = i;
        this.owner = enhanceTutorialScreenFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        EnhanceTutorialScreenFragment enhanceTutorialScreenFragment = this.owner;
        switch (i) {
            case 0:
                ImageMediaType type = ImageMediaType.INSTANCE;
                // The launch input is a media-type state built from ImageMediaType.
                enhanceTutorialScreenFragment.getPaywallLauncher().launch(MediaTypeHelperKt.createMediaTypeState(type));
                return Unit.INSTANCE;
            default:
                ((AppNavigator) enhanceTutorialScreenFragment.getNavigator()).popBackTo(FeedDestination.Picker);
                return Unit.INSTANCE;
        }
    }
}
