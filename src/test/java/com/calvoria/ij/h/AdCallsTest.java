package com.calvoria.ij.h;

import static adserver.TestAdServer.APP_ID1;
import static adserver.TestAdServer.medium;
import static adserver.TestAdServer.pos;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import adserver.TestAdServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The ad library's public calls for other callers: rotation by weight across calls and the single
 * fallback to the other network, against the stand-in ad server and SDKs.
 */
@RunWith(RobolectricTestRunner.class)
public class AdCallsTest {
    private final List<String> events = new ArrayList<String>();
    private final Recorder recorder = new Recorder();
    private Activity activity;

    private class Recorder implements ADRewardListener, ADSplashListener {
        @Override
        public void onSuccess() {
            events.add("success");
        }

        @Override
        public void onError(ADError error) {
            events.add("error " + error.getErrorMsg());
        }

        @Override
        public void onClose() {
            events.add("close");
        }

        @Override
        public void onReward() {
            events.add("reward");
        }

        @Override
        public void onClicked() {
            events.add("clicked");
        }

        @Override
        public void onDismissed() {
            events.add("dismissed");
        }

        @Override
        public void onTick(long time) {
            events.add("tick " + time);
        }
    }

    private void start(String... positions) throws Exception {
        TestAdServer.serve(medium(APP_ID1, positions));
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ADShow.init(activity);
        for (String counter : new String[]{"interstitialTimes", "rewardTimes", "rewardNativeTimes"}) {
            Field field = Class.forName("com.calvoria.ij.h.ADShow$ADWeight").getDeclaredField(counter);
            field.setAccessible(true);
            field.set(null, 1);
        }
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * The text of the topmost view over the activity's content, or null when there is none.
     */
    private String shown() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View top = content.getChildCount() == 0 ? null : content.getChildAt(content.getChildCount() - 1);
        return top instanceof TextView ? ((TextView) top).getText().toString() : null;
    }

    @Test
    public void interstitialShowsClosesRotatesAndFallsBackOnce() throws Exception {
        start(pos("GroupIndex", 1, 1, 1, "I1"), pos("GroupIndex", 1, 2, 1, ""));
        ADShow.ADInterstitial interstitial = ADShow.getInstance().addInterstitial(activity, true, recorder);
        idle(1);
        interstitial.show();
        assertEquals("AD I1", shown());
        interstitial.closeAd();
        assertNull(shown());

        interstitial.loadAd();
        idle(1);
        interstitial.showAsPopupWindow();
        assertEquals("AD I1", shown());
        assertEquals("[success, close, success]", events.toString());
    }

    @Test
    public void rewardVideoFallsBackOnceThenFailsToTheCaller() throws Exception {
        start(pos("GroupIndex", 3, 1, 1, ""), pos("GroupIndex", 3, 2, 1, "R2"));
        ADShow.ADReward reward = ADShow.getInstance().addRewardVideo(activity, false, recorder);
        reward.loadAd();
        idle(1);
        assertNotNull(reward.getExpireTimestamp());
        assertTrue(reward.showAd());
        idle(1);
        assertEquals("[success, reward, close]", events.toString());

        events.clear();
        TestAdServer.serve(medium(APP_ID1, pos("GroupIndex", 3, 1, 1, ""), pos("GroupIndex", 3, 2, 1, "")));
        ADShow.init(activity);
        reward.loadAd();
        idle(1);
        assertEquals("[error no ad]", events.toString());
    }

    @Test
    public void rewardNativeLoadsOnTheWeightedNetwork() throws Exception {
        start(pos("GroupIndex", 4, 1, 1, "RN1"), pos("GroupIndex", 4, 2, 1, "RN2"));
        ADShow.ADRewardNative first = ADShow.getInstance().adPreVideo(activity, recorder);
        first.loadAd();
        idle(1);
        assertTrue(first.showAd());
        assertEquals("AD RN1", shown());
        idle(1);
        ADShow.ADRewardNative second = ADShow.getInstance().adPreVideo(activity, "GroupIndex", recorder);
        second.loadAd();
        idle(1);
        assertTrue(second.showAd());
        assertEquals("AD RN2", shown());
    }

    @Test
    public void splashFallsBackToTheOtherNetworkAndTicksDown() throws Exception {
        start(pos("GroupIndex", 2, 1, 1, ""), pos("GroupIndex", 2, 2, 1, "SP2"));
        FrameLayout container = new FrameLayout(activity);
        TextView skip = new TextView(activity);
        ADShow.getInstance().addSplash(activity, container, skip, 2000, recorder);
        idle(3);
        assertEquals("AD SP2", ((TextView) container.getChildAt(0)).getText().toString());
        assertEquals("[success, tick 2000, tick 1000, dismissed]", events.toString());
    }

    @Test
    public void bannerFormsRotateByWeightAcrossCalls() throws Exception {
        start(pos("GroupIndex", 0, 1, 2, "B1"), pos("GroupIndex", 0, 2, 1, "B2"));
        FrameLayout holder = new FrameLayout(activity);
        holder.setId(7);
        activity.setContentView(holder);
        ADShow.getInstance().addBanner(activity, 7, true, recorder);
        ADShow.getInstance().addBanner(activity, BannerPosition.TOP, 10, true, recorder);
        ADShow.getInstance().addBanner(activity, BannerPosition.BOTTOM, 10, true, "GroupIndex", recorder);
        idle(1);

        assertTrue(holder.getChildAt(0) instanceof com.qq.e.ads.banner.BannerView);
        ViewGroup content = activity.findViewById(android.R.id.content);
        FrameLayout.LayoutParams top = (FrameLayout.LayoutParams) content.getChildAt(1).getLayoutParams();
        assertEquals(10, top.topMargin);
        assertTrue(((ViewGroup) content.getChildAt(1)).getChildAt(0) instanceof com.qq.e.ads.banner.BannerView);
        assertEquals("AD B2", ((TextView) ((ViewGroup) content.getChildAt(2)).getChildAt(0)).getText().toString());
    }
}
