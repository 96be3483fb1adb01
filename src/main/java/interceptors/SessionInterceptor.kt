package interceptors

import app.account.EnvironmentRepository
import app.flow.collect.VideoFragment

/**
 * The session interceptor as the app module registers it (IndexedFunction case 27, as [VideoFragment]), built on the
 * environment store. Nothing calls a member of it, and no client chain adds it, so it holds only its store.
 */
class SessionInterceptor(val environmentRepository: EnvironmentRepository) : VideoFragment
