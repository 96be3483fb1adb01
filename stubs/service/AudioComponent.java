// Stand-in: one of the measurement host's components that its services hand out (getters of app.player.BasePlayer),
// under the made-up name service.AudioComponent; none of its members is called.
package service;

public class AudioComponent {
}
