/*
 * Holds camera defaults: starting zoom and position, the allowed zoom range, and an optional box
 * limiting position, where null means no limit.
 */
package ru.fenrador.demo_platform.config

import kotlin.ranges.ClosedFloatingPointRange
import ru.fenrador.math.axis_aligned.float32.Box2f
import ru.fenrador.math.vector.float32.Vector2f

data class CameraConfig(
    val initialZoom: Float = 100f,
    val initialPosition: Vector2f = Vector2f.ZERO,
    val zoomRanges: ClosedFloatingPointRange<Float> = 10f..200f,
    val bound: Box2f? = null,
)
