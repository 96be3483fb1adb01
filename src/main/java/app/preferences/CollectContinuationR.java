/*
 * Suspension frame for AppPreferencesRepository.updatePrefs; it holds the repository, the value it
 * is resumed with and the state label.
 */
package app.preferences;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuationR extends ContinuationImpl {
    public final AppPreferencesRepository repository;
    public Object result;
    public int label;

    public CollectContinuationR(AppPreferencesRepository appPreferencesRepository, Continuation continuation) {
        super(continuation);
        this.repository = appPreferencesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters updatePrefs with a null argument, handing over this frame so the saved label
        // and result are available.
        return this.repository.updatePrefs(null, this);
    }
}
