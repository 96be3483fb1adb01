package unnamed

/**
 * The owner producer of a fragment's Koin view model (`{ this }` in the fragment): it gives the fragment whose view
 * model store holds the view model. [kind] is the merged lambda's index, which changes nothing here.
 */
class OwnerLambda(@JvmField val owner: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = owner
}
