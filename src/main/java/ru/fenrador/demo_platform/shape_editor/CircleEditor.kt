/*
 * Edits a circle with a center handle and a rim handle. Its radius is recomputed as the distance
 * between them on every read of shape, so dragging either handle resizes it.
 */
package ru.fenrador.demo_platform.shape_editor

import ru.fenrador.demo_platform.point.Point
import ru.fenrador.demo_platform.point.PointController
import ru.fenrador.math.curve.float32.Circle2f
import ru.fenrador.math.vector.float32.Vector2f

class CircleEditor(pointManager: PointController, initial: Circle2f) : AbstractPointEditor(pointManager), ShapeEditor {
    private val center = Point(initial.center)
    private val point = Point(initial.center + Vector2f.X * initial.range)

    init {
        selfPoints.addAll(listOf(center, point))
    }

    override val shape: Circle2f get() {
        return Circle2f(center.position, center.position.distTo(point.position))
    }
}
