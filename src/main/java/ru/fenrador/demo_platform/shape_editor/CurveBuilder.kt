/*
 * Builders expose their handles through getPoints and make a curve from their current positions in
 * build. Register adds the getPoints list to the controller's groups.
 */
package ru.fenrador.demo_platform.shape_editor

import ru.fenrador.demo_platform.point.Point
import ru.fenrador.demo_platform.point.PointController
import ru.fenrador.math.curve.float32.ParametricCurve2f

interface CurveBuilder {
    fun getPoints(): List<Point>
    fun build(): ParametricCurve2f

    fun register(pointManager: PointController) {
        pointManager.groups.add(getPoints())
    }
}
