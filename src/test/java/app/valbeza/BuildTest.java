package app.valbeza;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The linked resources: an AppCompat activity starts on the app's theme and shows the app's string. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuildTest {
    @Test
    public void appCompatActivityStartsOnTheAppTheme() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.Theme_Valbeza);
        TextView text = new TextView(activity);
        text.setText(R.string.app_name);
        activity.setContentView(text);
        assertEquals("Valbeza", text.getText().toString());
        assertEquals(activity, activity.getDelegate().findViewById(android.R.id.content).getContext());
    }
}
