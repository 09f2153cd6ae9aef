/*
 * Base activity that loads ad lists from the app's backend and hands them to adapters, targets or
 * CustomAdvView widgets, and also hosts a native express ad and a Baidu AdView. Each getAdvInfo
 * overload builds a parameter map with appPageCode and the geoId (some add param), calls
 * RetrofitRequest.getAdvList, shows the loading dialog in onStart and dismisses it on error or
 * result, then forwards the banner, image and self lists, or a subset of them. The activity is its
 * own NativeExpressAD listener: setGDTAdv records a container and starts a one-ad load, and
 * onADLoaded swaps the new view into that container and renders it. pageType, set by most
 * getAdvInfo overloads, is read only by the ad callbacks' log lines, and onDestroy releases
 * whichever SDK views were created.
 */
package com.galrolio.brushaward.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;
import com.galrolio.brushaward.adapter.AdvBannerImageSelfTarget;
import com.galrolio.brushaward.adapter.MultiTypeAdapter;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.entity.AdvertisingListEntity;
import com.galrolio.brushaward.entity.ResultEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.GeoUtils;
import com.galrolio.brushaward.utils.LogUtils;
import com.galrolio.brushaward.utils.DensityUtils;
import com.galrolio.brushaward.view.CustomAdvView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class BaseAdvActivity extends BaseActivity implements NativeExpressAD.NativeExpressADListener {
    /**
     * The native express ad currently shown in mGDTContainerView; onADLoaded destroys it before
     * replacing it, and onDestroy destroys the last one.
     */
    public NativeExpressADView nativeExpressADView;
    /**
     * Set by setGDTAdv before it starts a load, so it is already assigned when onADLoaded
     * dereferences it without a null check.
     */
    public ViewGroup mGDTContainerView;
    /**
     * Created by setBaiduAdView and kept so onDestroy can release it; it stays null if that method
     * is never called.
     */
    private AdView baiduAdView;
    /**
     * Suppresses the lint hint to use SparseArray for Integer keys, since a plain HashMap is used
     * here.
     */
    @SuppressLint("UseSparseArrays")
    public Map<Integer, String> AdvMap = new HashMap<>();
    /**
     * Last appPageCode passed to an overload that records it; the CustomAdvView overloads leave it
     * unchanged, and it is read only in log messages.
     */
    private String pageType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Filled anew on each creation, so the map is empty until this onCreate runs; a code not
        // put here makes get return null.
        AdvMap.put(1001, "TEN_FREE_JOIN_LOCATION_SUCC");
        AdvMap.put(1002, "TEN_TIMABLE_JOIN_LOCATION_SUCC");
        AdvMap.put(1007, "TEN_COMMAND_JOIN_LOCATION_SUCC");
        AdvMap.put(1004, "TEN_DISCOUNT_BUY_LOCATION_SUCC");
        AdvMap.put(1005, "TEN_MALL_BUY_LOCATION_SUCC");
        AdvMap.put(1006, "TEN_COMMAND_BUY_LOCATION_SUCC");
        AdvMap.put(1008, "TEN_TIMABLE_BUY_LOCATION_SUCC");
        AdvMap.put(4002, "TEN_SIGN_JOIN_LOCATION_SUCC");
        AdvMap.put(4001, "TEN_RED_OPEN_LOCATION_SUCC");
        AdvMap.put(1009, "TEN_OFFLINE_JOIN_LOCATION_SUCC");
    }

    @Override
    protected void onDestroy() {
        // Each SDK view is checked for null because it exists only if its setup method was called.
        super.onDestroy();
        if (nativeExpressADView != null) {
            nativeExpressADView.destroy();
        }
        if (baiduAdView != null) {
            baiduAdView.destroy();
        }
    }

    public void setAdvInfo(ViewGroup mViewGroup, int mRandomAdvId) {
    }

    /**
     * Sends the given type to getTenAdvInfo with the same loading-dialog bracket as getAdvInfo; on
     * a result it only tests that the response is non-null with a non-empty advId.
     */
    private void getTenAdvInfo(String type) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        RetrofitRequest.getTenAdvInfo(params, new CustomSubscriber<ResultEntity>(this) {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                dismissLoadingDialog();
            }

            @Override
            public void onNext(ResultEntity resultEntity) {
                super.onNext(resultEntity);
                dismissLoadingDialog();
                if (resultEntity != null && !TextUtils.isEmpty(resultEntity.advId)) {
                }
            }
        });
    }

    /**
     * Records appPageCode as pageType, then loads the ad lists for that page and the current
     * geoId. On success the adapter receives this activity and all three lists; a null adapter or
     * null response leaves the adapter untouched.
     */
    public void getAdvInfo(String appPageCode, final BaseRecyclerAdapter mAdapter) {
        pageType = appPageCode;
        Map<String, String> params = new HashMap<>();
        params.put("appPageCode", appPageCode);
        // The geoId is read from GeoUtils on every call, not cached by this activity.
        params.put("geoId", GeoUtils.getGeoId());
        RetrofitRequest.getAdvList(params, new CustomSubscriber<AdvertisingListEntity>(this) {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                dismissLoadingDialog();
            }

            @Override
            public void onNext(AdvertisingListEntity advertisingListEntity) {
                super.onNext(advertisingListEntity);
                // Dismissed before the null check, so the dialog closes even when nothing is
                // delivered.
                dismissLoadingDialog();
                if (advertisingListEntity != null && mAdapter != null) {
                    // The activity is set before the lists, the same order every adapter and
                    // target overload uses.
                    mAdapter.setAdvActivity(BaseAdvActivity.this);
                    mAdapter.setADV_BANNER(advertisingListEntity.ADV_BANNER);
                    mAdapter.setADV_IMAGE(advertisingListEntity.ADV_IMAGE);
                    mAdapter.setADV_SELF(advertisingListEntity.ADV_SELF);
                }

            }
        });

    }

    /**
     * Same request as the adapter overload, but the three lists go to an AdvBannerImageSelfTarget.
     */
    public void getAdvInfo(String appPageCode, final AdvBannerImageSelfTarget mTarget) {
        pageType = appPageCode;
        Map<String, String> params = new HashMap<>();
        params.put("appPageCode", appPageCode);
        params.put("geoId", GeoUtils.getGeoId());
        RetrofitRequest.getAdvList(params, new CustomSubscriber<AdvertisingListEntity>(this) {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                dismissLoadingDialog();
            }

            @Override
            public void onNext(AdvertisingListEntity advertisingListEntity) {
                super.onNext(advertisingListEntity);
                dismissLoadingDialog();
                if (advertisingListEntity != null && mTarget != null) {
                    mTarget.setAdvActivity(BaseAdvActivity.this);
                    mTarget.setADV_BANNER(advertisingListEntity.ADV_BANNER);
                    mTarget.setADV_IMAGE(advertisingListEntity.ADV_IMAGE);
                    mTarget.setADV_SELF(advertisingListEntity.ADV_SELF);
                }

            }
        });

    }

    /**
     * Same request as the BaseRecyclerAdapter overload; the only difference is that ADV_SELF goes
     * to the MultiTypeAdapter together with resId, which this method passes through unchanged.
     */
    public void getAdvInfo(String appPageCode, final MultiTypeAdapter mAdapter, final int resId) {
        pageType = appPageCode;
        Map<String, String> params = new HashMap<>();
        params.put("appPageCode", appPageCode);
        params.put("geoId", GeoUtils.getGeoId());
        RetrofitRequest.getAdvList(params, new CustomSubscriber<AdvertisingListEntity>(this) {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                dismissLoadingDialog();
            }

            @Override
            public void onNext(AdvertisingListEntity advertisingListEntity) {
                super.onNext(advertisingListEntity);
                dismissLoadingDialog();
                if (advertisingListEntity != null && mAdapter != null) {
                    mAdapter.setAdvActivity(BaseAdvActivity.this);
                    mAdapter.setADV_BANNER(advertisingListEntity.ADV_BANNER);
                    mAdapter.setADV_IMAGE(advertisingListEntity.ADV_IMAGE);
                    mAdapter.setADV_SELF(advertisingListEntity.ADV_SELF, resId);
                }

            }
        });

    }

    /**
     * Adds param to the request; only the banner and image lists reach the target, and ADV_SELF
     * from the response is not forwarded.
     */
    public void getAdvInfo(String appPageCode, final AdvBannerImageSelfTarget mTarget, String param) {
        pageType = appPageCode;
        Map<String, String> params = new HashMap<>();
        params.put("appPageCode", appPageCode);
        // HashMap accepts null values, so a null param is still put under the key "param".
        params.put("param", param);
        params.put("geoId", GeoUtils.getGeoId());
        RetrofitRequest.getAdvList(params, new CustomSubscriber<AdvertisingListEntity>(this) {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                dismissLoadingDialog();
            }

            @Override
            public void onNext(AdvertisingListEntity advertisingListEntity) {
                super.onNext(advertisingListEntity);
                dismissLoadingDialog();
                if (advertisingListEntity != null && mTarget != null) {
                    mTarget.setAdvActivity(BaseAdvActivity.this);
                    mTarget.setADV_BANNER(advertisingListEntity.ADV_BANNER);
                    mTarget.setADV_IMAGE(advertisingListEntity.ADV_IMAGE);
                }
            }
        });

    }

    /**
     * Adapter form of the param request: as with the target overload, only ADV_BANNER and
     * ADV_IMAGE are set on the adapter.
     */
    public void getAdvInfo(String appPageCode, final BaseRecyclerAdapter mAdapter, String param) {
        pageType = appPageCode;
        Map<String, String> params = new HashMap<>();
        params.put("appPageCode", appPageCode);
        params.put("param", param);
        params.put("geoId", GeoUtils.getGeoId());
        RetrofitRequest.getAdvList(params, new CustomSubscriber<AdvertisingListEntity>(this) {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                dismissLoadingDialog();
            }

            @Override
            public void onNext(AdvertisingListEntity advertisingListEntity) {
                super.onNext(advertisingListEntity);
                dismissLoadingDialog();
                if (advertisingListEntity != null && mAdapter != null) {
                    mAdapter.setAdvActivity(BaseAdvActivity.this);
                    mAdapter.setADV_BANNER(advertisingListEntity.ADV_BANNER);
                    mAdapter.setADV_IMAGE(advertisingListEntity.ADV_IMAGE);
                }

            }
        });

    }

    /**
     * Fills up to three CustomAdvView slots and does not touch pageType. Each non-null view gets
     * its matching list, and a null or empty list first hides that view with GONE.
     */
    public void getAdvInfo(String appPageCode, final CustomAdvView bannerAdv, final CustomAdvView ImageAdv, final CustomAdvView selfAdv) {
        Map<String, String> params = new HashMap<>();
        params.put("appPageCode", appPageCode);
        params.put("geoId", GeoUtils.getGeoId());
        RetrofitRequest.getAdvList(params, new CustomSubscriber<AdvertisingListEntity>(this) {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                dismissLoadingDialog();
            }

            @Override
            public void onNext(AdvertisingListEntity advertisingListEntity) {
                super.onNext(advertisingListEntity);
                dismissLoadingDialog();
                if (advertisingListEntity != null) {
                    if (bannerAdv != null) {
                        // The null test must come first so size() is never called on null; size()
                        // <= 0 matches only an empty list. For example, an empty ADV_BANNER sets
                        // bannerAdv to GONE, yet setAdvertisingEntities is still called with that
                        // empty or null list. No branch here sets a hidden view back to VISIBLE.
                        if (advertisingListEntity.ADV_BANNER == null || advertisingListEntity.ADV_BANNER.size() <= 0) {
                            bannerAdv.setVisibility(View.GONE);
                        }
                        bannerAdv.setAdvertisingEntities(BaseAdvActivity.this, null, advertisingListEntity.ADV_BANNER);
                    }
                    if (ImageAdv != null) {
                        if (advertisingListEntity.ADV_IMAGE == null || advertisingListEntity.ADV_IMAGE.size() <= 0) {
                            ImageAdv.setVisibility(View.GONE);
                        }
                        ImageAdv.setAdvertisingEntities(BaseAdvActivity.this, null, advertisingListEntity.ADV_IMAGE);
                    }
                    if (selfAdv != null) {
                        if (advertisingListEntity.ADV_SELF == null || advertisingListEntity.ADV_SELF.size() <= 0) {
                            selfAdv.setVisibility(View.GONE);
                        }
                        selfAdv.setAdvertisingEntities(BaseAdvActivity.this, null, advertisingListEntity.ADV_SELF);
                    }
                }

            }
        });

    }

    /**
     * Same as the three-view overload, with param added to the request; pageType is also left
     * unchanged.
     */
    public void getAdvInfo(String appPageCode, final CustomAdvView bannerAdv, final CustomAdvView ImageAdv,
                           final CustomAdvView selfAdv, String param) {
        Map<String, String> params = new HashMap<>();
        params.put("appPageCode", appPageCode);
        params.put("param", param);
        params.put("geoId", GeoUtils.getGeoId());
        RetrofitRequest.getAdvList(params, new CustomSubscriber<AdvertisingListEntity>(this) {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                dismissLoadingDialog();
            }

            @Override
            public void onNext(AdvertisingListEntity advertisingListEntity) {
                super.onNext(advertisingListEntity);
                dismissLoadingDialog();
                if (advertisingListEntity != null) {
                    if (bannerAdv != null) {
                        if (advertisingListEntity.ADV_BANNER == null || advertisingListEntity.ADV_BANNER.size() <= 0) {
                            bannerAdv.setVisibility(View.GONE);
                        }
                        bannerAdv.setAdvertisingEntities(BaseAdvActivity.this, null, advertisingListEntity.ADV_BANNER);
                    }
                    if (ImageAdv != null) {
                        if (advertisingListEntity.ADV_IMAGE == null || advertisingListEntity.ADV_IMAGE.size() <= 0) {
                            ImageAdv.setVisibility(View.GONE);
                        }
                        ImageAdv.setAdvertisingEntities(BaseAdvActivity.this, null, advertisingListEntity.ADV_IMAGE);
                    }
                    if (selfAdv != null) {
                        if (advertisingListEntity.ADV_SELF == null || advertisingListEntity.ADV_SELF.size() <= 0) {
                            selfAdv.setVisibility(View.GONE);
                        }
                        selfAdv.setAdvertisingEntities(BaseAdvActivity.this, null, advertisingListEntity.ADV_SELF);
                    }
                }

            }
        });

    }

    /**
     * @param adContainer 广告容器
     * @param appId       应用ID
     * @param posId       广告位ID
     */
    public void setGDTAdv(ViewGroup adContainer, String appId, String posId) {
        // Stored so onADLoaded, which the SDK calls later, knows where to place the ad view.
        mGDTContainerView = adContainer;
        // FULL_WIDTH and AUTO_HEIGHT are passed, so the SDK sizes the ad to fit the container.
        ADSize adSize = new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
        // this is passed as the listener, so results come back to onNoAD, onADLoaded and the
        // render and click callbacks below.
        NativeExpressAD nativeExpressAD = new NativeExpressAD(this, adSize, appId, posId, this);
        // Requests a single ad; onADLoaded reads only the first element of the list it receives.
        nativeExpressAD.loadAD(1);
    }


    @Override
    public void onNoAD(AdError adError) {
        // A failed load only logs; the container and any earlier ad view are left as they were.
        LogUtils.e("BaseAdv  onNoAD : pageType = " + pageType + "..." + adError);
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> list) {
        LogUtils.e("BaseAdv  onADLoaded : pageType = " + pageType + "..." + list);

        // 释放前一个展示的NativeExpressADView的资源
        if (nativeExpressADView != null) {
            nativeExpressADView.destroy();
        }


        // The container is made visible in case a layout or earlier code hid it while no ad was
        // shown.
        if (mGDTContainerView.getVisibility() != View.VISIBLE) {
            mGDTContainerView.setVisibility(View.VISIBLE);
        }

        // Clearing old children keeps exactly one ad in the container after addView below.
        if (mGDTContainerView.getChildCount() > 0) {
            mGDTContainerView.removeAllViews();
        }

        // Requires a non-empty list; with loadAD(1) the first element is the only ad used.
        nativeExpressADView = list.get(0);

        // buildAdInfoText returns null when the view has no bound data, and string concatenation
        // prints that as "null".
        LogUtils.e("BaseAdv  onADLoaded : pageType = " + pageType + "...info: " + buildAdInfoText(nativeExpressADView));
        mGDTContainerView.addView(nativeExpressADView);
        // 调用render方法后sdk才会开始展示广告
        nativeExpressADView.render();
    }

    @Override
    public void onRenderFail(NativeExpressADView nativeExpressADView) {
        // Render results are only logged; on failure the view stays attached to the container.
        LogUtils.e("BaseAdv  onRenderFail : pageType = " + pageType);
    }

    @Override
    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
        LogUtils.e("BaseAdv  onRenderSuccess : pageType = " + pageType);
    }

    @Override
    public void onADExposure(NativeExpressADView nativeExpressADView) {
        LogUtils.e("BaseAdv  onADExposure : pageType = " + pageType);
    }

    @Override
    public void onADClicked(NativeExpressADView nativeExpressADView) {
        LogUtils.e("BaseAdv  onADClicked : pageType = " + pageType);
    }

    @Override
    public void onADClosed(NativeExpressADView nativeExpressADView) {
        LogUtils.e("BaseAdv  onADClosed : pageType = " + pageType);
    }

    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
        LogUtils.e("BaseAdv  onADLeftApplication : pageType = " + pageType);
    }

    @Override
    public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {
        LogUtils.e("BaseAdv  onADOpenOverlay : pageType = " + pageType);
    }

    @Override
    public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {
        LogUtils.e("BaseAdv  onADCloseOverlay : pageType = " + pageType);
    }

    /**
     * Builds a one-line summary such as title:T,desc:D,patternType:N for logging, or returns null
     * when the view has no bound data. For pattern type 2 the video player's details are appended.
     */
    private String buildAdInfoText(NativeExpressADView nativeExpressADView) {
        String retStr = null;
        AdData adData = nativeExpressADView.getBoundData();
        if (adData != null) {
            StringBuilder sb = new StringBuilder();
            sb.append("title:").append(adData.getTitle()).append(",").append("desc:").append(adData.getDesc())
                    .append(",").append("patternType:").append(adData.getAdPatternType());
            // 视频广告
            if (adData.getAdPatternType() == 2) {
                // getProperty may yield null; buildVideoPlayerInfo handles that and returns null,
                // which then prints as "video info: null".
                AdData.VideoPlayer videoPlayer = adData.getProperty(AdData.VideoPlayer.class);
                sb.append(", video info: ").append(buildVideoPlayerInfo(videoPlayer));
            }
            retStr = sb.toString();
        }

        return retStr;
    }

    /**
     * Formats the player's state, duration and position in braces, e.g.
     * {state:1,duration:30,position:5}; returns null for a null player.
     */
    private String buildVideoPlayerInfo(AdData.VideoPlayer vp) {
        String retStr = null;
        if (vp != null) {
            StringBuilder sb = new StringBuilder();
            sb.append("{state:").append(vp.getVideoState()).append(",").append("duration:").append(vp.getDuration())
                    .append(",").append("position:").append(vp.getCurrentPosition()).append("}");
            retStr = sb.toString();
        }
        return retStr;
    }


    /**
     * 百度广告
     *
     * @param adContainer
     * @param appSid
     * @param adPlaceId
     * @param showRatio   广告显示的宽高比
     */
    public void setBaiduAdView(final ViewGroup adContainer, String appSid, String adPlaceId, float showRatio) {
        // The SDK's app id is set on the class before the AdView for adPlaceId is constructed.
        AdView.setAppSid(this, appSid);
        baiduAdView = new AdView(this, adPlaceId);
        // Every listener callback only logs; display and layout are handled by the code after this
        // block.
        baiduAdView.setListener(new AdViewListener() {
            @Override
            public void onAdSwitch() {
                LogUtils.e("setBaiduAdView  onAdSwitch");
            }

            @Override
            public void onAdShow(JSONObject jsonObject) {
                LogUtils.e("setBaiduAdView  onAdShow  " + jsonObject.toString());
            }

            @Override
            public void onAdReady(AdView adView) {
                LogUtils.e("setBaiduAdView  onAdReady  " + adView);
            }

            @Override
            public void onAdFailed(String msg) {
                LogUtils.e("setBaiduAdView  onAdFailed  " + msg);
            }

            @Override
            public void onAdClick(JSONObject jsonObject) {
                LogUtils.e("setBaiduAdView  onAdClick  " + jsonObject);
            }

            @Override
            public void onAdClose(JSONObject jsonObject) {
                LogUtils.e("setBaiduAdView  onAdClose  " + jsonObject);
            }
        });
        // The shorter screen side is used as the width so the ad fits in either orientation.
        // Example: a 1080 by 1920 screen with showRatio 6.4 gives width 1080 and height (int)
        // 168.75 = 168.
        int width = Math.min(DensityUtils.getScreenWidth(this), DensityUtils.getScreenHeight(this));
        // showRatio must be positive: with 0 the float division gives Infinity and the int cast
        // yields Integer.MAX_VALUE, and a negative ratio gives a negative height.
        RelativeLayout.LayoutParams rllp = new RelativeLayout.LayoutParams((int) (width),(int) (width / showRatio));
        // The bottom-alignment rule takes effect only when adContainer is a RelativeLayout; then
        // the ad is pinned to its bottom edge.
        rllp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        adContainer.addView(baiduAdView, rllp);
    }

}
