/*
 * Binds the pick-photo tutorial screen's actions to its fragment as no-argument Kotlin functions,
 * each returning Unit.INSTANCE. Depending on kind, a call pops back to the picker destination,
 * launches the photo-pick launcher with an image media-type state, or starts the camera flow.
 */
package app.aiprofile2;

import app.core.MediaTypeHelperKt;
import app.navigation2.AppNavigator;

import destinations.FeedDestination;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import media.ImageMediaType;

// kind 0 opens the picker, 1 launches the photo picker, any other kind opens the camera or asks for its permission.
public final class PickerActions implements Function0 {
    public final int kind;
    /**
     * The fragment whose navigator, launchers and permission check every branch uses.
     */
    public final AIProfilePickPhotoTutorialFragment screen;

    public PickerActions(AIProfilePickPhotoTutorialFragment aIProfilePickPhotoTutorialFragment, int i) {
        this.kind = i;
        this.screen = aIProfilePickPhotoTutorialFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        AIProfilePickPhotoTutorialFragment aIProfilePickPhotoTutorialFragment = this.screen;
        switch (i) {
            case 0:
                ((AppNavigator) aIProfilePickPhotoTutorialFragment.getNavigator()).popBackTo(FeedDestination.Picker);
                return Unit.INSTANCE;
            case 1:
                ImageMediaType type = ImageMediaType.INSTANCE;
                aIProfilePickPhotoTutorialFragment.getPhotoPickLauncher().launch(MediaTypeHelperKt.createMediaTypeState(type));
                return Unit.INSTANCE;
            default:
                // The camera opens only when CAMERA is already granted; otherwise this call
                // launches the permission request and returns without opening the camera.
                if (aIProfilePickPhotoTutorialFragment.hasPermission("android.permission.CAMERA")) {
                    ((AppNavigator) aIProfilePickPhotoTutorialFragment.getNavigator()).openAiProfileCamera();
                } else {
                    aIProfilePickPhotoTutorialFragment.getCameraPermissionLauncher().launch("android.permission.CAMERA");
                }
                return Unit.INSTANCE;
        }
    }
}
