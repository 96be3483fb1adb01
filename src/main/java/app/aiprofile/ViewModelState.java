/*
 * Concrete BaseState that only passes its AIProfile up to the base class.
 */
package app.aiprofile;

import app.analytics.events.AIProfile;

public final class ViewModelState extends BaseState {
    public ViewModelState(AIProfile aIProfile) {
        super(aIProfile);
    }
}
