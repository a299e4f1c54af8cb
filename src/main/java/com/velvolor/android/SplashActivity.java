/*
 * Customises the library splash screen: debug logging off, a logo shown with a null logo drawable,
 * the splash_holder image, a fully transparent background, and on completion a return to the
 * caller with result code 2 and "result" set to "splashFinish".
 */
package com.velvolor.android;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.calvoria.ij.h.ADShow;
import com.obriren.android.Dragon.cc.R;

public class SplashActivity extends com.calvoria.ij.h.splash.SplashActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the base setup already runs with debug logging off.
        ADShow.setDebug(false);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected boolean showLogo() {
        return true;
    }

    @Override
    protected Drawable getLogoDrawable() {
        return null;
    }

    @Override
    protected Drawable getSplashDrawable() {
        return getResources().getDrawable(R.drawable.splash_holder);
    }

    @Override
    protected void gotoActivity(boolean isAdError) {
        // isAdError is ignored, so an ad failure returns the same result as a normal finish.
        Intent intent = getIntent();
        intent.putExtra("result", "splashFinish");
        setResult(2, intent);
        finish();
    }

    @Override
    protected int getBackgroundColor() {
        return Color.parseColor("#00ffffff");
    }
}
