/*
 * Lets the user compose a red packet post and pay for it: a text, up to nine uploaded images, a
 * total amount and packet count, an optional link and a publish range chosen on another screen.
 * Photos live in photoList, which the add and set methods keep ending in a placeholder entry
 * (mDefault) while fewer than nine real photos are held; the adapter draws that list, and tapping
 * the placeholder opens the picker. Camera shots are compressed and uploaded before they join the
 * list, so each entry carries the serverImgId that submitIssue sends. At creation the server's
 * tips supply the minimum single amount and the fee ratio, which updateSinglePrice uses to derive
 * singlePrice as the amount fields change. A successful create call returns an order id that opens
 * the payment screen, and a pay-success event on the main thread closes this screen.
 */
package com.galrolio.brushaward.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.Gson;
import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.AddCommentPhotoAdapter;
import com.galrolio.brushaward.entity.EventRedPacketPaySuccessEntity;
import com.galrolio.brushaward.entity.PhotoInfoEntity;
import com.galrolio.brushaward.entity.RedPacketIssueEntity;
import com.galrolio.brushaward.entity.UploadImageEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.GeoUtils;
import com.galrolio.brushaward.utils.ToastUtils;
import com.galrolio.brushaward.utils.compress.CompressFilter;
import com.galrolio.brushaward.utils.compress.CompressListener;
import com.galrolio.brushaward.utils.compress.ImageCompressor;
import com.galrolio.brushaward.utils.FileUtils;
import com.galrolio.brushaward.utils.ImageUtils;
import com.galrolio.brushaward.utils.LogUtils;
import com.galrolio.brushaward.utils.SdCardUtils;
import com.galrolio.brushaward.view.PhotoAndSexualSelectView;
import com.galrolio.brushaward.view.TitleBarView;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RedPacketIssueActivity extends BaseActivity {


    @BindView(R.id.title_bar_view)
    TitleBarView titleBarView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.bt_select_location)
    LinearLayout btSelectLocation;
    @BindView(R.id.tx_total_price)
    TextView txTotalPrice;
    @BindView(R.id.bt_sure_issue)
    TextView btSureIssue;
    @BindView(R.id.et_link_title)
    EditText etLinkTitle;
    @BindView(R.id.et_link_address)
    EditText etLinkAddress;
    @BindView(R.id.et_red_packet_num)
    EditText etRedPacketNum;
    @BindView(R.id.tx_single_price)
    TextView txSinglePrice;
    @BindView(R.id.tx_single_minimum)
    TextView txSingleMinimum;
    @BindView(R.id.tx_single_most)
    TextView txSingleMost;
    @BindView(R.id.tx_location_type)
    TextView txLocationType;
    @BindView(R.id.et_red_packet_price)
    EditText etRedPacketPrice;

    private AddCommentPhotoAdapter photoAdapter;
    /**
     * Real photos in display order, followed by a placeholder entry whenever the add and set
     * methods leave fewer than MAX_PHOTO_COUNT photos; the same list object is handed to the
     * adapter at construction and again through setNewData.
     */
    private ArrayList<PhotoInfoEntity> photoList;
    private PhotoAndSexualSelectView photoSelectPopup;
    /**
     * File Uri of the capture target, set in openCamera and read back when the camera result
     * arrives; it stays null if no capture was started.
     */
    private Uri cameraImageUri;
    /**
     * Filled from the redPacketTips response; until that arrives it is 0, so the minimum check in
     * submitIssue cannot reject anything.
     */
    private float minimalAmount;
    private float singlePrice;//单个红包的金额
    /**
     * Fraction of the total removed before it is split, e.g. 0.02 keeps 98% of the total for the
     * packets.
     */
    private float serviceFeeRatio;//手续费比率

    //只支持下面类型
//    RPPRT_ONE_KM 一千米内
//    RPPRT_WHOLE_DISTRICT_OR_COUNTY 全区县
//    RPPRT_CITYWIDE 全市
//    RPPRT_NATIONAL 全国
    private String publishRangeType = "RPPRT_CITYWIDE";
    /**
     * Coordinates stay empty strings until a location result replaces them.
     */
    private String lat = "";
    private String lng = "";
    /**
     * Taken from GeoUtils when the activity is constructed and replaced by the county returned
     * from the location picker.
     */
    private String countyGeoId = GeoUtils.getGeoId();
    private String cityGeoId = "";
    /**
     * Formats singlePrice with exactly two decimals, e.g. 2.4 becomes "2.40" and 3.3333 becomes
     * "3.33".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    /**
     * Request codes that route each returning screen to its own branch in onActivityResult.
     */
    public static final int REQUEST_CODE_PREVIEW = 1001;
    protected static final int REQUEST_CODE_CAMERA = 1002;
    protected static final int REQUEST_CODE_SELECT_IMAGE = 1003;
    private static final int REQUEST_CODE_SELECT_LOCATION = 1004;
    /**
     * Upper bound on real photos; the placeholder is not counted, so the list holds at most nine
     * real entries plus none, or fewer plus one placeholder.
     */
    private static final int MAX_PHOTO_COUNT = 9;

    /**
     * The location picker's answer comes back through onActivityResult under
     * REQUEST_CODE_SELECT_LOCATION.
     */
    @OnClick({R.id.bt_sure_issue, R.id.bt_select_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_sure_issue:
                submitIssue();
                break;
            case R.id.bt_select_location:
                Intent intent = new Intent(this, SelectLocationActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SELECT_LOCATION);
                break;
            default:
                break;
        }
    }

    /**
     * 提交红包
     */
    private void submitIssue() {
        String comment = etComment.getText().toString();

        if (TextUtils.isEmpty(comment)) {
            ToastUtils.showShortCustomToast("请输入想说点什么");
            return;
        }

        // With fewer than nine photos the list carries the trailing placeholder, so a size of one
        // means no real photo has been added yet.
        if (photoList.size() <= 1) {
            ToastUtils.showShortCustomToast("请选择图片");
            return;
        }


        // singlePrice is the value last computed by updateSinglePrice, already net of the fee,
        // e.g. total 10, count 4, ratio 0.02 gives 10 × 0.98 / 4 = 2.45.
        if (singlePrice < minimalAmount) {
            ToastUtils.showShortCustomToast("单个红包金额不能小于" + minimalAmount);
            return;
        }

        String url = etLinkAddress.getText().toString();

        // The link is optional; it is checked only when some text was entered.
        if (!TextUtils.isEmpty(url) && !com.blankj.utilcode.util.RegexUtils.isURL(url)) {
            ToastUtils.showShortCustomToast("请输入正确格式链接");
            return;
        }

        List<String> strings = new ArrayList<>();

        // Collects the server ids in list order and skips the placeholder, which has no uploaded
        // image.
        for (int i = 0; i < photoList.size(); i++) {
            PhotoInfoEntity photoInfoEntity = photoList.get(i);
            if (!photoInfoEntity.mDefault) {
                strings.add(photoInfoEntity.serverImgId);
            }
        }

        Map<String, String> params = new HashMap<>();

        RedPacketIssueEntity issueEntity = new RedPacketIssueEntity();

        // Amount and count are sent as the raw field text; the only client-side amount check is
        // the singlePrice comparison above.
        issueEntity.totalAmount = etRedPacketPrice.getText().toString();
        issueEntity.totalNumber = etRedPacketNum.getText().toString();
        // geoId always comes from GeoUtils, while countyGeoId may come from the location picker.
        issueEntity.geoId = GeoUtils.getGeoId();
        issueEntity.content = etComment.getText().toString();
        issueEntity.linkTitle = etLinkTitle.getText().toString();
        issueEntity.linkUrl = etLinkAddress.getText().toString();
        issueEntity.publishRangeType = publishRangeType;
        issueEntity.cityGeoId = cityGeoId;
        issueEntity.countyGeoId = countyGeoId;
        issueEntity.lat = lat;
        issueEntity.lng = lng;
        issueEntity.pictures = strings;


        // The loading dialog opened in onStart is closed in both onError and onNext.
        RetrofitRequest.createRedPack(issueEntity, new CustomSubscriber<RedPacketIssueEntity>(this) {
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
            public void onNext(RedPacketIssueEntity redPacketIssueEntity) {
                super.onNext(redPacketIssueEntity);

                dismissLoadingDialog();

                // Without an order id nothing follows the closed dialog and the user stays on this
                // screen.
                if (redPacketIssueEntity != null && !TextUtils.isEmpty(redPacketIssueEntity.orderId)) {
                    goToPayment(redPacketIssueEntity);
                }
            }
        });
    }


    /**
     * Opens the payment screen with the order id under data_id and the returned price under
     * data_1; this activity stays open until a pay-success event arrives.
     */
    private void goToPayment(RedPacketIssueEntity entity) {
        Intent intent = new Intent();
        intent.setClass(this, ChoosePaymentMethodActivity.class);
        intent.putExtra("choose_delivery_from", 1010);
        intent.putExtra("data_id", entity.orderId);
        intent.putExtra("data_1", entity.price);
        intent.putExtra("isFromOrder", true);
        intent.putExtra("product_name_from_order", "发布红包");
        startActivity(intent);
    }

    /**
     * Removes the entry only when the item at the given position has the same path as the photo,
     * and then rebuilds through setPhotoList so the placeholder comes back; the placeholder has no
     * path and so never matches.
     */
    private void removePhoto(PhotoInfoEntity photo, int position) {


        LogUtils.e(" removePhotoInfo " + position);

        for (int i = 0; i < photoList.size(); i++) {

            if (!TextUtils.isEmpty(photoList.get(i).mPath) && photoList.get(i).mPath.equals(photo.mPath)) {
                if (position == i) {
                    ArrayList<PhotoInfoEntity> infos = new ArrayList<>();
                    photoList.remove(photo);
                    infos.addAll(photoList);
                    setPhotoList(infos);
                }
            }
        }
    }

    /**
     * Replaces the contents of photoList. Callers must pass a separate list, because clearing
     * photoList first would also empty infos if it were the same object.
     */
    private void setPhotoList(List<PhotoInfoEntity> infos) {
        photoList.clear();

        if (infos != null && infos.size() > 0) {
            photoList.addAll(infos);
        }

        // Adds the placeholder when the list is empty, or when it is below nine and does not
        // already end in one, e.g. 8 photos give 9 entries, while 9 photos give 9 entries with no
        // placeholder.
        if (photoList.size() == 0 || (photoList.size() < MAX_PHOTO_COUNT && !photoList.get(photoList.size() - 1).mDefault)) {
            PhotoInfoEntity entity = new PhotoInfoEntity();
            entity.mDefault = true;
            photoList.add(entity);
        }

        LogUtils.e("  mPhotoList   " + new Gson().toJson(photoList));

        photoAdapter.setNewData(photoList);
    }

    /**
     * 添加图片操作
     */
    private void showPhotoSelectDialog() {
        // Dims the window to half opacity while the popup shows; the dismiss listener sets it back
        // to full.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        photoSelectPopup = new PhotoAndSexualSelectView(this);
        photoSelectPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        photoSelectPopup.showAtLocation(titleBarView, Gravity.BOTTOM, 0, 0);
        ArrayList<String> list = new ArrayList<>();
        list.add(getString(R.string.take_photo_with_space));
        list.add(getString(R.string.choose_pic_from_local));
        photoSelectPopup.setList(list);
        photoSelectPopup.setOnItemClick(new PhotoAndSexualSelectView.OnItemClick() {
            @Override
            public void onClick(View view, int position) {
                switch (position) {
                    case 0:
                        photoSelectPopup.dismiss();
                        // When camera permission is not yet granted, only the request (code 10) is
                        // made; here the camera opens only in the else branch.
                        if (ContextCompat.checkSelfPermission(RedPacketIssueActivity.this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(RedPacketIssueActivity.this, new String[]{android.Manifest.permission.CAMERA}, 10);
                        } else {
                            openCamera();
                        }
                        break;
                    case 1:
                        photoSelectPopup.dismiss();
                        openImageSelector();
                        break;
                    default:
                        break;

                }
            }
        });
    }

    private void openImageSelector() {
        Intent intent = new Intent(RedPacketIssueActivity.this, SelectImageActivity.class);
        // Subtracts the placeholder from the size, e.g. 3 photos plus placeholder (size 4) leave 9
        // − 3 = 6 selectable.
        intent.putExtra("remain_photo_select", MAX_PHOTO_COUNT - (photoList.size() - 1));
        intent.putExtra("data_type", "FBT_RP_PICTURE");
        startActivityForResult(intent, REQUEST_CODE_SELECT_IMAGE);
    }

    private void openCamera() {
        if (!SdCardUtils.isSDcardEnable()) {
            ToastUtils.showShortCustomToast(R.string.cannot_find_sdcard);
            return;
        }
        Intent intent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);

        // The target file must exist before the capture, because the camera writes its output to
        // it.
        File file = FileUtils.creatFile();
        if (file != null && file.exists()) {
            cameraImageUri = Uri.fromFile(file);
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
            } else {
                ContentValues values = new ContentValues(1);
                values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
                Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
            }
            // The scan request uses the file Uri and is sent as soon as the camera is launched,
            // before the capture is done.
            Intent scanIntent = new Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            scanIntent.setData(cameraImageUri);

            sendBroadcast(scanIntent);
        } else {
            ToastUtils.showShortCustomToast(R.string.image_address_creation_failed_string_s);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are handled; a cancelled screen leaves every field as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CAMERA:
                    if (cameraImageUri != null) {
                        // The photo is added to the list only later, once compressAndUpload has
                        // uploaded it and received a server id.
                        String filePath = FileUtils.fromUrigetFilePath(cameraImageUri, this);
                        if (filePath != null) {
                            String path = ImageUtils.handlePhoto(filePath, 50, 1);
                            File file = new File(path);
                            if (file != null && file.exists()) {
                                PhotoInfoEntity photo = new PhotoInfoEntity();
                                photo.mDefault = false;
                                photo.mPath = file.toString();
                                compressAndUpload(photo, file);

                            }

                        }
                    } else {
                        ToastUtils.showShortCustomToast(R.string.gain_pic_path_failed);
                    }
                    break;
                // The preview screen returns the whole, possibly edited list, which replaces the
                // current one.
                case REQUEST_CODE_PREVIEW:
                    if (data != null) {
                        Bundle bundle = data.getExtras();
                        if (bundle != null) {
                            if (bundle.containsKey("photo_list")) {
                                ArrayList<PhotoInfoEntity> infos = (ArrayList<PhotoInfoEntity>) data.getSerializableExtra("photo_list");
                                if (infos != null) {
                                    setPhotoList(infos);
                                }
                            }
                        }
                    }
                    break;
                // Picked images are appended as returned, without the compress-and-upload step
                // used for camera shots; submitIssue reads their serverImgId as it arrives.
                case REQUEST_CODE_SELECT_IMAGE:
                    if (data != null) {
                        Bundle bundle = data.getExtras();
                        if (bundle != null) {
                            if (bundle.containsKey("photo_list")) {
                                ArrayList<PhotoInfoEntity> infos = (ArrayList<PhotoInfoEntity>) data.getSerializableExtra("photo_list");
                                if (infos != null && infos.size() > 0) {
                                    addPhotos(infos);
                                }
                            }
                        }
                    }
                    break;
                // Copies the chosen range, county and coordinates; only the four listed range
                // types update the label, and any other value leaves it unchanged.
                case REQUEST_CODE_SELECT_LOCATION:

                    if (data != null) {
                        RedPacketIssueEntity issueEntity = (RedPacketIssueEntity) data.getSerializableExtra("data_");
                        if (issueEntity != null) {

                            countyGeoId = issueEntity.countyGeoId;
                            lat = issueEntity.lat;
                            lng = issueEntity.lng;
                            publishRangeType = issueEntity.publishRangeType;

                            switch (publishRangeType) {
                                case "RPPRT_ONE_KM":
                                    txLocationType.setText("一公里");
                                    break;
                                case "RPPRT_WHOLE_DISTRICT_OR_COUNTY":
                                    txLocationType.setText("全区县");
                                    break;
                                case "RPPRT_CITYWIDE":
                                    txLocationType.setText("全市");
                                    break;
                                case "RPPRT_NATIONAL":
                                    txLocationType.setText("全国");
                                    break;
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
     * The filter accepts every path, so every image goes through compression; success uploads the
     * compressed file and failure falls back to the original at photo.mPath.
     */
    private void compressAndUpload(PhotoInfoEntity photo, File file) {
        ImageCompressor.with(this)
                .load(new File(photo.mPath))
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
                        uploadPhoto(photo, file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("Luban   onError " + e.toString());
                        dismissLoadingDialog();
                        uploadPhoto(photo, null);
                    }
                }).launch();
    }

    /**
     * Uploads a single file; a null file means the original at photo.mPath is sent instead.
     */
    private void uploadPhoto(PhotoInfoEntity photo, File file) {
        HashMap<String, String> params = new HashMap<>();
        List<File> fileList = new ArrayList<>();
        if (file != null) {
            fileList.add(file);
        } else {
            fileList.add(new File(photo.mPath));
        }
        RetrofitRequest.uploadPicture(params, fileList, new CustomSubscriber<UploadImageEntity>(RedPacketIssueActivity.this) {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();
                // Only the temporary compressed file is deleted, on failure as well as on success;
                // the original at mPath is kept because the list displays it.
                if (file != null && file.exists()) {
                    file.delete();
                }
            }

            @Override
            public void onNext(UploadImageEntity uploadImageEntity) {
                super.onNext(uploadImageEntity);
                dismissLoadingDialog();
                // The server id is stored before the photo joins the list, so submitIssue can send
                // it.
                photo.serverImgId = uploadImageEntity.id;
                addPhoto(photo);
                if (file != null && file.exists()) {
                    file.delete();
                }
            }
        });
    }


    /**
     * Drops the trailing placeholder, appends the photos, then adds the placeholder back if still
     * below nine, e.g. 2 photos plus placeholder and 3 new ones give 2, then 5, then 6 entries.
     */
    private void addPhotos(List<PhotoInfoEntity> photos) {

        if (photoList.size() > 0 && photoList.size() <= MAX_PHOTO_COUNT && photoList.get(photoList.size() - 1).mDefault) {
            photoList.remove(photoList.size() - 1);
        }
        photoList.addAll(photos);
        if (photoList.size() == 0 || (photoList.size() < MAX_PHOTO_COUNT && !photoList.get(photoList.size() - 1).mDefault)) {
            PhotoInfoEntity entity = new PhotoInfoEntity();
            entity.mDefault = true;
            photoList.add(entity);

        }
        LogUtils.e("  mPhotoList   " + new Gson().toJson(photoList));
        photoAdapter.setNewData(photoList);
    }

    /**
     * Same placeholder handling as addPhotos, for one photo returned by an upload.
     */
    private void addPhoto(PhotoInfoEntity photo) {
        if (photoList.size() > 0 && photoList.size() <= MAX_PHOTO_COUNT && photoList.get(photoList.size() - 1).mDefault) {
            photoList.remove(photoList.size() - 1);
        }
        photoList.add(photo);
        if (photoList.size() == 0 || (photoList.size() < MAX_PHOTO_COUNT && !photoList.get(photoList.size() - 1).mDefault)) {
            PhotoInfoEntity entity = new PhotoInfoEntity();
            entity.mDefault = true;
            photoList.add(entity);

        }
        photoAdapter.setNewData(photoList);
    }

    /**
     * Reads the entity the adapter stored under R.id.tag_image_info: the placeholder opens the add
     * dialog, while a real photo opens the browser with the full list and its index, whose result
     * returns as REQUEST_CODE_PREVIEW.
     */
    private View.OnClickListener photoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            KeyboardUtils.hideSoftInput(RedPacketIssueActivity.this);
            PhotoInfoEntity info = (PhotoInfoEntity) v.getTag(R.id.tag_image_info);
            if (info.mDefault) {
                showPhotoSelectDialog();
            } else {
                Intent intent = new Intent(RedPacketIssueActivity.this, BrowserInterPicActivity.class);
                intent.putExtra("photo_list", photoList);
                // indexOf uses equals on the entities; if nothing matches, the browser is not
                // opened.
                int pos = photoList.indexOf(info);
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
        setContentView(R.layout.activity_red_packet_issue);
        // Views must be bound before initViews touches them.
        ButterKnife.bind(this);

        // photoList must exist before initViews, because the adapter is built with it.
        initPhotoList();
        initViews();

        // Fetches the minimum amount and fee ratio that updateSinglePrice and submitIssue rely on.
        initShareListener();
    }


    /**
     * Runs on the main thread and closes this screen only when the event reports a successful
     * payment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventRedPacketPaySuccessEntity entity) {
        if (entity != null && entity.isOk) {
            finish();
        }
    }

    /***
     * 获取红包最小金额和手续费比率*/
    private void initShareListener() {


        HashMap<String, String> maps = new HashMap<>();

        // The same loading dialog pattern as the other requests: shown in onStart and closed in
        // both outcomes.
        RetrofitRequest.redPacketTips(maps, new CustomSubscriber<RedPacketIssueEntity>(this) {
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
            public void onNext(RedPacketIssueEntity redPacketIssueEntity) {
                super.onNext(redPacketIssueEntity);
                dismissLoadingDialog();

                if (redPacketIssueEntity != null) {
                    // singlePrice is not recomputed here, so amounts typed before this response
                    // keep their old value until the next edit.
                    minimalAmount = redPacketIssueEntity.minimalAmount;
                    serviceFeeRatio = redPacketIssueEntity.serviceFeeRatio;
                    txSingleMinimum.setText(String.valueOf(minimalAmount));
                }

            }
        });
    }

    /**
     * Starts with only the placeholder, so the grid first shows just the add tile.
     */
    private void initPhotoList() {
        photoList = new ArrayList<>();
        PhotoInfoEntity entity = new PhotoInfoEntity();
        entity.mDefault = true;
        photoList.add(entity);
    }

    private void initViews() {
        titleBarView.setRedBg();
        titleBarView.setTitleString("发布红包");
        titleBarView.setLeftBtActivityFinish(this);
        keyboardListener(etComment);
        keyboardListener(etLinkAddress);
        keyboardListener(etLinkTitle);
        keyboardListener(etRedPacketNum);

        keyboardListener(etRedPacketPrice);

        // Rejects a "0" typed at position 0, so the value cannot begin with zero: returning ""
        // drops the input and null keeps it. Typing "10" is allowed because its 0 lands at
        // position 1, and pasting "0.5" at the start is allowed because it is not exactly "0".
        etRedPacketPrice.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence sequence, int i, int i1, Spanned spanned, int i2, int i3) {
                return i2 == 0 && sequence.toString().equals("0") ? "" : null;
            }
        }});
        // Same leading-zero rule for the packet count.
        etRedPacketNum.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence sequence, int i, int i1, Spanned spanned, int i2, int i3) {
                return i2 == 0 && sequence.toString().equals("0") ? "" : null;
            }
        }});
        // Four photos per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        photoAdapter = new AddCommentPhotoAdapter(this, photoList, photoClickListener);
        recyclerView.setAdapter(photoAdapter);
        photoAdapter.setOnDeleteListener(new AddCommentPhotoAdapter.OnPhotoDeleteListener() {
            @Override
            public void onDelete(PhotoInfoEntity photo, int position) {
                removePhoto(photo, position);
            }
        });

        // Each change to either amount field recomputes the single packet price.
        etRedPacketNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                updateSinglePrice();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etRedPacketPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                updateSinglePrice();
            }

            @Override
            public void afterTextChanged(Editable editable) {

                // The total label mirrors the price field and shows "0.0" when it is empty.
                if (editable.length() == 0) {
                    txTotalPrice.setText("0.0");
                } else {
                    txTotalPrice.setText(editable);
                }

            }
        });
        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The third count is the number of characters just inserted, so the toast appears
                // only when a single edit inserts exactly 300 characters.
                if (i2 == 300) {
                    com.galrolio.brushaward.utils.ToastUtils.showShortCustomToast("最多输入300文字");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }


    /**
     * 更新单个红包价格
     */
    private void updateSinglePrice() {

        String redPrice = etRedPacketPrice.getText().toString();
        String redNum = etRedPacketNum.getText().toString();

        // With either field empty the method returns early, so singlePrice keeps its previous
        // value.
        if (TextUtils.isEmpty(redPrice) || TextUtils.isEmpty(redNum)) {
            return;
        }

        // Float.valueOf throws NumberFormatException on text such as "." or "1.2.3". Such text
        // leaves singlePrice at its previous value.
        Float fRedPrice;
        Float red_Num;
        try {
            fRedPrice = Float.valueOf(redPrice);
            red_Num = Float.valueOf(redNum);
        } catch (NumberFormatException e) {
            return;
        }

        // Zero or negative inputs are ignored, which also keeps the division below from using a
        // zero count.
        if (fRedPrice <= 0 || red_Num <= 0) {
            return;
        }

        // Net amount per packet, e.g. total 100, count 8, ratio 0.05 gives 100 × 0.95 / 8 =
        // 11.875, shown as "11.88".
        singlePrice = fRedPrice * (1 - serviceFeeRatio) / red_Num;

        txSinglePrice.setText(String.valueOf(decimalFormat.format(singlePrice)));
    }
}
