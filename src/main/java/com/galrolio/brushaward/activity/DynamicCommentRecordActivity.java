/*
 * Shows the replies to one comment on a dynamic as a paged list, and lets the user reply, like the
 * comment or a reply, and delete a reply. The comment entity in the intent only seeds the main
 * like button. Its id, passed separately, drives every request. The inherited loadData is
 * overridden to fetch a page of replies. Each like toggle is followed by refetching that one
 * comment, so the row or the main button shows what the server holds. The keyboard callbacks swap
 * the edit and like bar for the send button while typing.
 */
package com.galrolio.brushaward.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.galrolio.brushaward.Interface.KeyboardListener;
import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.RedPacketCommentAdapter;
import com.galrolio.brushaward.entity.BasePageEntity;
import com.galrolio.brushaward.entity.RedPacketCommentEntity;
import com.galrolio.brushaward.entity.RedPacketEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.GeoUtils;
import com.galrolio.brushaward.utils.ToastUtils;
import com.galrolio.brushaward.view.SuperSwipeRefreshLayout;
import com.galrolio.brushaward.view.TitleBarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 动态的一条评论的回复记录：分页列出回复，可回复、点赞评论和回复、删除自己的回复
 * （与红包评论记录同一界面，调用动态的接口）
 */
public class DynamicCommentRecordActivity extends BaseActivity implements View.OnClickListener, KeyboardListener {

    private RecyclerView recyclerView;
    private SuperSwipeRefreshLayout refresh;
    private EditText etComment;
    private ImageView btPraiseMain;
    private View llEditPraise;
    private View btIssue;
    private RedPacketCommentAdapter adapter;
    /**
     * Id of the comment whose replies are listed. It is sent as commentId when listing and
     * replying, and as reviewId when liking the comment itself.
     */
    private String commentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_packet_comment_record);
        RedPacketCommentEntity comment = (RedPacketCommentEntity) getIntent().getSerializableExtra("data_1");
        commentId = getIntent().getStringExtra("data_id");

        TitleBarView titleBarView = (TitleBarView) findViewById(R.id.title_bar_view);
        titleBarView.setTitleString(R.string.comment_record_string);
        titleBarView.setLeftBtActivityFinish(this);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        refresh = (SuperSwipeRefreshLayout) findViewById(R.id.refresh);
        etComment = (EditText) findViewById(R.id.et_comment);
        btPraiseMain = (ImageView) findViewById(R.id.bt_praise_main);
        llEditPraise = findViewById(R.id.ll_edit_praise);
        btIssue = findViewById(R.id.bt_issue);
        findViewById(R.id.bt_edit).setOnClickListener(this);
        btPraiseMain.setOnClickListener(this);
        btIssue.setOnClickListener(this);
        // A missing comment extra leaves the main like button unselected. Later states come from
        // refreshComment with position -1.
        btPraiseMain.setSelected(comment != null && comment.isLike);

        initRefreshLayout(refresh);
        adapter = new RedPacketCommentAdapter(this, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        initEmptyAndNetwordErrView(adapter, recyclerView);
        // Gives the adapter an empty list before the first page arrives. The first load then
        // replaces it through setNewData.
        adapter.setNewData(new ArrayList<RedPacketCommentEntity>());
        keyboardListener(etComment, this);
        // First load is a refresh with the loading dialog shown.
        loadData(true, false);
    }

    @Override
    public void loadData(boolean isRefresh, boolean isSilent) {
        super.loadData(isRefresh, isSilent);
        loadReplies(isRefresh, isSilent);
    }

    private void loadReplies(final boolean isRefresh, final boolean isSilent) {
        // Without a comment id there is nothing to query, so only a toast is shown and the list
        // stays as it is.
        if (TextUtils.isEmpty(commentId)) {
            ToastUtils.showShortCustomToast("评论信息获取错误！");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("commentId", commentId);
        map.put("page", String.valueOf(pageIndex));
        map.put("size", String.valueOf(pageSize));
        RetrofitRequest.listDynamicReplys(map, new CustomSubscriber<BasePageEntity<RedPacketCommentEntity>>(this) {
            @Override
            public void onStart() {
                super.onStart();
                // Silent loads, used after posting a reply, skip the dialog so only the list
                // changes.
                if (!isSilent) {
                    showLoadingDialog();
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                dismissLoadingDialog();
                setRefreshFinish(refresh);
                // A failed page is undone by stepping the page index back, so the next load-more
                // asks for the same page again.
                mPageIndexMinus1();
            }

            @Override
            public void onNext(BasePageEntity<RedPacketCommentEntity> result) {
                super.onNext(result);
                dismissLoadingDialog();
                setRefreshFinish(refresh);
                // A non-empty page replaces the list on refresh or is appended on load-more. An
                // empty refresh clears the list, and an empty load-more steps the page index back.
                // Afterwards load-more stays on until totalElements equals the rows held minus the
                // adapter's default count. For example, 25 replies with 26 rows and a default
                // count of 1 turns it off. A null result leaves it on.
                if (result != null && result.data != null && result.data.size() > 0) {
                    if (isRefresh) {
                        adapter.setNewData(result.data);
                    } else {
                        adapter.addData(result.data);
                    }
                } else if (isRefresh) {
                    adapter.setNewData(new ArrayList<RedPacketCommentEntity>());
                } else {
                    mPageIndexMinus1();
                }
                // 列表第一项是占位的头部
                refresh.setLoadMoreEnable(result == null || result.totalElements != adapter.getData().size() - adapter.getDefaultCount());
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Row buttons carry their adapter position as an Integer view tag. The main like, edit and
        // send buttons act on the comment itself.
        switch (v.getId()) {
            case R.id.bt_edit:
                etComment.requestFocus();
                KeyboardUtils.showSoftInput(etComment);
                break;
            case R.id.bt_praise_main:
                // -1 marks the comment itself, so refreshComment updates btPraiseMain instead of a
                // list row.
                praise(commentId, -1);
                break;
            case R.id.bt_issue:
                submitReply();
                break;
            case R.id.bt_praise_:
                // An out-of-range position yields null and nothing is sent.
                RedPacketCommentEntity reply = getReply((int) v.getTag());
                // Rows without an id are skipped because the like request is keyed by that id.
                if (reply != null && !TextUtils.isEmpty(reply.id)) {
                    praise(reply.id, (int) v.getTag());
                }
                break;
            case R.id.bt_delete:
                RedPacketCommentEntity own = getReply((int) v.getTag());
                // Same guard as for likes: the delete request needs the reply's id.
                if (own != null && !TextUtils.isEmpty(own.id)) {
                    deleteReply(own.id, (int) v.getTag());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onKeyboardOpen() {
        llEditPraise.setVisibility(View.GONE);
        btIssue.setVisibility(View.VISIBLE);
        // Scrolls to the last loaded row while typing, so the end of the list stays in view above
        // the keyboard.
        recyclerView.scrollToPosition(adapter.getData().size() - 1);
    }

    @Override
    public void onKeyboardClose() {
        llEditPraise.setVisibility(View.VISIBLE);
        btIssue.setVisibility(View.GONE);
    }

    /**
     * Returns null for negative or past-the-end positions. For example, position 5 with 5 rows
     * gives null.
     */
    private RedPacketCommentEntity getReply(int position) {
        return position >= 0 && adapter.getData().size() > position ? adapter.getData().get(position) : null;
    }

    /**
     * 点赞或取消点赞；成功后重新取这条评论（position 为 -1 时是被回复的评论本身）
     */
    private void praise(final String reviewId, final int position) {
        Map<String, String> map = new HashMap<>();
        map.put("reviewId", reviewId);
        // The toggle's own result is not read. The comment is refetched instead, so the like state
        // shown comes from the server.
        RetrofitRequest.toggleLikeReviewDynamic(map, new CustomSubscriber<RedPacketEntity>(this) {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                dismissLoadingDialog();
            }

            @Override
            public void onNext(RedPacketEntity result) {
                super.onNext(result);
                dismissLoadingDialog();
                refreshComment(reviewId, position);
            }
        });
    }

    /**
     * Refetches one comment by id and writes it back. A position below 0 only updates the main
     * like button; otherwise the row at that position is replaced with the new entity. A null
     * result changes nothing. No loading dialog is shown for this request.
     */
    private void refreshComment(String id, final int position) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        RetrofitRequest.obtainCommentDynamic(map, new CustomSubscriber<RedPacketCommentEntity>(this) {
            @Override
            public void onNext(RedPacketCommentEntity result) {
                super.onNext(result);
                if (result == null) {
                    return;
                }
                if (position < 0) {
                    btPraiseMain.setSelected(result.isLike);
                } else {
                    // The position is the one captured when the like was tapped.
                    adapter.setData(position, result);
                }
            }
        });
    }

    private void deleteReply(String id, final int position) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        RetrofitRequest.deleteCommentsDynamic(map, new CustomSubscriber<Object>(this) {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                dismissLoadingDialog();
            }

            @Override
            public void onNext(Object result) {
                super.onNext(result);
                dismissLoadingDialog();
                // The row is removed locally, using the position captured at tap time, rather than
                // reloading the list.
                adapter.remove(position);
            }
        });
    }

    private void submitReply() {
        String content = etComment.getText().toString();
        // Only an empty box is rejected here. TextUtils.isEmpty tests length, so whitespace-only
        // text passes.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShortCustomToast("评论内容不能为空");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("commentId", commentId);
        // The reply also carries the location id from GeoUtils.
        map.put("geoId", GeoUtils.getGeoId());
        map.put("content", content);
        RetrofitRequest.addReplyDynamic(map, new CustomSubscriber<Object>(this) {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                dismissLoadingDialog();
            }

            @Override
            public void onNext(Object result) {
                super.onNext(result);
                dismissLoadingDialog();
                // Clearing the box and hiding the keyboard lets onKeyboardClose bring the edit and
                // like bar back. Then a silent refresh reloads the list so the new reply shows
                // without a dialog.
                etComment.setText("");
                KeyboardUtils.hideSoftInput(etComment);
                loadData(true, true);
            }
        });
    }

    @Override
    protected String getPageName() {
        return "动态评论记录";
    }
}
