// Stand-in for the maker's library ru.fenrador.math: a small working replacement written for this project.
package ru.fenrador.math.geometry.float32

import ru.fenrador.math.geometry.PointAroundRay
import ru.fenrador.math.vector.float32.Vector2f

object Geometry2Float {
    /**
     * Which side of the ray from a through b the point p lies on: LEFT where the cross product
     * (b - a) x (p - a) exceeds eps, RIGHT where it is below -eps.
     */
    fun getPointAroundRay(a: Vector2f, b: Vector2f, p: Vector2f, eps: Float): PointAroundRay {
        val ray = b - a
        val toPoint = p - a
        val cross = ray.x * toPoint.y - ray.y * toPoint.x
        return when {
            cross > eps -> PointAroundRay.LEFT
            cross < -eps -> PointAroundRay.RIGHT
            else -> PointAroundRay.ON_RAY
        }
    }
}
