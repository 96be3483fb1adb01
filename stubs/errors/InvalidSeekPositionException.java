// Stand-in: the player's illegal seek position error (a start window outside the timeline), under the made-up name
// errors.InvalidSeekPositionException.
package errors;

public class InvalidSeekPositionException extends IllegalStateException {
    public InvalidSeekPositionException() {
        super("Illegal seek position");
    }
}
