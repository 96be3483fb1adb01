// Stand-in: an injection module that holds the application context, under the made-up name emojicompat.ContextHolder.
package emojicompat

import android.content.Context

class ContextHolder(@JvmField val context: Context)
