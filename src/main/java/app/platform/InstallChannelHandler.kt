/*
 * Answers Flutter method channel calls for the activity in one of two roles, fixed by mode. Mode 0
 * forwards display calls with their "hz" and "on" arguments to the activity. Any other mode serves
 * app info and opens https links, and passes five update calls to the activity with a "path"
 * argument. In both roles an exception becomes a channel error coded "display" or "update", rather
 * than escaping the handler.
 */
package app.platform

import android.content.Intent
import android.net.Uri
import android.os.Build

import dev.tellarion.anime_farm.MainActivity

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class InstallChannelHandler(
    val activity: MainActivity,
    val mode: Int,
) : MethodChannel.MethodCallHandler {

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (mode) {
            0 -> {
                try {
                    // Absent "hz" or "on" arguments reach handleDisplayCall as null rather than
                    // failing here.
                    activity.handleDisplayCall(
                        call.method,
                        call.argument<Int>("hz"),
                        call.argument<Boolean>("on"),
                        result,
                    )
                } catch (e: Exception) {
                    result.error("display", e.message, null)
                }
            }
            else -> {
                try {
                    when (call.method) {
                        "info" -> {
                            val pi = activity.packageManager.getPackageInfo(activity.packageName, 0)
                            // longVersionCode exists only from API 28. On older devices the int
                            // versionCode is widened to Long, so the Dart side always receives the
                            // same numeric type.
                            val code = if (Build.VERSION.SDK_INT >= 28) pi.longVersionCode
                            else @Suppress("DEPRECATION") pi.versionCode.toLong()
                            result.success(
                                mapOf(
                                    "versionCode" to code,
                                    "versionName" to (pi.versionName ?: ""),
                                    "flavor" to "site",
                                    "device" to "${Build.MANUFACTURER} ${Build.MODEL}",
                                    "os" to "Android ${Build.VERSION.RELEASE} (SDK ${Build.VERSION.SDK_INT})",
                                ),
                            )
                        }
                        "openUrl" -> {
                            val url = call.argument<String>("url") ?: ""
                            if (!url.startsWith("https://")) {
                                result.error("url", "https only", null)
                                return
                            }
                            // NEW_TASK starts the viewer in its own task. If no app handles the
                            // URL, startActivity throws and the catch below answers with an
                            // "update" error.
                            activity.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(url),
                                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                            )
                            result.success(true)
                        }
                        "cacheDir" -> activity.handleUpdateCall(call.method, call.argument<String>("path"), result)
                        "sha256" -> activity.handleUpdateCall(call.method, call.argument<String>("path"), result)
                        "canInstall" -> activity.handleUpdateCall(call.method, call.argument<String>("path"), result)
                        "openInstallSettings" -> activity.handleUpdateCall(call.method, call.argument<String>("path"), result)
                        "install" -> activity.handleUpdateCall(call.method, call.argument<String>("path"), result)
                        else -> result.notImplemented()
                    }
                } catch (e: Exception) {
                    result.error("update", e.message, null)
                }
            }
        }
    }
}
