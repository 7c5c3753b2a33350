/*
 * Checks the curve builders. Each builder holds handle points, register puts them into a
 * PointController, and build makes a curve from where the handles are at that moment. For
 * ArcPlusLineBuilder, the arc leaves start along the start tangent and ends at finishTangent, then
 * a line goes on to finish. A straight start-to-finish line is the fallback.
 */
package ru.fenrador.demo_platform.shape_editor

import kotlin.math.abs
import kotlin.random.Random
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import ru.fenrador.demo_platform.point.PointController
import ru.fenrador.math.curve.float32.Arc2f
import ru.fenrador.math.curve.float32.BezierQuadratic2f
import ru.fenrador.math.curve.float32.LineCurve2f
import ru.fenrador.math.curve.float32.ParametricCurve2f
import ru.fenrador.math.vector.float32.Vector2f

class CurveBuilderTest {
    /**
     * The handles are set directly, so no controller is needed, and the seeded starting positions
     * are overwritten.
     */
    private fun arcPlusLine(start: Vector2f, startTangent: Vector2f, finishTangent: Vector2f, finish: Vector2f): ParametricCurve2f {
        val builder = ArcPlusLineBuilder(Random(0))
        builder.start.position = start
        builder.startTangent.position = startTangent
        builder.finishTangent.position = finishTangent
        builder.finish.position = finish
        return builder.build()
    }

    @Test
    fun lineAndBezierBuildFromTheirHandles() {
        val controller = PointController()
        val line = LineBuilder(Random(1)).also { it.register(controller) }
        val bezier = BezierQuadraticBuilder(Random(2)).also { it.register(controller) }
        assertTrue(controller.groups.flatten().all { abs(it.position.x) <= 1f && abs(it.position.y) <= 1f })

        // Handle i of every group goes to (i, 1), so the line gets (0, 1) and (1, 1), and the
        // bezier adds (2, 1).
        controller.groups.forEach { group -> group.forEachIndexed { i, point -> point.position = Vector2f(i.toFloat(), 1f) } }

        assertEquals(LineCurve2f(Vector2f(0f, 1f), Vector2f(1f, 1f)), line.build())
        assertEquals(BezierQuadratic2f(Vector2f(0f, 1f), Vector2f(1f, 1f), Vector2f(2f, 1f)), bezier.build())
    }

    @Test
    fun arcPlusLineJoinsAnArcToALine() {
        // An arc from (0, 0) leaving along +x to (2, 2) has its centre on the normal (0, 1), at
        // distance 2 from both ends, and makes a counter-clockwise quarter turn.
        val (arc, line) = arcPlusLine(Vector2f(0f, 0f), Vector2f(1f, 0f), Vector2f(2f, 2f), Vector2f(2f, 3f)).parts
        arc as Arc2f
        assertClose(Vector2f(0f, 2f), arc.center)
        assertEquals(2f, arc.range, 1e-4f)
        assertClose(Vector2f(0f, 0f), arc.start)
        assertClose(Vector2f(2f, 2f), arc.finish)
        assertEquals(LineCurve2f(Vector2f(2f, 2f), Vector2f(2f, 3f)), line)
    }

    @Test
    fun arcPlusLineFallsBackToAStraightLine() {
        val straight = LineCurve2f(Vector2f(0f, 0f), Vector2f(4f, 0f))
        // Handles on opposite sides of start-finish.
        assertEquals(straight, arcPlusLine(Vector2f(0f, 0f), Vector2f(1f, 1f), Vector2f(3f, -2f), Vector2f(4f, 0f)))
        // Parallel tangents never meet.
        assertEquals(straight, arcPlusLine(Vector2f(0f, 0f), Vector2f(1f, 1f), Vector2f(3f, -1f), Vector2f(4f, 0f)))
    }

    @Test
    fun arcPlusLineReversedStillRunsFromStartToFinish() {
        // The same shape given from the other end: the chain still runs from start, so the line
        // comes first and the arc then goes from (2, 2) to (0, 0).
        val parts = arcPlusLine(Vector2f(2f, 3f), Vector2f(2f, 2f), Vector2f(1f, 0f), Vector2f(0f, 0f)).parts
        assertEquals(LineCurve2f(Vector2f(2f, 3f), Vector2f(2f, 2f)), parts.first())
        val arc = parts.last() as Arc2f
        assertClose(Vector2f(0f, 2f), arc.center)
        assertClose(Vector2f(2f, 2f), arc.start)
        assertClose(Vector2f(0f, 0f), arc.finish)
    }
}
