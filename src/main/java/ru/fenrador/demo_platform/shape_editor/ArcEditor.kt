/*
 * Edits an arc through three handles: start, finish, and a tangent handle placed one step from
 * start along the arc's starting direction. Shape rebuilds the arc on each read from start, the
 * offset from start to the tangent handle, and finish.
 */
package ru.fenrador.demo_platform.shape_editor

import ru.fenrador.demo_platform.point.Point
import ru.fenrador.demo_platform.point.PointController
import ru.fenrador.math.angle.float32.RadianFloat
import ru.fenrador.math.curve.float32.Arc2f
import ru.fenrador.math.curve.float32.ParametricCurve2f
import ru.fenrador.math.vector.rotateCCW
import ru.fenrador.math.vector.rotateCW

class ArcEditor(pointManager: PointController, initial:Arc2f):AbstractPointEditor(pointManager), ShapeEditor {

    val start = Point(initial.start)
    val tangent = Point()
    val finish = Point(initial.finish)

    init {
        // Tangent at the start is perpendicular to the radius, turned by the arc direction
        val toCenter = (initial.center - initial.start).normalize()
        val tangentDirection = if (initial.deltaAngle> RadianFloat(0f)) toCenter.rotateCW() else toCenter.rotateCCW()

        // The tangent handle sits exactly one unit from start because toCenter was normalized
        // before rotating.
        tangent.position = start.position + tangentDirection

        // Handles are added only after tangent is placed, so the group holds them as start,
        // tangent, finish.
        selfPoints.addAll(listOf(start, tangent, finish))
    }

    override val shape: ParametricCurve2f get() {
        return Arc2f.byTangent(start.position, tangent.position - start.position, finish.position)
    }
}
