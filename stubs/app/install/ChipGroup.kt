// Stands in for Koin's named qualifier (QualifierKt.named) under the made-up name app.install.ChipGroup.
package app.install

import org.koin.core.qualifier.Qualifier

object ChipGroup {
    @JvmStatic fun named(name: String): Qualifier = org.koin.core.qualifier.named(name)
}
