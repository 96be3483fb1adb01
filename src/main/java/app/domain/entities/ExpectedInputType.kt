package app.domain.entities

/**
 * Kind of input a magic expects.
 *
 * [apiValue] is matched against the wire string with case-sensitivity; unknown
 * values fall back to [EMPTY] rather than throwing.
 */
enum class ExpectedInputType(val apiValue: String) {
    PRODUCT("product"),
    LOGO("logo"),
    PICTURE("picture"),
    OBJECT("object"),
    BACKGROUND("background"),
    PRODUCT_LOGO("product_logo"),
    PICTURE_LOGO("picture_logo"),
    SELFIE_LOGO("selfie_logo"),
    SELFIE_NO_HINT("selfie_no_hint"),
    SELFIE_PETS_NO_HINT("selfie_pets_no_hint"),
    ABSTRACT_NO_HINT("abstract_no_hint"),
    PICTURE_PICTURE("picture_picture"),
    PRODUCT_PRODUCT("product_product"),
    PRODUCT_PICTURE("product_picture"),
    SELFIE_BACKGROUND("selfie_background"),
    EMPTY("empty"),
    SELFIE("selfie"),
    SELFIE_SELFIE("selfie_selfie"),
    ;

    companion object {
        fun fromApiValue(apiValue: String): ExpectedInputType =
            entries.firstOrNull { it.apiValue == apiValue } ?: EMPTY
    }
}
