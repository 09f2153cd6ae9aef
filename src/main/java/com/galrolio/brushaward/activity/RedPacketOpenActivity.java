/*
 * Shows one red packet with its paged comment list, and lets the user praise the packet, comment
 * on it, reply to, like or delete comments, and share the packet to WeChat. The packet arrives as
 * the "data_" intent extra. onCreate wires the views and the adapter, then loadData fetches an ad
 * and the first comment page. Taps from the bottom bar and from adapter rows all reach onClick,
 * where inputMode, replyToId and replyPosition decide whether the send button posts a top-level
 * comment or a reply. Each request shows a loading dialog on start, dismisses it on error or
 * result, then patches the adapter in place or reloads the list.
 */
package com.galrolio.brushaward.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import com.galrolio.brushaward.adapter.RedPacketCommentAdapter2;
import com.galrolio.brushaward.constants.AppConstants;
import com.galrolio.brushaward.entity.BasePageEntity;
import com.galrolio.brushaward.entity.RedPacketCommentEntity;
import com.galrolio.brushaward.entity.RedPacketEntity;
import com.galrolio.brushaward.entity.UserInfoEntity;
import com.galrolio.brushaward.entity.WeChatCallbackEntity;
import com.galrolio.brushaward.Interface.KeyboardListener;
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
 * Handles clicks both for its own bar buttons and for views inside the comment adapter's rows,
 * which is why onClick switches on row ids as well. As keyboard listener it swaps the edit/praise
 * bar for the send button.
 */
public class RedPacketOpenActivity extends BaseAdvActivity implements View.OnClickListener, KeyboardListener {

    @BindView(R.id.title_bar_view)
    TitleBarView titleBarView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SuperSwipeRefreshLayout refresh;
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
     * The packet from the intent; onClick hands it to the receive, comment-record and recommend
     * screens, and the share methods build their link from its id.
     */
    private RedPacketEntity redPacketEntity;
    private RedPacketCommentAdapter2 commentAdapter;
    /**
     * Copied from redPacketEntity.id. Every packet-level request checks it with TextUtils.isEmpty
     * before building its map.
     */
    private String redPacketId;
    private List<RedPacketCommentEntity> comments = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_packet_open);
        ButterKnife.bind(this);
        // The packet comes only from the "data_" intent extra. When it is absent, redPacketId
        // stays null, every request that checks it shows a toast instead, and the praise button
        // starts unselected.
        redPacketEntity = (RedPacketEntity) getIntent().getSerializableExtra("data_");
        if (redPacketEntity != null) {
            redPacketId = redPacketEntity.id;
        }
        // Must run before loadData, because the ad request and the comment callbacks both use
        // commentAdapter, which is created there.
        initShareListener();
        loadData(true, false);
    }

    private void initShareListener() {
        titleBarView.setRedBg();
        titleBarView.setLeftBtActivityFinish(this);
        titleBarView.setmDividerLineGone();
        titleBarView.setTxLeftVisibility();
        titleBarView.setTitleString(getString(R.string.kuailingjiang));
        titleBarView.getTxLeft().setTextColor(getResources().getColor(R.color.white));
        initRefreshLayout(refresh);
        // The adapter gets this activity, so its rows' clicks come back to onClick.
        commentAdapter = new RedPacketCommentAdapter2(this, this);
        recyclerView.setAdapter(commentAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        initEmptyAndNetwordErrView(commentAdapter, recyclerView);
        // Starts from an empty list so the adapter holds a list before the first page arrives.
        commentAdapter.setNewData(new ArrayList<RedPacketCommentEntity>());
        commentAdapter.setRedPacketEntity(redPacketEntity);
        keyboardListener(etComment, this);
        btEdit.setOnClickListener(this);
        btIssue.setOnClickListener(this);
        btPraiseMain.setOnClickListener(this);
        // Without "data_" there is no packet, so the praise button starts unselected.
        btPraiseMain.setSelected(redPacketEntity != null && redPacketEntity.isLike);
        // Returning false lets the EditText still take focus and place the cursor after the mode
        // has been reset.
        etComment.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // touching the input switches back to commenting on the red packet itself
                inputMode = commentMode;
                replyPosition = 0;
                return false;
            }
        });
    }


    @Override
    public void loadData(boolean refresh, boolean isLoadMore) {
        super.loadData(refresh, isLoadMore);
        // The ad is only fetched on a refresh, not on load-more. It carries the packet id only
        // when a packet exists and its success flag is set.
        if (refresh) {
            if (redPacketEntity != null && redPacketEntity.success) {
                getAdvInfo("RED_PART_PAGE", commentAdapter, redPacketId);
            } else {
                getAdvInfo("RED_PART_PAGE", commentAdapter);
            }
        }

        // isLoadMore is passed as the silent flag, so paging in more comments shows no loading
        // dialog.
        requestComments(refresh, isLoadMore);
    }

    private void requestComments(final boolean isRefresh, final boolean silent) {
        Map<String, String> map = new HashMap<>();
        if (TextUtils.isEmpty(redPacketId)) {
            ToastUtils.showShortCustomToast("红包信息获取错误！");
        } else {
            map.put("redPackageId", redPacketId);
            map.put("page", String.valueOf(pageIndex));
            map.put("size", String.valueOf(pageSize));
            // In this callback, refresh means the activity's SuperSwipeRefreshLayout field, not a
            // boolean. isRefresh is the flag that chooses between replacing and appending.
            RetrofitRequest.listRedPacketComments(map, new CustomSubscriber<BasePageEntity<RedPacketCommentEntity>>(this) {
                @Override
                public void onStart() {
                    super.onStart();
                    if (!silent) {
                        showLoadingDialog();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dismissLoadingDialog();
                    setRefreshFinish(refresh);
                    // Called on any failure, so the next attempt can ask for the same page again.
                    mPageIndexMinus1();
                }

                @Override
                public void onNext(BasePageEntity<RedPacketCommentEntity> redPacketEntity) {
                    super.onNext(redPacketEntity);
                    dismissLoadingDialog();
                    setRefreshFinish(refresh);
                    if (redPacketEntity != null && redPacketEntity.data != null && redPacketEntity.data.size() > 0) {
                        if (isRefresh) {
                            commentAdapter.setNewData(redPacketEntity.data);
                        } else {
                            commentAdapter.addData(redPacketEntity.data);
                        }
                    } else {
                        // An empty first page clears the list. An empty load-more page only calls
                        // mPageIndexMinus1 and leaves the list as it is.
                        if (isRefresh) {
                            commentAdapter.setNewData(new ArrayList<RedPacketCommentEntity>());
                        } else {
                            mPageIndexMinus1();
                        }
                    }
                    // Load-more is switched off once the server total equals the adapter size
                    // minus the items counted by getDefaultCount. For example, totalElements 12,
                    // 13 adapter items and a default count of 1 give 12 == 12, so load-more turns
                    // off.
                    if (redPacketEntity != null && redPacketEntity.totalElements == commentAdapter.getData().size() - commentAdapter.getDefaultCount()) {
                        refresh.setLoadMoreEnable(false);
                    } else {
                        refresh.setLoadMoreEnable(true);
                    }
                }
            });
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_edit:
                inputMode = commentMode;
                etComment.setFocusable(true);
                etComment.setFocusableInTouchMode(true);
                etComment.requestFocus();
                KeyboardUtils.showSoftInput(etComment);
                replyPosition = 0;
                break;
            // The send button posts either a top-level comment or a reply, depending on which mode
            // the last tap on the edit button, the input field or a row left behind.
            case R.id.bt_issue:
                switch (inputMode) {
                    case commentMode:
                        submitComment();
                        break;
                    case replyMode:
                        submitReply();
                        break;
                }
                break;
            // Both the bottom-bar praise button and the adapter's bt_praise lead to the same
            // toggle.
            case R.id.bt_praise_main:
                togglePraiseRedPacket();
                break;
            case R.id.bt_receive:
                startActivity(new Intent(this, RedPacketReceiveActivity.class).putExtra("data_", redPacketEntity));
                break;
            case R.id.bt_praise:
                togglePraiseRedPacket();
                break;
            case R.id.bt_share_we_chat_circle:
                shareToWeChatCircle();
                break;
            case R.id.bt_share_we_chat:
                shareToWeChat();
                break;
            case R.id.bt_recommend:
                if (!TextUtils.isEmpty(redPacketEntity.linkUrl)) {
                    startActivity(new Intent(this, H5WebPageActivity.class).putExtra("data_", redPacketEntity.linkUrl));
                }
                break;
            // Row clicks rely on the adapter having tagged the view with its Integer adapter
            // position. getCommentAt yields null for a position past the end, which skips the
            // request.
            case R.id.bt_praise_:
                int position = (int) v.getTag();
                RedPacketCommentEntity commentEntity = getCommentAt(position);
                if (commentEntity != null && !TextUtils.isEmpty(commentEntity.id)) {
                    toggleLikeComment(commentEntity.id, position);
                }
                break;
            case R.id.bt_delete:
                position = (int) v.getTag();
                commentEntity = getCommentAt(position);
                if (commentEntity != null && !TextUtils.isEmpty(commentEntity.id)) {
                    deleteComment(commentEntity.id, position);
                }
                break;
            // Tapping a row enters reply mode. The stored position and id are later read by
            // onKeyboardOpen and submitReply.
            case R.id.root_view:
                inputMode = replyMode;
                etComment.setFocusable(true);
                etComment.setFocusableInTouchMode(true);
                etComment.requestFocus();
                KeyboardUtils.showSoftInput(etComment);
                position = (int) v.getTag();
                replyPosition = position;
                commentEntity = getCommentAt(position);
                if (commentEntity != null) {
                    replyToId = commentEntity.id;
                }
                break;
            // Opens the comment's record screen with the packet, the comment id and the comment
            // itself as extras.
            case R.id.ll_red_packet_comment:
                position = (int) v.getTag();//点击的是第几个评论
                commentEntity = getCommentAt(position);
                if (commentEntity != null) {
                    startActivity(new Intent(this, RedPacketCommentRecordActivity.class)
                            .putExtra("data_", redPacketEntity)
                            .putExtra("data_id", commentEntity.id)
                            .putExtra("data_1", commentEntity));
                }
                break;
        }
    }

    /**
     * Builds a web share from SHARE_RED_PACKET_OPEN plus the packet id, with the user's avatar or
     * the app logo as thumbnail. Before sharing it stores a serialized WeChatCallbackEntity
     * through GeoUtils. This method and shareToWeChatCircle differ only in that entity's from
     * value and in the target platform.
     */
    private void shareToWeChat() {
        if (redPacketEntity != null) {
            ShareAction action = new ShareAction(this);
            action.setCallback(shareListener);
            UMWeb web = new UMWeb(AppConstants.SHARE_RED_PACKET_OPEN + redPacketEntity.id);
            web.setTitle("我给你发了一条红包信息，请查阅！");
            UserInfoEntity userInfoEntity = GeoUtils.getUserInfo();
            web.setThumb(loadTenAdvInfo(userInfoEntity != null ? userInfoEntity.avatar : ""));
            web.setDescription("这是一条包含红包的信息哦，点击即可领取");
            action.withMedia(web);
            WeChatCallbackEntity weChatCallbackEntity = new WeChatCallbackEntity();
            weChatCallbackEntity.from = 2000;
            weChatCallbackEntity.type = 1110;
            GeoUtils.setWeChatPayCallBackData(new Gson().toJson(weChatCallbackEntity));
            action.setPlatform(SHARE_MEDIA.WEIXIN);
            action.share();
        }
    }

    private void shareToWeChatCircle() {
        if (redPacketEntity != null) {
            ShareAction action = new ShareAction(this);
            action.setCallback(shareListener);
            UMWeb web = new UMWeb(AppConstants.SHARE_RED_PACKET_OPEN + redPacketEntity.id);
            web.setTitle("我给你发了一条红包信息，请查阅！");
            UserInfoEntity userInfoEntity = GeoUtils.getUserInfo();
            web.setThumb(loadTenAdvInfo(userInfoEntity != null ? userInfoEntity.avatar : ""));
            web.setDescription("这是一条包含红包的信息哦，点击即可领取");
            action.withMedia(web);
            WeChatCallbackEntity weChatCallbackEntity = new WeChatCallbackEntity();
            weChatCallbackEntity.from = 2001;
            weChatCallbackEntity.type = 1110;
            GeoUtils.setWeChatPayCallBackData(new Gson().toJson(weChatCallbackEntity));
            action.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
            action.share();
        }
    }

    /**
     * A null or empty URL falls back to the bundled app logo. SCALE sets how the share SDK
     * compresses the image.
     */
    private UMImage loadTenAdvInfo(String picUrl) {
        UMImage image;
        if (!TextUtils.isEmpty(picUrl)) {
            image = new UMImage(this, picUrl);
        } else {
            image = new UMImage(this, R.mipmap.app_logo);
        }
        image.compressStyle = UMImage.CompressStyle.SCALE;
        return image;
    }


    /**
     * Returns null instead of throwing when position is at or past the list size, e.g. position 3
     * on a 3-item list.
     */
    private RedPacketCommentEntity getCommentAt(int position) {
        return commentAdapter != null && commentAdapter.getData().size() > position ?
                (RedPacketCommentEntity) commentAdapter.getData().get(position) : null;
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
        // A replyPosition of 0 means no reply target, and then the list scrolls to its last item,
        // next to the input.
        if (replyPosition > 0) {
            recyclerView.scrollToPosition(replyPosition);
        } else {
            recyclerView.scrollToPosition(commentAdapter.getData().size() - 1);
        }
    }

    /**
     * 点赞或取消点赞
     */
    private void togglePraiseRedPacket() {
        Map<String, String> map = new HashMap<>();
        if (TextUtils.isEmpty(redPacketId)) {
            ToastUtils.showShortCustomToast("红包信息获取错误！");
        } else {
            map.put("redPackageId", redPacketId);
            // The result of the toggle is not used. On success openRedPacket fetches the packet
            // again, and that sets the praise button's state.
            RetrofitRequest.toggleLikeRedPackage(map, new CustomSubscriber<RedPacketEntity>(this) {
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
                public void onNext(RedPacketEntity redPacketEntity) {
                    super.onNext(redPacketEntity);
                    dismissLoadingDialog();
                    openRedPacket();
                }
            });
        }
    }

    private void toggleLikeComment(final String reviewId, final int position) {
        Map<String, String> map = new HashMap<>();
        map.put("reviewId", reviewId);
        RetrofitRequest.toggleLikeReview(map, new CustomSubscriber<RedPacketEntity>(this) {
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
            public void onNext(RedPacketEntity redPacketEntity) {
                super.onNext(redPacketEntity);
                dismissLoadingDialog();
                // Instead of reloading the whole list, only the liked comment is fetched again and
                // replaced at its position.
                refreshComment(reviewId, position);
            }
        });
    }

    private void deleteComment(String commentId, final int position) {
        Map<String, String> map = new HashMap<>();
        map.put("id", commentId);
        RetrofitRequest.deleteComments(map, new CustomSubscriber<Object>(this) {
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
            public void onNext(Object o) {
                super.onNext(o);
                dismissLoadingDialog();
                // Removes the row at the position captured when the delete was tapped.
                commentAdapter.remove(position);
            }
        });
    }

    private void submitComment() {
        String commentContent = etComment.getText().toString();
        if (TextUtils.isEmpty(commentContent)) {
            ToastUtils.showShortCustomToast("评论内容不能为空");
        } else if (TextUtils.isEmpty(redPacketId)) {
            ToastUtils.showShortCustomToast("红包信息获取错误！");
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("redPackageId", redPacketId);
            map.put("geoId", GeoUtils.getGeoId());
            map.put("content", commentContent);
            RetrofitRequest.addComment(map, new CustomSubscriber<Object>(this) {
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
                public void onNext(Object o) {
                    super.onNext(o);
                    dismissLoadingDialog();
                    etComment.setText("");
                    // A new top-level comment triggers a full refresh, so the ad and the first
                    // page are fetched again.
                    loadData(true, false);
                }
            });
        }
    }

    private void submitReply() {
        String commentContent = etComment.getText().toString();
        if (TextUtils.isEmpty(commentContent)) {
            ToastUtils.showShortCustomToast("评论内容不能为空");
        } else if (TextUtils.isEmpty(replyToId)) {
            ToastUtils.showShortCustomToast("评论信息获取错误！");
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("commentId", replyToId);
            map.put("geoId", GeoUtils.getGeoId());
            map.put("content", commentContent);
            RetrofitRequest.addReply(map, new CustomSubscriber<Object>(this) {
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
                public void onNext(Object o) {
                    super.onNext(o);
                    dismissLoadingDialog();
                    etComment.setText("");
                    recyclerView.scrollToPosition(replyPosition);
                    // A reply only refreshes the parent comment in place, through replyToId and
                    // replyPosition.
                    refreshComment(replyToId, replyPosition);
                }
            });
        }
    }

    /**
     * 获得领取后的红包数据
     */
    private void openRedPacket() {
        // Sends the packet id together with the current longitude, latitude and geo id from
        // GeoUtils.
        Map<String, String> map = new HashMap<>();
        map.put("redPackageId", redPacketId);
        map.put("lng", GeoUtils.getLongitude());
        map.put("lat", GeoUtils.getLatitude());
        map.put("geoId", GeoUtils.getGeoId());
        RetrofitRequest.openRedPackage(map, new CustomSubscriber<RedPacketEntity>(this) {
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
            public void onNext(RedPacketEntity redPacketEntity) {
                super.onNext(redPacketEntity);
                dismissLoadingDialog();
                // The callback parameter shadows the field, so only the adapter's header entity
                // and the praise button change. The redPacketEntity field still holds the intent's
                // packet for the receive, share and recommend actions.
                if (redPacketEntity != null && commentAdapter != null) {
                    commentAdapter.setRedPacketEntity(redPacketEntity);
                    btPraiseMain.setSelected(redPacketEntity.isLike);
                }
            }
        });
    }

    /**
     * 刷新评论
     *
     * @param reviewId 要刷新的评论id
     * @param position 要刷新评论的位置
     */
    private void refreshComment(String reviewId, final int position) {
        Map<String, String> map = new HashMap<>();
        map.put("id", reviewId);
        RetrofitRequest.obtainComment(map, new CustomSubscriber<RedPacketCommentEntity>(this) {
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
            public void onNext(RedPacketCommentEntity redPacketCommentEntity) {
                super.onNext(redPacketCommentEntity);
                dismissLoadingDialog();
                if (redPacketCommentEntity != null) {
                    // Replaces the row at the given position with the freshly fetched comment,
                    // then scrolls it into view.
                    commentAdapter.setData(position, redPacketCommentEntity);
                    recyclerView.scrollToPosition(position);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the UMeng share SDK so it can finish the share it started.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While titleBarView.isOk() returns true, the back key is consumed and the activity stays
        // open.
        if (titleBarView.isOk() && keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    /**
     * These must stay compile-time constants, because onClick uses them as switch case labels.
     */
    private final int commentMode = 100;//一级评论
    private final int replyMode = 200;//二级评论
    private int inputMode = commentMode;//当前是一级还是二级评论
    private String replyToId;//二级评论用到的
    private int replyPosition;//当前点击的回复位置

}
