/*
 * Runs a full-screen launch screen that combines a five-second skip countdown, a
 * network-configured splash ad and a swipeable set of guide images, then hands off to
 * MainActivity. onCreate builds the views and the guide pager, reads the "config" preferences,
 * starts the countdown on SplashHandler and requests the ad slot id. A non-empty id creates a
 * SplashAD that reports back through this activity's SplashADListener methods. The skip button, ad
 * dismissal, ad-image tap and last-page tap all call enterMainActivity, which finishes this screen
 * and stores "news" as false. On a later launch with that flag stored, the countdown ending also
 * goes straight to the main screen.
 */
package com.galrolio.brushaward.welcom.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.galrolio.brushaward.R;
import com.galrolio.brushaward.Interface.CallBackListener;
import com.galrolio.brushaward.activity.BaseActivity2;
import com.galrolio.brushaward.activity.MainActivity;
import com.galrolio.brushaward.entity.AdvertisingEntity;
import com.galrolio.brushaward.entity.BasePageEntity;
import com.galrolio.brushaward.entity.ResultEntity;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.AdvSkipUtils;
import com.galrolio.brushaward.utils.LogUtils;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.utils.NetworkUtils;
import com.galrolio.brushaward.utils.ViewUtils;
import com.galrolio.brushaward.welcom.c.SplashActivityPresenterIml;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class StartPagerActivity extends BaseActivity2 implements View.OnClickListener, SplashADListener,CallBackListener<BasePageEntity<AdvertisingEntity>> {
    /**
     * One guide page is built per drawable id, so the pager's page count follows this array's
     * length.
     */
    private int[] guideImageIds = {R.drawable.welcom_one, R.drawable.welcom_two, R.drawable.welcom_three, R.drawable.welcom_four, R.drawable.welcom_five};
    private ViewPager viewPager;
    private ImageView indicatorView;
    private List<ImageView> guidePages;
    private SharedPreferences mSp;
    private RelativeLayout enterLayout;


    /**
     * These are the "what" codes that SplashHandler.handleMessage switches on.
     */
    private static final int COUNTDOWN_MSG = 201;
    private static final int AD_SHOW_MSG  = 206;
    private static final int AD_FAIL_MSG  = 207;

    private static final int UNUSED_MSG = 208;


    private ImageView mImgSplash;
    private TextView mSkipView;
    /**
     * Created at field initialisation so it already exists when onCreate posts the first tick;
     * onDestroy sets it to null.
     */
    private SplashHandler mHandler = new SplashHandler(this);

    /**
     * Set true in onResume and false in onPause; markSplashShown only ever sets it to true.
     */
    public boolean isActive = false;
    /**
     * Seconds shown on the skip button, decremented once per COUNTDOWN_MSG: from 5 the button
     * reads 5, 4, 3, 2, 1, and the fifth tick, about five seconds after onCreate, reaches zero.
     */
    private int countdown = 5;
    private ViewGroup splashContainer;
    private SplashAD splashAD;
    /**
     * arg2 values that handleAdMessage compares against; only hideSplashCode changes the splash
     * image.
     */
    private final int initialDelayCode = 5;
    private final int hideSplashCode = 6;
    /**
     * Records when the SplashAD was created.
     */
    private long startTime;
    private SplashActivityPresenterIml adLoader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this. getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        initViews();
        initGuidePages();
        // Must be assigned before the first tick reaches isNewsEnabled and before
        // enterMainActivity, since both dereference mSp.
        mSp = getSharedPreferences("config", MODE_PRIVATE);
        // The first tick arrives one second after creation; each later tick is rescheduled from
        // handleMessage.
        mHandler.sendEmptyMessageDelayed(COUNTDOWN_MSG, 1000);
        requestStartConfig();
    }
    protected void initViews() {
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        indicatorView = (ImageView) findViewById(R.id.white_point);
        enterLayout = (RelativeLayout) findViewById(R.id.start_pager_into);
        mImgSplash = (ImageView) findViewById(R.id.ivSplash);
        mSkipView = (TextView) findViewById(R.id.tvSkip);
        // Formats the starting value 5 into the skip-button string resource.
        mSkipView.setText(
                String.format(getResources().getString(R.string.splashSkipButtonText), String.valueOf(countdown)));
        mSkipView.setOnClickListener(this);
        // Container handed to SplashAD as the place to render the ad.
        splashContainer = (ViewGroup) this.findViewById(R.id.splash_container);
    }

    /**
     * 请求启动页配置，拿到广告位 id 后创建开屏广告
     */
    private void requestStartConfig() {
        Map<String, String> map = new HashMap<>();
        // The type value tells the server which ad position's configuration to return.
        map.put("type", "TEN_LOCATION_START");
        RetrofitRequest.getTenAdvInfo(map, new CustomSubscriber<ResultEntity>(StartPagerActivity.this) {
            @Override
            public void onNext(ResultEntity resultEntity) {
                // All result handling goes through handleEntity below.
                handleEntity(resultEntity);
            }

            @Override
            public void onStart() {
                super.onStart();
                // The loading indicator shown here is hidden again either in onError or in
                // handleEntity.
                StartPagerActivity.this.showLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                StartPagerActivity.this.hideLoading();
            }

            // Calls super.onNext so the base subscriber's handling still runs. Only a non-null
            // entity with a non-empty advId starts the ad; otherwise the countdown alone decides
            // what happens next.
            public void handleEntity(ResultEntity resultEntity) {
                super.onNext(resultEntity);
                StartPagerActivity.this.hideLoading();
                if (resultEntity != null && !TextUtils.isEmpty(resultEntity.advId)) {
                    loadSplashAd(resultEntity.advId);
                }
            }
        });
    }
    /**
     * 创建开屏广告
     */
    private void loadSplashAd(String posId) {
        // Passes a fetch delay of 0 and this activity as both the host and the listener.
        createSplashAd(this, splashContainer, mSkipView, "YOUR_GDT_APP_ID", posId, this, 0);
    }

    /**
     * 创建开屏广告
     */
    private void createSplashAd(Activity activity, ViewGroup adContainer, View skipContainer, String appId, String posId,
                                SplashADListener adListener, int fetchDelay) {
        startTime = System.currentTimeMillis();
        // Construction is all that is needed here; later events arrive through onADPresent,
        // onADDismissed, onNoAD and the other listener callbacks.
        splashAD = new SplashAD(activity, adContainer, skipContainer, appId, posId, adListener, fetchDelay);
    }
    private boolean isNewsEnabled() {
        LogUtils.log("test"," mSp.getBoolean(\"news\", true)");
        // Defaults to true, so a first launch with nothing stored counts as enabled until
        // enterMainActivity writes false.
        return mSp.getBoolean("news", true);
    }

    @Override
    public void onStart(String tag) {

    }

    @Override
    public void onSuccess(BasePageEntity<AdvertisingEntity> response) {
        LogUtils.log("test","onSuccess");
        // A null response, null data or an empty list returns without touching the splash image.
        if (null == response || null == response.data || response.data.size() <= 0) {
            LogUtils.log("test","onSuccess,but there is no Ad");
            return;
        }

        // Cannot be null here, because the check above already rejected empty responses.
        AdvertisingEntity advertising = pickRandomAdvertising(response);
        Message m = mHandler.obtainMessage(AD_SHOW_MSG);
        String fileUrl = advertising.fileUrl;
        // Glide is not started for a finishing activity.
        if(!StartPagerActivity.this.isFinishing()){
            Glide.with(StartPagerActivity.this).load(advertising.fileUrl).into(mImgSplash);
            // A tap opens the main screen, passes the chosen entry to AdvSkipUtils, and clears
            // queued handler messages so no countdown tick runs on the finishing activity.
            mImgSplash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    enterMainActivity("");
                    AdvSkipUtils.BannerAdvTypeSkip(getApplication(),advertising);
                    mHandler.removeCallbacksAndMessages(null);
                }
            });
        }
        // Only an empty fileUrl sends AD_SHOW_MSG, with arg1 = 4 and arg2 = 5. Since 5 equals
        // initialDelayCode rather than hideSplashCode, handleAdMessage leaves the image visible
        // when the network is up.
        if(TextUtils.isEmpty(fileUrl)) {
            m.arg1 = 4;
            m.arg2 = 5;
            m.sendToTarget();
        }
    }

    @Override
    public void onFail(String tag) {
        LogUtils.log("test","onFail");
        mHandler.obtainMessage(AD_FAIL_MSG).sendToTarget();
    }

    /**
     * Copies the list, then picks a uniform random index: with 3 entries nextInt(3) yields 0, 1 or
     * 2. Returns null only for a null or empty response.
     */
    private AdvertisingEntity pickRandomAdvertising(BasePageEntity<AdvertisingEntity> configResponse) {
        AdvertisingEntity advertising = null;
        if(configResponse != null && configResponse.data != null && configResponse.data.size() > 0) {
            LogUtils.log("test","configResponse:" + configResponse.toString());
            ArrayList<AdvertisingEntity> infoArray = new ArrayList<AdvertisingEntity>();
            for (int i = 0; i < configResponse.data.size(); i++) {
                LogUtils.log("test",configResponse.data.get(i).toString());
                infoArray.add(configResponse.data.get(i));
            }
            if (infoArray.size() > 0) {
                advertising = infoArray.get(new Random().nextInt(infoArray.size()));
            }
        } else {
            LogUtils.log("test","configResponse is null or  empty");
        }
        return advertising;
    }

    @Override
    public void onClick(View view) {
        // Only the skip text view registers this activity as its click listener.
        switch (view.getId()) {
            case R.id.tvSkip:
                enterMainActivity("");
                break;
        }
    }

    /**
     * 广告展示回调
     */
    @Override
    public void onADPresent() {
        LogUtils.log("adv onADPresent   ");
        // Hides the local splash image once the ad is on screen; INVISIBLE keeps the image's
        // layout space.
        mImgSplash.setVisibility(View.INVISIBLE);
    }

    /**
     * 倒计时回调，返回广告还将被展示的剩余时间。
     *
     * @param millisUntilFinished 剩余毫秒数
     */
    @Override
    public void onADTick(long millisUntilFinished) {
        LogUtils.log("adv onADTick   ");
    }
    /**
     * 广告曝光回调
     */
    @Override
    public void onADExposure() {
        LogUtils.log("adv onADExposure   ");
    }
    /**
     * 广告点击回调
     */
    @Override
    public void onADClicked() {

        LogUtils.log("adv onADClicked   ");
    }

    /**
     * 广告消失回调
     */
    @Override
    public void onADDismissed() {
        Log.i("adv  AD_DEMO", "SplashADDismissed");
        // Marks the splash as shown before leaving for the main screen.
        markSplashShown();
        enterMainActivity("");
    }

    /**
     * 广告加载失败回调
     */
    @Override
    public void onNoAD(AdError error) {
        // Only logs the error code and message; no navigation happens here, so the countdown still
        // decides.
        Log.i(" adv  AD_DEMO",
                String.format("LoadSplashADFail, eCode=%d, errorMsg=%s", error.getErrorCode(), error.getErrorMsg()));
    }

    private void markSplashShown() {
        // Only ever sets the flag to true.
        if (!isActive) {
            isActive = true;
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        isActive = false;

    }

    @Override
    protected void onResume() {
        super.onResume();
        // isActive is cleared in onPause, so this branch depends on what happened since the last
        // pause; the next line sets it true regardless.
        if (isActive) {
            markSplashShown();
        }
        isActive = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes these keys, so they never reach the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Finishes the activity and then ends the whole process with System.exit.
        super.onBackPressed();
        finish();
        System.exit(0);
    }

    /**
     * With a network, only arg2 == hideSplashCode removes the splash image (GONE frees its space);
     * without one it posts AD_FAIL_MSG.
     */
    private void handleAdMessage(Message msg) {
        if(NetworkUtils.isNetworkAvailable(this)) {
            if(msg.arg2 == initialDelayCode || msg.arg2 == hideSplashCode) {
                long value = msg.arg1 * 1000L;
            }
            switch (msg.arg2) {
                case hideSplashCode:
                    mImgSplash.setVisibility(View.GONE);
                    break;
            }
        } else {
            mHandler.obtainMessage(AD_FAIL_MSG).sendToTarget();
        }
    }
    /**
     * 加载开屏广告
     */
    private void requestAdvertising() {
        // The loader reports back through this activity's CallBackListener methods, and
        // onDestroy destroys it.
        adLoader = new SplashActivityPresenterIml("100", "0", this, this );
        adLoader.start();
    }

    /**
     * 初始化引导页
     */
    private void initGuidePages() {
        // Builds each page as an ImageView whose background is the drawable, so the image
        // stretches to fill the page.
        guidePages = new ArrayList<>();
        for (int i = 0; i < guideImageIds.length; i++) {
            ImageView imageBack = new ImageView(this);
            imageBack.setBackgroundResource(guideImageIds[i]);
            guidePages.add(imageBack);
            // 指示小白点只创建，未添加到容器
            ImageView iconPoint = new ImageView(this);
            iconPoint.setImageResource(R.drawable.shape_point_normal);
            int pointSize = getResources().getDimensionPixelSize(R.dimen.point_size);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(pointSize, pointSize);
            LinearLayout.LayoutParams specialImageParams = new LinearLayout.LayoutParams(pointSize, pointSize);
            if (i > 0) {
                int pointMargin = getResources().getDimensionPixelSize(R.dimen.point_margin);
                specialImageParams.leftMargin = pointMargin;
            }
        }
        GuidePagerAdapter adapter = new GuidePagerAdapter();
        // The adapter serves the prebuilt views in guidePages.
        viewPager.setAdapter(adapter);
        indicatorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
            }
        });
       viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            //监听滑动到的位置
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                // The left margin becomes position plus offset cast to int: halfway from page 2 to
                // page 3 gives 2 + 0.5, which truncates to 2 pixels.
                RelativeLayout.LayoutParams pointParams = (RelativeLayout.LayoutParams) indicatorView.getLayoutParams();
                //根据滑动位置获取左边距
                int leftPointMarginLeft = position;
                pointParams.leftMargin = (int) (leftPointMarginLeft + (offset));
                indicatorView.setLayoutParams(pointParams);
            }

            @Override
            public void onPageSelected(int position) {
                // Only the last page gets a click listener that opens the main screen; selecting
                // it again replaces that listener.
                if(position == guidePages.size() - 1) {
                    guidePages.get(position).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                           enterMainActivity("");
                        }
                    });
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
    /**
     * Serves the same prebuilt views. instantiateItem returns the view itself, which is why
     * isViewFromObject compares by identity. destroyItem detaches a view so it can be added again
     * later.
     */
    private class GuidePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return guidePages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(guidePages.get(position));
            return guidePages.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * 进入主页面
     */
    private void enterMainActivity(String url) {
        // The url is passed as the "adv" extra; every call in this class passes an empty string.
        Intent intent = new Intent(this,MainActivity.class);
        intent.putExtra("adv",url);
        startActivity(intent);
        finish();
        // Writing false makes isNewsEnabled return false on later launches, so the countdown's end
        // goes straight to the main screen.
        mSp.edit().putBoolean("news", false).apply();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Dropping queued messages stops any pending countdown tick from running after
            // destruction.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        if(adLoader != null) {
            // Releases the loader created in requestAdvertising, if one exists.
            adLoader.detachView();
        }
    }

    /**
     * Static, and holding the activity only weakly, so queued messages do not keep a destroyed
     * activity alive; a cleared reference makes the message a no-op.
     */
    private static class SplashHandler extends Handler {
        WeakReference<StartPagerActivity> activityRef;

        SplashHandler(StartPagerActivity activity) {
            this.activityRef = new WeakReference<StartPagerActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            StartPagerActivity activity = activityRef.get();
            if (activity != null) {
                switch (msg.what) {
                    case COUNTDOWN_MSG:
                        // Each tick lowers the count first, so the update or the final branch sees
                        // the new value.
                        activity.countdown--;
                        if (activity.countdown > 0) {
                            activity.mSkipView.setText(String.format(activity.getResources().getString(R.string.splashSkipButtonText), String.valueOf(activity.countdown)));
                            sendEmptyMessageDelayed(COUNTDOWN_MSG, 1000);
                        } else {
                            // At zero on a first launch, the screen stays up and may reveal the
                            // entry layout; otherwise it moves straight to the main screen.
                            if (activity.isNewsEnabled()) {
                                // Even on a first launch, the entry layout stays hidden when
                                // ViewUtils says the guide should be skipped.
                                if(!ViewUtils.isXiaoMiReview()) {
                                    activity.enterLayout.setVisibility(View.VISIBLE);
                                }

                            } else {
                                activity.enterMainActivity("");
                            }
                        }
                        break;

                    case AD_SHOW_MSG:
                        activity.handleAdMessage(msg);

                        break;
                }
            }
        }
    }





}
