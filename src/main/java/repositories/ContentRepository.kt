package repositories

import app.account.MagicViewModel
import app.di.modules.RemoteConfigRepository

/**
 * The content repository as the app module registers it (IndexedFunction case 16, as [MagicViewModel]), built on
 * the remote config. Nothing calls a member of it, so it holds only its source.
 */
class ContentRepository(val remoteConfig: RemoteConfigRepository) : MagicViewModel
