/*
 * Abstract base that passes 0 to the bl.p_2 constructor, implements BaseMessageContract and fixes
 * DEFAULT_FLAGS at 0.
 */
package app.chat.components;

public abstract class GeneratedBaseMessage extends bl.p_2 implements BaseMessageContract {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    protected GeneratedBaseMessage() {
        super(0);
    }
}
