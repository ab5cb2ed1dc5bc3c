/*
 * Drives MainActivity under Robolectric by calling its channel handlers directly from the
 * messenger's handler map and recording what they answer in an Answer. call expects exactly one
 * answer. hash waits for the later sha256 answer by sleeping and idling the main looper. The tests
 * cover review with and without FlavorReview, the update calls including the install flow, and the
 * display calls' window changes.
 */
package dev.tellarion.anime_farm

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.WindowManager

import dev.tellarion.anime_farm.review.FlavorReview

import io.flutter.plugin.common.MethodCall

import java.io.File

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The start: Android launches MainActivity, and the Dart side calls its channels.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * setup() takes the activity through onCreate to resume, so configureFlutterEngine has already
     * bound all three channels. JUnit makes a new test object, and so a new activity, for every
     * test.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val activity = controller.get()

    private fun send(channel: String, method: String, arguments: Map<String, Any?>?): Answer {
        val answer = Answer()
        // A channel that was never bound makes the !! throw here.
        val handler = activity.flutterEngine!!.dartExecutor.binaryMessenger.handlers[channel]!!
        // The handler runs on the test thread, so any answer it gives at once is already recorded
        // when this returns.
        handler.onMethodCall(MethodCall(method, arguments), answer)
        return answer
    }

    /**
     * single() fails the test when a call answers twice or not at all.
     */
    private fun call(channel: String, method: String, arguments: Map<String, Any?>? = null): Any? =
        send(channel, method, arguments).answers.single()

    private fun hash(path: String): Any? {
        val answer = send("update", "sha256", mapOf("path" to path))
        // Polls up to 500 times, 10 ms apart, about 5 seconds in all. Idling the main looper lets
        // the answer posted to the UI thread run, and once an answer has arrived the remaining
        // rounds do nothing.
        repeat(500) {
            if (answer.answers.isEmpty()) {
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        // If no answer came, single() throws NoSuchElementException and the test fails.
        return answer.answers.single()
    }

    @Test
    fun reviewAnswersFalseWithoutAReviewBuild() {
        assertEquals(false, call("review", "available"))
        assertEquals(false, call("review", "launch"))
        assertEquals("notImplemented", call("review", "requestReview"))
    }

    // Its own sandbox looks the review up anew.
    @Test
    @Config(instrumentedPackages = ["dev.tellarion.anime_farm.review"])
    fun reviewBuildAnswersThroughItsReview() {
        // This must be set before the first review lookup, because FlavorReview's init throws
        // IllegalStateException while installed is false.
        FlavorReview.installed = true
        assertEquals(true, call("review", "available"))
        assertEquals("launched", call("review", "launch"))
    }

    @Test
    fun infoComesFromTheManifest() {
        val info = call("update", "info") as Map<*, *>
        // assertEquals compares boxed values, so versionCode has to arrive as a Long: an Int 7
        // would not equal 7L.
        assertEquals(7L, info["versionCode"])
        assertEquals("1.2.0", info["versionName"])
        assertEquals("site", info["flavor"])
    }

    @Test
    fun openUrlStartsOnlyHttpsLinks() {
        assertEquals(true, call("update", "openUrl", mapOf("url" to "https://example.org/a")))
        // nextStartedActivity removes what it returns, so the later assertNull only sees starts
        // made by the http call.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://example.org/a", started.dataString)
        // An http link is refused with "error url" and is not opened.
        assertEquals("error url", call("update", "openUrl", mapOf("url" to "http://example.org/a")))
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun updateCallsAnswer() {
        assertEquals(activity.cacheDir.path, call("update", "cacheDir"))
        // false by default shows that the test runs on API 26 or above, since lower levels always
        // answer true; the shadow's setter then flips it.
        assertEquals(false, call("update", "canInstall"))
        shadowOf(activity.packageManager).setCanRequestPackageInstalls(true)
        assertEquals(true, call("update", "canInstall"))
        assertEquals(true, call("update", "openInstallSettings"))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, started.action)
        assertEquals("package:dev.tellarion.anime_farm", started.dataString)
        // A method name the channel does not know answers notImplemented.
        assertEquals("notImplemented", call("update", "uninstall"))
    }

    @Test
    fun sha256HashesTheFileOffTheUiThread() {
        val file = File(activity.cacheDir, "update.apk").apply { writeText("abc") }
        // The expected hex is the well-known SHA-256 digest of "abc", written in lowercase.
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", hash(file.path))
        // A missing file answers success with null, not an error.
        assertNull(hash(File(activity.cacheDir, "missing.apk").path))
    }

    @Test
    fun installCommitsASessionAndShowsTheConfirmation() {
        val file = File(activity.cacheDir, "update.apk").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        assertEquals(true, call("update", "install", mapOf("path" to file.path)))
        val installer = activity.packageManager.packageInstaller
        // Only a committed session can report back to MainActivity.
        shadowOf(installer).setSessionSucceeds(installer.allSessions.single().sessionId)
        // setSessionSucceeds makes the shadow installer report through the session's
        // PendingIntent, and idling delivers that report. The started activity is MainActivity,
        // the PendingIntent's target, and single() above proves the install made exactly one
        // session.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MainActivity::class.java.name, shadowOf(activity.application).nextStartedActivity.component!!.className)
        val missing = File(activity.cacheDir, "missing.apk").path
        assertEquals("error update", call("update", "install", mapOf("path" to missing)))

        val confirm = Intent("android.content.pm.action.CONFIRM_INSTALL")
        // newIntent runs onNewIntent on the live activity, as the installer's delivery of its
        // confirmation screen would.
        controller.newIntent(Intent().putExtra(Intent.EXTRA_INTENT, confirm))
        assertEquals(confirm.action, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun displayCallsSetTheWindow() {
        assertEquals(true, call("display", "setRefreshRate", mapOf("hz" to 90)))
        assertEquals(90f, activity.window.attributes.preferredRefreshRate)
        val keepOn = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        assertEquals(true, call("display", "keepScreenOn", mapOf("on" to true)))
        // Masking with the flag tests only its bit, so the check holds whatever other flags the
        // window has: the bit is set after true and 0 after false.
        assertEquals(keepOn, activity.window.attributes.flags and keepOn)
        assertEquals(true, call("display", "keepScreenOn", mapOf("on" to false)))
        assertEquals(0, activity.window.attributes.flags and keepOn)
        // With no arguments hz is null, so the call answers "error display".
        assertEquals("error display", call("display", "setRefreshRate"))
    }
}
