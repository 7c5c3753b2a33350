/*
 * Makes a straight line curve between two handles placed at random within (-1,-1)..(1,1). Both
 * handles are reachable only through getPoints, and build reads their current positions on each
 * call.
 */
package ru.fenrador.demo_platform.shape_editor

import ru.fenrador.demo_platform.point.Point
import ru.fenrador.math.curve.float32.LineCurve2f
import ru.fenrador.math.geometry.Line
import ru.fenrador.math.random.nextVector2f
import ru.fenrador.math.vector.float32.Vector2f
import kotlin.random.Random

class LineBuilder(random: Random) : CurveBuilder {
    private val start = Point(random.nextVector2f(Vector2f(-1f), Vector2f(1f)))
    private val finish = Point(random.nextVector2f(Vector2f(-1f), Vector2f(1f)))

    override fun getPoints(): List<Point> {
        return listOf(start, finish)
    }

    override fun build(): LineCurve2f {
        return LineCurve2f(Line(start.position, finish.position))
    }
}
