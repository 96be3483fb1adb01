/*
 * Suspending extension that just calls the banner's dismiss().
 */
package app.banner

internal suspend fun BannerView.dismissBanner() {
    dismiss()
}
