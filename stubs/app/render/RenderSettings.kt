// Stand-in: Media3's renderers' settings under the made-up name app.render.RenderSettings.
package app.render

class RenderSettings(val videoScalingMode: Int = 1)
