/*
 * Contract for a view that renders one native ad. It binds a media item with play and mute flags
 * and controls playback, sets a logo from a Bitmap or a URL, sets single or listed images, and
 * sets the title and text.
 */
package com.calvoria.ij.h.view;

import android.graphics.Bitmap;

import com.qq.e.ads.nativ.NativeMediaADData;

import java.util.List;

/**
 * A view that shows one native ad's parts.
 */
public interface IAdNativeCustom {
    void playResume();

    void playStop();

    /**
     * The three flags are passed with the media data; how they are applied is left to the
     * implementation.
     */
    void bindMediaView(NativeMediaADData nativeMediaADData, boolean mVideoPlayPolicy, boolean mVideoMuted, boolean mVideoDetailPageMuted);

    void setLogoImage(Bitmap bitmap);

    void setLogoImage(String url);

    void setMediaImage(String url);

    void setImages(List<String> list);

    void setBigImage(String url);

    void setText(String text);

    void setTitle(String text);
}
