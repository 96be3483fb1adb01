// Stand-in: a timeline's window (where playback of one item may start, whether it is live-edge dynamic, seekable, a
// placeholder until its source is prepared), under the made-up name media.AuthorizationRepository.
package media;

public class AuthorizationRepository {
    public long defaultPositionUs;
    public boolean isDynamic;
    public boolean isPlaceholder;
    public boolean seekable;

    public boolean isSeekable() {
        return seekable;
    }
}
