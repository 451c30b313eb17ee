// PLACEHOLDER
package app.handlers;
import android.view.View;
import com.eldeFen.combined.activities.MainActivity;
public final class MenuClickListener implements View.OnClickListener {
    public MenuClickListener(MainActivity activity, int index) {}
    @Override
    public void onClick(View view) {}
}
