/*
 * Robolectric tests run both screens on the JVM. They check that the package's launch intent
 * resolves to the launcher and that its button starts the viewer. They check that the viewer's
 * WebView starts on October 2017 and that prev and next step one month at a time, stopping at both
 * ends. They also check that back finishes the viewer and restarts the launcher.
 */
package oscar.desant.nepali.calendar2018;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CalendarAppTest {

	/**
	 * Takes the next recorded started-activity intent from the shadow and returns its target class
	 * name.
	 */
	private static String started(Activity from) {
		return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
	}

	private static void assertShows(String month, OS_DE_FullImage viewer) {
		// Reads the HTML last passed to loadDataWithBaseURL; the trailing quote keeps a month name
		// from matching a longer file name.
		String html = shadowOf((WebView) viewer.findViewById(R.id.myWebView)).getLastLoadDataWithBaseURL().data;
		assertTrue(html, html.contains("file:///android_res/drawable/" + month + "\""));
	}

	@Test
	public void launch() {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(OS_DE_MainActivity.class.getName(), launch.getComponent().getClassName());
		Activity main = Robolectric.buildActivity(OS_DE_MainActivity.class, launch).setup().get();
		main.findViewById(R.id.open).performClick();
		assertEquals(OS_DE_FullImage.class.getName(), started(main));
	}

	@Test
	public void viewerOpensOnFirstMonth() {
		assertShows("oct_2017.png", Robolectric.buildActivity(OS_DE_FullImage.class).setup().get());
	}

	@Test
	public void prevAndNextStepThroughMonthsWithinBounds() {
		OS_DE_FullImage viewer = Robolectric.buildActivity(OS_DE_FullImage.class).setup().get();
		// Prev on the first month must leave the page unchanged.
		viewer.findViewById(R.id.prev).performClick();
		assertShows("oct_2017.png", viewer);
		for (String month : new String[] { "nov_2017.png", "dec_2017.png", "jan_2018.png" }) {
			viewer.findViewById(R.id.next).performClick();
			assertShows(month, viewer);
		}
		viewer.findViewById(R.id.prev).performClick();
		assertShows("dec_2017.png", viewer);
		// From dec_2017, 12 clicks reach dec_2018, so this passes only if the two extra clicks
		// stop at the last month.
		for (int i = 0; i < 14; i++) {
			viewer.findViewById(R.id.next).performClick();
		}
		assertShows("dec_2018.png", viewer);
	}

	@Test
	public void backFinishesViewerAndStartsMain() {
		OS_DE_FullImage viewer = Robolectric.buildActivity(OS_DE_FullImage.class).setup().get();
		viewer.findViewById(R.id.back).performClick();
		assertTrue(viewer.isFinishing());
		assertEquals(OS_DE_MainActivity.class.getName(), started(viewer));
	}
}
