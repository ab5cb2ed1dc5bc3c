// Stand-in for the analytics library's obfuscated internals (io.appmetrica.analytics.impl), which
// are not served: calls do nothing and give null or false.
package io.appmetrica.analytics.impl

import android.app.Activity
import android.app.ActivityManager
import android.app.UiModeManager
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.UserManager
import android.telephony.SubscriptionManager
import android.view.Display
import android.view.WindowManager

import io.appmetrica.analytics.AppMetricaConfig
import io.appmetrica.analytics.AppMetricaLibraryAdapterConfig
import io.appmetrica.analytics.plugins.PluginErrorDetails

import org.json.JSONObject

class O0_2 {
    companion object {
        fun a(first: O0_2, details: PluginErrorDetails, message: String) {
        }
    }
}

class e0_2 {
    companion object {
        fun a(first: e0_2, context: Context, config: AppMetricaLibraryAdapterConfig) {
        }
    }
}

class y1_2 {
    fun b(context: Context, config: AppMetricaConfig) {
    }
}

class J0_2

class Al

interface Qo {
    fun a(source: J0_2?): Al?
}

interface Dn {
    fun a(first: JSONObject?, second: JSONObject?): JSONObject?
}

interface ge {
    fun a(database: SQLiteDatabase?): Boolean
}

interface u6 {
    fun a(exception: Throwable?): Boolean
}

object Wd {
    fun a(source: J0_2?): Al? = null
    fun b(source: J0_2?): Al? = null
}

object No {
    fun a(first: JSONObject?, second: JSONObject?): JSONObject? = null
}

object Oo {
    fun a(first: JSONObject?, second: JSONObject?): JSONObject? = null
}

object An {
    fun b(activity: Activity?): Any? = null
}

object K2_2 {
    fun c(manager: ActivityManager?): Any? = null
}

object Ol {
    fun b(manager: SubscriptionManager?): Any? = null
}

object a8 {
    fun a(manager: UiModeManager?): Any? = null
}

object ro {
    fun a(manager: UserManager?): Any? = null
}

object tj {
    fun a(display: Display?): Any? = null
    fun a(manager: WindowManager?): Any? = null
}

object Pk {
    fun a(database: SQLiteDatabase?): Boolean = false
}

object v2_2 {
    fun a(exception: Throwable?): Boolean = false
}
