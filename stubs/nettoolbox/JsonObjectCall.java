// PLACEHOLDER
package nettoolbox;
import org.json.JSONObject;
import app.network.JsonConfigRequest;
import h3.Response;
public class JsonObjectCall extends JsonConfigRequest<JSONObject> {
    public JsonObjectCall(int method, String url, JSONObject body, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, null, listener, errorListener);
    }
}
