// Stand-in for the emoji font loader's config (M0.b_2), obfuscated and not served.
package M0

import android.content.Context

class b_2(
    @JvmField val a: Context,
)
