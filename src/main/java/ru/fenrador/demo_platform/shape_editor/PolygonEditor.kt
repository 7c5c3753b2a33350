/*
 * Edits a polygon by wrapping each vertex in a Point kept in selfPoints, and rebuilds the shape
 * from the points' current positions on every read.
 */
package ru.fenrador.demo_platform.shape_editor

import ru.fenrador.demo_platform.point.Point
import ru.fenrador.demo_platform.point.PointController
import ru.fenrador.math.geometry.CustomPolygon
import ru.fenrador.math.geometry.Polygon
import ru.fenrador.math.vector.float32.Vector2f

class PolygonEditor(pointManager: PointController, initial: Polygon<Vector2f>) : AbstractPointEditor(pointManager), ShapeEditor {
    override val shape: Polygon<Vector2f> get() = CustomPolygon(selfPoints.map { it.position })

    init {
        setShape(initial)
    }

    /**
     * Clears before adding, so a second call replaces the points rather than appending; the point
     * count then matches the new vertex count.
     */
    fun setShape(initial: Polygon<Vector2f>) {
        selfPoints.clear()
        selfPoints.addAll(initial.vertices.map { Point(it) })
    }
}
