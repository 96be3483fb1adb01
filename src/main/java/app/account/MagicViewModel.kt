package app.account

/**
 * The content repository as the app module registers it (IndexedFunction case 16 builds it from
 * the content API). Nothing resolves it by this type to call a member, so it declares none.
 */
interface MagicViewModel
