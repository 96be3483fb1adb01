package app.forwarding;

/**
 * An object that hands its calls on to a delegate; its toString is the delegate's.
 */
public abstract class NavController {
    public abstract Object getDelegate();

    @Override
    public String toString() {
        return getDelegate().toString();
    }
}
