package producers

import org.koin.core.parameter.ParametersHolder

/**
 * ViewModelInitializer's kinds 5 and 6: one merged producer type that gives either the owner whose store holds the
 * view model or the Koin parameters handed to it; nothing here makes one.
 */
interface StoreOwnerProducer : () -> ParametersHolder
