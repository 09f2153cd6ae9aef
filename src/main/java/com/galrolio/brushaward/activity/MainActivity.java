/*
 * Hosts the app's main screen: a six-page pager of fragments switched only by a bottom row of tab
 * buttons. Button clicks call setCurrentItem, and the pager calls onPageSelected, which runs
 * selectTab to highlight the matching button and refresh the member or mine page. On creation the
 * activity may open a cached start advert, builds the pages, asks the server for a newer APK, and
 * loads the user profile. Each resume asks the server whether to show the win popup. Location
 * events from the event bus reload the pages, and the back key needs two presses within two
 * seconds to leave.
 */
package com.galrolio.brushaward.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.MainPagerAdapter;
import com.galrolio.brushaward.entity.AdvertisingEntity;
import com.galrolio.brushaward.entity.CheckVersionEntity;
import com.galrolio.brushaward.entity.EventBusEntity;
import com.galrolio.brushaward.entity.ResultEntity;
import com.galrolio.brushaward.entity.UserInfoEntity;
import com.galrolio.brushaward.discardFiles.MemberFragment;
import com.galrolio.brushaward.fragment.ActivityHomeFragment;
import com.galrolio.brushaward.fragment.BaseFragment;
import com.galrolio.brushaward.fragment.DiscoveryFragment;
import com.galrolio.brushaward.fragment.HomePageFragment;
import com.galrolio.brushaward.fragment.MallFragment;
import com.galrolio.brushaward.fragment.MineFragment;
import com.galrolio.brushaward.fragment.RedPacketFragment;
import com.galrolio.brushaward.location.LocationHelper;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.cache.ACache;
import com.galrolio.brushaward.utils.AdvSkipUtils;
import com.galrolio.brushaward.utils.ApkDownloader;
import com.galrolio.brushaward.utils.BuildInfoHelper;
import com.galrolio.brushaward.utils.DialogUtils;
import com.galrolio.brushaward.utils.GeoUtils;
import com.galrolio.brushaward.utils.LogUtils;
import com.galrolio.brushaward.utils.LogoutUtil;
import com.galrolio.brushaward.utils.NetworkUtils;
import com.galrolio.brushaward.utils.ToastUtils;
import com.galrolio.brushaward.utils.ViewUtils;
import com.galrolio.brushaward.view.NoHorizontalScrollViewPager;
import com.galrolio.brushaward.view.PopupWindow.DrawWinPopupWindow;
import com.galrolio.brushaward.view.dialog.AppUpdateDialog;
import com.galrolio.brushaward.view.dialog.CommonHintDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends PermissionActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.bt_home_page)
    LinearLayout mBtHomePage;
    @BindView(R.id.bt_activity)
    LinearLayout mBtActivity;
    @BindView(R.id.bt_mall)
    LinearLayout mBtMall;
    @BindView(R.id.bt_member)
    LinearLayout mBtMember;
    @BindView(R.id.bt_mine)
    LinearLayout mBtMine;
    @BindView(R.id.view_pager)
    NoHorizontalScrollViewPager mViewPager;
    private HomePageFragment homeFragment;
    private ActivityHomeFragment activityFragment;
    private MallFragment mallFragment;
    private MemberFragment memberFragment;
    private MineFragment mineFragment;

    private BaseFragment currentFragment = homeFragment;
    private List<BaseFragment> fragments;
    /**
     * Page index read from the "data_" extra, 0 when absent; it is applied only once, right after
     * the pages are built in onCreate.
     */
    private int initialTab;
    private static final long EXIT_INTERVAL = 2000;//二次退出时间间隔
    /**
     * Time of the last back press that showed the exit toast, or 0 after a press that let the
     * activity close, so that the next press always starts a new two-second window.
     */
    private long lastBackPressTime;

    private LocationHelper locationHelper;
    private ACache cache;
    @BindView(R.id.lead_image)
    ImageView mLeadImage;
    @BindView(R.id.lead_layout)
    LinearLayout mLeadLayout;
    /**
     * Created once in initAdvAndPopup; showWinDialog and dismissWinDialog both check it for null
     * before touching it.
     */
    private DrawWinPopupWindow winPopupWindow;
    @BindView(R.id.bt_red_packet)
    LinearLayout mBtRedPacket;
    private RedPacketFragment redPacketFragment;
    private DiscoveryFragment discoveryFragment;

    private ApkDownloader apkDownloader;
    private AppUpdateDialog updateDialog;
    /**
     * Written by onNewIntent from the "is_ok" extra; nothing else in this activity reads it.
     */
    private boolean isOkFromIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        cache=ACache.get(this);

        // An intent without "data_" opens the home page at index 0.
        initialTab = getIntent().getIntExtra("data_", 0);
        initAdvAndPopup();
        initFragments();
        // The home button is already highlighted by initFragments, because a pager already on 0
        // reports no page change when set to 0; any other index fires onPageSelected, which runs
        // selectTab for that tab.
        mViewPager.setCurrentItem(initialTab, false);
        // checkVersion comes after initFragments: its callback uses mineFragment.
        checkVersion();
        requestUserInfo();
        initShareListener();
    }

    private void initShareListener() {
        //定位-地区选择
        if(GeoUtils.getIsFirstSelectGeoid()){
            Intent intent=new Intent();
            intent.setClass(this,SearchCityActivity.class);
            startActivity(intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusEntity type) {
        // A successful location update reloads every page that holds location-based data; each
        // null check skips a field that has not been assigned.
        if (type != null && TextUtils.equals("UPDATE_LOCATION_SUCCESS", type.type)) {
        	if(homeFragment!=null){
		        homeFragment.loadData(true,false);
	        }
	        if(activityFragment!=null){
		        activityFragment.loadData(true,false);
	        }
	        if(mallFragment!=null){
		        mallFragment.loadData(true,false);
	        }
	        if(discoveryFragment!=null){
		        discoveryFragment.loadData(true,true);
	        }
        }

        if(type!=null&&TextUtils.equals("is_ok",type.type)){
	        // The "mine" guide is refreshed only when the pager is on index 5.
	        if (mViewPager != null && mViewPager.getCurrentItem() == 5) {
		        updateLeadVisibility();
	        }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A new helper is built on every start and is paired with onStopLocation in onStop and
        // onDestoryLocation in onDestroy.
        locationHelper = new LocationHelper(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (currentFragment != null&&currentFragment.isAdded()) {
            currentFragment.onResume();
        }
        // Runs on every resume with a token, so the win popup can appear whenever the user comes
        // back to this screen.
        checkLucky();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.e("test","onNewIntent");
        isOkFromIntent = intent.getBooleanExtra("is_ok", false);
        if(isOkFromIntent){
        }
    }

    @Override
    protected String getPageName() {
        return "main";
    }

    @Override
    protected void onStop() {
        super.onStop();
        locationHelper.onStopLocation();
        // Closes the win popup before the activity is hidden; the popup is shown again only if a
        // later checkLucky reports the flag.
        dismissWinDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        locationHelper.onDestoryLocation();
    }

    /**
     * Last server reply, kept so the update dialog's back-key listener can read forceUpdate after
     * the callback has returned.
     */
    private CheckVersionEntity versionInfo;

    private void checkVersion() {
        LogUtils.e("test","checkVersion");
        Map<String, String> params = new HashMap<>();
        // The server compares this numeric version code and the channel name to decide whether a
        // newer APK exists for this install.
        params.put("innerVersion", String.valueOf(AppUtils.getAppVersionCode()));
        params.put("appTypeCode", "APP_ANDROID");
        params.put("appChannelCode", BuildInfoHelper.getChannel());
        RetrofitRequest.checkVersion(params, new CustomSubscriber<CheckVersionEntity>(this) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                LogUtils.e("test", "onError" + e.getMessage());
            }

            @Override
            public void onNext(final CheckVersionEntity checkVersionEntity) {
                super.onNext(checkVersionEntity);
                versionInfo = checkVersionEntity;
                // The tip is shown and the dialog built only when a newer version exists and this
                // channel has an uploaded APK; either flag false leaves both off.
                mineFragment.setNewVersionTip(checkVersionEntity.haveNewVersion && checkVersionEntity.channelUploadApk);

                if (checkVersionEntity.haveNewVersion && checkVersionEntity.channelUploadApk) {

                    updateDialog = new AppUpdateDialog(MainActivity.this);
                    updateDialog.setCanceledOnTouchOutside(false);
                    updateDialog.updateVersion(checkVersionEntity.version, checkVersionEntity.note);
                    // A forced update also makes the back key close the whole app, through the key
                    // listener below.
                    if (checkVersionEntity.forceUpdate) {
                        updateDialog.setForce(true);
                    }
                    updateDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                        @Override
                        public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {

                            // Back on a forced update dismisses the dialog and finishes all
                            // activities; on an optional update it returns false so the dialog
                            // handles back as usual.
                            if (keyCode == KeyEvent.KEYCODE_BACK && updateDialog != null && updateDialog.isShowing()) {
                                LogUtils.e("test", "dialog:" + String.valueOf(updateDialog.isShowing()));
                                if (versionInfo != null && versionInfo.forceUpdate) {
                                    updateDialog.dismiss();
                                    finishAll();
	                                return true;
                                }
                            }
                            return false;
                        }
                    });

                    updateDialog.setOnUpdateClick(new AppUpdateDialog.OnUpdateClickListener() {
                        @Override
                        public void onUpdateClick() {
                            // Off Wi-Fi the user must first confirm a download of about
                            // checkVersionEntity.size megabytes; on Wi-Fi the download starts at
                            // once.
                            if (!NetworkUtils.isWifiConnected()) {
                                LogUtils.e("test","wifi is not connected");
                                final CommonHintDialog hintDialog = DialogUtils.initCommonHintDialog(MainActivity.this,
                                        "监测到您未使用WIFI网络，本次更新需要下载大约"+checkVersionEntity.size+"M数据是否继续？",
                                        "继续");
                                hintDialog.setCanceledOnTouchOutside(false);
                                hintDialog.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        switch (view.getId()) {
                                            case R.id.bt_left:
                                            case R.id.bt_cancel:
                                                LogUtils.e("test","onCancel");
                                                hintDialog.dismiss();
                                                // Declining a forced update over mobile data closes
                                                // the app, since the old version may not continue;
                                                // declining an optional one only closes the hint.
                                                if(checkVersionEntity.forceUpdate){
                                                    finishAll();
                                                }
                                                break;
                                            case R.id.bt_right:
                                                hintDialog.dismiss();
                                                downloadUpdate(checkVersionEntity);
                                                break;
                                        }
                                    }
                                });
                                hintDialog.show();
                            } else {
                                downloadUpdate(checkVersionEntity);
                            }
                        }
                    });
                    updateDialog.show();
                    LogUtils.e("test",checkVersionEntity.toString());
                }
            }
        });
    }

    private void downloadUpdate(final CheckVersionEntity checkVersionEntity) {
        apkDownloader = new ApkDownloader(this);
        // Without a download URL nothing is started and no listener is attached, so the update
        // dialog is left as it is.
        if (checkVersionEntity.downUrl != null&&!checkVersionEntity.downUrl.isEmpty()) {
            apkDownloader.resume();
            apkDownloader.downloadApk(checkVersionEntity.downUrl, getString(R.string.kuailingjiang), "");
            apkDownloader.setUpdateListener(new ApkDownloader.UpdateListener() {
                @Override
                public void update(int current, int total) {
                    LogUtils.e("test","total:"+total+"------current:"+current);
                }

                @Override
                public void onCancel() {
                    //取消
                    LogUtils.e("test","onCancel");
                    apkDownloader.onPause();
                    Toast.makeText(getApplication(), "已取消下载", Toast.LENGTH_SHORT).show();
                    // Cancelling a forced download finishes only this activity, while a completed
                    // download finishes all activities.
                    if(checkVersionEntity.forceUpdate){
                        finish();
                    }
                }

                @Override
                public void onLoadCompleted() {
                    //下载完成
                    LogUtils.e("test","onLoadCompleted");
                    apkDownloader.onPause();
                    finishAll();
                }
            });
            LogUtils.e("test","开始下载更新");
        }
    }

    private void checkLucky() {
        // Only a signed-in user, meaning a non-empty token, is asked about; the reply's flag
        // decides whether the popup appears.
        String token = GeoUtils.getToken();
        if (!TextUtils.isEmpty(token)) {
            Map<String, String> params = new HashMap<String, String>();
            params.put("userId",token);
            RetrofitRequest.hasLucky(params, new CustomSubscriber<ResultEntity>(this) {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }

                @Override
                public void onNext(ResultEntity resultEntity) {
                    super.onNext(resultEntity);
                    if(resultEntity!=null&&resultEntity.flag){
                        showWinDialog();
                    }
                }
            });
        }
    }
    /**
     * Tells the server the win popup has been shown for this user; it runs just before the popup
     * is displayed and ignores the reply.
     */
    private void markWinDialogShown(){
        String token = GeoUtils.getToken();
        if (!TextUtils.isEmpty(token)) {
            Map<String, String> params = new HashMap<>();
            params.put("userId",token);
            RetrofitRequest.alreadyShowWinDialog(params, new CustomSubscriber<ResultEntity>(this) {

            });
        }
    }

    private void initAdvAndPopup() {

        // Only the "ADV_START" value acts: the advert object cached under "ADV_OBJECT" is passed
        // to AdvSkipUtils to open its target.
        String type = getIntent().getStringExtra("adv");
        if(!TextUtils.isEmpty(type)) {
            if (TextUtils.equals("ADV_START", type)) {
                AdvSkipUtils.BannerAdvTypeSkip(this,(AdvertisingEntity)cache.getAsObject("ADV_OBJECT"));
            }
        }

        winPopupWindow=new DrawWinPopupWindow(this);

        // The red packet tab button is hidden in the review build only; its page stays in the pager.
        ViewUtils.hideView(mBtRedPacket);

    }
    //显示中奖弹窗
    private void showWinDialog() {
        // The guards keep repeated resumes from stacking the popup or showing it on a closing
        // activity; an exception thrown while marking or showing is caught and ignored.
        if(winPopupWindow!=null&&!isFinishing()&&!winPopupWindow.isShowing()){
            try{
                markWinDialogShown();
                winPopupWindow.showAtLocation(mViewPager, Gravity.CENTER,0,0);
            }catch (Exception e){}

        }
    }

    public void dismissWinDialog(){
        // Any exception from dismiss is caught and ignored, so onStop can call this whether or not
        // the popup is showing.
        if(winPopupWindow!=null&&!isFinishing()){
            try{
                winPopupWindow.dismiss();
            }catch (Exception e){}

        }
    }

    private void initFragments() {
        fragments = new ArrayList<>();
        homeFragment = new HomePageFragment();
	    discoveryFragment = new DiscoveryFragment();
	    mallFragment = new MallFragment();
	    redPacketFragment = new RedPacketFragment();
        memberFragment = new MemberFragment();
        mineFragment = new MineFragment();

        fragments.add(homeFragment);
	    fragments.add(discoveryFragment);
	    fragments.add(redPacketFragment);
	    fragments.add(mallFragment);
        fragments.add(memberFragment);
        fragments.add(mineFragment);

        // The page order here sets the indices used by setCurrentItem and selectTab: 0 home, 1
        // discovery, 2 red packet, 3 mall, 4 member, 5 mine.
        mViewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), fragments));
        // The limit equals the page count, so all six fragments stay alive once created and
        // switching tabs never recreates them or reloads their data.
        mViewPager.setOffscreenPageLimit(fragments.size());
        // Matches the default page 0 before any page change has been reported.
        mBtHomePage.setSelected(true);
        // The listener is added after the adapter, so each later setCurrentItem to a different
        // page, from onCreate or a tab click, goes through onPageSelected and selectTab.
        mViewPager.addOnPageChangeListener(this);

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // This is the single path that highlights buttons for every page change, because the pager
        // itself cannot be swiped.
        selectTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }


    /**
     * Clears every button, then highlights the one for index; for example, index 5 highlights mine
     * and calls refresh on the mine page if it is attached, while an index outside 0 to 5 leaves
     * no button highlighted.
     */
    private void selectTab(int index) {

           clearTabSelection();
            switch (index) {
                case 0:
                    mBtHomePage.setSelected(true);
                    break;
                case 1:
                    mBtActivity.setSelected(true);
                    break;
		        case 2:
			        mBtRedPacket.setSelected(true);
			        break;
                case 3:
			        mBtMall.setSelected(true);
			        break;
                case 4:
	                mBtMember.setSelected(true);
	                // The member page is kept alive off screen, so its onResume is called by hand
	                // to refresh it each time it is selected.
	                if (memberFragment != null&&memberFragment.isAdded()) {
		                memberFragment.onResume();
	                }
                    break;
                case 5:
			        mBtMine.setSelected(true);
	                if (mineFragment != null&&mineFragment.isAdded()) {
		                mineFragment.refresh();
	                }
                    break;
                default:
                    break;
            }

    }

    /**
     * Every tab button, including the hidden red-packet one, is cleared, so at most one stays
     * selected after a caller sets its own.
     */
    private void clearTabSelection() {
        mBtHomePage.setSelected(false);
        mBtActivity.setSelected(false);
        mBtMall.setSelected(false);
        mBtMember.setSelected(false);
        mBtMine.setSelected(false);
	    mBtRedPacket.setSelected(false);
    }

    @OnClick({R.id.bt_home_page, R.id.bt_activity, R.id.bt_mall, R.id.bt_member, R.id.bt_mine, R.id.lead_layout, R.id.bt_red_packet})
    public void onViewClicked(View view) {
        // All highlights are cleared first; each tab case then sets its button again, and the page
        // change also runs selectTab.
        clearTabSelection();
        switch (view.getId()) {

	        case R.id.lead_layout:
		        // The mine guide has two steps: the first tap swaps in the second image and clears
		        // its flag, and the second tap clears the first flag and hides the overlay for
		        // good.
		        if(GeoUtils.getFirstShowLeadMine2()){
			        mLeadImage.setImageResource(R.drawable.lead_mine2);
			        GeoUtils.setFirstShowLeadMine2(false);
		        }else{
			        GeoUtils.setFirstShowLeadMine1(false);
			        mLeadLayout.setVisibility(View.GONE);
		        }
		        break;
            case R.id.bt_home_page:
                // Each tab click is also sent as an analytics event under the tab's name before
                // the page is switched.
                MobclickAgent.onEvent(this, "main");
                currentFragment = homeFragment;
	            mViewPager.setCurrentItem(0, false);
                mBtHomePage.setSelected(true);
                break;
            case R.id.bt_activity:
                MobclickAgent.onEvent(this, "activity");
	            currentFragment = discoveryFragment;
                mViewPager.setCurrentItem(1, false);
                mBtActivity.setSelected(true);
                break;
	        case R.id.bt_red_packet:
	        	MobclickAgent.onEvent(this, "red_packet");
		        currentFragment = redPacketFragment;
		        mViewPager.setCurrentItem(2, false);
		        mBtRedPacket.setSelected(true);
		        break;
            case R.id.bt_mall:

	            MobclickAgent.onEvent(this, "mall");
	            currentFragment = mallFragment;
	            mViewPager.setCurrentItem(3, false);
	            mBtMall.setSelected(true);
                break;
            case R.id.bt_member:
                MobclickAgent.onEvent(this, "member");
                currentFragment = memberFragment;
	            mViewPager.setCurrentItem(4, false);
	            mBtMember.setSelected(true);
                break;
            case R.id.bt_mine:
                MobclickAgent.onEvent(this, "mine");
                currentFragment = mineFragment;
	            mViewPager.setCurrentItem(5, false);
	            mBtMine.setSelected(true);
	            // Opening the mine tab checks whether the guide overlay should appear.
	            updateLeadVisibility();
                break;
        }
    }

	/**
	 * 显示“我的”引导页
	 */
	private void updateLeadVisibility() {
		// The overlay is visible only when LogoutUtil reports a login and the stored first-guide
		// flag is still set; any other case hides it.
		if (LogoutUtil.isLogin(this, true) && GeoUtils.getFirstShowLeadMine1()) {
			mLeadLayout.setVisibility(View.VISIBLE);
		} else {
			mLeadLayout.setVisibility(View.GONE);
		}
	}

	public void requestUserInfo() {
        String token = GeoUtils.getToken();
        if (!TextUtils.isEmpty(token)) {
            Map<String, String> params = new HashMap<>();
            // The request sends an empty parameter map; a non-null reply is stored through
            // GeoUtils for other screens to read.
            RetrofitRequest.getUserInfo(params, new CustomSubscriber<UserInfoEntity>(this) {
                @Override
                public void onNext(UserInfoEntity userInfoEntity) {
                    if (userInfoEntity != null) {
                        GeoUtils.setUserInfo(userInfoEntity);
                    }
                }
            });

            // A second request is sent alongside the profile load, and its reply goes to a
            // subscriber that does nothing beyond the base class.
            RetrofitRequest.upDataFreeChance(new CustomSubscriber<>(this));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 当按下返回键时候，参数为2000毫秒
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long nowTime = System.currentTimeMillis();
            // Example: with lastBackPressTime at 0, a press at 10000 ms gives a gap above 2000, so
            // the toast shows and the key is consumed; a press at 11500 ms gives 1500, resets the
            // time to 0, and passes to the default handler, which closes the activity.
            if ((nowTime - lastBackPressTime) > EXIT_INTERVAL) {
                lastBackPressTime = nowTime;
                ToastUtils.showShortCustomToast(R.string.exit_message);
                return true;
            } else {
                lastBackPressTime = 0;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
