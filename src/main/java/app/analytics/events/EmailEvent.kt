package app.analytics.events

/**
 * One argument is the address; two arguments give name and value.
 */
class EmailEvent : KeyValue {
    // Constructor for creating an event with both name and value
    constructor(name: String, value: String) : super(name, value)

    // Constructor for creating an event with a predefined name "email" and the given address as value
    constructor(email: String) : super("email", email)
}
