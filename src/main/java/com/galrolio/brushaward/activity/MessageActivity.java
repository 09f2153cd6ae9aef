/*
 * Shows messages kept locally in message.json, with a right-hand title action that clears them. At
 * start the file is parsed into mMessageListEntry, and its mMessageList is the same list object
 * handed to the adapter, so flag changes and clear() are reflected after notify or setNewData.
 * Tapping a message marks it read and may navigate by its action type or, failing that, by its
 * push type. onStop writes the entry back only when a message has been marked read.
 */
package com.galrolio.brushaward.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.MessageRecyclerAdapter;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.entity.MessageListEntry;
import com.galrolio.brushaward.entity.MessageListEntry.MessageEntry;
import com.galrolio.brushaward.utils.ImageUtils;
import com.galrolio.brushaward.utils.JsonUtils;
import com.galrolio.brushaward.utils.NavigationUtils;
import com.galrolio.brushaward.utils.NetworkUtils;
import com.galrolio.brushaward.view.LayoutManager.WrapContentLinearLayoutManager;
import com.galrolio.brushaward.view.TitleBarView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageActivity extends BaseActivity implements View.OnClickListener {

    private RecyclerView mRecyclerView;

    private MessageRecyclerAdapter mAdapter;

    private MessageListEntry mMessageListEntry;

    private TitleBarView mTitleBarView;

    /**
     * Set once any unread message is opened. onStop uses it to decide whether message.json must be
     * rewritten.
     */
    private boolean mHasNewMessage = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);

        // The order matters: views are found first, then the adapter is created, then the empty
        // and error views are attached to that adapter, and only then are messages loaded into it.
        initShareListener();
        initListAdapter();
        initEmptyView();
        initNetworkErrorView();

        loadLocalMessages();
    }

    private void initShareListener() {
        mTitleBarView = (TitleBarView) findViewById(R.id.titlebarview);
        mTitleBarView.setTitleString(R.string.message);
        mTitleBarView.setmTxRightString(R.string.clear_message);
        mTitleBarView.setmTxRightTextColor(R.color.text_color_red);
        mTitleBarView.setmTxRightTextSize(16);

        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
    }

    private void initListAdapter() {
        mTitleBarView.setLeftBtActivityFinish(this);
        mTitleBarView.setmtxrightOnClickListener(this);

        List<MessageEntry> messageEntries = new ArrayList<>();
        mAdapter = new MessageRecyclerAdapter(R.layout.item_message_list, messageEntries);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
                handleMessageClick(position);
            }
        });
    }

    private void handleMessageClick(int index) {
        // The index is the adapter position, which matches mMessageList because that list is the
        // adapter's data. A missing entry or an out-of-range index does nothing.
        if (mMessageListEntry == null || mMessageListEntry.mMessageList == null || mMessageListEntry.mMessageList.size() <= index) {
            return;
        }
        MessageEntry messageEntry = mMessageListEntry.mMessageList.get(index);
        if (messageEntry == null) {
            return;
        }
        //将消息标记为已读
        if (messageEntry.mMessageNew) {
            // The flag is only set for a message that was still unread, so reopening read messages
            // never triggers a rewrite.
            mHasNewMessage = true;
            messageEntry.mMessageNew = false;
            mAdapter.notifyItemChanged(index);
        }

        // A non-empty action type takes precedence, and the push type is only checked when the
        // action type is empty.
        if (!TextUtils.isEmpty(messageEntry.mMessageActionType)) {
            switch (messageEntry.mMessageActionType) {
                case "OPEN_PAGE":
                    if (!TextUtils.isEmpty(messageEntry.mMessagePageType) && !TextUtils.isEmpty(messageEntry.mMessagePageId)) {
                        int page = -1;
                        switch (messageEntry.mMessagePageType) {
                            case "SELL_PAGE_TYPE":
                                page = 2;
                                break;
                            case "SEC_KILL_PAGE_TYPE":
                                page = 1;
                                break;
                            case "DRAW_PAGE_TYPE":
                                page = 0;
                                break;
                        }
                    }
                    break;
                case "OPEN_URL":
                    if (!TextUtils.isEmpty(messageEntry.mMessageUrl)) {
                    }
                    break;
                // OPEN_APP goes to the home screen with argument 1.
                case "OPEN_APP":
                    NavigationUtils.gotoHomeActivity(this,1);
                    break;
            }
        } else if (!TextUtils.isEmpty(messageEntry.mMessagePushType)) {
            // Push types are first mapped to small ints. Only 4 and 5 (drawStopPush,
            // drawStopReturnIntegralPush) navigate, to home with argument 1. Unknown types,
            // including openDarwPush, stay -1 and do nothing.
            int type = -1;
            switch (messageEntry.mMessagePushType) {
                case "joinPush":
                    type = 1;
                    break;
                case "buyOrderShippingPush":
                    type = 2;
                    break;
                case "drawOrderShippingPush":
                    type = 3;
                    break;
                case "drawStopPush":
                    type = 4;
                    break;
                case "drawStopReturnIntegralPush":
                    type = 5;
                    break;
                case "addInfoPush":
                    type = 6;
                    break;
                case "openDarwPush":
                default:
                    break;

            }
            switch (type) {
                case 1:
                    break;
                case 2:
                    break;
                case 3:
                    break;
                case 4:
                case 5:
                    NavigationUtils.gotoHomeActivity(this,1);
                    break;
                case 6:
                    if (!TextUtils.isEmpty(messageEntry.mMessageStageId)) {
                    }
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.network_error_refresh:
                if (NetworkUtils.isNetworkAvailable()) {

                }
                break;
            // The right-hand title text is the clear action set in initShareListener.
            case R.id.tx_right:
                clearMessages();
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // If a message was marked read before clearing, this writes the now-empty entry back.
        if (mHasNewMessage) {
            ImageUtils.writeNativeMessage(mMessageListEntry);
        }
    }

    private void loadLocalMessages() {
        String message = ImageUtils.readFileContent("message.json");
        // An empty or missing file disables the clear action and leaves the list empty, so the
        // empty view shows.
        if (!TextUtils.isEmpty(message)) {
            mTitleBarView.setmTxRightEnable(true);
            try {
                JSONObject jsonObject = new JSONObject(message);
                mMessageListEntry = JsonUtils.jsonToObject(jsonObject, MessageListEntry.class);
                if (mMessageListEntry != null && mMessageListEntry.mMessageList != null) {
                    mAdapter.setNewData(mMessageListEntry.mMessageList);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // On a parse failure mMessageListEntry stays as it was (null at start) and
                // clearing is disabled.
                mTitleBarView.setmTxRightEnable(false);
            }
        } else {
            mTitleBarView.setmTxRightEnable(false);
        }
    }

    private void clearMessages() {
        // The file is deleted even when nothing was parsed. The button and the list are only reset
        // when a list exists.
        deleteFile("message.json");
        if (mMessageListEntry != null && mMessageListEntry.mMessageList != null) {
            mTitleBarView.setmTxRightEnable(false);
            mMessageListEntry.mMessageList.clear();
            // Passing the same list object, now cleared, makes the adapter show its empty view.
            mAdapter.setNewData(mMessageListEntry.mMessageList);
        }
    }

    private void initEmptyView() {
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_default, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mAdapter.setEmptyView(emptyView);
    }

    private void initNetworkErrorView() {
        View networkErrorView = getLayoutInflater().inflate(R.layout.layout_network_error, null);
        View refreshBtn = networkErrorView.findViewById(R.id.network_error_refresh);
        // The refresh button reports to this activity's onClick under network_error_refresh.
        refreshBtn.setOnClickListener(this);
        networkErrorView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mAdapter.setNetworkErrorView(networkErrorView);
    }
}
