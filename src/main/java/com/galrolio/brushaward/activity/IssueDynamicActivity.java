/*
 * Lets the user write a post with text, up to nine pictures and an optional titled link, then
 * sends it with saveUserDynamic. photoList drives the picture grid: it holds the chosen photos
 * plus a trailing placeholder entry (mDefault true), which the adapter shows as the add tile.
 * Every method that changes the list rebuilds that placeholder before handing the list to the
 * adapter. Camera shots go through compressPhoto, then uploadPhoto, and join the list only after
 * the upload returns a server id. Preview and gallery results arrive through onActivityResult.
 */
package com.galrolio.brushaward.activity;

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
import com.blankj.utilcode.util.RegexUtils;
import com.google.gson.Gson;
import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.AddCommentPhotoAdapter;
import com.galrolio.brushaward.entity.PhotoInfoEntity;
import com.galrolio.brushaward.entity.RedPacketIssueEntity;
import com.galrolio.brushaward.entity.UploadImageEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.GeoUtils;
import com.galrolio.brushaward.utils.ToastUtils;
import com.galrolio.brushaward.utils.FileUtils;
import com.galrolio.brushaward.utils.ImageUtils;
import com.galrolio.brushaward.utils.LogUtils;
import com.galrolio.brushaward.utils.SdCardUtils;
import com.galrolio.brushaward.utils.compress.CompressFilter;
import com.galrolio.brushaward.utils.compress.CompressListener;
import com.galrolio.brushaward.utils.compress.ImageCompressor;
import com.galrolio.brushaward.view.PhotoAndSexualSelectView;
import com.galrolio.brushaward.view.TitleBarView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IssueDynamicActivity extends BaseActivity {


    @BindView(R.id.title_bar_view)
    TitleBarView titleBarView;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.et_link_title)
    EditText etLinkTitle;
    @BindView(R.id.et_link_address)
    EditText etLinkAddress;
    @BindView(R.id.bt_sure_issue)
    TextView btSureIssue;
    //选取的照片，包含最后一个用来添加的
    private ArrayList<PhotoInfoEntity> photoList;
    private AddCommentPhotoAdapter photoAdapter;//相册适配器
    private PhotoAndSexualSelectView selectPopup;//图片选择弹窗
    public static final int REQUEST_CODE_PREVIEW = 1001;    //浏览图片页面   （即：上一个页面是浏览图片）
    protected static final int REQUEST_CODE_CAMERA = 1002;  //照相页面        （即：上一个页面是相机）
    protected static final int REQUEST_CODE_SELECT_PHOTO = 1003;//：相册中图片选取页面
    private static final int REQUEST_CODE_UNUSED = 1004;
    /**
     * The cap counts real photos. Below it the list also carries the placeholder, so the list
     * never exceeds nine entries: for example eight photos plus the add tile, or nine photos and
     * no tile.
     */
    private static final int MAX_PHOTO_COUNT = 9; //最多选取9张图片

    /**
     * Holds the file URI of the camera output across the camera round trip. onActivityResult
     * resolves the photo's path from it, even on API 24 and up where the camera itself receives a
     * MediaStore URI.
     */
    private Uri cameraImageUri;//相机返回照片时，使用

    private View.OnClickListener photoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            KeyboardUtils.hideSoftInput(IssueDynamicActivity.this);
            // Each grid view carries its entry as a tag. The placeholder opens the camera/gallery
            // chooser, and a real photo opens the preview screen.
            PhotoInfoEntity photoInfoEntity = (PhotoInfoEntity) v.getTag(R.id.tag_image_info);
            if (photoInfoEntity.mDefault) { //添加
                showPhotoSelectPopup();
            } else {
                Intent intent = new Intent(IssueDynamicActivity.this, BrowserInterPicActivity.class);
                // The whole list, placeholder included, is passed; the list the preview screen
                // returns replaces photoList through setPhotoList.
                intent.putExtra("photo_list", photoList);
                int pos = photoList.indexOf(photoInfoEntity);
                // When indexOf returns -1 (the entry is no longer in the list), no preview opens.
                if (pos >= 0) {
                    intent.putExtra("select_pos", pos);
                    startActivityForResult(intent, REQUEST_CODE_PREVIEW);
                }
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issue_dynamic);
        ButterKnife.bind(this);
        initShareListener();
        initView();
    }

    private void initShareListener() {
        // The list starts with only the placeholder, so a size of 1 means no photo has been chosen
        // yet; submit relies on this.
        photoList = new ArrayList<>();
        //添加一个空实体，用来显示添加按钮
        PhotoInfoEntity data = new PhotoInfoEntity();
        data.mDefault = true;
        photoList.add(data);
    }

    private void initView() {
        titleBarView.setRedBg();
        titleBarView.setTitleString("发布动态");
        titleBarView.setLeftBtActivityFinish(this);
        keyboardListener(etComment);
        keyboardListener(etLinkAddress);
        keyboardListener(etLinkTitle);
        // Four columns means the grid, at most nine tiles, wraps onto at most three rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        photoAdapter = new AddCommentPhotoAdapter(IssueDynamicActivity.this, photoList, photoClickListener);
        recyclerView.setAdapter(photoAdapter);
        // Deletion goes through removePhoto, which matches both the path and the position before
        // removing anything.
        photoAdapter.setOnDeleteListener(new AddCommentPhotoAdapter.OnPhotoDeleteListener() {
            @Override
            public void onDelete(PhotoInfoEntity data, int pos) {
                removePhoto(data, pos);
            }
        });
        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count == 300) {
                    ToastUtils.showShortCustomToast("最多输入300文字");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick(R.id.bt_sure_issue)
    public void onViewClicked() {
        submit();
    }

    private void submit() {
        String comment = etComment.getText().toString();
        // Checks run in this order: text, at least one photo, then link format. The first failure
        // shows a toast and nothing is sent.
        if (TextUtils.isEmpty(comment)) {
            ToastUtils.showShortCustomToast("请输入想说点什么");
            return;
        }
        // Size 1 is the placeholder alone, so this requires at least one real photo.
        if (photoList.size() <= 1) {
            ToastUtils.showShortCustomToast("请选择图片");
            return;
        }
        String linkAddress = etLinkAddress.getText().toString();
        // An empty link is allowed; a non-empty one must pass RegexUtils.isURL.
        if (!TextUtils.isEmpty(linkAddress) && !RegexUtils.isURL(linkAddress)) {
            ToastUtils.showShortCustomToast("请输入正确格式链接");
            return;
        }

        List<String> server_img_id_list = new ArrayList<>();
        for (int i = 0; i < photoList.size(); i++) {
            PhotoInfoEntity photoInfo = photoList.get(i);
            // The placeholder is skipped. Camera entries get their serverImgId from uploadPhoto
            // before they join the list.
            if (!photoInfo.mDefault) {
                server_img_id_list.add(photoInfo.serverImgId);
            }
        }

        RedPacketIssueEntity params = new RedPacketIssueEntity();
        params.geoId = GeoUtils.getGeoId();
        params.content = etComment.getText().toString();
        params.linkTitle = etLinkTitle.getText().toString();
        params.linkUrl = etLinkAddress.getText().toString();
        params.pictures = server_img_id_list;

        RetrofitRequest.saveUserDynamic(params, new CustomSubscriber<Object>(IssueDynamicActivity.this) {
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
            public void onNext(Object mPayResultEntity) {
                super.onNext(mPayResultEntity);
                dismissLoadingDialog();
                ToastUtils.showShortCustomToast("发布成功");
                // RESULT_OK tells the starting screen a post was saved. The activity closes only
                // on success, so after a failure the draft stays on screen.
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
    }

    /**
     * 移除照片
     */
    private void removePhoto(PhotoInfoEntity data, int pos) {
        LogUtils.e(" removePhotoInfo " + pos);
        // The placeholder has no path, so the empty check skips it. An entry is removed only when
        // its path matches and its index equals the pos the adapter reported.
        for (int i = 0; i < photoList.size(); i++) {
            if (!TextUtils.isEmpty(photoList.get(i).mPath) && photoList.get(i).mPath.equals(data.mPath)) {
                if (pos == i) {
                    // A copy is needed because setPhotoList clears photoList before refilling it;
                    // passing photoList itself would leave the list empty.
                    ArrayList<PhotoInfoEntity> entityList = new ArrayList<>();
                    photoList.remove(data);
                    entityList.addAll(photoList);
                    setPhotoList(entityList);
                }
            }
        }
    }

    /**
     * Replaces the list as a whole. For example, 2 photos from the preview screen clear the list,
     * give size 2, and then the placeholder is appended for size 3. Null or empty input leaves
     * only the placeholder.
     */
    private void setPhotoList(List<PhotoInfoEntity> data) {
        photoList.clear();
        if (data != null && data.size() > 0) {
            photoList.addAll(data);
        }
        // The placeholder is appended only when the last entry is not already one and fewer than
        // nine entries are present, so input that already ends in a placeholder keeps just that
        // one.
        if (photoList.size() == 0 || (photoList.size() < MAX_PHOTO_COUNT && !photoList.get(photoList.size() - 1).mDefault)) {
            PhotoInfoEntity entity = new PhotoInfoEntity();
            entity.mDefault = true;
            photoList.add(entity);
        }
        LogUtils.e("  mPhotoList   " + new Gson().toJson(photoList));
        photoAdapter.setNewData(photoList);
    }

    /**
     * 展示选择拍照/相册弹窗
     */
    private void showPhotoSelectPopup() {
        //弹出窗口时，使窗口跟背景间产生淡出效果
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The activity is dimmed to half opacity while the popup is shown. The dismiss listener
        // restores full opacity however the popup closes.
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        selectPopup = new PhotoAndSexualSelectView(this);
        selectPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        selectPopup.showAtLocation(titleBarView, Gravity.BOTTOM, 0, 0);
        ArrayList<String> photoPopupItem = new ArrayList<>();
        photoPopupItem.add(getString(R.string.take_photo_with_space));
        photoPopupItem.add(getString(R.string.choose_pic_from_local));
        selectPopup.setList(photoPopupItem);
        selectPopup.setOnItemClick(new PhotoAndSexualSelectView.OnItemClick() {
            @Override
            public void onClick(View view, int pos) {
                // Positions follow the order the items were added below: 0 takes a photo, 1
                // chooses from local storage.
                switch (pos) {
                    case 0://拍照
                        selectPopup.dismiss();
                        // Without camera permission, only the request (code 10) is made; the
                        // camera does not open from this tap.
                        if (ContextCompat.checkSelfPermission(IssueDynamicActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(IssueDynamicActivity.this, new String[]{Manifest.permission.CAMERA}, 10);
                        } else {
                            openCamera();
                        }
                        break;
                    case 1://相册选取
                        selectPopup.dismiss();
                        openPhotoSelector();
                        break;
                }
            }
        });
    }

    private void openPhotoSelector() {
        Intent intent = new Intent(this, SelectImageActivity.class);
        // This assumes the last entry is the placeholder. For example, 3 photos plus the
        // placeholder give size 4, so 9 − 3 = 6 more may be picked.
        int choosePhotoCount = MAX_PHOTO_COUNT - (photoList.size() - 1);
        intent.putExtra("remain_photo_select", choosePhotoCount);
        // This is the same code string that uploadPhoto sends as fileBizCode.
        intent.putExtra("data_type", "FBT_DY_PICTURE");
        startActivityForResult(intent, REQUEST_CODE_SELECT_PHOTO);
    }

    private void openCamera() {
        if (!SdCardUtils.isSDcardEnable()) {
            ToastUtils.showShortCustomToast(R.string.cannot_find_sdcard);
        } else {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File mCurrentPhotoFile = FileUtils.creatFile();// 用于保存调用相机拍照后所生成的文件
            // If the file is null or was not created, the failure toast is shown and the camera
            // does not start.
            if (mCurrentPhotoFile != null && mCurrentPhotoFile.exists()) {
                cameraImageUri = Uri.fromFile(mCurrentPhotoFile);
                if (Build.VERSION.SDK_INT < 24) {
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
                    startActivityForResult(cameraIntent, REQUEST_CODE_CAMERA);
                } else {
                    ContentValues contentValues = new ContentValues(1);
                    contentValues.put(MediaStore.Images.Media.DATA, mCurrentPhotoFile.getAbsolutePath());
                    Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    startActivityForResult(cameraIntent, REQUEST_CODE_CAMERA);
                }
                //使得系统收到这个更新系统媒体文档的广播后
                //会更新系统媒体数据库，这样拍的照片在手机的图库里面就可以找到。
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(cameraImageUri);
                sendBroadcast(intent);
            } else {
                ToastUtils.showShortCustomToast(R.string.image_address_creation_failed_string_s);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any cancelled or failed result is ignored, whatever the request code.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        Bundle bundle;
        ArrayList<PhotoInfoEntity> photoPathList;
        switch (requestCode) {
            case REQUEST_CODE_PREVIEW://图片浏览
                if (data != null) {
                    bundle = data.getExtras();
                    if (bundle != null && bundle.containsKey("photo_list")) { // 有返回数据
                        // The preview screen's list replaces photoList entirely, so deletions made
                        // there carry over.
                        photoPathList = (ArrayList<PhotoInfoEntity>) data.getSerializableExtra("photo_list");
                        if (photoPathList != null) {
                            setPhotoList(photoPathList);
                        }
                    }
                }
                break;
            case REQUEST_CODE_CAMERA://拍照
                // cameraImageUri is set only when openCamera managed to create the output file.
                if (cameraImageUri != null) {
                    String sourcePath = FileUtils.fromUrigetFilePath(cameraImageUri, this);
                    if (sourcePath != null) {
                        // The processed path replaces the raw one, and only an existing file goes
                        // on to compression and upload.
                        sourcePath = ImageUtils.handlePhoto(sourcePath, 50, 1);
                        File sourceFile = new File(sourcePath);
                        if (sourceFile != null && sourceFile.exists()) {
                            PhotoInfoEntity data1 = new PhotoInfoEntity();
                            data1.mDefault = false;
                            data1.mPath = sourceFile.toString();
                            compressPhoto(data1, sourceFile);
                        }
                    }
                } else {
                    ToastUtils.showShortCustomToast(R.string.gain_pic_path_failed);
                }
                break;
            case REQUEST_CODE_SELECT_PHOTO://相册
                if (data != null) {
                    bundle = data.getExtras();
                    if (bundle != null && bundle.containsKey("photo_list")) { // 有返回数据
                        photoPathList = (ArrayList<PhotoInfoEntity>) data.getSerializableExtra("photo_list");
                        if (photoPathList != null && photoPathList.size() > 0) {
                            // Picker entries are appended as returned; unlike camera shots, they
                            // are not compressed or uploaded here.
                            appendPhotos(photoPathList);
                        }
                    }
                }
                break;
        }
    }

    /**
     * 压缩图片   压缩完成进行上传
     */
    private void compressPhoto(final PhotoInfoEntity mPhoto, final File sourceFile) {
        // The filter accepts every path, so every file is compressed. The loading dialog covers
        // compression only, and uploadPhoto shows its own afterwards.
        ImageCompressor.with(this).load(new File(mPhoto.mPath))
                .filter(new CompressFilter() {
                    @Override
                    public boolean apply(String path) {
                        return true;
                    }
                })
                .setCompressListener(new CompressListener() {
                    @Override
                    public void onStart() {
                        LogUtils.e("Luban  onSuccess ");
                        showLoadingDialog();
                    }

                    @Override
                    public void onSuccess(File file) {
                        dismissLoadingDialog();
                        LogUtils.e("Luban  onSuccess " + com.blankj.utilcode.util.FileUtils.getSize(file));
                        uploadPhoto(mPhoto, file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("Luban   onError " + e.toString());
                        dismissLoadingDialog();
                        // If compression fails, null tells uploadPhoto to send the original file
                        // at mPhoto.mPath instead.
                        uploadPhoto(mPhoto, null);
                    }
                })
                .launch();
    }

    private void uploadPhoto(final PhotoInfoEntity mPhoto, final File sourceFile) {
        Map<String, String> params = new HashMap<>();
        List<File> files = new ArrayList<>();
        // A null file means compression failed, so the uncompressed original is sent. The original
        // is never deleted here.
        if (sourceFile != null) {
            files.add(sourceFile);
        } else {
            files.add(new File(mPhoto.mPath));
        }
        params.put("fileBizCode", "FBT_DY_PICTURE");
        RetrofitRequest.uploadFile(params, files, new CustomSubscriber<UploadImageEntity>(IssueDynamicActivity.this) {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                dismissLoadingDialog();
                // Only the compressed copy is deleted, after failure and success alike. After a
                // failed upload the photo never reaches photoList.
                if (sourceFile != null && sourceFile.exists()) {
                    sourceFile.delete();
                }
            }

            @Override
            public void onNext(UploadImageEntity uploadResult) {
                super.onNext(uploadResult);
                dismissLoadingDialog();

                // The server id is recorded before addPhoto so that submit can send it.
                mPhoto.serverImgId = uploadResult.id;
                addPhoto(mPhoto);
                if (sourceFile != null && sourceFile.exists()) {
                    sourceFile.delete();
                }
            }
        });
    }

    /**
     * 添加多张图片
     */
    private void appendPhotos(List<PhotoInfoEntity> data) {

        // The trailing placeholder is removed so new photos land before it. For example, 2 photos
        // plus the placeholder (size 3) with 4 picked becomes 2, then 6, then 7 once the
        // placeholder is added back.
        if (photoList.size() > 0 && photoList.size() <= MAX_PHOTO_COUNT) {//去除添加按钮
            PhotoInfoEntity defaultEntity = photoList.get(photoList.size() - 1);
            if (defaultEntity.mDefault) {
                photoList.remove(photoList.size() - 1);
            }
        }

        photoList.addAll(data);

        // The add tile comes back only while fewer than nine entries are present; with nine real
        // photos there is no tile, so the grid offers no further add.
        if (photoList.size() == 0 || (photoList.size() < MAX_PHOTO_COUNT && !photoList.get(photoList.size() - 1).mDefault)) {
            PhotoInfoEntity entity = new PhotoInfoEntity();
            entity.mDefault = true;
            photoList.add(entity);
        }
        LogUtils.e("  mPhotoList   " + new Gson().toJson(photoList));
        photoAdapter.setNewData(photoList);
    }

    private void addPhoto(PhotoInfoEntity data) {

        // This is the same placeholder handling for a single photo. For example, 8 photos plus the
        // placeholder (size 9) drop to 8, grow to 9 with the new photo, and 9 is not below 9, so
        // no add tile remains.
        if (photoList.size() > 0 && photoList.size() <= MAX_PHOTO_COUNT) {//去除添加按钮
            PhotoInfoEntity defaultEntity = photoList.get(photoList.size() - 1);
            if (defaultEntity.mDefault) {
                photoList.remove(photoList.size() - 1);
            }
        }

        photoList.add(data);

        if (photoList.size() == 0 || (photoList.size() < MAX_PHOTO_COUNT && !photoList.get(photoList.size() - 1).mDefault)) {
            PhotoInfoEntity entity = new PhotoInfoEntity();
            entity.mDefault = true;
            photoList.add(entity);
        }
        photoAdapter.setNewData(photoList);
    }
}
