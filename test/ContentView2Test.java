/*
 * Robolectric tests that start the launcher activity through Launch and check the page label, the
 * drawable name, the one-time interstitial toast and pinch zoom.
 */
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContentView2Test {
	@Test
	public void opensAtKeyAndPagesUpToTheLastPage() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		int key = 1;
		while (context.getResources().getIdentifier("p" + (key + 2), "drawable", context.getPackageName()) != 0) key++;
		Activity activity = Launch.start("Braids", "" + key);
		// On start, the label shows the Name extra rather than a page number.
		assertEquals("Braids p" + key, Launch.shown(activity));
		String last = "Page" + (key + 1) + " p" + (key + 1);
		assertEquals(last, Launch.press(activity, "next"));
		// A second next is already on the last page, so nothing changes.
		assertEquals(last, Launch.press(activity, "next"));
		assertEquals("Page" + key + " p" + key, Launch.press(activity, "prev"));
	}

	@Test
	public void opensWithoutExtrasAndShowsTheInterstitialOnFirstPressOnly() throws Exception {
		Activity activity = Launch.start(null, null);
		// With no extras, neither the label nor the image is set, so shown gives a lone space.
		assertEquals(" ", Launch.shown(activity));
		// Prev at id 0 moves nothing, but the click still shows the loaded interstitial.
		assertEquals(" ", Launch.press(activity, "prev"));
		assertEquals("Ad", ShadowToast.getTextOfLatestToast());
		assertEquals("Page2 p2", Launch.press(activity, "next"));
		// The stub's show clears loaded and nothing reloads it, so later presses show no toast.
		assertEquals(1, ShadowToast.shownToastCount());
	}

	@Test
	public void pinchZoomsAndNextPageIsFittedAgain() throws Exception {
		Activity activity = Launch.start("Braids", "1");
		ImageView image = (ImageView) Launch.view(activity, "itemImage");
		// mapRadius(1) serves as the matrix's scale.
		float fitted = image.getImageMatrix().mapRadius(1);
		touch(image, MotionEvent.ACTION_POINTER_2_DOWN, 100, 300);
		touch(image, MotionEvent.ACTION_MOVE, 50, 350);
		// Pointers move from 200 apart to 300 to 600 apart, so the image zooms in.
		touch(image, MotionEvent.ACTION_MOVE, 0, 600);
		assertTrue(image.getImageMatrix().mapRadius(1) > fitted);
		Launch.press(activity, "next");
		// Next calls setImageResource, whose FIT_CENTER drops the pinch matrix.
		assertEquals(fitted, image.getImageMatrix().mapRadius(1), 0.001f);
	}

	/**
	 * Builds a two-pointer event, with pointer 0 at x=from and pointer 1 at x=to, both at y 0.
	 */
	static void touch(ImageView image, int action, float from, float to) {
		MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
		coords[0].x = from;
		coords[1].x = to;
		image.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 2, new int[] {0, 1}, coords, 0, 1, 1, 0, 0, 0, 0));
	}
}
