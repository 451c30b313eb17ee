// PLACEHOLDER
package app.handlers;
import android.view.View;
import com.eldeFen.combined.activities.StartActivity;
public final class StoreLinkListener implements View.OnClickListener {
    public StoreLinkListener(StartActivity activity, int index) {}
    @Override
    public void onClick(View view) {}
}
