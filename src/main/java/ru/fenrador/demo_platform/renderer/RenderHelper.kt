/*
 * Draws tick-marked, labeled axes whose spacing follows the camera zoom. renderAxisSystem derives
 * one power-of-ten step and a label precision from zoom. renderAxis then draws ticks, labels and
 * the axis line for each direction, so X and Y share the same step.
 */
package ru.fenrador.demo_platform.renderer

import kotlin.math.abs
import kotlin.math.log
import kotlin.math.max
import kotlin.math.roundToInt

import ru.fenrador.math.geometry.Line
import ru.fenrador.math.quad_matrix.float32.Matrix3f
import ru.fenrador.math.straight_line.float32.LineSegment2f
import ru.fenrador.math.vector.rotateCCW
import ru.fenrador.math.vector.float32.Vector2f
import ru.fenrador.misc.pow
import ru.fenrador.misc.toPrecision
import ru.fenrador.multiplatform.font.FontReference
import ru.fenrador.multiplatform.text.drawText
import ru.fenrador.renderer.Renderer2D

object RenderHelper {
    /**
     * Gives the power of ten nearest on a log scale: 300 gives 100, and 400 gives 1000; value must
     * be positive.
     */
    fun round10(value: Double): Double {
        return 10.pow(log(value, 10.0).roundToInt())
    }

    fun renderAxisSystem(renderer: Renderer2D) {
        val maxScale = 2e9
        // At zoom 50: 2e9 / 50 = 4e7, which rounds to 1e8, so the step is 10 and the precision is
        // 0. At zoom 50000 the step is 0.01 and the precision is 2.
        val stepFactor = (maxScale / RenderConfig.camera.zoom).coerceIn(1.0, maxScale)
        val stepSize = round10(stepFactor) * 1e-7
        val roundPrecision = abs(log(max(1.0, 1.0 / stepSize), 10.0))

        val stepsRange = 10 //maximum step axis render in negative or positive axis
        renderAxis(renderer, Vector2f.X, stepsRange, stepSize.toFloat(), roundPrecision.roundToInt())
        renderAxis(renderer, Vector2f.Y, stepsRange, stepSize.toFloat(), roundPrecision.roundToInt())
    }

    fun renderAxis(renderer: Renderer2D, axisDirection: Vector2f, stepsRange: Int, stepSize: Float, roundPrecision: Int) {
        // The font size 24 also scales the label offsets below.
        val font = FontReference("Serif", 24)

        val zoom = 1f / RenderConfig.camera.zoom

        val xAxis = axisDirection
        val yAxis = axisDirection.rotateCCW()

        renderer.draw {
            // Draws 21 ticks, from -stepsRange to +stepsRange steps.
            for (s in -stepsRange..stepsRange) {
                val value = s * stepSize


                val tX = xAxis * value
                val dY = yAxis * RenderConfig.pointDiameter / 2f
                addLine(RenderConfig.HELPER_COLOR, LineSegment2f(tX - dY, tX + dY), RenderConfig.lineThick)

                val text = value.toPrecision(roundPrecision)
                // Centers the label by its character count; offsets scale with 1 / zoom, like the
                // text matrix.
                var offset = Vector2f(-0.25f * text.length * zoom * font.size, -0.6f * zoom * font.size)

                val horizontal = axisDirection.x != 0f
                if (horizontal) offset += Vector2f(0f, zoom * 20f)
                // The horizontal axis's zero label gets the same rightward shift as every vertical
                // label.
                if (!horizontal || value == 0f) offset += Vector2f(zoom * 20f, 0f)

                //отрисовку ноля у вертикальной оси пропускаем
                if (value == 0f && !horizontal) {
                    continue
                }
                renderer.drawText(text, Matrix3f.scale(Vector2f(zoom)) * Matrix3f.translate(tX + offset), font)
            }

            // The line spans plus or minus 20 steps, twice the tick range.
            val axisRange = stepsRange * stepSize * 2f
            addLine(
                RenderConfig.HELPER_COLOR, Line(xAxis * -axisRange, xAxis * axisRange), RenderConfig.lineThick
            )

        }
    }
}
