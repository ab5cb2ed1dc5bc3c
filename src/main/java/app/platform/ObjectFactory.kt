/*
 * Implements many unrelated single-method interfaces in one class, and the constructor's mode
 * chooses what each implementation returns or delegates to. A caller builds an instance with the
 * mode for the behaviour it wants and passes it wherever one of these interfaces is expected. The
 * same mode value means different things to different methods. Methods that never read mode, such
 * as the database, throwable, view and method-call handlers, behave the same for every instance.
 */
package app.platform

import Y0.o_2

import android.app.Activity
import android.app.ActivityManager
import android.app.UiModeManager
import android.database.sqlite.SQLiteDatabase
import android.os.UserManager
import android.telephony.SubscriptionManager
import android.view.Display
import android.view.View
import android.view.WindowManager

import dev.tellarion.anime_farm.StoreReview

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.appmetrica.analytics.impl.Al
import io.appmetrica.analytics.impl.An
import io.appmetrica.analytics.impl.Dn
import io.appmetrica.analytics.impl.J0_2
import io.appmetrica.analytics.impl.K2_2
import io.appmetrica.analytics.impl.No
import io.appmetrica.analytics.impl.Ol
import io.appmetrica.analytics.impl.Oo
import io.appmetrica.analytics.impl.Pk
import io.appmetrica.analytics.impl.Qo
import io.appmetrica.analytics.impl.Wd
import io.appmetrica.analytics.impl.a8
import io.appmetrica.analytics.impl.ge
import io.appmetrica.analytics.impl.ro
import io.appmetrica.analytics.impl.tj
import io.appmetrica.analytics.impl.u6
import io.appmetrica.analytics.impl.v2_2

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

import java.util.ArrayDeque
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap

import org.json.JSONObject

import yads.ai1
import yads.er5

class ObjectFactory(
    val mode: Int,
) : MethodChannel.MethodCallHandler, Y0.p, d2.c_2, FunctionWithThrowable<Any?, Any?>, Qo, Dn, ge, u6, io.flutter.view.i, er5 {

    /**
     * Returns a new empty container on each call. Modes 5 to 11 pick sorted, insertion-ordered,
     * concurrent or queue types, and any mode not listed, such as 0, yields a LinkedHashMap.
     */
    override fun c(): Any {
        return when (mode) {
            4 -> o_2(true)
            5 -> TreeSet<Any?>()
            6 -> LinkedHashSet<Any?>()
            7 -> ArrayDeque<Any?>()
            8 -> ArrayList<Any?>()
            9 -> ConcurrentSkipListMap<Any?, Any?>()
            10 -> ConcurrentHashMap<Any?, Any?>()
            11 -> TreeMap<Any?, Any?>()
            else -> LinkedHashMap<Any?, Any?>()
        }
    }

    /**
     * Only "available" and "launch" are handled; both answer false when the held review value is
     * null, and the review answers them otherwise. Every other method answers notImplemented.
     */
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // The mode is not consulted here. The holder's value is read on every call, so a value set
        // after this handler was created is still seen.
        val review = StoreReviewHolder.storeReview
        if (call.method != "available") {
            if (call.method == "launch") {
                if (review.value != null) {
                    (review.value as StoreReview).launch(result)
                    return
                }
                result.success(false)
                return
            }
            result.notImplemented()
            return
        }
        if (review.value != null) {
            (review.value as StoreReview).available(result)
            return
        }
        result.success(false)
    }

    /**
     * Mode 20 selects Wd.b, and every other mode, including 0, selects Wd.a.
     */
    override fun a(source: J0_2?): Al? {
        return when (mode) {
            20 -> Wd.b(source)
            else -> Wd.a(source)
        }
    }

    override fun a(first: JSONObject?, second: JSONObject?): JSONObject? {
        return when (mode) {
            16 -> No.a(first, second)
            else -> Oo.a(first, second)
        }
    }

    /**
     * Each mode casts the input to the type its helper expects. Any mode not listed, such as 0,
     * treats the input as a WindowManager, and a mismatched non-null input throws
     * ClassCastException.
     */
    override fun apply(input: Any?): Any? {
        return when (mode) {
            14 -> An.b(input as Activity?)
            15 -> K2_2.c(input as ActivityManager?)
            17 -> Ol.b(input as SubscriptionManager?)
            22 -> a8.a(input as UiModeManager?)
            23 -> ro.a(input as UserManager?)
            24 -> tj.a(input as Display?)
            else -> tj.a(input as WindowManager?)
        }
    }

    /**
     * Mode 28 casts to a non-null Double, so a null input throws there, while the other modes
     * accept null.
     */
    override fun a(value: Any?): Boolean {
        return when (mode) {
            28 -> ai1.a(value as Double)
            else -> ai1.b(value as Double?)
        }
    }

    override fun a(database: SQLiteDatabase?): Boolean {
        return Pk.a(database)
    }

    override fun a(exception: Throwable?): Boolean {
        return v2_2.a(exception)
    }

    override fun a(view: View): Boolean {
        return view.hasFocus()
    }
}
