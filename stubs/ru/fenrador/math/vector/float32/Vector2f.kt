// Stand-in for the maker's library ru.fenrador.math: a small working replacement written for this project.
package ru.fenrador.math.vector.float32

import kotlin.math.roundToInt
import kotlin.math.sqrt
import ru.fenrador.math.vector.int32.Vector2i

data class Vector2f(val x: Float, val y: Float) {
    constructor(value: Float) : this(value, value)

    operator fun plus(other: Vector2f) = Vector2f(x + other.x, y + other.y)
    operator fun minus(other: Vector2f) = Vector2f(x - other.x, y - other.y)
    operator fun times(factor: Float) = Vector2f(x * factor, y * factor)
    operator fun div(divisor: Float) = Vector2f(x / divisor, y / divisor)

    fun length() = sqrt(x * x + y * y)
    fun distTo(other: Vector2f) = (this - other).length()
    fun normalize() = this / length()

    /**
     * Each part to the nearest whole number, halves up.
     */
    fun round() = Vector2f(x.roundToInt().toFloat(), y.roundToInt().toFloat())
    fun roundToVector2i() = Vector2i(x.roundToInt(), y.roundToInt())

    companion object {
        val ZERO = Vector2f(0f)
        val X = Vector2f(1f, 0f)
        val Y = Vector2f(0f, 1f)
    }
}
