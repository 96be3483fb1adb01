package app.identity

/** A demographic setting the user picks for generation: gender, ethnicity or age group. */
sealed interface DemographicType

/** Gender of the person in the photos; AUTO lets the generation decide. */
enum class Gender : DemographicType { AUTO, FEMALE, MALE, OTHER }
