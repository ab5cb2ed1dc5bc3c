/*
 * Declares the two calls a store review answers, each through the channel result it is handed;
 * FlavorReview in the tests implements it.
 */
package dev.tellarion.anime_farm

import io.flutter.plugin.common.MethodChannel

/**
 * The store review that builds with a review flavour provide; this build has none.
 */
interface StoreReview {
    fun available(result: MethodChannel.Result)

    fun launch(result: MethodChannel.Result)
}
