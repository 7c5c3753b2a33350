// Stand-in for the maker's library ru.fenrador.math: a small working replacement written for this project.
package ru.fenrador.math.camera

import ru.fenrador.math.axis_aligned.float32.Dimension2f
import ru.fenrador.math.vector.float32.Vector2f

/**
 * Looks at position from the viewport's centre; zoom is screen pixels per scene unit. The last
 * flag is kept as given: this stand-in does not use it.
 */
class OrthographicCamera2f(
    var zoom: Float,
    var position: Vector2f,
    private var viewport: Dimension2f,
    val yDown: Boolean,
    val lastFlag: Boolean,
) {
    val transform = Transform()

    fun setViewport(value: Dimension2f) {
        viewport = value
    }

    inner class Transform {
        /**
         * A screen pixel to a scene point: position + (screen - viewport centre) / zoom, y
         * negated unless yDown.
         */
        fun unproject(screen: Vector2f): Vector2f {
            val fromCentre = (screen - Vector2f(viewport.width / 2f, viewport.height / 2f)) / zoom
            return position + if (yDown) fromCentre else fromCentre.copy(y = -fromCentre.y)
        }
    }
}
