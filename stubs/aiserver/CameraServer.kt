// Stand-in for the AI camera server (not served): main data, age and cutout over HTTP on 127.0.0.1; result images are computed from the posted image.
package aiserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import signin.SignInServer
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.util.Base64
import java.util.UUID
import javax.imageio.ImageIO
import kotlin.math.abs

/** Serves [mainData] (the reply text, as homePgae.txt holds it) and computes age/cutout results. */
class CameraServer(private val mainData: String) {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    /** For CameraService.baseUrl (no trailing slash). */
    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/camera/main") { reply(it) { mainData } }
        server.createContext("/camera/age") { ex -> reply(ex) { ok(age(JSONObject(body(ex)))) } }
        server.createContext("/camera/cutout") { ex -> reply(ex) { ok(cutout(JSONObject(body(ex)))) } }
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    private fun body(ex: HttpExchange) = ex.requestBody.readBytes().toString(Charsets.UTF_8)

    private fun reply(ex: HttpExchange, answer: () -> String) {
        val text = if (!SignInServer.isValid(ex.requestHeaders.getFirst("token"))) error(401, "token invalid")
        else try { answer() } catch (e: BadImage) { error(1001, "image unreadable") }
        val bytes = text.toByteArray(Charsets.UTF_8)
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun ok(data: JSONObject) = JSONObject().put("code", 0).put("msg", "success").put("data", data).toString()

    private fun error(code: Int, msg: String) = JSONObject().put("code", code).put("msg", msg).toString()

    private class BadImage : Exception()

    private fun image(request: JSONObject): BufferedImage =
        ImageIO.read(ByteArrayInputStream(Base64.getMimeDecoder().decode(request.optString("image")))) ?: throw BadImage()

    private fun encode(img: BufferedImage, format: String): String =
        Base64.getEncoder().encodeToString(ByteArrayOutputStream().also { ImageIO.write(img, format, it) }.toByteArray())

    /** Ageing: each pixel moves towards its grey by age percent. */
    private fun age(request: JSONObject): JSONObject {
        val src = image(request)
        val amount = request.optInt("age").coerceIn(0, 100) / 100.0
        val out = BufferedImage(src.width, src.height, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until src.height) for (x in 0 until src.width) {
            val p = src.getRGB(x, y)
            val r = p shr 16 and 0xff; val g = p shr 8 and 0xff; val b = p and 0xff
            val grey = (r * 299 + g * 587 + b * 114) / 1000
            fun mix(c: Int) = (c + (grey - c) * amount).toInt()
            out.setRGB(x, y, (mix(r) shl 16) or (mix(g) shl 8) or mix(b))
        }
        return JSONObject().put("resultImage", encode(out, "jpg")).put("resultUrl", "")
            .put("requestId", UUID.randomUUID().toString())
    }

    /** Cutout: pixels that differ from the top-left (background) colour are the foreground. */
    private fun cutout(request: JSONObject): JSONObject {
        val src = image(request)
        val bg = src.getRGB(0, 0)
        val fg = BufferedImage(src.width, src.height, BufferedImage.TYPE_INT_ARGB)
        val mask = BufferedImage(src.width, src.height, BufferedImage.TYPE_INT_RGB)
        var hasForeground = false
        for (y in 0 until src.height) for (x in 0 until src.width) {
            val p = src.getRGB(x, y)
            val diff = abs((p shr 16 and 0xff) - (bg shr 16 and 0xff)) + abs((p shr 8 and 0xff) - (bg shr 8 and 0xff)) +
                abs((p and 0xff) - (bg and 0xff))
            if (diff > 48) {
                hasForeground = true
                fg.setRGB(x, y, p or (0xff shl 24))
                mask.setRGB(x, y, 0xffffff)
            }
        }
        return JSONObject().put("resultImage", encode(fg, "png")).put("resultMask", encode(mask, "png"))
            .put("hasForeground", hasForeground).put("resultImageUrl", "").put("resultMaskUrl", "")
            .put("requestId", UUID.randomUUID().toString())
    }
}
