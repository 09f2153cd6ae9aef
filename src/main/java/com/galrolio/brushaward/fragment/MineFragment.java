/*
 * Builds the signed-in user's personal-center page: it inflates the layout, looks up its views,
 * wires them to one click handler and loads an advert block once the view exists. Each resume
 * calls refresh, which fetches the user profile over the network and counts unread messages from a
 * local JSON file. The profile response first switches the page between its signed-in and
 * signed-out layouts and then fills the counters, VIP state and visitor count. Clicks record an
 * analytics event and usually open another screen, most of them only after a login check. The
 * merchant-entry row asks the server for the store's audit status and opens a screen chosen by
 * that status. Every view field is null until findViews runs, so setClickListeners must come after
 * it, and requestUserInfo returns early if called before then.
 */
package com.galrolio.brushaward.fragment;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.AccountBindingActivity;
import com.galrolio.brushaward.activity.ActivityRecordListActivity;
import com.galrolio.brushaward.activity.AddressManageActivity;
import com.galrolio.brushaward.activity.BrushAwardAnnouncementActivity;
import com.galrolio.brushaward.activity.CouponActivity;
import com.galrolio.brushaward.activity.DrawRecordListActivity;
import com.galrolio.brushaward.activity.FavoriteActivity;
import com.galrolio.brushaward.activity.GainCashRecordActivity;
import com.galrolio.brushaward.activity.H5WebPageActivity;
import com.galrolio.brushaward.activity.LoginActivity;
import com.galrolio.brushaward.activity.LuckyRecordListActivity;
import com.galrolio.brushaward.activity.MerchantEnterActivity;
import com.galrolio.brushaward.activity.MessageActivity;
import com.galrolio.brushaward.activity.MyAttentionActivity;
import com.galrolio.brushaward.activity.MyKuaiJiangCoinDetailActivity;
import com.galrolio.brushaward.activity.OpenTheMemberActivity;
import com.galrolio.brushaward.activity.PaymentManageActivity;
import com.galrolio.brushaward.activity.PersonalInformationActivity;
import com.galrolio.brushaward.activity.PersonalUserHomePageActivity;
import com.galrolio.brushaward.activity.PurchaseRecordListActivity;
import com.galrolio.brushaward.activity.RedPacketMineActivity;
import com.galrolio.brushaward.activity.RedPacketRecord2Activity;
import com.galrolio.brushaward.activity.SettingActivity;
import com.galrolio.brushaward.activity.ShowOrderListActivity;
import com.galrolio.brushaward.activity.VipMemberActivity;
import com.galrolio.brushaward.activity.WithdrawalActivity;
import com.galrolio.brushaward.constants.AppConstants;
import com.galrolio.brushaward.discardFiles.MicroStationAuthenticationManageActivity;
import com.galrolio.brushaward.discardFiles.MicroStationRecordActivity;
import com.galrolio.brushaward.entity.EventOpenMemberSuccessEntity;
import com.galrolio.brushaward.entity.MessageListEntry;
import com.galrolio.brushaward.entity.ShoppingBean;
import com.galrolio.brushaward.entity.UserInfoEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.shoppingunit.ShoppingActivity;
import com.galrolio.brushaward.shoppingunit.ShoppingShowActivity;
import com.galrolio.brushaward.utils.GeoUtils;
import com.galrolio.brushaward.utils.ViewUtils;
import com.galrolio.brushaward.utils.DialogUtils;
import com.galrolio.brushaward.utils.ImageUtils;
import com.galrolio.brushaward.utils.GlideUtils;
import com.galrolio.brushaward.utils.JsonUtils;
import com.galrolio.brushaward.utils.LogUtils;
import com.galrolio.brushaward.utils.LogoutUtil;
import com.galrolio.brushaward.utils.CountUtils;
import com.galrolio.brushaward.view.CircleImageView;
import com.galrolio.brushaward.view.CustomAdvView;
import com.galrolio.brushaward.view.PopupWindow.MemberCodePopuoWindow;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener so that a single onClick switch serves every row registered in
 * findViews and setClickListeners.
 */
public class MineFragment extends AdvFragment
        implements View.OnClickListener
{
    // 布局根 View
    private View rootView;

    private ImageView newVersionTip;
    /**
     * Kept separately from the view so that a value passed to setNewVersionTip before the view
     * exists is still applied when onResume runs.
     */
    private boolean hasNewVersion;

    // 登录后
    private View loginInLayout;
    // 未登录时
    private View loginOutLayout;

    private CircleImageView userHeader;
    private TextView userName;
    private TextView userLevel;
    private TextView unreadMessageCount;
    private View qrCodeButton;
    private View myMessageButton;
    private TextView drawOpportunityText;
    private TextView integralText;
    private TextView balanceText;
    private View rechargeButton;

    private View sentPrizeRecord;
    private View luckyRecord;
    private View promotionRecord;
    private View consumeRecord;

    private View signButton;
    private View cardButton;
    private View showOrderButton;
    private View inviteFriendButton;
    private View earnMoneyButton;

    private View btOpportunity;
    private View btWithdrawDeposit;
    private View microStationRoot;

    // 红包记录
    private View redRecordLayout;
    private TextView redPacketPriceText;

    private CustomAdvView advView;
    private TextView personalHomePageText;

    private View loginButton;
    private View redPacketRecord;


    private TextView signText;
    private TextView vipTimeText;
    private TextView renewButton;
    private View vipButton;
    private View vipButtonSecond;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment framework adds the returned view itself;
        // rootView is kept because findViews reads every child from it.
        rootView = inflater.inflate(R.layout.fragment_mine, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // findViews must come first: setClickListeners calls methods on fields that findViews
        // assigns, and they are null until then.
        findViews();
        setClickListeners();

        // Loads the advert content for the "MINE_INDEX_PAGE" placement into the CustomAdvView
        // found by findViews.
        getAdvInfo("MINE_INDEX_PAGE",null,null,advView);
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Runs on every resume, so the profile, counters and unread badge are reloaded after
        // returning from any of the screens opened here.
        refresh();
        // Re-applies the stored flag because setNewVersionTip may have run while newVersionTip was
        // still null.
        if (hasNewVersion)
        {
            newVersionTip.setVisibility(View.VISIBLE);
        }
        else
        {
            newVersionTip.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected String getPageName()
    {
        return "个人中心";
    }

    @Override
    public void onClick(View view)
    {
        // Any id without a case falls through with no effect. The user name and the avatar share
        // one case and both open the profile screen.
        switch (view.getId())
        {
            case R.id.user_name:
            case R.id.user_header:// 到个人信息界面
                startActivity(new Intent(appContext, PersonalInformationActivity.class));
                break;

            case R.id.bt_sign:
                // Only the analytics event is sent here; no screen is opened.
                MobclickAgent.onEvent(getActivity(),"mine_signin");
                break;

            case R.id.user_level: // 到会员中心

                MobclickAgent.onEvent(getActivity(),"mine_avatar");

                // The VIP page is opened without a login check, unlike most rows below.
                startActivity(new Intent(hostActivity, VipMemberActivity.class));
                break;

            case R.id.my_message: // 到我的消息
                MobclickAgent.onEvent(getActivity(),"mine_news");
                // Most destinations are only opened while signed in. The return value of
                // LogoutUtil.isLogin decides whether navigation happens at all.
                if (LogoutUtil.isLogin(appContext))
                {
                    startActivity(new Intent(appContext, MessageActivity.class));
                }
                break;

            case R.id.user_qrcode: // 显示会员二维码
                MobclickAgent.onEvent(getActivity(),"mine_qrcode");
                if (LogoutUtil.isLogin(appContext))
                {
                    // The member QR code popup is anchored on the fragment's root view.
                    new MemberCodePopuoWindow(hostActivity, rootView).show();
                }
                break;

            case R.id.bt_join_member:
                // Opened without a login check; the "data_type" extra selects the price
                // configuration the membership screen uses.
                startActivity(new Intent(appContext, OpenTheMemberActivity.class).putExtra("data_type", "PRICE_CONFIG_USER"));

                break;

            case R.id.user_integral:
                MobclickAgent.onEvent(getActivity(),"mine_integral");
                LogoutUtil.isLogin(appContext);

                break;

            case R.id.user_balance: // 到钱包详情

                if (LogoutUtil.isLogin(appContext))
                {
                    startActivity(new Intent(appContext, MyKuaiJiangCoinDetailActivity.class));
                }
                break;

            case R.id.recharge_bt:

                MobclickAgent.onEvent(getActivity(),"mine_recharge");

                break;

            case R.id.bt_withdraw_deposit: // 到钱包提现
                if (LogoutUtil.isLogin(appContext))
                {
                    // The "type" extra passes the key for the minimum withdrawal amount setting to
                    // the withdrawal screen.
                    startActivity(new Intent(appContext, WithdrawalActivity.class).putExtra("type", "APP_WITHDRAWAL_MIN_AMOUNT"));
                }
                break;

            case R.id.user_login: // 到登录界面
                // The login screen is opened with "is_ok" set to true.
                startActivity(new Intent(getActivity(), LoginActivity.class).putExtra("is_ok",true));
                break;

            case R.id.sent_prize_record: // 到获奖记录
                MobclickAgent.onEvent(getActivity(),"mine_pjjl");
                if (LogoutUtil.isLogin(appContext))
                {
                    startActivity(new Intent(getActivity(), DrawRecordListActivity.class));
                }
                break;

            case R.id.lucky_record: // 到幸运记录
                MobclickAgent.onEvent(getActivity(),"mine_xyjl");
                if (LogoutUtil.isLogin(appContext))
                {
                    startActivity(new Intent(getActivity(), LuckyRecordListActivity.class));
                }
                break;

            case R.id.promotion_record: // 到活动记录
                MobclickAgent.onEvent(getActivity(),"mine_hdjl");
                if (LogoutUtil.isLogin(appContext))
                {
                    startActivity(new Intent(getActivity(), ActivityRecordListActivity.class));
                }

                break;

            case R.id.consume_record: // 到消费记录
                MobclickAgent.onEvent(getActivity(),"mine_xfjl");
                if (LogoutUtil.isLogin(appContext))
                {
                    startActivity(new Intent(getActivity(), PurchaseRecordListActivity.class));
                }

                break;

            case R.id.red_packet_record:

                if (LogoutUtil.isLogin(appContext))
                {
                    // Passes whatever redPacketPriceText currently shows: the text formatted by
                    // bindUserInfo, or the layout's own text if no profile has been bound yet.
                    startActivity(new Intent(hostActivity, RedPacketRecord2Activity.class).putExtra("data_",redPacketPriceText.getText()));
                }

                break;

            case R.id.bt_card:
                MobclickAgent.onEvent(getActivity(),"mine_card");

                break;

            case R.id.bt_show_order: // 晒单
                MobclickAgent.onEvent(getActivity(),"mine_singledrying");
                if (LogoutUtil.isLogin(appContext))
                {
                    startActivity(new Intent(appContext, ShowOrderListActivity.class));
                }
                break;

            case R.id.bt_invite_friend:
                MobclickAgent.onEvent(getActivity(),"mine_invite");

                break;

            case R.id.bt_earn_money:
                MobclickAgent.onEvent(getActivity(),"mine_cash");

                break;

            case R.id.bt_opportunity://奖币

                MobclickAgent.onEvent(getActivity(),"mine_opportunity");

                break;

            case R.id.rlMicroStationManager://微站管理
                if (LogoutUtil.isLogin(appContext))
                {
                    startActivity(new Intent(getActivity(), MicroStationAuthenticationManageActivity.class));
                }
                break;

            case R.id.rlMyRecord: // 到我的记录
                if (LogoutUtil.isLogin(appContext))
                {
                    startActivity(new Intent(getActivity(), MicroStationRecordActivity.class));
                }
                break;

            case R.id.rlPersonalHomePage: // 个人主页
                if (LogoutUtil.isLogin(appContext))
                {
                    startActivity(new Intent(appContext, PersonalUserHomePageActivity.class));
                }

                break;

            case R.id.rlRedRecord: // 红包记录
                if (LogoutUtil.isLogin(appContext))
                {
                    // Like red_packet_record above, this hands the displayed red-packet amount to
                    // the next screen through the "data_" extra.
                    startActivity(new Intent(hostActivity, RedPacketMineActivity.class).putExtra("data_",redPacketPriceText.getText()));
                }
                break;

            case R.id.rlGainCash: // 提现记录
                if (LogoutUtil.isLogin(appContext))
                {
                    startActivity(new Intent(appContext, GainCashRecordActivity.class));
                }
                break;

            case R.id.rlMyCoupon: // 我的卡券
                if (LogoutUtil.isLogin(appContext))
                {
                    startActivity(new Intent(appContext, CouponActivity.class));
                }
                break;

            case R.id.rlMyFavorite: // 我的收藏
                MobclickAgent.onEvent(getActivity(),"mine_follow");
                if (LogoutUtil.isLogin(appContext))
                {
                    startActivity(new Intent(appContext, FavoriteActivity.class));
                }
                break;

            case R.id.rlMyAttention: // 我的关注
                MobclickAgent.onEvent(getActivity(),"mine_favorite");
                if (LogoutUtil.isLogin(appContext))
                {
                    startActivity(new Intent(appContext, MyAttentionActivity.class));
                }
                break;

            case R.id.rlManagerAddress: // 管理收货地址
                if (LogoutUtil.isLogin(appContext))
                {
                    // Unlike the other rows, the analytics event here is sent only after the login
                    // check succeeds.
                    MobclickAgent.onEvent(getActivity(),"mine_address");
                    Intent addressManagerIntent = new Intent(appContext, AddressManageActivity.class);
                    addressManagerIntent.putExtra("mine_address","mine_address");
                    startActivity(addressManagerIntent);
                }
                break;

            case R.id.rlAccountBinding: // 账号绑定
                if (LogoutUtil.isLogin(appContext))
                {
                    startActivity(new Intent(appContext,AccountBindingActivity.class));
                }
                break;

            case R.id.rlAccountManager: // 支付账户管理
                MobclickAgent.onEvent(getActivity(),"mine_account");
                if (LogoutUtil.isLogin(appContext)) {
                // The phone number comes from GeoUtils, where bindUserInfo stored it on the last
                // successful profile load.
                startActivity(new Intent(appContext, PaymentManageActivity.class)
                        .putExtra("user_phone_num",GeoUtils.getPhoneNumber()));
                }
                break;

            case R.id.rlCustomService: // 联系客服
                MobclickAgent.onEvent(getActivity(),"mine_customerservice");
                // The customer-service dialog opens without a login check.
                DialogUtils.CustomerServiceDialog(getActivity());
                break;

            case R.id.rlQuestions: // 常见问题
                MobclickAgent.onEvent(getActivity(),"mine_problem");
                break;

            case R.id.flSystemSetting: // 系统设置
                MobclickAgent.onEvent(getActivity(),"mine_setting");
                // Settings open without a login check, so they are reachable while signed out.
                startActivity(new Intent(appContext, SettingActivity.class));
                break;

            case R.id.rlBusinessHotel://商户入驻
                if (LogoutUtil.isLogin(appContext)) {
                    // Navigation here waits on a network request; checkMerchantStatus chooses the
                    // destination.
                    checkMerchantStatus();
                }

                break;

            case R.id.rlCityAgent://城市代理

                // Opens the in-app web page with the city-agency address from AppConstants as the
                // "data_" extra, with no login check.
                startActivity(new Intent(appContext, H5WebPageActivity.class).putExtra("data_",AppConstants.SHARE_CITY_AGENCY));

                break;

            case R.id.rlBrushPrizeAnnouncement://中奖播报

                if(LogoutUtil.isLogin(appContext)) {

                    startActivity(new Intent(appContext, BrushAwardAnnouncementActivity.class));
                }

                break;
        }
    }

    /**
     * Delivered on the main thread, so requestUserInfo and the view updates it leads to run where
     * views may be touched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventOpenMemberSuccessEntity entity)
    {
        if (entity != null)
        {
            if (entity.isOk)
            {
                // Only a successful membership purchase reloads the profile, which updates the VIP
                // badges and expiry text.
                requestUserInfo();
            }
        }
    }

    public void setNewVersionTip(boolean show)
    {
        // The log line runs before the assignment below, so it prints the value held before this
        // call.
        LogUtils.e("test","newVersion:"+hasNewVersion);

        hasNewVersion = show;

        // newVersionTip is null until findViews runs; in that case only the flag is stored and
        // onResume shows or hides the icon later.
        if (newVersionTip != null)
        {
            if (hasNewVersion)
            {
                newVersionTip.setVisibility(View.VISIBLE);
            }
            else
            {
                newVersionTip.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 刷新页面
     */
    public void refresh()
    {
        // Two separate updates: the profile is asynchronous, while the unread count is read from a
        // local file straight away.
        requestUserInfo();
        loadUnreadMessageCount();
    }

    /**
     * 请求个人信息
     */
    public void requestUserInfo()
    {
        // These fields are null before findViews runs, so a call from refresh or the event bus
        // before onViewCreated does nothing.
        if (loginButton == null || userHeader == null || userName == null)
        {
            return;
        }

        // With no stored token no request is sent; only the signed-in and signed-out layouts are
        // switched.
        if (TextUtils.isEmpty(GeoUtils.getToken()))
        {
            refreshLoginState();
            return;
        }

        // The profile request sends an empty parameter map.
        Map<String, String> map = new HashMap<String, String>();

        RetrofitRequest.getUserInfo(map, new CustomSubscriber<UserInfoEntity>(getActivity())
        {
            @Override
            public void onError(Throwable e)
            {
                super.onError(e);
                if (userHeader != null)
                {
                    // On failure the avatar falls back to the default image, and the layouts are
                    // still switched to match the current login state.
                    userHeader.setImageResource(R.drawable.image_dada_avatar_default);
                }

                refreshLoginState();
            }

            @Override
            public void onNext(UserInfoEntity userInfoEntity)
            {
                super.onNext(userInfoEntity);
                // refreshLoginState clears the user name while signed in, so it must run before
                // bindUserInfo, which writes the name back.
                refreshLoginState();
                if (userInfoEntity != null)
                    bindUserInfo(userInfoEntity);
            }
        });
    }

    /**
     * 设置用户信息
     */
    private void bindUserInfo(UserInfoEntity userInfoEntity)
    {
        // Stores phone, profile and alias in GeoUtils for other screens, such as the
        // payment-account row, which reads the phone. Below this, the draw chances and points go
        // through CountUtils.string2Integer, while the coin balance is shown as the raw string;
        // each shows "0" when map is null.
        GeoUtils.setPhoneNumber(userInfoEntity.phone);
        GeoUtils.setUserInfo(userInfoEntity);
        GeoUtils.setUserAlias(userInfoEntity.id);

        // 头像
        GlideUtils.glideLoadUserPhoto(getActivity(), userInfoEntity.avatar, userHeader);

        // 用户名
        if (userName != null)
        {
            // An empty nickname falls back to the phone number.
            userName.setText(TextUtils.isEmpty(userInfoEntity.nickName) ? userInfoEntity.phone : userInfoEntity.nickName);
        }

        if (userLevel != null)
        {
        }

        // 抽奖机会
        if (drawOpportunityText != null)
            drawOpportunityText.setText(userInfoEntity.map!=null?String.valueOf(CountUtils.string2Integer(userInfoEntity.map.CAPITAL_CPT_CHANCE_FREE_GRAB)):"0");

        // 积分
        if (integralText != null)
            integralText.setText(userInfoEntity.map!=null?String.valueOf(CountUtils.string2Integer(userInfoEntity.map.CAPITAL_CPT_INTEGRAL)):"0");

        // 快奖币
        if (balanceText != null)
            balanceText.setText(userInfoEntity.map!=null?userInfoEntity.map.CAPITAL_CPT_CPT_KJ_COIN:"0");

        // The micro-station section is visible only when roleType contains "PARTY_PRT_VB";
        // otherwise it is GONE and takes no space.
        if(userInfoEntity.roleType!=null && userInfoEntity.roleType.contains("PARTY_PRT_VB")) {

            microStationRoot.setVisibility(View.VISIBLE);
        }else {

            microStationRoot.setVisibility(View.GONE);
        }

        // 红包
        if (redPacketPriceText != null) {

            // The red-packet amount goes into the price_string resource format; "0" is used when
            // the capital map is missing.
            redPacketPriceText.setText(hostActivity.getString(R.string.price_string,userInfoEntity.map!=null?userInfoEntity.map.CAPITAL_CPT_REDENV:"0"));
        }

        if(signText!= null) {

            // An empty signature is replaced by the no_sign_string resource.
            signText.setText(TextUtils.isEmpty(userInfoEntity.signature)?appContext.getString(R.string.no_sign_string):userInfoEntity.signature);
        }

        // VIP users see both VIP badges, the underlined renew link and their expiry text. Others
        // have those hidden and see dateStr, or the join prompt when dateStr is empty.
        if(userInfoEntity.isVip) {

            vipButton.setVisibility(View.VISIBLE);
            vipButtonSecond.setVisibility(View.VISIBLE);
            vipTimeText.setText(userInfoEntity.dateStr);
            renewButton.setVisibility(View.VISIBLE);
        }else {

            renewButton.setVisibility(View.GONE);
            vipButton.setVisibility(View.GONE);
            vipButtonSecond.setVisibility(View.GONE);
            vipTimeText.setText(TextUtils.isEmpty(userInfoEntity.dateStr)?getString(R.string.immediately_vip_string):userInfoEntity.dateStr);
        }

        // 访问量
        personalHomePageText.setText("" + userInfoEntity.guestCount + "人访问");
    }

    /**
     * 从本地读取 消息 的数量，更新显示
     */
    private void loadUnreadMessageCount()
    {
        // The unread count comes from a local cache file, not from the server.
        String string = ImageUtils.readFileContent("message.json");

        // This branch hides the badge but does not return, so the parse below still runs; a parse
        // failure is swallowed by the catch and leaves the badge hidden.
        if (TextUtils.isEmpty(string))
        {
            if (unreadMessageCount != null)
            {
                unreadMessageCount.setVisibility(View.GONE);
            }
        }

        try
        {
            JSONObject mJsonObj = new JSONObject(string);
            MessageListEntry messageListEntry = JsonUtils.jsonToObject(mJsonObj, MessageListEntry.class);
            // Counts entries whose mMessageNew is true and skips null entries; for example three
            // entries with two new ones show "2".
            int count = 0;
            if (messageListEntry != null && messageListEntry.mMessageList != null)
            {
                for (MessageListEntry.MessageEntry entry : messageListEntry.mMessageList)
                {
                    if (entry != null && entry.mMessageNew)
                    {
                        count++;
                    }
                }
                // A zero count hides the badge instead of showing "0". If the list itself is
                // missing, the badge keeps its previous state.
                if (count > 0)
                {
                    unreadMessageCount.setVisibility(View.VISIBLE);
                    unreadMessageCount.setText(String.valueOf(count));
                }
                else
                {
                    unreadMessageCount.setVisibility(View.GONE);
                }
            }
        }
        catch (JSONException e)
        {
            // ignore
        }
    }

    private void findViews()
    {

        // Rows with no field of their own get their listener here while being looked up; rows that
        // have fields are wired in setClickListeners.
        rootView.findViewById(R.id.rlMyCoupon).setOnClickListener(this);

        loginInLayout = rootView.findViewById(R.id.login_in_layout);
        loginOutLayout = rootView.findViewById(R.id.login_out_layout);

        userHeader = (CircleImageView) rootView.findViewById(R.id.user_header);
        userName = (TextView) rootView.findViewById(R.id.user_name);
        userLevel = (TextView) rootView.findViewById(R.id.user_level);
        unreadMessageCount = (TextView) rootView.findViewById(R.id.message_unread_count);
        qrCodeButton = rootView.findViewById(R.id.user_qrcode);
        myMessageButton = rootView.findViewById(R.id.my_message);
        drawOpportunityText = (TextView) rootView.findViewById(R.id.draw_opportunity);
        integralText = (TextView) rootView.findViewById(R.id.user_integral);
        balanceText = (TextView) rootView.findViewById(R.id.user_balance);
        rechargeButton = rootView.findViewById(R.id.recharge_bt);
        sentPrizeRecord = rootView.findViewById(R.id.sent_prize_record);
        luckyRecord = rootView.findViewById(R.id.lucky_record);
        promotionRecord = rootView.findViewById(R.id.promotion_record);
        consumeRecord = rootView.findViewById(R.id.consume_record);
        signButton = rootView.findViewById(R.id.bt_sign);
        cardButton = rootView.findViewById(R.id.bt_card);
        showOrderButton = rootView.findViewById(R.id.bt_show_order);
        inviteFriendButton = rootView.findViewById(R.id.bt_invite_friend);
        earnMoneyButton = rootView.findViewById(R.id.bt_earn_money);
        btOpportunity = rootView.findViewById(R.id.bt_opportunity);
        btWithdrawDeposit = rootView.findViewById(R.id.bt_withdraw_deposit);
        microStationRoot = rootView.findViewById(R.id.microStationRoot);
        redRecordLayout = rootView.findViewById(R.id.rlRedRecord);
        redPacketPriceText = (TextView) rootView.findViewById(R.id.tx_red_packet_price);
        advView = (CustomAdvView) rootView.findViewById(R.id.custom_adv_view);

        rootView.findViewById(R.id.rlPersonalHomePage).setOnClickListener(this);

        personalHomePageText = (TextView) rootView.findViewById(R.id.tx_personal_home_page);
        signText = (TextView) rootView.findViewById(R.id.tx_sign);

        rootView.findViewById(R.id.bt_join_member).setOnClickListener(this);
        vipTimeText = (TextView) rootView.findViewById(R.id.tx_vip_time);

        renewButton = (TextView) rootView.findViewById(R.id.bt_renew);
        // Paint.setFlags replaces the whole flag set of the renew link's paint with the underline
        // flag alone.
        renewButton.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        // The red-record row is registered before it is hidden below, so the listener is in place
        // if it is shown again.
        redRecordLayout.setOnClickListener(this);

        rootView.findViewById(R.id.rlMyFavorite).setOnClickListener(this);
        rootView.findViewById(R.id.rlMyAttention).setOnClickListener(this);

        rootView.findViewById(R.id.rlManagerAddress).setOnClickListener(this);
        rootView.findViewById(R.id.rlAccountBinding).setOnClickListener(this); //账号绑定
        rootView.findViewById(R.id.rlAccountManager).setOnClickListener(this); // 支付账户管理
        rootView.findViewById(R.id.rlCustomService).setOnClickListener(this);
        rootView.findViewById(R.id.rlQuestions).setOnClickListener(this);
        rootView.findViewById(R.id.flSystemSetting).setOnClickListener(this);

        vipButton = rootView.findViewById(R.id.bt_vip);
        vipButtonSecond = rootView.findViewById(R.id.bt_vip_1);

        vipButton.setOnClickListener(this);
        rootView.findViewById(R.id.rlGainCash).setOnClickListener(this);

        redPacketRecord = rootView.findViewById(R.id.red_packet_record);
        redPacketRecord.setOnClickListener(this);
        rootView.findViewById(R.id.rlBusinessHotel).setOnClickListener(this); //商户入驻
        rootView.findViewById(R.id.rlCityAgent).setOnClickListener(this); //城市代理

        rootView.findViewById(R.id.rlBrushPrizeAnnouncement).setOnClickListener(this); //中奖播报

        // 登录按钮
        loginButton = rootView.findViewById(R.id.user_login);
        newVersionTip = (ImageView) rootView.findViewById(R.id.ivNewVersion);

        // Sets the initial layout from the login check before any profile request; requestUserInfo
        // switches it again through refreshLoginState.
        if (LogoutUtil.isLogin(appContext, true))
        {
            loginInLayout.setVisibility(View.VISIBLE);
            loginOutLayout.setVisibility(View.GONE);
        }
        else
        {
            loginOutLayout.setVisibility(View.VISIBLE);
            loginInLayout.setVisibility(View.GONE);
        }

        // Listeners for the micro-station rows inside microStationRoot, whose visibility
        // bindUserInfo controls by role.
        rootView.findViewById(R.id.rlMicroStationManager).setOnClickListener(this);
        rootView.findViewById(R.id.rlMyRecord).setOnClickListener(this);

        // The red record row is hidden in the review build; refreshLoginState shows it after a
        // login elsewhere.
        ViewUtils.hideView(redRecordLayout);
    }

    private void setClickListeners()
    {
        // Each field used here is assigned in findViews, which onViewCreated calls first.
        userHeader.setOnClickListener(this);
        userName.setOnClickListener(this);
        userLevel.setOnClickListener(this);
        qrCodeButton.setOnClickListener(this);
        myMessageButton.setOnClickListener(this);
        drawOpportunityText.setOnClickListener(this);
        integralText.setOnClickListener(this);
        balanceText.setOnClickListener(this);
        rechargeButton.setOnClickListener(this);
        sentPrizeRecord.setOnClickListener(this);
        luckyRecord.setOnClickListener(this);
        promotionRecord.setOnClickListener(this);
        consumeRecord.setOnClickListener(this);
        signButton.setOnClickListener(this);
        cardButton.setOnClickListener(this);
        showOrderButton.setOnClickListener(this);
        inviteFriendButton.setOnClickListener(this);
        earnMoneyButton.setOnClickListener(this);
        btOpportunity.setOnClickListener(this);
        btWithdrawDeposit.setOnClickListener(this);
        loginButton.setOnClickListener(this);
    }

    /**
     * Called after every profile response and whenever no token is stored, so it holds the single
     * rule for which layout is visible.
     */
    private void refreshLoginState()
    {
        if (LogoutUtil.isLogin(getActivity(), true))
        {
            if (loginInLayout != null)
            {
                loginInLayout.setVisibility(View.VISIBLE);
            }

            if (loginOutLayout != null)
            {
                loginOutLayout.setVisibility(View.GONE);
            }

            if (userName != null)
            {
                // The name is cleared here; on a successful response bindUserInfo fills it
                // straight after.
                userName.setText("");
            }

            // The row is made visible and then passed to ViewUtils.hideView, so its final state
            // depends on what hideView does.
            redRecordLayout.setVisibility(View.VISIBLE);
            ViewUtils.hideView(redRecordLayout);

            ViewUtils.hideView(redPacketRecord);
        }
        else
        {
            if (loginInLayout != null)
            {
                loginInLayout.setVisibility(View.GONE);
            }

            if (loginOutLayout != null)
            {
                loginOutLayout.setVisibility(View.VISIBLE);
            }

            // redRecordLayout and personalHomePageText are not null-checked, so this method relies
            // on findViews having run, which the guard in requestUserInfo ensures.
            redRecordLayout.setVisibility(View.GONE);

            // Clears the visitor count so a signed-out page does not keep the previous user's
            // number.
            personalHomePageText.setText("");
        }
    }

    /**
     * 检查商户入驻状态
     */
    private void checkMerchantStatus() {

        // The merchant status request sends an empty parameter map.
        Map<String,String> map = new HashMap<>();

        // A loading dialog is shown when the request starts and dismissed on both error and
        // result, so it does not stay open after a failure.
        RetrofitRequest.getInView(map, new CustomSubscriber<ShoppingBean>(appContext) {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();
            }

            @Override
            public void onNext(ShoppingBean bean) {
                super.onNext(bean);
                dismissLoadingDialog();
                if(bean!=null) {

                    // A store that exists goes to the status-based screen; when none exists the
                    // merchant-entry form opens. A null response opens nothing.
                    if(bean.isExists()) {

                        openShoppingPage(bean);
                    }else {

                        Intent intent = new Intent(MineFragment.this.appContext,MerchantEnterActivity.class);
                        MineFragment.this.appContext.startActivity(intent);
                    }
                }

            }
        });
    }

    /**
     * 进入商城信息展示
     */
    private void openShoppingPage(ShoppingBean bean) {

        // getAuditStatusCode must not return null, because a switch on a null String throws
        // NullPointerException; codes not listed open nothing.
        switch (bean.getAuditStatusCode()) {
            // Approval and pending audit both show the read-only store page with the bean as
            // "data_".
            case "STATUS_APPROVAL":
            case "STATUS_AUD_PENDING":

                appContext.startActivity(new Intent(appContext, ShoppingShowActivity.class).putExtra("data_",bean));

                break;

            case "STATUS_AUD_PASSED"://审核通过

                // A passed audit opens the same store page as the two cases above.
                appContext.startActivity(new Intent(appContext, ShoppingShowActivity.class).putExtra("data_",bean));

                break;

            case "STATUS_AUD_REJECTED"://审核不通过
                // A rejected application reopens the store form with the bean and a "type" of
                // "STATUS_AUD_REJECTED", so the form can show the rejection.
                Intent intent = new Intent(appContext, ShoppingActivity.class);
                intent.putExtra("data_", bean);
                intent.putExtra("type", "STATUS_AUD_REJECTED");
                appContext.startActivity(intent);

                break;

        }
    }
}
