// Stand-in for the maker's library ru.fenrador.math: a small working replacement written for this project.
package ru.fenrador.math.angle.float32

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import ru.fenrador.math.vector.float32.Vector2f

data class RadianFloat(val value: Float) : Comparable<RadianFloat> {
    override fun compareTo(other: RadianFloat) = value.compareTo(other.value)

    operator fun unaryMinus() = RadianFloat(-value)
    operator fun minus(other: RadianFloat) = RadianFloat(value - other.value)
    operator fun times(factor: Float) = RadianFloat(value * factor)

    companion object {
        fun byDirection(direction: Vector2f) = RadianFloat(atan2(direction.y, direction.x))

        /**
         * The unsigned smallest angle between the two, from 0 to pi.
         */
        fun betweenAngle(a: RadianFloat, b: RadianFloat): RadianFloat {
            val turn = (2 * PI).toFloat()
            val difference = abs(a.value - b.value) % turn
            return RadianFloat(if (difference > turn / 2) turn - difference else difference)
        }
    }
}
