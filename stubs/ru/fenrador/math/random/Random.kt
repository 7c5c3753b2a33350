// Stand-in for the maker's library ru.fenrador.math: a small working replacement written for this project.
package ru.fenrador.math.random

import kotlin.random.Random
import ru.fenrador.math.vector.float32.Vector2f

/**
 * Uniform inside the box from min to max.
 */
fun Random.nextVector2f(min: Vector2f, max: Vector2f) =
    Vector2f(min.x + nextFloat() * (max.x - min.x), min.y + nextFloat() * (max.y - min.y))
