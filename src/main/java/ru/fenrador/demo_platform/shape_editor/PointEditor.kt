/*
 * Edits a single position. One handle is registered, and shape returns that handle's current
 * position directly instead of building a curve.
 */
package ru.fenrador.demo_platform.shape_editor

import ru.fenrador.demo_platform.point.Point
import ru.fenrador.demo_platform.point.PointController
import ru.fenrador.math.vector.float32.Vector2f

class PointEditor(pointManager: PointController, initial: Vector2f) : AbstractPointEditor(pointManager), ShapeEditor {
    private val center = Point(initial)

    init {
        selfPoints.addAll(listOf(center))
    }

    override val shape: Vector2f get() {
        return center.position
    }
}
