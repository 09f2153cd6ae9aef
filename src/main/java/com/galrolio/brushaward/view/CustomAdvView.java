/*
 * Shows one advertising slot whose source is chosen from the first entry of a server-provided
 * list. A regular entry turns the whole list into a swiping image banner whose clicks go to
 * AdvSkipUtils. An alliance entry hides the banner and dispatches on allianceType to one of four
 * ad networks. The Baidu and GDT cases are delegated to whichever host activity or fragment was
 * passed in. The AdMob and AdView cases build their own ads into containers from the inflated
 * layout. setAdvertisingEntities must be called after construction, because construction only
 * inflates the layout and sizes the banner.
 */
package com.galrolio.brushaward.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.kuaiyou.loader.AdViewNativeManager;
import com.kuaiyou.loader.loaderInterface.AdViewNativeListener;
import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.BaseAdvActivity;
import com.galrolio.brushaward.convenientbanner.ConvenientBanner;
import com.galrolio.brushaward.convenientbanner.holder.BannerViewHolder;
import com.galrolio.brushaward.convenientbanner.holder.HolderCreator;
import com.galrolio.brushaward.convenientbanner.listener.OnBannerItemClickListener;
import com.galrolio.brushaward.entity.AdvertisingEntity;
import com.galrolio.brushaward.fragment.AdvFragment;
import com.galrolio.brushaward.utils.AdvSkipUtils;
import com.galrolio.brushaward.utils.DensityUtils;
import com.galrolio.brushaward.utils.GlideUtils;
import com.galrolio.brushaward.utils.LogUtils;

import java.util.HashMap;
import java.util.List;

/**
 * The annotated fields are filled by CustomAdvView_ViewBinding when initView calls
 * ButterKnife.bind.
 */
public class CustomAdvView extends LinearLayout {
    @BindView(R.id.banner)
    ConvenientBanner banner;
    @BindView(R.id.img_ad_view)
    ImageView imgAdView;
    @BindView(R.id.ll_ad_view)
    LinearLayout llAdView;
    @BindView(R.id.ll_gdt_view)
    LinearLayout llGdtView;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.rl_baidu_view)
    RelativeLayout rlBaiduView;
    @BindView(R.id.ll_google_adview)
    LinearLayout llGoogleAdview;

    private Context context;
    /**
     * The two hosts are kept so the Baidu and GDT paths can ask them to render; either may be
     * null.
     */
    private AdvFragment advFragment;
    private BaseAdvActivity advActivity;
    /**
     * Kept as a field because the async listener uses it to report impressions and clicks for the
     * ad it requested.
     */
    private AdViewNativeManager adViewNative;

    public CustomAdvView(Context context) {
        this(context, null);
    }

    public CustomAdvView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomAdvView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        this.context = context;
        // Passing this view as root attaches the layout and returns this view itself, so the bind
        // call populates this view's fields.
        View itemView = LayoutInflater.from(context).inflate(R.layout.layout_custom_adv, this);
        ButterKnife.bind(itemView);
        // 获取自定义属性（高）
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomAdvView, defStyleAttr, 0);
        //dp转为px（标准）
        float defultHeight = typedArray.getDimension(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()));
        //回收
        typedArray.recycle();
        // The height comes from the first CustomAdvView styleable attribute with 0 as the default;
        // unset or zero leaves the layout's own banner height.
        setBannerHeight(defultHeight);

    }

    private void setBannerHeight(float height) {
        // Only a positive height overrides the layout params, so a missing attribute changes
        // nothing.
        if (height > 0) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) banner.getLayoutParams();
            layoutParams.height = (int) height;
            banner.setLayoutParams(layoutParams);
        }
    }

    /**
     * 设置广告类
     *
     * @param advActivity
     * @param advertisingEntityList
     */
    public void setAdvertisingEntities(BaseAdvActivity advActivity, AdvFragment advFragment, List<AdvertisingEntity> advertisingEntityList) {
        this.advActivity = advActivity;
        this.advFragment = advFragment;
        // The indicator margin is reset to 0 first; only the banner path raises it back to 10.
        banner.setIndicatorLayoutMarginBottpm(context, 0);
        // A null or empty list, or a null first element, returns with the previous ad content
        // untouched.
        if (advertisingEntityList == null || advertisingEntityList.size() <= 0 || advertisingEntityList.get(0) == null) {
            return;
        }
        AdvertisingEntity advertisingEntity = advertisingEntityList.get(0);
        // Only the first entry decides the mode; in alliance mode every later entry is ignored.
        if (advertisingEntity.isAdvLeague) {
            banner.setVisibility(GONE);
            // All three of allianceType, appId and postId must be non-empty, or nothing is loaded.
            if (TextUtils.isEmpty(advertisingEntity.allianceType) ||
                    TextUtils.isEmpty(advertisingEntity.appId)
                    || TextUtils.isEmpty(advertisingEntity.postId)) {
                return;
            }
            // Unrecognized alliance types match no case, leaving the slot blank with the banner
            // hidden.
            switch (advertisingEntity.allianceType) {
                case "ALT_BAIDU":
                    //百度联盟
                    setBaiduData(advertisingEntity);
                    break;
                case "ALT_TENCENT":
                    setGDTData(advertisingEntity);
                    //腾讯优量汇
                    break;
                case "ALT_AD_VIEW":
                    setADView(advertisingEntity);
                    break;
                case "ALT_ADMOB":
                    setGoogleData(advertisingEntity);
                    //google广告
                    break;
            }
        } else {
            banner.setVisibility(VISIBLE);
            // Banner mode uses every entry in the list, not just the first.
            setBannerData(advertisingEntityList);
        }
    }

    /**
     * 设置谷歌联盟广告
     *
     * @param advertisingEntity
     */
    private void setGoogleData(AdvertisingEntity advertisingEntity) {
        MobileAds.initialize(context, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        AdView mAdView = new AdView(context);
        // LARGE_BANNER is a fixed AdMob size; postId is used as the ad unit id.
        mAdView.setAdSize(AdSize.LARGE_BANNER);
        mAdView.setAdUnitId(advertisingEntity.postId);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Clears the container first, so repeated calls hold one ad view instead of stacking them.
        llGoogleAdview.removeAllViews();
        llGoogleAdview.addView(mAdView);
        mAdView.setAdListener(new AdListener() {
            // Every callback in this listener only logs; none changes visibility or layout.
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                LogUtils.e(" setGoogleData onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
                LogUtils.e(" setGoogleData onAdFailedToLoad" + errorCode);
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
                LogUtils.e(" setGoogleData onAdOpened");
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
                LogUtils.e(" setGoogleData onAdLeftApplication");
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when when the user is about to return
                // to the app after tapping on an ad.
                LogUtils.e(" setGoogleData onAdClosed");

            }
        });

    }

    /**
     * 百度广告
     *
     * @param advertisingEntity
     */
    private void setBaiduData(AdvertisingEntity advertisingEntity) {
        // Both hosts are told to render if both are set, and neither if both are null.
        if (advActivity != null) {
            advActivity.setBaiduAdView(rlBaiduView, advertisingEntity.appId, advertisingEntity.postId, advertisingEntity.imageRatio);
        }
        if (advFragment != null) {
            advFragment.setBaiduAdView(rlBaiduView, advertisingEntity.appId, advertisingEntity.postId, advertisingEntity.imageRatio);
        }
    }

    /**
     * 广点通
     *
     * @param advertisingEntity
     */
    private void setGDTData(AdvertisingEntity advertisingEntity) {
        // Same host rule as the Baidu path: each non-null host gets the GDT request for llGdtView.
        if (advActivity != null) {
            advActivity.setGDTAdv(llGdtView, advertisingEntity.appId, advertisingEntity.postId);
        }
        if (advFragment != null) {
            advFragment.setGDTAdv(llGdtView, advertisingEntity.appId, advertisingEntity.postId);
        }
    }

    private void setADView(AdvertisingEntity advertisingEntity) {
        // The request is asynchronous; the result arrives in adViewNativeListener, which fills
        // imgAdView.
        adViewNative = new AdViewNativeManager(context,
                advertisingEntity.appId, advertisingEntity.postId, adViewNativeListener);
        adViewNative.requestAd();

    }

    private AdViewNativeListener adViewNativeListener = new AdViewNativeListener() {

        @Override
        public void onNativeAdReceived(List nativeAds) {
            // 广告OBJECT集合
            LogUtils.e("adView onNativeAdReceived  " + nativeAds);

            // A null or empty result leaves imgAdView unchanged.
            if (nativeAds == null || nativeAds.isEmpty()) {
                return;
            }
            final LayoutInflater inflater = LayoutInflater.from(context);
            // Only the first native ad is used, and it is read as a map of string keys such as
            // adImage and adId.
            final HashMap nativeAd = (HashMap) nativeAds.get(0);
            // Checks the whole list's string form, so a videoUrl key in any element selects the
            // video branch, which only logs.
            if (nativeAds.toString().contains("videoUrl")) {
                if (nativeAd != null) {
                    LogUtils.e("adView 贴片视频:" + nativeAd.toString());
                    //if adimage is video
                }
            } else {
                // The image is loaded only when adImage is present and non-empty.
                if (nativeAd != null && !TextUtils.isEmpty((CharSequence) nativeAd.get("adImage"))) {
                    GlideUtils.glideLoadImage(context, (String) nativeAd.get("adImage"), imgAdView);
                }
            }

            //    异常行为汇报，点击时机，如广告展示那一刻即运行这个方法 切记！！！
            adViewNative.reportImpression((String) nativeAd.get("adId"));
            // The touch listener is set on every delivery, replacing any earlier one and capturing
            // the newest ad map.
            imgAdView.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // A press counts as a tap only if it lifts within 300 ms of going down; then
                    // the click is reported with the lift coordinates.
                    if (MotionEvent.ACTION_UP == event.getAction() && (event.getEventTime() - event.getDownTime() < 300)) {
                        if (imgAdView != null) {
                            imgAdView.performClick();
                            adViewNative.reportClick((String) nativeAd.get("adId"), (int) event.getX(), (int) event.getY());
                            LogUtils.e("adView 触发点击汇报:" + ((String) nativeAd.get("adId")) + ((int) event.getX()) + ((int) event.getY()));
                        }
                    }
                    // Returning false leaves the event unconsumed, so the view's normal touch and
                    // click handling still run.
                    return false;
                }
            });
        }

        @Override
        public void onNativeAdReceiveFailed(String failedReason) {
            LogUtils.e("adView onNativeAdReceiveFailed  " + failedReason);
        }

        @Override
        public void onDownloadStatusChange(int statusCode) {
            LogUtils.e("adView onDownloadStatusChange  " + statusCode);
        }


    };

    /**
     * 是轮播图广告
     *
     * @param advertisingEntities
     */
    private void setBannerData(final List<AdvertisingEntity> advertisingEntities) {
        // Also made visible here, since the same view may have been hidden by an earlier alliance
        // call.
        banner.setVisibility(VISIBLE);
        banner.setPages(new HolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createHolder() {
                return new BannerViewHolder();
            }
        }, advertisingEntities);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) banner.getLayoutParams();
        // The banner is half as tall as the screen is wide, e.g. 540 px on a 1080 px screen.
        layoutParams.height = DensityUtils.getScreenWidth(context) / 2;
        layoutParams.weight = DensityUtils.getScreenWidth(context);
        banner.setLayoutParams(layoutParams);
        //设置两个点图片
        banner.setPageIndicator(new int[]{R.drawable.round1, R.drawable.round2});
        // Raises the indicator margin to 10, undoing the 0 set at the start of
        // setAdvertisingEntities.
        banner.setIndicatorLayoutMarginBottpm(context, 10);
        banner.getViewPager().setOverScrollMode(OVER_SCROLL_NEVER);
        // With two or more pages the banner loops, shows dots and auto-turns with a 5000 interval;
        // a single page neither loops nor shows dots.
        if (advertisingEntities.size() > 1) {
            banner.setPointViewVisible(true);
            //设置可循环
            banner.setCanLoop(true);
            //设置自动翻页
            banner.startTurning(5000);
        } else {
            banner.setCanLoop(false);
            banner.setPointViewVisible(false);
        }
        // 事件监听
        banner.setOnItemClickListener(new OnBannerItemClickListener() {

            @Override
            public void onItemClick(int position) {
                // The position indexes the list given to setPages, and null entries are ignored
                // instead of navigated.
                AdvertisingEntity advertisingEntity = advertisingEntities.get(position);
                if (advertisingEntity != null) {
                    AdvSkipUtils.BannerAdvTypeSkip(context, advertisingEntity);
                }
            }
        });
    }
}
