/*
 * Test helpers that start the launcher activity with optional Name and Key extras, find views by
 * resource name, press buttons and describe the screen as label text, a space and the drawable's
 * entry name; run drives them from system properties.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Launch {
	static Activity start(String name, String key) throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The activity under test is whichever one the manifest marks as the launcher.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		if (name != null) intent.putExtra("Name", name);
		// Key is put as an int because the activity reads it with getInt; a non-numeric key throws
		// NumberFormatException.
		if (key != null) intent.putExtra("Key", Integer.parseInt(key));
		Class<Activity> type = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	static View view(Activity activity, String id) {
		return activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
	}

	static String press(Activity activity, String button) {
		view(activity, button + "Button").performClick();
		return shown(activity);
	}

	static String shown(Activity activity) {
		Drawable image = ((ImageView) view(activity, "itemImage")).getDrawable();
		// A missing drawable gives an empty name; otherwise the shadow recovers the resource id it
		// was loaded from, such as p3.
		String page = image == null ? "" : activity.getResources().getResourceEntryName(shadowOf(image).getCreatedFromResId());
		return ((TextView) view(activity, "pageNumber")).getText() + " " + page;
	}

	@Test
	public void run() throws Exception {
		// For example, -Dkey=2 -Dclicks=next,prev prints three lines: the start screen and one
		// line after each press.
		Activity activity = start(System.getProperty("name"), System.getProperty("key"));
		System.out.println(shown(activity));
		String clicks = System.getProperty("clicks");
		for (String button : clicks == null ? new String[0] : clicks.split(",")) {
			System.out.println(press(activity, button));
		}
	}
}
