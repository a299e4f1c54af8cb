package com.obriren.android.Dragon;

import static com.obriren.android.Dragon.UnityPlayerActivityTest.callByName;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import adserver.AdServer;

import com.velvolor.android.RewardVideoActivity;
import com.velvolor.android.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.time.Duration;

/**
 * Starts the app under Robolectric against the stand-in ad server serving stubs/adserver/media.json
 * and plays the game's calls, printing what the app logs and shows. Run by README's start command
 * only (its name is outside the test patterns).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    private UnityPlayerActivity game;

    @Test
    public void start() throws Exception {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println("VDIWEA".charAt(item.type - Log.VERBOSE) + "/" + item.tag + ": " + item.msg);
        }
        ShadowLog.stream = System.out;
        System.setProperty("ad.server", "http://localhost:" + AdServer.start(0, new File("stubs/adserver/media.json")).getAddress().getPort() + "/");
        game = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        show("started");

        callByName(game, "_DoCallAD", "channel");
        runForResult(SplashActivity.class, 6);
        show("after the splash");

        callByName(game, "_MovieAdShow", "GroupIndex");
        runForResult(RewardVideoActivity.class, 1);
        show("after the reward video");
    }

    private void runForResult(Class<? extends Activity> type, int seconds) {
        ShadowActivity.IntentForResult started = shadowOf(game).getNextStartedActivityForResult();
        Activity activity = Robolectric.buildActivity(type, started.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        System.out.println("== " + type.getSimpleName() + " shows:");
        dump(activity.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        System.out.println("== " + type.getSimpleName() + " result " + shadowOf(activity).getResultCode() + " "
                + shadowOf(activity).getResultIntent().getStringExtra("result"));
        shadowOf(game).receiveResult(started.intent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private void show(String when) {
        System.out.println("== UnityPlayerActivity " + when + " shows:");
        dump(game.findViewById(android.R.id.content), "  ");
    }

    private static void dump(View view, String indent) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        System.out.println(indent + view.getClass().getSimpleName() + (lp == null ? "" : " " + size(lp.width) + "x" + size(lp.height))
                + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "")
                + (view.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                dump(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }

    private static String size(int value) {
        return value == ViewGroup.LayoutParams.MATCH_PARENT ? "match" : value == ViewGroup.LayoutParams.WRAP_CONTENT ? "wrap" : value + "px";
    }
}
