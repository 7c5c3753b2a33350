// Stand-in for the maker's library ru.fenrador.math: a small working replacement written for this project.
package ru.fenrador.math.straight_line.float32

import ru.fenrador.math.vector.float32.Vector2f

data class LineSegment2f(val start: Vector2f, val finish: Vector2f)
