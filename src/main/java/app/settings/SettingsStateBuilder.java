/*
 * Combines four upstream values into the SheetState for the settings screen. The first two
 * arguments are Triples: application properties with a Boolean and an account, and a product with
 * a String and a Boolean. The last two are an AccountStatus and a Boolean. invoke copies them into
 * a fresh instance, and invokeSuspend unpacks them and derives the URLs and flags the screen
 * needs.
 */
package app.settings;

import android.net.Uri;

import app.ui.compose.CommonHelpers;

import app.domain.entities.ApplicationProperties;
import app.domain.entities.Product;

import app.analytics.events.Account;
import app.analytics.events.AccountStatus;
import app.analytics.events.BaseAccount;

import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;

public final class SettingsStateBuilder extends SuspendLambda implements Function5 {

    public AccountStatus subscriptionStatus;

    public boolean isAuthenticated;

    public Triple propertiesState;

    public Triple productState;

    public final SettingsViewModel owner;

    /**
     * The arity of 5 counts the four values plus the continuation that invoke receives last.
     */
    public SettingsStateBuilder(SettingsViewModel owner, Continuation continuation) {
        super(5, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object propertiesResult, Object productResult, Object accountStatus, Object authStatus, Object continuation) {
        // Each call gets its own instance, so concurrent combinations do not share the argument
        // fields.
        SettingsStateBuilder builder = new SettingsStateBuilder(owner, (Continuation) continuation);
        builder.propertiesState = (Triple) propertiesResult;
        builder.productState = (Triple) productResult;
        builder.subscriptionStatus = (AccountStatus) accountStatus;
        builder.isAuthenticated = ((Boolean) authStatus).booleanValue();
        return builder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Triple propertiesResult = propertiesState;
        Triple productResult = productState;
        AccountStatus status = subscriptionStatus;
        boolean isPremium = isAuthenticated;
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the incoming result is a failure; otherwise the body runs to completion
        // without suspending.
        ResultKt.throwOnFailure(result);
        ApplicationProperties properties = (ApplicationProperties) propertiesResult.getFirst();
        boolean isLoggedIn = ((Boolean) propertiesResult.getSecond()).booleanValue();
        Account account = (Account) propertiesResult.getThird();
        Product product = (Product) productResult.getFirst();
        String productId = (String) productResult.getSecond();
        boolean isConsumable = ((Boolean) productResult.getThird()).booleanValue();
        String discordUrl = properties.getDiscordUrl();
        String instagramUrl = properties.getInstagramUrl();
        String manageWebUrl = properties.getManageWebSubscriptionUrl();
        // Only a BaseAccount provides a display name; any other account type, or a null one,
        // leaves prefill null.
        BaseAccount basic = account instanceof BaseAccount ? (BaseAccount) account : null;
        String prefill = basic != null ? basic.getDisplayName() : null;
        // The manage URL stays null when the properties have none. When a name exists, a query is
        // appended: a display name "a b" becomes base + "?prefilled_email=a%20b" after Uri.encode.
        if (manageWebUrl != null) {
            StringBuilder builder = CommonHelpers.newBuilderWith(manageWebUrl);
            if (prefill != null) {
                builder.append("?");
                builder.append("prefilled_email=".concat(Uri.encode(prefill)));
            }
            manageWebUrl = builder.toString();
        } else {
            manageWebUrl = null;
        }
        boolean showDeleteAccount = properties.getEnableLoginButton();
        String faqUrl = properties.getFaqUrl();
        String tiktokUrl = properties.getTiktokUrl();
        String ambassadorProgramUrl = properties.getAmbassadorProgramURL();
        boolean showHelpSupport = properties.getEnableHelpshiftSupport();
        // Only ACTIVE counts as confirmed; every other status, and null, gives false.
        boolean isConfirmed = status == AccountStatus.ACTIVE;
        // The product's String component only decides this flag: any non-null value, including an
        // empty string, counts as onboarded.
        boolean isOnboarded = productId != null;
        // The argument order is positional: the fourth invoke argument (isAuthenticated) becomes
        // the seventh SheetState argument, and the Boolean from the properties Triple becomes the
        // tenth.
        return new SheetState(discordUrl, instagramUrl, tiktokUrl, faqUrl, ambassadorProgramUrl, showDeleteAccount, isPremium, manageWebUrl, account, isLoggedIn, isConsumable, isConfirmed, product, showHelpSupport, isOnboarded);

    }
}
