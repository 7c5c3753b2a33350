/*
 * Holds a mutable 2D position that starts at the origin.
 */
package ru.fenrador.demo_platform.point

import ru.fenrador.math.vector.float32.Vector2f

class Point(var position: Vector2f = Vector2f.ZERO)
