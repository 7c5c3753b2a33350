/*
 * Groups the scene's background color with its camera settings.
 */
package ru.fenrador.demo_platform.config

import ru.fenrador.math.color.Color

data class SceneConfig(
    val backColor: Color = Color.PURPLE,
    val camera: CameraConfig = CameraConfig(),
)
