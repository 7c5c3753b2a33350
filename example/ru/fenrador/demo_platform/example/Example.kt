/*
 * Runs one scripted session from start to finish. A camera controller and a point controller share
 * the global camera in RenderConfig, and three editors and an arc-plus-line builder put their
 * handles into the point controller. A fixed list of events is fed to both controllers in turn.
 * The scene is then drawn into a recording Renderer2D, and the recorded calls are summed up.
 */
package ru.fenrador.demo_platform.example

import kotlin.math.PI
import kotlin.random.Random
import ru.fenrador.demo_platform.camera.OrthographicCameraController
import ru.fenrador.demo_platform.config.SceneConfig
import ru.fenrador.demo_platform.point.PointController
import ru.fenrador.demo_platform.renderer.RenderConfig
import ru.fenrador.demo_platform.renderer.RenderHelper
import ru.fenrador.demo_platform.shape_editor.ArcEditor
import ru.fenrador.demo_platform.shape_editor.ArcPlusLineBuilder
import ru.fenrador.demo_platform.shape_editor.CircleEditor
import ru.fenrador.demo_platform.shape_editor.SegmentEditor
import ru.fenrador.input.MouseWheel
import ru.fenrador.input.PointerButton
import ru.fenrador.input.PointerDown
import ru.fenrador.input.PointerMove
import ru.fenrador.input.PointerUp
import ru.fenrador.math.angle.float32.RadianFloat
import ru.fenrador.math.axis_aligned.int32.Dimension2i
import ru.fenrador.math.curve.float32.Arc2f
import ru.fenrador.math.curve.float32.Circle2f
import ru.fenrador.math.straight_line.float32.LineSegment2f
import ru.fenrador.math.vector.float32.Vector2f
import ru.fenrador.renderer.Renderer2D

/**
 * A demo's part: sets up the scene and camera, edits a few shapes through input events, renders
 * into the renderer stand-in and prints what came back.
 */
fun main() {
    val scene = SceneConfig()
    RenderConfig.BACKGROUND_COLOR = scene.backColor
    val camera = RenderConfig.camera
    val cameraController = OrthographicCameraController(camera, scene.camera)
    // A viewport of 800 by 600 puts its centre at pixel (400, 300), and every pixel in the event
    // list is measured from there.
    cameraController.setViewport(Dimension2i(800, 600))
    cameraController.setZoom(scene.camera.initialZoom)
    cameraController.setPosition(scene.camera.initialPosition)
    println("camera: zoom ${camera.zoom}, position ${camera.position}")

    val pointController = PointController()
    // Each editor registers its handles with pointController as one group, in this order.
    val editors = listOf(
        SegmentEditor(pointController, LineSegment2f(Vector2f(-2f, 1f), Vector2f(-1f, 2f))),
        CircleEditor(pointController, Circle2f(Vector2f(2f, 1f), 0.5f)),
        ArcEditor(pointController, Arc2f(Vector2f(0f, -2f), RadianFloat(0f), RadianFloat(PI.toFloat() / 2f), 1f)),
    )
    // The fixed seed gives the builder the same starting handles on every run.
    val builder = ArcPlusLineBuilder(Random(7))
    builder.register(pointController)
    pointController.pointDragged.subscribe { println("  dragged to ${it.position}") }

    // The segment's first handle (-2, 1) lies at pixel (200, 400) while zoom is 100 at the origin.
    val events = listOf(
        PointerDown(Vector2f(200f, 400f), PointerButton.LEFT),
        PointerMove(Vector2f(230f, 420f)),
        PointerMove(Vector2f(250f, 450f)),
        PointerUp(Vector2f(250f, 450f), PointerButton.LEFT),
        PointerDown(Vector2f(400f, 300f), PointerButton.RIGHT),
        PointerMove(Vector2f(450f, 280f)),
        PointerUp(Vector2f(450f, 280f), PointerButton.RIGHT),
        MouseWheel(Vector2f(0f, 1f)),
        MouseWheel(Vector2f(0f, 1f)),
    )
    for (event in events) {
        println(event::class.simpleName)
        // The point controller goes first: a press it captures on a handle is then left alone by
        // the camera controller, so dragging a handle does not also pan.
        pointController.input(event)
        cameraController.input(event)
        println("  camera: zoom ${camera.zoom}, position ${camera.position}")
    }

    val renderer = Renderer2D()
    renderer.clear(RenderConfig.BACKGROUND_COLOR)
    if (RenderConfig.showAxis) RenderHelper.renderAxisSystem(renderer)
    pointController.render(renderer)

    editors.forEach { println("${it::class.simpleName}: ${it.shape}") }
    println("ArcPlusLineBuilder: ${builder.build()}")
    // Point rendering records only lines and circles, so the text calls are the axis labels, and
    // this list is empty when showAxis is off.
    val labels = renderer.calls.filterIsInstance<Renderer2D.DrawnText>().map { it.text }
    println("recorded: ${renderer.calls.count { it is Renderer2D.DrawnLine }} lines, " +
        "${renderer.calls.count { it is Renderer2D.DrawnCircle }} circles, ${labels.size} labels")
    println("axis labels: ${labels.joinToString(" ")}")
}
