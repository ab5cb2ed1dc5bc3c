/*
 * Runs one job chosen by mode on whatever thread executes it, using the three untyped fields as
 * that job's inputs. Mode 0 hashes a file and hands the hex digest to a Flutter result on the UI
 * thread. Mode 2 looks up a provider from a config, hands it an executor and reports any failure
 * to a callback. The remaining modes cast the fields and forward them to a single call each. The
 * caller must supply field types that match the mode, because every branch casts and a mismatch
 * throws out of run.
 */
package app.platform

import android.content.Context

import dev.tellarion.anime_farm.MainActivity

import io.appmetrica.analytics.AppMetricaConfig
import io.appmetrica.analytics.AppMetricaLibraryAdapterConfig
import io.appmetrica.analytics.idsync.impl.G_2
import io.appmetrica.analytics.idsync.impl.J_2
import io.appmetrica.analytics.idsync.impl.q_2
import io.appmetrica.analytics.impl.O0_2
import io.appmetrica.analytics.impl.e0_2
import io.appmetrica.analytics.impl.y1_2
import io.appmetrica.analytics.plugins.PluginErrorDetails

import io.flutter.plugin.common.MethodChannel

import java.io.File
import java.security.MessageDigest
import java.util.concurrent.ThreadPoolExecutor

import yads.c06
import yads.en0
import yads.hc2
import yads.jj3
import yads.ju2
import yads.n26
import yads.n53
import yads.nj3
import yads.ok3
import yads.or3
import yads.qj3
import yads.r26
import yads.rj3
import yads.sn
import yads.ux2
import yads.wa0
import yads.x8
import yads.xi3

class BackgroundTask(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val mode: Int,
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                val file = first as File
                val activity = second as MainActivity
                val result = third as MethodChannel.Result
                // Hex SHA-256 of the file, or null when it cannot be read
                val hex = try {
                    val digest = MessageDigest.getInstance("SHA-256")
                    file.inputStream().use { stream ->
                        val buffer = ByteArray(1 shl 16)
                        while (true) {
                            val read = stream.read(buffer)
                            if (read < 0) break
                            digest.update(buffer, 0, read)
                        }
                    }
                    // Each of the 32 digest bytes becomes two lowercase hex digits, so the string
                    // has 64 characters; for example a byte 0x0a gives "0a". Locale.ROOT keeps the
                    // digits ASCII whatever the device locale.
                    digest.digest().joinToString("") {
                        "%02x".format(java.util.Locale.ROOT, it)
                    }
                } catch (e: Exception) {
                    null
                }
                // Method channel results must be answered on the platform main thread, so the
                // digest, or null after a read failure, is posted there rather than delivered from
                // this worker.
                activity.runOnUiThread(UiResultTask(result, 0, hex))
            }
            1 -> q_2.a(first as J_2, second as q_2, third as G_2)
            2 -> {
                val config = first as M0.b_2
                val initCallback = second as c3.d_2
                val executorService = third as ThreadPoolExecutor
                try {
                    val provider = android.support.v4.media.session.a_2.f(config.a)
                    if (provider == null) {
                        throw RuntimeException(
                            "EmojiCompat font provider not available on this device.",
                        )
                    }
                    val loader = provider.a as Q.p
                    // The executor is stored in loader.f while holding loader.d's monitor, before
                    // the load request below is made.
                    synchronized(loader.d) { loader.f = executorService }
                    provider.a.a(Q.l_2(initCallback, executorService))
                } catch (t: Throwable) {
                    // Any throwable, including the missing-provider exception thrown above, is
                    // passed to initCallback.F. The executor is then shut down, so no further work
                    // is queued on it after a failed start.
                    initCallback.F(t)
                    executorService.shutdown()
                }
            }
            3 -> O0_2.a(first as O0_2, second as PluginErrorDetails, third as String)
            4 -> e0_2.a(first as e0_2, second as Context, third as AppMetricaLibraryAdapterConfig)
            5 -> (first as y1_2).b(second as Context, third as AppMetricaConfig)
            6 -> (first as c06).b(second as hc2, third as en0)
            7 -> (first as jj3).a(second as ju2, third as nj3)
            8 -> n53.b(first as n53, second as String, third as x8)
            9 -> ok3.a(first as ok3, second as r26, third as n26)
            10 -> or3.a(first as or3, second as ux2, third as wa0)
            11 -> (first as qj3).a(second as rj3, third as xi3)
            else -> (first as sn).b(second as hc2, third as en0)
        }
    }
}
