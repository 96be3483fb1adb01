// Stand-in: Media3's DefaultHttpDataSource.Factory under the made-up name app.network.HttpSourceFactory.
package app.network

class HttpSourceFactory {
    var userAgent: String? = null
}
