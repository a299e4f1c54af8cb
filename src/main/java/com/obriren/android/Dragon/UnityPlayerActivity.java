/*
 * Hosts a Unity player as the whole screen and forwards lifecycle, configuration and input events
 * to it, with analytics and ad features on top. At creation a bottom-centered frame is laid over
 * the player to hold a banner. The banner is built and loaded only after a splash activity reports
 * a normal finish. Splash and reward-video screens are separate activities started for a result,
 * and onActivityResult tells them apart by request code. A finished video is relayed back to a
 * Unity object as a message, and each banner load first removes the previous banner held in the
 * shared field.
 */
package com.obriren.android.Dragon;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;
import android.widget.Toast;

import com.calvoria.ij.h.ADError;
import com.calvoria.ij.h.ADListener;
import com.calvoria.ij.h.ADShow;
import com.velvolor.android.RewardVideoActivity;
import com.velvolor.android.SplashActivity;
import com.umeng.analytics.game.UMGameAgent;
import com.unity3d.player.UnityPlayer;

public class UnityPlayerActivity extends Activity implements View.OnClickListener,ADListener
{
	/**
	 * Created in onCreate before anything else touches it; every lifecycle and input forward below
	 * dereferences it.
	 */
	protected UnityPlayer mUnityPlayer;

	// Setup activity layout
	@Override protected void onCreate (Bundle savedInstanceState)
	{	
		// Window features must be requested before content is set, so this precedes
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		mUnityPlayer = new UnityPlayer(this);
		setContentView(mUnityPlayer);
		mUnityPlayer.requestFocus();

		
		UMGameAgent.init(this);
		
		// Both sizes are positive, so the container gets a fixed size in dip converted to pixels;
		// it is stacked over the player, so setContentView must already have run.
		F_InitBannerGDT(500, 43);
		
	}

	@Override protected void onNewIntent (Intent intent)
	{
		// Stores the new intent so later getIntent calls see it instead of the one that first
		// started the activity.
		setIntent(intent);
	}
	
	// Quit Unity
	@Override protected void onDestroy ()
	{
		mUnityPlayer.quit();
		super.onDestroy();
		
		   if(banner!=null){
		    	banner.removeBanner();
		    }
		
	}

	// Pause Unity
	@Override protected void onPause()
	{
		UMGameAgent.onPause(this);
		super.onPause();
		mUnityPlayer.pause();
		
		
	}

	// Resume Unity
	@Override protected void onResume()
	{
		UMGameAgent.onResume(this);
		super.onResume();
		mUnityPlayer.resume();
		
		
	}

	@Override public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		mUnityPlayer.configurationChanged(newConfig);
	}

	// Pass any events not handled by (unfocused) views straight to UnityPlayer
	@Override public boolean onKeyUp(int keyCode, KeyEvent event)     { return mUnityPlayer.injectEvent(event); }
	@Override public boolean onKeyDown(int keyCode, KeyEvent event)   { return mUnityPlayer.injectEvent(event); }
	@Override public boolean onTouchEvent(MotionEvent event)          { return mUnityPlayer.injectEvent(event); }
	@Override /*API12*/ public boolean onGenericMotionEvent(MotionEvent event)  { return mUnityPlayer.injectEvent(event); }
	
	@Override
	protected void onStart(){
		super.onStart();
		mUnityPlayer.start();
		
	}
	
	@Override
	protected void onStop(){
		super.onStop();
		mUnityPlayer.stop();
	}
	@Override
	public void onLowMemory(){
		super.onLowMemory();
		mUnityPlayer.lowMemory();
	}
	@Override
	public void onWindowFocusChanged(boolean hasFocus){
		super.onWindowFocusChanged(hasFocus);
		mUnityPlayer.windowFocusChanged(hasFocus);
	};
	@Override
	public boolean dispatchKeyEvent(KeyEvent event){
		// ACTION_MULTIPLE events go straight to the player; all other key events take normal
		// dispatch, which reaches onKeyDown and onKeyUp above.
		if(event.getAction() == KeyEvent.ACTION_MULTIPLE)
			return mUnityPlayer.injectEvent(event);
		return super.dispatchKeyEvent(event);
	
	}
	
	public static boolean useSdkLogin = true;
	public static boolean debuggable = false;
	
	private void _CY_UseSDKLogin(){
		Log.i("unity", "UseSDKLogin");
	}
	
	/**
	 * Whatever the channel argument, this opens the splash screen, whose result is handled in
	 * onActivityResult.
	 */
	private void _DoCallAD(String adchannel){
		
		System.out.println("进入docallad方法");
		
		createGDTSplash();
		
	}
	
	private static final int 	SPLASH_REQ_CODE		= 7658900;
	
	/**
	 * onActivityResult matches this code to show the banner after the splash ends normally.
	 */
	private static final int 	SPLASH_REQ_CODE_GDT		= 7658901;
	
	/**
	 * onActivityResult matches this code to report a finished video to Unity.
	 */
	private static final int SPLASH_REQ_CODE_GDTVIDEO = 7658903;
	
	private void _MovieAdShow(String val){
		System.out.println("进入Eclipse中的_MovieAdShow方法");
		
		createRewardVideo(val);
		}
	
	
	private void createRewardVideo(String groupIndex){
		System.out.println("进入creatGDTSplash方法");
		Intent in = new Intent();
		in.setClass(this, RewardVideoActivity.class);
		
		
		// The group index reaches the video activity under this extra key.
		in.putExtra("GDTMVAD", groupIndex);
		
		startActivityForResult(in, SPLASH_REQ_CODE_GDTVIDEO);
	}
	
	
	private void createGDTSplash(){
		System.out.println("进入creatGDTSplash方法");
		Intent in = new Intent();
		//闪屏
		in.setClass(this, SplashActivity.class);
		startActivityForResult(in, SPLASH_REQ_CODE_GDT);
	}
	
	

	 /**
	  * Frame that holds the banner; created by F_InitBannerGDT and handed to the ad SDK each time
	  * a banner is built.
	  */
	 ViewGroup bannerContainer;
	 /**
	  * Current banner, or null before the first load and after doCloseBanner.
	  */
	 ADShow.ADBanner banner;
	/**
	 * 私有方法，返回banner广告实例
	 */
	private ADShow.ADBanner getBanner() throws Exception {
		// A failed removal is only printed, and creation of the new banner goes ahead.
		if (banner != null) {
			try {
				banner.removeBanner();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// This activity is passed as the listener, so load results arrive in onSuccess, onError
		// and onClose below.
		banner = ADShow.getInstance().addBanner(this, bannerContainer, true,
				this);

		banner.setRefresh(30); // 设置自动刷新时间
		banner.setShowClose(true); // 显示关闭按钮
		return banner;
	}

	/**
	 * 关闭按钮事件，不在用戶代碼類中調用
	 */
	@Override
	public void onClick(View v) {
		// Unlike doCloseBanner this leaves the field set, so the next getBanner call tries the
		// removal again.
		if (banner != null) {
			try {
				banner.removeBanner(); // 移除Banner
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	private void doRefreshBanner() {
		try {
			getBanner().loadAd(); // 加载广告
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 
	 * 销毁banner
	 */
	private void doCloseBanner() {
		if (banner != null) {
			try {
				banner.removeBanner(); // 移除Banner
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Clearing the field makes later getBanner and onDestroy calls skip removal.
			banner = null;
		}
	}

	@Override
	public void onSuccess() {
	}

	@Override
	public void onError(ADError error) {
		// Logs the error code and message, then shows the message as a short toast.
		Log.i("AD_DEMO",
				String.format("Banner onNoAD，eCode = %d, eMsg = %s",
						error.getErrorCode(), error.getErrorMsg()));
		Toast.makeText(this, error.getErrorMsg(), Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onClose() {
	}
	
	
	public void F_InitBannerGDT(int width, int height) {

		if (bannerContainer != null) {
			bannerContainer = null;
		}

		LayoutParams params;
		if (width > 0 && height > 0) {
			// Example: 500 dip at density 2.0 becomes 1000 px; nothing clamps it to the screen
			// width.
			params = new LayoutParams(dip2px(this, width), dip2px(this, height));
		} else {
			params = new LayoutParams(LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT);
		}
		params.gravity = Gravity.BOTTOM | Gravity.CENTER;

		bannerContainer = new FrameLayout(this);
		this.addContentView(bannerContainer, params);
	}

	public void F_showBanner_GDT() {

		

		try {
			// Failures from getBanner or loadAd are caught and printed, so callers never see them.
			getBanner().loadAd(); // 加载广告
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	private int dip2px(Context context, float dipValue) {
		// The dip value is multiplied by the display density and the cast truncates, so 43 dip at
		// density 1.5 (64.5) gives 64 px.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				dipValue, context.getResources().getDisplayMetrics());
	}
	
	@Override
	protected void onActivityResult(final int requestCode, final int resultCode,
			final Intent data) {
		// A screen that returns no data is ignored whatever the request code; resultCode is never
		// checked.
		if (data != null) {
			if (requestCode == SPLASH_REQ_CODE_GDT) {

				Bundle bd = data.getExtras();
				if (bd != null) {
					String key = bd.getString("result");
					// Only the exact string splashFinish loads the banner; a missing or different
					// value leaves it unshown.
					if (key != null
							&& key.equals("splashFinish")) { // splash
																			// 正常结束
						// 此处执行闪屏后跳转操作
						F_showBanner_GDT();
					}
				}
			}else if(requestCode==SPLASH_REQ_CODE_GDTVIDEO){
				
				Bundle bd = data.getExtras();
				
				if (bd != null) {
					
					String key = bd.getString("result");
					
					
					if (key != null && key.equals("MovieFinish")) {
						
						// Calls CY_MovieAdOK on the GlobalScripts object with the string _true.
						SendUnityMessage("GlobalScripts", "CY_MovieAdOK", "_true");
					}
				}
				
			}
		}
	}
	
	public void SendUnityMessage(String ObjStr,String FunStr,String ValStr)
	{
		
		UnityPlayer.UnitySendMessage(ObjStr, FunStr, ValStr); 	
	
	}

	
}
