/*
 * Holds shared render settings: one camera used by point picking and axis drawing, colors that can
 * be changed, and sizes derived from the camera zoom.
 */
package ru.fenrador.demo_platform.renderer

import ru.fenrador.math.axis_aligned.float32.Dimension2f
import ru.fenrador.math.camera.OrthographicCamera2f
import ru.fenrador.math.color.Color
import ru.fenrador.math.vector.float32.Vector2f

object RenderConfig {
    val camera = OrthographicCamera2f(50f, Vector2f(2f), Dimension2f.ZERO, true, true)

    var showAxis  = true

    var BACKGROUND_COLOR = Color.PURPLE
    var POINT_DEFAULT = Color.GRAY.toRGBA(0.1f)
    var POINT_BACK = Color.BLACK.toRGBA(0.1f)
    var POINT_FOCUSED = Color.WHITE.toRGBA(0.5f)
    var HELPER_COLOR = Color.WHITE.toRGBA(0.2f)

    /**
     * Recomputed on every read: at zoom 50 this is 0.08 scene units.
     */
    val lineThick get() = 4f / camera.zoom
    val pointDiameter get() = 12f / camera.zoom

}
