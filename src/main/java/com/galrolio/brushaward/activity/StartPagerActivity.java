/*
 * Runs the app's start screen. onCreate goes fullscreen, builds the guide pager, starts a
 * five-second countdown and requests the start-page ad list. The first ad in the response picks
 * one of three displays inside splash_container: the SplashAD SDK, an AdViewSpreadManager, or a
 * plain image. SplashHandler runs the countdown once a second and updates the skip button; at zero
 * it shows the guide layout on first launch, or else opens MainActivity. Every exit goes through
 * jumpToMain, which also clears the "news" flag so that later launches skip the guide.
 */
package com.galrolio.brushaward.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kuaiyou.loader.AdViewSpreadManager;
import com.kuaiyou.loader.loaderInterface.AdViewSpreadListener;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.galrolio.brushaward.R;
import com.galrolio.brushaward.Interface.CallBackListener;
import com.galrolio.brushaward.entity.AdvertisingEntity;
import com.galrolio.brushaward.entity.AdvertisingListEntity;
import com.galrolio.brushaward.entity.BasePageEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.GeoUtils;
import com.galrolio.brushaward.utils.ViewUtils;
import com.galrolio.brushaward.utils.AdvSkipUtils;
import com.galrolio.brushaward.utils.GlideUtils;
import com.galrolio.brushaward.utils.LogUtils;
import com.galrolio.brushaward.utils.NetworkUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * 启动页
 */
public class StartPagerActivity extends PermissionActivity implements View.OnClickListener, AdViewSpreadListener, SplashADListener, CallBackListener<BasePageEntity<AdvertisingEntity>> {

    private ViewPager viewPager;
    private View bottomLayout;
    private RelativeLayout introLayout;
    /**
     * One ImageView per entry of guideImages, in the same order; AdPagerAdapter serves these same
     * instances by position instead of creating new ones.
     */
    private List<ImageView> pageViews;
    /**
     * Indicator dot whose left margin is moved while the pager scrolls, so it slides along with
     * the pages.
     */
    private ImageView pointView;

    /**
     * Drawables for the guide pages. The array length sets the page count, five here, and the last
     * index is the page that leads on to the main screen.
     */
    private int[] guideImages = new int[]{R.drawable.welcom_one, R.drawable.welcom_two,
            R.drawable.welcom_three, R.drawable.welcom_four, R.drawable.welcom_five};

    /**
     * Posted every 1000 ms while countdown is above zero; each delivery takes one second off
     * countdown.
     */
    private static final int MSG_TICK = 201;//倒计时
    /**
     * arg1 carries a number of seconds and arg2 a mode (5 or 6), both read by
     * handleNetworkMessage.
     */
    private static final int MSG_SHOW_AD = 206;
    private static final int MSG_AD_FAILED = 207;
    private static final int MSG_LOAD_TIMEOUT = 208;
    /**
     * The "config" preferences file, read for the "news" first-launch flag.
     */
    private SharedPreferences prefs;
    /**
     * Created during field initialisation so it exists before onCreate posts the first tick. It
     * holds the activity only weakly, and onDestroy clears its queue and sets it to null.
     */
    private SplashHandler handler = new SplashHandler(this);
    /**
     * Set true in onResume and when the SDK ad is dismissed, and false in onPause.
     */
    public boolean canJump = false;

    private AdViewSpreadManager spreadManager;//广告开屏管理器
    private ViewGroup splashContainer;
    private ImageView splashImage;
    private TextView skipButton;
    private SplashAD splashAd;
    private long splashStartTime;
    /**
     * Seconds left on the skip button. It starts at 5, and each MSG_TICK takes one off.
     */
    private int  countdown = 5;
    /**
     * Captured when the instance is built, so it keeps the starting value of 5 after countdown
     * begins to fall.
     */
    private final int initialCountdown = countdown;
    private final int placeholderCode = 6;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The layout must be set before initShareListener and initGuidePages call findViewById, or
        // those lookups would return null.
        setContentView(R.layout.activity_splash);

        // Must come before initGuidePages, which uses viewPager and pointView looked up here.
        initShareListener();
        initGuidePages();

        // Loaded before the first tick is posted, so prefs is ready by the time the countdown
        // reaches zero and reads it through shouldShowGuide.
        prefs = getSharedPreferences("config",MODE_PRIVATE);
        //开始倒计时
        handler.sendEmptyMessageDelayed(MSG_TICK, 1000);

        //调用广告接口
        loadAdvList();
    }


    protected void initShareListener() {
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        pointView = (ImageView) findViewById(R.id.white_point);
        introLayout = (RelativeLayout) findViewById(R.id.start_pager_into);

        splashImage = (ImageView) findViewById(R.id.ivSplash);
        skipButton = (TextView) findViewById(R.id.tvSkip);
        // Fills the skip text's placeholder with the current seconds, "5" at this point.
        skipButton.setText(String.format(getResources().getString(R.string.splashSkipButtonText), String.valueOf(countdown)));
        skipButton.setOnClickListener(this);
        splashContainer = (ViewGroup) findViewById(R.id.splash_container);

        bottomLayout = findViewById(R.id.ll);
    }

    /**
     * 请求广告列表
     */
    private void loadAdvList(){
        // Request parameters: the fixed page code START_APP_PAGE and the current geo id.
        Map<String, String> options = new HashMap<>();
        options.put("appPageCode", "START_APP_PAGE");
        options.put("geoId", GeoUtils.getGeoId());
        // The subscriber shows a loading dialog when the request starts and dismisses it on error
        // or on a result, so the dialog does not stay up either way.
        RetrofitRequest.getAdvList(options, new CustomSubscriber<AdvertisingListEntity>(this){
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                dismissLoadingDialog();
            }

            @Override
            public void onNext(AdvertisingListEntity response) {
                super.onNext(response);
                dismissLoadingDialog();
                // Only the first ADV_START entry is used. A null or empty list shows no ad and
                // leaves the countdown to decide where to go.
                if (response != null && response.ADV_START != null && response.ADV_START.size() > 0 && response.ADV_START.get(0) != null){
                    AdvertisingEntity advertising = response.ADV_START.get(0);
                    if (advertising.isAdvLeague){
                        // League ads need allianceType, appId and postId all non-empty. An
                        // allianceType that matches neither case below shows nothing.
                        if (!TextUtils.isEmpty(advertising.allianceType) && !TextUtils.isEmpty(advertising.appId) && !TextUtils.isEmpty(advertising.postId)){

                            switch(advertising.allianceType) {
                                case "ALT_TENCENT": // 调腾讯广告
                                    showTencentSplash(advertising.appId, advertising.postId);
                                    break;
                                case "ALT_AD_VIEW": // AdView
                                    showAdViewSplash(advertising.appId, advertising.postId);
                                    break;
                            }

                        }
                    }else {
                        //显示图片广告
                        showImageAd(advertising);
                    }
                }
            }
        });
    }

    /**
     * 腾讯广告
     * @param appId
     * @param postId
     */
    private void showTencentSplash(String appId, String postId){
        // Clearing the container first keeps only one ad view in it.
        splashContainer.removeAllViews();
        // The skip button is passed to the SDK as its skip view, with a fetch delay of 0.
        loadSplashAd(this, splashContainer, skipButton, appId, postId, this, 0);
    }

    /**
     * 显示图片广告
     */
    private void showImageAd(final AdvertisingEntity advertising) {
        splashContainer.removeAllViews();
        ImageView image = new ImageView(this);
        GlideUtils.glideLoadImage(this,advertising.fileUrl, image);
        // 点击广告：进入首页，再打开广告的内容
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The main screen is opened first and the ad target second. The application
                // context is used because this activity is already finishing.
                jumpToMain("");
                AdvSkipUtils.BannerAdvTypeSkip(getApplication(), advertising);
            }
        });
        splashContainer.addView(image);
    }


    /**
     * AdViewSDK
     * @param appId
     * @param postId
     */
    private void showAdViewSplash(String appId, String postId) {
        splashContainer.removeAllViews();

        // The manager draws into splash_container and reports through this activity's
        // AdViewSpreadListener methods, which do nothing here.
        spreadManager = new AdViewSpreadManager(this, appId, splashContainer);
        spreadManager.setLogo(R.mipmap.app_logo);

        // Opaque white in ARGB.
        spreadManager.setBackgroundColor(0xffffffff);

        spreadManager.setSpreadNotifyType(3);
        spreadManager.setOnAdViewListener(this);
    }


    private void loadSplashAd(Activity activity, ViewGroup adContainer, View skipContainer, String appID, String posID, SplashADListener adListener, int fetchDelay) {
        // Records the time the SDK request began, in epoch milliseconds.
        splashStartTime = System.currentTimeMillis();
        // Results come back through this activity's SplashADListener methods: onADPresent,
        // onADDismissed and onNoAD.
        splashAd = new SplashAD(activity, adContainer, skipContainer, appID, posID, adListener, fetchDelay);
    }


    /**
     * 是否显示向导页
     * @return
     */
    private boolean shouldShowGuide(){
        LogUtils.e("test"," mSp.getBoolean(\"news\", true)");
        // A missing key reads as true, meaning first launch. jumpToMain writes false.
        return prefs.getBoolean("news", true);
    }

    /**
     * 开始请求广告
     * @param adRepsonse
     */

    @Override
    public void onStart(String adRepsonse) {
    }

    /**
     * 成功回调
     * @param result
     */
    @Override
    public void onSuccess(final BasePageEntity<AdvertisingEntity> result) {
        // CallBackListener result. One entry is picked at random and its image is loaded into
        // splashImage. A click opens the main screen and then the ad's target.
        LogUtils.e("test", "onSuccess");
        if (result != null && result.data != null && result.data.size() > 0) {
            final AdvertisingEntity advEntity = pickRandomAd(result);

            final Message message = handler.obtainMessage(MSG_SHOW_AD);
            String imageUrl = advEntity.fileUrl;
            if (!isFinishing()) {
                GlideUtils.glideLoadImage(this, advEntity.fileUrl, splashImage);

                splashImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                jumpToMain("");
                                AdvSkipUtils.BannerAdvTypeSkip(StartPagerActivity.this.getApplication(), advEntity);
                                // Clears pending ticks so the countdown cannot reach zero later
                                // and call jumpToMain a second time.
                                handler.removeCallbacksAndMessages(null);
                            }
                        });
            }
            // Only an empty fileUrl sends MSG_SHOW_AD, with 4 seconds in arg1 and mode 5 in arg2.
            if (TextUtils.isEmpty(imageUrl)) {
                message.arg1 = 4;
                message.arg2 = 5;
                message.sendToTarget();
            }

        } else {
            LogUtils.e("test", "onSuccess,but there is no Ad");
        }
    }

    @Override
    public void onFail(String errorInfo) {
        LogUtils.e("test", "onFail");
        handler.obtainMessage(MSG_AD_FAILED).sendToTarget();
    }

    /**
     * 随机选择一条广告
     *
     * @param mConfigResponse
     * @return
     */
    private AdvertisingEntity pickRandomAd(BasePageEntity<AdvertisingEntity> mConfigResponse) {
        // Copies the entries into a new list and returns one at a uniform random index; with three
        // entries, nextInt(3) yields 0, 1 or 2. Returns null when the response is null or empty.
        AdvertisingEntity result = null;
        if (mConfigResponse == null || mConfigResponse.data == null || mConfigResponse.data.size() == 0) {
            LogUtils.e("test", "configResponse is null or  empty");

        } else {
            LogUtils.e("test", "configResponse:"+mConfigResponse.toString());
            List<AdvertisingEntity> tempList = new ArrayList<>();
            for(int i=0; i< mConfigResponse.data.size(); i++) {
                LogUtils.e("test", mConfigResponse.data.get(i).toString());
                tempList.add(mConfigResponse.data.get(i));
            }
            if (tempList.size() > 0) {
                Random r = new Random();
                int choose = r.nextInt(tempList.size());
                result = tempList.get(choose);
            }
        }
        return result;
    }

    /**
     * 跳过
     * @param view
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvSkip:
                // Skipping leaves right away. Any ticks still queued are cleared later in
                // onDestroy.
                jumpToMain("");
                break;
        }
    }

    @Override
    public void onADPresent() {
        LogUtils.e("adv onADPresent   ");

        // Once the SDK ad is on screen, the fallback image is hidden and the bottom layout is
        // shown over the ad.
        splashImage.setVisibility(View.INVISIBLE);
        bottomLayout.setVisibility(View.VISIBLE);

    }

    @Override
    public void onADClicked() {
        LogUtils.e("adv onADClicked   ");
    }

    @Override
    public void onADTick(long l) {
        LogUtils.e("adv onADTick   ");
    }

    @Override
    public void onADExposure() {
        LogUtils.e("adv onADExposure   ");
    }

    @Override
    public void onADDismissed() {
        LogUtils.e("adv " + " AD_DEMO"  , "SplashADDismissed");
        // The SDK reports that its ad has closed, so the screen moves on to the main activity.
        allowJump();
        jumpToMain("");
    }

    @Override
    public void onNoAD(AdError adError) {
        // Only logs the error code and message. The countdown still leads off this screen.
        LogUtils.e(" adv " + " AD_DEMO" , String.format("LoadSplashADFail, eCode=%d, errorMsg=%s",
                adError.getErrorCode(),
                adError.getErrorMsg()));

    }

    private void allowJump() {
        if (!canJump) {
            canJump = true;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared while the activity is in the background.
        canJump = false;

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (canJump) {
            allowJump();
        }
        // Left true after any resume, whatever its earlier value.
        canJump = true;

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //禁掉返回键和home键
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            // Returning true consumes Back and Home here, so they do not reach the default key
            // handling.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onAdReceived() {
    }

    //广告拉取失败
    @Override
    public void onAdFailedReceived(String s) {
    }

    @Override
    public void onAdDisplayed() {
    }

    @Override
    public void onAdClicked() {
    }

    //广告关闭
    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdSpreadPrepareClosed() {

    }

    @Override
    public void onAdClosedByUser() {

    }

    /**
     *
     * 自定义回调
     *
     * @param i
     * @param j
     */
    @Override
    public void onAdNotifyCustomCallback(int i, int j) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Ends the whole process after finishing this activity.
        System.exit(0);
    }

    /**
     * Static so it holds no implicit reference to the activity. Messages that arrive after the
     * activity has been collected are dropped.
     */
    private static class SplashHandler extends Handler {
        WeakReference<StartPagerActivity> activityRef;

        SplashHandler(StartPagerActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message message) {
            StartPagerActivity activity = activityRef.get();
            if (activity != null)
                switch (message.what) {
                    case MSG_TICK://每秒倒计时
                        // Starting from 5, ticks show 4, 3, 2 and 1, and the fifth tick reaches 0
                        // and takes the else branch, about five seconds after onCreate.
                        activity.countdown--;
                        if (activity.countdown > 0) {
                            activity.skipButton.setText(String.format(activity.getResources().getString(R.string.splashSkipButtonText), String.valueOf(activity.countdown)));
                            // Schedules the next tick only while time is left, so the chain stops
                            // on its own at zero.
                            sendEmptyMessageDelayed(MSG_TICK, 1000);
                        } else {
                            //判断是否是第一次进入
                            if (activity.shouldShowGuide()) {
                                //小米有特殊处理
                                if (!ViewUtils.isXiaoMiReview() ) {
                                    // Shows the guide. The user then leaves it by tapping the last
                                    // guide page.
                                    activity.introLayout.setVisibility(View.VISIBLE);
                                }
                            }else {
                                // Not a first launch, so the guide is skipped.
                                activity.jumpToMain("");
                            }
                        }
                        break;
                    case MSG_SHOW_AD://广告逻辑
                        activity.handleNetworkMessage(message);
                        break;
                }
        }
    }
    private void handleNetworkMessage(Message message) {
        // With a network, arg2 of 5 or 6 turns arg1 seconds into milliseconds, so 4 becomes 4000.
        // Mode 6 also hides splashImage. Without a network, MSG_AD_FAILED is posted instead.
        if (NetworkUtils.isNetworkAvailable(this)) {
            long delay=0;
            switch (message.arg2) {
                case 5:
                case 6:
                    int countDownSeconds = message.arg1;
                    delay = countDownSeconds * 1000L;
                default:break;
            }
            switch (message.arg2) {
                case 6:
                    splashImage.setVisibility(View.GONE);
                    break;
            }
        } else {
            handler.obtainMessage(MSG_AD_FAILED).sendToTarget();
        }
    }
    /**
     * Builds the guide page views and the pager, then wires the dot indicator and the exit from
     * the last page.
     */
    private void initGuidePages() {
        pageViews = new ArrayList<>();
        for (int i = 0; i < guideImages.length; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setBackgroundResource(guideImages[i]);
            pageViews.add(imageView);

            ImageView point = new ImageView(this);
            point.setImageResource(R.drawable.shape_point_normal);
            // Dot size in pixels, taken from dimension resources so it scales with screen density.
            int px = getResources().getDimensionPixelSize(R.dimen.point_size);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(px, px);
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(px, px);
            if (i > 0) {
                params2.leftMargin = getResources().getDimensionPixelSize(R.dimen.point_margin);
            }

        }
        AdPagerAdapter adapter = new AdPagerAdapter();
        viewPager.setAdapter(adapter);

        pointView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver
                .OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrolled(int i, float positionOffset, int positionOffsetPixels) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) pointView.getLayoutParams();
                // The margin is the page index plus the scroll fraction, times the distance between
                // two dots, truncated to an int.
                int distance = getResources().getDimensionPixelSize(R.dimen.point_size) + getResources().getDimensionPixelSize(R.dimen.point_margin);
                // Worked example: with a 30 px distance, halfway from page 1 to page 2 gives (1 +
                // 0.5) * 30 = 45 px.
                params.leftMargin = (int) ((i + positionOffset) * distance);
                pointView.setLayoutParams(params);
            }

            public void onPageSelected(int i) {
                // The listener is attached only when the last page is selected, so only that
                // page's tap leads to the main screen.
                if (i == pageViews.size() - 1) {
                    pageViews.get(i).setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            jumpToMain("");
                        }
                    });
                }
            }

            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * instantiateItem adds the stored view and returns that same view as the page key, which is
     * why isViewFromObject compares by identity.
     */
    private class AdPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(pageViews.get(position));
            return pageViews.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view from the pager but keeps it in pageViews, so it can be added again
            // when the user scrolls back.
            container.removeView((View) object);
        }
    }

    /**
     * The only exit to the main screen. The link goes into the "adv" extra, and every caller here
     * passes an empty string.
     */
    private void jumpToMain(String link) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("adv", link);
        startActivity(intent);
        finish();
        // apply() writes asynchronously. Setting "news" to false here means the guide is shown
        // only until the screen is first left.
        prefs.edit().putBoolean("news", false).apply();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Drops queued ticks so none can call jumpToMain after the activity is destroyed.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
}
