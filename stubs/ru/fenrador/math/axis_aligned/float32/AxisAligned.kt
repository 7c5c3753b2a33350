// Stand-in for the maker's library ru.fenrador.math: a small working replacement written for this project.
package ru.fenrador.math.axis_aligned.float32

import ru.fenrador.math.vector.float32.Vector2f

data class Dimension2f(val width: Float, val height: Float) {
    companion object {
        val ZERO = Dimension2f(0f, 0f)
    }
}

data class Box2f(val min: Vector2f, val max: Vector2f)
