package app.consent

/**
 * The consent store as the app module registers it (IndexedFunction case 9 builds it on the JSON
 * converter). Nothing resolves it by this type to call a member, so it declares none.
 */
interface ConsentRepository
