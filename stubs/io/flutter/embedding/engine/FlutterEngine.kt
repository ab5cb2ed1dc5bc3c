// Stand-in for the Flutter engine (io.flutter.embedding.engine), which is not served: it holds
// only the Dart executor whose messenger carries the channels.
package io.flutter.embedding.engine

import io.flutter.embedding.engine.dart.DartExecutor

/**
 * Flutter's engine needs a Context to build; this one takes none.
 */
class FlutterEngine {
    val dartExecutor = DartExecutor()
}
