/*
 * Shows a full-screen pager over the PhotoInfoEntity list passed in the intent. It runs in one of
 * three modes: delete when a start position is given, check otherwise, and read-only when the
 * "is_ok" extra is false. Delete removes the current photo and rebuilds the pager. Check toggles
 * mChecked on the current photo. Done strips unchecked entries and returns the list with
 * RESULT_OK. selectedPosition and photoCount are shared by setupPager, onClick and the page
 * listener, which keeps the "n/total" indicator and check state in step.
 */
package com.galrolio.brushaward.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.PhotoViewPagerAdapter;
import com.galrolio.brushaward.entity.PhotoInfoEntity;
import com.galrolio.brushaward.view.BigInterPicViewPager;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 浏览大图 可选择某几张浏览，也可以直接浏览
 */
public class BrowserInterPicActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Extra keys: a start index, which also turns on delete mode, and the list to browse, which is
     * also the result key.
     */
    public static final String SELECT_POS = "select_pos";
    public static final String PHOTO_LIST = "photo_list";//浏览集合
    private View rootView;
    /**
     * May be replaced by the list from the intent.
     */
    private ArrayList<PhotoInfoEntity> photoList = new ArrayList<>();
    /**
     * 当前选中的ViewPager索引
     */
    private int selectedPosition = 0;
    /**
     * PhotoList 数量
     */
    private int photoCount = 0;

    private BigInterPicViewPager viewPager;
    private View selectDoneButton;
    private TextView indicatorText;

    private View checkButton;
    private View deleteButton;

    /**
     * Set by SELECT_POS, but an "is_ok" extra forces it back to false.
     */
    private boolean deleteMode = false;
    private boolean selectable = true;//图片是否可以选中

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser_inter_pic);
        initShareListener();
        initViews();
    }


    private void initShareListener() {
        // Order matters: "is_ok" is read after SELECT_POS, so it overrides delete mode. Without
        // extras, photoCount stays 0 and setupPager shows nothing.
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            if (mBundle.containsKey(SELECT_POS)) {
                selectedPosition = mBundle.getInt(SELECT_POS);
                deleteMode = true;
            }
            if (mBundle.containsKey(PHOTO_LIST)) {
                photoList = (ArrayList<PhotoInfoEntity>) mBundle.getSerializable(PHOTO_LIST);
                if (photoList!=null&&photoList.size()>0){
                    // A trailing entry with mDefault true is dropped; for example, 4 entries
                    // ending in a default one browse as 3.
                    if (photoList.get(photoList.size()-1).mDefault==true){
                        photoList.remove(photoList.size()-1);
                    }
                }
            }
            if(mBundle.containsKey("is_ok")){
                selectable=mBundle.getBoolean("is_ok");
                deleteMode = false;
            }

            // A null list from the extras becomes empty, so later size calls work.
            if (photoList == null) {
                photoList = new ArrayList<>();
            }

            if (photoList != null) {
                photoCount = photoList.size();
            }

        }
    }

    private void initViews() {

        viewPager = (BigInterPicViewPager) findViewById(R.id.view_pager);
        selectDoneButton = findViewById(R.id.photo_select_done);
        indicatorText = (TextView) findViewById(R.id.photo_indicator);
        checkButton = findViewById(R.id.check_bt);
        deleteButton = findViewById(R.id.delete_bt);
        rootView=findViewById(R.id.root_view);

        if (deleteMode) {
            deleteButton.setVisibility(View.VISIBLE);
            checkButton.setVisibility(View.GONE);
            deleteButton.setOnClickListener(this);
        } else {
            checkButton.setVisibility(View.VISIBLE);
            checkButton.setSelected(true);
            checkButton.setOnClickListener(this);
            deleteButton.setVisibility(View.GONE);
        }

        selectDoneButton.setOnClickListener(this);

        // The pager is set up before the read-only block, whose settings override the check-mode
        // setup above.
        setupPager();

        if (!selectable){
            checkButton.setVisibility(View.GONE);
            rootView.setBackgroundColor(getResources().getColor(R.color.black));
            indicatorText.setTextColor(getResources().getColor(R.color.white));
            selectDoneButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 初始化图片列表
     */
    private void setupPager() {
        // With an empty list the pager is left without an adapter.
        if (photoCount > 0) {
            PhotoViewPagerAdapter adapter = new PhotoViewPagerAdapter(BrowserInterPicActivity.this, selectedPosition, 0,photoList);
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(0);
            // The listener is attached between the two setCurrentItem calls, so the jump to
            // selectedPosition can reach it. The indicator and check state are also set directly
            // below.
            viewPager.setOnPageChangeListener(new PageChangeListener());
            viewPager.setCurrentItem(selectedPosition);
            if (selectedPosition < photoList.size()) {
                checkButton.setSelected(photoList.get(selectedPosition).mChecked);
            }
            photoCount = photoList.size();
            // For example, position 2 of 5 photos shows "3/5".
            indicatorText.setText((selectedPosition + 1) + "/" + photoCount);
            if (!selectable){
                adapter.setImgFromSD(false);
                // In read-only mode, tapping the background or an image closes the screen.
                rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                adapter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Flips the check button and stores the new state on the current entry.
            case R.id.check_bt:
                boolean viewselected;
                if (!checkButton.isSelected()) {
                    viewselected = true;
                } else {
                    viewselected = false;
                }
                checkButton.setSelected(viewselected);
                PhotoInfoEntity photoInfo;
                if (selectedPosition < photoList.size()) {
                    photoInfo = photoList.get(selectedPosition);
                    photoInfo.mChecked = viewselected;
                }
                break;
            case R.id.delete_bt:
                if (selectedPosition < photoList.size()) {
                    PhotoInfoEntity photoEntity = photoList.get(selectedPosition);
                    photoList.remove(photoEntity);
                    // The last photo gone, the one before it is shown.
                    selectedPosition = Math.min(selectedPosition, Math.max(photoList.size() - 1, 0));
                    setupPager();
                }
                break;
            case R.id.photo_select_done:
                // Removing through the iterator keeps the loop valid while it shrinks the list;
                // null entries are kept.
                Iterator<PhotoInfoEntity> it= photoList.iterator();
                while (it.hasNext()){
                    PhotoInfoEntity item=it.next();
                    if(item!=null&&item.mChecked==false){
                        it.remove();
                    }
                }

                returnResult(photoList);
                break;
        }
    }

    /**
     * 图片选择完成，返回调用方
     *
     * @param list
     */
    private void returnResult(ArrayList<PhotoInfoEntity> list) {
        Intent intent = new Intent();
        intent.putExtra(PHOTO_LIST, list);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * viewPager监听器
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int arg0) {
            selectedPosition = arg0;
            indicatorText.setText((selectedPosition + 1) + "/" + photoCount);
            if (selectedPosition < photoList.size()) {
                PhotoInfoEntity photoInfo = photoList.get(selectedPosition);
                checkButton.setSelected(photoInfo.mChecked);
            }
        }
    }
}
