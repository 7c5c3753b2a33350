// Stand-in for the maker's library ru.fenrador.math: a small working replacement written for this project.
package ru.fenrador.math.color

/**
 * RGBA, each part from 0 to 1.
 */
data class Color(val r: Float, val g: Float, val b: Float, val a: Float = 1f) {
    fun toRGBA(alpha: Float) = copy(a = alpha)

    companion object {
        private const val HALF = 128f / 255f

        val PURPLE = Color(HALF, 0f, HALF)
        val RED = Color(1f, 0f, 0f)
        val LIME = Color(0f, 1f, 0f)
        val BLUE = Color(0f, 0f, 1f)
        val YELLOW = Color(1f, 1f, 0f)
        val CYAN = Color(0f, 1f, 1f)
        val FUCHSIA = Color(1f, 0f, 1f)
        val WHITE = Color(1f, 1f, 1f)
        val GRAY = Color(HALF, HALF, HALF)
        val BLACK = Color(0f, 0f, 0f)
    }
}
