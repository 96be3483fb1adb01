// Stand-in: the measurement host's component that a service checks when it is released (app.player.BasePlayer.release),
// under the made-up name service.PlaybackComponent: it keeps no state of its own to check.
package service;

public class PlaybackComponent {
    public void verifyState() {
    }
}
