// Stand-in for the maker's library ru.fenrador.math: a small working replacement written for this project.
package ru.fenrador.math.axis_aligned.int32

import ru.fenrador.math.axis_aligned.float32.Dimension2f

data class Dimension2i(val width: Int, val height: Int) {
    fun toDimension2f() = Dimension2f(width.toFloat(), height.toFloat())
}
