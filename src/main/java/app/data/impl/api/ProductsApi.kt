/*
 * Fetches products as a map from string keys to product models.
 */
package app.data.impl.api

import app.data.impl.api.models.ProductDataModel
import retrofit2.http.GET

interface ProductsApi {

    @GET("/api/glam/products")
    suspend fun getProducts(): Map<String, ProductDataModel>
}
