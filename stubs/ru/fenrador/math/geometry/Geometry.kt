// Stand-in for the maker's library ru.fenrador.math: a small working replacement written for this project.
package ru.fenrador.math.geometry

import ru.fenrador.math.vector.float32.Vector2f

/**
 * The unbounded line through v0 and v1.
 */
data class Line<T>(val v0: T, val v1: T) {
    companion object {
        fun byDelta(point: Vector2f, direction: Vector2f) = Line(point, point + direction)
    }
}

interface Polygon<T> {
    val vertices: List<T>
}

data class CustomPolygon<T>(override val vertices: List<T>) : Polygon<T>

data class Triangle<T>(val v0: T, val v1: T, val v2: T)

data class Quad<T>(val v0: T, val v1: T, val v2: T, val v3: T)

/**
 * The side of a ray that a point lies on.
 */
enum class PointAroundRay { LEFT, RIGHT, ON_RAY }
