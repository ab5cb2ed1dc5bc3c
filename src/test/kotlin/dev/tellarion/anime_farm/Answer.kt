/*
 * Collects every answer a handler gives, in order, in one list, so a test can check both what came
 * back and how many times.
 */
package dev.tellarion.anime_farm

import io.flutter.plugin.common.MethodChannel

/**
 * Records what a channel answered, as the Dart side would see it.
 */
class Answer : MethodChannel.Result {
    val answers = mutableListOf<Any?>()

    override fun success(result: Any?) {
        answers.add(result)
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        // Only the code is kept, for example "error url", so tests can check neither the message
        // nor the details.
        answers.add("error $errorCode")
    }

    override fun notImplemented() {
        answers.add("notImplemented")
    }
}
