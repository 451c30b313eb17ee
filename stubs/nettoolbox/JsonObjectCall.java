// Request-queue stand-in (renamed Volley-like toolbox): a request whose reply body is a JSONObject.
package nettoolbox;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.JsonConfigRequest;
import com.android.volley.Response;
import netqueue.QueueError;

public class JsonObjectCall extends JsonConfigRequest<JSONObject> {
    public JsonObjectCall(int method, String url, JSONObject body, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, body == null ? null : body.toString(), listener, errorListener);
    }

    @Override
    public JSONObject parse(byte[] data) throws QueueError {
        try {
            // Always decodes UTF-8; Volley's JsonObjectRequest uses the reply's Content-Type
            // charset, UTF-8 by default.
            return new JSONObject(new String(data, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new QueueError("reply is not a JSON object", e);
        }
    }
}
