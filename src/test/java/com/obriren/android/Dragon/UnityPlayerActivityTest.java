package com.obriren.android.Dragon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Configuration;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {
    static List<String> logged(String tag) {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * Plays Unity's call of a private method by name, as the game's scripts do.
     */
    static void callByName(Object target, String name, Object... args) throws Exception {
        for (Method method : target.getClass().getDeclaredMethods()) {
            if (method.getName().equals(name)) {
                method.setAccessible(true);
                method.invoke(target, args);
                return;
            }
        }
        throw new NoSuchMethodException(name);
    }

    @Test
    public void startShowsUnityAndBannerContainerAndPassesEventsToUnity() {
        ActivityController<UnityPlayerActivity> controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        UnityPlayerActivity activity = controller.get();
        assertTrue(logged("Gamedev3").contains("dddddddddddddddddddddddddddddddddddddddddddddddddddd"));

        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, content.getChildAt(0).getLayoutParams().width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, content.getChildAt(0).getLayoutParams().height);
        FrameLayout.LayoutParams banner = (FrameLayout.LayoutParams) content.getChildAt(1).getLayoutParams();
        assertEquals((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 500, activity.getResources().getDisplayMetrics()), banner.width);
        assertEquals((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 43, activity.getResources().getDisplayMetrics()), banner.height);
        assertEquals(Gravity.BOTTOM | Gravity.CENTER, banner.gravity);
        assertFalse("analytics started", activity.getSharedPreferences("umeng_general_config", Context.MODE_PRIVATE).getAll().isEmpty());

        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(landscape);
        assertSame("not recreated", activity, controller.get());
        assertTrue(logged("UnityPlayer").contains("configurationChanged 2"));
        assertFalse("game not restarted", logged("UnityPlayer").contains("quit"));
        activity.onWindowFocusChanged(true);
        activity.onLowMemory();
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        controller.pause().stop().destroy();

        List<String> unity = logged("UnityPlayer");
        String[] expected = {"start", "resume", "windowFocusChanged true", "lowMemory", "pause", "stop", "quit"};
        for (String call : expected) {
            assertTrue(call, unity.contains(call));
        }
        int events = 0;
        for (String message : unity) {
            events += message.startsWith("injectEvent KeyEvent") || message.startsWith("injectEvent MotionEvent") ? 1 : 0;
        }
        assertEquals(2, events);
    }

    @Test
    public void useSdkLoginLogs() throws Exception {
        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        callByName(activity, "_CY_UseSDKLogin");
        assertTrue(logged("unity").contains("UseSDKLogin"));
    }
}
