// PLACEHOLDER
package loaders;
import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import h3.Response;
public class DataLoadListener implements Response.ErrorListener {
    public DataLoadListener(Context context, Activity activity, Button button) {}
}
