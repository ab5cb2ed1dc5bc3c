// Stand-in for the Flutter engine's obfuscated view callback (io.flutter.view.i), not served.
package io.flutter.view

import android.view.View

interface i {
    fun a(view: View): Boolean
}
