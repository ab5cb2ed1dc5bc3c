/*
 * Checks ObjectFactory's two members: c() builds a collection whose type depends on the mode, and
 * a(view) reports whether the view holds focus.
 */
package app.platform

import android.view.View

import java.util.TreeSet

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ObjectFactoryTest {

    @Test
    fun newCollectionFollowsTheMode() {
        assertTrue(ObjectFactory(4).c() is Y0.o_2)
        assertTrue(ObjectFactory(5).c() is TreeSet<*>)
        // Comparing javaClass rules out subclasses, so mode 0 must give a plain LinkedHashMap and
        // not a Y0.o_2 like mode 4, even though o_2 extends LinkedHashMap.
        assertEquals(ArrayList::class.java, ObjectFactory(8).c().javaClass)
        assertEquals(LinkedHashMap::class.java, ObjectFactory(0).c().javaClass)
    }

    @Test
    fun viewCheckFollowsFocus() {
        val view = View(RuntimeEnvironment.getApplication()).apply {
            isFocusable = true
            // With both flags set, requestFocus succeeds whether or not the window is in touch
            // mode.
            isFocusableInTouchMode = true
        }
        assertFalse(ObjectFactory(0).a(view))
        view.requestFocus()
        assertTrue(ObjectFactory(0).a(view))
    }
}
