// Stand-in for the analytics library's obfuscated id-sync internals
// (io.appmetrica.analytics.idsync.impl), which are not served; its call does nothing.
package io.appmetrica.analytics.idsync.impl

class J_2

class G_2

class q_2 {
    companion object {
        fun a(first: J_2, second: q_2, third: G_2) {
        }
    }
}
