/*
 * Shows membership price options and member benefits, and starts a VIP purchase. The "data_type"
 * extra selects merchant mode when it equals "PRICE_CONFIG_BUS" and personal mode otherwise,
 * including when it is absent. That one choice drives the header texts, the benefit list, the
 * vipType and order endpoint sent to the server, and the code handed to the payment screen.
 * onCreate binds the views, builds both adapters in initViews, then sends two independent
 * requests: current VIP status and the price list. Tapping a price item records its id in
 * priceAdapter; buyVip reads it to create an order and then opens ChoosePaymentMethodActivity. A
 * successful-opening event closes the screen.
 */
package com.galrolio.brushaward.activity;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.MemberEquityAdapter;
import com.galrolio.brushaward.adapter.MemberPriceAdapter;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.entity.BasePageEntity;
import com.galrolio.brushaward.entity.EventOpenMemberSuccessEntity;
import com.galrolio.brushaward.entity.MemberPriceEntity;
import com.galrolio.brushaward.entity.OrderResultEntity;
import com.galrolio.brushaward.entity.UserInfoEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.GeoUtils;
import com.galrolio.brushaward.view.TitleBarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 开通会员，类型为 PRICE_CONFIG_BUS 时显示商户会员权益
 */
public class OpenTheMemberActivity extends BaseActivity {
    @BindView(R.id.title_bar_view)
    TitleBarView titleBarView;
    @BindView(R.id.tx_member_time)
    TextView txMemberTime;
    @BindView(R.id.ll_member)
    LinearLayout llMember;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.bt_open_member)
    TextView btOpenMember;
    @BindView(R.id.tx_personal_member)
    TextView txPersonalMember;
    @BindView(R.id.bt_change_city)
    TextView btChangeCity;
    @BindView(R.id.tx_business_member)
    TextView txBusinessMember;
    @BindView(R.id.tx_vip_type)
    TextView txVipType;
    @BindView(R.id.ll_business_equity)
    LinearLayout llBusinessEquity;
    @BindView(R.id.recycler_view_equity)
    RecyclerView recyclerViewEquity;
    @BindView(R.id.bt_goto_top)
    ImageView btGotoTop;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.rl_personal_member)
    RelativeLayout rlPersonalMember;
    /**
     * Created in initViews. It holds the price options and, through setPriceType, the id of the
     * option the user tapped, which buyVip sends as priceConfigId.
     */
    private MemberPriceAdapter priceAdapter;
    /**
     * Filled from local string and image resources, not from the network.
     */
    private MemberEquityAdapter equityAdapter;
    /**
     * The raw "data_type" extra. It is null when the extra is missing, and TextUtils.equals then
     * treats the screen as personal mode.
     */
    private String dataType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_the_member);
        ButterKnife.bind(this);
        // Read before initViews and the requests, because all of them branch on it.
        dataType = getIntent().getStringExtra("data_type");
        initViews();
        initShareListener();
        // This must follow initViews: the response handler writes into priceAdapter, which
        // initViews creates.
        loadPriceConfig();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // In personal mode the button text is rebuilt on every resume, so it shows the current
        // GeoUtils.getLocationCity value after returning, for example, from SearchCityActivity.
        // Merchant mode keeps the fixed text set in initViews.
        if (!TextUtils.equals("PRICE_CONFIG_BUS", dataType)) {
            btOpenMember.setText(getString(R.string.open_where_member, GeoUtils.getLocationCity()));
        }
    }

    /**
     * Queries the user's current VIP status for the member type matching the mode. The end-date
     * row is shown only when the result says isVip, and a null result hides it.
     */
    private void initShareListener() {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.equals("PRICE_CONFIG_BUS", dataType)) {
            params.put("vipType", "PERSONAL_MEMBER_TYPE");
        } else {
            params.put("vipType", "MERCHANT_MEMBER_TYPE");
        }
        params.put("geoId", GeoUtils.getGeoId());
        RetrofitRequest.getUserVipInfo(params, new CustomSubscriber<UserInfoEntity>(this) {
            @Override
            public void onNext(UserInfoEntity userInfoEntity) {
                super.onNext(userInfoEntity);
                if (userInfoEntity != null && userInfoEntity.isVip) {
                    llMember.setVisibility(View.VISIBLE);
                    txMemberTime.setText(getString(R.string.member_end_date, userInfoEntity.dateStr));
                } else {
                    llMember.setVisibility(View.GONE);
                }
            }
        });

    }

    private void loadPriceConfig() {
        Map<String, String> params = new HashMap<>();
        params.put("priceType", dataType);
        params.put("geoId", GeoUtils.getGeoId());
        RetrofitRequest.getPriceConfig(params, new CustomSubscriber<BasePageEntity<MemberPriceEntity>>(this) {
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
            public void onNext(BasePageEntity<MemberPriceEntity> result) {
                super.onNext(result);
                dismissLoadingDialog();
                // Only the date labels change here, with no setPriceType call. Each recommended
                // entry overwrites both labels, so with several the last one wins, and with none
                // they keep their earlier text. Both labels are set even though initViews leaves
                // only one visible per mode.
                if (result != null && result.data != null) {
                    priceAdapter.setNewData(result.data);
                    for (int i = 0; i < result.data.size(); i++) {
                        MemberPriceEntity memberPriceEntity = result.data.get(i);
                        if (memberPriceEntity.isRecommend) {
                            txPersonalMember.setText(getString(R.string.member_date, memberPriceEntity.dateStr));
                            txBusinessMember.setText(getString(R.string.member_date, memberPriceEntity.dateStr));
                        }
                    }
                }
            }
        });
    }

    private void initViews() {
        titleBarView.setRedBg();
        titleBarView.setTitleString("开通会员");
        titleBarView.setLeftBtActivityFinish(this);

        if (equityAdapter == null) {
            equityAdapter = new MemberEquityAdapter();
        }
        recyclerViewEquity.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewEquity.setAdapter(equityAdapter);
        // The adapter is given the raw mode string, the same value the branch below tests.
        equityAdapter.setMemberType(dataType);
        // Merchant mode fills the benefits from the business arrays, sets a fixed button text and
        // hides the personal block. Personal mode hides the merchant label and puts the located
        // city into the button text.
        if (TextUtils.equals("PRICE_CONFIG_BUS", dataType)) {
            equityAdapter.setNewData(buildBusinessEquities());
            btOpenMember.setText("开通刷奖营销会VIP");
            rlPersonalMember.setVisibility(View.GONE);
            txBusinessMember.setVisibility(View.VISIBLE);
            llBusinessEquity.setVisibility(View.VISIBLE);
        } else {
            txBusinessMember.setVisibility(View.GONE);
            rlPersonalMember.setVisibility(View.VISIBLE);
            equityAdapter.setNewData(buildPersonalEquities());
            btOpenMember.setText(getString(R.string.open_where_member, GeoUtils.getLocationCity()));
        }


        if (priceAdapter == null) {
            priceAdapter = new MemberPriceAdapter();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(priceAdapter);

        priceAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
                // The size and null checks skip a position that no longer matches the data. A
                // valid tap records the option by its id and shows its duration in both labels.
                if (adapter.getData().size() > position && adapter.getData().get(position) != null) {
                    MemberPriceEntity memberPriceEntity = (MemberPriceEntity) adapter.getData().get(position);
                    priceAdapter.setPriceType(memberPriceEntity.id);
                    txPersonalMember.setText(getString(R.string.member_date, memberPriceEntity.dateStr));
                    txBusinessMember.setText(getString(R.string.member_date, memberPriceEntity.dateStr));
                }
            }
        });
        btChangeCity.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // With nested scrolling off, both lists move with the outer NestedScrollView, so
        // bt_goto_top only needs to reset that one view with scrollTo(0, 0).
        recyclerView.setNestedScrollingEnabled(false);
        recyclerViewEquity.setNestedScrollingEnabled(false);
    }

    /**
     * Builds the personal benefit entries from three resource arrays read in parallel by index.
     * titles sets the item count, so the describe and image arrays need at least as many items.
     * getResourceId yields 0 when the item at i is not a resource. The TypedArray is recycled once
     * the loop ends and is not touched afterwards.
     */
    private List<MemberPriceEntity> buildPersonalEquities() {
        List<MemberPriceEntity> entities = new ArrayList<>();
        String[] titles = getResources().getStringArray(R.array.personal_equity_title);
        String[] describes = getResources().getStringArray(R.array.personal_equity_describe);
        TypedArray typedArray = getResources().obtainTypedArray(R.array.personal_equity_image_id);
        for (int i = 0; i < titles.length; i++) {
            MemberPriceEntity entity = new MemberPriceEntity();
            entity.title = titles[i];
            entity.dec = describes[i];
            entity.imgId = typedArray.getResourceId(i, 0);
            entities.add(entity);
        }
        typedArray.recycle();
        return entities;
    }

    /**
     * Same parallel-array build as the personal list, plus a third text column in dec2. The image
     * ids come from the personal image array, so both lists share icons by index.
     */
    private List<MemberPriceEntity> buildBusinessEquities() {
        List<MemberPriceEntity> entities = new ArrayList<>();
        String[] titles = getResources().getStringArray(R.array.business_equity_title);
        String[] describes = getResources().getStringArray(R.array.business_equity_describe);
        String[] contents = getResources().getStringArray(R.array.business_equity_content);
        TypedArray typedArray = getResources().obtainTypedArray(R.array.personal_equity_image_id);
        for (int i = 0; i < titles.length; i++) {
            MemberPriceEntity entity = new MemberPriceEntity();
            entity.title = titles[i];
            entity.dec = describes[i];
            entity.dec2 = contents[i];
            entity.imgId = typedArray.getResourceId(i, 0);
            entities.add(entity);
        }
        typedArray.recycle();
        return entities;
    }

    @OnClick({R.id.bt_open_member, R.id.bt_change_city, R.id.bt_goto_top})
    public void onViewClicked(View view) {
        // One handler serves all three clickable views and dispatches on the view id.
        switch (view.getId()) {
            case R.id.bt_open_member:
                buyVip();
                break;
            case R.id.bt_change_city:
                startActivity(new Intent(this, SearchCityActivity.class));
                break;
            case R.id.bt_goto_top:
                scrollView.scrollTo(0, 0);
                break;
            default:
                break;
        }
    }

    private void buyVip() {
        // Returns silently until an option has been tapped, because no order can be placed without
        // a priceConfigId.
        if (priceAdapter == null || TextUtils.isEmpty(priceAdapter.getPriceType())) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("geoId", GeoUtils.getGeoId());
        params.put("priceConfigId", priceAdapter.getPriceType());
        String url;
        // The mode picks the order endpoint; the parameters are the same for both.
        if (TextUtils.equals("PRICE_CONFIG_BUS", dataType)) {
            url = "order/merchantVipBuyOrder";
        } else {
            url = "order/personVipBuyOrder";
        }
        RetrofitRequest.vipBuyOrder(url, params, new CustomSubscriber<OrderResultEntity>(this) {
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
            public void onNext(OrderResultEntity result) {
                super.onNext(result);
                dismissLoadingDialog();
                // Payment starts only when the order carries a non-empty orderId. Otherwise the
                // loading dialog is dismissed and nothing else happens.
                if (result != null && !TextUtils.isEmpty(result.orderId)) {
                    startPayment(result);
                }
            }
        });
    }

    /**
     * Opens the payment screen with the order id and price. "choose_delivery_from" tells that
     * screen the source: 1030 in merchant mode, 1020 in personal mode. The product name is the
     * button's current text, for example "开通刷奖营销会VIP" in merchant mode.
     */
    private void startPayment(OrderResultEntity result) {
        Intent intent = new Intent();
        intent.setClass(this, ChoosePaymentMethodActivity.class);
        if (TextUtils.equals("PRICE_CONFIG_BUS", dataType)) {
            intent.putExtra("choose_delivery_from", 1030);
        } else {
            intent.putExtra("choose_delivery_from", 1020);
        }
        intent.putExtra("data_id", result.orderId);
        intent.putExtra("data_1", result.price);
        intent.putExtra("isFromOrder", true);
        intent.putExtra("product_name_from_order", btOpenMember.getText());
        startActivity(intent);
    }

    /**
     * Delivered on the main thread. When the event reports isOk, the screen finishes, so the user
     * does not come back to the purchase page after paying.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventOpenMemberSuccessEntity eventOpenMemberSuccessEntity) {
        if (eventOpenMemberSuccessEntity != null && eventOpenMemberSuccessEntity.isOk) {
            finish();
        }
    }

}
