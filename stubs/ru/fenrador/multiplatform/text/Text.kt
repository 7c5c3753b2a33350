// Stand-in for the maker's library ru.fenrador.multiplatform: keeps the text in the renderer
// stand-in's calls, with where the transform puts its origin.
package ru.fenrador.multiplatform.text

import ru.fenrador.math.quad_matrix.float32.Matrix3f
import ru.fenrador.math.vector.float32.Vector2f
import ru.fenrador.multiplatform.font.FontReference
import ru.fenrador.renderer.Renderer2D

fun Renderer2D.drawText(text: String, transform: Matrix3f, font: FontReference) {
    calls += Renderer2D.DrawnText(text, transform.transform(Vector2f.ZERO), font)
}
