package app.valbeza

import org.koin.dsl.module

val PurchaseRepositoryModule = module {
}

val serviceLocatorModule = module {
}

val analyticsModule = module {
}

val PurchaseModule = module {
}

val authModule = module {
}

val generatedProfileModule = module {
}
