/*
 * Shows a red packet comment and the replies under it, and lets the user reply, like the main
 * comment or a reply, and delete a reply. onCreate reads the red packet and the comment from the
 * intent extras "data_" and "data_1", binds the views, wires the list and buttons, then loads the
 * first page of replies. Every server call goes through RetrofitRequest with a CustomSubscriber
 * whose callbacks show and dismiss a loading dialog. After a like toggle the affected comment is
 * fetched again with obtainComment, so the shown like state comes from the server rather than
 * being flipped locally. Paging reads pageIndex and pageSize from the base activity.
 */
package com.galrolio.brushaward.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.KeyboardUtils;
import com.galrolio.brushaward.R;
import com.galrolio.brushaward.Interface.KeyboardListener;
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

public class RedPacketCommentRecordActivity extends BaseActivity implements View.OnClickListener, KeyboardListener {
    @BindView(R.id.title_bar_view)
    TitleBarView titleBarView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SuperSwipeRefreshLayout refresh;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.bt_edit)
    ImageView btEdit;
    @BindView(R.id.bt_praise_main)
    ImageView btPraiseMain;
    @BindView(R.id.ll_edit_praise)
    LinearLayout llEditPraise;
    @BindView(R.id.bt_issue)
    TextView btIssue;
    private RedPacketCommentAdapter adapter;
    private RedPacketEntity redPacket;
    private RedPacketCommentEntity comment;
    /**
     * Id of the comment whose replies are listed; it stays null when the data_1 extra is missing,
     * and then loadComments and submitReply stop with a toast.
     */
    private String commentId;

    /**
     * currentLimit starts at defaultLimit (100), and touching the comment box sets it back to that
     * value.
     */
    private final int defaultLimit = 100;
    private final int maxLimit = 200;
    private int currentLimit = defaultLimit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_packet_comment_record);
        ButterKnife.bind(this);
        // The extras are read before initShareListener because it hands redPacket to the adapter
        // and reads comment.isLike for the main like button.
        redPacket = (RedPacketEntity) getIntent().getSerializableExtra("data_");
        comment = (RedPacketCommentEntity) getIntent().getSerializableExtra("data_1");
        if (comment != null) {
            commentId = comment.id;
        }
        initShareListener();
        // Passing true for isloadMore makes the result replace the adapter's list, and isSilent
        // false shows the loading dialog.
        loadData(true, false);

    }

    @Override
    public void loadData(boolean isloadMore, boolean isSilent) {
        // super.loadData runs before loadComments, which reads pageIndex only when it builds the
        // request.
        super.loadData(isloadMore, isSilent);
        loadComments(isloadMore, isSilent);
    }

    private void initShareListener() {
        titleBarView.setRedBg();
        titleBarView.setTitleString(getString(R.string.kuailingjiang));
        titleBarView.setLeftBtActivityFinish(this);
        titleBarView.setmDividerLineGone();

        initRefreshLayout(refresh);
        // onClick also has cases for bt_praise_ and bt_delete, which are not among this activity's
        // bound views and read an adapter position from their view tag.
        adapter = new RedPacketCommentAdapter(this, this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        initEmptyAndNetwordErrView(adapter, recyclerView);

        // An empty list is set before any data arrives, then setRedPacketEntity hands the adapter
        // the packet read from the intent.
        adapter.setNewData(new ArrayList<RedPacketCommentEntity>());
        adapter.setRedPacketEntity(redPacket);

        // Registers this activity for onKeyboardOpen and onKeyboardClose, which swap the edit/like
        // row for the issue button and back.
        keyboardListener(etComment, this);

        btEdit.setOnClickListener(this);
        btIssue.setOnClickListener(this);
        btPraiseMain.setOnClickListener(this);
        // The main like button starts from the like flag carried in the intent's comment; later
        // changes come only from refreshPraiseState.
        btPraiseMain.setSelected(comment.isLike);


        etComment.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the touch to the EditText itself, so focus and cursor
                // handling still happen after the limit is reset.
                currentLimit = defaultLimit;
                return false;
            }
        });

    }


    private void loadComments(final boolean isloadMore, final boolean isSilent) {
        Map<String, String> map = new HashMap<>();
        // Without a comment id no request is sent; only a toast is shown.
        if (TextUtils.isEmpty(commentId)) {
            ToastUtils.showShortCustomToast("红包信息获取错误！");
            return;
        }
        map.put("commentId", commentId);
        // page comes from the base class's pageIndex and size from its pageSize.
        map.put("page", String.valueOf(pageIndex));
        map.put("size", String.valueOf(pageSize));

        RetrofitRequest.listRedPacketReplys(map, new CustomSubscriber<BasePageEntity<RedPacketCommentEntity>>(this) {
            @Override
            public void onStart() {
                super.onStart();
                // Silent loads, such as the reload after posting a reply, skip showing the dialog;
                // dismissLoadingDialog is still called in both outcomes.
                if (!isSilent) {
                    showLoadingDialog();
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                dismissLoadingDialog();
                setRefreshFinish(refresh);
                // On failure the refresh indicator is finished and mPageIndexMinus1 is called, the
                // same step taken when an appending load returns no rows.
                mPageIndexMinus1();

            }

            @Override
            public void onNext(BasePageEntity<RedPacketCommentEntity> result) {
                super.onNext(result);
                dismissLoadingDialog();
                setRefreshFinish(refresh);

                // With isloadMore true the received rows replace the list; with false they are
                // appended. A null or empty result clears the list in the first case and calls
                // mPageIndexMinus1 in the second.
                if (result != null && result.data != null && result.data.size() > 0) {
                    if (isloadMore) {
                        adapter.setNewData(result.data);
                    } else {
                        adapter.addData(result.data);
                    }
                } else {
                    if (isloadMore) {
                        adapter.setNewData(new ArrayList<RedPacketCommentEntity>());
                    } else {
                        mPageIndexMinus1();
                    }
                }
                // Load-more turns off once the server total equals the row count minus
                // adapter.getDefaultCount(): totalElements 25 with 26 rows and a default count of
                // 1 gives 25 == 25, so it is disabled; with 20 rows it stays enabled. A null
                // result leaves it enabled.
                if (result != null && result.totalElements == (adapter.getData().size() - adapter.getDefaultCount())) {
                    refresh.setLoadMoreEnable(false);
                } else {
                    refresh.setLoadMoreEnable(true);
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_edit:
                // The box is made focusable before requestFocus, since a view that is not
                // focusable cannot take focus, and the soft keyboard is then shown for it.
                etComment.setFocusable(true);
                etComment.setFocusableInTouchMode(true);
                etComment.requestFocus();
                KeyboardUtils.showSoftInput(etComment);
                break;
            case R.id.bt_praise_main:
                togglePraise();
                break;
            case R.id.bt_issue:
                submitReply();
                break;
            case R.id.bt_praise_:
                // Row buttons carry their adapter position as an Integer tag; getComment returns
                // null for a position past the end, and then no request is sent.
                int position = (int) v.getTag();
                RedPacketCommentEntity entity1 = getComment(position);
                if (entity1 != null && !TextUtils.isEmpty(entity1.id)) {
                    praiseComment(entity1.id, position);
                }
                break;
            case R.id.bt_delete:
                int position1 = (int) v.getTag();
                RedPacketCommentEntity entity = getComment(position1);
                if (entity != null && !TextUtils.isEmpty(entity.id)) {
                    deleteComment(entity.id, position1);
                }
                break;
        }
    }

    @Override
    public void onKeyboardClose() {
        llEditPraise.setVisibility(View.VISIBLE);
        btIssue.setVisibility(View.GONE);
    }

    @Override
    public void onKeyboardOpen() {
        llEditPraise.setVisibility(View.GONE);
        btIssue.setVisibility(View.VISIBLE);

        // Scrolls to the last row so the newest reply is shown while the keyboard is up; with an
        // empty list the position passed is -1.
        recyclerView.scrollToPosition(adapter.getData().size() - 1);
    }

    /**
     * Toggles the like on a reply, then refetches that reply through refreshComment and puts it
     * back at the same position, so the row shows the server's like state.
     */
    private void praiseComment(final String reviewId, final int position) {
        Map<String, String> map = new HashMap<>();
        map.put("reviewId", reviewId);
        RetrofitRequest.toggleLikeReview(map, new CustomSubscriber<RedPacketEntity>(this) {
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

    private void togglePraise() {
        Map<String, String> map = new HashMap<>();
        map.put("reviewId", commentId);
        // The id is copied into a final local so the callback refreshes the same comment the
        // request was sent for.
        final String reviewId = commentId;
        RetrofitRequest.toggleLikeReview(map, new CustomSubscriber<RedPacketEntity>(this) {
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
                refreshPraiseState(reviewId);
            }
        });
    }

    private void deleteComment(String id, final int position) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        RetrofitRequest.deleteComments(map, new CustomSubscriber<Object>(this) {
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
                // Removes the row at the position captured when the delete button was clicked.
                adapter.remove(position);

            }
        });
    }


    private RedPacketCommentEntity getComment(int position) {
        // Only an upper bound is checked: a position equal to or past the list size yields null.
        if (adapter != null && adapter.getData().size() > position) {
            RedPacketCommentEntity entity = adapter.getData().get(position);
            return entity;
        }
        return null;
    }

    private void submitReply() {

        String content = etComment.getText().toString();
        // Empty text is rejected before the comment id is checked, so an empty box shows the
        // content toast even when the id is also missing.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShortCustomToast("评论内容不能为空");
        } else if (TextUtils.isEmpty(commentId)) {
            ToastUtils.showShortCustomToast("评论信息获取错误！");
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("commentId", commentId);
            // GeoUtils.getGeoId() is sent with every reply along with the text and the comment id.
            map.put("geoId", GeoUtils.getGeoId());
            map.put("content", content);
            RetrofitRequest.addReply(map, new CustomSubscriber<Object>(this) {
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
                    // After a successful post the box is cleared and the list is reloaded silently
                    // at the current pageIndex, replacing the rows so the new reply appears.
                    etComment.setText("");
                    loadData(true, true);

                }
            });
        }
    }

    private void refreshComment(String id, final int position) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        RetrofitRequest.obtainComment(map, new CustomSubscriber<RedPacketCommentEntity>(this) {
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
            public void onNext(RedPacketCommentEntity result) {
                super.onNext(result);
                dismissLoadingDialog();
                if (result != null) {
                    // setData replaces only the row at position, and the list then scrolls to it;
                    // a null result leaves the row unchanged.
                    adapter.setData(position, result);
                    recyclerView.scrollToPosition(position);
                }

            }
        });

    }

    private void refreshPraiseState(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        RetrofitRequest.obtainComment(map, new CustomSubscriber<RedPacketCommentEntity>(this) {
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
            public void onNext(RedPacketCommentEntity result) {
                super.onNext(result);
                dismissLoadingDialog();
                if (result != null) {
                    // Only the main like button's selected state is updated from the fetched
                    // comment; the reply list is left as it is.
                    btPraiseMain.setSelected(result.isLike);
                }

            }
        });

    }


}
