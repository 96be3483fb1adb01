/*
 * A runtime exception naming the failed config key and keeping the cause.
 */
package app.di.modules

class RemoteConfigException(
    val key: String, cause: Throwable)
    : RuntimeException("Remote config failed: $key", cause)
