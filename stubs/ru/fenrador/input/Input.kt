// Stand-in for the maker's library ru.fenrador.input: the input events, written for this project.
package ru.fenrador.input

import ru.fenrador.math.vector.float32.Vector2f

abstract class InputEvent {
    /**
     * Set by the handler that consumes the event, so later handlers may leave it alone.
     */
    var captured = false
}

enum class PointerButton { LEFT, RIGHT }

/**
 * position is in screen pixels.
 */
abstract class PointerEvent(val position: Vector2f) : InputEvent()

class PointerDown(position: Vector2f, val button: PointerButton) : PointerEvent(position)

class PointerUp(position: Vector2f, val button: PointerButton) : PointerEvent(position)

class PointerMove(position: Vector2f) : PointerEvent(position)

/**
 * wheel.y is positive for a notch up.
 */
class MouseWheel(val wheel: Vector2f) : InputEvent()
