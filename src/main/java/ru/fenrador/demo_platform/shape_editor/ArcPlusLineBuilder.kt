/*
 * Builds a curve that leaves start along the line through startTangent and reaches finish along
 * the line through finishTangent. It is an arc touching both lines followed by a straight piece.
 * When no such fit exists, it is a plain segment from start to finish.
 */
package ru.fenrador.demo_platform.shape_editor

import ru.fenrador.demo_platform.point.Point
import ru.fenrador.math.angle.float32.RadianFloat
import ru.fenrador.math.curve.float32.Arc2f
import ru.fenrador.math.curve.float32.LineCurve2f
import ru.fenrador.math.curve.float32.ParametricCurve2f
import ru.fenrador.math.geometry.Line
import ru.fenrador.math.geometry.PointAroundRay
import ru.fenrador.math.geometry.float32.Geometry2Float
import ru.fenrador.math.intersection.float32.Intersection2Float
import ru.fenrador.math.random.nextVector2f
import ru.fenrador.math.vector.float32.Vector2f
import ru.fenrador.math.vector.rotateCCW
import ru.fenrador.math.vector.rotateCW
import kotlin.random.Random

/**
 * Handles start at random positions within (-1,-1)..(1,1); build joins them with an arc
 * and a line through buildLineAndArcTest below.
 */
class ArcPlusLineBuilder(random: Random) : CurveBuilder {
    val start = Point(random.nextVector2f(Vector2f(-1f), Vector2f(1f)))
    val startTangent = Point(random.nextVector2f(Vector2f(-1f), Vector2f(1f)))
    val finishTangent = Point(random.nextVector2f(Vector2f(-1f), Vector2f(1f)))
    val finish = Point(random.nextVector2f(Vector2f(-1f), Vector2f(1f)))

    override fun getPoints(): List<Point> {
        return listOf(start, startTangent, finishTangent, finish)
    }

    override fun build(): ParametricCurve2f {
        return buildLineAndArcTest(start.position, startTangent.position, finishTangent.position, finish.position)
    }

    fun buildLineAndArcTest(start: Vector2f, startAndTangent: Vector2f, finishAndTangent: Vector2f, finish: Vector2f, minLineLength: Float = 0.001f, maxArcRange: Float = 1000f): ParametricCurve2f {
        // O is the intersection of both tangent lines
        val O = Intersection2Float.getLineWithLine(Line(start, startAndTangent), Line(finish, finishAndTangent)) ?: return LineCurve2f(Line(start, finish))

        val rayOS = start - O
        val rayOF = finish - O

        val lengthOS = rayOS.length()
        val lengthOF = rayOF.length()

        // Nearly parallel tangents push O far away, so the arc is skipped past this distance from
        // either end.
        if (lengthOS > maxArcRange || lengthOF > maxArcRange) {
            return LineCurve2f(Line(start, finish))
        }

        // Calls itself with the ends swapped and inverts the result, so the shorter leg always
        // starts at O. Equal legs do not recurse.
        if (lengthOS > lengthOF) {
            return buildLineAndArcTest(finish, finishAndTangent, startAndTangent, start, minLineLength, maxArcRange).invert()
        }

        val pad1 = Geometry2Float.getPointAroundRay(start, finish, startAndTangent, 0f)
        val pad2 = Geometry2Float.getPointAroundRay(start, finish, finishAndTangent, 0f)
        val pad3 = Geometry2Float.getPointAroundRay(start, finish, O, 0f)

        // startTangent, finishTangent and O must all fall on the same side of the start-finish
        // ray. Otherwise no arc fits and a segment is returned.
        if (!(pad1 == pad2 && pad1 == pad3)) {
            return LineCurve2f(Line(start, finish))
        }

        // A lies on the ray from O toward finish, as far from O as start is, because both tangents
        // from O to one circle are equal. For example, with |OS|=1 and |OF|=3, A is 1 along OF and
        // the line covers the remaining 2.
        val rayOA = rayOF.normalize() * lengthOS
        val A = O + rayOA
        val dirCS = rayOS.rotateCW()
        val dirCA = rayOA.rotateCCW()

        // The center is where the normals at start and at A cross. Parallel normals give null and
        // the straight fallback.
        val center = Intersection2Float.getLineWithLine(Line.byDelta(start, dirCS), Line.byDelta(A, dirCA)) ?: return LineCurve2f(Line(start, finish))
        val range = center.distTo(start)
        // The direction from the center to O bisects the arc, so deltaAngle is the half-sweep
        // between that middle and start.
        val middleAngle = RadianFloat.byDirection(O - center)
        var deltaAngle = RadianFloat.betweenAngle(middleAngle, RadianFloat.byDirection(start - center))

        val pad = Geometry2Float.getPointAroundRay(start, startAndTangent, finish, 0f)

        // The half-sweep is negated unless finish is LEFT of the ray from start toward
        // startTangent, which sets the arc's turning direction.
        if (pad != PointAroundRay.LEFT) {
            deltaAngle = -deltaAngle
        }

        // The sweep is twice the half-sweep, centered on middleAngle.
        val arc = Arc2f(center, middleAngle - deltaAngle, deltaAngle * 2f, range)

        val line = LineCurve2f(A, finish)

        // When A nearly reaches finish, as with almost equal legs, the tiny leftover segment is
        // dropped and only the arc is returned.
        if (line.length() < minLineLength) {
            return arc
        }

        return arc + line
    }
}
