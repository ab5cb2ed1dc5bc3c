// Stand-in for the Flutter engine's Dart executor (io.flutter.embedding.engine.dart), which is not
// served: it holds the messenger of the channels.
package io.flutter.embedding.engine.dart

import io.flutter.plugin.common.BinaryMessenger

class DartExecutor {
    val binaryMessenger = BinaryMessenger()
}
