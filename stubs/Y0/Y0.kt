// Stand-in for obfuscated library code (package Y0), not served: a collection factory and an
// insertion-ordered map that hands on to java.util.
package Y0

interface p {
    fun c(): Any
}

class o_2(
    val a: Boolean,
) : java.util.LinkedHashMap<Any?, Any?>()
