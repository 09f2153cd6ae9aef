/*
 * Shows one user post ("dynamic") with a paged list of its comments, and lets the user like the
 * post, like, delete, comment on or reply to comments, and share the post to WeChat. The
 * DynamicDetailEntity passed in the launching Intent supplies the id used by every request;
 * onCreate wires the views, then loadData requests the RED_PART_PAGE info and the first comment
 * page using the base activity's paging fields. Taps from the header, the bottom bar and each list
 * row all arrive in onClick, which reads a row's position from the view tag. The fields inputMode,
 * commentPosition and replyCommentId carry the choice between a new comment and a reply from the
 * tap to the publish button. Each request made here, except a silent comment load, shows a loading
 * dialog and dismisses it on success or error.
 */
package com.galrolio.brushaward.activity;

import android.content.Intent;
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
import com.google.gson.Gson;
import com.galrolio.brushaward.R;
import com.galrolio.brushaward.Interface.KeyboardListener;
import com.galrolio.brushaward.adapter.OpenRedPacketCommentAdapter;
import com.galrolio.brushaward.constants.AppConstants;
import com.galrolio.brushaward.entity.BasePageEntity;
import com.galrolio.brushaward.entity.DynamicDetailEntity;
import com.galrolio.brushaward.entity.RedPacketCommentEntity;
import com.galrolio.brushaward.entity.RedPacketEntity;
import com.galrolio.brushaward.entity.WeChatCallbackEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.GeoUtils;
import com.galrolio.brushaward.utils.ToastUtils;
import com.galrolio.brushaward.view.SuperSwipeRefreshLayout;
import com.galrolio.brushaward.view.TitleBarView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 动态详情
 */
public class CheckDynamicDetailActivity extends BaseAdvActivity implements View.OnClickListener, KeyboardListener {
    @BindView(R.id.title_bar_view)
    TitleBarView titleBarView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SuperSwipeRefreshLayout refresh;


    /**
     * Holds both the comment rows and the post entity given through setRedPacketEntity; it
     * receives this activity as click listener, so header and row buttons route to onClick.
     */
    private OpenRedPacketCommentAdapter adapter;

    @BindView(R.id.bt_edit)
    ImageView btEdit;
    @BindView(R.id.bt_praise_main)
    ImageView btPraiseMain;
    @BindView(R.id.ll_edit_praise)
    LinearLayout llEditPraise;
    @BindView(R.id.bt_issue)
    TextView btIssue;
    @BindView(R.id.et_comment)
    EditText etComment;

    /**
     * Id of the post; null when the Intent carried no entity, in which case loading comments,
     * liking and commenting only show a toast.
     */
    private String dynamicId;
    /**
     * Initial copy from the Intent; refreshDynamic updates only the adapter, so sharing and the
     * link button keep using this object.
     */
    private DynamicDetailEntity dynamicDetail;
    private List<RedPacketCommentEntity> comments = new ArrayList<>();

    /**
     * Both are final with constant initializers, which makes them compile-time constants usable as
     * case labels in onClick.
     */
    private final int commentMode = 100, replyMode = 200;
    /**
     * Decides what the publish button sends: commentMode posts a new comment on the post,
     * replyMode replies to the comment picked by a row tap.
     */
    private int inputMode = commentMode;
    private String replyCommentId;
    /**
     * Adapter position of the comment being replied to; 0 means no specific row, which makes
     * onKeyboardOpen scroll to the list end instead.
     */
    private int commentPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_dynamic_detail);
        ButterKnife.bind(this);
        // The caller passes the post under the "data_" extra; the same object is forwarded to the
        // adapter and to DynamicCommentRecordActivity.
        dynamicDetail = (DynamicDetailEntity) getIntent().getSerializableExtra("data_");
        if (dynamicDetail != null) {
            dynamicId = dynamicDetail.id;
        }
        initShareListener();
        // First load is a refresh and not silent, so the loading dialog shows.
        loadData(true, false);
    }

    private void initShareListener() {
        titleBarView.setRedBg();
        titleBarView.setLeftBtActivityFinish(this);
        titleBarView.setmDividerLineGone();
        titleBarView.setTitleString(getString(R.string.kuailingjiang));

        initRefreshLayout(refresh);
        // Passing this activity as listener is what routes row buttons such as like, delete and
        // reply taps into onClick.
        adapter = new OpenRedPacketCommentAdapter(this, this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        initEmptyAndNetwordErrView(adapter, recyclerView);
        adapter.setNewData(new ArrayList<>());
        adapter.setRedPacketEntity(dynamicDetail);
        // Registers for keyboard open and close callbacks on the input field, which swap the
        // bottom bar between the edit/like buttons and the publish button.
        keyboardListener(etComment, this);
        btEdit.setOnClickListener(this);
        btIssue.setOnClickListener(this);
        btPraiseMain.setOnClickListener(this);

        // Header like button starts from the post's isLike flag; refreshDynamic resets it after
        // each toggle.
        btPraiseMain.setSelected(dynamicDetail.isLike);
        etComment.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Touching the input field always means a new top-level comment, so a reply target
                // chosen from a row is dropped. Returning false lets the EditText still handle the
                // touch and take focus.
                inputMode = commentMode;
                commentPosition = 0;
                return false;
            }
        });
    }

    @Override
    public void loadData(final boolean isRefresh, final boolean isSilent) {
        super.loadData(isRefresh, isSilent);
        // Only a full refresh re-requests the RED_PART_PAGE info; a load-more just appends
        // comments.
        if(isRefresh) {
            getAdvInfo("RED_PART_PAGE", adapter);
        }
        loadComments(isRefresh, isSilent);
    }

    private void loadComments(final boolean isRefresh, final boolean isSilent) {
        Map<String, String> map = new HashMap<>();
        // Without a post id no request is made; the user only sees a toast.
        if(TextUtils.isEmpty(dynamicId)) {
            ToastUtils.showShortCustomToast("动态信息获取错误！");
        }else {
            map.put("dyId", dynamicId);
            // pageIndex and pageSize are paging fields from the base activity.
            map.put("page", String.valueOf(pageIndex));
            map.put("size",String.valueOf(pageSize));
            RetrofitRequest.listDynamicComments(map, new CustomSubscriber<BasePageEntity<RedPacketCommentEntity>>(this) {
                @Override
                public void onStart() {
                    super.onStart();
                    // Silent loads skip the dialog, but both callbacks still dismiss it and end
                    // the refresh animation.
                    if (!isSilent) showLoadingDialog();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dismissLoadingDialog();
                    setRefreshFinish(refresh);
                    mPageIndexMinus1();
                }

                @Override
                public void onNext(BasePageEntity<RedPacketCommentEntity> data) {
                    super.onNext(data);
                    dismissLoadingDialog();
                    setRefreshFinish(refresh);

                    // A refresh replaces the list and a load-more appends. An empty or missing
                    // page clears the list on refresh, but on load-more leaves the rows as they
                    // are and calls mPageIndexMinus1, as the error path does.
                    if(data != null && data.data != null && data.data.size() > 0) {
                        if(isRefresh) {
                            adapter.setNewData(data.data);
                        }else {
                            adapter.addData(data.data);
                        }
                    }else {
                        if(isRefresh) {
                            adapter.setNewData(new ArrayList<>());
                        }else {
                            mPageIndexMinus1();
                        }
                    }

                    // Load-more is turned off once the server's totalElements equals the comment
                    // rows held, i.e. adapter size minus getDefaultCount(). Example: totalElements
                    // 25, 26 adapter items and getDefaultCount() 1 gives 25 == 25, so load-more
                    // stops; with 20 rows it stays on. A null response leaves it on.
                    if(data != null && data.totalElements == adapter.getData().size() - adapter.getDefaultCount()) {
                        refresh.setLoadMoreEnable(false);
                    }else {
                        refresh.setLoadMoreEnable(true);
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // Row buttons carry their adapter position as an Integer tag, which each row case casts
        // back to int.
        switch (v.getId()) {
            // Opens the keyboard on the input field for a new comment; focusability is set
            // explicitly before requestFocus so the field can take focus.
            case R.id.bt_edit://评论
                inputMode = commentMode;
                etComment.setFocusable(true);
                etComment.setFocusableInTouchMode(true);
                etComment.requestFocus();
                KeyboardUtils.showSoftInput(etComment);
                commentPosition = 0;
                break;
            case R.id.bt_praise_main://头部的点赞按钮
                toggleLikeDynamic();
                break;
            case R.id.bt_issue://发表按钮
                // The mode was set by the last bt_edit tap, row tap or touch on the field.
                switch (inputMode) {
                    case commentMode:
                        publishComment();
                        break;
                    case replyMode:
                        publishReply();
                        break;
                }
                break;
            case R.id.bt_praise://点赞动态
                toggleLikeDynamic();
                break;
            case R.id.bt_share_we_chat_circle://微信朋友圈
                shareToWeChatCircle();
                break;
            case R.id.bt_share_we_chat://微信分享
                shareToWeChat();
                break;
            // Opens the post's linkUrl in H5WebPageActivity only when one is set.
            case R.id.bt_recommend:
                if(!TextUtils.isEmpty(dynamicDetail.linkUrl)) {
                    startActivity(new Intent(this, H5WebPageActivity.class).putExtra("data_", dynamicDetail.linkUrl));
                }
                break;
            case R.id.bt_praise_://点赞评论
                // getComment yields null for positions past the end of the data, and the like
                // request is then skipped, as is delete below.
                int likeCommentPosition = (int) v.getTag();
                RedPacketCommentEntity likeComment = getComment(likeCommentPosition);
                if(likeComment != null && !TextUtils.isEmpty(likeComment.id)) {
                    likeComment(likeComment.id, likeCommentPosition);
                }
                break;
            case R.id.bt_delete://删除评论
                int deleteCommentPosition = (int) v.getTag();
                RedPacketCommentEntity deleteComment = getComment(deleteCommentPosition);
                if(deleteComment != null && !TextUtils.isEmpty(deleteComment.id)) {
                    deleteComment(deleteComment.id, deleteCommentPosition);
                }
                break;
            // Tapping a row makes the next publish a reply: the row position and comment id are
            // kept for publishReply and for scrolling when the keyboard opens.
            case R.id.root_view://回复
                inputMode = replyMode;
                etComment.setFocusable(true);
                etComment.setFocusableInTouchMode(true);
                etComment.requestFocus();
                KeyboardUtils.showSoftInput(etComment);
                commentPosition = (int) v.getTag();
                RedPacketCommentEntity replyComment = getComment(commentPosition);
                if(replyComment != null) {
                    replyCommentId = replyComment.id;
                }
                break;
            case R.id.ll_red_packet_comment://评论记录
                // This local shadows the commentPosition field, so opening the comment record
                // leaves the reply target unchanged.
                int commentPosition = (int) v.getTag();
                RedPacketCommentEntity redPacketComment = getComment(commentPosition);
                if(redPacketComment != null) {
                    // Passes the post, the comment id and the comment entity to the record screen.
                    startActivity(new Intent(this, DynamicCommentRecordActivity.class)
                            .putExtra("data_", dynamicDetail)
                            .putExtra("data_id", redPacketComment.id)
                            .putExtra("data_1", redPacketComment));
                }
                break;
        }
    }

    /**
     * 分享给微信好友
     */
    private void shareToWeChat() {
        // Shares a web link built from AppConstants.SHARE_DYNAMIC plus the post id, with a fixed
        // title, the post content as description and a logo thumbnail. Before sharing, a
        // WeChatCallbackEntity with from 2000 and type 1110 is serialized to JSON and handed to
        // GeoUtils.setWeChatPayCallBackData.
        if(dynamicDetail != null) {
            ShareAction action = new ShareAction(this);
            action.setCallback(shareListener);
            UMWeb web = new UMWeb(AppConstants.SHARE_DYNAMIC+ dynamicDetail.id);
            web.setTitle("我刚才刷奖App上发布了一条新动态，快来围观吧！");
            web.setThumb(loadTenAdvInfo(dynamicDetail != null ? dynamicDetail.logoUrl : ""));
            web.setDescription(dynamicDetail.content);
            action.withMedia(web);

            WeChatCallbackEntity entity = new WeChatCallbackEntity();
            entity.from = 2000;
            entity.type = 1110;
            GeoUtils.setWeChatPayCallBackData(new Gson().toJson(entity));

            action.setPlatform(SHARE_MEDIA.WEIXIN);
            action.share();
        }
    }

    /**
     * 分享到微信朋友圈
     */
    private void shareToWeChatCircle() {
        // Same as shareToWeChat except that from is 2001 and the platform is WEIXIN_CIRCLE.
        if(dynamicDetail != null) {
            ShareAction action = new ShareAction(this);
            action.setCallback(shareListener);
            UMWeb web = new UMWeb(AppConstants.SHARE_DYNAMIC+ dynamicDetail.id);
            web.setTitle("我刚才刷奖App上发布了一条新动态，快来围观吧！");
            web.setThumb(loadTenAdvInfo(dynamicDetail != null ? dynamicDetail.logoUrl : ""));
            web.setDescription(dynamicDetail.content);
            action.withMedia(web);

            WeChatCallbackEntity entity = new WeChatCallbackEntity();
            entity.from = 2001;
            entity.type = 1110;
            GeoUtils.setWeChatPayCallBackData(new Gson().toJson(entity));

            action.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
            action.share();
        }
    }

    /**
     * 分享图片
     */
    private UMImage loadTenAdvInfo(String url) {
        // Uses the given image URL when it is non-empty, otherwise the bundled app_logo mipmap;
        // SCALE compression is set in both cases.
        UMImage image;
        if(!TextUtils.isEmpty(url)) {
            image = new UMImage(this, url);
        }else {
            image = new UMImage(this, R.mipmap.app_logo);
        }
        image.compressStyle = UMImage.CompressStyle.SCALE;
        return image;
    }

    private RedPacketCommentEntity getComment(int position) {
        // Returns null for positions at or beyond the adapter's data size, so every caller checks
        // for null before using the comment.
        if (adapter != null && adapter.getData().size() > position) {
            return adapter.getData().get(position);
        }
        return null;
    }

    @Override
    public void onKeyboardClose() {
        // Keyboard hidden: show the edit and like buttons again and hide publish.
        llEditPraise.setVisibility(View.VISIBLE);
        btIssue.setVisibility(View.GONE);
    }

    @Override
    public void onKeyboardOpen() {
        llEditPraise.setVisibility(View.GONE);
        btIssue.setVisibility(View.VISIBLE);
        // Keyboard shown: scroll to the reply target row, or to the last item when commentPosition
        // is 0, as after bt_edit or a touch on the field. With 10 items and position 0 it scrolls
        // to index 9.
        if (commentPosition > 0) {
            recyclerView.scrollToPosition(commentPosition);
        }else {
            recyclerView.scrollToPosition(adapter.getData().size()-1);
        }
    }

    /**
     * 点赞动态
     */
    private void toggleLikeDynamic() {
        // The new like state is not computed locally; on success refreshDynamic fetches the post
        // again and applies the server's value.
        Map<String, String> map = new HashMap<>();
        if (TextUtils.isEmpty(dynamicId)) {
            ToastUtils.showShortCustomToast("红包信息获取错误！");
        } else {
            map.put("dyId", dynamicId);
            RetrofitRequest.toggleLikeUserDynamic(map, new CustomSubscriber<RedPacketEntity>(this) {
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
                public void onNext(RedPacketEntity data) {
                    super.onNext(data);
                    dismissLoadingDialog();
                    refreshDynamic();
                }
            });
        }

    }

    /**
     * 点赞评论
     */
    private void likeComment(final String commentId, final int position) {
        Map<String, String> map = new HashMap<>();
        map.put("reviewId", commentId);
        // On success the single comment is fetched again by id and written back at the same
        // position, so the row shows the server's current copy.
        RetrofitRequest.toggleLikeReviewDynamic(map, new CustomSubscriber<RedPacketEntity>(this) {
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
            public void onNext(RedPacketEntity data) {
                super.onNext(data);
                dismissLoadingDialog();
                refreshComment(commentId, position);
            }
        });
    }

    /**
     * 删除评论
     */
    private void deleteComment(String commentId, final int position) {
        Map<String, String> map = new HashMap<>();
        map.put("id", commentId);
        RetrofitRequest.deleteCommentsDynamic(map, new CustomSubscriber<Object>(this) {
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
            public void onNext(Object data) {
                super.onNext(data);
                dismissLoadingDialog();
                // Only the local row at the tapped position is removed; the list is not reloaded.
                adapter.remove(position);
            }
        });
    }

    /**
     * 发布评论
     */
    private void publishComment() {
        String comment = etComment.getText().toString();
        // TextUtils.isEmpty rejects only an empty string, so any typed text, whitespace included,
        // is sent.
        if (TextUtils.isEmpty(comment)) {
            ToastUtils.showShortCustomToast("评论内容不能为空");
        } else {
            if(TextUtils.isEmpty(dynamicId)) {
                ToastUtils.showShortCustomToast("红包信息获取错误！");
            }else {
                Map<String, String> map = new HashMap<>();
                map.put("dyId", dynamicId);
                // Each comment carries the geo id from GeoUtils along with the post id and text.
                map.put("geoId", GeoUtils.getGeoId());
                map.put("content", comment);
                RetrofitRequest.addCommentDynamic(map, new CustomSubscriber<Object>(this) {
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
                    public void onNext(Object data) {
                        super.onNext(data);
                        dismissLoadingDialog();
                        etComment.setText("");
                        // After a new comment the first page is reloaded and the RED_PART_PAGE
                        // info requested again, so the new comment appears in server order.
                        loadData(true, false);
                    }
                });
            }
        }
    }

    /**
     * 发布回复
     */
    private void publishReply() {
        String comment = etComment.getText().toString();
        if (TextUtils.isEmpty(comment)) {
            ToastUtils.showShortCustomToast("评论内容不能为空");
        } else {
            if(TextUtils.isEmpty(replyCommentId)) {
                ToastUtils.showShortCustomToast("评论信息获取错误！");
            }else {
                Map<String, String> map = new HashMap<>();
                // A reply is addressed to the comment id picked by the last row tap, not to the
                // post.
                map.put("commentId", replyCommentId);
                map.put("geoId", GeoUtils.getGeoId());
                map.put("content", comment);
                RetrofitRequest.addReplyDynamic(map, new CustomSubscriber<Object>(this) {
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
                    public void onNext(Object data) {
                        super.onNext(data);
                        dismissLoadingDialog();
                        etComment.setText("");
                        recyclerView.scrollToPosition(commentPosition);
                        // Only the replied-to comment is fetched again and replaced at
                        // commentPosition; the rest of the list stays as loaded.
                        refreshComment(replyCommentId, commentPosition);
                    }
                });
            }
        }
    }

    /**
     * 刷新动态
     */
    private void refreshDynamic() {
        Map<String, String> map = new HashMap<>();
        map.put("dyId", dynamicId);
        // Reads the post again after a like toggle; the fresh entity replaces the adapter's post
        // data and sets the header like button.
        RetrofitRequest.getUserDynamicResult(map, new CustomSubscriber<DynamicDetailEntity>(this) {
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
            public void onNext(DynamicDetailEntity data) {
                super.onNext(data);
                dismissLoadingDialog();
                if (data != null && adapter != null) {
                    adapter.setRedPacketEntity(data);
                    btPraiseMain.setSelected(data.isLike);
                }
            }
        });
    }

    /**
     * 刷新评论
     */
    private void refreshComment(final String commentId, final int position) {
        Map<String, String> map = new HashMap<>();
        map.put("id", commentId);
        RetrofitRequest.obtainCommentDynamic(map, new CustomSubscriber<RedPacketCommentEntity>(this) {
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
            public void onNext(RedPacketCommentEntity data) {
                super.onNext(data);
                dismissLoadingDialog();
                if (data != null) {
                    // Replaces the row in place at the given position and scrolls to it.
                    adapter.setData(position, data);
                    recyclerView.scrollToPosition(position);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to UMShareAPI so the share SDK receives the outcome of the
        // share flow it started.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
