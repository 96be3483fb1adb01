/*
 * Declares the app's colour constants as long values, each computed once when the class
 * initializes, plus one two-colour linear gradient. Most names are aliases: many fields are built
 * from the same argument and so hold equal values. Each alias is still a separate constant, so
 * recolouring a role means changing every field that repeats that argument.
 */
package app.ui.components;

import i3.g0_2;
import i3.m0_2;
import i3.s_2;
import i3.t_2;
import i3.y_2;

import q10.x_2;

public abstract class GlamColors {

    /**
     * primary alone goes through g0_2.c with an int; every other colour field goes through g0_2.d
     * with a long.
     */
    public static final long primary = g0_2.c(387389286);
    public static final long onPrimary = g0_2.d(4279703319l);
    /**
     * secondary and background pass the same argument, as do success and warning, and tertiary and
     * info, so each of these pairs holds equal values.
     */
    public static final long secondary = g0_2.d(4289176998l);
    public static final long surface = g0_2.d(4281084972l);
    public static final long background = g0_2.d(4289176998l);
    public static final long error = g0_2.d(4282598211l);
    public static final long outline = g0_2.d(3425446956l);
    public static final long tertiary = g0_2.d(4286743170l);
    public static final long success = g0_2.d(4282927176l);
    public static final long warning = g0_2.d(4282927176l);
    public static final long info = g0_2.d(4286743170l);
    public static final long gold = g0_2.d(4294945385l);
    public static final long silver = g0_2.d(4293125614l);
    public static final long bronze = g0_2.d(4294821958l);
    public static final long highlight = g0_2.d(4294965582l);
    public static final long muted = g0_2.d(4287349578l);
    public static final long divider = g0_2.d(4282201117l);
    public static final long shadow = g0_2.d(4281997593l);
    public static final long overlay = g0_2.d(4282730594l);
    public static final long disabled = g0_2.d(4291838530l);
    // The screens' names for the same palette: light text on dark surfaces, pink for what is chosen or urged.
    public static final long white = g0_2.d(4294967295l);
    public static final long black = g0_2.d(4278190080l);
    /**
     * pink, Pink, accent and selectedFaceLabel share one argument, the same one used as the first
     * gradient colour below.
     */
    public static final long pink = g0_2.d(4294919033l);
    public static final long Pink = g0_2.d(4294919033l);
    public static final long accent = g0_2.d(4294919033l);
    public static final long selectedFaceLabel = g0_2.d(4294919033l);
    public static final long screenBackground = g0_2.d(4279111182l);
    public static final long ScreenBackground = g0_2.d(4279111182l);
    /**
     * gradientBottom and overlayShade repeat black's argument.
     */
    public static final long gradientBottom = g0_2.d(4278190080l);
    public static final long overlayShade = g0_2.d(4278190080l);
    /**
     * The card, surface, container, panel and faceLabel fields here all repeat surface's argument.
     */
    public static final long cardBackground = g0_2.d(4281084972l);
    public static final long CardBackground = g0_2.d(4281084972l);
    public static final long surfaceColor = g0_2.d(4281084972l);
    public static final long containerColor = g0_2.d(4281084972l);
    public static final long panelBackground = g0_2.d(4281084972l);
    public static final long faceLabel = g0_2.d(4281084972l);
    /**
     * All eight button and bubble fields share one argument that no field above uses.
     */
    public static final long buttonBackground = g0_2.d(4282006076l);
    public static final long button = g0_2.d(4282006076l);
    public static final long headerButton = g0_2.d(4282006076l);
    public static final long iconButtonBackground = g0_2.d(4282006076l);
    public static final long SecondaryButton = g0_2.d(4282006076l);
    public static final long SkipButtonBackground = g0_2.d(4282006076l);
    public static final long cancelButtonColor = g0_2.d(4282006076l);
    public static final long userBubble = g0_2.d(4282006076l);
    /**
     * These four text fields, and clearIconTint, repeat secondary's argument.
     */
    public static final long secondaryText = g0_2.d(4289176998l);
    public static final long textSecondary = g0_2.d(4289176998l);
    public static final long subtitleColor = g0_2.d(4289176998l);
    public static final long subtitleText = g0_2.d(4289176998l);
    /**
     * The inactive, disabled and gray_600 fields repeat tertiary's argument, not the argument of
     * the disabled field above.
     */
    public static final long inactiveText = g0_2.d(4286743170l);
    public static final long inactiveLabel = g0_2.d(4286743170l);
    public static final long disabledColor = g0_2.d(4286743170l);
    public static final long iconDisabled = g0_2.d(4286743170l);
    public static final long gray_600 = g0_2.d(4286743170l);
    /**
     * contentColor and nameColor repeat white's argument; coinsTextColor repeats gold's.
     */
    public static final long contentColor = g0_2.d(4294967295l);
    public static final long clearIconTint = g0_2.d(4289176998l);
    public static final long nameColor = g0_2.d(4294967295l);
    public static final long coinsTextColor = g0_2.d(4294945385l);
    /**
     * border and badgeStroke repeat error's argument, and errorBackground repeats shadow's.
     */
    public static final long border = g0_2.d(4282598211l);
    public static final long badgeStroke = g0_2.d(4282598211l);
    public static final long errorBackground = g0_2.d(4281997593l);
    // Start and end offsets pack the x and y float bits: from (0, +inf) to (+inf, 0).
    public static final m0_2 gradient = s_2.c(t_2.Companion, x_2.j(new y_2[]{new y_2(g0_2.d(4294919033l)), new y_2(g0_2.d(4294941781l))}),
            (long) Float.floatToRawIntBits(0.0F) << 32
            | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL,
            (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32
            | Float.floatToRawIntBits(0.0F) & 0xffffffffL, 8);
}
