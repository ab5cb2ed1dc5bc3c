// Stand-in for the Flutter engine's host activity (io.flutter.embedding.android), which is not
// served: onCreate makes an engine and hands it to configureFlutterEngine; nothing is rendered.
package io.flutter.embedding.android

import android.app.Activity
import android.os.Bundle

import io.flutter.embedding.engine.FlutterEngine

open class FlutterActivity : Activity() {

    var flutterEngine: FlutterEngine? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val engine = FlutterEngine()
        flutterEngine = engine
        configureFlutterEngine(engine)
    }

    /**
     * Empty here, while Flutter's default registers the generated plugins in this method.
     */
    open fun configureFlutterEngine(flutterEngine: FlutterEngine) {
    }
}
