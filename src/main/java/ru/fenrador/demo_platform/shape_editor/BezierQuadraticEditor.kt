package ru.fenrador.demo_platform.shape_editor

import ru.fenrador.demo_platform.point.Point
import ru.fenrador.demo_platform.point.PointController
import ru.fenrador.math.curve.float32.BezierQuadratic2f

/**
 * Handles start at the initial curve's control points; shape rebuilds the curve from their
 * positions on each call.
 */
class BezierQuadraticEditor(pointManager: PointController, initial: BezierQuadratic2f) : AbstractPointEditor(pointManager), ShapeEditor {
    val p0 = Point(initial.p0)
    val p1 = Point(initial.p1)
    val p2 = Point(initial.p2)

    init {
        selfPoints.addAll(listOf(p0, p1, p2))
    }

    override val shape: BezierQuadratic2f get() {
        return BezierQuadratic2f(p0.position, p1.position, p2.position)
    }
}
