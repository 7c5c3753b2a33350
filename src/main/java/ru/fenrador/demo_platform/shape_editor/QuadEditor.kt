/*
 * Edits a quad through four Points, A to D, made from its vertices in order v0 to v3 and added to
 * selfPoints in that order.
 */
package ru.fenrador.demo_platform.shape_editor

import ru.fenrador.demo_platform.point.Point
import ru.fenrador.demo_platform.point.PointController
import ru.fenrador.math.geometry.Quad
import ru.fenrador.math.vector.float32.Vector2f

class QuadEditor(pointManager: PointController, initial: Quad<Vector2f>) : AbstractPointEditor(pointManager), ShapeEditor {
    val A = Point(initial.v0)
    val B = Point(initial.v1)
    val C = Point(initial.v2)
    val D = Point(initial.v3)

    init {
        selfPoints.addAll(listOf(A, B, C, D))
    }

    /**
     * Built fresh on each read, so it always reflects the current point positions.
     */
    val quad: Quad<Vector2f> get() = Quad(A.position, B.position, C.position, D.position)

    override val shape: Any get() = quad
}
