/*
 * Presents a bottom sheet where the user picks express delivery to their own address or pickup at
 * one of the store's addresses, then acts on that choice according to the caller code given to
 * setOnCreate. The object registers with EventBus when it is constructed, setOnCreate inflates and
 * wires the layout, and initDate starts two requests, one for the store's pickup addresses and one
 * for the user's default address. Each request rebuilds the panels through updateView when it
 * returns. Address changes made elsewhere arrive through the two sticky EventBus subscribers.
 * Confirming places an order, attaches an address to an order, opens another screen or returns an
 * activity result, and finishDismiss then closes the sheet and unregisters from EventBus.
 */
package com.galrolio.brushaward.utils.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.galrolio.brushaward.Interface.SelfPickupSelectedListener;
import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.AddressManageActivity;
import com.galrolio.brushaward.activity.ParticipateConfirmActivity;
import com.galrolio.brushaward.activity.ParticipateSuccessActivity;
import com.galrolio.brushaward.entity.AddressDetailEntity;
import com.galrolio.brushaward.entity.BasePageEntity;
import com.galrolio.brushaward.entity.DrawRecordDetailEntity;
import com.galrolio.brushaward.entity.EventBusEntity;
import com.galrolio.brushaward.entity.IntegralInfoEntity;
import com.galrolio.brushaward.entity.OrderResultEntity;
import com.galrolio.brushaward.entity.ProductDetailEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.L;
import com.galrolio.brushaward.utils.SharedPreferencesUtil;
import com.galrolio.brushaward.utils.ToastUtil;
import com.galrolio.brushaward.view.SelectSelfPickupAddressView;
import com.galrolio.brushaward.view.dialog.LoadingDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Both the click handler and the pickup-popup callback land here. They share mTypeDelivery, the
 * two candidate addresses (defaultSelfAddress for express, mSelectedAddress for pickup) and the
 * selected flags of the two tab labels, and confirm and setResult read all of these back.
 */
public class AddressDialog implements View.OnClickListener, SelfPickupSelectedListener {
    private Activity context;
    /**
     * Caller code set by setOnCreate that selects the confirm branch; the default -1 matches no
     * case, so confirm then only closes the sheet.
     */
    private int mFrom = -1;//区分哪个页面打开的
    /**
     * ShipmentType
     */
    private String mTypeDelivery = "SHIPMENT_TYPE_OFFLINE";
    /**
     * 物流快递
     */
    private View mDeliveryExpressView;
    /**
     * 自提
     */
    private View mSelfPickupView;
    /**
     * 物流快递
     */
    private TextView mDeliveryExpress;
    /**
     * 自提
     */
    private TextView mSelfPickup;
    /**
     * Set only by the three-argument overload and forwarded only in the 1003 branch; otherwise it
     * stays null.
     */
    private IntegralInfoEntity integralInfoEntity;
    /**
     * 收件人姓名
     */
    private TextView mReceiverUserName;
    /**
     * 收件人电话
     */
    private TextView mReceiverUserPhone;
    /**
     * 收件人详细地址
     */
    private TextView mReceiverDetailAddress;
    /**
     * 自提地址
     */
    private TextView mSelfPickupAddress;
    /**
     * 营业时间
     */
    private TextView mBusinessHours;
    /**
     * Vip专线
     */
    private TextView mVipLine;//可以联系电话
    /**
     * 删除当前选中提交地址
     */
    private ImageView deleteDelivery;//X,关闭按钮
    /**
     * 没有地址的时候
     */
    private RelativeLayout addPickupAddress;//地址

    /**
     * 选择地址
     */
    private AddressDetailEntity mSelectedAddress;
    /**
     * Confirm button; it also anchors the pickup-address popup, and every path that fills an
     * address enables it.
     */
    private View mSureBt;

    /**
     * Passed to MyBottomSheetDialog.Builder together with the root view when initDate first builds
     * the sheet.
     */
    private LinearLayout distribution_linear;

    /**
     * 自提地址列表
     */
    private SelectSelfPickupAddressView mSelectAddressView;
    /**
     * Store pickup addresses from the latest non-empty response; it starts empty, and a null or
     * empty response leaves the previous contents in place.
     */
    private List<AddressDetailEntity> deliveryAddressList = new ArrayList<>();
    /**
     * Row index handed to the popup as the current choice; it stays -1 until onItemSelected stores
     * a position.
     */
    private int mCurrentSelectSelfPickupAddressIndex = -1;
    /**
     * Product being ordered; initDeliveryAddressList reads its id, and its two delivery flags
     * choose the layout in updateView.
     */
    private ProductDetailEntity mDetailEntity;
    /**
     * Needed only by the 1006 branch, which sends its orderId and passes it back to the success
     * listener.
     */
    private DrawRecordDetailEntity drawRecordDetailEntity;
    private TextView delivery_express_one;
    private TextView self_pickup_one;
    /**
     * Express address, filled by the default-address request or an address event and cleared by a
     * size-0 event; confirm uses it when the type is online.
     */
    private AddressDetailEntity defaultSelfAddress;
    /**
     * Address committed at confirm time; the order and attach requests read its id and
     * storeAddressId.
     */
    private AddressDetailEntity selfAddress;
    private boolean isflag;
    /**
     * Built on the first initDate and reused on later calls, so the same inflated view is shown
     * again.
     */
    private MyBottomSheetDialog.Builder sheetDialog;
    /**
     * Created in the constructor; in this class it is shown only while an order or attach request
     * is running.
     */
    private LoadingDialog mLoadingDialog;
    /**
     * Page number sent with the pickup-address request; nothing here changes it, so only the first
     * page of up to 100 entries is fetched.
     */
    protected int mPageIndex = 0;

    /**
     * Registering here, before setOnCreate inflates the layout, means sticky events that were
     * already posted are delivered while sheetView is still null, and both subscribers check for
     * that. The registration lasts until finishDismiss.
     */
    public AddressDialog(Activity context) {
        this.context = context;
        EventBus.getDefault().register(this);
        mLoadingDialog = new LoadingDialog(context);
    }

    /**
     * Must run before initDate, because initView creates sheetView and the widgets that updateView
     * and onClick use.
     */
    public void setOnCreate(ProductDetailEntity mTag, int type) {
        mDetailEntity = mTag;
        mFrom = type;
        initView();
    }
    /**
     * Same as the two-argument form, but also keeps the integral info that the 1003 branch
     * forwards.
     */
    public void setOnCreate(ProductDetailEntity mTag, int type, IntegralInfoEntity integralInfoEntity) {
        mDetailEntity = mTag;
        mFrom = type;
        this.integralInfoEntity =integralInfoEntity;
        initView();
    }
    /**
     * Same as the two-argument form, but also keeps the draw record that the 1006 branch attaches
     * an address to.
     */
    public void setOnCreate(ProductDetailEntity mTag, int type ,DrawRecordDetailEntity drawRecordDetailEntity) {
        mDetailEntity = mTag;
        mFrom = type;
        this.drawRecordDetailEntity = drawRecordDetailEntity;
        initView();
    }



    /**
     * Inflates the sheet without a parent, looks up every widget and routes the six clickable
     * views to onClick.
     */
    private void initView() {
        sheetView = LayoutInflater.from(context).inflate(R.layout.activity_mall_delivery_mall_dialog, null);
        distribution_linear = sheetView.findViewById(R.id.distribution_linear);
        mDeliveryExpressView = sheetView.findViewById(R.id.express_layout);
        mSelfPickupView = sheetView.findViewById(R.id.self_pickup_layout);
        mDeliveryExpress = sheetView.findViewById(R.id.delivery_express);
        mSelfPickup = sheetView.findViewById(R.id.self_pickup);
        mReceiverUserName = sheetView.findViewById(R.id.user_name);
        mReceiverUserPhone = sheetView.findViewById(R.id.user_phone);
        mReceiverDetailAddress = sheetView.findViewById(R.id.address);
        mSelfPickupAddress = sheetView.findViewById(R.id.self_pick_address);
        mBusinessHours = sheetView.findViewById(R.id.business_hours);
        mVipLine = sheetView.findViewById(R.id.vip_line);
        deleteDelivery = sheetView.findViewById(R.id.delete_delivery);
        addPickupAddress = sheetView.findViewById(R.id.add_pickup_address);
        mSureBt = sheetView.findViewById(R.id.confirm_bt);
        delivery_express_one = sheetView.findViewById(R.id.delivery_express_one);
        self_pickup_one = sheetView.findViewById(R.id.self_pickup_one);
        addPickupAddress.setOnClickListener(this);
        mDeliveryExpressView.setOnClickListener(this); //快递配送地址
        mDeliveryExpress.setOnClickListener(this);//快递提示
        mSelfPickup.setOnClickListener(this);//自提
        mSureBt.setOnClickListener(this);//确定返回
        deleteDelivery.setOnClickListener(this);//取消
    }

    /**
     * Root of the inflated layout; it stays null until setOnCreate runs, and the EventBus handlers
     * use that to tell whether the widgets exist yet.
     */
    View sheetView;

    /**
     * Starts both address requests and then shows the sheet, so the sheet appears with its
     * inflated defaults and is filled in as each response arrives. The responses may return in
     * either order, and each one calls updateView. This method reads mDetailEntity.id, so
     * setOnCreate must already have been called with a product.
     */
    public void initDate() {
        initDeliveryAddressList();
        getDefaultSelfAddress();
        if (sheetDialog == null) {
            sheetDialog = new MyBottomSheetDialog.Builder(context, sheetView, distribution_linear);
        }
        // Back or a touch outside closes the sheet without onClick, so it goes through
        // finishDismiss as well.
        sheetDialog.show().setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finishDismiss();
            }
        });
        // A touch outside cancels through the same listener, so it also ends up in finishDismiss.
        sheetDialog.setCanceledOnTouchOutside(true);

    }


    /**
     * 根据是否支持快递配送、是否支持自提，切换配送方式的显示
     */
    private void updateView() {
        // Runs once for each finished request, and each time it resets the type and the selected
        // tabs from the product's flags. A tab the user chose before the later response arrived is
        // therefore overwritten.
        if (mDetailEntity != null) {
            // Worked case: both flags are true and there are two store addresses. The type becomes
            // offline, the pickup tab is selected and the first address is shown. With no store
            // addresses, the express panel and the add prompt hide and the pickup panel stays
            // visible but empty.
            if (mDetailEntity.freeEnableOnlineDeliver && mDetailEntity.freeEnableOfflineDeliver) {
                mTypeDelivery = "SHIPMENT_TYPE_OFFLINE";
                mDeliveryExpress.setVisibility(View.VISIBLE);
                if (deliveryAddressList.size() > 0) {
                    // The first store address is the preselected pickup point, and confirm sends
                    // it while the type stays offline.
                    mSelectedAddress = deliveryAddressList.get(0);
                    L.e("  mSelectedAddress    " + new Gson().toJson(mSelectedAddress));
                    setSelfPickupData(deliveryAddressList.get(0));
                } else {
                    mDeliveryExpressView.setVisibility(View.GONE);
                    addPickupAddress.setVisibility(View.GONE);
                }
                mSelfPickup.setVisibility(View.VISIBLE);
                mDeliveryExpress.setSelected(false);//快递提示text
                mSelfPickup.setSelected(true);
                mSelfPickupView.setVisibility(View.VISIBLE);
                mSureBt.setEnabled(true);
            } else if (mDetailEntity.freeEnableOnlineDeliver) { // 快递配送
                // Express only: the express tab label is hidden and delivery_express_one is shown
                // in its place; setDeliveryAddressData then shows either the default address or
                // the add-address prompt.
                mTypeDelivery = "SHIPMENT_TYPE_ONLINE";
                mDeliveryExpress.setVisibility(View.GONE);
                if (defaultSelfAddress != null) {
                    addPickupAddress.setVisibility(View.GONE);
                    mDeliveryExpressView.setVisibility(View.VISIBLE);

                } else {
                    addPickupAddress.setVisibility(View.VISIBLE);
                    mDeliveryExpressView.setVisibility(View.GONE);
                }
                mSelfPickup.setVisibility(View.GONE);
                // Hides the express panel here; the setDeliveryAddressData call below shows it
                // again when a default address exists.
                mDeliveryExpressView.setVisibility(View.GONE);

                if (defaultSelfAddress != null) {
                    setDeliveryAddressData(defaultSelfAddress);
                } else {
                    setDeliveryAddressData(defaultSelfAddress);
                }

                mDeliveryExpress.setSelected(true);
                delivery_express_one.setVisibility(View.VISIBLE);
                mSelfPickup.setSelected(false);
            } else if (mDetailEntity.freeEnableOfflineDeliver) { //自提
                // Pickup only: both tab labels are hidden and self_pickup_one is shown, while the
                // pickup tab is still marked selected so that setResult sees it.
                mTypeDelivery = "SHIPMENT_TYPE_OFFLINE";
                mDeliveryExpress.setVisibility(View.GONE);
                mSelfPickup.setVisibility(View.GONE);
                if (deliveryAddressList.size() > 0) {
                    mSelectedAddress = deliveryAddressList.get(0);
                    setSelfPickupData(deliveryAddressList.get(0));
                } else {
                    mDeliveryExpressView.setVisibility(View.GONE);
                    addPickupAddress.setVisibility(View.GONE);
                }
                self_pickup_one.setVisibility(View.VISIBLE);
                mDeliveryExpress.setSelected(false);
                mSelfPickup.setSelected(true);
                mSureBt.setEnabled(true);
            } else {
                // Neither mode is allowed: both panels hide and the type keeps its previous value.
                mDeliveryExpressView.setVisibility(View.GONE);
                mSelfPickupView.setVisibility(View.GONE);
            }


        } else {
            // With no product, every tab and panel is hidden.
            mDeliveryExpress.setVisibility(View.GONE);
            mSelfPickup.setVisibility(View.GONE);
            mDeliveryExpressView.setVisibility(View.GONE);
            mSelfPickupView.setVisibility(View.GONE);

        }


    }


    /**
     * Tab clicks switch the type and which panel is visible, the two address rows open the address
     * manager, and confirm resolves the address and routes it by mFrom.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Shows the pickup panel and flips the tab flags without changing mTypeDelivery.
            case R.id.self_pickup_layout:
                mSelfPickupView.setVisibility(View.VISIBLE);
                addPickupAddress.setVisibility(View.GONE);
                mDeliveryExpressView.setVisibility(View.GONE);
                mSelfPickup.setSelected(true);
                mDeliveryExpress.setSelected(false); //:快递提示
                break;
            case R.id.delete_delivery:
                finishDismiss();
                break;
            // Switches to pickup; the panel shows whatever setSelfPickupData filled in last.
            case R.id.self_pickup:
                mTypeDelivery = "SHIPMENT_TYPE_OFFLINE";
                //自提地址点击事件
                mSelfPickupView.setVisibility(View.VISIBLE);
                addPickupAddress.setVisibility(View.GONE);
                mDeliveryExpressView.setVisibility(View.GONE);
                mSelfPickup.setSelected(true);
                mDeliveryExpress.setSelected(false);
                break;
            case R.id.delivery_express:
                mTypeDelivery = "SHIPMENT_TYPE_ONLINE";
                mSelfPickupView.setVisibility(View.GONE);
                // With a default address, the express panel is refilled from it; without one, the
                // add-address prompt is shown instead.
                if (defaultSelfAddress != null) {
                    addPickupAddress.setVisibility(View.GONE);
                    mDeliveryExpressView.setVisibility(View.VISIBLE);
                    setDeliveryAddressData(defaultSelfAddress);
                } else {
                    addPickupAddress.setVisibility(View.VISIBLE);
                    mDeliveryExpressView.setVisibility(View.GONE);
                }
                mDeliveryExpress.setSelected(true);
                mSelfPickup.setSelected(false);

                break;
            case R.id.add_pickup_address:
                MobclickAgent.onEvent(context, "fbd_txdd_psfs_kdsh");
                mTypeDelivery = "SHIPMENT_TYPE_ONLINE";
                // Opens AddressManageActivity in choose mode with request code 10003 on the host
                // activity. This class has no onActivityResult, so the express address changes
                // only when onActivityResultEventBus receives a matching event.
                Intent intent = new Intent(context, AddressManageActivity.class);
                intent.putExtra("flag_choose_address", true);
                context.startActivityForResult(intent, 10003);
                break;
            case R.id.express_layout:
                MobclickAgent.onEvent(context, "fbd_txdd_psfs_kdsh");
                mTypeDelivery = "SHIPMENT_TYPE_ONLINE";
                //快递配送 地址选择点击
                Intent intentOnline = new Intent(context, AddressManageActivity.class);
                intentOnline.putExtra("flag_choose_address", true);
                context.startActivityForResult(intentOnline, 10003);
                // This branch logs a second analytics event after the first.
                MobclickAgent.onEvent(context, "fbd_txdd_psfs_ddzt");

                break;
            case R.id.confirm_bt:


                MobclickAgent.onEvent(context, "fbd_txdd_psfs_submit");
                // The address depends on the type: online uses defaultSelfAddress and offline uses
                // the preselected pickup address. With no address or an empty id, the toast is
                // shown and the break keeps the sheet open, skipping finishDismiss.
                if (TextUtils.equals(mTypeDelivery, "SHIPMENT_TYPE_ONLINE")) {
                    selfAddress = defaultSelfAddress;
                } else if (TextUtils.equals(mTypeDelivery, "SHIPMENT_TYPE_OFFLINE")) {
                    selfAddress = mSelectedAddress;
                }
                if (selfAddress == null || TextUtils.isEmpty(selfAddress.id)) {
                    ToastUtil.showShortCustomToast("请点击送货方式，选择地址");
                    break;
                }


                // Routing by caller: 1001 creates a free-draw order, 1002 creates a timed-lottery
                // order, 1003 opens the confirm page, 1004 and 1005 hand the choice back as an
                // activity result, 1006 attaches the address to an existing order, and 1007
                // creates a command-lottery order. Any other value only closes the sheet.
                switch (mFrom) {
                    case 1001:
                        drawFreeParticipate();
                        break;
                    case 1002:
                    case 1007:
                        timeLotterydrawFreeParticipate();
                        break;
                    case 1003:
                        Intent intentF = new Intent(context, ParticipateConfirmActivity.class);
                        intentF.putExtra("choose_delivery_from", 1003);
                        intentF.putExtra("data_entry", mDetailEntity);
                        intentF.putExtra("result_choose_address", selfAddress);
                        intentF.putExtra("delivery_type", mTypeDelivery);
                        intentF.putExtra("data_",integralInfoEntity);
                        context.startActivity(intentF);//确认参与
                        break;
                    case 1004:
                    case 1005:
                        //送货地址
                        setResult();
                        break;
                    case 1006:
                        addAddress();
                        break;
                }
                // Runs right after any request has been started, so the sheet closes and EventBus
                // is unregistered before the response arrives; the callbacks keep working through
                // context and this object's fields.
                finishDismiss();
                break;

        }
    }

    /**
     * Attaches the chosen type and address to an existing order. On success it closes the sheet
     * and reports the draw record to the listener; if the product, the address or the draw record
     * is missing, it only shows the error toast.
     */
    private void addAddress() {

        if (mDetailEntity != null && selfAddress != null && drawRecordDetailEntity != null) {

            Map<String, String> map = new HashMap<>();
            map.put("shipmentType", mTypeDelivery);
            map.put("contactId", selfAddress.id);
            map.put("orderId", drawRecordDetailEntity.orderId);
            // The loading dialog covers this request, and errors only hide it here.
            RetrofitRequest.addAddress(map, new CustomSubscriber<Object>(context) {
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
                public void onNext(Object entity) {
                    super.onNext(entity);
                    dismissLoadingDialog();
                    finishDismiss();
                    if (addressSuccessListener != null) {
                        addressSuccessListener.onSuccess(drawRecordDetailEntity);

                    }
                }
            });
        } else {
            ToastUtil.showShortCustomToast("订单信息获取错误");
        }


    }
    /**
     * Only the 1006 path calls it, and only after a successful attach; when it is null, success
     * only closes the sheet.
     */
    private AddressSuccessListener addressSuccessListener;
    public void setAddressSuccessListener(AddressSuccessListener addressSuccessListener) {
        this.addressSuccessListener = addressSuccessListener;
    }

    /**
     * Receives the draw record that was passed to setOnCreate, not data from the response.
     */
    public interface AddressSuccessListener {
        public void onSuccess(DrawRecordDetailEntity drawRecordDetailEntity);
    }

    /**
     * Same request shape as drawFreeParticipate, except that periodId is timablePeriodId and the
     * endpoint is limableOrder; for 1007 periodId is commandPeriodId and the endpoint commandOrder.
     */
    private void timeLotterydrawFreeParticipate() {
        if (mDetailEntity != null && selfAddress != null) {
            final ProductDetailEntity entity = mDetailEntity;
            Map<String, String> map = new HashMap<>();
            map.put("periodId", mFrom == 1007 ? entity.commandPeriodId : entity.timablePeriodId);
            map.put("shipmentType", mTypeDelivery);
            map.put("contactId", selfAddress.id);
            map.put("storeShelvesId", mDetailEntity.id);
            map.put("geoId", SharedPreferencesUtil.getGeoId());
            // A null or empty storeAddressId is sent as an empty string, so the key is always
            // present.
            map.put("storeAddressId", TextUtils.isEmpty(selfAddress.storeAddressId) ? "" : selfAddress.storeAddressId);
            // One subscriber serves both endpoints; on success it opens the success page with the
            // order result and the caller code.
            CustomSubscriber<OrderResultEntity> subscriber = new CustomSubscriber<OrderResultEntity>(context) {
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
                public void onNext(OrderResultEntity entity) {
                    super.onNext(entity);
                    dismissLoadingDialog();
                    Intent intent = new Intent();
                    intent.setClass(context, ParticipateSuccessActivity.class);
                    intent.putExtra("data_", entity);
                    intent.putExtra("choose_delivery_from", mFrom);
                    context.startActivity(intent);
                }
            };
            if (mFrom == 1007) {
                RetrofitRequest.commandOrder(map, subscriber);
            } else {
                RetrofitRequest.limableOrder(map, subscriber);
            }

        } else {
            ToastUtil.showShortCustomToast("订单信息获取错误");
        }
    }


    //返回选中的送货方式和地址
    private void setResult() {
        // Always returns RESULT_OK to the host activity. Both branches send mSelectedAddress, and
        // when neither tab is selected the intent carries no extras.
        Intent intent = new Intent();
        if (mDeliveryExpress.isSelected() && mSelectedAddress != null) {
            intent.putExtra("result_choose_address", mSelectedAddress);
            intent.putExtra("delivery_type", mTypeDelivery);
        }
        if (mSelfPickup.isSelected()) {
            intent.putExtra("delivery_type", mTypeDelivery);
            intent.putExtra("result_choose_address", mSelectedAddress);
        }
        context.setResult(Activity.RESULT_OK, intent);
    }


    /**
     * Dismisses the sheet only if it was built. The unregister that follows ends all EventBus
     * delivery to this object, so from then on the sheet ignores address events even if it is
     * shown again.
     */
    private void finishDismiss() {
        if (sheetDialog != null) {
            sheetDialog.dismiss();
        }
        EventBus.getDefault().unregister(this);
    }


    /**
     * 获取默认地址
     */
    private void getDefaultSelfAddress() {
        // Sends no parameters. A null result keeps the previous default, so a refetch never clears
        // it, and updateView runs in either case; a failed request is not handled here, so the
        // view stays as the other request left it.
        Map<String, String> map = new HashMap<>();
        RetrofitRequest.getDefaultAddress(map, new CustomSubscriber<AddressDetailEntity>(context) {
            @Override
            public void onNext(AddressDetailEntity entity) {
                super.onNext(entity);
                if (entity != null) {
                    defaultSelfAddress = entity;
                }
                updateView();
            }
        });
    }

    private void initDeliveryAddressList() {
        // Requests page mPageIndex with up to 100 pickup points for this product's shelf, without
        // showing the loading dialog.
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(mPageIndex));
        map.put("size", "100");
        map.put("shelvesStoreId", mDetailEntity.id);
        RetrofitRequest.getStoreDeliveryAddress(map, new CustomSubscriber<BasePageEntity<AddressDetailEntity>>(context) {
            @Override
            public void onStart() {
                super.onStart();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }

            @Override
            public void onNext(BasePageEntity<AddressDetailEntity> entity) {
                super.onNext(entity);
                if (entity != null && entity.data != null && entity.data.size() > 0) {
                    deliveryAddressList = entity.data;
                }
                updateView();//地址
            }
        });
    }


    /**
     * Sticky, so an event posted before this object existed is delivered during the register call
     * in the constructor. At that point sheetView is null and only defaultSelfAddress is stored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onActivityResultEventBus(EventBusEntity eventbus) {
        if (TextUtils.equals(eventbus.type, "result_choose_address") && eventbus.o != null) {
            // The cast requires every event of this type to carry an AddressDetailEntity.
            AddressDetailEntity address = (AddressDetailEntity) eventbus.o;
            if (address != null) {
                if (sheetView == null) {
                    defaultSelfAddress = address;
                    return;
                }
                // Once the widgets exist, the sheet switches to express and shows the new address.
                // mTypeDelivery is left as it is, because the address-row clicks set it to online
                // before opening the manager.
                addPickupAddress.setVisibility(View.GONE);
                mSureBt.setEnabled(true);
                mDeliveryExpress.setSelected(true);
                mSelfPickup.setSelected(false);
                defaultSelfAddress = address;
                setDeliveryAddressData(defaultSelfAddress);
            }

        }

    }

    /**
     * Every EventBusEntity reaches both subscribers, so this one reads size whatever the type. A
     * size of 0 clears the express address and shows the add prompt, 1 refetches the default
     * address, and any other value is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onResultEventBus(EventBusEntity eventbus) {
        if (sheetView == null) {
            return;
        }
        if (eventbus != null && eventbus.size == 0) {
            defaultSelfAddress = null;
            setDeliveryAddressData(defaultSelfAddress);
        } else if (eventbus != null && eventbus.size == 1) {
            getDefaultSelfAddress();
        }
    }


    /**
     * Creates a free-draw order for the product's freeId with the chosen type and address, then
     * opens the success page with the result; without a product or an address it only shows the
     * error toast.
     */
    private void drawFreeParticipate() {
        if (mDetailEntity != null && selfAddress != null) {
            Map<String, String> map = new HashMap<>();
            map.put("periodId", mDetailEntity.freeId);
            map.put("shipmentType", mTypeDelivery);
            map.put("contactId", selfAddress.id);
            map.put("storeShelvesId", mDetailEntity.id);
            map.put("geoId", SharedPreferencesUtil.getGeoId());
            map.put("storeAddressId", TextUtils.isEmpty(selfAddress.storeAddressId) ? "" : selfAddress.storeAddressId);
            RetrofitRequest.freeCreateOrder(map, new CustomSubscriber<OrderResultEntity>(context) {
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
                public void onNext(OrderResultEntity entity) {
                    super.onNext(entity);
                    dismissLoadingDialog();
                    Intent intent = new Intent();
                    intent.setClass(context, ParticipateSuccessActivity.class);
                    intent.putExtra("data_", entity);
                    intent.putExtra("choose_delivery_from", mFrom);
                    context.startActivity(intent);
                }
            });

        } else {
            ToastUtil.showShortCustomToast("订单信息获取错误");
        }

    }

    /**
     * 自动填充快递配送默认地址数据
     */
    private void setDeliveryAddressData(AddressDetailEntity selectedAddress) {
        // Example: an areaInfo and a street are shown on two lines of the address field. A null
        // address shows the add prompt and hides the express panel, but leaves the pickup panel as
        // it was.
        if (selectedAddress != null) {
            isflag = true;
            mDeliveryExpressView.setVisibility(View.VISIBLE);
            addPickupAddress.setVisibility(View.GONE);
            mSelfPickupView.setVisibility(View.GONE);
            mReceiverUserName.setText(selectedAddress.name);
            mReceiverUserPhone.setText(selectedAddress.phone);
            mReceiverDetailAddress.setText(selectedAddress.areaInfo + "\n" + selectedAddress.street);
            mSureBt.setEnabled(true);
        } else {
            addPickupAddress.setVisibility(View.VISIBLE);
            mDeliveryExpressView.setVisibility(View.GONE);
        }
    }


    /**
     * 显示地址选择View
     */
    private void initSelectPccView() {
        // Opens the pickup-address popup at the bottom of the screen and dims the activity window
        // to alpha 0.25 while it shows. The dismiss listener restores alpha 1, so every way of
        // closing the popup undoes the dimming.
        mSelectAddressView = new SelectSelfPickupAddressView(context);
        mSelectAddressView.setSelfPickupAddressList(deliveryAddressList);
        mSelectAddressView.setSelectedAddress(mCurrentSelectSelfPickupAddressIndex);
        mSelectAddressView.setItemSelectedListener(this);
        WindowManager.LayoutParams params = context.getWindow().getAttributes();
        params.alpha = 0.25f;
        context.getWindow().setAttributes(params);
        mSelectAddressView.showAtLocation(mSureBt, Gravity.BOTTOM, 0, 0);
        mSelectAddressView.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = context.getWindow().getAttributes();
                params.alpha = 1f;
                context.getWindow().setAttributes(params);
            }
        });
        // The province, city and county tabs form a three-level cascade that the item handler
        // below advances.
        mSelectAddressView.setOnSelectPccClick(new SelectSelfPickupAddressView.OnSelectPccClick() {

            @Override
            public void onProvincesClick(View v) {
                clearSelect();
                mSelectAddressView.getmProvinces().setSelected(true);
            }

            @Override
            public void onCitiesClick(View v) {
                clearSelect();
                mSelectAddressView.getmCities().setSelected(true);
            }

            @Override
            public void onCountiesClick(View v) {
                clearSelect();
                mSelectAddressView.getmCounties().setSelected(true);
            }

            @Override
            public void onItemClick(View v, String id, int level, String name) {
                // Level 0 sets the province, selects the city tab and resets it to the prompt, and
                // hides the county tab. Level 1 sets the city and resets the county tab. Level 2
                // fills in the county and closes the popup.
                switch (level) {
                    case 0:
                        clearSelect();
                        mSelectAddressView.getmProvinces().setText(name);
                        mSelectAddressView.getmCities().setVisibility(View.VISIBLE);
                        mSelectAddressView.getmCities().setSelected(true);
                        mSelectAddressView.getmCities().setText(R.string.please_choose);
                        mSelectAddressView.getmCounties().setVisibility(View.GONE);
                        mSelectAddressView.getmCounties().setSelected(false);
                        break;
                    case 1:
                        clearSelect();
                        mSelectAddressView.getmCities().setText(name);
                        mSelectAddressView.getmCounties().setVisibility(View.VISIBLE);
                        mSelectAddressView.getmCounties().setText(R.string.please_choose);
                        mSelectAddressView.getmCounties().setSelected(true);
                        break;
                    case 2:
                        mSelectAddressView.getmCounties().setText(name);
                        mSelectAddressView.dismiss();
                        break;
                }
            }
        });
    }

    /**
     * Deselects all three tabs so that each handler can then mark a single one.
     */
    private void clearSelect() {
        mSelectAddressView.getmProvinces().setSelected(false);
        mSelectAddressView.getmCities().setSelected(false);
        mSelectAddressView.getmCounties().setSelected(false);
    }

    /**
     * Called by the popup with the chosen row. The range check skips filling the panel when the
     * position is past the end of the list, but the popup still closes and the pickup tab is still
     * selected.
     */
    @Override
    public void onItemSelected(int position) {
        mCurrentSelectSelfPickupAddressIndex = position;
        if (mSelectAddressView != null && mSelectAddressView.isShowing()) {
            mSelectAddressView.dismiss();
        }
        if (deliveryAddressList.size() > position) {
            setSelfPickupData(deliveryAddressList.get(position));
        }
        mSureBt.setEnabled(true);
        mSelfPickup.setSelected(true);
        mDeliveryExpress.setSelected(false);
    }


    /**
     * 自动填充自提默认地址数据
     */
    private void setSelfPickupData(AddressDetailEntity data) {
        // Fills the pickup panel and makes it the only visible panel.
        if (data != null) {
            mDeliveryExpressView.setVisibility(View.GONE);
            mSelfPickupView.setVisibility(View.VISIBLE);
            addPickupAddress.setVisibility(View.GONE);
            mSelfPickupAddress.setText(data.addressInfo);
            // Empty business hours hide the row, but the formatted text is still set.
            if (TextUtils.isEmpty(data.businessHour)) {
                mBusinessHours.setVisibility(View.GONE);
            } else {
                mBusinessHours.setVisibility(View.VISIBLE);
            }
            mBusinessHours.setText(context.getString(R.string.business_hours_string, data.businessHour));
            mVipLine.setText(context.getString(R.string.vip_line_string, data.phone));
            mSureBt.setEnabled(true);
        } else {
            // A null address still shows the pickup panel, which keeps whatever text it last held.
            mSelfPickupView.setVisibility(View.VISIBLE);
            mDeliveryExpressView.setVisibility(View.GONE);
            addPickupAddress.setVisibility(View.GONE);
        }

    }


    /**
     * 显示加载对话框
     */
    public void showLoadingDialog() {
        // Shows the dialog only if it is not already showing, so overlapping requests don't stack
        // dialogs; any exception from showing is caught and dropped.
        if (mLoadingDialog != null) {
            try {
                if (!mLoadingDialog.isShowing()) {
                    mLoadingDialog.show();
                }
            } catch (Exception e) {
            }

        }
    }

    /**
     * 取消加载对话框
     */
    public void dismissLoadingDialog() {
        // Dismisses without checking whether the dialog is showing, and any exception is caught
        // and dropped.
        if (mLoadingDialog != null) {
            try {
                mLoadingDialog.dismiss();
            } catch (Exception e) {
            }

        }
    }
}
