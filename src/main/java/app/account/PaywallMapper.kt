/*
 * Turns a Selnodex flow and its products into Paywall and PaywallProduct values. buildPaywall
 * picks one remote config with findRemoteConfig, reads typed and localized fields from its data
 * map, and calls buildProduct for each product. buildProduct repeats the config lookup itself,
 * then reads that product's own entry under "products", keyed by vendor product id. getLocalized
 * and normalizeLocale are the helpers both builders rely on for values that vary by locale.
 */
package app.account

import android.graphics.Color
import app.analytics.events.Paywall
import app.analytics.events.PaywallConfiguration
import app.analytics.events.PaywallId
import app.analytics.events.PaywallProduct
import app.analytics.events.PeriodUnit
import app.analytics.events.Price
import app.analytics.events.SubscriptionPeriod
import app.data.impl.api.models.BlurHashImageDataModel
import hd.toBlurHashImageData
import app.ui.models.ButtonColors
import com.selnodex.models.SelnodexFlow
import com.selnodex.models.SelnodexPaywallProduct
import com.selnodex.models.SelnodexPeriodUnit
import com.selnodex.models.SelnodexRemoteConfig
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Maps Selnodex flows and products plus their remote config into the app's paywall models. Absent or
 * mistyped config values fall back to null, zero, false or the store's own text.
 */
object PaywallMapper {

    // Returns the value for the given locale, falling back to English.
    fun getLocalized(key: String, locale: String, map: Map<String, Any?>?): Any? {
        // A missing map, a missing key or a value that is not a map returns null. For example,
        // {"title": {"de": "Hallo", "en": "Hi"}} with locale "fr" gives "Hi". The locale is
        // matched exactly here, unlike in findRemoteConfig, so "de-DE" would not find "de".
        val localeMap = map?.get(key) as? Map<String, Any?> ?: return null
        return localeMap[locale] ?: localeMap["en"]
    }

    @Suppress("UNCHECKED_CAST")
    fun buildPaywall(paywallConfiguration: PaywallConfiguration): Paywall {
        val paywall = paywallConfiguration.paywall
        val products = paywallConfiguration.products
        val locale = paywallConfiguration.locale

        // The entries are put into a new plain Map. The result is null when the flow has no remote
        // config or the chosen config has no data map.
        val paywallRemoteConfig = findRemoteConfig(paywall, locale)?.dataMap?.let { m ->
            m.entries.associate { (k, v) -> k to v }
        }

        @Suppress("USELESS_CAST")
        return Paywall(
            name = paywall.name,
            title = getLocalized("title", locale, paywallRemoteConfig) as? String,
            subtitle = getLocalized("subtitle", locale, paywallRemoteConfig) as? String,
            backgroundVideo = paywallRemoteConfig?.get("background_video") as? String,
            blurHashImageData = (paywallRemoteConfig?.get("blurhash") as? Map<String, Any?>)?.let {
                // Unlike the other fields, these casts are not safe casts. A blurhash object that
                // lacks any of the four keys, or has counts that are not Double, throws instead of
                // falling back to null.
                BlurHashImageDataModel(
                    it["hash"] as String,
                    it["url"] as String,
                    (it["x_components"] as Double).toInt(),
                    (it["y_components"] as Double).toInt(),
                )
            }?.toBlurHashImageData(),
            preselectedProductId = paywallRemoteConfig?.get("preselected_product_id") as? String,
            body = getLocalized("body", locale, paywallRemoteConfig) as? String,
            products = products.mapTo(ArrayList()) { buildProduct(it as SelnodexPaywallProduct, paywall, locale) },
            features = getLocalized("features", locale, paywallRemoteConfig) as? List<String> ?: emptyList(),
            discountPercent = (paywallRemoteConfig?.get("discount_percent") as? Double)?.toInt() ?: 0,
            purchaseButtonStyle = (paywallRemoteConfig?.get("subscribe_button_colors") as? Map<String, Any?>)?.let {  subscribeButtonColors ->
                val startColor = subscribeButtonColors["start_color"] as? String
                val endColor = subscribeButtonColors["end_color"] as? String
                val textColor = subscribeButtonColors["text_color"] as? String
                // All three colors must be present; if any one is missing, the whole style is
                // null.
                if (startColor != null && endColor != null && textColor != null) {
                    // Color.parseColor throws on a string it cannot parse, so runCatching turns a
                    // bad color into a null style instead of a failed build.
                    runCatching {
                        ButtonColors(
                            startColor = Color.parseColor(startColor),
                            endColor = Color.parseColor(endColor),
                            textColor = Color.parseColor(textColor),
                            hasWhiteGradient = false
                        )
                    }.getOrNull()
                } else {
                    null
                }
            },
            paywallId = PaywallId.entries.firstOrNull { it.value == (paywallRemoteConfig?.get("id") as? String) } ?: PaywallId.NONE,
            openingDelayMs = (paywallRemoteConfig?.get("opening_delay_ms") as? Double)?.toLong(),
            shouldDisplayYearWeeklyPrice = (paywallRemoteConfig?.get("should_display_year_weekly_price") as? Boolean) ?: false,
            hasCustomCloseButton = (paywallRemoteConfig?.get("has_custom_close_button") as? Boolean) ?: false,
            offerYearInsteadOfWeek = (paywallRemoteConfig?.get("offer_year_instead_of_week") as? Boolean) ?: false,
            purchaseButtonText = getLocalized("subscribe_button_title", locale, paywallRemoteConfig) as? String,
            seeAllPlansButtonTitle = getLocalized("see_all_plans_button_title", locale, paywallRemoteConfig) as? String,
            shouldShowPaywall = (paywallRemoteConfig?.get("should_hide") as? Boolean == true).not(),
            abTest = paywall.placement.abTestName,
        )
    }

    @Suppress("UNCHECKED_CAST")
    fun buildProduct(selnodexPaywallProduct: SelnodexPaywallProduct, selnodexPaywall: SelnodexFlow, locale: String): PaywallProduct {
        // This repeats the lookup from buildPaywall for every product, so each product follows the
        // same locale fallback as its paywall.
        val paywallRemoteConfig = findRemoteConfig(selnodexPaywall, locale)?.dataMap
        val productRemoteConfig = paywallRemoteConfig?.get("products") as? Map<String, Any?>
        // Products are matched by vendorProductId. A product with no entry gets null here, so its
        // title and subtitle fall back to the store's localized text and its discount to 0.
        val productVariantRemoteConfig = (productRemoteConfig?.get(selnodexPaywallProduct.vendorProductId) as? Map<String, Any?>)
        // The discount arrives as a Double and is truncated to an Int. It also drives oldPrice,
        // which divides the price by (1 - discount/100): 30.00 with a discount of 25 gives 30.00 /
        // 0.75 = 40.00.
        val discount = (productVariantRemoteConfig?.get(key = "discount") as? Double)?.toInt() ?: 0
        // This is null for a product without subscriptionDetails.
        val period = selnodexPaywallProduct.subscriptionDetails?.let { subDetails ->
            SubscriptionPeriod(
                subDetails.subscriptionPeriod.numberOfUnits,
                when (subDetails.subscriptionPeriod.unit) {
                    SelnodexPeriodUnit.DAY -> PeriodUnit.DAY
                    SelnodexPeriodUnit.WEEK -> PeriodUnit.WEEK
                    SelnodexPeriodUnit.MONTH -> PeriodUnit.MONTH
                    SelnodexPeriodUnit.YEAR -> PeriodUnit.YEAR
                    SelnodexPeriodUnit.UNKNOWN -> PeriodUnit.UNKNOWN
                }
            )
        }
        // Only a single-unit period counts, so a 3-month or 2-week plan sets none of these flags.
        // A null period also gives false.
        val isWeekly = period?.numberOfUnits == 1 && period.unit == PeriodUnit.WEEK
        val isMonthly = period?.numberOfUnits == 1 && period.unit == PeriodUnit.MONTH
        val isYearly = period?.numberOfUnits == 1 && period.unit == PeriodUnit.YEAR

        @Suppress("USELESS_CAST")
        return PaywallProduct(
            vendorProductId = selnodexPaywallProduct.vendorProductId,
            title = getLocalized("title", locale, productVariantRemoteConfig) as? String ?: selnodexPaywallProduct.localizedTitle,
            subtitle = getLocalized("subtitle", locale, productVariantRemoteConfig) as? String
                ?: selnodexPaywallProduct.localizedDescription,
            subscriptionPeriod = period,
            price = selnodexPaywallProduct.price.run {
                // localizedString is the symbol joined to the BigDecimal's text, so "$" and 9.99
                // give "$9.99". No locale formatting is applied.
                Price(
                    amount = amount,
                    localizedString = currencySymbol + amount,
                    currencySymbol = currencySymbol,
                    currencyCode = currencyCode
                )
            },
            localizedDescription = selnodexPaywallProduct.localizedDescription,
            pricePerWeek = when {
                // A month is treated as 4 weeks: 19.99 / 4 = 4.9975, rounded half-up at two places
                // to 5.00. Every other case besides monthly and weekly divides by 52, including
                // quarterly, unknown or null periods: 49.99 / 52 rounds to 0.96.
                isMonthly -> selnodexPaywallProduct.price.amount.divide(
                    /* divisor = */ BigDecimal.valueOf(4),
                    /* scale = */ 2,
                    /* roundingMode = */ RoundingMode.HALF_UP
                )

                // A one-week price is already the weekly price and keeps its own scale.
                isWeekly -> selnodexPaywallProduct.price.amount
                else -> selnodexPaywallProduct.price.amount.divide(
                    /* divisor = */ BigDecimal.valueOf(52),
                    /* scale = */ 2,
                    /* roundingMode = */ RoundingMode.HALF_UP
                )
            }.toDouble(),
            oldPrice = selnodexPaywallProduct.price.amount.divide(
                BigDecimal((1 - discount / 100.0).toString()), RoundingMode.HALF_EVEN
            ).setScale(2, RoundingMode.HALF_UP).toDouble(),
            discount = discount,
            weeklyDiscountPercents = (productVariantRemoteConfig?.get(key = "weekly_discount") as? Double)?.toInt() ?: 0,
            features = (getLocalized("features", locale, productVariantRemoteConfig) as? List<String>),
            isYearly = isYearly,
            isWeekly = isWeekly,
            isMonthly = isMonthly,
        )
    }

    // Picks the config for the locale's language, then English, then the first one.
    fun findRemoteConfig(flow: SelnodexFlow, locale: String): SelnodexRemoteConfig? {
        // Both sides are reduced to a lowercase language code, so "en_US", "en-GB" and "EN" all
        // match as "en".
        val normalized = normalizeLocale(locale)
        // When several configs share a language, the first one in list order wins.
        val config = flow.remoteConfigs.firstOrNull { normalizeLocale(it.locale) == normalized }
        return config
            ?: flow.remoteConfigs.firstOrNull { normalizeLocale(it.locale) == "en" }
            ?: flow.remoteConfigs.firstOrNull()
    }

    fun normalizeLocale(locale: String): String {
        // This cuts at the first hyphen, then at the first underscore: "pt-BR" becomes "pt" and
        // "zh_Hant_TW" becomes "zh".
        return locale.substringBefore('-').substringBefore('_').lowercase()
    }
}
