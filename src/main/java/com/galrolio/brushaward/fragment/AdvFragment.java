/*
 * Fragment base that loads ad content for a page and hosts ad views from ad SDKs. The getAdvInfo
 * overloads send the page code and a geo id to the ad list request and show the loading dialog
 * while it runs. Each overload hands the returned banner, image and self lists, along with this
 * fragment, to one of three receivers: custom views, a MultiTypeAdapter, or an
 * AdvBannerImageSelfTarget. The other public methods place SDK views into containers the caller
 * supplies: a native express ad whose callbacks arrive on this fragment, a com.qq.e banner, and a
 * com.baidu.mobads AdView. Those views are kept in fields so that onDestroy can release them.
 */
package com.galrolio.brushaward.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.baidu.mobads.AdViewListener;
import com.qq.e.ads.banner.AbstractBannerADListener;
import com.qq.e.ads.banner.BannerView;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;
import com.galrolio.brushaward.adapter.AdvBannerImageSelfTarget;
import com.galrolio.brushaward.adapter.MultiTypeAdapter;
import com.galrolio.brushaward.entity.AdvertisingListEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.DensityUtils;
import com.galrolio.brushaward.utils.GeoUtils;
import com.galrolio.brushaward.utils.LogUtils;
import com.galrolio.brushaward.view.CustomAdvView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 广告基类Fragment
 */
public class AdvFragment extends BaseFragment implements NativeExpressAD.NativeExpressADListener{

    /**
     * Page code from the latest getAdvInfo call; the SDK callbacks read it only to tag their log
     * lines, so it logs as null when no getAdvInfo call came first.
     */
    private String pageCode;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 获取广告
     *
     * @param pageCode 广告所属的页面code  用于给后台标识是哪个页面的广告
     */
    public void getAdvInfo( String pageCode, final CustomAdvView advBanner, final CustomAdvView advImage, final CustomAdvView advSelf) {
        this.pageCode = pageCode;
        // The request carries two parameters: the page code under "appPageCode" and
        // GeoUtils.getGeoId() under "geoId"; the other two overloads build the same map.
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("appPageCode", pageCode);
        mapParams.put("geoId", GeoUtils.getGeoId());
        RetrofitRequest.getAdvList(mapParams, new CustomSubscriber<AdvertisingListEntity>(appContext) {
            @Override
            public void onStart() {
                super.onStart();
                // The dialog is shown when the subscription starts and dismissed in both onError
                // and onNext; showLoadingDialog does nothing while the dialog is already showing.
                AdvFragment.this.showLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                AdvFragment.this.dismissLoadingDialog();
            }

            @Override
            public void onNext(AdvertisingListEntity response) {
                super.onNext(response);
                AdvFragment.this.dismissLoadingDialog();
                // A null response leaves all three views untouched, and each view is checked on
                // its own, so a page can pass null for any slot its layout lacks.
                if(response != null){
                    if(advBanner != null){
                        advBanner.setAdvertisingEntities(null, AdvFragment.this, response.ADV_BANNER);
                    }
                    if(advImage != null){
                        advImage.setAdvertisingEntities(null, AdvFragment.this, response.ADV_IMAGE);
                    }
                    if(advSelf != null){
                        advSelf.setAdvertisingEntities(null, AdvFragment.this, response.ADV_SELF);
                    }
                }
            }
        });
    }
    /**
     * Same request as the view overload, but the result goes to the adapter: the fragment is set
     * first, then the banner and image lists, and type is passed only with the self list.
     */
    public void getAdvInfo( String pageCode, final MultiTypeAdapter adapter, final int type) {
        this.pageCode = pageCode;
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("appPageCode", pageCode);
        mapParams.put("geoId", GeoUtils.getGeoId());
        RetrofitRequest.getAdvList(mapParams, new CustomSubscriber<AdvertisingListEntity>(appContext) {
            @Override
            public void onStart() {
                super.onStart();
                AdvFragment.this.showLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                AdvFragment.this.dismissLoadingDialog();
            }

            @Override
            public void onNext(AdvertisingListEntity response) {
                super.onNext(response);
                AdvFragment.this.dismissLoadingDialog();
                if(response != null && adapter != null){
                    adapter.setAdvFragment(AdvFragment.this);
                    adapter.setADV_BANNER(response.ADV_BANNER);
                    adapter.setADV_IMAGE(response.ADV_IMAGE);
                    adapter.setADV_SELF(response.ADV_SELF,type);
                }
            }
        });
    }
    /**
     * Same request again, delivering the fragment and the three lists to the target in the same
     * order as the adapter overload, with no type argument.
     */
    public void getAdvInfo( String pageCode, final AdvBannerImageSelfTarget target) {
        this.pageCode = pageCode;
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("appPageCode", pageCode);
        mapParams.put("geoId", GeoUtils.getGeoId());
        RetrofitRequest.getAdvList(mapParams, new CustomSubscriber<AdvertisingListEntity>(appContext) {
            @Override
            public void onStart() {
                super.onStart();
                AdvFragment.this.showLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                AdvFragment.this.dismissLoadingDialog();
            }

            @Override
            public void onNext(AdvertisingListEntity response) {
                super.onNext(response);
                AdvFragment.this.dismissLoadingDialog();
                if(response != null && target != null){
                    target.setAdvFragment(AdvFragment.this);
                    target.setADV_BANNER(response.ADV_BANNER);
                    target.setADV_IMAGE(response.ADV_IMAGE);
                    target.setADV_SELF(response.ADV_SELF);
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The SDK views hold native resources, so they are destroyed with the fragment. The
        // banner view created in showBanner is destroyed here as well.
        if(nativeExpressADView != null){
            nativeExpressADView.destroy();
        }
        if(bannerView != null){
            bannerView.destroy();
        }
        if(baiduAdView != null){
            baiduAdView.destroy();
        }
    }

// --------------------------------------- 腾讯广点通广告 ---------------------
    /**
     * 广点通 adv
     */
    public ViewGroup mGDTContainerView;
    /**
     * Native express ad now in mGDTContainerView; each onADLoaded destroys the previous one before
     * replacing it, and onDestroy destroys the last.
     */
    public NativeExpressADView nativeExpressADView;

    /**
    * 广点通 nativeAD
     *
     *@param ad_appid 广点通appid
     *@param ad_placementId 广点通广告位id
    */
    public void setGDTAdv(ViewGroup adCDTContainer, String ad_appid, String ad_placementId){
        // The container is stored because the ad arrives later through onADLoaded, which adds the
        // view to it; this method must run before that callback, and a second call sends the next
        // loaded ad to the new container.
        mGDTContainerView = adCDTContainer;
        ADSize adSize = new ADSize(-2, -2);
        // Passing this as the listener routes every native ad callback below to this fragment; a
        // new NativeExpressAD is built on each call.
        NativeExpressAD nativeExpressAD = new NativeExpressAD(appContext, adSize, ad_appid, ad_placementId, this );
        nativeExpressAD.loadAD(1); // 只拉取一条广告
    }

    public void setGDTAdvBanner(ViewGroup adCDTBannerContainer, String ad_appid, String ad_placementId){
        // showBanner creates the view and adds it to the container before loadAD starts the
        // request, so the banner is attached before any content arrives.
        showBanner(adCDTBannerContainer,ad_appid,ad_placementId).loadAD();
    }

    @Override
    public void onNoAD(AdError adError) {
        LogUtils.e( "BaseAdvFragment  onNoAD : " + "pageType = " + pageCode +  "..." + adError);
    }
    @Override
    public void onADLoaded(List<NativeExpressADView> adList) {
        LogUtils.e( "BaseAdvFragment  onADLoaded : " + "pageType = " + pageCode +  "..." + adList);

        // 释放前一个nativeExpressADView的资源
        if (nativeExpressADView != null) {
            nativeExpressADView.destroy();
        }

        // The container is made visible and emptied before the new view goes in, so only one ad
        // shows even if it held an earlier ad or placeholder views.
        if(mGDTContainerView.getVisibility() != View.VISIBLE){
            mGDTContainerView.setVisibility(View.VISIBLE);
        }
        if (mGDTContainerView.getChildCount() > 0) {
            mGDTContainerView.removeAllViews();
        }

        // Only the first element is used, matching the single ad requested in setGDTAdv; the view
        // is added to the container before render() is called on it.
        nativeExpressADView = adList.get(0);
        LogUtils.e( "BaseAdvFragment  onADLoaded : " + "pageType = " + pageCode + "...info: " + describeAd(nativeExpressADView));
        mGDTContainerView.addView(nativeExpressADView);
        nativeExpressADView.render();
    }

    /**
     * This and the other listener callbacks after it only write a log line tagged with pageCode;
     * none of them changes the container or the stored view.
     */
    @Override
    public void onRenderFail(NativeExpressADView nativeExpressADView) {
        LogUtils.e( "BaseAdvFragment  onRenderFail : " + "pageType = " + pageCode);
    }

    @Override
    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
        LogUtils.e( "BaseAdvFragment  onRenderSuccess : " + "pageType = " + pageCode);
    }

    @Override
    public void onADExposure(NativeExpressADView nativeExpressADView) {
        LogUtils.e( "BaseAdvFragment  onADExposure : " + "pageType = " + pageCode);
    }

    @Override
    public void onADClicked(NativeExpressADView nativeExpressADView) {
        LogUtils.e( "BaseAdvFragment  onADClicked : " + "pageType = " + pageCode);
    }

    @Override
    public void onADClosed(NativeExpressADView nativeExpressADView) {
        LogUtils.e( "BaseAdvFragment  onADClosed : " + "pageType = " + pageCode);
    }

    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
        LogUtils.e( "BaseAdvFragment  onADLeftApplication : " + "pageType = " + pageCode);
    }

    @Override
    public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {
        LogUtils.e( "BaseAdvFragment  onADOpenOverlay : " + "pageType = " + pageCode);
    }

    @Override
    public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {
        LogUtils.e( "BaseAdvFragment  onADCloseOverlay : " + "pageType = " + pageCode);
    }

    /**
     * Builds a one-line summary for the log, e.g. "title:T,desc:D,patternType:1", and returns null
     * when the view has no bound data, which the caller's string concatenation prints as "null".
     */
    private String describeAd(NativeExpressADView ad) {
        AdData adData = ad.getBoundData();
        if (adData == null) {
            return null;
        }
        StringBuilder infoBuilder = new StringBuilder();
        infoBuilder.append("title:").append(adData.getTitle()).append(",");
        infoBuilder.append("desc:").append(adData.getDesc()).append(",");
        infoBuilder.append("patternType:").append(adData.getAdPatternType()); // 素材类型
        // 视频样式广告
        if (adData.getAdPatternType() == 2) {
            infoBuilder.append(", video info: ").append(
                    describeVideo(adData.getProperty(AdData.VideoPlayer.class)));
        }
        return infoBuilder.toString();
    }

    /**
     * Formats the player's state, duration and current position inside braces, or returns null
     * when the ad supplies no VideoPlayer property.
     */
    private String describeVideo(AdData.VideoPlayer videoPlayer) {
        if (videoPlayer == null) {
            return null;
        }
        StringBuilder videoBuilder = new StringBuilder();
        videoBuilder.append("{state:").append(videoPlayer.getVideoState()).append(",");
        videoBuilder.append("duration:").append(videoPlayer.getDuration()).append(",");
        videoBuilder.append("position:").append(videoPlayer.getCurrentPosition()).append("}");
        return videoBuilder.toString();
    }

    private String bannerPosId;
    private BannerView bannerView;

    /**
     * 创建 广点通广告  BannerView
     */
    private BannerView showBanner(ViewGroup adCDTBannerContainer, String ad_appid, String ad_placementId) {

        if (bannerView != null && bannerPosId.equals(ad_placementId)) {
            LogUtils.e(" aaa 111111" );

        }
        LogUtils.e(" aaa 22222" );

        // Any existing banner is removed from the supplied container and destroyed before a new
        // one is built, so one BannerView is held at a time and onDestroy has only that one to
        // release.
        if (bannerView != null) {
            LogUtils.e(" aaa 33333" );
            adCDTBannerContainer.removeView(bannerView);
            bannerView.destroy();
        }
        LogUtils.e(" aaa 444444" );
        bannerPosId = ad_placementId;

        ADSize bannerSize = new ADSize(-2, -2);
        // hostActivity is set only in BaseFragment.onCreate, so before that it is null.
        bannerView = new BannerView(hostActivity, com.qq.e.ads.banner.ADSize.BANNER, ad_appid, ad_placementId);
        bannerView.setRefresh(30);
        // The listener only logs no-ad errors and receipts; the view stays in the container either
        // way.
        bannerView.setADListener(new AbstractBannerADListener() {

            @Override
            public void onNoAD(AdError error) {
                Log.i(
                        "AD_DEMO",
                        String.format("Banner onNoAD\uff0ceCode = %d, eMsg = %s", error.getErrorCode(),
                                error.getErrorMsg()));
            }

            @Override
            public void onADReceiv() {
                Log.i("AD_DEMO", "ONBannerReceive");
            }
        });
        adCDTBannerContainer.addView(bannerView);

        return bannerView;
    }



    /**
     *  百度 联盟 广告
     */

    private com.baidu.mobads.AdView baiduAdView;

    /**
     * @param ratio 宽高比  广告高度 = 宽度 / ratio  例如 ratio 为 2 则表示 高是 宽的一半
     *
     */
    public void setBaiduAdView(ViewGroup mAdBaiduContainer, String baidu_ad_appid, String baidu_ad_placementId, float ratio) {

        // 设置APPSID
        com.baidu.mobads.AdView.setAppSid(getActivity(),baidu_ad_appid);
        // The app id is set on the SDK before the AdView is created; the new view replaces the
        // field, and onDestroy destroys whichever view the field holds at that time.
        baiduAdView = new com.baidu.mobads.AdView(getActivity(), baidu_ad_placementId);
        // 设置监听器
        baiduAdView.setListener(new AdViewListener() {

            @Override
            public void onAdSwitch() {
                LogUtils.e( "setBaiduAdView  onAdSwitch" );
            }

            @Override
            public void onAdShow(JSONObject arg0) {
                LogUtils.e( "setBaiduAdView  onAdShow  " + arg0.toString() );
            }

            @Override
            public void onAdReady(com.baidu.mobads.AdView arg0) {
                LogUtils.e( "setBaiduAdView  onAdReady  " + arg0 );
            }

            @Override
            public void onAdFailed(String arg0) {
                LogUtils.e( "setBaiduAdView  onAdFailed  " + arg0 );
            }

            @Override
            public void onAdClose(JSONObject arg0) {
                LogUtils.e( "setBaiduAdView  onAdClose  " + arg0 );
            }

            @Override
            public void onAdClick(JSONObject arg0) {
                LogUtils.e( "setBaiduAdView  onAdClick  " + arg0 );
            }
        });

        // Width is the smaller of the two DensityUtils screen values, and height is width divided
        // by ratio, truncated to int: 1080 / 6.4 = 168.75 gives 168. A ratio of 0 gives an
        // infinite float, which the cast turns into Integer.MAX_VALUE.
        int adsWidth = Math.min(DensityUtils.getScreenWidth(getActivity()),
                DensityUtils.getScreenHeight(getActivity()));
        int adsHeight = (int) (adsWidth / ratio);

        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(adsWidth,
                adsHeight);
        // The bottom-alignment rule takes effect only when the container is a RelativeLayout.
        rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        mAdBaiduContainer.addView(baiduAdView,rlp);
    }
}
