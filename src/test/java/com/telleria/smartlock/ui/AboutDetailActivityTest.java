/*
 * Robolectric tests that start AboutDetailActivity with an "About" intent extra and check what it
 * shows. Each case builds the activity through a shared helper, so views are read only after the
 * activity is set up. The two title cases compare the title text, the URL the shadow WebView last
 * loaded, and a heading inside the bundled asset. The other cases cover an unmatched extra and the
 * back button.
 */
package com.telleria.smartlock.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import de.daltezo.nx1448.R;

@RunWith(RobolectricTestRunner.class)
public class AboutDetailActivityTest {

	private static AboutDetailActivity start(String about) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), AboutDetailActivity.class);
		intent.putExtra("About", about);
		// setup() runs the lifecycle through to resumed, so views and any page load made during
		// creation already exist when the activity is returned.
		return Robolectric.buildActivity(AboutDetailActivity.class, intent).setup().get();
	}

	private static String string(int res) {
		return RuntimeEnvironment.getApplication().getString(res);
	}

	private static void assertShows(int titleRes, String asset, String heading) throws Exception {
		// The extra is the resolved resource string itself, so the expected title follows whatever
		// locale the resources resolve to.
		String about = string(titleRes);
		AboutDetailActivity activity = start(about);
		TextView title = activity.findViewById(R.id.about_detail_title);
		WebView web = activity.findViewById(R.id.about_detail_web);
		assertEquals(about, title.getText().toString());
		assertEquals("file:///android_asset/" + asset, shadowOf(web).getLastLoadedUrl());
		// Opening the asset also fails the test if the file is missing from the assets;
		// try-with-resources closes the stream.
		try (InputStream page = activity.getAssets().open(asset)) {
			assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains(heading));
		}
	}

	@Test
	public void agbShowsTermsPage() throws Exception {
		assertShows(R.string.about_AGB, "AGB_Terms&Conditions.html", "<h1>AGB</h1>");
	}

	@Test
	public void impressumShowsLegalPage() throws Exception {
		assertShows(R.string.about_Impressum, "Rechtliches Pearl.GmbH.html", "<h1>Impressum</h1>");
	}

	@Test
	public void otherValueLeavesTitleBlankAndLoadsNothing() {
		AboutDetailActivity activity = start("Datenschutz");
		assertEquals("", ((TextView) activity.findViewById(R.id.about_detail_title)).getText().toString());
		// getLastLoadedUrl stays null when loadUrl was never called, which shows that no page was
		// requested.
		assertNull(shadowOf((WebView) activity.findViewById(R.id.about_detail_web)).getLastLoadedUrl());
	}

	@Test
	public void backButtonFinishes() {
		AboutDetailActivity activity = start(string(R.string.about_AGB));
		// Checked first so that the later true result comes from the click, not from startup.
		assertFalse(activity.isFinishing());
		activity.findViewById(R.id.about_detail_back).performClick();
		assertTrue(activity.isFinishing());
	}
}
