// Stand-in for the ad library's obfuscated internals (package yads), which are not served: calls
// do nothing and give null or false.
package yads

class en0

class hc2

class ju2

class nj3

class n26

class r26

class rj3

class xi3

class ux2

class wa0

class x8

class c06 {
    fun b(first: hc2, second: en0) {
    }
}

class sn {
    fun b(first: hc2, second: en0) {
    }
}

class jj3 {
    fun a(first: ju2, second: nj3) {
    }
}

class qj3 {
    fun a(first: rj3, second: xi3) {
    }
}

class n53 {
    companion object {
        fun b(first: n53, second: String, third: x8) {
        }
    }
}

class ok3 {
    companion object {
        fun a(first: ok3, second: r26, third: n26) {
        }
    }
}

class or3 {
    companion object {
        fun a(first: or3, second: ux2, third: wa0) {
        }
    }
}

interface er5 {
    fun a(value: Any?): Boolean
}

object ai1 {
    fun a(value: Double): Boolean = false
    fun b(value: Double?): Boolean = false
}

object ai0 {
    fun a(): Any? = null
    fun b(): Any? = null
}

object ak0 {
    fun a(): Any? = null
}

object bg {
    fun a(): Any? = null
}

object bm2 {
    fun a(): Any? = null
}

object c84 {
    fun a(): Any? = null
}

object cd1 {
    fun a(): Any? = null
    fun b(): Any? = null
    fun c(): Any? = null
}

object cg {
    fun a(): Any? = null
}

object cs3 {
    fun a(): Any? = null
}

object d15 {
    fun a(): Any? = null
}

object dk0 {
    fun a(): Any? = null
    fun b(): Any? = null
    fun c(): Any? = null
}

object ej0 {
    fun b(): Any? = null
    fun c(): Any? = null
    fun d(): Any? = null
    fun f(): Any? = null
    fun g(): Any? = null
    fun h(): Any? = null
    fun i(): Any? = null
    fun j(): Any? = null
    fun k(): Any? = null
    fun m(): Any? = null
    fun o(): Any? = null
    fun p(): Any? = null
}
