package com.obriren.android.Dragon;

import static adserver.TestAdServer.APP_ID1;
import static adserver.TestAdServer.medium;
import static adserver.TestAdServer.pos;
import static com.calvoria.ij.h.ADShowTest.setStatic;
import static com.obriren.android.Dragon.UnityPlayerActivityTest.callByName;
import static com.obriren.android.Dragon.UnityPlayerActivityTest.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import adserver.TestAdServer;

import com.calvoria.ij.h.ADShow;
import com.obriren.android.Dragon.cc.R;
import com.calvoria.ij.h.view.AdNativeBanner;
import com.qq.e.ads.banner.BannerView;
import com.velvolor.android.RewardVideoActivity;
import com.velvolor.android.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

/**
 * The game's ad flows, with Unity's calls played by name against the stand-in ad server.
 */
@RunWith(RobolectricTestRunner.class)
public class GameAdFlowsTest {
    private UnityPlayerActivity game;

    private void start(String media) throws Exception {
        TestAdServer.serve(media);
        game = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private ViewGroup bannerContainer() {
        return (ViewGroup) ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(1);
    }

    /**
     * Runs the activity that the game started for a result and hands its result back.
     */
    private void runForResult(Class<? extends android.app.Activity> type, int seconds) {
        ShadowActivity.IntentForResult started = shadowOf(game).getNextStartedActivityForResult();
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        android.app.Activity activity = Robolectric.buildActivity(type, started.intent).setup().get();
        idle(seconds);
        assertTrue(activity.isFinishing());
        shadowOf(game).receiveResult(started.intent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        idle(1);
    }

    private static String text(View view) {
        return view instanceof TextView ? ((TextView) view).getText().toString() : ((TextView) ((ViewGroup) view).getChildAt(0)).getText().toString();
    }

    @Test
    public void splashFromTheGameEndsInABanner() throws Exception {
        start(medium(APP_ID1, pos("GroupIndex", 2, 1, 1, "SP1"), pos("GroupIndex", 0, 1, 1, "B1")));
        callByName(game, "_DoCallAD", "channel");
        runForResult(SplashActivity.class, 6);

        View banner = bannerContainer().getChildAt(0);
        assertTrue(banner instanceof BannerView);
        assertEquals("AD B1", text(banner));

        // A new process whose switch request fails still serves the stored positions.
        setStatic("cache", null);
        start("not json");
        callByName(game, "_DoCallAD", "channel");
        runForResult(SplashActivity.class, 6);
        assertEquals("AD B1", text(bannerContainer().getChildAt(0)));
    }

    @Test
    public void bannerOnBothNetworksRefreshesClosesAndToastsErrors() throws Exception {
        start(medium(APP_ID1, pos("GroupIndex", 0, 1, 1, "B1"), pos("GroupIndex", 10, 1, 1, "N10")));
        ADShow.init(game);
        game.F_showBanner_GDT();
        callByName(game, "doCloseBanner");
        idle(31);
        assertEquals(0, bannerContainer().getChildCount());
        game.F_showBanner_GDT();
        idle(1);
        AdNativeBanner nativeBanner = (AdNativeBanner) bannerContainer().getChildAt(0);
        assertEquals("AD N10", text(nativeBanner.findViewById(R.id.n1_t2_title)));
        nativeBanner.buttonView.performClick();
        assertEquals(0, bannerContainer().getChildCount());

        callByName(game, "doRefreshBanner");
        idle(1);
        assertTrue(bannerContainer().getChildAt(0) instanceof AdNativeBanner);
        game.onClick(null);
        assertEquals(0, bannerContainer().getChildCount());

        TestAdServer.serve(medium(APP_ID1, pos("GroupIndex", 0, 2, 1, "S1")));
        ADShow.init(game);
        callByName(game, "doRefreshBanner");
        idle(1);
        assertEquals("AD S1", text(bannerContainer().getChildAt(0)));
        callByName(game, "doCloseBanner");
        assertEquals(0, bannerContainer().getChildCount());

        TestAdServer.serve(medium(APP_ID1, pos("GroupIndex", 0, 2, 1, "")));
        ADShow.init(game);
        game.F_showBanner_GDT();
        idle(1);
        assertEquals("no ad", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rewardVideoFromTheGameReachesUnityAlsoWhenTheGroupHasNone() throws Exception {
        start(medium(APP_ID1, pos("GroupIndex", 3, 1, 1, "R1")));
        ADShow.init(game);
        callByName(game, "_MovieAdShow", "GroupIndex");
        runForResult(RewardVideoActivity.class, 1);
        assertEquals(1, Collections.frequency(logged("UnityPlayer"), "UnitySendMessage GlobalScripts.CY_MovieAdOK(_true)"));
        assertEquals("[onReward, onADClose]", logged("RewardVideoActivity").toString());

        callByName(game, "_MovieAdShow", "NoVideo");
        runForResult(RewardVideoActivity.class, 1);
        assertEquals(2, Collections.frequency(logged("UnityPlayer"), "UnitySendMessage GlobalScripts.CY_MovieAdOK(_true)"));
        assertEquals(2, logged("RewardVideoActivity").size());
    }
}
