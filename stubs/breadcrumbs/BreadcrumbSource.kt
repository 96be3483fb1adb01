// Stand-in: the crash reporter's source of breadcrumbs (it is given the handler that writes them), under the made-up
// name breadcrumbs.BreadcrumbSource.
package breadcrumbs

import crashreport.BreadcrumbHandler

interface BreadcrumbSource {
    fun setEventReceiver(analyticsEventReceiver: BreadcrumbHandler)
}
