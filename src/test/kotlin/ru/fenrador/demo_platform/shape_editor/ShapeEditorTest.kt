/*
 * Checks that every shape editor puts its handles into the PointController as one group, in
 * construction order. It also checks that each editor rebuilds its shape from where those handles
 * are, and removes the group on dispose. ArcEditor is checked as well for its tangent handle,
 * which sets the arc's direction at start.
 */
package ru.fenrador.demo_platform.shape_editor

import kotlin.math.PI
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertSame
import kotlin.test.assertTrue
import ru.fenrador.demo_platform.point.PointController
import ru.fenrador.math.angle.float32.RadianFloat
import ru.fenrador.math.curve.float32.Arc2f
import ru.fenrador.math.curve.float32.BezierCubic2f
import ru.fenrador.math.curve.float32.BezierQuadratic2f
import ru.fenrador.math.curve.float32.Circle2f
import ru.fenrador.math.curve.float32.LineCurve2f
import ru.fenrador.math.geometry.CustomPolygon
import ru.fenrador.math.geometry.Line
import ru.fenrador.math.geometry.Quad
import ru.fenrador.math.geometry.Triangle
import ru.fenrador.math.straight_line.float32.LineSegment2f
import ru.fenrador.math.vector.float32.Vector2f

/**
 * A distance tolerance, for results that pass through trigonometry.
 */
fun assertClose(expected: Vector2f, actual: Vector2f) =
    assertTrue(expected.distTo(actual) < 1e-4f, "expected $expected, was $actual")

/**
 * The counter-clockwise quarter arc about (0, 2) from (0, 0) to (2, 2).
 */
val quarterArc = Arc2f(Vector2f(0f, 2f), RadianFloat(-PI.toFloat() / 2f), RadianFloat(PI.toFloat() / 2f), 2f)

class ShapeEditorTest {
    private val a = Vector2f(0f, 0f)
    private val b = Vector2f(1f, 0f)
    private val c = Vector2f(1f, 1f)
    private val d = Vector2f(0f, 1f)
    private val moved = Vector2f(3f, 4f)

    @Test
    fun eachEditorsShapeFollowsItsHandlesAndDisposeLeavesTheController() {
        val controller = PointController()
        // Each editor with the shape expected once its last handle is moved.
        val expected = linkedMapOf<ShapeEditor, Any>(
            PointEditor(controller, a) to moved,
            SegmentEditor(controller, LineSegment2f(a, b)) to LineSegment2f(a, moved),
            LineEditor(controller, Line(a, b)) to LineCurve2f(a, moved),
            CircleEditor(controller, Circle2f(a, 1f)) to Circle2f(a, 5f),
            BezierQuadraticEditor(controller, BezierQuadratic2f(a, b, c)) to BezierQuadratic2f(a, b, moved),
            BezierCubicEditor(controller, BezierCubic2f(a, b, c, d)) to BezierCubic2f(a, b, c, moved),
            TriangleEditor(controller, Triangle(a, b, c)) to Triangle(a, b, moved),
            QuadEditor(controller, Quad(a, b, c, d)) to Quad(a, b, c, moved),
            PolygonEditor(controller, CustomPolygon(listOf(a, b, c, d))) to CustomPolygon(listOf(a, b, c, moved)),
        )
        // The arc editor is kept apart from the map because its shape is compared within a
        // tolerance, not by equality.
        val arc = ArcEditor(controller, quarterArc)
        val editors = expected.keys + arc
        // The zip relies on the linked map keeping construction order, which is the order the
        // editors joined controller.groups.
        editors.zip(controller.groups).forEach { (editor, group) -> assertSame(editor.points, group) }

        // Only the last handle moves: for the circle it sets the radius, so (3, 4) from centre (0,
        // 0) gives 5.
        editors.forEach { it.points.last().position = moved }

        expected.forEach { (editor, shape) -> assertEquals(shape, editor.shape, editor::class.simpleName) }
        assertClose(moved, (arc.shape as Arc2f).finish)
        editors.forEach { it.dispose() }
        assertTrue(controller.groups.isEmpty())
    }

    @Test
    fun arcEditorTangentHandleLeavesStartAlongTheArc() {
        val editor = ArcEditor(PointController(), quarterArc)
        // Start (0, 0) sits at angle -pi/2 on a counter-clockwise arc and heads along +x, so the
        // handle is one unit that way.
        assertClose(Vector2f(1f, 0f), editor.tangent.position)
        val shape = editor.shape as Arc2f
        assertClose(Vector2f(0f, 2f), shape.center)
        assertEquals(2f, shape.range, 1e-4f)
        assertClose(Vector2f(2f, 2f), shape.finish)

        // Negating deltaAngle makes the arc clockwise, and the handle points along -x. Rebuilding
        // with normal (0, -1) gives signed range -2, the same centre (0, 2), and a finish at angle
        // -pi, (-2, 2).
        val clockwise = ArcEditor(PointController(), quarterArc.copy(deltaAngle = -quarterArc.deltaAngle))
        assertClose(Vector2f(-1f, 0f), clockwise.tangent.position)
        assertClose(Vector2f(-2f, 2f), (clockwise.shape as Arc2f).finish)
    }
}
