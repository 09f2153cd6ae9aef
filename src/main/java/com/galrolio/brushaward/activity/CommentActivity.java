/*
 * Lets the user rate an order with stars, pick a review tag and choose whether to post
 * anonymously, then submits the review. onCreate reads the order id and product image URL from the
 * intent, sets up the star and grade texts, the tag grid and the anonymity toggle, and fetches the
 * tag list from the server. Star changes update the grade label and description through onChange.
 * The submit button sends the collected values, and the screen closes only after a successful
 * response.
 */
package com.galrolio.brushaward.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.CommentAdapter;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.entity.CommentEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.GlideUtils;
import com.galrolio.brushaward.utils.ToastUtils;
import com.galrolio.brushaward.view.CommentStars;
import com.galrolio.brushaward.view.FlowLayout;
import com.galrolio.brushaward.view.TitleBarView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommentActivity extends BaseActivity implements CommentStars.StarsChangeListener {
    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.img_product)
    ImageView mImgProduct;
    @BindView(R.id.tx_grade)
    TextView mTxGrade;
    @BindView(R.id.tx_grade_content)
    TextView mTxGradeContent;
    @BindView(R.id.comment_star)
    CommentStars mCommentStar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.bt_anonymity_comment)
    LinearLayout mBtAnonymityComment;
    @BindView(R.id.bt_submit)
    TextView mBtSubmit;
    @BindView(R.id.comment_label)
    FlowLayout mCommentLabelLayout;
    private String orderId;
    private String productImageUrl;
    private CommentAdapter tagAdapter;
    /**
     * Grade texts are indexed by star count minus one. Both arrays need one entry per possible
     * star value.
     */
    private String[] gradeLabels;
    private String[] gradeContents;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        ButterKnife.bind(this);

        orderId = getIntent().getStringExtra("data_id");
        productImageUrl=getIntent().getStringExtra("data_1");
        initViews();
        initTagList();
        initShareListener();
    }



    /**
     * Loads the review tags with no parameters. The adapter's data is replaced only when the
     * response has at least one tag, so an empty or failed load keeps the grid as it is.
     */
    private void initShareListener() {

        Map<String, String> map = new HashMap<>();
        RetrofitRequest.getEvaluateLableList(map, new CustomSubscriber<List<CommentEntity>>(this) {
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
            public void onNext(List<CommentEntity> response) {
                super.onNext(response);
                dismissLoadingDialog();
                if (response != null && response.size() > 0) {
                    tagAdapter.setNewData(response);
                }
            }
        });
    }


    private void initTagList() {
        tagAdapter = new CommentAdapter();
        mRecyclerView.setAdapter(tagAdapter);
        // Tags are laid out three per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        tagAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter adapter, View view, int pos) {
                // Selection is kept in the adapter. submitComment reads it back through
                // getSelectId.
                tagAdapter.setSelectPositon(pos);

            }
        });
    }

    private void initViews() {
        gradeLabels=getResources().getStringArray(R.array.comment_grade);
        gradeContents=getResources().getStringArray(R.array.comment_grade_content);
        // Index 4 matches the default of five stars set below, so the label and the stars agree
        // before any change.
        mTxGrade.setText(gradeLabels[4]);
        mTxGradeContent.setText(gradeContents[4]);
        mCommentStar.setStars(5);
        mTitleBarView.setLeftBtActivityFinish(this);
        mTitleBarView.setTitleString(R.string.comment_string);
        mCommentStar.setStarsChangeListener(this);
        mTitleBarView.setmTxRightString(R.string.report_string);

        GlideUtils.glideLoadImage(this,productImageUrl,mImgProduct);


    }

    @OnClick({R.id.bt_anonymity_comment, R.id.bt_submit, 2131756370})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_anonymity_comment:

                // The toggle's selected state is the only record of the anonymity choice.
                // submitComment reads it as isAnonymous.
                if(mBtAnonymityComment.isSelected()){
                    mBtAnonymityComment.setSelected(false);

                }else{
                    mBtAnonymityComment.setSelected(true);
                }
                break;
            case R.id.bt_submit:

                submitComment();
                break;
        }
    }

    private void submitComment() {
        // The map holds mixed value types: level is sent as a string, isAnonymous as a boolean,
        // and tags is whatever getSelectId returns.
        Map<String,Object> params=new HashMap<>();
        params.put("orderId",orderId);
        params.put("level",String.valueOf(mCommentStar.getStars()));
        params.put("tags",tagAdapter.getSelectId());
        params.put("isAnonymous",mBtAnonymityComment.isSelected());
        RetrofitRequest.creatEvaluateInfo(params, new CustomSubscriber<Object>(this) {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                dismissLoadingDialog();
                // On failure the screen stays open with the current choices, so the user can
                // submit again.
                ToastUtils.showShortCustomToast("提交失败，请重试");
            }

            @Override
            public void onNext(Object response) {
                super.onNext(response);
                dismissLoadingDialog();
                finish();
            }
        });
    }

    @Override
    public void onChange(CommentStars view, int stars) {
        // Star values map to index stars - 1. For example, 3 stars shows gradeLabels[2] and
        // gradeContents[2]. A value of 0 or more than the array length would throw.
        mTxGrade.setText(gradeLabels[stars-1]);
        mTxGradeContent.setText(gradeContents[stars-1]);
    }
}
