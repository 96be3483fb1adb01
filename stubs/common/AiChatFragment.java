// Stand-in: the help-desk SDK's conversation poller control (kind 3: starts and stops the notification poller for
// the user manager), under the made-up name common.AiChatFragment.
package common;

import app.worker.VideoFragment;
import polling.PollingTask;

public final class AiChatFragment {
    public final int kind;
    public final PollingTask poller;
    public final VideoFragment users;

    public AiChatFragment(int kind, PollingTask poller, VideoFragment users) {
        this.kind = kind;
        this.poller = poller;
        this.users = users;
    }

    public void start() {
        poller.start();
    }

    public void stop() {
        poller.stop();
    }
}
