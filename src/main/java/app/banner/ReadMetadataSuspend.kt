/*
 * Suspending wrapper that only calls readMetadata on the receiver.
 */
package app.banner

suspend fun WebBanner.readMetadataSuspend() {
	readMetadata()
}
