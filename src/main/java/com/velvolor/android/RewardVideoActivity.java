/*
 * Shows a reward video ad: onCreate asks ADShow for an ad tied to the intent's position group and
 * starts loading, onSuccess shows it once loaded, and both closing and any error finish with
 * result code 2 and "result" set to "MovieFinish".
 */
package com.velvolor.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.calvoria.ij.h.ADError;
import com.calvoria.ij.h.ADRewardListener;
import com.calvoria.ij.h.ADShow;
import com.obriren.android.Dragon.cc.R;

public class RewardVideoActivity extends Activity implements ADRewardListener, CompoundButton.OnCheckedChangeListener {
    private static final String TAG = RewardVideoActivity.class.getSimpleName();

    private EditText posId;
    String groupIndex;
    private ADShow.ADReward rewardVideoAD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_video);
        // The position group comes from the "GDTMVAD" intent extra; if it is missing, null is
        // passed on.
        groupIndex = getIntent().getStringExtra("GDTMVAD");
        try {
            // An exception while creating or loading is routed to onError, so the activity still
            // finishes with its usual result.
            rewardVideoAD = ADShow.getInstance().addRewardVideo(this, false, groupIndex, this);
            rewardVideoAD.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
            onError(new ADError(-1, String.valueOf(e)));
        }
    }

    @Override
    public void onSuccess() {
        // rewardVideoAD is assigned before loadAd runs, so it is set by the time loading reports
        // success.
        rewardVideoAD.showAd();
    }

    @Override
    public void onClose() {
        Log.i(TAG, "onADClose");
        Intent intent = getIntent();
        intent.putExtra("result", "MovieFinish");
        // The launching intent is returned with the extra added, so the caller gets back its own
        // extras plus "result".
        setResult(2, intent);
        finish();
    }

    @Override
    public void onReward() {
        // The reward is only logged; the result sent back is the same whether or not a reward was
        // earned.
        Log.i(TAG, "onReward");
    }

    @Override
    public void onError(ADError error) {
        Intent intent = getIntent();
        intent.putExtra("result", "MovieFinish");
        setResult(2, intent);
        finish();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }
}
