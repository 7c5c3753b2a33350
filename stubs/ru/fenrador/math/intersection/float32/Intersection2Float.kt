// Stand-in for the maker's library ru.fenrador.math: a small working replacement written for this project.
package ru.fenrador.math.intersection.float32

import ru.fenrador.math.geometry.Line
import ru.fenrador.math.vector.float32.Vector2f

object Intersection2Float {
    /**
     * Where two unbounded lines meet; null when they are parallel.
     */
    fun getLineWithLine(first: Line<Vector2f>, second: Line<Vector2f>): Vector2f? {
        val d1 = first.v1 - first.v0
        val d2 = second.v1 - second.v0
        val denominator = d1.x * d2.y - d1.y * d2.x
        if (denominator == 0f) return null
        val between = second.v0 - first.v0
        val t = (between.x * d2.y - between.y * d2.x) / denominator
        return first.v0 + d1 * t
    }
}
