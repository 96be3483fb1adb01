// Stand-in for ML Kit face detection's options builder (face detection is served at no fitting version), under the
// short name PhotoValidator uses: r_2(mode) starts the options in a performance mode, c() asks for face
// classification too, a() builds them.
package a8

class r_2(private val mode: Int) {
    private var classification = false

    fun c(): r_2 = apply { classification = true }

    fun a() = Options(mode, classification)

    data class Options(val performanceMode: Int, val classification: Boolean)
}
