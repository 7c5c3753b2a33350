/*
 * Checks picking, dragging and drawing in PointController with three points in two groups, [a, b]
 * and [c], each added by +=. Before each test the shared camera is set to zoom 50 at the origin on
 * an 800 by 600 viewport, so screen() can turn scene coordinates into pixels, with y growing down.
 */
package ru.fenrador.demo_platform.point

import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNull
import kotlin.test.assertSame
import kotlin.test.assertTrue
import ru.fenrador.demo_platform.renderer.RenderConfig
import ru.fenrador.input.PointerButton
import ru.fenrador.input.PointerDown
import ru.fenrador.input.PointerMove
import ru.fenrador.input.PointerUp
import ru.fenrador.math.axis_aligned.float32.Dimension2f
import ru.fenrador.math.vector.float32.Vector2f
import ru.fenrador.renderer.Renderer2D

class PointControllerTest {
    private val a = Point(Vector2f(0f, 0f))
    private val b = Point(Vector2f(1f, 0f))
    private val c = Point(Vector2f(5f, 5f))
    private val controller = PointController().apply {
        this += listOf(a, b)
        this += listOf(c)
    }

    @BeforeTest
    fun camera() {
        // Zoom 50 at the origin: the pick range is 2 scene units.
        RenderConfig.camera.zoom = 50f
        RenderConfig.camera.position = Vector2f.ZERO
        RenderConfig.camera.setViewport(Dimension2f(800f, 600f))
    }

    /**
     * Scene (x, y) to pixel: the centre (400, 300) plus 50 pixels per unit, so (1, 0) becomes
     * (450, 300).
     */
    private fun screen(x: Float, y: Float) = Vector2f(400f + x * 50f, 300f + y * 50f)

    @Test
    fun pressSelectsTheNearestPointWithinRange() {
        // Both a (0.9 away) and b (0.1 away) are within range, and the nearer one, b, wins.
        val press = PointerDown(screen(0.9f, 0f), PointerButton.LEFT)
        controller.input(press)
        assertSame(b, controller.selected)
        assertTrue(press.captured)

        // (3, -3) is about 3.6 from b and further from a and c, which is beyond the range of 2.
        // Nothing is selected, and the event stays uncaptured for other handlers.
        val miss = PointerDown(screen(3f, -3f), PointerButton.LEFT)
        controller.input(miss)
        assertNull(controller.selected)
        assertFalse(miss.captured)
    }

    @Test
    fun dragMovesTheSelectedPointSnappedAndSignalsEachStep() {
        val dragged = mutableListOf<Vector2f>()
        controller.pointDragged.subscribe { dragged += it.position }
        // With step 0.5, (1.3, 0.2) snaps to (1.5, 0), since 2.6 steps round to 3 and 0.4 steps
        // round to 0.
        controller.girdAlignStep = 0.5f
        controller.input(PointerDown(screen(1f, 0f), PointerButton.LEFT))
        val move = PointerMove(screen(1.3f, 0.2f))
        controller.input(move)
        assertTrue(move.captured)
        controller.girdAlignStep = null
        controller.input(PointerMove(screen(2.2f, 0.4f)))

        assertEquals(listOf(Vector2f(1.5f, 0f), Vector2f(2.2f, 0.4f)), dragged)
        assertEquals(Vector2f(2.2f, 0.4f), b.position)

        controller.input(PointerUp(screen(2.2f, 0.4f), PointerButton.LEFT))
        controller.input(PointerMove(screen(3f, 3f)))
        assertNull(controller.selected)
        assertEquals(Vector2f(2.2f, 0.4f), b.position)
        assertEquals(2, dragged.size)
    }

    @Test
    fun renderDrawsGroupOutlinesAndTintsTheSelectedPoint() {
        controller.input(PointerDown(screen(1f, 0f), PointerButton.LEFT))
        val renderer = Renderer2D()
        controller.render(renderer)

        val lines = renderer.calls.filterIsInstance<Renderer2D.DrawnLine>().map { it.start to it.finish }
        // Each group is outlined as a closed loop from every point to the next, so [a, b] gives
        // two lines and the lone c gives a zero-length one.
        assertEquals(listOf(a.position to b.position, b.position to a.position, c.position to c.position), lines)
        // Each point draws two circles, and the second carries the tint, which is focused only for
        // the selected b.
        val tints = renderer.calls.filterIsInstance<Renderer2D.DrawnCircle>().chunked(2).map { it[1].color }
        assertEquals(listOf(RenderConfig.POINT_DEFAULT, RenderConfig.POINT_FOCUSED, RenderConfig.POINT_DEFAULT), tints)

        controller.drawBack = false
        val plain = Renderer2D()
        controller.render(plain)
        assertTrue(plain.calls.none { it is Renderer2D.DrawnLine })
        // Without outlines only the circles remain: two for each of three points.
        assertEquals(6, plain.calls.size)
    }
}
