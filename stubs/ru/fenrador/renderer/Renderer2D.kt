// Stand-in for the maker's renderer ru.fenrador.renderer: it draws nothing and keeps each call in
// calls, for a caller to read.
package ru.fenrador.renderer

import ru.fenrador.math.color.Color
import ru.fenrador.math.geometry.Line
import ru.fenrador.math.straight_line.float32.LineSegment2f
import ru.fenrador.math.vector.float32.Vector2f
import ru.fenrador.multiplatform.font.FontReference

class Renderer2D {
    sealed interface Call

    data class Cleared(val color: Color) : Call
    data class DrawnLine(val color: Color, val start: Vector2f, val finish: Vector2f, val thickness: Float) : Call
    data class DrawnCircle(val color: Color, val center: Vector2f, val a: Float, val b: Float) : Call
    data class DrawnText(val text: String, val origin: Vector2f, val font: FontReference) : Call

    val calls = mutableListOf<Call>()

    fun draw(block: Renderer2D.() -> Unit) = block()

    fun clear(color: Color) {
        calls += Cleared(color)
    }

    fun addLine(color: Color, segment: LineSegment2f, thickness: Float) {
        calls += DrawnLine(color, segment.start, segment.finish, thickness)
    }

    fun addLine(color: Color, line: Line<Vector2f>, thickness: Float) {
        calls += DrawnLine(color, line.v0, line.v1, thickness)
    }

    fun addCircle(color: Color, center: Vector2f, a: Float, b: Float) {
        calls += DrawnCircle(color, center, a, b)
    }
}
