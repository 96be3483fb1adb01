package app.products

import app.account.PaywallMapper
import com.selnodex.models.SelnodexFlow
import com.selnodex.models.SelnodexPaywallProduct

/** Maps a store product of [flow] into the app's paywall product, as [PaywallMapper] does. */
fun SelnodexPaywallProduct.buildProduct(flow: SelnodexFlow, locale: String) = PaywallMapper.buildProduct(this, flow, locale)
