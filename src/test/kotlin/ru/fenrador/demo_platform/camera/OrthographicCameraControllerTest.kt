/*
 * Checks how OrthographicCameraController moves the shared RenderConfig.camera: panning with the
 * right button, which presses it ignores, zooming with the wheel, and clamping to the configured
 * limits. The camera is one global object, so each test first resets it through controller(), or
 * sets zoom and position itself before it builds a controller.
 */
package ru.fenrador.demo_platform.camera

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import ru.fenrador.demo_platform.config.CameraConfig
import ru.fenrador.demo_platform.renderer.RenderConfig
import ru.fenrador.input.MouseWheel
import ru.fenrador.input.PointerButton
import ru.fenrador.input.PointerDown
import ru.fenrador.input.PointerMove
import ru.fenrador.input.PointerUp
import ru.fenrador.math.axis_aligned.float32.Box2f
import ru.fenrador.math.axis_aligned.int32.Dimension2i
import ru.fenrador.math.vector.float32.Vector2f

class OrthographicCameraControllerTest {
    private val camera = RenderConfig.camera

    /**
     * Zoom 10 at position zero on 800 by 600 makes every pixel delta below divide by 10.
     */
    private fun controller(config: CameraConfig = CameraConfig()) =
        OrthographicCameraController(camera, config).apply {
            setViewport(Dimension2i(800, 600))
            setZoom(10f)
            setPosition(Vector2f.ZERO)
        }

    @Test
    fun rightDragPansByPixelsOverZoomUntilRelease() {
        val controller = controller()
        val press = PointerDown(Vector2f(100f, 100f), PointerButton.RIGHT)
        controller.input(press)
        val grabbed = camera.transform.unproject(press.position)

        // A drag of (20, 30) pixels at zoom 10 is (2, 3) scene units. The position falls by that
        // much, because unproject adds (pixel - centre) / zoom to it.
        controller.input(PointerMove(Vector2f(120f, 130f)))

        assertTrue(press.captured)
        // yDown: the camera moves against the drag on both axes, the grabbed point stays under the cursor.
        assertEquals(Vector2f(-2f, -3f), camera.position)
        // This only holds with yDown, where unproject does not negate y.
        assertEquals(grabbed, camera.transform.unproject(Vector2f(120f, 130f)))

        controller.input(PointerUp(Vector2f(120f, 130f), PointerButton.RIGHT))
        // The button is released, so this move must not pan, and the position stays where the drag
        // left it.
        controller.input(PointerMove(Vector2f(300f, 300f)))
        assertEquals(Vector2f(-2f, -3f), camera.position)
    }

    @Test
    fun capturedOrLeftPressStartsNoPan() {
        val controller = controller()
        // A press that another handler already captured must not start a pan.
        controller.input(PointerDown(Vector2f(100f, 100f), PointerButton.RIGHT).apply { captured = true })
        controller.input(PointerMove(Vector2f(120f, 130f)))
        controller.input(PointerDown(Vector2f(100f, 100f), PointerButton.LEFT))
        controller.input(PointerMove(Vector2f(140f, 130f)))
        assertEquals(Vector2f.ZERO, camera.position)
    }

    @Test
    fun eachWheelNotchScalesZoomWithinRanges() {
        val controller = controller()
        controller.setZoom(100f)
        controller.input(MouseWheel(Vector2f(0f, 1f)))
        assertEquals(110f, camera.zoom, 1e-3f)
        controller.input(MouseWheel(Vector2f(0f, -1f)))
        assertEquals(100f, camera.zoom, 1e-3f)

        // 190 and 10.5 sit one notch from the default config's 200 and 10, so these two check the
        // clamp at each end.
        controller.setZoom(190f)
        controller.input(MouseWheel(Vector2f(0f, 1f)))
        assertEquals(200f, camera.zoom)
        controller.setZoom(10.5f)
        controller.input(MouseWheel(Vector2f(0f, -1f)))
        assertEquals(10f, camera.zoom)
    }

    @Test
    fun limitsClampZoomAndPosition() {
        camera.zoom = 500f
        camera.position = Vector2f(5f, -5f)
        // The constructor clamps the camera it is given straight away: zoom 500 drops to 200, and
        // (5, -5) is pulled axis by axis into the box from -1 to 1.
        val controller = OrthographicCameraController(camera, CameraConfig(bound = Box2f(Vector2f(-1f), Vector2f(1f))))
        assertEquals(200f, camera.zoom)
        assertEquals(Vector2f(1f, -1f), camera.position)

        controller.setPosition(Vector2f(-3f, 0.5f))
        assertEquals(Vector2f(-1f, 0.5f), camera.position)
    }
}
