/*
 * No-argument action bound to a PhotoSelectionFragment. Depending on kind, it navigates to a
 * destination, passes an image request to pickImagesLauncher, or takes the camera path. It always
 * returns Unit.
 */
package app.ai.profile;

import app.core.MediaTypeHelperKt;

import app.destinations.FeedDestination;

import app.navigation2.AppNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TriggerAction implements Function0 {
    public final int kind;
    public final PhotoSelectionFragment fragment;

    public TriggerAction(PhotoSelectionFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        PhotoSelectionFragment f = this.fragment;
        // Kinds 0 and 1 both open FeedDestination.Picker, 2 opens AiProfileMainPhotoSelection, 3
        // uses pickImagesLauncher, and any other value checks the camera permission.
        switch (this.kind) {
            case 0: {
                AppNavigator.navigateTo((AppNavigator) f.getNavigator(), FeedDestination.Picker.route, null, 0, 62);
                return unit;
            }
            case 1: {
                AppNavigator.navigateTo((AppNavigator) f.getNavigator(), FeedDestination.Picker.route, null, 0, 62);
                return unit;
            }
            case 2: {
                AppNavigator.navigateTo((AppNavigator) f.getNavigator(), FeedDestination.AiProfileMainPhotoSelection.route, null, 0, 62);
                return unit;
            }
            case 3: {
                f.pickImagesLauncher.a(MediaTypeHelperKt.createRequest(i.d_2.a));
                return unit;
            }
            default: {
                // With CAMERA already held, the navigator opens the AI profile camera. Otherwise
                // the permission name goes to cameraPermissionLauncher and no navigation happens
                // here.
                if (f.hasPermission("android.permission.CAMERA")) {
                    ((AppNavigator) f.getNavigator()).openAiProfileCamera();
                } else {
                    f.cameraPermissionLauncher.a("android.permission.CAMERA");
                }
                return unit;
            }
        }
    }
}
