/*
 * Supplies a value on demand, and the constructor's mode chooses which static factory supplies it.
 * Mode 0 instead builds an optional review object by reflection, and any mode above 28 falls
 * through to ej0.k.
 */
package app.platform

import yads.ai0
import yads.ak0
import yads.bg
import yads.bm2
import yads.c84
import yads.cd1
import yads.cg
import yads.cs3
import yads.d15
import yads.dk0
import yads.ej0

class ReflectiveProvider(
    val mode: Int,
) : s2.a_2 {

    override fun invoke(): Any? {
        return when (mode) {
            // Optional review implementation, present only in some builds
            0 -> try {
                val c = Class.forName("dev.tellarion.anime_farm.review.FlavorReview")
                c.getDeclaredConstructor().newInstance() as dev.tellarion.anime_farm.StoreReview
            } catch (t: Throwable) {
                null
            }
            1 -> b2.b_2(1)
            2 -> c2.c_2()
            3 -> ai0.a()
            4 -> ai0.b()
            5 -> ak0.a()
            6 -> bg.a()
            7 -> bm2.a()
            8 -> c84.a()
            9 -> cd1.a()
            10 -> cd1.b()
            11 -> cd1.c()
            12 -> cg.a()
            13 -> cs3.a()
            14 -> d15.a()
            15 -> dk0.a()
            16 -> dk0.b()
            17 -> dk0.c()
            18 -> ej0.o()
            19 -> ej0.g()
            20 -> ej0.m()
            21 -> ej0.f()
            22 -> ej0.p()
            23 -> ej0.d()
            24 -> ej0.h()
            25 -> ej0.c()
            26 -> ej0.b()
            27 -> ej0.j()
            28 -> ej0.i()
            else -> ej0.k()
        }
    }
}
