/*
 * Combines a chat configuration, an enabled flag, a suggestion permission, an account status and a
 * photo limit into one AiChatUiState. invoke makes a new instance for each call, copies the
 * arguments into its fields and runs invokeSuspend directly. That call returns the state without
 * suspending, so no values carry over from one call to the next.
 */
package app.chat;

import app.domain.entities.AiChatConfiguration;

import app.analytics.events.AccountStatus;
import app.analytics.events.FeatureFlag;

import app.chat.message.AiChatUiState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function6;

/**
 * Suspending kotlin lambda implementation adapted to the JVM contract.
 */
public final class AiChatStateMapper extends SuspendLambda implements Function6 {

    /**
     * These fields carry the invoke arguments into invokeSuspend; only the copy made inside invoke
     * sets them.
     */
    public AiChatConfiguration configuration;
    public boolean isEnabled;
    public boolean isSuggestionAllowed;
    public AccountStatus activity;
    public int maxPhotos;

    public AiChatStateMapper(Continuation continuation) {
        super(6, continuation);
    }

    @Override
    public final Object invoke(Object a, Object b, Object c, Object d, Object e, Object f) {
        final AiChatConfiguration configuration = (AiChatConfiguration) a;
        final boolean isEnabled = (Boolean) b;
        final boolean isSuggestionAllowed = (Boolean) c;
        final AccountStatus activity = (AccountStatus) d;
        // Accepts any Number and truncates it to an int through intValue.
        final int maxPhotos = ((Number) e).intValue();
        final AiChatStateMapper instance = new AiChatStateMapper((Continuation) f);
        instance.configuration = configuration;
        instance.isEnabled = isEnabled;
        instance.isSuggestionAllowed = isSuggestionAllowed;
        instance.activity = activity;
        instance.maxPhotos = maxPhotos;
        return instance.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final AiChatConfiguration configuration = this.configuration;
        final boolean isEnabled = this.isEnabled;
        final boolean isSuggestionAllowed = this.isSuggestionAllowed;
        final AccountStatus activity = this.activity;
        final int maxPhotos = this.maxPhotos;
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result passed in is a failure; invoke passes Unit, so the call made from
        // invoke does not throw here.
        ResultKt.throwOnFailure(result);
        // Suggestions are on only when the configuration and the caller both allow them: a config
        // value of true with isSuggestionAllowed false gives false.
        final boolean enableSuggestion = configuration.getEnableSuggestion() && isSuggestionAllowed;
        final FeatureFlag featureFlag = FeatureFlag.LocalizationDisabled;
        final boolean shouldShowFollowUp = configuration.getShouldShowFollowUp();
        final int timeBeforeApplyingEffect = configuration.getTimeBeforeApplyingEffect();
        final int maxInputPhoto = configuration.getMaxInputPhoto();
        // Uses a reference comparison, so any other status, null included, gives false.
        final boolean isActive = activity == AccountStatus.ACTIVE;
        // The third argument is always true. The configuration's maxInputPhoto and the separate
        // maxPhotos argument are both passed, in that order.
        return new AiChatUiState(
                timeBeforeApplyingEffect,
                isEnabled,
                true,
                enableSuggestion,
                shouldShowFollowUp,
                maxInputPhoto,
                maxPhotos,
                isActive);
    }
}
