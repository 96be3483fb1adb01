package app.worker;

/**
 * <p>
 * This class has no state or behaviour of its own and relies
 * entirely on its superclass.
 * </p>
 */
public final class DefaultUser extends Settings2 {
    /**
     * All state and behaviour come from Settings2; the argument is passed through unchanged.
     */
    public DefaultUser(Object obj) {
        super(obj);
    }
}
