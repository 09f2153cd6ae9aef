/*
 * Builds the screen where a user writes or edits a business-circle post and submits it to the
 * server. A post has text, up to nine pictures, an optional phone, address and link, and one of
 * three hub categories. Pictures live in photoList, whose trailing mDefault entry is the add tile
 * shown while there is room; appendPhotos, addPhoto and setPhotoList restore that shape after
 * every change and push the list to the adapter. A camera shot is compressed, uploaded and only
 * then added with its server id, while gallery and preview results are merged straight in. On
 * submit the real photos' server ids, the form text and the selected hub code go out in one
 * request, and success finishes with RESULT_OK.
 */
package com.galrolio.brushaward.activity;

import android.Manifest;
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
import com.galrolio.brushaward.entity.CityBusinessCircleEntity;
import com.galrolio.brushaward.entity.CityBusinessCircleIssueEntity;
import com.galrolio.brushaward.entity.PhotoInfoEntity;
import com.galrolio.brushaward.entity.PicturesEntity;
import com.galrolio.brushaward.entity.UploadImageEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.FileUtils;
import com.galrolio.brushaward.utils.GeoUtils;
import com.galrolio.brushaward.utils.ImageUtils;
import com.galrolio.brushaward.utils.LogUtils;
import com.galrolio.brushaward.utils.SdCardUtils;
import com.galrolio.brushaward.utils.ToastUtils;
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

/**
 * 发布圈子编辑
 */

public class JoinCityBusinessCircleActivity extends BaseActivity {

    @BindView(R.id.title_bar_view)
    TitleBarView titleBarView;
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.bt_life_service)
    TextView btLifeService;
    @BindView(R.id.bt_project_hiring)
    TextView btProjectHiring;
    @BindView(R.id.bt_product_promotion)
    TextView btProductPromotion;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_address)
    EditText editAddress;
    @BindView(R.id.edit_link_title)
    EditText editLinkTitle;
    @BindView(R.id.edit_link)
    EditText editLink;
    @BindView(R.id.bt_sure)
    TextView btSure;

    /**
     * Cap on real photos; the add tile is not counted, so nine real photos leave no placeholder at
     * the end of photoList.
     */
    private static final int MAX_PHOTO_COUNT = 9;
    public static final int REQUEST_CODE_PREVIEW = 1001;
    protected static final int REQUEST_CODE_CAMERA = 1002;  //摄像头参数
    protected static final int REQUEST_CODE_SELECT_IMAGE = 1003;  //本地图片
    private static final int REQUEST_CODE_RESERVED = 1004;
    /**
     * File URI of the capture target set by openCamera; onActivityResult reads the photo path from
     * it on API 24+ too, because the content URI handed to the camera there is not kept.
     */
    private Uri cameraImageUri;   //存储拍照后的图片地址
    private PhotoAndSexualSelectView photoSelectView;
    /**
     * Backs the photo grid: real photos followed by at most one mDefault add tile at the end,
     * shared by reference with photoAdapter and passed whole to the preview screen.
     */
    private ArrayList<PhotoInfoEntity> photoList;
    private AddCommentPhotoAdapter photoAdapter;
    /**
     * Category sent on submit; starts as life service to match the button preselected in
     * initViews.
     */
    private String hubTypeCode = "HUB_LIFE_SERVICE_TYPE";
    /**
     * Non-null only when the launching intent carries a post under "data_", which puts the screen
     * into edit mode.
     */
    private CityBusinessCircleEntity shareEntity;//修改分享实体类


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_city_business_circle);
        // Binding must run first so the view fields exist. initPhotoList must precede initViews
        // because the adapter is built over photoList, and initShareListener runs last because
        // appendPhotos calls photoAdapter.
        ButterKnife.bind(this);
        initPhotoList();
        initViews();
        shareEntity = (CityBusinessCircleEntity) getIntent().getSerializableExtra("data_");
        initShareListener();
    }

    /**
     * 编辑分享初始化数据
     */
    private void initShareListener() {
        // Prefills the form from the post being edited; with no such post the screen stays empty
        // with life service selected.
        if (shareEntity != null) {
            editContent.setText(shareEntity.content);
            editPhone.setText(shareEntity.contactNumber);
            editAddress.setText(shareEntity.address);
            editLink.setText(shareEntity.linkUrl);
            editLinkTitle.setText(shareEntity.linkTitle);

            // Puts the cursor after the prefilled text instead of at the start.
            editContent.setSelection(editContent.getText().length());

            // Server pictures get only mImageUrl and serverImgId, no mPath, so removePhoto matches
            // them by URL and submit resends their existing ids.
            List<PhotoInfoEntity> photoList = new ArrayList<>();
            for (int i = 0; i < shareEntity.pictures.size(); i++) {
                PhotoInfoEntity entity = new PhotoInfoEntity();
                PicturesEntity resources = shareEntity.pictures.get(i);
                entity.mImageUrl = resources.fileUrl;
                entity.serverImgId = resources.id;
                photoList.add(entity);
            }
            // appendPhotos drops the initial add tile, adds these, and re-adds the tile if fewer
            // than nine entries result.
            appendPhotos(photoList);

            // An unknown code falls to default and leaves both the life-service button and
            // hubTypeCode unchanged.
            switch (shareEntity.hubTypeCode){
                case "HUB_LIFE_SERVICE_TYPE":
                    selectHubType(btLifeService);
                    hubTypeCode = shareEntity.hubTypeCode;
                    break;
                case "HUB_PROJECT_TYPE":
                    selectHubType(btProjectHiring);
                    hubTypeCode = shareEntity.hubTypeCode;
                    break;
                case  "HUB_PRODUCT_MARKETING_TYPE":
                    selectHubType(btProductPromotion);
                    hubTypeCode = shareEntity.hubTypeCode;
                    break;
                default:
                    break;
            }
        }

    }


    /**
     * Sets the title bar, preselects life service, attaches the keyboard helper to all five
     * inputs, and sets up the photo grid whose delete callback routes to removePhoto.
     */
    private void initViews() {

        titleBarView.setRedBg();
        titleBarView.setLeftBtActivityFinish(this);
        titleBarView.setTitleString("加入商业圈");

        btLifeService.setSelected(true);

        keyboardListener(editContent);
        keyboardListener(editAddress);
        keyboardListener(editLink);
        keyboardListener(editPhone);
        keyboardListener(editLinkTitle);

        // Four tiles per row, so a full set of nine photos takes three rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        photoAdapter = new AddCommentPhotoAdapter(this, photoList, photoClickListener);
        recyclerView.setAdapter(photoAdapter);

        photoAdapter.setOnDeleteListener(new AddCommentPhotoAdapter.OnPhotoDeleteListener() {
            @Override
            public void onDelete(PhotoInfoEntity data, int position) {
                removePhoto(data, position);
            }
        });

        editContent.addTextChangedListener(new TextWatcher() {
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

    private void initPhotoList() {
        photoList = new ArrayList<>();
        PhotoInfoEntity information = new PhotoInfoEntity();
        information.mDefault = true;
        photoList.add(information);
    }


    /**
     * Shared click handler for grid tiles; the tile's entity is read from the view tag under
     * tag_image_info, and the keyboard is hidden before any popup or screen opens.
     */
    private View.OnClickListener photoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            KeyboardUtils.hideSoftInput(JoinCityBusinessCircleActivity.this);
            PhotoInfoEntity photo = (PhotoInfoEntity) v.getTag(R.id.tag_image_info);
            // The add tile opens the camera-or-gallery choice; a real photo opens the previewer on
            // the whole list, whose returned list replaces photoList under REQUEST_CODE_PREVIEW.
            if (photo.mDefault) {
                showPhotoSourceDialog();
            } else {
                Intent intent = new Intent(JoinCityBusinessCircleActivity.this, BrowserInterPicActivity.class);
                intent.putExtra("photo_list", photoList);
                int index = photoList.indexOf(photo);
                // indexOf returns -1 if the tile's entity is no longer in photoList, and then no
                // preview opens.
                if (index >= 0) {
                    intent.putExtra("select_pos", index);
                    startActivityForResult(intent, REQUEST_CODE_PREVIEW);
                }
            }
        }
    };


    /**
     * Each category button marks itself as the only selected one and sets the matching code; the
     * confirm button submits.
     */
    @OnClick({R.id.bt_life_service, R.id.bt_project_hiring, R.id.bt_product_promotion, R.id.bt_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_life_service:
                selectHubType(view);
                hubTypeCode = "HUB_LIFE_SERVICE_TYPE";
                break;
            case R.id.bt_project_hiring:
                selectHubType(view);
                hubTypeCode = "HUB_PROJECT_TYPE";
                break;
            case R.id.bt_product_promotion:
                selectHubType(view);
                hubTypeCode = "HUB_PRODUCT_MARKETING_TYPE";
                break;
            case R.id.bt_sure:
                submitBusinessCircle();
                break;
        }
    }

    /**
     * 发布或者编辑商业圈
     */
    private void submitBusinessCircle() {
        // Checks run in order and stop at the first failure with a toast: content, at least one
        // picture, phone format, link format.
        if (TextUtils.isEmpty(editContent.getText().toString())) {
            ToastUtils.showShortCustomToast("请输入详情介绍");
            return;
        }

        // photoList holds the add tile while fewer than nine photos exist, so size 1 means no real
        // photo; one photo plus the tile gives size 2 and passes.
        if (photoList.size() <= 1) {
            ToastUtils.showShortCustomToast("请选择图片");
            return;
        }


        // Only server ids are sent, so every real photo must carry one by now; the add tile is
        // skipped.
        List<String> imageIds = new ArrayList<>();
        for (int i = 0; i < photoList.size(); i++) {
            PhotoInfoEntity photoInfoEntity = photoList.get(i);
            if (!photoInfoEntity.mDefault) {
                imageIds.add(photoInfoEntity.serverImgId);
            }
        }

        String phone = editPhone.getText().toString();
        // An empty phone is allowed; a non-empty one passes if it matches either the simple mobile
        // pattern or the landline pattern.
        if (!TextUtils.isEmpty(phone) && (!RegexUtils.isMobileSimple(phone) && !RegexUtils.isTel(phone))) {
            ToastUtils.showShortCustomToast("请输入合法手机号或座机号");
            return;
        }

        String link = editLink.getText().toString();
        if (!TextUtils.isEmpty(link) && !RegexUtils.isURL(link)) {
            ToastUtils.showShortCustomToast("请输入合法链接地址");
            return;
        }

        CityBusinessCircleIssueEntity issueEntity = new CityBusinessCircleIssueEntity();
        issueEntity.content = editContent.getText().toString();
        issueEntity.contactNumber = phone;
        issueEntity.linkTitle = editLinkTitle.getText().toString();
        issueEntity.linkUrl = editLink.getText().toString();
        issueEntity.address = editAddress.getText().toString();
        // The post is tagged with the current geo id from GeoUtils rather than anything typed in
        // the form.
        issueEntity.geoId = GeoUtils.getGeoId();
        issueEntity.pictures = imageIds;
        issueEntity.hubTypeCode = hubTypeCode;

        // The loading dialog is shown on start and dismissed on both outcomes; only success closes
        // the screen.
        RetrofitRequest.saveBusinessHub(issueEntity, new CustomSubscriber<Object>(this) {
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
            public void onNext(Object object) {
                super.onNext(object);
                dismissLoadingDialog();
                // RESULT_OK with an empty intent tells the caller a post was saved.
                setResult(RESULT_OK, new Intent());
                finish();
            }

        });

    }


    /**
     * Visual selection only; the caller sets hubTypeCode, so the two must be changed together.
     */
    private void selectHubType(View view) {
        btLifeService.setSelected(false);
        btProductPromotion.setSelected(false);
        btProjectHiring.setSelected(false);
        view.setSelected(true);
    }


    /**
     * Removes the tile the adapter reported, requiring both the index and the path (local photo)
     * or URL (server photo) to match, so an equal entry at another index is left alone.
     */
    private void removePhoto(PhotoInfoEntity photoInfo, int position) {
        LogUtils.e(" removePhotoInfo " + position);
        for (int i = 0; i < photoList.size(); i++) {
            if (!TextUtils.isEmpty(photoList.get(i).mPath)) {
                if (photoList.get(i).mPath.equals(photoInfo.mPath) && position == i) {
                    // A copy is passed because setPhotoList clears photoList before adding from
                    // its argument; passing photoList itself would leave it empty.
                    ArrayList<PhotoInfoEntity> newPhotoList = new ArrayList<>();
                    photoList.remove(photoInfo);
                    newPhotoList.addAll(photoList);
                    setPhotoList(newPhotoList);
                }
            } else if (!TextUtils.isEmpty(photoList.get(i).mImageUrl)) {
                if (photoList.get(i).mImageUrl.equals(photoInfo.mImageUrl) && position == i) {
                    ArrayList<PhotoInfoEntity> newPhotoList = new ArrayList<>();
                    photoList.remove(photoInfo);
                    newPhotoList.addAll(photoList);
                    setPhotoList(newPhotoList);
                }
            }
        }

    }


    /**
     * Replaces the contents of photoList in place, keeping the adapter's reference, then adds the
     * add tile if there is room and the list does not already end with one.
     */
    private void setPhotoList(List<PhotoInfoEntity> photoInfoList) {
        photoList.clear();
        if (photoInfoList != null && photoInfoList.size() > 0) {
            photoList.addAll(photoInfoList);
        }

        // Example: eight photos give size 8, so a tile is added; nine photos get none; an empty
        // list gets just the tile.
        if (photoList.size() == 0 || (photoList.size() < MAX_PHOTO_COUNT && !photoList.get(photoList.size() - 1).mDefault)) {
            PhotoInfoEntity information = new PhotoInfoEntity();
            information.mDefault = true;
            photoList.add(information);
        }
        LogUtils.e("  mPhotoList   " + new Gson().toJson(photoList));
        photoAdapter.setNewData(photoList);
    }


    /**
     * The window is dimmed to half opacity while the chooser is up and restored by the dismiss
     * listener, whichever way it closes.
     */
    private void showPhotoSourceDialog() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        photoSelectView = new PhotoAndSexualSelectView(this);
        photoSelectView.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lps = getWindow().getAttributes();
                lps.alpha = 1f;
                getWindow().setAttributes(lps);
            }
        }); //设置pop的消失监听，返回原本的透明度
        photoSelectView.showAtLocation(titleBarView, Gravity.BOTTOM, 0, 0);
        ArrayList<String> nameList = new ArrayList<String>();
        nameList.add(getString(R.string.take_photo_with_space));
        nameList.add(getString(R.string.choose_pic_from_local));
        photoSelectView.setList(nameList);
        photoSelectView.setOnItemClick(new PhotoAndSexualSelectView.OnItemClick() {
            @Override
            public void onClick(View v, int position) {
                switch (position) {
                    case 0://从相机拍照
                        photoSelectView.dismiss();
                        // Without camera permission it only requests it (request code 10) and
                        // returns without opening the camera.
                        if (ContextCompat.checkSelfPermission(JoinCityBusinessCircleActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(JoinCityBusinessCircleActivity.this, new String[]{Manifest.permission.CAMERA}, 10);
                            return;
                        }
                        openCamera();
                        break;
                    case 1://从图库中选择图片
                        photoSelectView.dismiss();
                        openImageSelector();
                        break;
                }
            }
        });
    }


    //打开图库
    private void openImageSelector() {
        Intent intent = new Intent(JoinCityBusinessCircleActivity.this, SelectImageActivity.class);
        // Remaining slots assume the add tile is last, as it is when this runs from the tile;
        // three photos plus the tile give size 4, so 9 - 3 = 6.
        intent.putExtra("remain_photo_select", MAX_PHOTO_COUNT - (photoList.size() - 1));
        intent.putExtra("data_type", "FBT_HUB_PICTURE");
        startActivityForResult(intent, REQUEST_CODE_SELECT_IMAGE);
    }

    //打开摄像头
    private void openCamera() {
        // If the SD card is unavailable or the target file cannot be created, a toast is shown and
        // the camera is not launched.
        if (!SdCardUtils.isSDcardEnable()) {
            ToastUtils.showShortCustomToast(R.string.cannot_find_sdcard);
        } else {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File pictureFile = FileUtils.creatFile();
            if (pictureFile != null && pictureFile.exists()) {
                cameraImageUri = Uri.fromFile(pictureFile);
                if (Build.VERSION.SDK_INT < 24) {
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
                    startActivityForResult(cameraIntent, REQUEST_CODE_CAMERA);
                } else {
                    ContentValues contentValues = new ContentValues(1);
                    contentValues.put(MediaStore.Images.Media.DATA, pictureFile.getAbsolutePath());
                    Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    startActivityForResult(cameraIntent, REQUEST_CODE_CAMERA);
                }

                // Asks the media scanner to index the target file so it shows up in the gallery.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(cameraImageUri);
                sendBroadcast(intent);
            } else {
                ToastUtils.showShortCustomToast(R.string.image_address_creation_failed_string_s);
            }
        }
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {

                case REQUEST_CODE_PREVIEW:
                    if (intent != null) {
                        Bundle bundle = intent.getExtras();
                        if (bundle != null && bundle.containsKey("photo_list")) {
                            ArrayList<PhotoInfoEntity> photoInfoList = (ArrayList<PhotoInfoEntity>) intent.getSerializableExtra("photo_list");
                            if (photoInfoList != null) {
                                // The previewer may have deleted photos; its list replaces the
                                // current one wholesale.
                                setPhotoList(photoInfoList);
                            }
                        }
                    }

                    break;
                case REQUEST_CODE_CAMERA:
                    //处理拍照后的结果
                    //添加图片进适配器，并且上传
                    if (cameraImageUri != null) {
                        String imagePath = FileUtils.fromUrigetFilePath(cameraImageUri, this);
                        if (imagePath != null) {
                            // ImageUtils.handlePhoto produces a processed copy whose path becomes
                            // mPath; the photo is not shown in the grid until compression and
                            // upload finish.
                            final String path = ImageUtils.handlePhoto(imagePath, 50, 1);
                            final File file = new File(path);
                            if (file != null && file.exists()) {
                                final PhotoInfoEntity informationTemp = new PhotoInfoEntity();
                                informationTemp.mDefault = false;
                                informationTemp.mPath = file.toString();
                                compressPhoto(informationTemp, file);

                            }
                        }
                    } else {
                        ToastUtils.showShortCustomToast(R.string.gain_pic_path_failed);
                    }
                    break;
                case REQUEST_CODE_SELECT_IMAGE:
                    if (intent != null) {
                        Bundle bundle = intent.getExtras();
                        if (bundle != null && bundle.containsKey("photo_list")) {
                            ArrayList<PhotoInfoEntity> photoInfoList = (ArrayList<PhotoInfoEntity>) intent.getSerializableExtra("photo_list");
                            if (photoInfoList != null && photoInfoList.size() > 0) {
                                // Picked images are appended as they come back; unlike camera
                                // shots, this branch neither compresses nor uploads them.
                                appendPhotos(photoInfoList);
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * 压缩图片
     *
     * @param photoInfo
     * @param tempFile
     */
    private void compressPhoto(final PhotoInfoEntity photoInfo, final File tempFile) {

        // Compresses the photo at mPath, with a filter that accepts every path. On success the
        // compressed file is uploaded; on failure null is passed so the upload falls back to the
        // uncompressed file.
        ImageCompressor.with(this).load(new File(photoInfo.mPath)).filter(new CompressFilter() {
            @Override
            public boolean apply(String path) {
                return true;
            }
        }).setCompressListener(new CompressListener() {
            @Override
            public void onStart() {
                LogUtils.e("Luban  onSuccess ");
                showLoadingDialog();
            }

            @Override
            public void onSuccess(File file) {
                dismissLoadingDialog();
                LogUtils.e("Luban  onSuccess " + com.blankj.utilcode.util.FileUtils.getSize(file));
                uploadPhoto(photoInfo, file);
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.e("Luban   onError " + e.toString());
                dismissLoadingDialog();
                uploadPhoto(photoInfo, null);
            }
        }).launch();
    }

    /**
     * 上传图片
     *
     * @param photoInfo
     * @param tempFile
     */
    private void uploadPhoto(final PhotoInfoEntity photoInfo, final File tempFile) {
        // Sends one file under the FBT_HUB_PICTURE business code: the compressed copy when
        // present, otherwise the file at mPath.
        Map<String, String> params = new HashMap<>();
        List<File> files = new ArrayList<>();
        if (tempFile != null) {
            files.add(tempFile);
        } else {
            files.add(new File(photoInfo.mPath));
        }
        params.put("fileBizCode", "FBT_HUB_PICTURE");
        RetrofitRequest.uploadFile(params, files, new CustomSubscriber<UploadImageEntity>(this) {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                dismissLoadingDialog();
                // The compressed copy is deleted after either outcome, while the file at mPath is
                // kept because the grid tile refers to it.
                if (tempFile != null && tempFile.exists() == true) {
                    tempFile.delete();
                }
            }

            @Override
            public void onNext(UploadImageEntity object) {
                super.onNext(object);
                dismissLoadingDialog();
                // The photo joins the grid only after the server returns its id, so a failed
                // upload adds nothing.
                photoInfo.serverImgId = object.id;
                addPhoto(photoInfo);
                if (tempFile != null && tempFile.exists() == true) {
                    tempFile.delete();
                }
            }
        });
    }


    /**
     * Adds several photos while keeping the tile rule. The trailing add tile is removed first and
     * the photos are added. A new tile is appended only if fewer than nine entries result and the
     * last is not already a tile.
     */
    private void appendPhotos(List<PhotoInfoEntity> photos) {
        if (photoList.size() > 0 && photoList.size() <= MAX_PHOTO_COUNT && photoList.get(photoList.size() - 1).mDefault) {
            photoList.remove(photoList.size() - 1);
        }
        photoList.addAll(photos);
        // Example: eight photos plus the tile, then one more picked, gives nine photos and no
        // tile.
        if (photoList.size() == 0 || (photoList.size() < MAX_PHOTO_COUNT && !photoList.get(photoList.size() - 1).mDefault)) {
            PhotoInfoEntity information = new PhotoInfoEntity();
            information.mDefault = true;
            photoList.add(information);
        }
        LogUtils.e("  mPhotoList   " + new Gson().toJson(photoList));
        photoAdapter.setNewData(photoList);
    }


    /**
     * Single-photo form of appendPhotos used after a camera upload, with the same tile handling
     * but no logging.
     */
    private void addPhoto(PhotoInfoEntity photo) {
        if (photoList.size() > 0 && photoList.size() <= MAX_PHOTO_COUNT && photoList.get(photoList.size() - 1).mDefault) {
            photoList.remove(photoList.size() - 1);
        }
        photoList.add(photo);
        if (photoList.size() == 0 || (photoList.size() < MAX_PHOTO_COUNT && !photoList.get(photoList.size() - 1).mDefault)) {
            PhotoInfoEntity information = new PhotoInfoEntity();
            information.mDefault = true;
            photoList.add(information);
        }
        photoAdapter.setNewData(photoList);
    }
}
