// Stand-in for the analytics library's backported function type
// (io.appmetrica.analytics.coreapi.internal.backport).
package io.appmetrica.analytics.coreapi.internal.backport

interface FunctionWithThrowable<T, S> {
    fun apply(input: T): S
}
