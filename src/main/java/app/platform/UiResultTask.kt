/*
 * Wraps a channel result and a value as a Runnable; run always answers success with that value,
 * and a null value also goes out as success.
 */
package app.platform

import io.flutter.plugin.common.MethodChannel

/**
 * Answers a channel call on the UI thread once a background task has its value.
 */
class UiResultTask(
    val result: MethodChannel.Result,
    val mode: Int,
    val value: Any?,
) : Runnable {

    override fun run() {
        result.success(value)
    }
}
