/*
 * Shows and edits the signed-in user's profile and business card. Each onResume requests the user
 * info and the business-circle record from the server, fills the avatar, sex, nickname and
 * signature views, and switches the membership banner, the make-card button and the card layout by
 * VIP and card state. Avatar changes go through a bottom popup to the camera or an image picker;
 * onActivityResult gets the photo, shrinks it with ImageUtils.handlePhoto and uploads it, then
 * requests the user info again. Nickname, signature and card edits open other activities, and the
 * next onResume refresh picks up their changes.
 */
package com.galrolio.brushaward.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SDCardUtils;
import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.BusinessCardImageAdapter;
import com.galrolio.brushaward.entity.CityBusinessCircleEntity;
import com.galrolio.brushaward.entity.UserInfoEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.DensityUtils;
import com.galrolio.brushaward.utils.DialogUtils;
import com.galrolio.brushaward.utils.FileUtils;
import com.galrolio.brushaward.utils.GeoUtils;
import com.galrolio.brushaward.utils.GlideUtils;
import com.galrolio.brushaward.utils.ImageUtils;
import com.galrolio.brushaward.utils.LogUtils;
import com.galrolio.brushaward.utils.MsgHandler;
import com.galrolio.brushaward.utils.ToastUtils;
import com.galrolio.brushaward.view.CircleImageView;
import com.galrolio.brushaward.view.PhotoAndSexualSelectView;
import com.galrolio.brushaward.view.TitleBarView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 更改用户信息
 */
public class PersonalInformationActivity extends PermissionActivity {
    /**
     * Extras key under which the image picker returns the chosen file path; onActivityResult reads
     * it for REQUEST_CODE_SELECT_IMAGE.
     */
    public static final String LOCAL_HEADER_FILE_PATH = "local_header_file_path";
    /**
     * Static, so each onCreate replaces the handler left by any earlier instance of this activity.
     */
    private static MsgHandler mHandler;
    private static final int MSG_LOAD_PHOTO = 1;
    protected static final int REQUEST_CODE_TAKE_PHOTO = 2;
    protected static final int REQUEST_CODE_SELECT_IMAGE = 3;
    /**
     * Path the handler uploads on MSG_LOAD_PHOTO; onActivityResult resets it to "" on every
     * result.
     */
    private String headerFilePath;
    private int pendingRequestCode;

    @BindView(R.id.title_bar_view)
    TitleBarView titlebarview;
    @BindView(R.id.user_photo)
    CircleImageView userPhoto;
    @BindView(R.id.user_sex)
    TextView userSex;
    @BindView(R.id.user_nickname)
    TextView userNickname;
    @BindView(R.id.root_view)
    LinearLayout mRootView;

    private PhotoAndSexualSelectView sexSelectView;
    private ArrayList<String>        sexOptions;
    private PhotoAndSexualSelectView photoSelectView;
    private ArrayList<String>        photoOptions;

    /**
     * Set on the first successful user-info response, even a null one; finish() reads it to choose
     * whether to report RESULT_OK.
     */
    private boolean userInfoLoaded = false;
    private String  nickName;
    @BindView(R.id.tx_sign)
    TextView mTxSign;
    @BindView(R.id.bt_call)
    ImageView btCall;
    @BindView(R.id.img_member)
    ImageView imgMember;
    @BindView(R.id.fl_member)
    FrameLayout flMember;
    @BindView(R.id.bt_make_business_cards)
    TextView btMakeBusinessCards;
    @BindView(R.id.bt_modify)
    TextView btModify;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tx_address)
    TextView txAddress;
    @BindView(R.id.tx_content)
    TextView txContent;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.user_nickname_layout)
    RelativeLayout userNicknameLayout;
    @BindView(R.id.user_sex_layout)
    RelativeLayout userSexLayout;


    /**
     * Last non-null business-circle record. A null response leaves the old value in place. The
     * modify and call buttons read it, so it stays null until one load succeeds.
     */
    private CityBusinessCircleEntity businessCircle;
    private BusinessCardImageAdapter pictureAdapter;
    /**
     * Looked up by id in initViews rather than bound. It must be set before any loadBusinessCircle
     * response, which holds because onCreate runs before onResume.
     */
    private View businessCardsLayout;

    @Override
    @SuppressLint("HandlerLeak")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_information);
        ButterKnife.bind(this);
        // Option lists must exist before either popup can be opened; the handler below is created
        // after the views are bound.
        initOptionLists();
        initViews();
        mHandler = new MsgHandler(PersonalInformationActivity.this) {
            @Override
            public void handleMsg(Message msg) {
                switch (msg.what) {
                    case MSG_LOAD_PHOTO:
                        if (!TextUtils.isEmpty(headerFilePath)) {
                            uploadPhotoFromPath(headerFilePath);
                        }
                        break;
                    default:
                        break;
                }
            }
        };
    }

    /**
     * Loads the user's profile only when GeoUtils holds a non-empty token; with no token the views
     * keep their current content. The request sends an empty parameter map. It is called from
     * onResume and again after a sex edit or an avatar upload succeeds.
     */
    private void initShareListener() {
        if (!TextUtils.isEmpty(GeoUtils.getToken())) {
            Map<String, String> params = new HashMap<String, String>();
            RetrofitRequest.getUserInfo(params, new CustomSubscriber<UserInfoEntity>(this) {

                @Override
                public void onStart() {
                    super.onStart();
                    showLoadingDialog();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dismissLoadingDialog();
                    // On failure the avatar falls back to a placeholder drawable; the other views
                    // keep their current text.
                    userPhoto.setImageResource(R.drawable.image_dada_vacancy);
                }

                @Override
                public void onNext(UserInfoEntity info) {
                    super.onNext(info);
                    dismissLoadingDialog();
                    userInfoLoaded = true;
                    if (info != null) {
                        // Caches the fresh profile in GeoUtils before filling the views.
                        GeoUtils.setUserInfo(info);
                        GlideUtils.glideLoadUserPhoto(PersonalInformationActivity.this, info.avatar, userPhoto);
                        LogUtils.e("   info.sex    " + info.sex);
                        // Server codes map "0" to secret, "1" to man and "2" to woman. An empty
                        // value or any other code, such as "3", also shows secret.
                        if (!TextUtils.isEmpty(info.sex)) {
                            switch (info.sex) {
                                case "0":
                                    userSex.setText(R.string.secret_string);
                                    break;
                                case "1":
                                    userSex.setText(R.string.man_string);
                                    break;
                                case "2":
                                    userSex.setText(R.string.woman_string);
                                    break;
                                default:
                                    userSex.setText(R.string.secret_string);
                                    break;
                            }
                        } else {
                            userSex.setText(R.string.secret_string);
                        }
                        nickName = info.nickName;
                        // Falls back to the phone number when no nickname is set, so a user with
                        // nickName "" and phone 13800000000 sees the number.
                        userNickname.setText(TextUtils.isEmpty(nickName) ? info.phone : nickName);
                        // Without a signature the row shows a prompt text in the highlight color
                        // instead; with one, the default color is restored, because the same view
                        // is reused across refreshes.
                        if (TextUtils.isEmpty(info.signature)) {
                            mTxSign.setTextColor(getResources().getColor(R.color.text_color_FC5D6F));
                            mTxSign.setText("去设置");
                        } else {
                            mTxSign.setTextColor(getResources().getColor(R.color.text_color_default));
                            mTxSign.setText(info.signature);
                        }

                    }

                }
            });
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.e(" onResume  ");
        // Both requests repeat on every resume, so returning from the nickname, signature, card or
        // membership screens reloads fresh data without handling their results here.
        initShareListener();
        loadBusinessCircle();
    }

    /**
     * Fetches the business-circle record for GeoUtils.getGeoId() and hands a non-null record to
     * updateMembershipViews.
     */
    private void loadBusinessCircle() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("geoId", GeoUtils.getGeoId());
        RetrofitRequest.getOneHub(params, new CustomSubscriber<CityBusinessCircleEntity>(this) {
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
            public void onNext(CityBusinessCircleEntity circle) {
                super.onNext(circle);
                dismissLoadingDialog();
                if (circle != null) {
                    updateMembershipViews(circle);
                    // Stored only after the views are updated; a null response keeps any earlier
                    // record, so modify and call still work with it.
                    businessCircle = circle;
                }else {
                    // A null record gets the same layout as the non-VIP case: banner shown, card
                    // button and card layout hidden.
                    flMember.setVisibility(View.VISIBLE);
                    btMakeBusinessCards.setVisibility(View.GONE);
                    businessCardsLayout.setVisibility(View.GONE);

                }
            }
        });
    }

    /**
     * Three states. A non-VIP sees the membership banner. A VIP with an existing card sees neither
     * button. A VIP without a card sees the "make business card" button. The card layout is shown
     * only for a VIP with an existing card.
     */
    private void updateMembershipViews(CityBusinessCircleEntity circle) {
        if (!circle.isVip) {
            flMember.setVisibility(View.VISIBLE);
            btMakeBusinessCards.setVisibility(View.GONE);
            businessCardsLayout.setVisibility(View.GONE);
            return;
        }

        if (circle.isExist) {
            flMember.setVisibility(View.GONE);
            btMakeBusinessCards.setVisibility(View.GONE);
            businessCardsLayout.setVisibility(View.VISIBLE);
            showBusinessCircle(circle);
        } else {
            flMember.setVisibility(View.GONE);
            btMakeBusinessCards.setVisibility(View.VISIBLE);
            businessCardsLayout.setVisibility(View.GONE);
        }

    }
    /**
     * Fills the card layout with the record's pictures, address and content. The adapter is
     * created once and reused on later resumes, and setNewData replaces its list each time.
     */
    private void showBusinessCircle(CityBusinessCircleEntity entity) {
        if (pictureAdapter == null) {
            pictureAdapter = new BusinessCardImageAdapter();
        }
        // The layout manager and adapter are set again on every call; nested scrolling was turned
        // off in initViews so the list scrolls with the outer NestedScrollView.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(pictureAdapter);
        pictureAdapter.setNewData(entity.pictures);

        txAddress.setText(entity.address);
        txContent.setText(entity.content);
    }


    //初始化更改信息的两个单选选项（性别，头像）
    private void initOptionLists() {
        // Order matters: the sex popup's click position 0, 1 or 2 is sent as the server code "0",
        // "1" or "2", so this list must stay in the same order as the codes.
        sexOptions = new ArrayList<String>();
        sexOptions.add(getString(R.string.secrecy));
        sexOptions.add(getString(R.string.man_string));
        sexOptions.add(getString(R.string.woman_string));

        // Position 0 opens the camera and position 1 the picker, matching the switch in
        // showPhotoPopup.
        photoOptions = new ArrayList<String>();
        photoOptions.add(getString(R.string.take_photo_with_space));
        photoOptions.add(getString(R.string.choose_pic_from_local));
    }

    private void initViews() {
        titlebarview.setTitleString("我的商业名片");
        titlebarview.setLeftBtActivityFinish(this);
        titlebarview.setRedBg();
        businessCardsLayout = findViewById(R.id.ll_business_cards_with);
        recyclerView.setNestedScrollingEnabled(false);
        // Sizes the membership banner from the screen width minus 30dp, divided by 1.5454545. On a
        // 1080px-wide screen at density 3, (1080 - 90) / 1.5454545 ≈ 640.6, which is cast down to
        // 640px.
        ViewGroup.LayoutParams param = imgMember.getLayoutParams();
        int height = (int) ((DensityUtils.getScreenWidth(this) - DensityUtils.dp2px(this, 30)) / 1.5454545F);
        param.height = height;
        imgMember.setLayoutParams(param);
    }

    /**
     * One handler serves every clickable row and button; the id switch picks the action.
     */
    @OnClick({
            R.id.user_photo, R.id.user_nickname_layout, R.id.user_sex_layout
            , R.id.ll_change_sign, R.id.bt_immediately_open
            , R.id.bt_make_business_cards, R.id.fl_member
            , R.id.bt_modify, R.id.bt_call})
    public void onClick(View v) {
        switch (v.getId()) {
            // 更换头像
            case R.id.user_photo:
                showPhotoPopup();
                break;
            //更改昵称
            case R.id.user_nickname_layout:
                startActivity(new Intent(this, ChangeUserNicknameActivity.class));
                break;
            //更改性别
            case R.id.user_sex_layout:
                showSexPopup();
                break;
            case R.id.ll_change_sign:
                // Signature editing reuses the nickname screen and only adds the "is_ok" extra.
                startActivity(new Intent(this, ChangeUserNicknameActivity.class)
                        .putExtra("is_ok", true));
                break;
            case R.id.bt_make_business_cards:
                // Both card actions use request code 100. onActivityResult has no case for it, so
                // the card is refreshed by the next onResume instead.
                startActivityForResult(new Intent(this, JoinCityBusinessCircleActivity.class), 100);
                break;
            case R.id.fl_member:
            // The banner and its button share one action, opening the membership screen with the
            // user price-config type.
            case R.id.bt_immediately_open:
                startActivity(new Intent(this,OpenTheMemberActivity.class).putExtra("data_type", "PRICE_CONFIG_USER"));
                break;
            case R.id.bt_modify:
                // Ignored until a business-circle record has loaded; the extra passes the current
                // record for editing.
                if (businessCircle != null)
                    startActivityForResult(new Intent(this, JoinCityBusinessCircleActivity.class).putExtra("data_", businessCircle), 100);
                break;
            case R.id.bt_call:
                // With no record or an empty number, only a toast is shown.
                if (businessCircle != null && !TextUtils.isEmpty(businessCircle.contactNumber))
                    DialogUtils.initShopServiceDialog(this, businessCircle.contactNumber, "拨打电话");
                else
                    ToastUtils.showShortCustomToast("暂无联系电话");
                break;
        }
    }

    /**
     * Dims the window to half alpha while the popup shows; the dismiss listener restores full
     * alpha, so every path that closes the popup has to dismiss it.
     */
    private void showSexPopup() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        // A new popup is built on each call and kept in the field so the item listener can dismiss
        // it.
        sexSelectView = new PhotoAndSexualSelectView(PersonalInformationActivity.this);
        sexSelectView.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        // The popup is shown before its list and click listener are set.
        sexSelectView.showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);
        sexSelectView.setList(sexOptions);
        sexSelectView.setOnItemClick(new PhotoAndSexualSelectView.OnItemClick() {
            @Override
            public void onClick(View view, int position) {
                switch (position) {
                    case 0:
                        sexSelectView.dismiss();
                        updateSex("0", null);
                        break;
                    case 1:
                        sexSelectView.dismiss();
                        updateSex("1", null);
                        break;
                    case 2:
                        sexSelectView.dismiss();
                        updateSex("2", null);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Posts only the first argument as "sex"; on success initShareListener reloads the profile so
     * the sex text reflects the server's value.
     */
    private void updateSex(String s, String sex) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("sex", s);
        RetrofitRequest.editUserInfo(params, new CustomSubscriber<Object>(this) {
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
                initShareListener();
            }
        });
    }

    //弹出选择图片的框（拍照，本地图片）
    private void showPhotoPopup() {
        // Same dimming and restore pattern as showSexPopup, with the camera and album options.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        photoSelectView = new PhotoAndSexualSelectView(PersonalInformationActivity.this);
        photoSelectView.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        photoSelectView.showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);
        photoSelectView.setList(photoOptions);
        photoSelectView.setOnItemClick(new PhotoAndSexualSelectView.OnItemClick() {
            @Override
            public void onClick(View view, int position) {
                switch (position) {
                    case 0:
                        photoSelectView.dismiss();
                        //动态申请权限
                        if (ContextCompat.checkSelfPermission(PersonalInformationActivity.this,
                                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(PersonalInformationActivity.this,
                                    new String[]{Manifest.permission.CAMERA}, 10);
                        } else {
                            openCamera();
                        }
                        break;
                    case 1:
                        photoSelectView.dismiss();
                        openAlbum();
                        break;
                }
            }
        });
    }

    /**
     * Last processed avatar file, set from either the camera or the picker result before
     * uploadUserPhoto runs.
     */
    private File photoFile;

    //打开本地相册选择图片
    private void openAlbum() {
        // Starts the app's own picker; the "from" extra is set to true, and the chosen path comes
        // back under LOCAL_HEADER_FILE_PATH.
        Intent it = new Intent(this, SelectImageActivity.class);
        it.putExtra("from", true);
        startActivityForResult(it, REQUEST_CODE_SELECT_IMAGE);
    }

    /**
     * File Uri of the photo being taken; onActivityResult turns it back into a path after the
     * camera returns.
     */
    private Uri photoUri;

    //打开相机拍照
    private void openCamera() {
        // When external storage is not available, nothing happens and no message is shown.
        if (SDCardUtils.isSDCardEnableByEnvironment()) {
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            //用于保存调用相机拍照后所生成的文件
            File photo = FileUtils.creatFile();
            // The camera is started only if FileUtils.creatFile returned a file that already
            // exists; otherwise a creation-failed toast is shown.
            if (photo != null && photo.exists()) {
                photoUri = Uri.fromFile(photo);
                // Below API 24 the plain file Uri is handed to the camera. From 24 on, the file
                // path is inserted into MediaStore and the resulting content Uri is passed
                // instead. photoUri still holds the file Uri in both cases, and onActivityResult
                // reads that.
                if (Build.VERSION.SDK_INT < 24) {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                    // 启动拍照
                    startActivityForResult(intent, REQUEST_CODE_TAKE_PHOTO);
                } else {
                    ContentValues contentValues = new ContentValues(1);
                    contentValues.put(MediaStore.Images.Media.DATA, photo.getAbsolutePath());
                    ContentResolver contentResolver = getContentResolver();
                    Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    startActivityForResult(intent, REQUEST_CODE_TAKE_PHOTO);
                }
                //发送广播通知图库，查看图库中是否有自己拍的照片
                Intent intentBc = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intentBc.setData(photoUri);
                this.sendBroadcast(intentBc);
            } else {
                ToastUtils.showShortCustomToast(R.string.image_address_creation_failed_string);
            }
        }
    }

    /**
     * 上传新头像到服务器
     */
    private void uploadUserPhoto(final File headFile) {
        // Files over 500 * 1024 = 512000 (as measured by ImageUtils.getFilesSize) are rejected
        // with a toast before any request is made.
        if (ImageUtils.getFilesSize(headFile) > 500 * 1024) {
            ToastUtils.showShortCustomToast(R.string.image_too_large);
            return;
        }
        RetrofitRequest.uploadUserPhoto(headFile, new CustomSubscriber<Object>(PersonalInformationActivity.this) {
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
                // On success the profile is reloaded to show the new avatar, and the processed
                // local file is deleted. On error the file is kept and the old avatar stays.
                dismissLoadingDialog();
                initShareListener();
                if (headFile != null) {
                    headFile.delete();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cleared on every result, before the request code is checked.
        headerFilePath = "";
        pendingRequestCode = 0;

        switch (requestCode) {
            //当调用相机后的返回操作
            case REQUEST_CODE_TAKE_PHOTO:
                if (resultCode == RESULT_OK) {
                    if (photoUri != null) {
                        LogUtils.e("   " + photoUri.getPath());
                        // Turns the stored file Uri back into a file path, then takes the same
                        // shrink-and-upload path as the picker.
                        uploadPhotoFromPath(FileUtils.fromUrigetFilePath(photoUri, PersonalInformationActivity.this));
                    } else
                        ToastUtils.showShortCustomToast(R.string.gain_pic_path_failed);
                }
                break;
            //当调用相册后的返回操作
            case REQUEST_CODE_SELECT_IMAGE:
                // Needs RESULT_OK, an intent, extras and a non-empty path under
                // LOCAL_HEADER_FILE_PATH; if any is missing, nothing happens and no message is
                // shown.
                if (resultCode == RESULT_OK && data != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        if (bundle.containsKey(LOCAL_HEADER_FILE_PATH)) {
                            String path_ = bundle.getString(LOCAL_HEADER_FILE_PATH);
                            if (!TextUtils.isEmpty(path_)) {
                                // Runs the same ImageUtils.handlePhoto(path, 50) step as
                                // uploadPhotoFromPath, then uploads only if the output file
                                // exists.
                                String filePath = ImageUtils.handlePhoto(path_, 50);
                                photoFile = new File(filePath);
                                if (photoFile.exists()) {
                                    uploadUserPhoto(photoFile);
                                } else
                                    ToastUtils.showShortCustomToast(R.string.gain_pic_path_failed);
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shared shrink-and-upload step used by the camera result and the handler. A null input or a
     * processed path whose file does not exist gives a path-failed toast instead of an upload.
     */
    private void uploadPhotoFromPath(String path_) {
        if (path_ != null) {
            String filePath = ImageUtils.handlePhoto(path_, 50);
            photoFile = new File(filePath);
            if (photoFile.exists()) {
                uploadUserPhoto(photoFile);
            } else
                ToastUtils.showShortCustomToast(R.string.gain_pic_path_failed);
        } else
            ToastUtils.showShortCustomToast(R.string.gain_pic_path_failed);
    }

    @Override
    public void finish() {
        // Reports RESULT_OK with an empty intent only once a user-info response has arrived during
        // this activity's life; otherwise the result is left untouched.
        if (userInfoLoaded) {
            setResult(RESULT_OK, new Intent());
        }
        super.finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @android.support.annotation.NonNull String[] permissions, @android.support.annotation.NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 10:
                // An empty grantResults array is treated the same as a denial; a grant leaves the
                // result silent.
                if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.showShortCustomToast("相机权限禁用了。请务必开启相机权限");
                }
                break;
        }
    }
}
