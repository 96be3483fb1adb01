/*
 * Pairs a JSON body with a success flag, both fixed at construction; the body is stored without a
 * null check.
 */
package app.agent;

import org.json.JSONObject;

public final class ApiResponse {
    public final boolean success;

    public final JSONObject data;

    public ApiResponse(JSONObject body, boolean success) {
        this.success = success;
        this.data = body;
    }
}
