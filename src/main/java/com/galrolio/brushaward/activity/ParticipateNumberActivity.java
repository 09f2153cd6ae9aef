/*
 * Shows the participation numbers of one draw record passed in the "data_entry" extra, together
 * with its participation time and integral stake. The record's comma-separated number string is
 * split into the list behind the RecyclerView adapter. Views are bound first, then filled, then
 * the adapter is attached.
 */
package com.galrolio.brushaward.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.ParticipateNumberAdapter;
import com.galrolio.brushaward.entity.DrawRecordDetailEntity;
import com.galrolio.brushaward.view.LayoutManager.WrapContentLinearLayoutManager;
import com.galrolio.brushaward.view.TitleBarView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 *
 *  参与号码
 */

public class ParticipateNumberActivity extends BaseActivity implements View.OnClickListener {

    private TitleBarView titleBar;
    /**
     * Stays empty unless the record has a non-empty number string; otherwise it is replaced by a
     * fixed-size list over the split string.
     */
    private List<String> participateNumbers=new ArrayList<>();
    private RecyclerView recyclerView;
    private TextView participateTimeView,participateCountView;
    private ParticipateNumberAdapter adapter;
    private DrawRecordDetailEntity detailEntity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_participate_number_list);
        Bundle bundle=getIntent().getExtras();
        if(bundle!=null){
            if(bundle.containsKey("data_entry")){
                detailEntity = (DrawRecordDetailEntity) bundle.getSerializable("data_entry");
            }
        }
        // Binds the views and must run before bindData and setupAdapter, which both use them.
        initShareListener();
        bindData();
        setupAdapter();
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_left://返回
                onBackPressed();
                break;
            default:
                break;

        }
    }

    private void initShareListener(){
        titleBar = (TitleBarView) findViewById(R.id.title_bar_view);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        participateTimeView = (TextView) findViewById(R.id.participate_time);
        participateCountView = (TextView) findViewById(R.id.participate_count);
    }
    private void bindData(){
        if(detailEntity!=null&& !TextUtils.isEmpty(detailEntity.participateNumber)){
            // Splits on commas, so "08,15,23" gives three entries. String.split drops trailing
            // empty strings, so "08,15," gives two.
            participateNumbers= Arrays.asList(detailEntity.participateNumber.split(","));
        }
        if(detailEntity!=null){
            titleBar.setTitleString(R.string.participate_number_string);
            // Free-grab records hide the time row; every other draw type shows it with the
            // formatted participation time.
            if(!TextUtils.equals(detailEntity.drawType,"PROMO_PARTICIPANT_TYPE_FREE_GRAB")){
                participateTimeView.setVisibility(View.VISIBLE);
                participateTimeView.setText(getString(R.string.participate_time,detailEntity.participateTime));
            }else{
                participateTimeView.setVisibility(View.GONE);
            }
            participateCountView.setText(getString(R.string.participate_integral,detailEntity.bettingIntegral));
            // Without a record, the title text and the click listener are never set and the list
            // stays empty.
            titleBar.setOnClickListener(this);
        }
    }
    private void setupAdapter() {
        adapter = new ParticipateNumberAdapter();
        adapter.setDataList(participateNumbers);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }
}
