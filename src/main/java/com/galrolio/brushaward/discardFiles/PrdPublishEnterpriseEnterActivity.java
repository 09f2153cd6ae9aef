/*
 * Collects an enterprise or shop settlement application: company or shop name, person in charge,
 * phone, email, a province/city/county area, a detailed address, license photos and an SMS code.
 * The photos live in photoList, which normally ends with a placeholder entry (mDefault true) that
 * the grid shows as the add tile. Tapping the add tile opens a camera/gallery popup, and tapping a
 * real photo opens a preview screen; both come back through onActivityResult, which rebuilds the
 * list. Submitting runs validateInput, then verifySmsCodeAndSubmit checks the code with the
 * server, and only after that submitEnterpriseApply compresses and uploads the photos with the
 * form fields.
 */
package com.galrolio.brushaward.discardFiles;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.galrolio.brushaward.entity.ProvinceCityCountyEntity;
import com.galrolio.brushaward.entity.ResultEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.FileUtils;
import com.galrolio.brushaward.utils.ImageUtils;
import com.galrolio.brushaward.utils.LogUtils;
import com.galrolio.brushaward.utils.PhoneValidator;
import com.galrolio.brushaward.utils.SdCardUtils;
import com.galrolio.brushaward.utils.ToastUtils;
import com.galrolio.brushaward.view.PhotoAndSexualSelectView;
import com.galrolio.brushaward.view.SelectProvincesCitiesCountiesView;
import com.galrolio.brushaward.view.TitleBarView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers itself as the click listener for the photo grid items by passing this to the adapter,
 * so onClick receives taps on each grid cell.
 */
public class PrdPublishEnterpriseEnterActivity extends PermissionActivity implements View.OnClickListener {

    /**
     * Upper bound used by the placeholder rule: a placeholder is only appended while the list
     * holds fewer than six entries, so a list of six real photos shows no add tile.
     */
    private static final int MAX_PHOTO_COUNT = 6;
    /**
     * Intent and result extra key for the photo list; the same key is used for the incoming
     * intent, the preview request and both returned results.
     */
    public static final String PHOTO_LIST = "photo_list";
    /**
     * Request codes that onActivityResult switches on to decide how the returned data is merged
     * into photoList.
     */
    public static final int REQUEST_CODE_PREVIEW=1001;
    protected static final int REQUEST_CODE_CAPTURE=1002;
    protected static final int REQUEST_CODE_SELECT_PHOTO=1003;


    /**
     * Any TYPE value other than TYPE_ENTERPRISE gets the shop wording in initViews.
     */
    public static final int TYPE_ENTERPRISE = 1;
    public static final int TYPE_SHOP = 2;

    public static final String TYPE="type";

    /**
     * Bound by ButterKnife.bind in onCreate, so these views are null before that call.
     */
    @BindView(R.id.etSmsCode)EditText etSmsCode;
    @BindView(R.id.etLandlines)EditText etLandlines;//固定
    @BindView(R.id.etAddress)EditText etAddress;
    /**
     * A TextView rather than an input; clicking it opens the area picker, and its text is only set
     * once a county is chosen.
     */
    @BindView(R.id.etArea)TextView etArea;
    @BindView(R.id.etEmail)EditText etEmail;
    @BindView(R.id.etChargePhoneNum)EditText etChargePhoneNum;
    @BindView(R.id.etChargeName)EditText etChargeName;
    @BindView(R.id.etShopName)EditText etShopName;
    @BindView(R.id.tvShopNameTitle)TextView mNameType;

    @BindView(R.id.btnGetSmsCode)TextView btnGetSmsCode;
    @BindView(R.id.btnSubmit)Button btnSubmit;
    @BindView(R.id.title_bar_view) TitleBarView mTitleBarView;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.add_photo)
    ImageView btnAddPhoto;

    /**
     * Recreated on every showAreaPicker call; loadArea callbacks write into whichever instance is
     * current.
     */
    private SelectProvincesCitiesCountiesView areaSelectView;//选择地区三级联动
    private PhotoAndSexualSelectView photoSelectView;
    /**
     * Shared by the adapter, the click handler and every add/remove path; all of them keep the
     * placeholder as the last entry while there is room for more photos.
     */
    private ArrayList<PhotoInfoEntity> photoList=new ArrayList<>();

    private AddCommentPhotoAdapter adapter;
    /**
     * Only selectedCountyId is validated and submitted; the province and city ids serve as parent
     * ids when loading the next level.
     */
    private String selectedProvinceId;
    private String selectedCityId;
    private String selectedCountyId;

    private String selectedProvinceName;
    private String selectedCityName;
    private String selectedCountyName;


    /**
     * Set to null in onDestroy through cancelCountDownTimer.
     */
    private CountDownTimer countDownTimer;

    /**
     * Written by takePhoto before the camera starts and read back in the REQUEST_CODE_CAPTURE
     * branch of onActivityResult.
     */
    private Uri photoUri;

    private int type=TYPE_ENTERPRISE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_prd_publish_enterprise_enter);
        ButterKnife.bind(this);
        // initData must run before initViews, because initViews reads type and hands photoList,
        // including the placeholder that initData appends, to the adapter.
        initCountDownTimer();
        initData();
        initViews();

    }

    @Override
    public void onClick(View p1) {
        switch (p1.getId()) {
            case R.id.rootview:
                KeyboardUtils.hideSoftInput(this);

                // Each grid cell carries its PhotoInfoEntity under tag_image_info; the placeholder
                // opens the source popup, and a real photo opens the preview.
                PhotoInfoEntity entity = (PhotoInfoEntity) p1.getTag(R.id.tag_image_info);
                if (entity.mDefault) {
                    initShareListener();
                }else{
                    Intent intent=new Intent(this, BrowserInterPicActivity.class);
                    intent.putExtra(PHOTO_LIST,photoList);
                    // Relies on PhotoInfoEntity equality; if the entity is not found (index -1),
                    // no preview is started. The preview receives the whole list, placeholder
                    // included.
                    int position = photoList.indexOf(entity);
                    if (position>=0){
                        intent.putExtra("select_pos",position);
                        startActivityForResult(intent,REQUEST_CODE_PREVIEW);
                    }
                }

                break;
            default:
                break;
        }
    }


    /**
     * 弹出拍照/相册选择框
     */
    private void initShareListener(){
        // Dims the window to half opacity while the popup is shown; the dismiss listener restores
        // alpha 1.
        WindowManager.LayoutParams params= getWindow().getAttributes();
        params.alpha=0.5f;
        getWindow().setAttributes(params);

        photoSelectView=new PhotoAndSexualSelectView(this);
        photoSelectView.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = PrdPublishEnterpriseEnterActivity.this.getWindow().getAttributes();
                params.alpha = 1f;
                PrdPublishEnterpriseEnterActivity.this.getWindow().setAttributes(params);
            }
        });
        photoSelectView.showAtLocation(mTitleBarView, Gravity.BOTTOM,0,0);

        //设置弹窗的内容
        ArrayList<String> list=new ArrayList<>();
        // The order matters: position 0 (camera) and position 1 (gallery) are what the item click
        // switch receives as statu.
        list.add(getString(R.string.take_photo_with_space));
        list.add(getString(R.string.choose_pic_from_local));

        photoSelectView.setList(list);
        photoSelectView.setOnItemClick(new PhotoAndSexualSelectView.OnItemClick() {
            @Override
            public void onClick(View v, int statu) {
                switch (statu){
                    case 0:
                        photoSelectView.dismiss();
                        // When CAMERA is not granted, this branch only requests it with code 10
                        // and does not call takePhoto.
                        if (ContextCompat.checkSelfPermission(PrdPublishEnterpriseEnterActivity.this, Manifest.permission.CAMERA) !=
                                PackageManager.PERMISSION_GRANTED) {
                            // 申请一个（或多个）权限，并提供用于回调返回的获取码（用户定义）
                            ActivityCompat.requestPermissions(PrdPublishEnterpriseEnterActivity.this, new String[]{Manifest.permission.CAMERA}, 10);

                        }else{
                            takePhoto();
                        }
                        break;
                    case 1:
                        photoSelectView.dismiss();
                        openImageSelector();
                        break;
                }
            }
        });
    }

    private void openImageSelector(){
        Intent intent=new Intent(this, SelectImageActivity.class);
        // Counts the real photos as size minus the placeholder. For example, 3 photos plus the
        // placeholder gives size 4, so 6 - 3 = 3 more may be selected.
        intent.putExtra("remain_photo_select",MAX_PHOTO_COUNT-(photoList.size()-1));
        startActivityForResult(intent,REQUEST_CODE_SELECT_PHOTO);
    }

    private void takePhoto(){
        // Without usable external storage, a toast is shown and the camera is never started.
        if (!SdCardUtils.isSDcardEnable()) {
            ToastUtils.showShortCustomToast(R.string.cannot_find_sdcard);
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);  //意图是 MediaStore.ACTION_IMAGE_CAPTURE
        // The camera is told to write into this pre-created file; if creation fails, the else
        // branch only shows a toast.
        File file = FileUtils.creatFile();
        if (file != null && file.exists()) {
            photoUri = Uri.fromFile(file);
            if (Build.VERSION.SDK_INT < 24) {        //安卓7.0以下
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                startActivityForResult(intent, REQUEST_CODE_CAPTURE );    //跳转到启动照相机的Activity
            } else {       //安卓7.0以上
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
                intent.putExtra(MediaStore.EXTRA_OUTPUT, getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues));
                startActivityForResult(intent, REQUEST_CODE_CAPTURE );//跳转到启动照相机的Activity
            }
            // Broadcasts a media scan for the file Uri right after the camera is launched.
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = photoUri;
            mediaScanIntent.setData(contentUri);
            sendBroadcast(mediaScanIntent);

        } else {
            ToastUtils.showShortCustomToast(R.string.image_address_creation_failed_string_s);
        }
    }


    private void initViews(){
        mTitleBarView.setLeftBtActivityFinish(this);


        if (type==TYPE_ENTERPRISE) {
            mTitleBarView.setTitleString(R.string.enterprise_enter_string);
            mNameType.setText(R.string.enterprise_name_string);
        }else{
            mTitleBarView.setTitleString(R.string.shop_enter_string);
            mNameType.setText(R.string.shop_name_string);
        }

        // Lays the photos out three per row.
        mRecyclerView = (RecyclerView) this.findViewById(R.id.recycler_view);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        mRecyclerView.setLayoutManager(layoutManager);

        // The adapter shares photoList with this activity; each add/remove path below rebuilds the
        // list and then calls setNewData.
        adapter=new AddCommentPhotoAdapter(this,photoList,this);
        mRecyclerView.setAdapter(adapter);
        // Deletion goes through removePhoto, which matches photos by path.
        adapter.setOnDeleteListener(new AddCommentPhotoAdapter.OnPhotoDeleteListener() {
            @Override
            public void onDelete(PhotoInfoEntity entity, int position) {
                removePhoto(entity);
            }
        });
    }

    private void initData(){
        // Builds the list from an optional PHOTO_LIST extra and reads an optional TYPE extra; a
        // missing bundle leaves the defaults.
        Bundle bundle=getIntent().getExtras();
        if (bundle!=null){
            if (bundle.containsKey(PHOTO_LIST)){
                ArrayList<PhotoInfoEntity> list=(ArrayList<PhotoInfoEntity>) bundle.getSerializable(PHOTO_LIST);

                // A null or empty incoming list leaves photoList as a new empty list.
                photoList=new ArrayList<>();
                if (list!=null
                        &&list.size()>0){
                    photoList.addAll(list);
                }else if(list==null){
                    photoList=new ArrayList<>();
                }
            }

            if (bundle.containsKey(TYPE)){
                type=bundle.getInt(TYPE,TYPE_ENTERPRISE);
            }
        }

        // A placeholder is always appended, so for example 2 incoming photos become 3 entries.
        PhotoInfoEntity addPhoto=new PhotoInfoEntity();
        addPhoto.mDefault=true;
        photoList.add(addPhoto);
    }

    /**
     * Matches by mPath; the placeholder has no path, so it can never be removed here.
     */
    private void removePhoto(PhotoInfoEntity entity){
        for (int count=0;count<photoList.size();count++){
            if (!TextUtils.isEmpty(photoList.get(count).mPath)
                    &&photoList.get(count).mPath.equals(entity.mPath)){
                // A copy is made because setPhotoList clears photoList before refilling it;
                // passing photoList itself would empty it.
                ArrayList<PhotoInfoEntity> list = new ArrayList<>();
                photoList.remove(entity);
                list.addAll(photoList);
                setPhotoList(list);
            }
        }
    }



    /**
     * Replaces the list contents and then re-applies the placeholder rule.
     */
    private void setPhotoList(List<PhotoInfoEntity> list) {

        photoList.clear();
        if (list!=null
                &&list.size()>0){
            photoList.addAll(list);
        }

        // Appends a placeholder when the list is empty, or when it has fewer than six entries and
        // its last entry is a real photo. For example, 4 photos back from the preview give 5
        // entries, while 6 photos give none.
        if (photoList.size() == 0
                ||(photoList.size() < MAX_PHOTO_COUNT && !photoList.get(photoList.size() - 1).mDefault)) {
            PhotoInfoEntity photoInfoEntity = new PhotoInfoEntity();
            photoInfoEntity.mDefault = true;
            photoList.add(photoInfoEntity);
        }

        LogUtils.e("  mPhotoList   "+new Gson().toJson(photoList));
        // The adapter is given the same list object that it was constructed with.
        adapter.setNewData(photoList);
    }

    @OnClick(R.id.btnGetSmsCode)
    void onBtnGetSmsCodeClicked(View v){
        sendSmsCode();
    }

    /**
     * Checks that the phone field is non-empty, then runs PhoneValidator.isMobile, and only then
     * calls the server.
     */
    private void sendSmsCode(){
        String phone=etChargePhoneNum.getText().toString();
        if (TextUtils.isEmpty(phone)){
            ToastUtils.showShortCustomToast(R.string.input_phonenum_string);
        }else if(!PhoneValidator.isMobile(phone)){
            ToastUtils.showShortCustomToast(R.string.illegal_phone_num_reinput);
        }else {
            Map<String ,String> params=new HashMap<>();
            params.put("phone",phone);

            RetrofitRequest.settleInSendCode(params, new CustomSubscriber<ResultEntity>(this){
                @Override
                public void onNext(ResultEntity entity) {
                    super.onNext(entity);
                    if (entity!=null){
                        // The countdown starts only when the server reports the phone is not
                        // already registered; a null entity does nothing.
                        if (entity.phoneExists){
                            ToastUtils.showShortCustomToast(R.string.phone_exists_settle);
                        }else{
                            // Disabling the button blocks repeat sends until resetSmsButton runs
                            // from the timer's onFinish.
                            btnGetSmsCode.setEnabled(false);
                            btnGetSmsCode.setClickable(false);
                            countDownTimer.start();
                        }
                    }

                }
            });
        }

    }

    /**
     * Checks run in order, and only the first failure is shown as a toast. The landline field is
     * never checked, so it may be empty. The shop-name field is checked for both enterprise and
     * shop types.
     */
    private void validateInput(){
        if (TextUtils.isEmpty(etShopName.getText().toString())){
            ToastUtils.showShortCustomToast("店铺名称不能为空");
        }else if(TextUtils.isEmpty(etChargeName.getText().toString())){
            ToastUtils.showShortCustomToast("负责人不能为空");
        }else if(TextUtils.isEmpty(etChargePhoneNum.getText().toString())){
            ToastUtils.showShortCustomToast("负责人手机号不能为空");
        }else if(TextUtils.isEmpty(etEmail.getText().toString())){
            ToastUtils.showShortCustomToast("邮箱不能为空");
        }else if(TextUtils.isEmpty(selectedCountyId)){
            ToastUtils.showShortCustomToast("省市县不能为空");
        }else if(TextUtils.isEmpty(etAddress.getText().toString())){
            ToastUtils.showShortCustomToast("详细地址不能为空");
        }else if(photoList.size()<=1){
            ToastUtils.showShortCustomToast("营业执照不能为空");
        }else if(TextUtils.isEmpty(etSmsCode.getText().toString())){
            ToastUtils.showShortCustomToast("验证码不能为空");
        }else{
            verifySmsCodeAndSubmit();
        }
    }

    /**
     * Two-step submit: the code is verified first and then sent again with the application.
     */
    private void verifySmsCodeAndSubmit(){
        Map<String,String> params=new HashMap<>();
        params.put("phone",etChargePhoneNum.getText().toString());
        params.put("verifyCode",etSmsCode.getText().toString());
        RetrofitRequest.settleInValidCode(params, new CustomSubscriber<Object>(this){
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                // Any failure is reported as a wrong verification code, whatever the cause.
                super.onError(e);
                dismissLoadingDialog();
                ToastUtils.showShortCustomToast(R.string.verification_code_err_string);
            }

            @Override
            public void onNext(Object o) {
                super.onNext(o);
                dismissLoadingDialog();
                // The application is only submitted after a successful verification response.
                submitEnterpriseApply();
            }
        });
    }

    private void submitEnterpriseApply(){
        ArrayList<File> photos=new ArrayList<>();
        ArrayList<String> path=new ArrayList<>();
        // Skips the placeholder and sends compressed copies, keeping their paths for the size
        // check.
        for (int count=0;count<photoList.size();count++){
            if (!photoList.get(count).mDefault) {
                String threadPath = photoList.get(count).mPath;
                if (!TextUtils.isEmpty(threadPath)) {
                    // The compression arguments are passed to ImageUtils.handlePhoto unchanged. A
                    // photo whose compressed file does not exist is dropped without a message.
                    String compressPath = ImageUtils.handlePhoto(threadPath, 50, 1);
                    File file = new File(compressPath);
                    if (file.exists()) {
                        photos.add(file);
                        path.add(compressPath);
                    }
                }
            }
        }
        // The size limit is measured on the compressed copies that are sent; the
        // limit is 4*1024*1024 = 4,194,304 bytes.
        if (ImageUtils.getFilesSize(path)>4*1024*1024){
            ToastUtils.showShortCustomToast(R.string.image_too_large);
        }else {

            // Of the area fields, only countyId is sent; the text in etArea is not sent.
            Map<String, String> params = new HashMap<>();
            params.put("partyName", etShopName.getText().toString());
            params.put("principalName", etChargeName.getText().toString());
            params.put("principalPhone", etChargePhoneNum.getText().toString());
            params.put("landlinePhone", etLandlines.getText().toString());  //固定电话
            params.put("principalEmail", etEmail.getText().toString());
            params.put("countyId", selectedCountyId);
            params.put("detailAddress", etAddress.getText().toString());
            params.put("verifyCode", etSmsCode.getText().toString());

            // Success is handled in onCompleted, which closes the screen and shows the
            // pending-review toast. onError only dismisses the loading dialog, so the form stays
            // filled.
            RetrofitRequest.settleInEnterparse("settle/in/apply", photos, params, new CustomSubscriber<ResultEntity>(this) {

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
                public void onCompleted() {
                    super.onCompleted();
                    dismissLoadingDialog();
                    PrdPublishEnterpriseEnterActivity.this.finish();
                    ToastUtils.showShortCustomToast("入驻成功！，请等待审核");
                }
            });
        }
    }

    @OnClick(R.id.btnSubmit)
    void onBtnSubmitClicked(View v){
        validateInput();
    }

    @OnClick(R.id.etArea)
    void onShowSelectPccview(View v){
        showAreaPicker();
    }

    /**
     * Cancels the countdown so its ticks stop updating the button after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelCountDownTimer();
    }

    private void initCountDownTimer(){
        // Runs 60 seconds with 1-second ticks. Integer division truncates the label, so 59,999 ms
        // left shows "59S".
        countDownTimer = new CountDownTimer(60000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                btnGetSmsCode.setText(String.valueOf(millisUntilFinished / 1000)+"S");
            }

            @Override
            public void onFinish() {
                resetSmsButton();
            }
        };
    }

    private void resetSmsButton(){
        btnGetSmsCode.setEnabled(true);
        btnGetSmsCode.setClickable(true);
        // Restores the button's original label text after the countdown ends.
        btnGetSmsCode.setText("获取验证码");
    }

    private void cancelCountDownTimer(){
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that are not OK are ignored, including a cancelled camera, and photoUri keeps
        // its value.
        if (resultCode == RESULT_OK) {

            switch (requestCode){
                case REQUEST_CODE_SELECT_PHOTO://选择图片页面回调
                    if (data!=null){
                        Bundle bundle=data.getExtras();
                        if (bundle!=null){
                            if (bundle.containsKey(PHOTO_LIST)){
                                ArrayList<PhotoInfoEntity> list=(ArrayList<PhotoInfoEntity>) data.getSerializableExtra(PHOTO_LIST);
                                if (list!=null
                                        &&list.size()>0){
                                    // An empty selection is ignored here. The preview branch below
                                    // accepts an empty list, so removing every photo in the
                                    // preview leaves only the placeholder.
                                    addPhotos(list);
                                }
                            }
                        }
                    }

                    break;
                case REQUEST_CODE_PREVIEW:
                    //预览页面回调
                    if (data!=null){
                        Bundle bundle=data.getExtras();
                        if (bundle!=null){
                            if (bundle.containsKey(PHOTO_LIST)){
                                ArrayList<PhotoInfoEntity> list=(ArrayList<PhotoInfoEntity>) data.getSerializableExtra(PHOTO_LIST);
                                if (list!=null){
                                    setPhotoList(list);
                                }
                            }
                        }
                    }

                    break;
                case REQUEST_CODE_CAPTURE:
                    if (photoUri != null) {
                        // Converts the file Uri back to a path and stores the path of the
                        // compressed copy, not the original photo.
                        String path=FileUtils.fromUrigetFilePath(photoUri,this);

                        if (path != null) {
                            String compressPath = ImageUtils.handlePhoto(path, 50, 1);
                            File file = new File(compressPath);
                            if (file != null && file.exists()) {
                                PhotoInfoEntity photo = new PhotoInfoEntity();
                                photo.mDefault = false;
                                photo.mPath = file.toString();
                                addPhoto(photo);
                            }

                        }

                    } else {
                        ToastUtils.showShortCustomToast(R.string.gain_pic_path_failed);
                    }

                    break;
                default:
                    break;
            }

        }
    }

    /**
     * Removes the trailing placeholder, appends the photo, then re-adds a placeholder if there is
     * room. For example, [a, b, +] becomes [a, b, c, +].
     */
    private void addPhoto(PhotoInfoEntity entity){
        if (photoList.size()>0
                &&photoList.size()<=MAX_PHOTO_COUNT
                &&photoList.get(photoList.size()-1).mDefault){
            photoList.remove(photoList.size()-1);
        }

        photoList.add(entity);


        if (photoList.size()==0
                ||(photoList.size()<MAX_PHOTO_COUNT&&!photoList.get(photoList.size()-1).mDefault)){
            PhotoInfoEntity addItem=new PhotoInfoEntity();
            addItem.mDefault=true;
            photoList.add(addItem);
        }

        adapter.setNewData(photoList);
    }

    /**
     * Same flow as addPhoto for a batch: [a, +] with three new photos becomes [a, x, y, z, +]. The
     * batch size is limited by the remaining count sent in openImageSelector.
     */
    private void addPhotos(List<PhotoInfoEntity> list){
        if (photoList.size()>0
                &&photoList.size()<=MAX_PHOTO_COUNT
                &&photoList.get(photoList.size()-1).mDefault){
            photoList.remove(photoList.size()-1);
        }

        photoList.addAll(list);

        if (photoList.size()==0
                ||(photoList.size()<MAX_PHOTO_COUNT&&!photoList.get(photoList.size()-1).mDefault)){
            PhotoInfoEntity addItem=new PhotoInfoEntity();
            addItem.mDefault=true;
            photoList.add(addItem);
        }
           LogUtils.e("  mPhotoList   "+new Gson().toJson(photoList));
        adapter.setNewData(photoList);
    }

    /**
     * 选择地区
     */
    private void showAreaPicker(){
        // Dims the window to 0.25 alpha and loads the province level (type 0) with an empty parent
        // id.
        KeyboardUtils.hideSoftInput(this);
        areaSelectView=new SelectProvincesCitiesCountiesView(this);
        WindowManager.LayoutParams params=getWindow().getAttributes();
        params.alpha=0.25f;
        getWindow().setAttributes(params);
        areaSelectView.showAtLocation((View) findViewById(R.id.root_view), Gravity.BOTTOM,0,0);
        loadArea(0,"");
        areaSelectView.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params=getWindow().getAttributes();
                params.alpha=1f;
                getWindow().setAttributes(params);
            }
        });
        areaSelectView.setOnSelectPccClick(new SelectProvincesCitiesCountiesView.OnSelectPccClick() {
            @Override
            public void onProvincesClick(View v) {
                // Tab clicks reload that level using the stored parent id and then mark only that
                // tab as selected.
                loadArea(0,"");
                clearAreaSelection();
                areaSelectView.getmProvinces().setSelected(true);
            }

            @Override
            public void onCitiesClick(View v) {
                loadArea(1,selectedProvinceId);
                clearAreaSelection();
                areaSelectView.getmCities().setSelected(true);
            }

            @Override
            public void onCountiesClick(View v) {
                loadArea(2,selectedCityId);
                clearAreaSelection();
                areaSelectView.getmCounties().setSelected(true);
            }

            @Override
            public void onItemClick(View v, String areaId, int title_type, String areaName) {
                switch (title_type){
                    case 0:
                        selectedProvinceId=areaId;
                        selectedProvinceName=areaName;
                        clearAreaSelection();
                        areaSelectView.getmProvinces().setText(areaName);
                        areaSelectView.getmCities().setVisibility(View.VISIBLE);
                        areaSelectView.getmCities().setSelected(true);
                        areaSelectView.getmCities().setText(R.string.please_choose);
                        areaSelectView.getmCounties().setVisibility(View.GONE);
                        areaSelectView.getmCounties().setSelected(false);

                        loadArea(1,areaId);

                        break;
                    case 1:
                        selectedCityId=areaId;
                        selectedCityName=areaName;
                        clearAreaSelection();
                        areaSelectView.getmCities().setText(areaName);
                        areaSelectView.getmCounties().setVisibility(View.VISIBLE);
                        areaSelectView.getmCounties().setText(R.string.please_choose);
                        areaSelectView.getmCounties().setSelected(true);
                        loadArea(2,areaId);
                        break;
                    case 2:
                        selectedCountyId=areaId;
                        selectedCountyName=areaName;
                        areaSelectView.getmCounties().setText(areaName);
                        // Shown as "province city county", separated by single spaces.
                        etArea.setText(selectedProvinceName+" "+selectedCityName+" "+selectedCountyName);
                        areaSelectView.dismiss();
                        break;
                }
            }
        });
    }

    /**
     * Deselects all three tabs so the caller can mark just one.
     */
    private void clearAreaSelection(){
        areaSelectView.getmProvinces().setSelected(false);
        areaSelectView.getmCities().setSelected(false);
        areaSelectView.getmCounties().setSelected(false);
    }

    /**
     * The type parameter shadows the activity's type field; inside the callback it is the area
     * level passed to setAdapter, not the enterprise/shop type.
     */
    private void loadArea(int type, String areaId){
        Map<String,String> params=new HashMap<>();
        params.put("areaId",areaId);

        RetrofitRequest.getArea(params, new CustomSubscriber<List<ProvinceCityCountyEntity>>(this){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(List<ProvinceCityCountyEntity> list) {
                // A null list leaves the picker's current contents; errors get no handling beyond
                // the superclass.
                if (list!=null){
                    areaSelectView.setAdapter(list,type);
                }
            }
        });

    }
}
