// Stand-in for the emoji font provider lookup (android.support.v4.media.session.a_2), obfuscated
// and not served: it answers a holder of a loader only when the context's package manager has a
// content provider for the emoji font action.
package android.support.v4.media.session

import android.content.Context
import android.content.Intent

class a_2(
    @JvmField val a: Q.p,
) {
    companion object {
        fun f(context: Context): a_2? {
            val providers = context.packageManager.queryIntentContentProviders(
                Intent("androidx.content.action.LOAD_EMOJI_FONT"),
                0,
            )
            return if (providers.isEmpty()) null else a_2(Q.p())
        }
    }
}
