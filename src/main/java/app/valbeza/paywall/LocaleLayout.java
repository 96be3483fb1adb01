/*
 * Returns the Android layout direction, left-to-right or right-to-left, that TextUtils reports for
 * a locale.
 */
package app.valbeza.paywall;

import android.text.TextUtils;

import java.util.Locale;

public abstract class LocaleLayout {
    public static int layoutDirectionOf(Locale locale) {
        return TextUtils.getLayoutDirectionFromLocale(locale);
    }
}
