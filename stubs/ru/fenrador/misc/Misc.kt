// Stand-in for the maker's library ru.fenrador.misc, written for this project.
package ru.fenrador.misc

import java.util.Locale
import kotlin.math.pow

interface Disposable {
    fun dispose()
}

/**
 * 10.pow(-2) is 0.01.
 */
fun Int.pow(exponent: Int): Double = toDouble().pow(exponent)

/**
 * With digits places after a '.' in every locale: 0.05f at 2 gives "0.05".
 */
fun Float.toPrecision(digits: Int): String = String.format(Locale.ROOT, "%.${digits}f", this)
