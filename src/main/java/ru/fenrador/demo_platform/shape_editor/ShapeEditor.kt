/*
 * Contract for editors that expose their editable Points and a shape built from them.
 */
package ru.fenrador.demo_platform.shape_editor

import ru.fenrador.demo_platform.point.Point
import ru.fenrador.demo_platform.point.PointController
import ru.fenrador.misc.Disposable

interface ShapeEditor : Disposable {
    val points: MutableList<Point>
    val shape: Any

    /**
     * Adds the whole list as one group of the controller.
     */
    fun register(pointManager: PointController) {
        pointManager.groups.add(points)
    }
}
