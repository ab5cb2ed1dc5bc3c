// Stand-in for the Flutter engine's method channels (io.flutter.plugin.common), which are not
// served: the messenger keeps each channel's handler by name, so that the Dart side's part (the
// start and the tests) can call it.
package io.flutter.plugin.common

class MethodCall(
    @JvmField val method: String,
    @JvmField val arguments: Any?,
) {
    @Suppress("UNCHECKED_CAST")
    fun <T> argument(key: String): T? = (arguments as? Map<*, *>)?.get(key) as T?
}

class BinaryMessenger {
    /**
     * Flutter's BinaryMessenger is an interface with no such map.
     */
    val handlers = HashMap<String, MethodChannel.MethodCallHandler>()
}

class MethodChannel(
    val messenger: BinaryMessenger,
    val name: String,
) {
    fun setMethodCallHandler(handler: MethodCallHandler) {
        messenger.handlers[name] = handler
    }

    interface Result {
        fun success(result: Any?)
        fun error(errorCode: String, errorMessage: String?, errorDetails: Any?)
        fun notImplemented()
    }

    interface MethodCallHandler {
        fun onMethodCall(call: MethodCall, result: Result)
    }
}
