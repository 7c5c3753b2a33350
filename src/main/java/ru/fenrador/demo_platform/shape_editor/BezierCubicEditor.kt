package ru.fenrador.demo_platform.shape_editor

import ru.fenrador.demo_platform.point.Point
import ru.fenrador.demo_platform.point.PointController
import ru.fenrador.math.curve.float32.BezierCubic2f

/**
 * Four handles map to the cubic's control points; shape rebuilds the curve from their current
 * positions on each call.
 */
class BezierCubicEditor(pointManager: PointController, initial: BezierCubic2f) : AbstractPointEditor(pointManager), ShapeEditor {
    val p0 = Point(initial.p0)
    val p1 = Point(initial.p1)
    val p2 = Point(initial.p2)
    val p3 = Point(initial.p3)

    init {
        selfPoints.addAll(listOf(p0, p1, p2, p3))
    }

    override val shape: BezierCubic2f get() {
        return BezierCubic2f(p0.position, p1.position, p2.position, p3.position)
    }
}
