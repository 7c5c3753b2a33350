/*
 * Pans and zooms an orthographic camera from pointer input. It keeps the zoom inside the
 * configured range and the position inside an optional bounding box. All changes pass through
 * setZoom and setPosition, so clamping applies at init, while dragging and on each wheel step. A
 * right-button press stores a start point. Each move then shifts the camera by the pixel delta
 * divided by zoom and replaces that point, and release clears it.
 */
package ru.fenrador.demo_platform.camera

import ru.fenrador.demo_platform.config.CameraConfig
import ru.fenrador.demo_platform.renderer.RenderConfig
import ru.fenrador.input.InputEvent
import ru.fenrador.input.MouseWheel
import ru.fenrador.input.PointerButton
import ru.fenrador.input.PointerDown
import ru.fenrador.input.PointerMove
import ru.fenrador.input.PointerUp
import ru.fenrador.math.axis_aligned.float32.Box2f
import ru.fenrador.math.axis_aligned.int32.Dimension2i
import ru.fenrador.math.camera.OrthographicCamera2f
import ru.fenrador.math.vector.float32.Vector2f
import ru.fenrador.math.vector.int32.Vector2i

class OrthographicCameraController(val camera: OrthographicCamera2f, val config: CameraConfig) {
    private var zoomFactor: Float = 1.1f
    private val translateButton = PointerButton.RIGHT

    private var startPoint: Vector2i? = null

    init {
        // Re-applying the camera's current values clamps them to the config before any input
        // arrives.
        setZoom(camera.zoom)
        setPosition(camera.position)
    }

    fun setViewport(viewport: Dimension2i) {
        camera.setViewport(viewport.toDimension2f())
    }

    fun setPosition(value: Vector2f) {
        camera.position = config.bound?.let { bound(value, it) } ?: value
    }

    fun setZoom(value: Float) {
        camera.zoom = value.coerceIn(config.zoomRanges)
    }


    fun input(event: InputEvent) {
        when (event) {
            is PointerDown -> {
                // Presses already captured by another handler start no drag.
                if (!event.captured && translateButton == event.button) {
                    startPoint = event.position.roundToVector2i()
                    event.captured = true
                }
            }

            is PointerUp -> {
                if (translateButton == event.button) {
                    startPoint = null
                    event.captured = true
                }
            }

            is PointerMove -> {
                startPoint?.also { lastPoint ->
                    val currentPoint = event.position.roundToVector2i()
                    val yFactor = if (RenderConfig.camera.yDown)  1 else -1

                    // Example: dragging from (100,50) to (110,40) with y up gives delta (10,10),
                    // so at zoom 100 the position drops by 0.1 on both axes.
                    val delta = (currentPoint - lastPoint) * Vector2i(1, yFactor)

                    startPoint = currentPoint
                    setPosition(camera.position - delta.toVector2f() / camera.zoom)
                    event.captured = true
                }
            }

            is MouseWheel -> {
                val wheelOffset = event.wheel.y

                if (wheelOffset != 0f) {
                    // At zoom 100, one step up gives 110 and one step down about 90.9, both then
                    // clamped to zoomRanges.
                    val factor = if (wheelOffset > 0) {
                        zoomFactor
                    } else {
                        1f / zoomFactor
                    }


                    setZoom(camera.zoom * factor)

                }
            }
        }
    }

    /**
     * Each axis is clamped on its own, so a point outside only on x keeps its y.
     */
    private fun bound(value: Vector2f, bound: Box2f): Vector2f {
        val min = bound.min
        val max = bound.max

        var result = value
        if (result.x < min.x) result = result.copy(x = min.x)
        if (result.y < min.y) result = result.copy(y = min.y)
        if (result.x > max.x) result = result.copy(x = max.x)
        if (result.y > max.y) result = result.copy(y = max.y)
        return result
    }
}
