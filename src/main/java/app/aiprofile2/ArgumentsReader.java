/*
 * Supplies the AI profile fragment's values and navigation steps as no-argument Kotlin functions,
 * one instance per kind chosen at construction. invoke reads the owner fragment's arguments Bundle
 * afresh on each call, decoding the magic item, resolving the user flow or reading the onboarding
 * flag; the other kinds drive the owner's navigator. Nothing is cached between calls, so each
 * result reflects the Bundle as it is at that moment.
 */
package app.aiprofile2;

import android.os.Bundle;

import app.valbeza.R;
import app.analytics.events.UserFlow;
import app.domain.entities.MagicItem;
import app.navigation2.AppNavigator;

import destinations.FeedDestination;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// kinds 0 to 2 read fragment arguments, the others navigate.
public final class ArgumentsReader implements Function0 {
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
                // With no Bundle or no magic_item string the result is null, so callers must
                // handle a missing item; otherwise the string is decoded as JSON into a MagicItem
                // by the owner's codec.
                if (arguments == null || (string = arguments.getString("magic_item")) == null) {
                    return null;
                }
                return this.owner.getUriJsonCodec().fromJson(MagicItem.class, string);
            case 1:
                Bundle arguments2 = this.owner.getArguments();
                // The flow whose key the route carries; none with a missing or unknown key.
                String userFlow = arguments2 != null ? arguments2.getString("user_flow") : null;
                for (UserFlow flow : UserFlow.values()) {
                    if (flow.getKey().equals(userFlow)) return flow;
                }
                return UserFlow.NONE;
            case 2:
                Bundle arguments3 = this.owner.getArguments();
                if (arguments3 != null) {
                    // Yields false both when the Bundle is absent and when the key is missing from
                    // it.
                    return arguments3.getBoolean("from_onboarding");
                }
                return false;
            // Navigating kinds return Unit.INSTANCE as the Kotlin void result; this one goes to
            // the pick-photo route with the fragment_show_top and fragment_hide_top animations.
            case 3:
                ((AppNavigator) this.owner.getNavigator()).navigate(FeedDestination.AiProfilePickPhoto.route, false, null, R.anim.fragment_show_top, R.anim.fragment_hide_top);
                return Unit.INSTANCE;
            case 4:
                ((AppNavigator) this.owner.getNavigator()).popBackTo(FeedDestination.Picker);
                return Unit.INSTANCE;
            default:
                ((AppNavigator) this.owner.getNavigator()).popBackTo(FeedDestination.Picker);
                return Unit.INSTANCE;
        }
    }
}
