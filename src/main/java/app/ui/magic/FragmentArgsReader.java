/*
 * Supplies values for a PaywallFragment, each instance being fixed to one kind at construction.
 * invoke returns the value for that kind: either a parameter list built from six of the fragment's
 * lazy values, or one string entry from its arguments bundle, URI-decoded or JSON-parsed where
 * needed. Values are read again on every call; nothing is cached here.
 */
package app.ui.magic;

import android.net.Uri;
import android.os.BaseBundle;

import analytics.AnalyticsScreen;
import app.analytics.events.UserFlow;

import app.domain.entities.MagicItem;

import kotlin.jvm.functions.Function0;

import app.view.util.ViewUtilsKt;

public final class FragmentArgsReader implements Function0 {
    public final int kind;
    public final PaywallFragment $subscriptionModel;

    /**
     * Parameter order differs from field order: the fragment comes first and the kind second.
     */
    public FragmentArgsReader(PaywallFragment paywallFragment, int i) {
        this.kind = i;
        this.$subscriptionModel = paywallFragment;
    }

    // Each kind reads one value from the fragment's arguments or delegates.
    @Override
    public final Object invoke() {
        String string;
        switch (this.kind) {
            case 0:
                // Forces six lazy values in this fixed order and passes them as an array to
                // listOfParameters. A lazy value that yields an object of another type makes its
                // cast throw ClassCastException; a null passes through.
                Object[] objArr = new Object[6];
                objArr[0] = (MagicItem) this.$subscriptionModel.getLazyTrial().getValue();
                objArr[1] = (String) this.$subscriptionModel.getLazyPrices().getValue();
                objArr[2] = (String) this.$subscriptionModel.getLazyGrid().getValue();
                objArr[3] = (String) this.$subscriptionModel.getLazyCategories().getValue();
                objArr[4] = (String) this.$subscriptionModel.getLazyBanner().getValue();
                objArr[5] = (AnalyticsScreen) this.$subscriptionModel.getLazyFooter().getValue();
                return ViewUtilsKt.listOfParameters(objArr);
            case 1:
                BaseBundle arguments = this.$subscriptionModel.getArguments();
                // A missing arguments bundle returns null here, and getString also returns null
                // for a missing key.
                if (arguments != null) {
                    return arguments.getString("person_id");
                }
                return null;
            case 2:
                BaseBundle arguments2 = this.$subscriptionModel.getArguments();
                if (arguments2 != null) {
                    return arguments2.getString("base_api");
                }
                return null;
            case 3:
                BaseBundle arguments3 = this.$subscriptionModel.getArguments();
                // A null bundle or key returns null before decoding; otherwise the string is
                // percent-decoded by Uri.decode, so "a%20b" becomes "a b".
                if (arguments3 == null || (string = arguments3.getString("image_uri")) == null) {
                    return null;
                }
                return Uri.decode(string);
            case 4:
                // The fragment is held in a local because it is used twice: once for the bundle
                // and once for the JSON codec that turns the magic_item string into a MagicItem.
                PaywallFragment paywallFragment = this.$subscriptionModel;
                BaseBundle arguments4 = paywallFragment.getArguments();
                if (arguments4 == null || (string = arguments4.getString("magic_item")) == null) {
                    return null;
                }
                return paywallFragment.getUriJsonCodec().fromJson(MagicItem.class, string);
            case 5:
                BaseBundle arguments5 = this.$subscriptionModel.getArguments();
                // Same null checks and Uri.decode step as kind 3, but for the custom_prompt key.
                if (arguments5 == null || (string = arguments5.getString("custom_prompt")) == null) {
                    return null;
                }
                return Uri.decode(string);
            // Any kind other than 0 to 5 lands here. A missing bundle or key passes null to
            // UserFlow.findQuestionTypeByValue, which gives UserFlow.NONE for it.
            default:
                BaseBundle arguments6 = this.$subscriptionModel.getArguments();
                return UserFlow.findQuestionTypeByValue(arguments6 != null ? arguments6.getString("user_flow") : null);
        }
    }
}
