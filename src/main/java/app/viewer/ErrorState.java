/*
 * Singleton error variant of MediaSource: any two ErrorState objects are equal, share one constant
 * hash code and print as "Error".
 */
package app.viewer;

public final class ErrorState extends MediaSource {
    public static final ErrorState instance = new ErrorState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 136588803;
    }

    @Override
    public final java.lang.String toString() {
        return "Error";
    }
}
