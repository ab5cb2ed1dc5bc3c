// Stand-in for an obfuscated library factory type (s2.a_2), not served: a Kotlin () -> Any?, so
// that lazy() takes it.
package s2

interface a_2 : () -> Any? {
    override fun invoke(): Any?
}
