/*
 * Base for handle editors: selfPoints joins the controller's groups at construction and leaves on
 * dispose, and subclasses fill that same list, so later additions show in the group.
 */
package ru.fenrador.demo_platform.shape_editor

import ru.fenrador.demo_platform.point.Point
import ru.fenrador.demo_platform.point.PointController
import ru.fenrador.misc.Disposable

abstract class AbstractPointEditor(val pointManager: PointController) : Disposable {
    val selfPoints = mutableListOf<Point>()

    init {
        pointManager.groups.add(selfPoints)
    }

    val points: MutableList<Point>
        get() = selfPoints

    override fun dispose() {
        pointManager.groups.remove(selfPoints)
    }
}
