/*
 * A no-argument callback whose variant is fixed at construction and picks one action for the
 * fragment. Variants 0, 1 and 3 and the default navigate to the AI profile, ads builder, profile
 * or viewer route; variant 2 reads the user flow from the fragment arguments.
 */
package app.navigation.routes;

import android.os.BaseBundle;

import app.analytics.events.AnalyticsScreen;
import app.analytics.events.UserFlowType;
import app.chat.components.FragmentNavUtils;
import app.navigation.BaseFragment;
import app.view.util.ViewUtilsKt;

import destinations.FeedDestination;

import kotlin.jvm.functions.Function0;

public final class RouteFactory implements Function0 {
    public final int variant;
    public final BaseFragment fragment;

    public RouteFactory(BaseFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The target is the base route plus a literal "/{magic_item}" suffix; whatever
                // navigate returns becomes the callback's value.
                return FragmentNavUtils.findNavController(this.fragment).navigate(FeedDestination.AiProfile.route + "/{magic_item}");
            case 1:
                return FragmentNavUtils.findNavController(this.fragment).navigate(FeedDestination.AdsBuilder.route + "/{user_flow}");
            case 2:
                UserFlowType userFlowType = AnalyticsScreen.userFlowType;
                BaseBundle arguments = this.fragment.getArguments();
                // Missing arguments or a missing key leave userFlow null, and that null is still
                // passed to fromString.
                String userFlow = arguments != null ? arguments.getString("user_flow") : null;
                // Throws NullPointerException if AnalyticsScreen.userFlowType is null; the value
                // is not otherwise used.
                userFlowType.getClass();
                return ViewUtilsKt.wrap(UserFlowType.fromString(userFlow));
            case 3:
                return FragmentNavUtils.findNavController(this.fragment).navigate(FeedDestination.Profile.route);
            // Any variant outside 0 to 3, such as 4, lands here and opens the viewer route with
            // response and additional_result placeholders.
            default:
                return FragmentNavUtils.findNavController(this.fragment).navigate(FeedDestination.Viewer.route + "/{response}?additional_result={additional_result}");
        }
    }
}
