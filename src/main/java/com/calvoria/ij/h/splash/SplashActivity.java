/*
 * Builds the whole screen in code. The root carries the background colour, the ad container holds
 * the splash drawable, and the root optionally adds a bottom logo and always adds a top-right skip
 * label. After setContentView it initialises ADShow and calls addSplash with the container, the
 * skip view, TIMEOUT and itself as listener. Both dismissal and error go through finishSplash,
 * whose done flag lets gotoActivity run at most once.
 */
package com.calvoria.ij.h.splash;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvoria.ij.h.ADError;
import com.calvoria.ij.h.ADShow;
import com.calvoria.ij.h.ADSplashListener;

/**
 * The splash screen: built in code from the subclass's hooks, it starts the ad library, shows a
 * splash ad with a skip view over it and ends in gotoActivity, telling whether the ad failed.
 */
public abstract class SplashActivity extends Activity implements ADSplashListener {
    private static final int TIMEOUT = 5000;

    private TextView skipView;
    /**
     * Set by the first call to finishSplash; any later dismiss or error callback is ignored.
     */
    private boolean done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(getBackgroundColor());
        FrameLayout container = new FrameLayout(this);
        container.setBackground(getSplashDrawable());
        root.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The logo is skipped when showLogo is false or getLogoDrawable returns null;
        // getLogoDrawable is called twice here.
        if (showLogo() && getLogoDrawable() != null) {
            ImageView logo = new ImageView(this);
            logo.setImageDrawable(getLogoDrawable());
            root.addView(logo, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        }
        skipView = new TextView(this);
        skipView.setText("跳过");
        skipView.setTextColor(Color.WHITE);
        skipView.setBackgroundColor(Color.parseColor("#80000000"));
        skipView.setPadding(24, 12, 24, 12);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT);
        lp.setMargins(0, 32, 32, 0);
        root.addView(skipView, lp);
        setContentView(root);

        ADShow.init(this);
        // addSplash receives the container, the skip view, TIMEOUT and this activity as listener.
        ADShow.getInstance().addSplash(this, container, skipView, TIMEOUT, this);
    }

    @Override
    public void onClicked() {
    }

    @Override
    public void onDismissed() {
        // A normal dismissal reaches gotoActivity with isAdError false.
        finishSplash(false);
    }

    @Override
    public void onError(ADError error) {
        // An ad error reaches gotoActivity with isAdError true, so the subclass can react to the
        // failure.
        finishSplash(true);
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onTick(long time) {
        // Math.round rounds half up: 4500 ms gives 4.5, shown as 5, and 4400 ms gives 4.
        skipView.setText("跳过 " + Math.round(time / 1000f));
    }

    private void finishSplash(boolean isAdError) {
        if (!done) {
            done = true;
            gotoActivity(isAdError);
        }
    }

    protected abstract boolean showLogo();

    protected abstract Drawable getLogoDrawable();

    protected abstract Drawable getSplashDrawable();

    protected abstract void gotoActivity(boolean isAdError);

    protected abstract int getBackgroundColor();
}
