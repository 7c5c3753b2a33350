// Stand-in for the maker's library ru.fenrador.math: a small working replacement written for this project.
package ru.fenrador.math.quad_matrix.float32

import ru.fenrador.math.vector.float32.Vector2f

/**
 * A 2D affine transform as a 3x3 matrix, row by row, acting on column vectors.
 */
class Matrix3f(private val m: FloatArray) {
    /**
     * This transform first, then the other.
     */
    operator fun times(other: Matrix3f) = Matrix3f(FloatArray(9) { i ->
        (0..2).sumOf { k -> (other.m[i / 3 * 3 + k] * m[k * 3 + i % 3]).toDouble() }.toFloat()
    })

    fun transform(point: Vector2f) = Vector2f(
        m[0] * point.x + m[1] * point.y + m[2],
        m[3] * point.x + m[4] * point.y + m[5],
    )

    companion object {
        fun scale(factor: Vector2f) = Matrix3f(floatArrayOf(factor.x, 0f, 0f, 0f, factor.y, 0f, 0f, 0f, 1f))
        fun translate(offset: Vector2f) = Matrix3f(floatArrayOf(1f, 0f, offset.x, 0f, 1f, offset.y, 0f, 0f, 1f))
    }
}
