/*
 * Keeps one store review value, which Kotlin's lazy computes on the first read of storeReview and
 * reuses after that.
 */
package app.platform

/**
 * Holds the optional store review, looked up once on first use.
 */
object StoreReviewHolder {
    val storeReview = lazy(ReflectiveProvider(0))
}
