/*
 * Edits a line segment through two Points: A from the start and B from the finish, both added to
 * selfPoints.
 */
package ru.fenrador.demo_platform.shape_editor

import ru.fenrador.demo_platform.point.Point
import ru.fenrador.demo_platform.point.PointController
import ru.fenrador.math.straight_line.float32.LineSegment2f

class SegmentEditor(pointManager: PointController, initial: LineSegment2f) : AbstractPointEditor(pointManager), ShapeEditor {
    val A = Point(initial.start)
    val B = Point(initial.finish)

    init {
        selfPoints.addAll(listOf(A, B))
    }

    /**
     * A new segment is built from the current positions on each read, so moving A or B changes the
     * next result.
     */
    val line: LineSegment2f get() = LineSegment2f(A.position, B.position)

    override val shape: LineSegment2f get() = line
}
