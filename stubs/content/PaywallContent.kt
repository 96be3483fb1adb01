// Stand-in: the Facebook SDK's domains (the app's and the gaming one) under the made-up name that the utilities format
// into their mobile hosts ("m.%s").
package content

object PaywallContent {
    @JvmField val primarySuffix = "facebook.com"
    @JvmField val secondarySuffix = "fb.gg"
}
