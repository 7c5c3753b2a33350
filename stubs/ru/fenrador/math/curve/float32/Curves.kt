// Stand-in for the maker's library ru.fenrador.math: a small working replacement written for this project.
package ru.fenrador.math.curve.float32

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin
import ru.fenrador.math.angle.float32.RadianFloat
import ru.fenrador.math.geometry.Line
import ru.fenrador.math.vector.float32.Vector2f
import ru.fenrador.math.vector.rotateCCW

interface ParametricCurve2f {
    /**
     * The curves this one runs through, in order: itself, unless it is a chain.
     */
    val parts: List<ParametricCurve2f> get() = listOf(this)

    /**
     * The same curve run backwards.
     */
    fun invert(): ParametricCurve2f

    /**
     * This curve, then the other.
     */
    operator fun plus(other: ParametricCurve2f): ParametricCurve2f = CurveChain2f(parts + other.parts)
}

data class CurveChain2f(override val parts: List<ParametricCurve2f>) : ParametricCurve2f {
    override fun invert() = CurveChain2f(parts.reversed().map { it.invert() })
}

data class LineCurve2f(val start: Vector2f, val finish: Vector2f) : ParametricCurve2f {
    constructor(line: Line<Vector2f>) : this(line.v0, line.v1)

    fun length() = start.distTo(finish)

    override fun invert() = LineCurve2f(finish, start)
}

/**
 * Runs from startAngle through deltaAngle about center; a positive deltaAngle is counter-clockwise.
 */
data class Arc2f(val center: Vector2f, val startAngle: RadianFloat, val deltaAngle: RadianFloat, val range: Float) : ParametricCurve2f {
    val start get() = pointAt(startAngle.value)
    val finish get() = pointAt(startAngle.value + deltaAngle.value)

    private fun pointAt(angle: Float) = center + Vector2f(cos(angle), sin(angle)) * range

    override fun invert() = Arc2f(center, RadianFloat(startAngle.value + deltaAngle.value), -deltaAngle, range)

    companion object {
        /**
         * The arc that leaves start along tangent and ends at finish: its centre lies on the normal
         * at start, as far from start as from finish; counter-clockwise when finish lies left of the
         * tangent.
         */
        fun byTangent(start: Vector2f, tangent: Vector2f, finish: Vector2f): Arc2f {
            val normal = tangent.rotateCCW().normalize()
            val chord = start - finish
            // Signed distance from start to the centre along the left normal.
            val signedRange = -(chord.x * chord.x + chord.y * chord.y) / (2f * (normal.x * chord.x + normal.y * chord.y))
            val center = start + normal * signedRange
            val startAngle = RadianFloat.byDirection(start - center).value
            var delta = RadianFloat.byDirection(finish - center).value - startAngle
            val turn = (2 * PI).toFloat()
            if (signedRange > 0f && delta < 0f) delta += turn
            if (signedRange < 0f && delta > 0f) delta -= turn
            return Arc2f(center, RadianFloat(startAngle), RadianFloat(delta), abs(signedRange))
        }
    }
}

data class BezierQuadratic2f(val p0: Vector2f, val p1: Vector2f, val p2: Vector2f) : ParametricCurve2f {
    override fun invert() = BezierQuadratic2f(p2, p1, p0)
}

data class BezierCubic2f(val p0: Vector2f, val p1: Vector2f, val p2: Vector2f, val p3: Vector2f)

data class Circle2f(val center: Vector2f, val range: Float)
