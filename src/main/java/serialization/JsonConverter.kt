package serialization

import app.consent.ConsentRepository
import com.google.gson.Gson

/**
 * The JSON converter as the app module registers it (IndexedFunction case 9, as [ConsentRepository]), built on the
 * module's Gson. Nothing calls a member of it, so it holds only its Gson.
 */
class JsonConverter(val gson: Gson) : ConsentRepository
