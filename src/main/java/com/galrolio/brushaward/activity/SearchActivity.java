/*
 * Shows a keyword box and the saved keywords for one kind of search, and turns a typed or tapped
 * keyword into a results screen. onCreate reads the kind, the category and shop ids and an
 * optional starting keyword from the intent. The keyboard's search key, the search button and a
 * history tap all go through search(). search() rejects blank input, saves the keyword, starts the
 * results screen with the same extras and closes this one. The history list is reloaded in
 * onResume and again after it is cleared.
 */
package com.galrolio.brushaward.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.HistorySearchAdapter;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.utils.SharedPreferencesUtil;
import com.galrolio.brushaward.utils.ToastUtils;
import com.galrolio.brushaward.view.LayoutManager.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索: a keyword box over the past keywords of this kind of search ("data_type"). A search opens
 * the results (SearchResultGainCashActivity for type_gain_cash, SearchResultActivity otherwise)
 * with the keyword, the kind and the category ("data_id") or shop ("data_shop_id") it is limited
 * to.
 */
public class SearchActivity extends BaseActivity implements View.OnClickListener {

    private EditText mSearchInput;
    private HistorySearchAdapter mHistoryAdapter;
    private String searchType;
    private String categoryId;
    private String shopId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        searchType = getIntent().getStringExtra("data_type");
        // A missing or empty kind falls back to "type_send_prize". The kind keys the saved history
        // and, since it is not "type_gain_cash", opens SearchResultActivity.
        if (TextUtils.isEmpty(searchType)) {
            searchType = "type_send_prize";
        }
        categoryId = getIntent().getStringExtra("data_id");
        shopId = getIntent().getStringExtra("data_shop_id");

        mSearchInput = (EditText) findViewById(R.id.et_search);
        // An optional starting keyword arrives under "data_", the same key search() uses to pass
        // the keyword on. The caret is put after it so typing continues the text.
        String keyword = getIntent().getStringExtra("data_");
        if (!TextUtils.isEmpty(keyword)) {
            mSearchInput.setText(keyword);
            mSearchInput.setSelection(keyword.length());
        }
        mSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed; returning false for other actions leaves
                // them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(mSearchInput.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
        findViewById(R.id.bt_left).setOnClickListener(this);
        findViewById(R.id.bt_search).setOnClickListener(this);
        findViewById(R.id.bt_clear_history).setOnClickListener(this);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mHistoryAdapter = new HistorySearchAdapter();
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        recyclerView.setAdapter(mHistoryAdapter);
        mHistoryAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
                // Guards against a tap at a position the current data no longer holds.
                if (adapter.getData().size() > position) {
                    search((String) adapter.getData().get(position));
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in onCreate refreshes the list whenever the screen comes back
        // to the front.
        showHistory();
    }

    private void showHistory() {
        List<String> history = SharedPreferencesUtil.getHistorySearchList(searchType);
        // A null history becomes an empty list. Otherwise the adapter gets its own ArrayList copy,
        // not the list returned by SharedPreferencesUtil.
        mHistoryAdapter.setNewData(history == null ? new ArrayList<String>() : new ArrayList<>(history));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_left:
                finish();
                break;
            case R.id.bt_search:
                search(mSearchInput.getText().toString().trim());
                break;
            case R.id.bt_clear_history:
                SharedPreferencesUtil.clearSearchHistory(searchType);
                showHistory();
                break;
        }
    }

    private void search(String keyword) {
        // Input is trimmed before it gets here, so "   " counts as empty: a toast is shown and
        // nothing is saved or opened.
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showShortCustomToast("请输入搜索内容");
            return;
        }
        // The keyword is saved under this screen's kind before leaving, so it shows the next time
        // this kind of search opens.
        SharedPreferencesUtil.saveSearchHistory(keyword, searchType);
        Intent intent = new Intent(this, TextUtils.equals("type_gain_cash", searchType) ? SearchResultGainCashActivity.class : SearchResultActivity.class);
        intent.putExtra("data_", keyword);
        intent.putExtra("data_type", searchType);
        // Ids that were not supplied are passed on as null extras.
        intent.putExtra("data_id", categoryId);
        intent.putExtra("data_shop_id", shopId);
        // A results screen that opened this search is replaced rather than stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // This screen is closed, so Back from the results screen skips it.
        finish();
    }
}
