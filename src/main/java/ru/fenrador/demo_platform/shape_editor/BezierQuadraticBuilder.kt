/*
 * Supplies three control handles placed at random within (-1,-1)..(1,1). Build reads their current
 * positions on every call, so moving a handle changes the next quadratic Bézier built.
 */
package ru.fenrador.demo_platform.shape_editor

import ru.fenrador.demo_platform.point.Point
import ru.fenrador.math.curve.float32.BezierQuadratic2f
import ru.fenrador.math.random.nextVector2f
import ru.fenrador.math.vector.float32.Vector2f
import kotlin.random.Random

class BezierQuadraticBuilder(random: Random) : CurveBuilder {
    val p0 = Point(random.nextVector2f(Vector2f(-1f), Vector2f(1f)))
    val p1 = Point(random.nextVector2f(Vector2f(-1f), Vector2f(1f)))
    val p2 = Point(random.nextVector2f(Vector2f(-1f), Vector2f(1f)))

    override fun getPoints(): List<Point> {
        return listOf(p0, p1, p2)
    }

    override fun build(): BezierQuadratic2f {
        return BezierQuadratic2f(p0.position, p1.position, p2.position)
    }
}
