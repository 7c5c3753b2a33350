/*
 * Checks the axis grid that RenderHelper draws for the shared camera centred on the origin at a
 * given zoom: the label step, its decimals, and that 0 is labelled only once.
 */
package ru.fenrador.demo_platform.renderer

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import ru.fenrador.math.vector.float32.Vector2f
import ru.fenrador.renderer.Renderer2D

class RenderHelperTest {
    private fun renderAt(zoom: Float): Renderer2D {
        RenderConfig.camera.zoom = zoom
        RenderConfig.camera.position = Vector2f.ZERO
        return Renderer2D().also { RenderHelper.renderAxisSystem(it) }
    }

    private fun Renderer2D.labels() = calls.filterIsInstance<Renderer2D.DrawnText>().map { it.text }

    @Test
    fun atZoom50TheStepIs10AndZeroIsLabelledOnce() {
        val renderer = renderAt(50f)
        val ticks = (-100..100 step 10).map { it.toString() }
        // One axis carries all 21 labels from -100 to 100, and the other skips the 0 they share.
        assertEquals(ticks + ticks.filter { it != "0" }, renderer.labels())

        val lines = renderer.calls.filterIsInstance<Renderer2D.DrawnLine>()
        // Two lines for each of the 21 tick values, plus two more.
        assertEquals(2 * 21 + 2, lines.size)
        assertTrue(lines.any { it.start.x == -200f && it.finish.x == 200f })
    }

    @Test
    fun aStepOfOneHundredthCarriesTwoDecimals() {
        val labels = renderAt(2e4f).labels()
        assertEquals("-0.10", labels.first())
        assertTrue("0.05" in labels)
    }
}
