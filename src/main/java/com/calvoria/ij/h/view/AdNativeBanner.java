/*
 * Builds a native ad banner in code rather than from XML: a full-size background image, a 40dp
 * icon, a small round button, a title, a description and a bottom-right logo, each given an id
 * looked up by name through ResoureExchange. The IAdNativeCustom setters fill these views through
 * an AQuery bound to this layout, finding them again by the same looked-up ids, and make each view
 * visible only once content arrives. The video callbacks are empty, so only image and text content
 * reaches the screen. Each constructor catches exceptions from initViews, so a failed id lookup
 * leaves the banner partly built rather than crashing the caller.
 */
package com.calvoria.ij.h.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.calvoria.ij.h.util.DeUtil;
import com.calvoria.ij.h.util.ResoureExchange;
import com.qq.e.ads.nativ.NativeMediaADData;

import java.util.List;

public class AdNativeBanner extends RelativeLayout implements IAdNativeCustom {
    private AQuery query;
    private TextView titleView;
    private TextView descView;
    /**
     * Public, unlike the other child views, so code outside this class can reach the button
     * directly.
     */
    public TextView buttonView;
    private ImageView logoView;
    private ImageView imageView;
    private ImageView bigImageView;

    /**
     * This four-argument RelativeLayout constructor exists only from API 21, hence the annotation;
     * every constructor runs the same initViews.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AdNativeBanner(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        try {
            initViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public AdNativeBanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        try {
            initViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public AdNativeBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            initViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public AdNativeBanner(Context context) {
        super(context);
        try {
            initViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scales by screen density and adds 0.5 so the int cast rounds to nearest: 10dp at density
     * 2.75 gives 27.5 + 0.5 = 28px.
     */
    private static int dpToPx(Context context, float dpVal) {
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    /**
     * Ids come from a name lookup, not R, and the same name must give the same id each time,
     * because layout rules below and the AQuery lookups in the setters resolve them again.
     */
    private int getViewId(String name) throws IllegalAccessException, NoSuchFieldException {
        return ResoureExchange.getInstance(getContext()).getIdId(name);
    }

    /**
     * Children are added in this order and later ones draw on top, so the full-size image sits
     * beneath the icon, button, text and logo.
     */
    private void initViews() throws IllegalAccessException, NoSuchFieldException {
        bigImageView = new ImageView(getContext());
        bigImageView.setId(getViewId("n3_img1"));
        bigImageView.setScaleType(ImageView.ScaleType.FIT_START);
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(bigImageView, layoutParams);
        bigImageView.setVisibility(View.GONE);

        imageView = new ImageView(getContext());
        imageView.setId(getViewId("n1_t2_img"));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        int marginLeft = dpToPx(getContext(), 10);
        LayoutParams layoutParams1 = new LayoutParams(dpToPx(getContext(), 40), dpToPx(getContext(), 40));
        layoutParams1.leftMargin = marginLeft;
        layoutParams1.addRule(RelativeLayout.CENTER_VERTICAL);
        layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

        addView(imageView, layoutParams1);
        // INVISIBLE rather than GONE keeps the icon's 40dp box in place, so the title and
        // description anchored to it keep their positions before any image arrives.
        imageView.setVisibility(View.INVISIBLE);

        buttonView = new TextView(getContext());
        buttonView.setId(getViewId("n1_t2_btn"));
        buttonView.setTextColor(Color.parseColor("#99ffffff"));
        buttonView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);

        buttonView.setText("✕");
        buttonView.setGravity(Gravity.CENTER);

        // setBackground exists only from API 16; older versions fall back to setBackgroundDrawable
        // with the same drawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            buttonView.setBackground(getDrawable());
        } else {
            buttonView.setBackgroundDrawable(getDrawable());
        }
        // An 18dp square pinned to the top-left corner with a 4dp inset on the top and left.
        int width = dpToPx(getContext(), 18);
        int margin = dpToPx(getContext(), 4);
        LayoutParams layoutParams2 = new LayoutParams(width, width);
        layoutParams2.setMargins(margin, margin, 0, 0);
        layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        addView(buttonView, layoutParams2);

        titleView = new TextView(getContext());
        titleView.setId(getViewId("n1_t2_title"));
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        titleView.setMaxLines(1);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        LayoutParams layoutParams3 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The title aligns with the icon's top and the description with its bottom, both to its
        // right with 10dp side margins, so the two single-line texts fit within the icon's 40dp
        // height.
        layoutParams3.addRule(ALIGN_TOP, getViewId("n1_t2_img"));
        layoutParams3.addRule(RIGHT_OF, getViewId("n1_t2_img"));

        layoutParams3.setMargins(marginLeft, 0, marginLeft, 0);
        addView(titleView, layoutParams3);
        titleView.setVisibility(View.INVISIBLE);

        descView = new TextView(getContext());
        descView.setId(getViewId("n1_t2_desc"));
        descView.setTextColor(Color.WHITE);
        descView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        descView.setMaxLines(1);
        descView.setEllipsize(TextUtils.TruncateAt.END);
        LayoutParams layoutParams4 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams4.addRule(RIGHT_OF, getViewId("n1_t2_img"));
        layoutParams4.addRule(ALIGN_BOTTOM, getViewId("n1_t2_img"));
        layoutParams4.setMargins(marginLeft, 0, marginLeft, 0);
        addView(descView, layoutParams4);
        descView.setVisibility(View.INVISIBLE);

        logoView = new ImageView(getContext());
        logoView.setId(getViewId("n2_t2_img"));
        LayoutParams layoutParams5 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams5.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams5.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        addView(logoView, layoutParams5);
        logoView.setVisibility(View.INVISIBLE);
        // Created last, after every child exists; if an id lookup above throws, query stays null
        // and the setters' catch blocks absorb the resulting exception.
        query = new AQuery(this);
    }

    /**
     * A half-transparent black oval; on the 18dp square button it shows as a circle.
     */
    private GradientDrawable getDrawable() {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.OVAL);
        gradientDrawable.setColor(Color.parseColor("#80000000"));
        gradientDrawable.setCornerRadius(dpToPx(getContext(), 9));
        return gradientDrawable;
    }


    /**
     * Video playback hooks do nothing here, since this layout has no media view.
     */
    @Override
    public void playResume() {

    }

    @Override
    public void playStop() {
    }

    @Override
    public void bindMediaView(NativeMediaADData nativeMediaADData, boolean mVideoPlayPolicy, boolean mVideoMuted, boolean mVideoDetailPageMuted) {

    }

    @Override
    public void setLogoImage(Bitmap bitmap) {
        try {
            // The bitmap form also fixes the logo at 20dp square via DeUtil.dip2px, while the URL
            // form below leaves it at wrap_content.
            query.find(getViewId("n2_t2_img")).image(bitmap);
            if (logoView != null) {
                logoView.setVisibility(View.VISIBLE);
                LayoutParams layoutParams = (LayoutParams) logoView.getLayoutParams();
                layoutParams.width = DeUtil.dip2px(getContext(), 20);
                layoutParams.height = layoutParams.width;
                logoView.setLayoutParams(layoutParams);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setLogoImage(String url) {
        try {
            // With AQuery's image(url, memCache, fileCache), false and true skip the memory cache
            // but keep the file cache.
            query.find(getViewId("n2_t2_img")).image(url, false, true);
            if (logoView != null) {
                logoView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setMediaImage(String url) {

    }

    @Override
    public void setImages(List<String> list) {
        try {
            // Only the first URL is used; an empty list throws IndexOutOfBoundsException, which is
            // caught and printed, leaving the icon invisible.
            query.find(getViewId("n1_t2_img")).image(list.get(0), false, true);
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void setBigImage(String url) {
        try {
            query.find(getViewId("n3_img1")).image(url, false, true);
            if (bigImageView != null) {
                bigImageView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setText(String text) {
        // The null checks cover an initViews failure that stopped before these views were created.
        if (descView != null) {
            descView.setText(text);
            descView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setTitle(String text) {
        if (titleView != null) {
            titleView.setText(text);
            titleView.setVisibility(View.VISIBLE);
        }
    }
}
