// Stands in for the push SDK's config model as its HTTP client reads it (the request timeout, ms) under the made-up
// name config.HttpConfig.
package config

class HttpConfig(val httpTimeout: Int = 120_000)
