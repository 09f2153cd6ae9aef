/*
 * Lets the user write a show-order text of up to 500 characters and attach up to six photos, taken
 * with the camera or picked from the gallery, before submitting. mPhotoList is shared by the grid
 * adapter and by every method that adds, removes or replaces photos. It holds the chosen photos in
 * order and, when the list is empty or its last entry is a real photo with fewer than six entries,
 * gains a trailing placeholder entry (mDefault true) whose tile opens the photo source popup.
 * Camera, picker and preview results come back through onActivityResult, which changes the list
 * and then recomputes whether submitting is enabled.
 */
package com.galrolio.brushaward.discardFiles;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.Gson;
import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.BrowserInterPicActivity;
import com.galrolio.brushaward.activity.PermissionActivity;
import com.galrolio.brushaward.activity.SelectImageActivity;
import com.galrolio.brushaward.adapter.AddCommentPhotoAdapter;
import com.galrolio.brushaward.entity.PhotoInfoEntity;
import com.galrolio.brushaward.utils.GeoUtils;
import com.galrolio.brushaward.utils.ToastUtils;
import com.galrolio.brushaward.utils.FileUtils;
import com.galrolio.brushaward.utils.ImageUtils;
import com.galrolio.brushaward.utils.LogUtils;
import com.galrolio.brushaward.utils.SdCardUtils;
import com.galrolio.brushaward.view.PhotoAndSexualSelectView;
import com.galrolio.brushaward.view.TitleBarView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/*
*
*  晒单
* */

public class EditShowOrderActivity extends PermissionActivity implements View.OnClickListener {
    @BindView(R.id.title_bar_view)
    TitleBarView mTitlebarview;
    @BindView(R.id.edit_content)
    EditText mEditContent;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.bt_submit)
    TextView mBtSubmit;
    private String mOrderId;///订单ID

    //==================图片有关的变量====================
    private ArrayList<PhotoInfoEntity> mPhotoList = new ArrayList<>();
    /**
     * Extra key for the photo list passed in by the launching intent and for the lists exchanged
     * with the preview and picker screens.
     */
    public static final String PHOTO_LIST = "photo_list";
    public static final int REQUEST_CODE_PREVIEW = 1001;
    protected static final int REQUEST_CODE_CAMERA = 1002;//摄像头请求码
    protected static final int REQUEST_CODE_SELECT_IMAGE = 1003;//相册选择
    private AddCommentPhotoAdapter mAdapter;
    /**
     * The placeholder is appended only while the list has fewer entries than this, so a full list
     * of six photos shows no add tile.
     */
    private static final int MAX_PHOTO_COUNT = 6;//最大能够选择的相册张数
    private PhotoAndSexualSelectView mPhotoSelectView;///选择照片的弹出窗口
    /**
     * Set by openCamera just before the camera starts and read back on the REQUEST_CODE_CAMERA
     * result, since the camera result intent is not used for the path.
     */
    private Uri mCameraImageUri;//相机拍摄的照片 保存的Uri
    //==================图片有关的变量结束====================

    private String mLocationCity;//定位的城市

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_show_order);
        ButterKnife.bind(this);
        // initViews hands mPhotoList to the adapter before initShareListener runs.
        // initShareListener refills that same list object, so the adapter sees the passed photos.
        initViews();
        initShareListener();
        // Sets the first enabled state only after the passed photos and the placeholder are in the
        // list.
        updateSubmitState();
    }

    @OnClick(R.id.bt_submit)
    public void onViewClicked() {
        submit();
    }

    /**
     * Reads an optional photo list from the launching intent and then appends one placeholder
     * after it in every case.
     */
    private void initShareListener() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey(PHOTO_LIST)) {
                ArrayList<PhotoInfoEntity> list = (ArrayList<PhotoInfoEntity>) bundle.getSerializable(PHOTO_LIST);
                // Any list passed in starts from an emptied list, so a null or empty list leaves
                // only the placeholder.
                mPhotoList.clear();
                if (list != null && list.size() > 0) {
                    mPhotoList.addAll(list);
                }
            }
        }
        PhotoInfoEntity photoInfoEntity = new PhotoInfoEntity();
        photoInfoEntity.mDefault = true;
        mPhotoList.add(photoInfoEntity);//表示默认的
    }

    private void initViews() {
        mEditContent.addTextChangedListener(new MaxLengthTextWatcher(mEditContent));
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The activity is passed as the adapter's click listener, so taps on photo tiles arrive in
        // onClick.
        mAdapter = new AddCommentPhotoAdapter(this, mPhotoList, this);
        //添加是数据
        mRecyclerView.setAdapter(mAdapter);

        // The cursor stays hidden until the field is tapped once.
        mEditContent.setCursorVisible(false);//开始设置光标是透明的，
        mEditContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEditContent.setCursorVisible(true);//设置光标是可见的
            }
        });
        mTitlebarview.setTitleString(getString(R.string.show_order_string));
        mTitlebarview.setLeftBtActivityFinish(this);
        mTitlebarview.setmTxRightString(getString(R.string.submit_string));


        // Deleting from a tile goes through removePhoto, which also recomputes the submit state.
        mAdapter.setOnDeleteListener(new AddCommentPhotoAdapter.OnPhotoDeleteListener() {
            @Override
            public void onDelete(PhotoInfoEntity entity, int positon) {
                removePhoto(entity);
            }
        });
    }

    /**
     * Matches entries by path and skips those without one, such as the placeholder, then rebuilds
     * the list through setPhotos so a placeholder comes back. For example, removing one of six
     * photos leaves five real photos plus a new placeholder.
     */
    private void removePhoto(PhotoInfoEntity entity) {
        for (int i = 0; i < mPhotoList.size(); i++) {
            if (TextUtils.isEmpty(mPhotoList.get(i).mPath)) {
                continue;
            }
            if (mPhotoList.get(i).mPath.equals(entity.mPath)) {
                // A copy is needed because setPhotos clears mPhotoList before adding the given
                // entries; passing mPhotoList itself would empty it.
                ArrayList<PhotoInfoEntity> list = new ArrayList<PhotoInfoEntity>();
                mPhotoList.remove(entity);
                list.addAll(mPhotoList);
                setPhotos(list);
            }
        }
        updateSubmitState();
    }

    /**
     * Only RESULT_OK results are handled, so a cancelled camera, picker or preview leaves the list
     * and the submit state unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // The list returned by the preview screen replaces the current one whole through
                // setPhotos.
                case REQUEST_CODE_PREVIEW:
                    if (data != null) {
                        Bundle bundle = data.getExtras();
                        if (bundle != null) {
                            if (bundle.containsKey(PHOTO_LIST)) {
                                ArrayList<PhotoInfoEntity> list = (ArrayList<PhotoInfoEntity>) data.getSerializableExtra(PHOTO_LIST);
                                if (list != null) {
                                    setPhotos(list);
                                }
                            }
                        }
                    }
                    break;
                case REQUEST_CODE_CAMERA:
                    if (mCameraImageUri != null) {
                        // Resolves the file behind the Uri saved in openCamera; an unresolved path
                        // adds nothing and shows no message.
                        String path = FileUtils.fromUrigetFilePath(mCameraImageUri, this);
                        if (path != null) {
                            // The handled path replaces the original, and only a path whose file
                            // exists becomes a new photo entry.
                            path = ImageUtils.handlePhoto(path, 50, 1);
                            File file = new File(path);

                            if (file != null && file.exists()) {
                                PhotoInfoEntity entity = new PhotoInfoEntity();
                                entity.mDefault = false;
                                entity.mPath = file.toString();
                                addPhoto(entity);
                            }
                        }
                    } else {
                        ToastUtils.showShortCustomToast(R.string.gain_pic_path_failed);
                    }
                    break;
                // Picked photos are appended after the existing ones through addPhotos; a null or
                // empty list changes nothing.
                case REQUEST_CODE_SELECT_IMAGE:
                    if (data != null) {
                        Bundle bundle = data.getExtras();

                        if (bundle != null) {
                            if (bundle.containsKey(PHOTO_LIST)) {
                                List<PhotoInfoEntity> list = (ArrayList<PhotoInfoEntity>) data.getSerializableExtra(PHOTO_LIST);
                                if (list != null && list.size() > 0) {
                                    addPhotos(list);
                                }
                            }
                        }
                    }
                    break;
            }
            // Runs after every RESULT_OK result so the submit button follows the new photo count.
            updateSubmitState();
        }
    }

    /**
     * Returns silently on empty text; the enabled state in updateSubmitState uses the same two
     * conditions, text and more than one list entry.
     */
    private void submit() {
        if (TextUtils.isEmpty(mEditContent.getText().toString())) {
            return;
        }

        LogUtils.e(" mPhotoList   " + mPhotoList.size());
        // A size below 2 means only the placeholder is in the list.
        if (mPhotoList.size() < 2) {
            //至少添加一张图片
            ToastUtils.showShortCustomToast(R.string.choose_at_least_one_photo_string);
            return;
        }

        ArrayList<File> arrayList = new ArrayList<>();
        ArrayList<String> strings = new ArrayList<>();
        // Placeholder entries are skipped; each real path is handled again with the same arguments
        // used for camera photos before its size is counted.
        for (int i = 0; i < mPhotoList.size(); i++) {
            if (!mPhotoList.get(i).mDefault) {
                String path = mPhotoList.get(i).mPath;
                if (!TextUtils.isEmpty(path)) {
                    path = ImageUtils.handlePhoto(path, 50, 1);
                    File file = new File(path);
                    if (file != null) {
                        arrayList.add(file);
                        // The size check below adds up the handled files.
                        strings.add(path);
                    }
                }
            }
        }
        // 4 * 1024 * 1024 = 4194304; the total from ImageUtils.getFilesSize over all handled paths
        // must not exceed it.
        long filesSize = 4 * 1024 * 1024;
        if (ImageUtils.getFilesSize(strings) > filesSize) {
            ToastUtils.showShortCustomToast(R.string.image_too_large);
            return;
        }

        LogUtils.e("     orderId    " + mOrderId);
        LogUtils.e("     locationCity    " + GeoUtils.getLocationCity());

        // Disables the title bar's right action so it cannot be pressed again while the loading
        // dialog shows.
        mTitlebarview.setmTxRightEnable(false);
        showLoadingDialog();
    }


    /**
     * Dims the window to half opacity while the popup is open; the dismiss listener sets the alpha
     * back to 1.
     */
    private void showPhotoSelectPopup() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        mPhotoSelectView = new PhotoAndSexualSelectView(this);
        mPhotoSelectView.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

        mPhotoSelectView.showAtLocation(mTitlebarview, Gravity.BOTTOM, 0, 0);
        // Item order matters: position 0 is handled as taking a photo and position 1 as choosing
        // from local storage in the switch below.
        ArrayList<String> xingbieList = new ArrayList<String>();
        xingbieList.add(getString(R.string.take_photo_with_space));
        xingbieList.add(getString(R.string.choose_pic_from_local));
        mPhotoSelectView.setList(xingbieList);
        mPhotoSelectView.setOnItemClick(new PhotoAndSexualSelectView.OnItemClick() {

            @Override
            public void onClick(View v, int position) {
                switch (position) {
                    case 0:
                        //拍照
                        mPhotoSelectView.dismiss();
                        // The camera opens only when CAMERA permission is already granted;
                        // otherwise this click only requests the permission.
                        if (ContextCompat.checkSelfPermission(EditShowOrderActivity.this,
                                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(EditShowOrderActivity.this, new String[]{Manifest.permission.CAMERA}, 10);
                        } else {
                            openCamera();
                        }
                        break;
                    case 1:
                        mPhotoSelectView.dismiss();
                        openImagePicker();
                        break;
                }
            }
        });
    }


    private void openImagePicker() {
        Intent intent = new Intent(this, SelectImageActivity.class);
        // Subtracts the placeholder from the count: two photos plus placeholder give size 3, so 6
        // - (3 - 1) = 4 more may be picked.
        int maxSize = MAX_PHOTO_COUNT - (mPhotoList.size() - 1);
        intent.putExtra("remain_photo_select", maxSize);
        startActivityForResult(intent, REQUEST_CODE_SELECT_IMAGE);

    }

    /**
     * 执行拍照
     */
    private void openCamera() {
        if (!SdCardUtils.isSDcardEnable()) {
            ToastUtils.showShortCustomToast(R.string.cannot_find_sdcard);
        } else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Needs available external storage and a newly created file; mCameraImageUri is set
            // only on that success path.
            File file = FileUtils.creatFile();
            // 指定调用相机拍照后照片的储存路径
            if (file != null && file.exists()) {
                mCameraImageUri = Uri.fromFile(file);
                // Below Android N the file Uri goes to the camera directly; from N on, file Uris
                // may not be handed to other apps, so the path is registered in MediaStore and the
                // returned content Uri is passed instead.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, mCameraImageUri);
                    startActivityForResult(intent, REQUEST_CODE_CAMERA);
                } else {
                    ContentValues contentValues = new ContentValues(1);
                    contentValues.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());

                    Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    startActivityForResult(intent, REQUEST_CODE_CAMERA);
                }
                // Asks the media scanner to index the file right after the camera is launched,
                // using the file Uri on every API level.
                Intent intent2 = new Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent2.setData(mCameraImageUri);
                sendBroadcast(intent2);
            } else {
                ToastUtils.showShortCustomToast(R.string.image_address_creation_failed_string_s);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rootview:
                KeyboardUtils.hideSoftInput(this);
                // The tapped entity is read from the clicked view's R.id.tag_image_info tag; a
                // placeholder opens the photo source popup.
                PhotoInfoEntity entity = (PhotoInfoEntity) v.getTag(R.id.tag_image_info);
                if (entity.mDefault) {
                    showPhotoSelectPopup();
                } else {
                    // A real photo opens the preview screen with the whole list and the tapped
                    // index; its result returns as REQUEST_CODE_PREVIEW. An entity not found in
                    // the list opens nothing.
                    Intent intent = new Intent(this, BrowserInterPicActivity.class);
                    intent.putExtra(PHOTO_LIST, mPhotoList);

                    int posSelection = mPhotoList.indexOf(entity);
                    if (posSelection >= 0) {
                        intent.putExtra("select_pos", posSelection);
                        startActivityForResult(intent, REQUEST_CODE_PREVIEW);
                    }
                }
                break;
        }
    }

    private void addPhotos(List<PhotoInfoEntity> list) {
        // Drops the trailing placeholder first so new photos follow the real ones. For example,
        // two photos plus placeholder (size 3) becomes 2, and picking three gives 5.
        if (mPhotoList.size() > 0 && mPhotoList.size() <= MAX_PHOTO_COUNT && mPhotoList.get(mPhotoList.size() - 1).mDefault) {
            mPhotoList.remove(mPhotoList.size() - 1);
        }
        mPhotoList.addAll(list);
        // Continuing the example, 5 < 6 and the last entry is real, so a placeholder is appended
        // and the list ends at 6; reaching six real photos leaves none.
        if (mPhotoList.size() == 0 || (mPhotoList.size() < MAX_PHOTO_COUNT && !mPhotoList.get(mPhotoList.size() - 1).mDefault)) {
            PhotoInfoEntity photoInfo = new PhotoInfoEntity();
            photoInfo.mDefault = true;
            mPhotoList.add(photoInfo);
        }
        LogUtils.e("  mPhotoList   " + new Gson().toJson(mPhotoList));
        mAdapter.setNewData(mPhotoList);
    }

    private void addPhoto(PhotoInfoEntity entity) {
        // Same placeholder handling as addPhotos for a single camera photo: five photos plus
        // placeholder (size 6) loses the placeholder, gains the photo and stays at 6 with no add
        // tile.
        if (mPhotoList.size() > 0 && mPhotoList.size() <= MAX_PHOTO_COUNT && mPhotoList.get(mPhotoList.size() - 1).mDefault) {
            mPhotoList.remove(mPhotoList.size() - 1);
        }
        mPhotoList.add(entity);
        if (mPhotoList.size() == 0 || (mPhotoList.size() < MAX_PHOTO_COUNT && !mPhotoList.get(mPhotoList.size() - 1).mDefault)) {
            PhotoInfoEntity photoInfo = new PhotoInfoEntity();
            photoInfo.mDefault = true;
            mPhotoList.add(photoInfo);
        }
        mAdapter.setNewData(mPhotoList);
    }

    /**
     * Replaces the whole list. If the given list already ends with a placeholder, as a list
     * returned from preview may, no second one is added; a null or empty list leaves only a
     * placeholder.
     */
    private void setPhotos(List<PhotoInfoEntity> list) {
        mPhotoList.clear();
        if (list != null && list.size() > 0) {
            mPhotoList.addAll(list);
        }
        if (mPhotoList.size() == 0 || (mPhotoList.size() < MAX_PHOTO_COUNT && !mPhotoList.get(mPhotoList.size() - 1).mDefault)) {
            PhotoInfoEntity photoInfo = new PhotoInfoEntity();
            photoInfo.mDefault = true;
            mPhotoList.add(photoInfo);
        }
        LogUtils.e("  mPhotoList   " + new Gson().toJson(mPhotoList));
        mAdapter.setNewData(mPhotoList);
    }

    /**
     * Caps the text at maxLength characters and refreshes the submit state on every change.
     */
    private class MaxLengthTextWatcher implements TextWatcher {

        private int maxLength = 500;
        private EditText editText = null;

        public MaxLengthTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            Editable editable = editText.getText();
            // Refreshed before trimming, so typing the first character or deleting the last one
            // updates the button at once.
            updateSubmitState();

            int len = charSequence.length();


            if (len > maxLength) {
                ToastUtils.showShortCustomToast(R.string.the_maximum_input_cannot_be_exceeded_string);
                int selEndIndex = Selection.getSelectionEnd(editable);
                int exceedLength = len - maxLength;
                String str = editable.toString();

                // Removes the excess just before the cursor and keeps the text after the cursor.
                // For example, with 505 characters and the cursor at 505, the first 500 remain.
                String trimmedText = str.substring(0, selEndIndex - (exceedLength)) + str.substring(selEndIndex);
                //设置新的文本
                editText.setText(trimmedText);
                editable = editText.getText();

                //新字符串的长度
                int newLen = editable.length();

                //旧光标位置超过字符串长度
                if (selEndIndex > newLen) {
                    selEndIndex = editable.length();
                }
                //设置新光标所在的位置
                Selection.setSelection(editable, selEndIndex);

            }


        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Enables the title bar's right action only with non-empty text and more than one list entry,
     * so text with only the placeholder stays disabled.
     */
    private void updateSubmitState() {
        //当内容不为空表示可以提交
        Editable editable = mEditContent.getText();
        int length = editable != null ? editable.length() : 0;
        if (length > 0 && mPhotoList.size() > 1) {
            mTitlebarview.setmTxRightEnable(true);
        } else {
            mTitlebarview.setmTxRightEnable(false);
        }
    }
}
