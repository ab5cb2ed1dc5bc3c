/*
 * Runs BackgroundTask in mode 2 directly on the test thread, with an M0.b_2 holding the
 * Robolectric application. The test expects a RuntimeException with a fixed message to reach the
 * callback's F, and the executor it was given to be shut down afterwards.
 */
package app.platform

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BackgroundTaskTest {

    @Test
    fun emojiLoadFailsWithoutAFontProvider() {
        var failure: Throwable? = null
        val callback = object : c3.d_2() {
            override fun F(throwable: Throwable) {
                failure = throwable
            }
        }
        val executor = ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, LinkedBlockingQueue())
        BackgroundTask(M0.b_2(RuntimeEnvironment.getApplication()), callback, executor, 2).run()
        // The is check also fails on null, so it also proves that F was called.
        assertTrue(failure is RuntimeException)
        assertEquals("EmojiCompat font provider not available on this device.", failure!!.message)
        assertTrue(executor.isShutdown)
    }
}
