/*
 * Holds one AIProfile in a public final field that subclasses share.
 */
package app.aiprofile;

import app.analytics.events.AIProfile;

public abstract class BaseState {
    public final AIProfile store;

    public BaseState(AIProfile aIProfile) {
        this.store = aIProfile;
    }
}
