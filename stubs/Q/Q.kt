// Stand-in for the emoji font loader (package Q), obfuscated and not served: it keeps the executor
// it is given; loading does nothing.
package Q

import java.util.concurrent.ThreadPoolExecutor

class l_2(
    val a: c3.d_2,
    val b: ThreadPoolExecutor,
)

class p {
    @JvmField val d = Any()
    @JvmField var f: ThreadPoolExecutor? = null

    fun a(callback: l_2) {
    }
}
