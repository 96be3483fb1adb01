// Stand-in: Play services' pending requests by id (the Rpc's map) under the made-up name app.requests.PendingRequests.
package app.requests

class PendingRequests {
    @JvmField val pending = HashMap<String?, Any?>()
}
