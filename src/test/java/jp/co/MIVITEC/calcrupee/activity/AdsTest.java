/*
 * Checks how the screens wire up ads. It covers where the banner sits and the configuration sent
 * with it, and the banner size on two screen shapes. It also covers which lifecycle calls a screen
 * passes to the banner's service, and the interstitial shown when the badge list is destroyed.
 */
package jp.co.MIVITEC.calcrupee.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.c0_2;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.quiz.AppTest;
import jp.co.MIVITEC.calcrupee.R;
import z2.kl;

public class AdsTest extends AppTest {

	@Test
	public void modeScreenShowsTheBannerAndTellsItsService() {
		ActivityController<PayActivity> screen = Robolectric.buildActivity(PayActivity.class).setup();
		PayActivity a = screen.get();
		assertSame(a.findViewById(R.id.ad_view_container), a.adView.getParent());
		com.google.android.gms.ads.c_2 sent = c0_2.a().c.config.a;
		assertEquals(Arrays.asList(1, 1, "G"), Arrays.asList(sent.a, sent.b, sent.c));
		kl service = a.adView.e.i;
		// Clearing the recorded calls drops the ones made during setup, so only the cycle below is
		// compared.
		service.calls.clear();
		// A stop followed by restart and resume must not add a second banner to the container.
		screen.pause().resume().pause().stop().restart().resume();
		assertEquals(1, ((ViewGroup) a.findViewById(R.id.ad_view_container)).getChildCount());
		screen.pause().stop().destroy();
		// Each pause and resume in the cycle and the final destroy are passed on in order; stop
		// and restart add no entries.
		assertEquals(Arrays.asList("pause", "resume", "pause", "resume", "pause", "destroy"), service.calls);
	}

	@Test
	@Config(qualifiers = "w320dp-h300dp-land")
	public void bannerHeightIsCappedAtFifteenPercentButNotBelowFifty() {
		// On a 320dp by 300dp screen, 15 percent of the height is 45dp, which is below the 50dp
		// floor, so the height is 50.
		assertSize(320, 50);
	}

	@Test
	@Config(qualifiers = "w1000dp-h1200dp-port")
	public void wideBannerHeightIsCappedAtNinety() {
		// A 1000dp by 1200dp screen gives 180dp at 15 percent, so the 90dp cap applies.
		assertSize(1000, 90);
	}

	private static void assertSize(int width, int height) {
		ChoiceActivity a = start(ChoiceActivity.class);
		assertEquals(width, a.adView.adSize.width);
		assertEquals(height, a.adView.adSize.height);
		assertTrue(a.adView.adSize.d);
	}

	@Test
	public void badgeListShowsItsInterstitialWhenDestroyed() {
		ActivityController<BadgeActivity> screen = Robolectric.buildActivity(BadgeActivity.class).setup();
		e2.a_2 ad = screen.get().interstitialAd;
		// The interstitial is expected to hold an InterstitialCallback and stay hidden until the
		// screen is destroyed.
		assertTrue(ad.callback instanceof InterstitialCallback && !ad.shown);
		screen.pause().stop().destroy();
		assertTrue(ad.shown);
	}
}
