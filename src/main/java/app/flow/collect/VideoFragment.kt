package app.flow.collect

/**
 * The session interceptor as the app module registers it (IndexedFunction case 27 builds it from
 * the settings store). Nothing resolves it by this type to call a member, so it declares none.
 */
interface VideoFragment
