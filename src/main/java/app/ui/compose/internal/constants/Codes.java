/*
 * Holds three compile-time int constants, which Java inlines into any class that reads them, so
 * changing one requires recompiling those classes.
 */
package app.ui.compose.internal.constants;

public final class Codes {
    public static final int CODE_ALPHA = 225844148;
    public static final int CODE_BETA = 2085265079;
    public static final int CODE_GAMMA = 1183146615;
}
