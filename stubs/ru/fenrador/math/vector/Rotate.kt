// Stand-in for the maker's library ru.fenrador.math: a small working replacement written for this project.
package ru.fenrador.math.vector

import ru.fenrador.math.vector.float32.Vector2f

/**
 * A quarter turn counter-clockwise: (x, y) -> (-y, x).
 */
fun Vector2f.rotateCCW() = Vector2f(-y, x)

/**
 * A quarter turn clockwise: (x, y) -> (y, -x).
 */
fun Vector2f.rotateCW() = Vector2f(y, -x)
