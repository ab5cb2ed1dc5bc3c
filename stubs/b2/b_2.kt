// Stand-in for an obfuscated library class (b2.b_2), not served.
package b2

class b_2(
    val a: Int,
)
