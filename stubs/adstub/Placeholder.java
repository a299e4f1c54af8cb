package adstub;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Shared by the two ad SDK stand-ins (stubs/com/qq/e and stubs/com/bytedance): they answer on the
 * main looper, and a shown ad is this plain placeholder view.
 */
public final class Placeholder {
    public static final int NO_AD = 5004;
    public static final int COUNT_DOWN_STEP = 1000;

    public interface CountDown {
        /**
         * Called with the milliseconds left; returns false to stop counting.
         */
        boolean onTick(long left);

        void onFinish();
    }

    private Placeholder() {
    }

    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    public static TextView view(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(40, 90, 160));
        return view;
    }

    /**
     * Shows a placeholder over the activity's content, centred, size pixels square or the whole
     * window for MATCH_PARENT.
     */
    public static TextView overlay(Activity activity, String text, int size) {
        TextView view = view(activity, text);
        activity.addContentView(view, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        return view;
    }

    public static void remove(View view) {
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * Ticks down total milliseconds a second at a time, then finishes.
     */
    public static void countDown(final long total, final CountDown countDown) {
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            private long left = total;

            @Override
            public void run() {
                if (left <= 0) {
                    countDown.onFinish();
                } else if (countDown.onTick(left)) {
                    left -= COUNT_DOWN_STEP;
                    handler.postDelayed(this, COUNT_DOWN_STEP);
                }
            }
        });
    }
}
