package chatshare

/** The chat share viewer's save (kind 0) and share (kind 1) of a result by position, under the name the viewer's content imports. */
internal typealias ShareCallbackLambda = app.chat.share.ShareOptionCallback
