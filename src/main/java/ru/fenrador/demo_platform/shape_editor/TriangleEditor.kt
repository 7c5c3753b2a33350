/*
 * Edits a triangle through Points A, B and C, made from vertices v0, v1 and v2 and added to
 * selfPoints in that order.
 */
package ru.fenrador.demo_platform.shape_editor

import ru.fenrador.demo_platform.point.Point
import ru.fenrador.demo_platform.point.PointController
import ru.fenrador.math.geometry.Triangle
import ru.fenrador.math.vector.float32.Vector2f

class TriangleEditor(pointManager: PointController, initial: Triangle<Vector2f>) : AbstractPointEditor(pointManager), ShapeEditor {
    val A = Point(initial.v0)
    val B = Point(initial.v1)
    val C = Point(initial.v2)

    init {
        selfPoints.addAll(listOf(A, B, C))
    }

    /**
     * Rebuilt on each read from the current positions, keeping vertex order A, B, C.
     */
    val triangle: Triangle<Vector2f> get() = Triangle(A.position, B.position, C.position)

    override val shape: Any get() = triangle
}
