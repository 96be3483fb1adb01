/*
 * Builds one font family from five bundled Inter font resources at class load and exposes it under
 * three field names.
 */
package app.ui.components;

import app.valbeza.R;

import q10.q_2;

import q4.a0_2;
import q4.l;
import q4.s_2;

public abstract class InterFonts {

    public static final l interFamily;

    static {
        a0_2[] fonts = {x7.c_2.d(R.font.inter_regular, s_2.p0), x7.c_2.d(R.font.inter_medium, s_2.q0), x7.c_2.d(R.font.inter_semibold, s_2.r0), x7.c_2.d(R.font.inter_bold, s_2.s0), x7.c_2.d(R.font.inter_extrabold, s_2.t0)};
        interFamily = new l(q_2.b(fonts));
    }

    // The same family under the names other screens read it by.
    public static final l family = interFamily;
    /**
     * Must stay below the static block, because fields initialize in textual order; placed above
     * it, they would copy a null interFamily.
     */
    public static final l fontFamily = interFamily;
}
