/*
 * Keeps the address list in step with the server. Every onResume, and each successful delete or
 * default change, runs loadAddresses, which replaces the whole adapter list with the first page of
 * up to 100 addresses. Only reloads after a change post an EventBusEntity, so a plain return from
 * the edit screen notifies no one. In choose mode a row tap both posts and returns the address,
 * then closes the screen.
 */
package com.galrolio.brushaward.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.AddressAdapter;
import com.galrolio.brushaward.entity.AddressDetailEntity;
import com.galrolio.brushaward.entity.BasePageEntity;
import com.galrolio.brushaward.entity.EventBusEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.view.LayoutManager.WrapContentLinearLayoutManager;
import com.galrolio.brushaward.view.TitleBarView;
import com.galrolio.brushaward.view.dialog.TwoBtDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 收货地址管理: lists the user's delivery addresses to add, edit, delete and mark as default. With
 * "flag_choose_address" a tapped address is returned as "result_choose_address", and also posted
 * for an open address dialog. After a change, EventBusEntity(1) asks open order screens to reload
 * the default address, EventBusEntity(0) tells them that none is left.
 */
public class AddressManageActivity extends BaseActivity implements AddressAdapter.OnAddressClickListener, View.OnClickListener {

    private AddressAdapter mAdapter;
    /**
     * Read from "flag_choose_address"; it changes the title and makes row taps return the address.
     */
    private boolean isChooseAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_manage);
        isChooseAddress = getIntent().getBooleanExtra("flag_choose_address", false);

        TitleBarView titleBarView = (TitleBarView) findViewById(R.id.title_bar_view);
        titleBarView.setLeftBtActivityFinish(this);
        titleBarView.setTitleString(isChooseAddress ? "选择收货地址" : "收货地址管理");
        findViewById(R.id.add_address).setOnClickListener(this);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mAdapter = new AddressAdapter(this);
        mAdapter.setOnItemButtonClick(this);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also picks up an address added or edited in NewAddressActivity.
        loadAddresses(false);
    }

    @Override
    public void onClick(View v) {
        // add_address is the only view given this listener here, so any click opens a blank
        // NewAddressActivity.
        startActivity(new Intent(this, NewAddressActivity.class));
    }

    /**
     * @param changed true after a delete or a new default, to tell the order screens
     */
    private void loadAddresses(final boolean changed) {
        Map<String, String> map = new HashMap<>();
        map.put("page", "0");
        map.put("size", "100");
        RetrofitRequest.getAddressList(map, new CustomSubscriber<BasePageEntity<AddressDetailEntity>>(this) {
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
            public void onNext(BasePageEntity<AddressDetailEntity> entity) {
                super.onNext(entity);
                dismissLoadingDialog();
                // A null page, null data or an empty list all count as empty, so the adapter gets
                // a fresh empty list rather than null.
                boolean empty = entity == null || entity.data == null || entity.data.isEmpty();
                mAdapter.setmList(empty ? new ArrayList<AddressDetailEntity>() : entity.data);
                if (changed) {
                    // For example, deleting the last address posts EventBusEntity(0), while
                    // deleting one of three posts EventBusEntity(1).
                    EventBus.getDefault().post(new EventBusEntity(empty ? 0 : 1));
                }
            }
        });
    }

    @Override
    public void onChangeClick(View view, AddressDetailEntity addressDetail, boolean def) {
        // Opens NewAddressActivity with the address; the edited result shows through the reload in
        // onResume.
        startActivity(new Intent(this, NewAddressActivity.class).putExtra("data_entry", addressDetail));
    }

    @Override
    public void onRemoveClick(View view, int remove, final AddressDetailEntity addressDetail) {
        final TwoBtDialog dialog = new TwoBtDialog(this);
        dialog.setmContentString("确定删除该收货地址吗？");
        dialog.setmBtLeftString("取消");
        dialog.setmBtRightString("删除");
        dialog.setmBtLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setmBtRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete is sent only after confirming, and its reload passes true so the
                // order screens are told.
                dialog.dismiss();
                Map<String, String> map = new HashMap<>();
                map.put("id", addressDetail.id);
                RetrofitRequest.deleteAddress(map, new CustomSubscriber<Object>(AddressManageActivity.this) {
                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        loadAddresses(true);
                    }
                });
            }
        });
        dialog.show();
    }

    /**
     * The adapter has already flipped the mark; a second tap on the default address unmarks it.
     */
    @Override
    public void onSetSelectedClick(AddressDetailEntity addressDetail, boolean isSelect) {
        Map<String, String> map = new HashMap<>();
        map.put("id", addressDetail.id);
        map.put("defaultAddress", String.valueOf(isSelect));
        RetrofitRequest.setDefaultAddress(map, new CustomSubscriber<Object>(this) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure the list is reloaded from the server, so the mark the adapter flipped
                // goes back to the stored state; no event is posted.
                loadAddresses(false);
            }

            @Override
            public void onNext(Object o) {
                super.onNext(o);
                loadAddresses(true);
            }
        });
    }

    @Override
    public void onItemViewClick(int position, AddressDetailEntity addressDetail) {
        if (!isChooseAddress) {
            return;
        }
        // Both the post and the result happen before finish, so subscribers and the caller's
        // onActivityResult get the same address.
        EventBus.getDefault().post(new EventBusEntity(addressDetail, "result_choose_address"));
        setResult(RESULT_OK, new Intent().putExtra("result_choose_address", addressDetail));
        finish();
    }
}
