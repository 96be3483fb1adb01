// Part of the stand-in for the app's own server (see ReplacementServer.kt): the images it generates and the chat
// replies it writes, each computed from the request that asks for it.
package server

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import java.util.Base64
import javax.imageio.ImageIO

object Media {
    private fun digest(text: String) = MessageDigest.getInstance("SHA-256").digest(text.toByteArray())

    fun type(name: String) = if (name.endsWith(".png")) "image/png" else "application/octet-stream"

    /** A sign-in token in the JWT form that the app reads: a header, the user's id with its expiry ("exp", in seconds,
     * 14 days after [time]), and a digest of both, each base64url. */
    fun token(userId: String, time: Long): String {
        fun encode(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
        val signed = encode("{\"typ\":\"JWT\"}".toByteArray()) + "." +
            encode("{\"id\":\"$userId\",\"exp\":${time / 1000 + 14 * 24 * 3600}}".toByteArray())
        return signed + "." + encode(digest(signed))
    }

    /**
     * A styled copy of [source] when it is an image (its colours shifted toward a tint that [style] picks and reduced
     * to four levels a channel, at most 512 pixels a side), else a picture drawn from [style] alone: bands of colours
     * that its words pick, one band a word.
     */
    fun generate(source: ByteArray?, style: String): ByteArray {
        val tint = digest(style).let { Color(it[0].toInt() and 255, it[1].toInt() and 255, it[2].toInt() and 255) }
        val input = source?.let { runCatching { ImageIO.read(ByteArrayInputStream(it)) }.getOrNull() }
        val image = if (input != null) {
            val scale = minOf(1.0, 512.0 / maxOf(input.width, input.height))
            val w = maxOf(1, (input.width * scale).toInt())
            val h = maxOf(1, (input.height * scale).toInt())
            BufferedImage(w, h, BufferedImage.TYPE_INT_RGB).also { out ->
                for (y in 0 until h) for (x in 0 until w) {
                    val c = Color(input.getRGB((x / scale).toInt().coerceAtMost(input.width - 1), (y / scale).toInt().coerceAtMost(input.height - 1)))
                    fun mix(a: Int, b: Int) = ((a + b) / 2) / 64 * 64 + 32
                    out.setRGB(x, y, Color(mix(c.red, tint.red), mix(c.green, tint.green), mix(c.blue, tint.blue)).rgb)
                }
            }
        } else {
            val words = style.split(Regex("\\W+")).filter { it.isNotEmpty() }.ifEmpty { listOf(style) }
            BufferedImage(256, 256, BufferedImage.TYPE_INT_RGB).also { out ->
                val bands = words.map { digest(it).let { d -> Color(d[0].toInt() and 255, d[1].toInt() and 255, d[2].toInt() and 255) } }
                for (y in 0 until 256) for (x in 0 until 256) out.setRGB(x, y, bands[y * bands.size / 256].rgb)
            }
        }
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }
}

object Chat {
    fun intro(preset: String) = "Hi! Let's start with ${preset.replace('_', ' ')}. What would you like to make?"

    /**
     * The assistant's answers to one message: a finished picture (a READY "processing" message) drawn from a prompt
     * or from the photos it carries (their content and the given style), or a text that answers what was written,
     * followed by suggestions whose actions are made from the user's own words. Action ids start with [id]; [media]
     * gives the bytes of a photo that the server keeps, by its name.
     */
    fun reply(type: String, content: com.google.gson.JsonObject, id: String, store: (ByteArray, String) -> String,
              media: (String) -> ByteArray?): List<Pair<String, Map<String, Any?>>> {
        fun text(key: String) = content[key]?.takeIf { !it.isJsonNull }?.asString
        val prompt = text("prompt") ?: text("template_id") ?: text("mode")
        if (type != "text" || prompt != null) {
            val seed = prompt ?: text("text") ?: type
            val photo = content["urls"]?.takeIf { it.isJsonArray }?.asJsonArray?.firstOrNull()?.asString?.substringAfterLast('/')?.let(media)
            val url = store(Media.generate(photo, seed), "$id.png")
            val style = (text("template_id") ?: text("mode") ?: "prompt").replace('_', ' ')
            return listOf("processing" to mapOf("url" to url, "urls" to listOf(url), "prompt" to seed, "status" to "READY",
                "style_title" to style.replaceFirstChar { it.uppercase() }, "price" to PRICE, "event_id" to id))
        }
        val said = text("text").orEmpty().trim()
        val words = said.split(Regex("\\s+")).map { it.trim('?', '.', ',', '!') }.filter { it.isNotEmpty() }
        val answer = when {
            words.isEmpty() -> "I didn't catch that. Could you write it again?"
            said.endsWith("?") -> "About \"${words.maxBy { it.length }}\": here is what I can make of it. Try a photo style with it!"
            else -> "Got it: ${words.size} word${if (words.size == 1) "" else "s"}, mostly about \"${words.maxBy { it.length }}\". Want a picture of it?"
        }
        val topics = words.distinctBy { it.lowercase() }.sortedByDescending { it.length }.take(3)
        if (topics.isEmpty()) return listOf("text" to mapOf("text" to answer))
        val actions = topics.mapIndexed { i, word ->
            mapOf("id" to "$id-a${i + 1}", "title" to "Draw $word",
                "prompts" to listOf(mapOf("prompt" to "A picture of $word", "should_auto_send" to (i == 0))))
        }
        val suggestions = topics.mapIndexed { i, word -> mapOf("id" to "$id-s${i + 1}", "text" to "Tell me more about $word") }
        return listOf("text" to mapOf("text" to answer),
            "suggestions" to mapOf("caption" to "From \"$said\"", "actions" to actions, "suggestions" to suggestions))
    }

    /** Coins that one generated picture costs. */
    const val PRICE = 1
}
