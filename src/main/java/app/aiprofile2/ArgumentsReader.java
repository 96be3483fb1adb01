package app.aiprofile2;

import android.os.Bundle;

import app.analytics.events.MediaDefaults;
import app.analytics.events.UserFlow;
import app.domain.entities.MagicItem;
import app.navigation2.AppNavigator;

import destinations.FeedDestination;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// kinds 0 to 2 read fragment arguments, the others navigate.
public final class ArgumentsReader implements Function0 {
    /**
     * Kinds 0 to 2 return argument values; 3 and above return Unit.
     */
    public final int kind;

    public final AIProfileFragment owner;

    public ArgumentsReader(AIProfileFragment aIProfileFragment, int i) {
        this.kind = i;
        this.owner = aIProfileFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String string;
                Bundle arguments = this.owner.getArguments();
                // Null when the fragment has no arguments or no magic_item entry.
                if (arguments == null || (string = arguments.getString("magic_item")) == null) {
                    return null;
                }
                return (MagicItem) this.owner.getPresenter().deserialize(MagicItem.class, string);
            case 1:
                MediaDefaults mediaDefaults = UserFlow.mediaDefaults;
                Bundle arguments2 = this.owner.getArguments();
                // A missing arguments bundle passes null to fromKey.
                String userFlow = arguments2 != null ? arguments2.getString("user_flow") : null;
                return MediaDefaults.fromKey(userFlow);
            case 2:
                Bundle arguments3 = this.owner.getArguments();
                if (arguments3 != null) {
                    // Bundle.getBoolean gives false when the key is absent.
                    return arguments3.getBoolean("from_onboarding");
                }
                // No arguments at all also count as not from onboarding.
                return false;
            case 3:
                AppNavigator.navigateTo((AppNavigator) this.owner.getNavigator(), FeedDestination.AiProfilePickPhoto.route, null, 0, 62);
                return Unit.INSTANCE;
            // Kind 4 and every higher kind do the same thing: restore or open the picker.
            case 4:
                ((AppNavigator) this.owner.getNavigator()).navigateToOrRestore(FeedDestination.Picker);
                return Unit.INSTANCE;
            default:
                ((AppNavigator) this.owner.getNavigator()).navigateToOrRestore(FeedDestination.Picker);
                return Unit.INSTANCE;
        }
    }
}
