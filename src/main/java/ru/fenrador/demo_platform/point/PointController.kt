/*
 * Lets the pointer pick and drag points kept in groups, and draws those groups. input converts
 * each pointer event to scene coordinates through the shared RenderConfig camera. A press of
 * CONTROL_BUTTON selects the nearest point within reach, later moves drag it (snapped when
 * girdAlignStep is set) and pass it to pointDragged, and a release of that button drops it. Any
 * other pointer event updates focused for hover highlighting. render only reads groups, selected
 * and focused, so it shows whatever state the last input left.
 */
package ru.fenrador.demo_platform.point

import ru.fenrador.demo_platform.renderer.RenderConfig
import ru.fenrador.input.InputEvent
import ru.fenrador.input.PointerButton
import ru.fenrador.input.PointerDown
import ru.fenrador.input.PointerEvent
import ru.fenrador.input.PointerMove
import ru.fenrador.input.PointerUp
import ru.fenrador.math.color.Color
import ru.fenrador.math.straight_line.float32.LineSegment2f
import ru.fenrador.math.vector.float32.Vector2f
import ru.fenrador.renderer.Renderer2D
import ru.fenrador.signals.concrete.Signal

/**
 * 1) Interacts with points
 * 2) Renders points
 */
class PointController {
    /**
     * Ring colors are chosen by a point's index inside its group and cycle: with seven colors,
     * index 8 gets 8 % 7 = 1, LIME.
     */
    val BACK_COLORS = listOf(
        Color.RED, Color.LIME, Color.BLUE, Color.YELLOW, Color.CYAN, Color.FUCHSIA, Color.WHITE
    )
    val CONTROL_BUTTON = PointerButton.LEFT

    /**
     * null for disable allign
     */
    var girdAlignStep: Float? = null

    /**
     * Draw background for group of points
     */
    var drawBack = true

    /**
     * Each list is drawn as a closed loop, so the last point links back to the first.
     */
    val groups = mutableListOf<List<Point>>()

    /**
     * Adds the list as one group without checking it; the same list can be added more than once.
     */
    operator fun plusAssign(points: List<Point>) {
        groups += points
    }

    var focused: Point? = null
    /**
     * Stays set from the press until CONTROL_BUTTON is released, even while other events arrive.
     */
    var selected: Point? = null

    var pointDragged = Signal<Point>()

    fun input(event: InputEvent) {
        if (event !is PointerEvent) return

        val cursor = screenToScene(event.position)

        when {
            // Presses already captured by another handler are ignored; the event is captured only
            // when a point was hit.
            event is PointerDown && !event.captured && event.button == CONTROL_BUTTON -> {
                selected = getNearPoint(event.position)
                if (selected != null) {
                    event.captured = true
                }
            }

            // The point jumps to the cursor itself, not by the offset from where it was grabbed.
            event is PointerMove && selected != null -> {
                selected?.apply {
                    this.position = solvePosition(cursor)
                    pointDragged.set(this)
                    event.captured = true
                }
            }

            // Clears the selection whether or not a point was selected.
            event is PointerUp && event.button == CONTROL_BUTTON -> {
                selected = null
            }

            else -> {
                // Passes the raw screen position, because getNearPoint converts it itself.
                focused = getNearPoint(event.position)
            }
        }
    }

    /**
     * Rounds to the nearest multiple of the step: with step 0.5, (1.3, -0.2) becomes (2.6, -0.4),
     * then (3, 0), then (1.5, 0).
     */
    private fun solvePosition(position: Vector2f): Vector2f {
        return girdAlignStep?.let {
            position.div(it).round() * it
        } ?: position
    }

    private fun getNearPoint(screenPosition: Vector2f) : Point? {
        // Reach is in scene units and shrinks as zoom grows: at zoom 50 it is 2 units.
        val range = RenderConfig.camera.let { 100f / it.zoom }

        val cursor = screenToScene(screenPosition)
        val points = groups.flatten()
        // Uses a strict comparison; returns null when there are no points or none are in reach.
        return points.map { it to it.position.distTo(cursor) }.filter { it.second < range }
            .minByOrNull { it.second }?.first
    }

    private fun screenToScene(value: Vector2f) : Vector2f {
        return RenderConfig.camera.transform.unproject(value)
    }


    fun render(renderer: Renderer2D) {
        renderer.draw {
            if (drawBack) {
                groups.forEach { group ->
                    group.forEachIndexed { index, a ->
                        val b = group[(index + 1) % group.size]
                        // A one-point group draws a segment from the point to itself; a two-point
                        // group draws the same segment twice.
                        addLine(RenderConfig.POINT_BACK, LineSegment2f(a.position, b.position), RenderConfig.lineThick * 8f)
                    }
                }
            }

            groups.forEach { group ->
                group.forEachIndexed { pointIndex, point ->
                    val backColor = BACK_COLORS[pointIndex % BACK_COLORS.size]
                    val color = if (selected == point || focused == point) {
                        RenderConfig.POINT_FOCUSED
                    } else {
                        RenderConfig.POINT_DEFAULT
                    }
                    // Drawn before the state-colored circle, so that circle sits on top of it.
                    addCircle(
                        backColor, point.position, RenderConfig.pointDiameter * 0.75f, RenderConfig.pointDiameter * 1f
                    )
                    addCircle(color, point.position, RenderConfig.pointDiameter * 0.75f, RenderConfig.pointDiameter * 0f)
                }
            }
        }
    }
}
