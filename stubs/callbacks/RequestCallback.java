// Stand-in: the help-desk SDK's network callbacks under the made-up name callbacks.RequestCallback; kind 4: the
// user manager's sync request, whose answer marks the user synced.
package callbacks;

import app.worker.VideoFragment;

public final class RequestCallback {
    public final Object owner;
    public final int kind;

    public RequestCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public void onSuccess(Object response) {
        if (kind == 4) ((VideoFragment) owner).onSynced();
    }

    public void onFailure(Throwable error) {
    }
}
