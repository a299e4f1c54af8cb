/*
 * The constructor parses each array element into an AdSlot once and keeps them in server order.
 * Every lookup scans that list: getPosition gathers a type and group into a PositionInfo, and
 * getSlot returns the first slot that also matches the platform. The per-type platform methods
 * hand the call count to PositionInfo's weighted rotation, so with banner weights 2 and 1, call 3
 * gives platform 2.
 */
package com.calvoria.ij.position;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * All positions from the server's JSON array, looked up by type, group and platform.
 */
public class PositionCache {
    /**
     * These match AdSlot's PositionType codes; code 10 has no constant here.
     */
    private static final int TYPE_BANNER = 0;
    private static final int TYPE_INTERSTITIAL = 1;
    private static final int TYPE_SPLASH = 2;
    private static final int TYPE_REWARD = 3;
    private static final int TYPE_REWARD_NATIVE = 4;

    private final List<AdSlot> slots = new ArrayList<AdSlot>();

    /**
     * getJSONObject throws when an element is not an object, so one bad element fails the whole
     * cache.
     */
    public PositionCache(JSONArray array) throws JSONException {
        for (int i = 0; i < array.length(); i++) {
            slots.add(new AdSlot(array.getJSONObject(i)));
        }
    }

    public boolean isEmpty() {
        return slots.isEmpty();
    }

    /**
     * The positions of this type in this group, or null when there are none.
     */
    public PositionInfo getPosition(int type, String groupIndex) {
        List<AdSlot> list = new ArrayList<AdSlot>();
        for (AdSlot slot : slots) {
            // A slot's group is never null (optString gives "" for a missing key), so a null
            // groupIndex matches nothing.
            if (slot.getPositionType() == type && slot.getGroupIndex().equals(groupIndex)) {
                list.add(slot);
            }
        }
        return list.isEmpty() ? null : new PositionInfo(list);
    }

    /**
     * The first position with this type, group and platform, or null when there is none.
     */
    public AdSlot getSlot(int type, String groupIndex, int platform) {
        for (AdSlot slot : slots) {
            if (slot.getPositionType() == type && slot.getPlatform() == platform
                    && slot.getGroupIndex().equals(groupIndex)) {
                return slot;
            }
        }
        return null;
    }

    public String getAppId(int type, String groupIndex, int platform) {
        AdSlot slot = getSlot(type, groupIndex, platform);
        // "" is returned both when no slot matches and when the slot's AppID is empty or missing.
        return slot == null ? "" : slot.getAppId();
    }

    public String getPosId(int type, String groupIndex, int platform) {
        AdSlot slot = getSlot(type, groupIndex, platform);
        return slot == null ? "" : slot.getPositionId();
    }

    public int getBannerPlatform(int times, String groupIndex) {
        return getPlatform(TYPE_BANNER, times, groupIndex);
    }

    public int getInterstitialPlatform(int times, String groupIndex) {
        return getPlatform(TYPE_INTERSTITIAL, times, groupIndex);
    }

    public int getSplashPlatform(int times, String groupIndex) {
        return getPlatform(TYPE_SPLASH, times, groupIndex);
    }

    public int getRewardPlatform(int times, String groupIndex) {
        return getPlatform(TYPE_REWARD, times, groupIndex);
    }

    public int getRewardNativePlatform(int times, String groupIndex) {
        return getPlatform(TYPE_REWARD_NATIVE, times, groupIndex);
    }

    private int getPlatform(int type, int times, String groupIndex) {
        PositionInfo info = getPosition(type, groupIndex);
        // -1 covers both no positions of this type in the group and every weight being 0 or less.
        return info == null ? -1 : info.getPlatform(times);
    }
}
