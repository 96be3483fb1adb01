// Stand-in: a second component interface that a merged measurement base class (app.player.BasePlayer) declares
// beside service.ComponentProvider, under the made-up name media.ProfileScreen; no member is called through it.
package media;

public interface ProfileScreen {
}
