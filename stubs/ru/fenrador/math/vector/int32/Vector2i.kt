// Stand-in for the maker's library ru.fenrador.math: a small working replacement written for this project.
package ru.fenrador.math.vector.int32

import ru.fenrador.math.vector.float32.Vector2f

data class Vector2i(val x: Int, val y: Int) {
    operator fun minus(other: Vector2i) = Vector2i(x - other.x, y - other.y)

    /**
     * Part by part.
     */
    operator fun times(other: Vector2i) = Vector2i(x * other.x, y * other.y)

    fun toVector2f() = Vector2f(x.toFloat(), y.toFloat())
}
