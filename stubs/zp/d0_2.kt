// Stand-in: Gson's tree type adapter factory (TreeTypeAdapter.SingleTypeFactory) under its short name: an adapter
// (a JsonSerializer and/or JsonDeserializer) for the hierarchy type and its subclasses.
package zp

import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.bind.TreeTypeAdapter
import com.google.gson.reflect.TypeToken

class d0_2(typeAdapter: Any, exactType: TypeToken<*>?, matchRawType: Boolean, hierarchyType: Class<*>) :
    TypeAdapterFactory by TreeTypeAdapter.newTypeHierarchyFactory(hierarchyType, typeAdapter)
