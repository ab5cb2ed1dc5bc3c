// Stand-in for the emoji font loader's init callback (c3.d_2), obfuscated and not served; open so
// that a caller can receive the failure.
package c3

open class d_2 {
    open fun F(throwable: Throwable) {
    }
}
