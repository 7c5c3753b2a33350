/*
 * Edits a line through two handles, A and B, and offers that pair as a Line, a LineSegment2f or a
 * LineCurve2f. Each getter builds a fresh value from the handles' current positions.
 */
package ru.fenrador.demo_platform.shape_editor

import ru.fenrador.demo_platform.point.Point
import ru.fenrador.demo_platform.point.PointController
import ru.fenrador.math.curve.float32.LineCurve2f
import ru.fenrador.math.geometry.Line
import ru.fenrador.math.straight_line.float32.LineSegment2f
import ru.fenrador.math.vector.float32.Vector2f

class LineEditor(pointManager: PointController, initial: Line<Vector2f>) : AbstractPointEditor(pointManager), ShapeEditor {
    val A = Point(initial.v0)
    val B = Point(initial.v1)

    init {
        selfPoints.addAll(listOf(A, B))
    }

    val line get() = Line(A.position, B.position)
    val segment get() = LineSegment2f(A.position, B.position)


    override val shape: LineCurve2f get() {
        return LineCurve2f(line)
    }
}
