package com.calvoria.ij.position;

import org.json.JSONObject;

/**
 * One ad position from the server, e.g.
 * {"GroupIndex":"GroupIndex","PositionType":0,"Platform":1,"AppID":"...","PositionID":"...","Weight":2,"ShowCloseFlag":1}.
 * PositionType: 0 banner, 10 native banner, 1 interstitial, 2 splash, 3 reward video, 4 reward
 * native. Platform: 1 primary network, 2 secondary network. Missing keys give "" or 0.
 */
public class AdSlot {
    private String groupIndex;
    private int positionType;
    private int platform;
    private String appId;
    private String positionId;
    private int weight;
    private int showCloseFlag;

    /**
     * json must not be null.
     */
    public AdSlot(JSONObject json) {
        // opt getters never throw: a missing string gives "", a missing number 0, and "2" sent as
        // a string gives 2.
        groupIndex = json.optString("GroupIndex");
        positionType = json.optInt("PositionType");
        platform = json.optInt("Platform");
        appId = json.optString("AppID");
        positionId = json.optString("PositionID");
        // A weight of 0 or less keeps this slot out of PositionInfo's rotation.
        weight = json.optInt("Weight");
        showCloseFlag = json.optInt("ShowCloseFlag");
    }

    public String getGroupIndex() {
        return groupIndex;
    }

    public int getPositionType() {
        return positionType;
    }

    public int getPlatform() {
        return platform;
    }

    public String getAppId() {
        return appId;
    }

    public String getPositionId() {
        return positionId;
    }

    public int getWeight() {
        return weight;
    }

    public int getShowCloseFlag() {
        return showCloseFlag;
    }
}
