/*
 * Pairs a ResultCode with optional extras, page items and status code, each null unless given.
 */
package app.result

class PageResult(val result: ResultCode,
                 val extras: Map<String, String>? = null,
                 val items: List<PageItem>? = null,
                 val statusCode: Int? = null)
