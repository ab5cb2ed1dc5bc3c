/*
 * Implements StoreReview for the tests: it answers true to available and "launched" to launch. It
 * can only be built once the shared installed flag is true.
 */
package dev.tellarion.anime_farm.review

import dev.tellarion.anime_farm.StoreReview

import io.flutter.plugin.common.MethodChannel

/**
 * A review flavour's review, found once a test installs it.
 */
class FlavorReview : StoreReview {
    init {
        // check throws IllegalStateException while installed is false.
        check(installed)
    }

    override fun available(result: MethodChannel.Result) = result.success(true)

    override fun launch(result: MethodChannel.Result) = result.success("launched")

    companion object {
        // The flag lives on the class, so once a test sets it, it stays set for later instances in
        // the same class loader.
        var installed = false
    }
}
