// Stand-in for the app's own server, which can't be had: a small working replacement serving on loopback the
// endpoints that the app's Retrofit interfaces declare (app/data/impl/api), keeping what is posted and answering
// from it; generated images and chat replies are computed from each request (Media.kt). start() binds a free port on
// 127.0.0.1 and sets the system property valbeza.server, which the app reads for its server's address.
package server

import appregistry.AppRegistry
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartReader
import okio.Buffer
import remoteconfig.RemoteConfigSource

class ReplacementServer private constructor(private val http: HttpServer) {
    val url = "http://127.0.0.1:${http.address.port}"
    private val gson = Gson()
    private val ids = AtomicLong()
    private fun newId(prefix: String) = "$prefix${ids.incrementAndGet()}"

    // What the app posted, by kind; each list or map is what later answers read.
    val users = ConcurrentHashMap<String, JsonObject>()
    val passwords = ConcurrentHashMap<String, String>()
    val messages = ConcurrentHashMap<String, MutableList<JsonObject>>()
    val reports = CopyOnWriteArrayList<JsonObject>()
    val profiles = ConcurrentHashMap<String, JsonObject>()
    val tasks = ConcurrentHashMap<String, JsonObject>()
    val media = ConcurrentHashMap<String, ByteArray>()
    val balances = ConcurrentHashMap<String, Int>()
    /** The customer user id whose profiles each user may restore (profiles_sharing_access_level); none until set. */
    val sharedProfiles = ConcurrentHashMap<String, String>()
    /** The credits' rates by category (prices and their quality and duration modifiers), from the catalog. */
    val rates = ConcurrentHashMap<String, JsonElement>()
    val invites = ConcurrentHashMap<String, JsonObject>()
    val claimedRewards = ConcurrentHashMap<String, MutableSet<String>>()
    val likes = ConcurrentHashMap<String, Int>()
    val toggled = ConcurrentHashMap<String, Boolean>()
    val jobs = ConcurrentHashMap<String, JsonObject>()
    /** The ads started from a storyboard (ad_studio/video), as posted. */
    val ads = CopyOnWriteArrayList<JsonObject>()
    val received = CopyOnWriteArrayList<String>()
    val surveys = ConcurrentHashMap<String, JsonElement>()
    val customOnboardings = ConcurrentHashMap<String, JsonElement>()
    /** The dashboard's segments (its screens' schemes) that a test or a session keeps here; none until then. */
    val segments = CopyOnWriteArrayList<JsonElement>()
    /** The catalog (load()): templates in the shape of the app's MagicItemData, the categories that group them by their
     * "category", the community styles and the feature list's items. */
    val templates = CopyOnWriteArrayList<JsonObject>()
    val categories = CopyOnWriteArrayList<JsonObject>()
    val communityStyles = CopyOnWriteArrayList<JsonElement>()
    val features = CopyOnWriteArrayList<JsonElement>()
    /** The chat's generation modes (the catalog's "generation_modes"): categories of items, each item one model of its mode_id. */
    val generationModes = CopyOnWriteArrayList<JsonObject>()

    class Request(val method: String, val path: String, val query: Map<String, String>, val user: String,
                  val body: ByteArray, val contentType: String?) {
        fun json(): JsonObject = JsonParser.parseString(String(body)).asJsonObject
    }

    class Reply(val status: Int, val body: ByteArray, val type: String = "application/json")

    private val routes = mutableListOf<Triple<String, Regex, (Request, List<String>) -> Any?>>()
    private fun route(method: String, pattern: String, handler: (Request, List<String>) -> Any?) {
        routes += Triple(method, Regex(pattern.replace(Regex("\\{\\w+}"), "([^/]+)")), handler)
    }

    /**
     * Keeps the catalog [resource] (stubs/server/catalog.json: segments, categories, templates, community styles, features,
     * and shots as generated pictures) like posted data. "{server}" in it stands for this server's address; each image that
     * it names under /media/ is drawn from its name. Its "template" object holds the fields that every template (and each
     * community style's item) has unless it gives its own. The app's remote config is given its values with it
     * (stubs/remoteconfig/values.json), until stop().
     */
    @JvmOverloads
    fun load(resource: String = "catalog.json"): ReplacementServer {
        remoteConfig.load()
        val text = ReplacementServer::class.java.getResourceAsStream(resource)!!.reader().use { it.readText() }.replace("{server}", url)
        Regex(Regex.escape("$url/media/") + "([\\w-]+)\\.png").findAll(text).forEach { media.getOrPut(it.groupValues[1] + ".png") { Media.generate(null, it.groupValues[1]) } }
        val catalog = JsonParser.parseString(text).asJsonObject
        val defaults = catalog.getAsJsonObject("template")
        fun template(item: JsonObject) = defaults.deepCopy().apply { item.entrySet().forEach { (k, v) -> add(k, v) } }
        segments.addAll(catalog.getAsJsonArray("segments"))
        categories += catalog.getAsJsonArray("categories").map { it.asJsonObject }
        templates += catalog.getAsJsonArray("templates").map { template(it.asJsonObject) }
        communityStyles += catalog.getAsJsonArray("community_styles").map { style ->
            style.asJsonObject.deepCopy().apply { add("community_item", template(getAsJsonObject("community_item"))) }
        }
        features.addAll(catalog.getAsJsonArray("features"))
        generationModes += catalog.getAsJsonObject("generation_modes").getAsJsonArray("categories").map { it.asJsonObject }
        catalog.getAsJsonObject("rates").entrySet().forEach { (category, rate) -> rates[category] = rate }
        catalog.getAsJsonArray("shots").forEach { tasks[it.asJsonObject["event_id"].asString] = it.asJsonObject }
        surveys[""] = catalog["onboarding_survey"]
        return this
    }

    /** The app's remote config (its "firebase" namespace, a component of FirebaseApp's registry). */
    private val remoteConfig get() = AppRegistry.getInstance().get(RemoteConfigSource::class.java).get("firebase")

    fun stop() {
        http.stop(0)
        remoteConfig.unload()
        if (System.getProperty(PROPERTY) == url) System.clearProperty(PROPERTY)
    }

    private fun handle(exchange: HttpExchange) {
        val uri = exchange.requestURI
        val query = uri.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
        // The app's dashboard and storage bases add these segments before their relative paths.
        val path = uri.rawPath.removePrefix("/api/service").removePrefix("/v2")
        val request = Request(
            exchange.requestMethod, path, query,
            exchange.requestHeaders.getFirst("glam-user-id") ?: "anonymous",
            exchange.requestBody.readBytes(), exchange.requestHeaders.getFirst("Content-Type"),
        )
        received += "${request.method} ${request.path}"
        val reply = try {
            val match = routes.firstNotNullOfOrNull { (method, regex, handler) ->
                regex.matchEntire(request.path)?.takeIf { method == request.method }?.let { handler to it.groupValues.drop(1) }
            }
            when (val result = match?.let { (handler, args) -> handler(request, args) }) {
                null -> if (match == null) Reply(404, "{\"message\":\"no route\"}".toByteArray()) else Reply(200, ByteArray(0))
                is Reply -> result
                is Unit -> Reply(200, ByteArray(0))
                else -> Reply(200, gson.toJson(result).toByteArray())
            }
        } catch (e: RuntimeException) {
            Reply(400, gson.toJson(mapOf("message" to e.toString())).toByteArray())
        }
        exchange.responseHeaders.add("Content-Type", reply.type)
        exchange.sendResponseHeaders(reply.status, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
        if (reply.body.isNotEmpty()) exchange.responseBody.use { it.write(reply.body) }
        exchange.close()
    }

    private fun page(items: List<Any>, query: Map<String, String>): Map<String, Any> {
        val perPage = query["per_page"]?.toIntOrNull() ?: 20
        val number = query["page"]?.toIntOrNull() ?: 1
        return mapOf(
            "items" to items.drop((number - 1) * perPage).take(perPage), "page" to number,
            "total_pages" to (items.size + perPage - 1) / perPage, "total_items" to items.size,
        )
    }

    private fun obj(vararg pairs: Pair<String, Any?>): JsonObject = gson.toJsonTree(mapOf(*pairs)).asJsonObject

    private fun now() = System.currentTimeMillis()

    /** Parts of a multipart body: name to (file name, bytes). */
    private fun parts(request: Request): List<Triple<String, String?, ByteArray>> {
        val boundary = request.contentType!!.toMediaType().parameter("boundary")!!
        val reader = MultipartReader(Buffer().write(request.body), boundary)
        val out = mutableListOf<Triple<String, String?, ByteArray>>()
        while (true) {
            val part = reader.nextPart() ?: break
            val disposition = part.headers["Content-Disposition"].orEmpty()
            val name = Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1).orEmpty()
            val file = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
            out += Triple(name, file, part.body.readByteArray())
        }
        return out
    }

    private fun store(bytes: ByteArray, name: String): String {
        media[name] = bytes
        return "$url/media/$name"
    }

    init {
        http.createContext("/") { handle(it) }
        route("GET", "/media/{name}") { _, (name) -> media[name]?.let { Reply(200, it, Media.type(name)) } ?: Reply(404, ByteArray(0)) }

        // Accounts (a record collection with password sign-in).
        route("POST", "/api/collections/users/records") { r, _ ->
            val body = r.json()
            val id = newId("u")
            passwords[body["username"].asString] = body["password"].asString
            obj(
                "id" to id, "username" to body["username"].asString, "display_name" to body["display_name"].asString,
                "avatar" to "", "collectionId" to "users", "collectionName" to "users", "created" to now().toString(),
                "updated" to now().toString(), "email" to "", "emailVisibility" to false, "instagram" to "", "person_id" to "", "photo" to "",
                "tinode_id" to "", "verified" to false,
            ).also { users[id] = it }
        }
        route("POST", "/api/collections/users/auth-with-password") { r, _ ->
            val body = r.json()
            val identity = body["identity"]?.asString ?: body["username"]?.asString
            val user = users.values.firstOrNull { it["username"].asString == identity }
            if (user == null || passwords[identity] != body["password"]?.asString) Reply(400, "{\"message\":\"Failed to authenticate.\"}".toByteArray())
            else mapOf("token" to Media.token(user["id"].asString, now()), "record" to user)
        }
        route("GET", "/api/collections/users/records") { r, _ ->
            val wanted = Regex("(\\w+)\\s*=\\s*['\"]([^'\"]*)['\"]").findAll(r.query["filter"].orEmpty()).map { it.groupValues }
            page(users.values.filter { user -> wanted.all { user[it[1]]?.asString == it[2] } }, r.query)
        }
        route("PATCH", "/api/collections/users/records/{id}") { r, (id) ->
            val user = users[id] ?: return@route Reply(404, ByteArray(0))
            val body = r.json()
            // A display name that another user holds is refused as taken.
            val name = body["display_name"]?.takeUnless { it.isJsonNull }?.asString
            if (name != null && users.values.any { it !== user && it["display_name"]?.takeUnless { n -> n.isJsonNull }?.asString == name })
                return@route Reply(400, "{\"message\":\"display_name is taken\"}".toByteArray())
            body.entrySet().forEach { (k, v) -> if (!v.isJsonNull) user.add(k, v) }
            user.addProperty("updated", now().toString())
            user
        }

        // Chat: kept per user; each reply is computed from what the user sent.
        fun chat(user: String) = messages.getOrPut(user) { CopyOnWriteArrayList() }
        /**
         * The answer to a request with a chosen generation mode ([modeMessage]: its mode and modifiers, "model" among them):
         * a picture in the chosen model's style drawn from the request's photo, else its AI profile's avatar, else its text
         * alone, which is its prompt; its price is the model's base price times the chosen options' multipliers. A mode whose
         * input is an AI profile answers a request without one by asking for it. A mode that no catalog entry holds: null.
         */
        fun modeReply(sent: List<JsonObject>, modeMessage: JsonObject): List<Pair<String, Map<String, Any?>>>? {
            fun content(type: String) = sent.firstOrNull { it["type"].asString == type }?.getAsJsonObject("content")
            val chosen = modeMessage.getAsJsonObject("content")
            val modeId = chosen["mode"].asString
            val modifiers = chosen.getAsJsonObject("modifiers")?.entrySet()?.associate { (k, v) -> k to v.asString }.orEmpty()
            val models = generationModes.flatMap { it.getAsJsonArray("items").map { item -> item.asJsonObject } }.filter { it["mode_id"].asString == modeId }
            val model = models.firstOrNull { it["id"].asString == modifiers["model"] } ?: models.firstOrNull() ?: return null
            val profile = content("ai_profile")
            if (model["media_input_type"]?.takeIf { !it.isJsonNull }?.asString == "ai_profile" && profile == null)
                return listOf("text" to mapOf("text" to "${model["title"].asString} works from an AI profile: pick one of yours under Tools, then send again."))
            val prompt = content("text")?.get("text")?.asString.orEmpty()
            val source = (content("media")?.getAsJsonArray("urls")?.firstOrNull()?.asString ?: profile?.get("avatar_url")?.asString)
                ?.substringAfterLast('/')?.let { media[it] }
            val options = model.getAsJsonArray("modifiers").map { it.asJsonObject }.mapNotNull { modifier ->
                modifier.getAsJsonArray("options").map { it.asJsonObject }.firstOrNull { it["id"].asString == modifiers[modifier["key"].asString] }
            }
            val price = Math.round(options.fold(model["base_price"].asDouble) { total, option -> total * option["price_multiplier"].asDouble }).toInt()
            val id = newId("g")
            val picture = store(Media.generate(source, (listOf(prompt, model["id"].asString) + options.map { it["id"].asString }).joinToString(" ")), "$id.png")
            return listOf("processing" to mapOf("url" to picture, "urls" to listOf(picture), "prompt" to prompt, "status" to "READY",
                "style_title" to model["title"].asString, "price" to price, "event_id" to id, "api" to modeId, "modifiers" to modifiers,
                "person_id" to profile?.get("person_id")?.asString))
        }
        fun message(role: String, type: String, content: JsonElement) =
            obj("id" to newId("m"), "role" to role, "type" to type, "created_at" to now()).apply { add("content", content) }
        route("GET", "/chat/messages") { r, _ ->
            val list = chat(r.user)
            val preset = r.query["intro_preset"].orEmpty()
            if (list.isEmpty() && preset.isNotEmpty()) list += message("assistant", "text", obj("text" to Chat.intro(preset)))
            mapOf("messages" to list)
        }
        route("POST", "/chat/messages") { r, _ ->
            val sent = r.json()["messages"].asJsonArray.map { m ->
                message(m.asJsonObject["role"].asString, m.asJsonObject["type"].asString, m.asJsonObject["content"])
            }
            // With a generation mode chosen, the mode answers the whole request; else each message is answered.
            val replies = (sent.firstOrNull { it["type"].asString == "generation_mode" }?.let { modeReply(sent, it) }
                ?: sent.flatMap { m -> Chat.reply(m["type"].asString, m["content"].asJsonObject, newId("g"), ::store, media::get) })
                .map { (type, content) -> message("assistant", type, gson.toJsonTree(content)).apply { addProperty("unread", true) } }
            chat(r.user) += sent + replies
            mapOf("messages" to sent + replies)
        }
        route("GET", "/chat/messages/unread-count") { r, _ -> mapOf("count" to chat(r.user).count { it["unread"]?.asBoolean == true }) }
        route("GET", "/chat/status") { r, _ -> mapOf("message_count" to chat(r.user).count { it["unread"]?.asBoolean == true }) }
        route("POST", "/chat/messages/{id}/confirm") { r, (id) ->
            mapOf("messages" to chat(r.user).filter { it["id"].asString == id }.onEach { it.addProperty("unread", false) })
        }
        for (feedback in listOf("like", "dislike")) route("POST", "/chat/messages/{id}/toggle-$feedback") { r, (id) ->
            mapOf("messages" to chat(r.user).filter { it["id"].asString == id }.onEach {
                val now = it.getAsJsonObject("metadata")?.get("feedback")?.asString
                it.add("metadata", obj("feedback" to if (now == feedback) null else feedback))
            })
        }
        route("DELETE", "/chat/messages/{id}") { r, (id) -> chat(r.user).removeIf { it["id"].asString == id }; Unit }
        route("DELETE", "/chat/messages") { r, _ -> chat(r.user).clear() }
        route("POST", "/chat/messages/retrieve") { r, _ ->
            val wanted = r.json()["ids"].asJsonArray.map { it.asString }.toSet()
            mapOf("messages" to chat(r.user).filter { it["id"].asString in wanted })
        }
        // {id} is a suggestion action's id: its first prompt goes to the input (and is sent at once when it says so).
        route("POST", "/chat/messages/action/{id}") { r, (id) ->
            val action = chat(r.user).asSequence().mapNotNull { it.getAsJsonObject("content")?.getAsJsonArray("actions") }
                .flatten().map { it.asJsonObject }.firstOrNull { it["id"].asString == id }
                ?: return@route Reply(404, "{\"message\":\"no action $id\"}".toByteArray())
            val first = action.getAsJsonArray("prompts")?.firstOrNull()?.asJsonObject
            mapOf("prompt" to (first?.get("prompt")?.asString ?: action["title"].asString),
                "need_full_flow" to (first?.get("should_auto_send")?.asBoolean ?: false))
        }
        route("POST", "/chat/messages/{id}/report") { r, (id) -> reports += r.json().apply { addProperty("message_id", id) }; Unit }
        route("GET", "/chat/v2/generation-modes") { _, _ -> mapOf("categories" to generationModes.toList()) }

        // AI profiles (fine-tunes): the avatar is computed from the first photo given.
        fun createProfile(r: Request, free: Boolean): JsonObject {
            val body = r.json()
            val personId = body["person_id"].asString
            val urls = body["media_urls"].asJsonArray.map { it.asString }
            val source = urls.firstOrNull()?.substringAfterLast('/')?.let { media[it] }
            val avatar = store(Media.generate(source, personId), "avatar-$personId.png")
            return obj(
                "avatar_url" to avatar, "created_at" to now().toString(), "eta" to java.time.Instant.now().toString(), "event_id" to newId("e"),
                "flux_lora_url" to "", "flux_unique_tag" to personId, "media_urls" to urls, "person_id" to personId,
                "person_info" to mapOf("age" to null, "ethnicity" to null), "status" to "ready", "user_id" to r.user, "free" to free,
            ).also { profiles[personId] = it }
        }
        route("POST", "/invites/finetune") { r, _ -> createProfile(r, false) }
        route("POST", "/finetune/free") { r, _ -> createProfile(r, true) }
        route("GET", "/finetune") { r, _ ->
            val own = profiles.values.filter { it["user_id"].asString == r.query["user_id"] }
            r.query["person_id"]?.let { id -> own.firstOrNull { it["person_id"].asString == id } ?: Reply(404, ByteArray(0)) } ?: own
        }
        route("DELETE", "/finetune") { r, _ -> profiles.remove(r.query["person_id"]); Unit }
        route("GET", "/friends/profiles") { r, _ -> profiles.values.filter { it["user_id"].asString != r.user } }
        route("POST", "/invites") { r, _ -> r.json().let { invites[it["code"]?.asString ?: newId("i")] = it }; Unit }

        // Uploads and generated media ("magic"): the result is computed from the uploaded image and template.
        route("POST", "/upload") { r, _ ->
            mapOf("urls" to parts(r).filter { it.second != null }.map { (_, file, bytes) -> store(bytes, newId("up") + "-" + file) })
        }
        route("POST", "/magic_video") { r, _ ->
            val parts = parts(r)
            fun field(name: String) = parts.firstOrNull { it.first == name && it.second == null }?.third?.let { String(it) }
            val eventId = newId("e")
            val source = parts.firstOrNull { it.second != null }?.third
            val original = source?.let { store(it, "$eventId-original") }
            val template = field("template_id")
            val image = store(Media.generate(source, template ?: field("media_type").orEmpty()), "$eventId.png")
            // One more result for each additional style that the task's frames ask for, made in that style.
            val styles = field("frames")?.let { runCatching { JsonParser.parseString(it).asJsonArray }.getOrNull() }
                ?.flatMap { frame -> frame.asJsonObject["additional_styles"]?.asJsonArray?.map { it.asString }.orEmpty() }.orEmpty()
            val additional = styles.mapIndexed { i, style -> obj("image_url" to store(Media.generate(source, style), "$eventId-$i.png"), "video_url" to null) }
            tasks[eventId] = obj(
                "additional_results" to additional.ifEmpty { null },
                "eta" to java.time.Instant.now().toString(), "event_id" to eventId, "status" to "READY", "original_media_url" to original,
                "video_url" to null, "image_url" to image, "preview_url" to image, "image_preview_url" to image,
                "template_id" to template, "template_category" to field("template_category"),
                "media_type" to field("media_type").orEmpty(), "package_id" to field("package_id"), "user" to r.user,
            )
            mapOf("event_id" to eventId, "video_url" to null)
        }
        route("GET", "/magic_video") { r, _ ->
            val own = tasks.values.filter { it["package_id"]?.asString == r.query["package_id"] && it["user"].asString == r.user }
            r.query["event_id"]?.let { id -> own.firstOrNull { it["event_id"].asString == id } ?: Reply(404, ByteArray(0)) } ?: own
        }
        route("DELETE", "/magic_video") { r, _ ->
            tasks.values.removeIf { it["package_id"]?.asString == r.query["package_id"] && (r.query["event_id"] ?: it["event_id"].asString) == it["event_id"].asString }
            Unit
        }
        // A postponed generation (one that waited for coins) is processed now.
        route("POST", "/magic_video/postponed") { r, _ -> tasks[r.json()["event_id"].asString]?.addProperty("status", "READY"); Unit }

        // Credits, promo and invite codes, daily rewards.
        fun coins(uid: String) = mapOf("balance" to (balances[uid] ?: 0), "rates" to rates, "profiles_sharing_access_level" to listOfNotNull(sharedProfiles[uid]?.let { mapOf("customer_user_id" to it) }))
        route("GET", "/credits/balance/{uid}") { _, (uid) -> coins(uid) }
        route("POST", "/credits/update_user/{uid}") { _, (uid) -> balances.putIfAbsent(uid, 0); coins(uid) }
        fun redeem(code: String, uid: String): Any {
            val invite = invites[code] ?: return Reply(404, "{\"message\":\"Unknown code\"}".toByteArray())
            val credits = invite["credits_count"]?.asInt ?: 1
            // A code is redeemed once: the app reads is_redeemed as the redeem having gone through, a repeat as HTTP 400.
            if (invite.has("redeemed_by")) return Reply(400, "{\"message\":\"Already redeemed\"}".toByteArray())
            invite.addProperty("redeemed_by", uid)
            balances.merge(uid, credits, Int::plus)
            return mapOf("id" to code, "credits_count" to credits, "is_redeemed" to true, "is_infinite" to false)
        }
        route("POST", "/promocode/redeem") { r, _ -> r.json().let { redeem(it["code"].asString, it["uid"].asString) } }
        route("POST", "/invite_codes/redeem") { r, _ -> r.json().let { redeem(it["code"].asString, it["uid"]?.asString ?: r.user) } }
        fun rewards(user: String) = (1..7).map { day ->
            val claimed = claimedRewards[user].orEmpty()
            val status = when { "day$day" in claimed -> "claimed"; day == claimed.size + 1 -> "available"; else -> "locked" }
            mapOf("day" to day, "id" to "day$day", "image_name" to "reward_$day", "name" to "Day $day", "reward" to day * 5, "status" to status)
        }
        route("GET", "/rewards") { r, _ -> rewards(r.user) }
        route("POST", "/rewards/claim/{id}") { r, (id) ->
            val reward = rewards(r.user).first { it["id"] == id }
            if (reward["status"] != "available") return@route Reply(409, "{\"message\":\"Not available\"}".toByteArray())
            claimedRewards.getOrPut(r.user) { ConcurrentHashMap.newKeySet() } += id
            balances.merge(r.user, reward["reward"] as Int, Int::plus)
            rewards(r.user)
        }

        // Feed, community and daily shots: counters and toggles kept per item; the lists hold what was generated.
        // Each generated picture is a shot, in the shape of the app's MagicItemData.
        fun items() = tasks.values.filter { it["image_url"] != null }.map {
            val id = it["event_id"].asString
            val image = it["image_url"].asString
            val template = it["template_id"]?.takeIf { t -> !t.isJsonNull }?.asString
            val created = java.time.Instant.ofEpochSecond(now() / 1000).toString()
            mapOf("id" to id, "item_id" to id, "template_id" to template, "preview_url" to image, "likes" to (likes[id] ?: 0),
                "name" to (template ?: id), "animation" to image, "animation_large" to image, "animation_webp" to image, "created" to created, "updated" to created,
                "category" to (it["template_category"]?.takeIf { c -> !c.isJsonNull }?.asString ?: "daily_shot"),
                "audio" to mapOf("artist" to "", "created" to created, "file_url" to "", "id" to "", "music_url" to "", "title" to "", "updated" to created),
                "frames" to emptyList<Any>(), "tags" to emptyList<Any>(), "is_free" to true, "expected_input_type" to "",
                "template_media_type" to it["media_type"]?.asString.orEmpty().ifEmpty { "photo" },
                "community_metrics" to mapOf("is_public" to (toggled["visibility:$id"] != true), "likes" to (likes[id] ?: 0), "uses" to 0))
        }
        route("GET", "/geo_scored/feed") { r, _ -> page(items(), r.query) }
        route("PATCH", "/geo_scored/feed/{id}/increment") { _, (id) -> likes.merge(id, 1, Int::plus); Unit }
        route("PATCH", "/geo_scored/feed/{id}/decrement") { _, (id) -> likes.merge(id, -1, Int::plus); Unit }
        route("POST", "/community/items/{id}/report") { r, (id) -> reports += r.json().apply { addProperty("item_id", id) }; Unit }
        for (what in listOf("like", "visibility")) route("POST", "/community/items/{id}/toggle-$what") { _, (id) ->
            toggled.merge("$what:$id", true) { old, _ -> !old }; Unit
        }
        route("GET", "/community/daily_shot/items") { r, _ -> page(items(), r.query) }
        // The community feed's default page: the kept community styles' items.
        route("GET", "/community/items") { r, _ -> page(communityStyles.map { it.asJsonObject["community_item"] }, r.query) }
        route("POST", "/search/api/v1/search") { r, _ ->
            val body = r.json()
            val words = body["query"].asString.lowercase().split(' ').filter { it.isNotBlank() }
            // The templates whose name or tags hold a word typed, then the shots of a template that holds one.
            val found = templates.filter { t -> words.any { w -> (t["name"].asString + " " + t["tags"]).lowercase().contains(w) } } +
                items().filter { item -> words.any { item["template_id"]?.toString()?.lowercase()?.contains(it) == true } }
            val paging = body.getAsJsonObject("paging")
            val size = paging?.get("page_size")?.asInt ?: found.size
            val offset = ((paging?.get("page")?.asInt ?: 1) - 1) * size
            mapOf("data" to mapOf("items" to found.drop(offset).take(size), "pagination" to mapOf("total" to found.size, "offset" to offset)))
        }
        // Shots like the selected one: those of its template first, then the others; one page from offset, top_k long.
        route("POST", "/ranking/similar_daily_shots") { r, _ ->
            val body = r.json()
            val selected = body["selected_template"].asString
            val offset = body["offset"]?.asInt ?: 0
            val all = items().filter { it["id"] != selected }
            val template = items().firstOrNull { it["id"] == selected }?.get("template_id")
            val ranked = all.sortedByDescending { template != null && it["template_id"] == template }
            val taken = ranked.drop(offset).take(body["top_k"]?.asInt ?: ranked.size)
            val hasMore = offset + taken.size < ranked.size
            listOf(mapOf("templates" to taken, "has_more" to hasMore, "next_offset" to if (hasMore) offset + taken.size else null))
        }
        route("GET", "/segments") { _, _ -> segments.toList() }
        // Before "/geo_scored/{c}", which would take it: the first route that matches answers. None is kept: no items (Retrofit
        // takes no null body for a suspend call).
        route("GET", "/geo_scored/auto-remixes") { _, _ -> mapOf("items" to emptyList<Any>()) }
        // The catalog's categories (for any layer that the app names), each with the templates of its category_id.
        route("GET", "/geo_scored/{c}") { _, _ ->
            categories.map { c -> c.deepCopy().apply { add("items", gson.toJsonTree(templates.filter { it["category"] == c["category_id"] })) } }
        }
        route("GET", "/community/apis") { _, _ -> communityStyles.toList() }
        for (path in listOf("/daily_shot/tags", "/items/{id}/reel_templates"))
            route("GET", path) { _, _ -> emptyList<Any>() }
        route("POST", "/magic_categories_items/records") { r, _ ->
            val ids = r.json()["ids"].asJsonArray.map { it.asString }.toSet()
            templates.filter { it["item_id"].asString in ids || it["id"].asString in ids } + items().filter { it["item_id"] in ids || it["id"] in ids }
        }
        route("GET", "/feature_list") { _, _ -> mapOf("items" to features.toList()) }
        route("GET", "/api/glam/products") { _, _ -> emptyMap<String, Any>() }
        route("POST", "/profile/restore") { r, _ -> mapOf("user_id" to r.user, "balance" to (balances[r.user] ?: 0)) }
        route("POST", "/sign-in-with-stripe") { r, _ -> reports += r.json(); Unit }

        // Ad studio: storyboards computed from the reference image, then a video job over them, whose result goes to the chat.
        route("POST", "/ad_studio/storyboard") { r, _ ->
            val body = r.json()
            val jobId = newId("job")
            // The product photo as the app sends it, under its input's id.
            val reference = (body["ref_image"] ?: body["product_image_url"])?.asString
            val shots = (1..3).map { n ->
                mapOf("id" to "$jobId-$n", "image_url" to store(Media.generate(reference?.substringAfterLast('/')?.let { media[it] }, "$jobId-$n"), "$jobId-$n.png"),
                    "prompt" to body["prompt"]?.asString)
            }
            obj("job_id" to jobId, "status" to "ready", "ref_image" to reference, "progress" to 3, "total" to 3,
                "ratio" to body["ratio"]?.asString, "storyboards" to shots).also { jobs[jobId] = it }
        }
        route("GET", "/ad_studio/storyboard") { r, _ -> jobs[r.query["job_id"]] ?: Reply(404, ByteArray(0)) }
        route("POST", "/ad_studio/video") { r, _ ->
            val body = r.json()
            val job = jobs[body["storyboard_job_id"].asString] ?: return@route Reply(404, ByteArray(0))
            ads += body
            val eventId = newId("e")
            val eta = java.time.Instant.now().plusSeconds(body["duration"].asString.toDoubleOrNull()?.toLong() ?: 0).toString()
            val shots = body["storyboards"].asJsonArray.map { it.asJsonObject["image_url"].asString }
            val prompt = body["prompt"].asString
            // The ad's result, in the user's chat: a picture drawn from the first chosen shot in the style of the prompt and the shots.
            val picture = store(Media.generate(shots.firstOrNull()?.substringAfterLast('/')?.let { media[it] },
                (listOf(prompt) + shots.map { it.substringAfterLast('/') }).joinToString(" ")), "$eventId.png")
            chat(r.user) += message("assistant", "processing", obj("url" to picture, "urls" to listOf(picture), "source_urls" to shots,
                "prompt" to prompt, "status" to "READY", "event_id" to eventId, "eta" to eta)).apply { addProperty("unread", true) }
            mapOf("event_id" to eventId, "duration_seconds" to body["duration"].asString, "status" to "processing",
                "eta" to eta, "template_id" to null, "original_media_url" to job["ref_image"]?.takeIf { !it.isJsonNull }?.asString,
                "source_urls" to shots)
        }

        // Onboarding surveys: the ones kept in surveys (by category, "" for the default: the catalog's), else none.
        route("GET", "/onboarding_survey") { _, _ -> surveys[""] ?: emptyMap<String, Any>() }
        route("GET", "/onboarding_survey/{c}") { _, (c) -> surveys[c] ?: emptyMap<String, Any>() }
        route("GET", "/custom_onboardings/{c}") { _, (c) -> customOnboardings[c] ?: emptyList<Any>() }
        route("GET", "/{source}") { r, _ -> page(items(), r.query) }
        route("GET", ".*") { r, _ -> page(items(), r.query) }
    }

    companion object {
        /** The system property through which the app finds its server (see app/valbeza/ServerAddress.kt). */
        const val PROPERTY = "valbeza.server"

        fun start(): ReplacementServer {
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            return ReplacementServer(http).also {
                http.start()
                System.setProperty(PROPERTY, it.url)
            }
        }
    }
}
