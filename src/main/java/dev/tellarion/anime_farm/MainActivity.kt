/*
 * Hosts the Flutter engine and binds the display, update and review channels to handlers when the
 * engine is configured. handleDisplayCall sets the window's refresh rate and keep-screen-on flag.
 * handleUpdateCall reports the cache folder and install permission, hashes a file on its own
 * thread, opens the unknown-sources settings, and installs an APK through a PackageInstaller
 * session. The committed session's status comes back as a new intent to this activity, and
 * onNewIntent starts the confirmation screen that intent carries.
 */
package dev.tellarion.anime_farm

import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageInstaller
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.WindowManager

import app.platform.BackgroundTask
import app.platform.InstallChannelHandler
import app.platform.ObjectFactory

import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel

import java.io.File

class MainActivity : FlutterActivity() {

    /**
     * Each channel name maps to one handler on the engine's messenger, and binding a name again
     * replaces the earlier handler.
     */
    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)
        val messenger = flutterEngine.dartExecutor.binaryMessenger
        // One handler class serves both display and update. The second argument, 0 or 1, decides
        // which calls it answers: MainActivityTest sees window changes on display and hashing and
        // installs on update.
        MethodChannel(messenger, "display").setMethodCallHandler(InstallChannelHandler(this, 0))
        MethodChannel(messenger, "update").setMethodCallHandler(InstallChannelHandler(this, 1))
        // With no review build, MainActivityTest expects available and launch to answer false and
        // an unknown method such as requestReview to answer notImplemented.
        MethodChannel(messenger, "review").setMethodCallHandler(ObjectFactory(0))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The installer hands back its confirmation screen, which the user must see to go on.
        @Suppress("DEPRECATION")
        val confirm = intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
        // An intent without EXTRA_INTENT, such as a plain relaunch, gives null and starts nothing.
        if (confirm != null) startActivity(confirm)
    }

    /**
     * setRefreshRate needs hz and keepScreenOn needs on. A missing one throws NullPointerException
     * at the !!, and MainActivityTest expects setRefreshRate without hz to reach Dart as "error
     * display".
     */
    fun handleDisplayCall(method: String, hz: Int?, on: Boolean?, result: MethodChannel.Result) {
        when (method) {
            "setRefreshRate" -> {
                // Setting the attributes back on the window is what makes it apply the change. For
                // example, hz 90 becomes preferredRefreshRate 90.0f, which the display treats only
                // as a preference.
                window.attributes = window.attributes.apply { preferredRefreshRate = hz!!.toFloat() }
                result.success(true)
            }
            "keepScreenOn" -> {
                // The flag keeps the screen on only while this window is shown. Repeating a call
                // with the same value changes nothing.
                if (on!!) window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                else window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                result.success(true)
            }
            else -> result.notImplemented()
        }
    }

    /**
     * sha256 and install need a non-null path, or the !! throws NullPointerException; the other
     * methods ignore path.
     */
    fun handleUpdateCall(method: String, path: String?, result: MethodChannel.Result) {
        // canInstall is true below API 26, which has no per-app install permission to ask about,
        // and from API 26 it is what canRequestPackageInstalls reports. sha256 gives no answer in
        // this method.
        when (method) {
            "cacheDir" -> result.success(cacheDir.path)
            // BackgroundTask answers on the UI thread once the file is hashed.
            "sha256" -> Thread(BackgroundTask(File(path!!), this, result, 0)).start()
            "canInstall" -> result.success(Build.VERSION.SDK_INT < 26 || packageManager.canRequestPackageInstalls())
            "openInstallSettings" -> {
                // The package: URI opens the unknown-sources page for this app only. Success means
                // the page was started, not that the user granted anything.
                startActivity(Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:$packageName")))
                result.success(true)
            }
            "install" -> {
                // use closes the input even when a later step throws. A missing file throws
                // FileNotFoundException before any session is created, and MainActivityTest
                // expects that to come back as "error update".
                File(path!!).inputStream().use { input ->
                    val installer = packageManager.packageInstaller
                    // MODE_FULL_INSTALL makes the session carry the whole package, replacing the
                    // installed app rather than adding splits to it.
                    val params = PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL)
                    val session = installer.openSession(installer.createSession(params))
                    // Offset 0 and length -1 write one entry of unknown size. The inner use closes
                    // this stream, which must happen before commit.
                    session.openWrite("update.apk", 0, -1).use { input.copyTo(it) }
                    // The installer answers through MainActivity.onNewIntent.
                    val pending = PendingIntent.getActivity(
                        this,
                        0,
                        Intent(this, MainActivity::class.java),
                        PendingIntent.FLAG_MUTABLE,
                    )
                    // FLAG_MUTABLE lets the installer fill its status extras, EXTRA_INTENT among
                    // them, into the intent it delivers to MainActivity.
                    session.commit(pending.intentSender)
                }
                // true only means the session was committed; whether the install succeeds is known
                // later, from the installer's intent.
                result.success(true)
            }
            else -> result.notImplemented()
        }
    }
}
