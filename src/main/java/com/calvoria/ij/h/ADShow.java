/*
 * Routes an app's requests for banner, interstitial, reward, reward-native, splash and native ads
 * through one process-wide singleton. At init it gets a medium code, asks the server whether ads
 * are enabled, and stores the returned app ids in default SharedPreferences. When ads are enabled
 * it also downloads position data, stores it encrypted and parses it into a static PositionCache.
 * The banner, interstitial, reward, reward-native and splash wrappers ask that cache which
 * platform, 1 or 2, serves the current request, using a running counter. They then build the
 * matching adapter, and all but banner fall back once to the other platform on error.
 */
package com.calvoria.ij.h;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.calvoria.ij.banner.AdBanner;
import com.calvoria.ij.banner.BannerSecondary;
import com.calvoria.ij.banner.InterstitialPrimary;
import com.calvoria.ij.banner.InterstitialSecondary;
import com.calvoria.ij.banner.NativeCustomAd;
import com.calvoria.ij.banner.NativeCustomListAd;
import com.calvoria.ij.banner.NativeExpressAd;
import com.calvoria.ij.banner.NativeExpressListAd;
import com.calvoria.ij.banner.NativeMediaAd;
import com.calvoria.ij.banner.NativeMediaListAd;
import com.calvoria.ij.banner.NativeMediaPasterAd;
import com.calvoria.ij.banner.RewardVideoPrimary;
import com.calvoria.ij.banner.RewardNativePrimary;
import com.calvoria.ij.banner.RewardNativeSecondary;
import com.calvoria.ij.banner.RewardVideoSecondary;
import com.calvoria.ij.banner.SplashPrimary;
import com.calvoria.ij.banner.SplashSecondary;
import com.calvoria.ij.position.AdSlot;
import com.calvoria.ij.position.PositionCache;
import com.calvoria.ij.position.PositionInfo;
import com.calvoria.ij.h.ao.ABanner;
import com.calvoria.ij.h.ao.AInterstitial;
import com.calvoria.ij.h.ao.ANativeCustom;
import com.calvoria.ij.h.ao.ANativeCustomList;
import com.calvoria.ij.h.ao.ANativeExpress;
import com.calvoria.ij.h.ao.ANativeExpressList;
import com.calvoria.ij.h.ao.ANativeMedia;
import com.calvoria.ij.h.ao.ANativeMediaList;
import com.calvoria.ij.h.ao.ANativeMediaPaster;
import com.calvoria.ij.h.ao.AReward;
import com.calvoria.ij.h.ao.ARewardNative;
import com.calvoria.ij.h.ao.ASplash;
import com.calvoria.ij.h.net.ApiService;
import com.calvoria.ij.h.net.HttpCallback;
import com.calvoria.ij.h.net.HttpMethod;
import com.calvoria.ij.h.net.Request;
import com.calvoria.ij.h.net.Response;
import com.calvoria.ij.h.util.DeUtil;
import com.calvoria.ij.h.util.EsUtil;
import com.calvoria.ij.h.util.NSLog;
import com.calvoria.ij.h.util.TsUtil;
import com.qq.e.ads.cfg.MultiProcessFlag;

import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 放广告
 */
public class ADShow {
    public static final String VERSION="1.1.0";
    /**
     * Sent to the server as MediumCode and hashed into the preference encryption key, so a
     * different code yields a different key for the positions already stored.
     */
    public static String MediumCode="";
    public static final String TAG="ad";
    /**
     * Read by initSdk when building the TTAdSdk config and by the fallback toasts; setDebug must
     * run before init for the SDK to see it.
     */
    private static boolean debug=false;//是否开发
    /**
     * Starts true, so until a switch reply arrives getAppId treats ads as on; loadConfig lowers it
     * on each 200 reply and raises it again only when the body says Enabled.
     */
    private static boolean enabled=true;//是否开启广告
    /**
     * Created eagerly, so getInstance never returns null and the inner wrapper classes are always
     * built through this one object.
     */
    private static ADShow instance=new ADShow();
    /**
     * Shared by every wrapper; null or empty means the next lookup rebuilds it from the encrypted
     * "gdt_tt_" preference through loadCache.
     */
    private static PositionCache cache=null;
    /**
     * Also the last fallback returned by getAppId and the first part of the key used by
     * putEncrypted and loadCache.
     */
    private static String appId="";//广点通appId
    /**
     * Used only to initialise TTAdSdk; while it is empty initSdk skips SDK setup entirely.
     */
    private static String appId2="";//穿山甲appId

    /**
     * Plain HashMap on the singleton, written by wRNM, read by gRNM and cleared per key by rRNM;
     * it lives only as long as the process.
     */
    private Map runtimeValues= new HashMap();//运行时参数

    private ADShow(){
    }

    /**
     * Same lazy refresh as getPOSID and getSlot: an empty in-memory cache is first rebuilt from
     * preferences, and null comes back when nothing usable is stored. It locks on the singleton,
     * while loadConfig locks on the class.
     */
    private synchronized PositionInfo getPosition(Context context,int type,String groupIndex){
        if(cache==null||cache.isEmpty()){//重新加载缓存
            cache=loadCache(context);
        }

        if(cache==null||cache.isEmpty()){
            return null;
        }

        return cache.getPosition(type,groupIndex);
    }

    /**
     * Makes up to two blocking server calls; each runs on a helper thread while the caller waits
     * in FutureTask.get. Nothing happens when MediumCode is null or empty, and a null or non-200
     * switch reply leaves enabled, the ids and the stored preferences as they were.
     */
    private static synchronized void loadConfig(Context context){
        if(MediumCode!=null&&MediumCode.length()>0){
            Response response=new MService().checkADEnabled(MediumCode);

            // From here a 200 reply decides the state: enabled is cleared first and set again only
            // when the body holds Enabled as true, so a body without that key turns ads off.
            if(response!=null&&response.getCode()==200){//能调用开关成功
                enabled=false;

                String body=response.getBody();
                try{
                    SharedPreferences shared= PreferenceManager.getDefaultSharedPreferences(context);
                    JSONObject box=new JSONObject(body);

                    if(box.has("Enabled")&&box.getBoolean("Enabled")){//允许开启广告
                        enabled=true;
                        // Each id missing from the reply is cleared both in memory and in
                        // preferences, so an id stored by an earlier run is not picked up again by
                        // loadCache or getAppId.
                        if(box.has("AppID")){
                            appId=box.getString("AppID");
                            shared.edit().putString("APPID",appId).commit();
                        }else{
                            appId="";
                            shared.edit().remove("APPID").commit();
                        }
                        if(box.has("AppID1")){
                            appId2=box.getString("AppID1");
                            shared.edit().putString("APPID2",appId2).commit();
                        }else{
                            appId2="";
                            shared.edit().remove("APPID2").commit();
                        }

                        // Positions are fetched only while enabled; a failed call is logged here,
                        // and the previously stored positions and the current cache stay in place.
                        response=new MService().loadPositionID(MediumCode);//获取广点通及头条的广告id

                        if(response!=null&&response.getCode()==200){//能调用开关成功
                            // cachePositions encrypts with the appId set just above, so the ids
                            // have to be updated before this call for loadCache to rebuild the key
                            // the same way later.
                            new MService().cachePositions(response.getBody(),context);
                        }else{
                            NSLog.e("ad","loadPositionID,接口调用失败",new Exception(response==null?"接口调用失败":response.getMessage()));
                        }
                    }

                    // Disabling drops both ids, the in-memory cache and the stored encrypted
                    // positions along with the stored ids, so later lookups have nothing to
                    // rebuild the cache from.
                    if(!enabled){
                        appId="";
                        appId2="";
                        cache=null;
                        NSLog.i(TAG,"不允许开启AD["+MediumCode+"]");
                        shared.edit().remove("gdt_tt_").remove("APPID").remove("APPID2").commit();
                    }
                }catch(JSONException ex){
                    NSLog.e(ADShow.TAG,"判断是否开启广告失败["+MediumCode+"]",ex);
                }
            }
        }
    }

    /**
     * Builds the TTAdSdk config from appId2 and the current debug flag; with no appId2 it only
     * logs and returns, so the SDK is left uninitialised.
     */
    private static void initSdk(Context context,boolean isMultiProcess) {
        if (TsUtil.isEmpty(ADShow.appId2)) {
            NSLog.i(TAG,"网盟appId空");
            return;
        }

        // TTAdSdk.init below receives the application context, so the Activity or Service passed
        // to init is not what the SDK keeps.
        TTAdConfig config = new TTAdConfig
                .Builder()
                .appId(ADShow.appId2)
                .useTextureView(true) //使用TextureView控件播放视频
                .appName("APP")
                .titleBarTheme(1)
                .allowShowNotify(false) //是否允许sdk展示通知栏提示
                .allowShowPageWhenScreenLock(false) //是否允许SDK在屏幕锁定时，展示落地页
                .debug(ADShow.debug) //是否调试
                .directDownloadNetworkType(4, 5, 3)//允许直接下载的网络状态集合
                .supportMultiProcess(isMultiProcess)//是否支持多进程
                .build();
        //初始化sdk
        TTAdSdk.init(context.getApplicationContext(), config);
    }

    /**
     * Reads the asset "gdtucfg" as UTF-8 JSON and returns its "gdt_m_c" string. A missing asset,
     * bad JSON, an empty file or a missing key is logged and yields an empty string, which makes
     * loadConfig skip the server calls.
     */
    private static String readMediaCode(Context context){
        try{
            InputStream is=context.getAssets().open("gdtucfg");
            int size=is.available();
            byte[] buffer=new byte[size];
            is.read(buffer);
            is.close();
            String s=new String(buffer,"utf-8");
            if(s==null||s.length()==0){
                NSLog.e(TAG,"未获取mediaCode",new Exception("gdtucfg"));
            }else{
                // Only the "gdt_m_c" key is read; any other content of the asset is ignored.
                JSONObject box=new JSONObject(s);

                if(box.has("gdt_m_c")){
                    return box.getString("gdt_m_c");
                }else{
                    NSLog.e(TAG,"未配置mediaCode",new Exception("gdtucfg"));
                }
            }
        }catch(Exception ex){
            NSLog.e(TAG,"获取mediaCode失败：",ex);
        }
        return "";
    }

    /**
     * Server client used only from loadConfig: two blocking GET calls against the same V2_Medium
     * endpoint, plus the step that persists the position table and installs it.
     */
    private static class MService{
        private final String tag="MService";
        /**
         * Taken when each MService is constructed; loadConfig builds a new one per call, so a
         * changed base URL applies from the next call on.
         */
        private final String baseUrl= ApiService. getInstance().getBaseUrl();

        private MService(){
        }

        /**
         * The key is appId followed by the decimal hash of MediumCode; for example appId "A" with
         * a code hashing to -12 gives "A-12", and loadCache must build the same string. An
         * encryption failure is swallowed and the key is simply not put into the editor.
         */
        private void putEncrypted(SharedPreferences.Editor editor,String key,String src){
            try{
                editor.putString(key,EsUtil.encrypt(src,appId+MediumCode.hashCode()));
            }catch (Exception ex){
            }
        }

        /**
         * Parses the body as a JSON array. A non-empty array is both written encrypted under
         * "gdt_tt_" and installed as the static cache. An empty array or a parse failure leaves
         * the old cache and the stored value untouched.
         */
        private void cachePositions(String body, Context context) {
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
            try{
                NSLog.d(tag,"load pos id:"+body);

                JSONArray array=new JSONArray(body);
                if(array!=null&&array.length()>0){
                    putEncrypted(editor, "gdt_tt_",body);

                    // Installing it here lets wrappers use the fresh positions at once without
                    // going through loadCache.
                    cache=new PositionCache(array);
                }
            }catch(Exception ex){
                NSLog.e(tag,"loadPositionID,解析body["+body+"]失败",ex);
            }
            // The commit runs in every case, after a failure too, but then the editor holds no
            // changes.
            editor.commit();
        }

        /**
         * Blocks the caller until the request ends. Any failure, including an IOException from
         * execute wrapped by the FutureTask or an interruption while waiting, is logged and
         * returned as null, which loadConfig treats as no answer.
         */
        public Response checkADEnabled(String mediumCode){
            Response result=null;
            try {
                FutureTask<Response> task=new FutureTask<Response>(new Callable<Response>(){
                    @Override
                    public Response call() throws IOException{
                        return Request.newRequest(new Request.Builder()
                                .url(baseUrl+"V2_Medium")
                                .method(HttpMethod.GET)
                                .headers("Content-Type","text/plain; charset=UTF-8")
                                .params("MediumCode",mediumCode)
                                .params("serial_no",DeUtil.getSerialNo())
                        ).execute();
                    }
                });
                // The request runs on its own thread, and the get below waits for its result.
                new Thread(task).start();
                result=task.get();
            }catch (Exception ex){
                ex.printStackTrace();
                NSLog.e(tag, "checkADEnabled error:", ex);
            }
            return result;
        }

        /**
         * Same endpoint and blocking pattern as checkADEnabled; it differs by the PositionType
         * parameter "-1" and a JSON Accept header, and returns null on any failure.
         */
        public Response loadPositionID(String mediumCode){
            Response result=null;
            try {
                FutureTask<Response> task=new FutureTask<Response>(new Callable<Response>(){
                    @Override
                    public Response call() throws IOException{
                        return Request.newRequest(new Request.Builder()
                                .url(baseUrl+"V2_Medium")
                                .method(HttpMethod.GET)
                                .headers("Content-Type","text/plain; charset=UTF-8")
                                .headers("Accept","application/json")
                                .params("PositionType","-1")
                                .params("MediumCode",mediumCode)
                                .params("serial_no",DeUtil.getSerialNo())
                        ).execute();
                    }
                });
                new Thread(task).start();
                result=task.get();
            }catch (Exception ex){
                ex.printStackTrace();
                NSLog.e(tag, "loadPositionID error:", ex);
            }
            return result;
        }
    }

    /**
     * In-memory rotation counters for interstitial, reward and reward-native, each starting at 1
     * per process. Banner and splash keep theirs in preferences, so only those two carry their
     * rotation across restarts.
     */
    private static class ADWeight{
        public static int interstitialTimes=1;
        public static int rewardTimes=1;
        public static int rewardNativeTimes=1;
    }

    public static ADShow getInstance(){
        return instance;
    }

    /**
     * 从assets/gdtucfg文件中读取广告模块编码，若打包时，没有集成此文件，则广告功能无法使用
     */
    public static void init(Context context){
        // An empty code still goes through init, which then skips both server calls but still
        // posts the device info.
        init(readMediaCode(context),context);
    }

    /**
     * Runs on the calling thread and waits for loadConfig's server calls before initSdk, because
     * initSdk needs the appId2 that loadConfig sets. Only the device info post reports back
     * through a callback.
     */
    public static void init(String mediaCode,Context context){
        MediumCode=mediaCode;
        loadConfig(context);
        // initSdk receives false here, so the SDK config's multi-process setting does not follow
        // setMultiProcess.
        initSdk(context,false);
        // Shown only in debug mode when a reply turned ads off; any exception from the toast is
        // ignored.
        if(ADShow.isDebug()&&!enabled){
            try{
                Toast.makeText(context,"未开启广告",Toast.LENGTH_LONG).show();
            }catch(Exception ex){
            }
        }
        // MediumCode is added to the device description before posting; if the put fails, the
        // description is still sent without it.
        JSONObject deviceInfo = DeUtil.description(context);
        try {
            deviceInfo.put("MediumCode", MediumCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiService.getInstance().postDeviceInfo(deviceInfo.toString(), new HttpCallback() {

            @Override
            public void onComplete(Response response) {
                NSLog.i(ADShow.TAG,"onComplete/response:"+response.getBody());
            }

            @Override
            public void onError(Throwable t) {
                NSLog.e(ADShow.TAG,"postDeviceInfo",t);
            }
        });
    }

    public static boolean isDebug(){
        return debug;
    }

    /**
     * 是否支持多进程
     */
    public static boolean isMultiProcess(){
        // Reads the flag kept by MultiProcessFlag, so it reports whatever setMultiProcess stored
        // there.
        return MultiProcessFlag.isMultiProcess();
    }

    public static void setDebug(boolean debug){
        ADShow.debug=debug;
    }

    /**
     * Stores the flag in MultiProcessFlag only; the TTAdSdk config built in init does not read it.
     */
    public static void setMultiProcess(boolean multiProcess){
        MultiProcessFlag.setMultiProcess(multiProcess);
    }

    /**
     * 积分广告
     */
    public ADRewardNative adPreVideo(Activity activity,ADRewardListener listener){
        // Uses the literal group "GroupIndex". loadReward already picks the platform and builds
        // the adapter, and the caller's first loadAd then loads that adapter.
        return new ADRewardNative().loadReward(activity,"GroupIndex",listener);
    }

    /**
     * 积分广告
     */
    public ADRewardNative adPreVideo(Activity activity,String groupIndex,ADRewardListener listener){
        return new ADRewardNative().loadReward(activity,groupIndex,listener);
    }

    /**
     * 插入一个横幅广告
     */
    public ADBanner addBanner(Activity activity,int refreshSeconds,boolean showClose,ADListener listener) throws Exception{
        // Each addBanner overload creates a fresh ADBanner, so each call advances the stored
        // banner counter once. Exceptions from the adapter constructors reach the caller.
        return new ADBanner().loadBanner(activity,refreshSeconds,showClose,"GroupIndex",listener);
    }

    public ADBanner addBanner(Activity activity,int refreshSeconds,boolean showClose,String groupIndex,ADListener listener) throws Exception{
        return new ADBanner().loadBanner(activity,refreshSeconds,showClose,groupIndex,listener);
    }

    /**
     * 加入到容器中
     */
    public ADBanner addBanner(Activity activity,ViewGroup frame,boolean showClose,ADListener listener) throws Exception{
        // Same platform pick as the other overloads; the adapter is given the caller's container
        // instead of a refresh interval.
        return new ADBanner().loadBanner(activity,frame,showClose,"GroupIndex",listener);
    }

    /**
     * 加入到容器中
     */
    public ADBanner addBanner(Activity activity,ViewGroup frame,boolean showClose,String groupIndex,ADListener listener) throws Exception{
        return new ADBanner().loadBanner(activity,frame,showClose,groupIndex,listener);
    }

    /**
     * 插入一个横幅广告
     */
    public ADBanner addBanner(Activity activity,BannerPosition position,int refreshSeconds,boolean showClose,ADListener listener) throws Exception{
        // BannerPosition is handed unchanged to whichever adapter the rotation selects.
        return new ADBanner().loadBanner(activity,position,refreshSeconds,showClose,"GroupIndex",listener);
    }

    public ADBanner addBanner(Activity activity,BannerPosition position,int refreshSeconds,boolean showClose,String groupIndex,ADListener listener) throws Exception{
        return new ADBanner().loadBanner(activity,position,refreshSeconds,showClose,groupIndex,listener);
    }

    /**
     * 加载插屏
     */
    public ADInterstitial addInterstitial(Activity activity,boolean autoClose,ADListener listener){
        // With autoClose false, the first loadAd on the result loads the adapter built here. With
        // autoClose true, that first loadAd replaces it with a freshly picked one.
        return new ADInterstitial().loadInterstitial(activity,autoClose,"GroupIndex",listener);
    }

    /**
     * 加载插屏
     */
    public ADInterstitial addInterstitial(Activity activity,boolean autoClose,String groupIndex,ADListener listener){
        return new ADInterstitial().loadInterstitial(activity,autoClose,groupIndex,listener);
    }

    /**
     * 奖励广告
     */
    public ADReward addRewardVideo(Activity activity,ADRewardListener listener){
        // autoLoad true here also makes the first loadAd pick a new platform instead of loading
        // the adapter built during this call.
        return new ADReward().loadReward(activity,true,"GroupIndex",listener);
    }

    /**
     * 奖励广告
     */
    public ADReward addRewardVideo(Activity activity,String groupIndex,ADRewardListener listener){
        return new ADReward().loadReward(activity,true,groupIndex,listener);
    }

    /**
     * With autoLoad false the first loadAd loads the adapter built here; later calls rebuild it
     * from a new platform pick.
     */
    public ADReward addRewardVideo(Activity activity,boolean autoLoad,ADRewardListener listener){
        return new ADReward().loadReward(activity,autoLoad,"GroupIndex",listener);
    }

    public ADReward addRewardVideo(Activity activity,boolean autoLoad,String groupIndex,ADRewardListener listener){
        return new ADReward().loadReward(activity,autoLoad,groupIndex,listener);
    }

    /**
     * 开启开屏
     * @param activity 加载开屏的Activity
     */
    public ADSplash addSplash(Activity activity,ViewGroup container,View skipView,int timeout,final ADSplashListener listener){
        // Splash lookups use the default group, and the adapter is built during this call;
        // ADSplash has no separate loadAd step.
        return new ADSplash().loadSplash(activity,container,skipView,timeout,listener);
    }

    /**
     * Returns null for an absent key; the value comes back exactly as wRNM stored it, with no
     * cast.
     */
    public Object gRNM(String key){
        return runtimeValues.get(key);
    }

    /**
     * Resolves the app id for a platform and group. If ads are on but appId is empty it first
     * repeats the blocking loadConfig, then refreshes the cache and asks it for an id. Example:
     * the cache has no id for the group and appId is empty, but preferences hold "X" under
     * "APPID"; "X" is returned and kept in appId.
     */
    public synchronized String getAppId(Context context,int platform,String groupIndex,int minIndex){
        if(enabled&&TextUtils.isEmpty(appId)){//广告开启，但appId没取到
            loadConfig(context);
        }
        // Refreshed after loadConfig, which may have just installed a new cache, so this reload
        // only runs when that produced nothing.
        if(cache==null||cache.isEmpty()){//重新加载缓存
            cache=loadCache(context);
        }

        String s="";

        if(cache!=null){
            s=cache.getAppId(platform,groupIndex,minIndex);
        }

        // The cache's id takes precedence; the global appId, or the one stored under "APPID", is
        // used only when the cache yields an empty value.
        if(TsUtil.isEmpty(s)){
            if(TextUtils.isEmpty(appId)){
                appId=PreferenceManager.getDefaultSharedPreferences(context).getString("APPID","");
            }

            // Nothing found anywhere is logged, and the empty appId is still returned.
            if(TextUtils.isEmpty(appId)){
                NSLog.e(ADShow.TAG,"广告ID空",new Exception("APPID null"));
            }
            s=appId;
        }
        return s;
    }

    /**
     * 获取广告ID
     * @param platform 平台
     */
    public synchronized String getPOSID(Context context,int platform,String groupIndex,int minIndex){
        // Returns an empty string, not null, when no positions can be loaded; otherwise it returns
        // the cache's id for this platform, group and minIndex.
        if(cache==null||cache.isEmpty()){//重新加载缓存
            cache=loadCache(context);
        }

        if(cache==null||cache.isEmpty()){
            return "";
        }

        return cache.getPosId(platform,groupIndex,minIndex);
    }

    /**
     * Returns null when no positions can be loaded, so callers must check before using the slot.
     */
    public synchronized AdSlot getSlot(Context context,int platform,String groupIndex,int minIndex){
        if(cache==null||cache.isEmpty()){//重新加载缓存
            cache=loadCache(context);
        }

        if(cache==null||cache.isEmpty()){
            return null;
        }

        return cache.getSlot(platform,groupIndex,minIndex);
    }

    /**
     * Rebuilds positions from the encrypted "gdt_tt_" preference with the same key recipe as
     * putEncrypted. A decryption or JSON failure is logged and returns null, as an empty array
     * does, so callers retry on their next lookup.
     */
    private PositionCache loadCache(Context context){
        SharedPreferences shared=PreferenceManager.getDefaultSharedPreferences(context);

        if(TextUtils.isEmpty(appId)){
            // appId must be restored before decrypting because it is part of the key; filling it
            // here also serves getAppId's fallback.
            appId=shared.getString("APPID","");
        }
        String body=shared.getString("gdt_tt_","");

        try{
            body=EsUtil.decrypt(body,appId+MediumCode.hashCode());

            JSONArray array=new JSONArray(body);
            if(array!=null&&array.length()>0){
                return new PositionCache(array);
            }
        }catch(Exception ex){
            NSLog.e(TAG,"cache,解析body["+body+"]失败",ex);
        }
        return null;
    }

    /**
     * Removing an absent key leaves the map unchanged; any exception is only printed.
     */
    public void rRNM(String key){
        try{
            runtimeValues.remove(key);
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * An existing value for the key is replaced.
     */
    public void wRNM(String key,Object value){
        try{
            runtimeValues.put(key,value);
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Picks a platform from the stored rotation counter, builds the matching adapter and forwards
     * all later calls to it. With an unsupported platform the adapter stays null, and each public
     * method does nothing.
     */
    public class ADBanner{
        private ABanner adapter;

        /**
         * Replaced by each loadBanner before the platform lookup.
         */
        private String groupIndex="GroupIndex";

        private ADBanner(){
        }

        /**
         * Reads the persistent counter "ij_banner_times", asks the cache for the platform that
         * serves that count, then stores the count plus one. Example: stored 3 means the platform
         * is chosen for 3 and 4 is stored. A stored Integer.MAX_VALUE is treated as 1 and 2 is
         * stored, so the count never wraps to a negative value.
         */
        private int getPlatform(Activity activity){
            SharedPreferences shared=PreferenceManager.getDefaultSharedPreferences(activity);

            int times=shared.getInt("ij_banner_times",1);
            if(times==Integer.MAX_VALUE){
                times=1;
            }

            int platform=-1;

            // With no cache in memory it is rebuilt from preferences, as getPOSID does, so a
            // failed switch request still rotates over the stored positions; with none stored the
            // platform stays -1 and the caller reports an unsupported platform.
            if(cache==null||cache.isEmpty()){//重新加载缓存
                cache=loadCache(activity);
            }
            if(cache!=null&&!cache.isEmpty()){
                // Returns -1 when no cache is available, which the loaders report as an
                // unsupported platform.
                platform=cache.getBannerPlatform(times,groupIndex);
            }
            NSLog.d(TAG,"banner.platform="+platform);

            times++;
            // commit writes synchronously, so the next banner request in this process or after a
            // restart reads the advanced count.
            shared.edit().putInt("ij_banner_times",times).commit();

            return platform;
        }

        private ADBanner loadBanner(Activity activity,int refreshSeconds,boolean showClose,String groupIndex,ADListener listener) throws Exception{
            // groupIndex must be set before getPlatform, which looks the group up by it.
            this.groupIndex=groupIndex;
            int platform=getPlatform(activity);

            // Banners have no fallback: the caller's listener goes straight to the adapter, so an
            // error from either platform reaches the caller directly.
            if(platform==1){
                adapter=new AdBanner(activity,refreshSeconds,showClose,groupIndex,listener);
            }else if(platform==2){
                adapter=new BannerSecondary(activity,refreshSeconds,showClose,groupIndex,listener);
            }else{
                // This onError fires inside addBanner, before the wrapper is returned to the
                // caller.
                if(listener!=null){
                    listener.onError(new ADError(-1,"不支持的平台["+platform+"]"));
                }
            }
            return this;
        }

        /**
         * Same selection and error path as the refreshSeconds variant; only the adapter
         * constructor differs.
         */
        private ADBanner loadBanner(Activity activity,ViewGroup frame,boolean showClose,String groupIndex,ADListener listener) throws Exception{
            this.groupIndex=groupIndex;
            int platform=getPlatform(activity);

            if(platform==1){
                adapter=new AdBanner(activity,frame,showClose,groupIndex,listener);
            }else if(platform==2){
                adapter=new BannerSecondary(activity,frame,showClose,groupIndex,listener);
            }else{
                if(listener!=null){
                    listener.onError(new ADError(-1,"不支持的平台["+platform+"]"));
                }
            }
            return this;
        }

        /**
         * Same selection and error path as the other loaders; position and refreshSeconds go to
         * the adapter unchanged.
         */
        private ADBanner loadBanner(Activity activity,BannerPosition position,int refreshSeconds,boolean showClose,String groupIndex,ADListener listener) throws Exception{
            this.groupIndex=groupIndex;
            int platform=getPlatform(activity);

            if(platform==1){
                adapter=new AdBanner(activity,position,refreshSeconds,showClose,groupIndex,listener);
            }else if(platform==2){
                adapter=new BannerSecondary(activity,position,refreshSeconds,showClose,groupIndex,listener);
            }else{
                if(listener!=null){
                    listener.onError(new ADError(-1,"不支持的平台["+platform+"]"));
                }
            }
            return this;
        }

        /**
         * 加载广告
         */
        public void loadAd(){
            // Does nothing when loadBanner found no supported platform.
            if(adapter!=null){
                adapter.loadAd();
            }
        }

        public void removeBanner(){
            if(adapter!=null){
                adapter.removeBanner();
            }
        }

        /**
         * 设置刷新间隔
         * @param seconds 刷新间隔
         */
        public void setRefresh(int seconds){
            if(adapter!=null){
                adapter.setRefresh(seconds);
            }
        }

        @Deprecated
        public void setShowClose(boolean bool){
        }

        /**
         * Does nothing when loadBanner found no supported platform.
         */
        public void setVisible(boolean bool){
            if(adapter!=null){
                adapter.setVisible(bool);
            }
        }
    }

    /**
     * Interstitial wrapper with a one-step fallback. The first adapter reports to primaryListener
     * or secondaryListener, whose onError swaps in the other platform's adapter. That adapter is
     * wired straight to the caller's listener, so a second failure reaches the caller instead of
     * bouncing back again.
     */
    public class ADInterstitial{
        private AInterstitial adapter;

        private ADListener listener;
        private Activity activity;
        private boolean autoClose;

        private String groupIndex="GroupIndex";

        /**
         * Set to !autoClose in loadInterstitial; true only while the adapter built there has not
         * yet been loaded by loadAd.
         */
        private boolean firstLoad=true;

        /**
         * These forwarders read the listener, activity and groupIndex fields when called, so they
         * follow whatever loadInterstitial last stored.
         */
        private ADListener primaryListener=new ADListener(){
            @Override
            public void onClose(){
                if(listener!=null){
                    listener.onClose();
                }
            }

            @Override
            public void onError(ADError error){
                // When TsUtil reports the activity as not valid, the fallback is skipped and the
                // caller receives no onError.
                if(!TsUtil.isValidActivity(activity)){
                    return;
                }

                if(ADShow.isDebug()){
                    TsUtil.showToast(activity,"无广点通插屏->头条");
                }

                try{
                    // The caller's own listener is passed, not secondaryListener, so the fallback
                    // is tried only once; if its constructor throws, the error is only printed.
                    adapter=new InterstitialSecondary(activity,autoClose,groupIndex,listener);
                }catch(Exception ex){
                    ex.printStackTrace();
                }
            }

            @Override
            public void onSuccess(){
                if(listener!=null){
                    listener.onSuccess();
                }
            }
        };

        private ADListener secondaryListener=new ADListener(){
            @Override
            public void onClose(){
                if(listener!=null){
                    listener.onClose();
                }
            }

            @Override
            public void onError(ADError error){
                if(!TsUtil.isValidActivity(activity)){
                    return;
                }

                if(ADShow.isDebug()){
                    TsUtil.showToast(activity,"无头条插屏->广点通");
                }

                try{
                    // Mirror of the primary fallback: the caller's listener is passed so there is
                    // no third attempt, and a constructor failure is only printed.
                    adapter=new InterstitialPrimary(activity,autoClose,groupIndex,listener);
                }catch(Exception ex){
                    ex.printStackTrace();
                }
            }

            @Override
            public void onSuccess(){
                if(listener!=null){
                    listener.onSuccess();
                }
            }
        };

        private ADInterstitial(){
        }

        /**
         * Uses the in-memory ADWeight counter instead of preferences, so interstitial rotation
         * restarts at 1 in each process. Example: a counter of 1 chooses the platform for 1 and
         * leaves the counter at 2. Needs activity set, because an empty cache is rebuilt from that
         * activity's preferences.
         */
        private int getPlatform(){
            int times=ADShow.ADWeight.interstitialTimes;
            if(times==Integer.MAX_VALUE){
                times=1;
            }

            int platform=-1;

            if(cache==null||cache.isEmpty()){//重新加载缓存
                cache=loadCache(activity);
            }
            if(cache!=null&&!cache.isEmpty()){
                platform=cache.getInterstitialPlatform(times,groupIndex);
            }
            NSLog.d(TAG,"interstitial.platform="+platform);

            times++;
            ADShow.ADWeight.interstitialTimes=times;

            return platform;
        }

        /**
         * The fields are set before getPlatform because it reads activity and groupIndex, and the
         * shared listeners read them later on error.
         */
        private ADInterstitial loadInterstitial(Activity activity,boolean autoClose,String groupIndex,ADListener listener){
            this.activity=activity;
            this.autoClose=autoClose;
            this.listener=listener;
            this.groupIndex=groupIndex;
            // With autoClose the adapter built below is never loaded directly, because the first
            // loadAd already takes the rebuild branch.
            this.firstLoad=!autoClose;

            int platform=getPlatform();

            if(platform==1){
                adapter=new InterstitialPrimary(activity,autoClose,groupIndex,primaryListener);
            }else if(platform==2){
                adapter=new InterstitialSecondary(activity,autoClose,groupIndex,secondaryListener);
            }else{
                if(listener!=null){
                    listener.onError(new ADError(-1,"不支持的平台["+platform+"]"));
                }
            }
            return this;
        }

        public void closeAd(){
            if(adapter!=null){
                adapter.closeAd();
            }
        }

        /**
         * The first call after loadInterstitial with autoClose false loads the existing adapter.
         * Every other call closes the current adapter, advances the rotation and constructs a new
         * one; this branch does not call loadAd on it.
         */
        public void loadAd(){
            if(firstLoad){
                firstLoad=false;

                if(adapter!=null){
                    adapter.loadAd();
                }
            }else{
                try{
                    if(adapter!=null){
                        adapter.closeAd();
                    }

                    // The platform is picked again here, so repeated loads rotate through the
                    // cache's platforms as fresh wrappers do.
                    int platform=getPlatform();

                    if(platform==1){
                        adapter=new InterstitialPrimary(activity,autoClose,groupIndex,primaryListener);
                    }else if(platform==2){
                        adapter=new InterstitialSecondary(activity,autoClose,groupIndex,secondaryListener);
                    }else{
                        // Throwing leaves adapter pointing at the one just closed, and the catch
                        // hands the message to the caller's onError.
                        throw new Exception("不支持的平台["+platform+"]");
                    }
                }catch(Exception ex){
                    NSLog.e(ADShow.TAG,"interstitial.loadAd",ex);
                    if(listener!=null){
                        listener.onError(new ADError(-1,ex.getMessage()));
                    }
                }
            }
        }

        /**
         * Does nothing when no adapter was created.
         */
        public void show(){
            if(adapter!=null){
                adapter.show();
            }
        }

        public void showAsPopupWindow(){
            if(adapter!=null){
                adapter.showAsPopupWindow();
            }
        }
    }

    /******************积分专用******************/
    public class ADRewardNative{
        /**
         * Reward-native wrapper with the same fallback scheme as ADInterstitial. firstLoad is
         * always reset to true, and each adapter built by a fallback or a reload is loaded at
         * once.
         */
        private ARewardNative adapter;

        private ADRewardListener listener;
        private Activity activity;

        private String groupIndex="GroupIndex";

        /**
         * Reset to true by loadReward, so the first loadAd after it always loads the adapter built
         * there rather than rebuilding.
         */
        private boolean firstLoad=true;

        /**
         * Besides close, error and success, onReward is forwarded so the caller learns when the
         * reward is earned on either platform.
         */
        private ADRewardListener primaryListener=new ADRewardListener(){
            @Override
            public void onClose(){
                if(listener!=null){
                    listener.onClose();
                }
            }

            @Override
            public void onError(ADError error){
                if(!TsUtil.isValidActivity(activity)){
                    return;
                }

                if(ADShow.isDebug()){
                    TsUtil.showToast(activity,"无广点通激励->头条");
                }

                try{
                    // The fallback gets the caller's listener, so a second failure reaches the
                    // caller; it is loaded immediately because the original adapter's load already
                    // failed.
                    adapter=new RewardNativeSecondary(activity,groupIndex,listener);
                    adapter.loadAd();
                }catch(Exception ex){
                    ex.printStackTrace();
                }

            }

            @Override
            public void onReward(){
                if(listener!=null){
                    listener.onReward();
                }
            }

            @Override
            public void onSuccess(){
                if(listener!=null){
                    listener.onSuccess();
                }
            }
        };

        private ADRewardListener secondaryListener=new ADRewardListener(){
            @Override
            public void onClose(){
                if(listener!=null){
                    listener.onClose();
                }
            }

            @Override
            public void onError(ADError error){
                if(!TsUtil.isValidActivity(activity)){
                    return;
                }

                if(ADShow.isDebug()){
                    TsUtil.showToast(activity,"无头条激励->广点通");
                }

                try{
                    // Mirror of the primary fallback, loading the other platform's adapter with
                    // the caller's listener.
                    adapter=new RewardNativePrimary(activity,groupIndex,listener);
                    adapter.loadAd();
                }catch(Exception ex){
                    ex.printStackTrace();
                }
            }

            @Override
            public void onReward(){
                if(listener!=null){
                    listener.onReward();
                }
            }

            @Override
            public void onSuccess(){
                if(listener!=null){
                    listener.onSuccess();
                }
            }
        };

        private ADRewardNative(){
        }

        /**
         * Counts with ADWeight.rewardNativeTimes, separate from the interstitial and reward
         * counters, with the same wrap from Integer.MAX_VALUE to 1.
         */
        private int getPlatform(){
            int times=ADShow.ADWeight.rewardNativeTimes;
            if(times==Integer.MAX_VALUE){
                times=1;
            }

            int platform=-1;

            if(cache==null||cache.isEmpty()){//重新加载缓存
                cache=loadCache(activity);
            }
            if(cache!=null&&!cache.isEmpty()){
                platform=cache.getRewardNativePlatform(times,groupIndex);
            }
            NSLog.d(TAG,"rewardnative.platform="+platform);

            times++;
            ADShow.ADWeight.rewardNativeTimes=times;

            return platform;
        }

        /**
         * Fields are stored before getPlatform because it needs activity and groupIndex, and the
         * listeners read them later.
         */
        private ADRewardNative loadReward(Activity activity,String groupIndex,ADRewardListener listener){
            this.activity=activity;
            this.listener=listener;
            this.groupIndex=groupIndex;
            this.firstLoad=true;

            int platform=getPlatform();

            if(platform==1){
                adapter=new RewardNativePrimary(activity,groupIndex,primaryListener);
            }else if(platform==2){
                adapter=new RewardNativeSecondary(activity,groupIndex,secondaryListener);
            }else{
                if(listener!=null){
                    listener.onError(new ADError(-1,"不支持的平台["+platform+"]"));
                }
            }
            return this;
        }

        /**
         * Null when no adapter exists; otherwise the adapter's own expiry.
         */
        public Date getExpireTimestamp(){
            return adapter!=null?adapter.getExpireTimestamp():null;
        }

        /**
         * Later calls pick a platform again and replace the adapter reference before loading the
         * new one; an unsupported platform reaches the caller as onError with the exception
         * message.
         */
        public void loadAd(){
            if(firstLoad){
                firstLoad=false;

                if(adapter!=null){
                    adapter.loadAd();
                }
            }else{
                try{
                    int platform=getPlatform();

                    if(platform==1){
                        adapter=new RewardNativePrimary(activity,groupIndex,primaryListener);
                    }else if(platform==2){
                        adapter=new RewardNativeSecondary(activity,groupIndex,secondaryListener);
                    }else{
                        throw new Exception("不支持的平台["+platform+"]");
                    }
                    if(adapter!=null){
                        adapter.loadAd();
                    }
                }catch(Exception ex){
                    NSLog.e(ADShow.TAG,"rewardNative.loadAd",ex);
                    if(listener!=null){
                        listener.onError(new ADError(-1,ex.getMessage()));
                    }
                }
            }
        }

        /**
         * False when no adapter exists; otherwise the adapter's result.
         */
        public boolean showAd(){
            return adapter!=null?adapter.showAd():false;
        }
    }

    /**
     * Reward-video wrapper with the same fallback scheme. The preload flag is passed to each
     * adapter it builds, including fallback ones.
     */
    public class ADReward{
        private AReward adapter;

        private ADRewardListener listener;
        private Activity activity;

        private String groupIndex="GroupIndex";

        private boolean firstLoad=true;
        /**
         * Mirrors the latest autoLoad value given to loadReward or loadAd(boolean); fallback
         * adapters read it when they are created.
         */
        private boolean preload=true;

        private ADRewardListener primaryListener=new ADRewardListener(){
            @Override
            public void onClose(){
                if(listener!=null){
                    listener.onClose();
                }
            }

            @Override
            public void onError(ADError error){
                if(!TsUtil.isValidActivity(activity)){
                    return;
                }

                if(ADShow.isDebug()){
                    TsUtil.showToast(activity,"无广点通激励->头条");
                }

                try{
                    // adapter is assigned before loadAd so that showAd and getExpireTimestamp
                    // already refer to the fallback while it loads.
                    RewardVideoSecondary secondary=new RewardVideoSecondary(activity,preload,groupIndex,listener);
                    adapter=secondary;
                    secondary.loadAd();
                }catch(Exception ex){
                    ex.printStackTrace();
                }

            }

            @Override
            public void onReward(){
                if(listener!=null){
                    listener.onReward();
                }
            }

            @Override
            public void onSuccess(){
                if(listener!=null){
                    listener.onSuccess();
                }
            }
        };

        private ADRewardListener secondaryListener=new ADRewardListener(){
            @Override
            public void onClose(){
                if(listener!=null){
                    listener.onClose();
                }
            }

            @Override
            public void onError(ADError error){
                if(!TsUtil.isValidActivity(activity)){
                    return;
                }

                if(ADShow.isDebug()){
                    TsUtil.showToast(activity,"无头条激励->广点通");
                }

                try{
                    // Same as the primary fallback in the other direction, again with the caller's
                    // listener and the current preload value.
                    RewardVideoPrimary primary=new RewardVideoPrimary(activity,preload,groupIndex,listener);
                    adapter=primary;
                    primary.loadAd();
                }catch(Exception ex){
                    ex.printStackTrace();
                }
            }

            @Override
            public void onReward(){
                if(listener!=null){
                    listener.onReward();
                }
            }

            @Override
            public void onSuccess(){
                if(listener!=null){
                    listener.onSuccess();
                }
            }
        };

        private ADReward(){
        }

        /**
         * Counts with ADWeight.rewardTimes, kept only for the process and wrapped from
         * Integer.MAX_VALUE back to 1.
         */
        private int getPlatform(){
            int times=ADShow.ADWeight.rewardTimes;
            if(times==Integer.MAX_VALUE){
                times=1;
            }

            int platform=-1;

            if(cache==null||cache.isEmpty()){//重新加载缓存
                cache=loadCache(activity);
            }
            if(cache!=null&&!cache.isEmpty()){
                platform=cache.getRewardPlatform(times,groupIndex);
            }
            NSLog.d(TAG,"reward.platform="+platform);

            times++;
            ADShow.ADWeight.rewardTimes=times;

            return platform;
        }

        private ADReward loadReward(Activity activity,boolean autoLoad,String groupIndex,ADRewardListener listener){
            this.activity=activity;
            this.listener=listener;
            this.preload=autoLoad;
            this.groupIndex=groupIndex;
            // With autoLoad the first loadAd goes straight to the rebuild branch, picks a new
            // platform and advances rewardTimes a second time.
            this.firstLoad=!autoLoad;

            int platform=getPlatform();

            if(platform==1){
                adapter=new RewardVideoPrimary(activity,autoLoad,groupIndex,primaryListener);
            }else if(platform==2){
                adapter=new RewardVideoSecondary(activity,autoLoad,groupIndex,secondaryListener);
            }else{
                if(listener!=null){
                    listener.onError(new ADError(-1,"不支持的平台["+platform+"]"));
                }
            }
            return this;
        }

        public Date getExpireTimestamp(){
            return adapter!=null?adapter.getExpireTimestamp():null;
        }

        /**
         * Reuses the last autoLoad value rather than a fixed default.
         */
        public void loadAd(){
            loadAd(this.preload);
        }

        public void loadAd(boolean autoLoad){
            // Stored before branching so that a fallback triggered by this load uses the same
            // setting.
            this.preload=autoLoad;

            if(firstLoad){
                firstLoad=false;

                if(adapter!=null){
                    adapter.loadAd(autoLoad);
                }
            }else{
                try{
                    int platform=getPlatform();

                    if(platform==1){
                        adapter=new RewardVideoPrimary(activity,autoLoad,groupIndex,primaryListener);
                    }else if(platform==2){
                        adapter=new RewardVideoSecondary(activity,autoLoad,groupIndex,secondaryListener);
                    }else{
                        throw new Exception("不支持的平台["+platform+"]");
                    }
                    if(adapter!=null){
                        adapter.loadAd(autoLoad);
                    }
                }catch(Exception ex){
                    NSLog.e(ADShow.TAG,"reward.loadAd",ex);
                    if(listener!=null){
                        listener.onError(new ADError(-1,ex.getMessage()));
                    }
                }
            }
        }

        /**
         * False when no adapter exists; otherwise the adapter's result.
         */
        public boolean showAd(){
            return adapter!=null?adapter.showAd():false;
        }
    }

    /******************开屏******************/
    public class ADSplash{
        /**
         * The arguments are kept in fields so that a fallback listener can rebuild the splash with
         * the same container, skip view and timeout.
         */
        private int timeout;

        private Activity activity;
        private ViewGroup container;
        private View skipView;
        private ADSplashListener listener;

        private ASplash splashAd;

        /**
         * Never changed: loadSplash takes no group, so splash lookups use "GroupIndex".
         */
        private String groupIndex="GroupIndex";

        private ADSplash(){
        }

        /**
         * Same persistent rotation as the banner wrapper under the key "ij_splash_times". Example:
         * stored 7 picks the platform for 7 and stores 8, and Integer.MAX_VALUE is treated as 1.
         */
        private int getPlatform(Activity activity){
            SharedPreferences shared=PreferenceManager.getDefaultSharedPreferences(activity);

            int times=shared.getInt("ij_splash_times",1);
            if(times==Integer.MAX_VALUE){
                times=1;
            }
            int platform=-1;

            if(cache==null||cache.isEmpty()){//重新加载缓存
                cache=loadCache(activity);
            }
            if(cache!=null&&!cache.isEmpty()){
                platform=cache.getSplashPlatform(times,groupIndex);
            }
            NSLog.d(TAG,"splash.platform="+platform);

            times++;
            shared.edit().putInt("ij_splash_times",times).commit();

            return platform;
        }

        /**
         * The inner listeners pass clicks, dismissals, ticks and success through to the caller and
         * only intercept onError to try the other platform once.
         */
        private ADSplash loadSplash(Activity activity,ViewGroup container,View skipView,int timeout,final ADSplashListener listener){
            this.listener=listener;
            this.activity=activity;
            this.container=container;
            this.skipView=skipView;
            this.timeout=timeout;

            int platform=getPlatform(activity);

            if(platform==1){
                splashAd=new SplashPrimary(activity,container,skipView,timeout,groupIndex,new ADSplashListener(){
                    @Override
                    public void onClicked(){
                        if(listener!=null){
                            listener.onClicked();
                        }
                    }

                    @Override
                    public void onDismissed(){
                        if(listener!=null){
                            listener.onDismissed();
                        }
                    }

                    @Override
                    public void onError(ADError error){
                        // The ADSplash.this fields hold the same values as this call's arguments,
                        // so the fallback gets identical settings.
                        if(!TsUtil.isValidActivity(ADSplash.this.activity)){
                            return;
                        }

                        if(ADShow.isDebug()){
                            TsUtil.showToast(ADSplash.this.activity,"无广点通开屏->头条");
                        }

                        try{
                            // The caller's listener goes to the fallback, so its failure reaches
                            // the caller and no third attempt is made; a constructor exception is
                            // only printed.
                            splashAd=new SplashSecondary(ADSplash.this.activity,ADSplash.this.container,ADSplash.this.skipView,ADSplash.this.timeout,groupIndex,listener);
                        }catch(Exception ex){
                            ex.printStackTrace();
                        }

                    }

                    @Override
                    public void onSuccess(){
                        if(listener!=null){
                            listener.onSuccess();
                        }
                    }

                    @Override
                    public void onTick(long time){
                        if(listener!=null){
                            listener.onTick(time);
                        }
                    }
                });
            }else if(platform==2){
                splashAd=new SplashSecondary(activity,container,skipView,timeout,groupIndex,new ADSplashListener(){
                    @Override
                    public void onClicked(){
                        if(listener!=null){
                            listener.onClicked();
                        }
                    }

                    @Override
                    public void onDismissed(){
                        if(listener!=null){
                            listener.onDismissed();
                        }
                    }

                    @Override
                    public void onError(ADError error){
                        if(!TsUtil.isValidActivity(ADSplash.this.activity)){
                            return;
                        }

                        if(ADShow.isDebug()){
                            TsUtil.showToast(ADSplash.this.activity,"无头条开屏->广点通");
                        }

                        try{
                            // Mirror of the primary fallback, building the other platform with the
                            // stored settings and the caller's listener.
                            splashAd=new SplashPrimary(ADSplash.this.activity,ADSplash.this.container,ADSplash.this.skipView,ADSplash.this.timeout,groupIndex,listener);
                        }catch(Exception ex){
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(){
                        if(listener!=null){
                            listener.onSuccess();
                        }
                    }

                    @Override
                    public void onTick(long time){
                        if(listener!=null){
                            listener.onTick(time);
                        }
                    }
                });
            }else{
                // This onError fires inside addSplash, before the wrapper is returned, and
                // splashAd stays null.
                if(listener!=null){
                    listener.onError(new ADError(-1,"不支持的平台["+platform+"]"));
                }
            }
            return this;
        }
    }

    /******************原生*******************/
    public class ADNativeCustom{
        /**
         * The native wrappers build one adapter directly, with no platform pick, counter or
         * fallback, and forward calls only while that adapter exists.
         */
        private ANativeCustom adapter;

        private ADNativeCustom(){
        }

        @Deprecated
        private ADNativeCustom loadCustom(Activity activity,int width,int height,int x,int y,boolean autoPlayMobile,boolean autoPlayWifi,int bundleId,ADNativeCustomListener listener){
            // Sized variant taking width, height and x, y; the container variant below takes a
            // ViewGroup instead of width and height.
            adapter=new NativeCustomAd(activity,width,height,x,y,autoPlayMobile,autoPlayWifi,bundleId,listener);
            return this;
        }

        private ADNativeCustom loadCustom(Activity activity,int x,int y,ViewGroup container,boolean autoPlayMobile,boolean autoPlayWifi,int bundleId,ADNativeCustomListener listener){
            adapter=new NativeCustomAd(activity,x,y,container,autoPlayMobile,autoPlayWifi,bundleId,listener);
            return this;
        }

        /**
         * adCount goes unchanged to the adapter; nothing happens before a loader has built one.
         */
        public void loadAd(int adCount){
            if(adapter!=null){
                adapter.loadAd(adCount);
            }
        }

        public void destroy(){
            if(adapter!=null){
                adapter.destroy();
            }
        }

        public void setVisible(boolean bool){
            if(adapter!=null){
                adapter.setVisible(bool);
            }
        }
    }

    public class ADNativeCustomList{
        private ANativeCustomList adapter;

        private ADNativeCustomList(){
        }

        /**
         * Public, unlike the other native loaders, and takes a Context rather than an Activity.
         */
        public ADNativeCustomList loadAdList(Context context,ADNativeCustomListListener listener){
            adapter=new NativeCustomListAd(context,listener);
            return this;
        }

        public void loadAd(int adCount){
            if(adapter!=null){
                adapter.loadAd(adCount);
            }
        }
    }

    public class ADNativeExpress{
        private ANativeExpress adapter;

        private ADNativeExpress(){
        }

        @Deprecated
        private ADNativeExpress loadExpress(Activity activity,int width,int height,int x,int y,boolean autoPlayMobile,boolean autoPlayWifi,int bundleId,ADNativeExpressListener listener){
            // Sized variant of the express loader; the next one takes a container instead of width
            // and height.
            adapter=new NativeExpressAd(activity,width,height,x,y,autoPlayMobile,autoPlayWifi,bundleId,listener);
            return this;
        }

        private ADNativeExpress loadExpress(Activity activity,int x,int y,ViewGroup container,boolean autoPlayMobile,boolean autoPlayWifi,int bundleId,ADNativeExpressListener listener){
            adapter=new NativeExpressAd(activity,x,y,container,autoPlayMobile,autoPlayWifi,bundleId,listener);
            return this;
        }

        public void loadAd(int adCount){
            if(adapter!=null){
                adapter.loadAd(adCount);
            }
        }

        /**
         * Forwards the new size to the adapter; ignored before one is built.
         */
        public void setAdSize(int width,int height){
            if(adapter!=null){
                adapter.setAdSize(width,height);
            }
        }

        public void setVisible(boolean bool){
            if(adapter!=null){
                adapter.setVisible(bool);
            }
        }

        public void destroy(){
            if(adapter!=null){
                adapter.destroy();
            }
        }
    }

    public class ADNativeExpressList{
        private ANativeExpressList adapter;

        private ADNativeExpressList(){
        }

        /**
         * autoPlayMobile is the only playback option this list loader passes to its adapter.
         */
        private ADNativeExpressList loadExpressList(Context context,boolean autoPlayMobile,ADNativeExpressListListener listener){
            adapter=new NativeExpressListAd(context,autoPlayMobile,listener);
            return this;
        }

        public void loadAd(int adCount){
            if(adapter!=null){
                adapter.loadAd(adCount);
            }
        }

        /**
         * Forwarded under the adapter's own method name, destory.
         */
        public void destory(){
            if(adapter!=null){
                adapter.destory();
            }
        }
    }

    public class ADNativeMedia{
        private ANativeMedia adapter;

        private ADNativeMedia(){
        }

        @Deprecated
        private ADNativeMedia loadMedia(Activity activity,int width,int height,boolean autoPlayMobile,boolean autoPlayWifi,boolean detailPage,int bundleId,ADNativeMediaListener listener){
            // Sized variant; detailPage and bundleId go to the adapter unchanged, as in the
            // container variant.
            adapter=new NativeMediaAd(activity,width,height,autoPlayMobile,autoPlayWifi,detailPage,bundleId,listener);
            return this;
        }

        private ADNativeMedia loadMedia(Activity activity,ViewGroup container,boolean autoPlayMobile,boolean autoPlayWifi,boolean detailPage,int bundleId,ADNativeMediaListener listener){
            adapter=new NativeMediaAd(activity,container,autoPlayMobile,autoPlayWifi,detailPage,bundleId,listener);
            return this;
        }

        public void loadAd(int adCount){
            if(adapter!=null){
                adapter.loadAd(adCount);
            }
        }

        /**
         * Lifecycle hook passed straight to the adapter; nothing happens before one is built.
         */
        public void onResume(){
            if(adapter!=null){
                adapter.onResume();
            }
        }

        public void onStop(){
            if(adapter!=null){
                adapter.onStop();
            }
        }

        /**
         * Activity销毁时，调用此函数进行销毁
         */
        public void destroy(){
            if(adapter!=null){
                adapter.destroy();
            }
        }

        public void setVisible(boolean bool){
            if(adapter!=null){
                adapter.setVisible(bool);
            }
        }

        /**
         * Forwards the volume switch to the adapter; ignored before one is built.
         */
        public void setVolumeOn(boolean bool){
            if(adapter!=null){
                adapter.setVolumeOn(bool);
            }
        }
    }

    public class ADNativeMediaList{
        private ANativeMediaList adapter;

        private ADNativeMediaList(){
        }

        /**
         * Public, unlike the media and paster loaders, and returns this wrapper so loadAd can be
         * chained.
         */
        public ADNativeMediaList loadAdList(Activity activity,ADNativeMediaListListener listener){
            adapter=new NativeMediaListAd(activity,listener);
            return this;
        }

        public void loadAd(int adCount){
            if(adapter!=null){
                adapter.loadAd(adCount);
            }
        }
    }

    public class ADNativeMediaPaster{
        private ANativeMediaPaster adapter;

        private ADNativeMediaPaster(){
        }

        @Deprecated
        private ADNativeMediaPaster loadPaster(Activity activity,int width,int height,boolean autoPlayMobile,boolean autoPlayWifi,int bundleId,ADNativeMediaPasterListener listener){
            // Sized variant; the container variant below takes a ViewGroup instead of width and
            // height.
            adapter=new NativeMediaPasterAd(activity,width,height,autoPlayMobile,autoPlayWifi,bundleId,listener);
            return this;
        }

        private ADNativeMediaPaster loadPaster(Activity activity,ViewGroup container,boolean autoPlayMobile,boolean autoPlayWifi,int bundleId,ADNativeMediaPasterListener listener){
            adapter=new NativeMediaPasterAd(activity,container,autoPlayMobile,autoPlayWifi,bundleId,listener);
            return this;
        }

        public void loadAd(){
            if(adapter!=null){
                adapter.loadAd();
            }
        }

        /**
         * Forwards the configuration change to the adapter; ignored before one is built.
         */
        public void onConfigurationChanged(Configuration newConfig){
            if(adapter!=null){
                adapter.onConfigurationChanged(newConfig);
            }
        }

        public void onResume(){
            if(adapter!=null){
                adapter.onResume();
            }
        }

        public void onStop(){
            if(adapter!=null){
                adapter.onStop();
            }
        }

        /**
         * Forwards destruction; nothing happens if no adapter was built.
         */
        public void destroy(){
            if(adapter!=null){
                adapter.destroy();
            }
        }

        public void setVisible(boolean bool){
            if(adapter!=null){
                adapter.setVisible(bool);
            }
        }

        public void setVolumeOn(boolean bool){
            if(adapter!=null){
                adapter.setVolumeOn(bool);
            }
        }
    }
}
