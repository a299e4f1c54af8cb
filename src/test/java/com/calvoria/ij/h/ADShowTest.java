package com.calvoria.ij.h;

import static adserver.TestAdServer.APP_ID;
import static adserver.TestAdServer.APP_ID1;
import static adserver.TestAdServer.medium;
import static adserver.TestAdServer.pos;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import adserver.TestAdServer;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.calvoria.ij.h.util.NSLog;
import com.calvoria.ij.position.PositionCache;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ADShowTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

    public static void setStatic(String name, Object value) throws Exception {
        Field field = ADShow.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    @Test
    public void initStoresIdsAndEncryptedPositionsAndAnswersFromThem() throws Exception {
        TestAdServer.serve(medium(APP_ID1, pos("GroupIndex", 0, 1, 2, "P0"), pos("GroupIndex", 10, 1, 1, "N10"), pos("Other", 3, 2, 1, "S3")));
        ADShow.init(context);

        assertEquals(APP_ID, prefs.getString("APPID", null));
        assertEquals(APP_ID1, prefs.getString("APPID2", null));
        String stored = prefs.getString("gdt_tt_", "");
        assertFalse(stored.isEmpty() || stored.contains("\"P0\""));
        for (int pass = 0; pass < 2; pass++) {
            assertEquals("P0", ADShow.getInstance().getPOSID(context, 0, "GroupIndex", 1));
            assertEquals("N10", ADShow.getInstance().getPOSID(context, 10, "GroupIndex", 1));
            assertEquals("S3", ADShow.getInstance().getPOSID(context, 3, "Other", 2));
            assertEquals(APP_ID1, ADShow.getInstance().getAppId(context, 3, "Other", 2));
            assertEquals(1, ADShow.getInstance().getSlot(context, 10, "GroupIndex", 1).getShowCloseFlag());
            setStatic("cache", null);
        }
    }

    @Test
    public void unknownMediumClearsIdsAndPositions() throws Exception {
        TestAdServer.serve(medium(APP_ID1, pos("GroupIndex", 0, 1, 1, "P0")));
        ADShow.init(context);
        TestAdServer.serve("{}");
        ADShow.init(context);

        assertFalse(prefs.contains("APPID") || prefs.contains("APPID2") || prefs.contains("gdt_tt_"));
        assertEquals("", ADShow.getInstance().getPOSID(context, 0, "GroupIndex", 1));
        assertNull(ADShow.getInstance().getSlot(context, 0, "GroupIndex", 1));
    }

    @Test
    public void secondarySdkStartsOnlyWhenTheServerGaveItsAppId() throws Exception {
        // A new process: no secondary app id known yet, the SDK not started.
        setStatic("appId2", "");
        TTAdSdk.init(context, new TTAdConfig.Builder().build());
        TestAdServer.serve(medium(null, pos("GroupIndex", 0, 1, 1, "P0")));
        ADShow.init(context);
        assertFalse(TTAdSdk.isInitSuccess());

        TestAdServer.serve(medium(APP_ID1, pos("GroupIndex", 0, 1, 1, "P0")));
        ADShow.init(context);
        assertTrue(TTAdSdk.isInitSuccess());
    }

    @Test
    public void deviceDescriptionAndErrorLogReachTheServer() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            TestAdServer.serve(medium(APP_ID1, pos("GroupIndex", 0, 1, 1, "P0")));
            ADShow.init(context);
            NSLog.e("probe", "went wrong", null);
            for (int i = 0; i < 50 && !(printed.toString().contains("DEVICE ") && printed.toString().contains("probe1.1.0>>went wrongnull")); i++) {
                Thread.sleep(100);
            }
        } finally {
            System.setOut(out);
        }
        String text = printed.toString();
        assertTrue(text, text.matches("(?s).*DEVICE [^\n]*\"MediumCode\":\"M1001\".*"));
        assertTrue(text, text.matches("(?s).*LOG [^\n]*probe1\\.1\\.0>>went wrongnull.*"));
    }

    @Test
    public void weightedRotationAndMissingPositions() throws Exception {
        PositionCache cache = new PositionCache(new JSONArray("[" + pos("G", 0, 1, 2, "A") + "," + pos("G", 0, 2, 1, "B") + "]"));
        int[] platforms = new int[6];
        for (int times = 1; times <= 6; times++) {
            platforms[times - 1] = cache.getBannerPlatform(times, "G");
        }
        assertArrayEquals(new int[]{1, 1, 2, 1, 1, 2}, platforms);
        assertEquals(-1, cache.getBannerPlatform(1, "Other"));
        assertEquals(-1, cache.getSplashPlatform(1, "G"));
    }

    @Test
    public void appIdFallsBackToTheAppWideIdAndAnotherKeyReadsNothing() throws Exception {
        TestAdServer.serve(medium(APP_ID1, pos("GroupIndex", 0, 2, 1, "S0")));
        ADShow.init(context);
        assertEquals(APP_ID, ADShow.getInstance().getAppId(context, 3, "GroupIndex", 1));

        String medium = ADShow.MediumCode;
        try {
            ADShow.MediumCode = "M2002";
            setStatic("cache", null);
            assertEquals("", ADShow.getInstance().getPOSID(context, 0, "GroupIndex", 2));
        } finally {
            ADShow.MediumCode = medium;
        }
    }
}
