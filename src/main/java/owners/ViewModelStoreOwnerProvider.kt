package owners

/** The owner producer of a fragment's Koin view model under the name the category screen gives it: [unnamed.OwnerLambda]. */
typealias ViewModelStoreOwnerProvider = unnamed.OwnerLambda
