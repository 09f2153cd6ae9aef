/*
 * Shows a paged, searchable list of command lotteries with an ad banner, and opens a detail screen
 * when an entry is picked. onCreate builds the views and the adapter, then triggers a refresh
 * through loadData, which hands off to loadCommandList. loadCommandList fills the shared
 * lotteryList and pushes it to the adapter, stepping the page index back on failure or on an empty
 * load-more. queryCommandById and loadTenAdvInfo form a loop: an error code from the server opens
 * the password dialog, and its confirm button calls queryCommandById again with the typed
 * password. The search box's IME search action starts a filtered reload from page 0.
 */
package com.galrolio.brushaward.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.galrolio.brushaward.R;
import com.galrolio.brushaward.listener.OnItemClickListener;
import com.galrolio.brushaward.adapter.LotteryListAdapter;
import com.galrolio.brushaward.entity.AdvertisingEntity;
import com.galrolio.brushaward.entity.BasePageEntity;
import com.galrolio.brushaward.entity.CommandLotteryDetailEntity;
import com.galrolio.brushaward.entity.ProductDetailEntity;
import com.galrolio.brushaward.net.ApiException;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.GeoUtils;
import com.galrolio.brushaward.utils.LogUtils;
import com.galrolio.brushaward.utils.ToastUtils;
import com.galrolio.brushaward.view.LayoutManager.WrapContentLinearLayoutManager;
import com.galrolio.brushaward.view.SuperSwipeRefreshLayout;
import com.galrolio.brushaward.view.TitleBarView;
import com.galrolio.brushaward.view.dialog.InputPasswordDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Receives the search box's IME actions through onEditorAction.
 */
public class CommandLotteryListActivity extends BaseAdvActivity implements TextView.OnEditorActionListener {
    private RecyclerView recyclerView;
    private SuperSwipeRefreshLayout refreshLayout;
    private LotteryListAdapter lotteryAdapter;
    /**
     * One list instance is kept and re-sent to the adapter after every load: a refresh clears it,
     * and a load-more appends to it.
     */
    private List<CommandLotteryDetailEntity> lotteryList = new ArrayList<>();
    private EditText searchEdit;
    private InputPasswordDialog passwordDialog;
    private TitleBarView titleBarView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_command_lottery_list);
        initViews();
        initList();
        loadData(true, false);
    }




    /**
     * A refresh always reloads the unfiltered list, the ad banner, and clears the search box, so
     * any active search is dropped. A load-more sends the current search box value.
     */
    @Override
    public void loadData(boolean isFresh, boolean isShowDialog) {
        super.loadData(isFresh, isShowDialog);
        // A refresh sends an empty search value before the box is cleared below, so the request
        // never carries the old search text.
        loadCommandList(isFresh, isShowDialog, isFresh ? "" : searchEdit.getText().toString());
        if (isFresh) {
            getAdvInfo("INDEX_COMMAND_INDEX_PAGE", lotteryAdapter, 0);
            searchEdit.setText("");
        }


    }


    /**
     * Requests one page using the inherited pageSize and pageIndex plus the current geo id.
     * isFresh decides whether results replace or extend lotteryList.
     */
    private void loadCommandList(final boolean isFresh, final boolean isShowDialog, String searchValue) {
        Map<String, String> params = new HashMap<>();
        params.put("size", String.valueOf(pageSize));
        params.put("page", String.valueOf(pageIndex));
        params.put("geoId", GeoUtils.getGeoId());
        params.put("searchValue", searchValue);

        RetrofitRequest.getCommandPageList(params, new CustomSubscriber<BasePageEntity<CommandLotteryDetailEntity>>(this) {
            @Override
            public void onStart() {
                super.onStart();
                // The loading dialog is shown here only when isShowDialog is false.
                if (!isShowDialog)
                    showLoadingDialog();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                dismissLoadingDialog();
                setRefreshFinish(refreshLayout);
                // A failure steps the page index back. Only a refresh failure empties the shown
                // list.
                mPageIndexMinus1();
                if (isFresh) {
                    lotteryList.clear();
                }
                lotteryAdapter.setLotteryEntityList(lotteryList);
            }

            @Override
            public void onNext(BasePageEntity<CommandLotteryDetailEntity> response) {
                super.onNext(response);
                dismissLoadingDialog();
                setRefreshFinish(refreshLayout);
                // Null, a missing data list and an empty page are all treated as "no results".
                if (response == null || response.data == null || response.data.size() <= 0) {
                    if (isFresh) {
                        lotteryList.clear();
                    } else {
                        // An empty load-more undoes the page increment, so the next load-more asks
                        // for the same page again.
                        mPageIndexMinus1();
                    }
                    lotteryAdapter.setLotteryEntityList(lotteryList);

                } else {
                    if (isFresh) {
                        lotteryList.clear();
                    }

                    lotteryList.addAll(response.data);
                    lotteryAdapter.setLotteryEntityList(lotteryList);
                }

                // Load-more is turned off when the server total equals the adapter count minus
                // one. For example, totalElements 20 with an adapter count of 21 disables it, and
                // an adapter count of 15 keeps it on. A null response always leaves it enabled.
                if (response != null && response.totalElements == lotteryAdapter.getItemCount() - 1) {
                    refreshLayout.setLoadMoreEnable(false);
                } else {
                    refreshLayout.setLoadMoreEnable(true);
                }
            }
        });
    }


    /**
     * Requests banner ads for location FBT_ADV_PWD with the current page settings. It replaces the
     * adapter's banners only when at least one ad comes back.
     */
    private void initShareListener() {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(pageIndex));
        map.put("size", String.valueOf(pageSize));
        map.put("location", "FBT_ADV_PWD");
        map.put("type", "ADV_BANNER");
        RetrofitRequest.getAdv(map, new CustomSubscriber<BasePageEntity<AdvertisingEntity>>(this) {
            @Override
            public void onNext(BasePageEntity<AdvertisingEntity> response) {
                super.onNext(response);
                if (response != null && response.data != null && response.data.size() > 0) {
                    lotteryAdapter.setBannerEntitys(response.data);
                }
            }
        });

    }

    private void initViews() {
        ImageView leftBt = (ImageView) findViewById(R.id.bt_left_img);
        leftBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        refreshLayout = (SuperSwipeRefreshLayout) findViewById(R.id.refresh);
        initRefreshLayout(refreshLayout);

        searchEdit = (EditText) findViewById(R.id.edit_search);
        searchEdit.setOnEditorActionListener(this);
        keyboardListener(searchEdit);
        // Puts the cursor after any existing text.
        searchEdit.setSelection(searchEdit.getText().length());
        searchEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Hides the soft keyboard on every touch. Returning false lets the EditText still
                // handle the touch normally.
                KeyboardUtils.hideSoftInput(CommandLotteryListActivity.this);
                return false;
            }
        });
    }


    private void initList() {
        lotteryAdapter = new LotteryListAdapter(this);
        recyclerView.setAdapter(lotteryAdapter);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        lotteryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemLotteryClick(View v, final CommandLotteryDetailEntity entity, final int pos) {

                // Rows without an entity or id are ignored, so the detail screen never opens with
                // an empty id.
                if (entity == null || TextUtils.isEmpty(entity.id))
                    return;
                Intent intent = new Intent(CommandLotteryListActivity.this, CommandLotteryDetailActivity.class);
                intent.putExtra("data_id", entity.id);
                intent.putExtra("data_position", pos);
                // Request code 1 is shared with the launch after a password query. The result is
                // only logged in onActivityResult.
                startActivityForResult(intent, 1);
            }

            @Override
            public void onItemClick(View v, ProductDetailEntity entity, int pos) {

            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result carrying data is logged, whatever the request or result code. The list is not
        // reloaded.
        if (data != null) {
            String id = data.getStringExtra("data_id");
            LogUtils.e("   DATA_ID   " + id);
        }

    }

    /**
     * Fetches one command by id with a password. On success it opens its detail screen, and on
     * error it routes by the server error code. An empty id sends nothing. position is only
     * forwarded to the detail screen and is -1 when called from the password dialog.
     */
    private void queryCommandById(final String commandId, final String pwd, final int position) {
        if (TextUtils.isEmpty(commandId)) return;
        Map<String, String> params = new HashMap<>();
        params.put("shelvesId", commandId);
        params.put("password", pwd);

        RetrofitRequest.getCommandById(params, new CustomSubscriber<CommandLotteryDetailEntity>(this) {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onError(Throwable t) {
                dismissLoadingDialog();
                super.onError(t);
                // Any exception while handling the error is printed and swallowed, so the callback
                // never throws.
                try {
                    if (t instanceof ApiException) {
                        switch (((ApiException) t).getCode()) {
                            // This code leads to the password dialog, whose confirm button retries
                            // this query.
                            case 300800:
                                // ask the user for the password
                                loadTenAdvInfo(commandId);
                                break;
                            case 300820:
                                ToastUtils.showShortCustomToast(((ApiException) t).getMessage());
                                break;

                            // With this code the dialog stays open with its message line made
                            // visible. The confirm button hides that line again before the next
                            // try.
                            case 300900:
                                // show the message line in the password dialog
                                if (passwordDialog != null) {
                                    passwordDialog.getmMessageView().setVisibility(View.VISIBLE);

                                }

                                break;

                            // Other error codes only get the base subscriber's handling.
                            default:
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNext(CommandLotteryDetailEntity response) {
                super.onNext(response);
                dismissLoadingDialog();
                if (response != null) {
                    // The typed password is cleared before dismissing, so a reused dialog opens
                    // empty.
                    if (passwordDialog != null && passwordDialog.isShowing()) {
                        passwordDialog.getmEditSearch().setText("");
                        passwordDialog.dismiss();
                    }

                    Intent intent = new Intent(CommandLotteryListActivity.this, CommandLotteryDetailActivity.class);
                    intent.putExtra("data_id", response.id);
                    intent.putExtra("data_position", position);
                    startActivityForResult(intent, 1);
                }
            }
        });
    }


    /**
     * Shows the password dialog for the given id. The dialog is created once and reused. The
     * confirm listener is replaced on each call, so it always queries the latest id.
     */
    private void loadTenAdvInfo(final String id) {

        if (passwordDialog == null) {
            passwordDialog = new InputPasswordDialog(this);
        }
        passwordDialog.setSureBtListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = passwordDialog.getmEditSearch().getText().toString();
                passwordDialog.getmMessageView().setVisibility(View.INVISIBLE);

                // An empty password shows a toast and sends no request.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShortCustomToast("请输入密码");
                    return;
                }

                queryCommandById(id, content, -1);
            }
        });
        passwordDialog.show();

        // toggle the soft keyboard shortly after the dialog is shown
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                InputMethodManager inputManager =
                        (InputMethodManager) passwordDialog.getmEditSearch().getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }

        }, 500);

    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is handled. Returning false below leaves the event unconsumed
        // either way.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {

            String content = v.getText().toString();
            // An empty search box does nothing, so clearing the text does not reload the full
            // list. Use pull-to-refresh for that.
            if (!TextUtils.isEmpty(content)) {
                searchEdit.setText(content);
                searchEdit.setSelection(searchEdit.getText().length());
                pageIndex = 0;
                // Calling loadCommandList directly skips loadData, so the ad banner is not
                // reloaded and the box keeps its text. Later load-mores go through loadData and
                // send that same text, so paging stays within the search results.
                loadCommandList(true, false, content);
            }

        }
        return false;
    }
}
