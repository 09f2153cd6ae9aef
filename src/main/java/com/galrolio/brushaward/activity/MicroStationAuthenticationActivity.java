/*
 * Collects an applicant's name, phone, ID number, business area, street address and four photos,
 * checks them in a fixed order, and uploads them in one request through
 * RetrofitRequest.saveMicroStation. The business area has two sources, and both write countyId: a
 * one-shot AMap location fix and a three-level province/city/county popup. The location fix starts
 * on entry when fine location is already granted, or when the locate button is tapped. The popup
 * fetches its lists level by level. Each photo tap records a slot in pendingPhotoSlot before the
 * camera or image picker opens, and onActivityResult compresses the returned file and hands it to
 * showPhoto, which routes it to that slot's view and path field. validateInput must run before
 * submit builds its request, because it copies the form values into the fields that submit sends.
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
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.galrolio.brushaward.R;
import com.galrolio.brushaward.entity.MicroStationEntity;
import com.galrolio.brushaward.entity.PhotoInfoEntity;
import com.galrolio.brushaward.entity.ProvinceCityCountyEntity;
import com.galrolio.brushaward.entity.SearchCityEntity;
import com.galrolio.brushaward.entity.ShareEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.FileUtils;
import com.galrolio.brushaward.utils.DensityUtils;
import com.galrolio.brushaward.utils.DialogUtils;
import com.galrolio.brushaward.utils.BitmapUtils;
import com.galrolio.brushaward.utils.LocationUtils;
import com.galrolio.brushaward.utils.LogUtils;
import com.galrolio.brushaward.utils.SdCardUtils;
import com.galrolio.brushaward.utils.ShareUtils;
import com.galrolio.brushaward.utils.StringFormatUtils;
import com.galrolio.brushaward.utils.ToastUtils;
import com.galrolio.brushaward.utils.GeoUtils;
import com.galrolio.brushaward.view.PhotoAndSexualSelectView;
import com.galrolio.brushaward.view.SelectProvincesCitiesCountiesView;
import com.galrolio.brushaward.view.TitleBarView;
import com.galrolio.brushaward.view.dialog.CommonHintDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MicroStationAuthenticationActivity extends BaseActivity2 implements View.OnClickListener {

	/**
	 * Extras key under which the SelectImageActivity result bundle is read for the chosen image
	 * path; a result without this key is reported as a failed path.
	 */
	public static final String	        EXTRA_LOCAL_HEADER_FILE_PATH	= "local_header_file_path";
	/**
	 * Request codes for startActivityForResult; onActivityResult tells the camera result from the
	 * picker result only by these two values.
	 */
	protected static final int		REQUEST_CAPTURE_IMAGE		= 0x3ea;
	protected static final int		REQUEST_SELECT_IMAGE		= 0x3eb;


	private EditText			nameInput;					//姓名
	private String				contactName;				//真实姓名
	private TextView			contactPhoneView;			//联系电话
	private String				contactPhone;				//联系电话
	private EditText			idCardInput;				//身份证号
	private String				idCardNumber;				//身份证号
	private TextView			businessAddressView;		//经营地址
	private String				areaText;					//经营地址--县区
	private String				countyId;					//经营地址--县区id
	private ImageView			businessAddressButton;		// 经营地址选择按钮
	private EditText			detailedAddressInput;		//详细地址
	private String				detailAddress;				//详细地址
	private ImageView			detailedLocationButton;		//详细地址--定位按钮
	private ImageView			idCardFrontPhoto;			// 身份证正面照
	private ImageView			idCardBackPhoto;			// 身份证背面照
	private ImageView			idCardFrontDelete;			// 删除身份证正面照
	private ImageView			idCardBackDelete;			// 删除身份证背面照
	private ImageView			licensePhoto1;				// 营业执照照片1
	private ImageView			licenseDelete1;				// 删除营业执照照片1
	private ImageView			licensePhoto2;				// 营业执照照片2
	private ImageView			licenseDelete2;				// 删除营业执照照片2

	private TextView			agreeCheck;					// 同意协议
	private TextView			commitButton;				// 提交按钮
	private TitleBarView			titleBar;
	private SelectProvincesCitiesCountiesView	areaPicker;					//省市弹窗
	private String				provinceId;					// 省id
	private String				cityId;						//市id
	private String				provinceName;				//省名字
	private String				cityName;					//市名字
	private String				countyName;					//区（县）名字
	private CommonHintDialog		hintDialog;
	private PhotoAndSexualSelectView		photoPicker;
	/**
	 * File Uri of the camera output, set in takePhoto before the camera starts and read back in
	 * onActivityResult, even on Android N and later, where the camera itself receives a MediaStore
	 * content Uri.
	 */
	private Uri				photoUri;					//拍照图片地址
	/**
	 * Set by each photo click to one of the SLOT_ constants before a picker opens; showPhoto reads
	 * it when the result arrives, so the last tapped slot receives the image. Its initial 0
	 * matches no slot, and showPhoto then ignores the image.
	 */
	private  int			pendingPhotoSlot;			//上传图片的类型
	/**
	 * Photo paths start as null and are set to "" on delete; validateInput treats both as missing
	 * through TextUtils.isEmpty.
	 */
	private String				idCardFrontPath;
	private String				idCardBackPath;
	private String				licensePath1;
	private String				licensePath2;
	private String				qType;						//进入类型
	private String				invitationCode;				//邀请码
	private boolean			permissionGranted;
	private boolean			locationRequested;

	/**
	 * The slot ids only need to differ from each other and from 0, since they are only compared in
	 * the switch in showPhoto.
	 */
	private final    int    SLOT_ID_FRONT = 11;        //区分ID照正反面1
	private final    int    SLOT_ID_BACK  = 22;        //区分ID照正反面2
	private final    int    SLOT_LICENSE_1 = 111;        //区分营业执照照片1
	private final    int    SLOT_LICENSE_2 = 222;        //区分营业执照照片2

	//地图定位
	private AMapLocationClient locationClient;
	/**
	 * 是否用户手动触发定位
	 */
	private boolean locatingFromUser;
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Resize lets the soft keyboard shrink the layout so the lower inputs stay reachable, and
		// the hidden state keeps the keyboard closed on entry.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		setContentView(R.layout.activity_micro_station_authentication);

		qType = getIntent().getStringExtra("qtype");	//进入类型
		// The invitation code is sent in submit only when it is non-empty.
		invitationCode = getIntent().getStringExtra("qcode");	//邀请码
		// Views must be bound before the phone number is written into contactPhoneView on the next
		// line.
		initViews();
		//初次进入自动获取并显示手机号
		contactPhoneView.setText(StringFormatUtils.formatPhone(GeoUtils.getPhoneNumber()));

		//检查授权
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
			//未授权
			CommonHintDialog mHintDialog = DialogUtils.createCancelableHintDialog(this, "请先允许刷奖获取您的位置\n否则将无法进行微站入驻认证", getString(R.string.openAtOnce));
			// The dialog's confirm click requests fine location with code 1001, the code
			// onRequestPermissionsResult checks; when the permission is already held, location
			// starts at once with no loading indicator.
			mHintDialog.setCancelContent(getString(R.string.openLater));
			mHintDialog.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ActivityCompat.requestPermissions(MicroStationAuthenticationActivity.this, new String[] { Manifest.permission.ACCESS_FINE_LOCATION },1001);
				}
			});
			mHintDialog.show();
		} else {
			// false marks an automatic fix, so no loading dialog is shown or dismissed for it.
			startLocation(false);
		}
	}

	private void initViews() {
		nameInput = (EditText) findViewById(R.id.editName);
		contactPhoneView = (TextView) findViewById(R.id.editContactNumber);
		idCardInput = (EditText) findViewById(R.id.editIDCardNumber);
		businessAddressView = (TextView) findViewById(R.id.selectBusinessAddressHint);
		businessAddressView.setOnClickListener(this);
		businessAddressButton = (ImageView) findViewById(R.id.selectBusinessAddress);
		detailedAddressInput = (EditText) findViewById(R.id.detailedAddress);
		detailedLocationButton = (ImageView) findViewById(R.id.detailedLocation);
		businessAddressButton.setOnClickListener(this);
		detailedLocationButton.setOnClickListener(this);

		titleBar = (TitleBarView) findViewById(R.id.titleBar);
		commitButton = (TextView) findViewById(R.id.commit);
		commitButton.setOnClickListener(this);
		// The left title-bar button is bound to finish this activity.
		titleBar.setLeftBtActivityFinish(this);
		titleBar.setmImgTopProjectionGone();

		idCardFrontPhoto = (ImageView) findViewById(R.id.IDCardPhoto1);
		idCardFrontPhoto.setOnClickListener(this);
		idCardFrontDelete = (ImageView) findViewById(R.id.photoDelete1);
		idCardFrontDelete.setOnClickListener(this);
		idCardBackPhoto = (ImageView) findViewById(R.id.IDCardPhoto2);
		idCardBackPhoto.setOnClickListener(this);
		idCardBackDelete = (ImageView) findViewById(R.id.photoDelete2);
		idCardBackDelete.setOnClickListener(this);
		licensePhoto1 = (ImageView) findViewById(R.id.businessLicensePhoto1);
		licensePhoto1.setOnClickListener(this);
		licenseDelete1 = (ImageView) findViewById(R.id.businessLicenseDelete1);
		licenseDelete1.setOnClickListener(this);
		licensePhoto2 = (ImageView) findViewById(R.id.businessLicensePhoto2);
		licensePhoto2.setOnClickListener(this);
		licenseDelete2 = (ImageView) findViewById(R.id.businessLicenseDelete2);
		licenseDelete2.setOnClickListener(this);
		agreeCheck = (TextView) findViewById(R.id.agree);

		String acceptTheAgreement = getString(R.string.accept_the_agreement);
		SpannableString spannableString = new SpannableString(acceptTheAgreement);
		// Colors from the third character to the end, so the string resource must have at least
		// two characters or setSpan throws.
		spannableString.setSpan(
			new ForegroundColorSpan(getResources().getColor(R.color.text_color_red)),
			2, acceptTheAgreement.length() , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		agreeCheck.setText(spannableString);
		agreeCheck.setOnClickListener(this);

		//页面样式
		titleBar.setTitleString(R.string.microStationCommit);
		businessAddressButton.setClickable(true);
		detailedLocationButton.setClickable(true);
		commitButton.setVisibility(View.VISIBLE);
		// Delete buttons are made visible here; each delete click resets its slot to the add icon
		// and clears its path.
		idCardFrontDelete.setVisibility(View.VISIBLE);
		idCardBackDelete.setVisibility(View.VISIBLE);
		licenseDelete1.setVisibility(View.VISIBLE);
		licenseDelete2.setVisibility(View.VISIBLE);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Only the location request code is handled. On Android M and later, a denial with no
		// rationale to show ("don't ask again") yields a toast, and a grant does nothing here.
		if (requestCode == 1001) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && grantResults.length > 0 && grantResults[0] != android.content.pm.PackageManager.PERMISSION_GRANTED &&
				!shouldShowRequestPermissionRationale(permissions[0])) {
				ToastUtils.showToast("还未授权");
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Both the arrow and the hint text open the same area picker.
		case R.id.selectBusinessAddress://选择经营地址
		case R.id.selectBusinessAddressHint:
			LogUtils.d("test", "选择经营地址");
			showAreaPicker();
			break;

		case R.id.detailedLocation://点击定位
			startLocation(true);
			break;

		case R.id.IDCardPhoto1://点击选择身份证正面照
			// The slot is stored before the picker opens because the result comes back later
			// through onActivityResult with no slot information.
			pendingPhotoSlot = SLOT_ID_FRONT;
			showPhotoPicker();
			break;
		case R.id.photoDelete1://点击删除身份证正面照
			// Restores the empty look and clears the path so validateInput reports this photo as
			// missing again.
			idCardFrontPhoto.setBackgroundResource(R.drawable.icon_add);
			idCardFrontPhoto.setImageDrawable(null);
			idCardFrontPath = "";
			break;

		case R.id.IDCardPhoto2://点击选择身份证背面照
			pendingPhotoSlot = SLOT_ID_BACK;
			showPhotoPicker();
			break;
		case R.id.photoDelete2://点击删除身份证背面照
			idCardBackPhoto.setBackgroundResource(R.drawable.icon_add);
			idCardBackPhoto.setImageDrawable(null);
			idCardBackPath = "";
			break;

		case R.id.businessLicensePhoto1://点击选择营业执照照片1
			pendingPhotoSlot = SLOT_LICENSE_1;
			showPhotoPicker();
			break;
		case R.id.businessLicenseDelete1://点击删除营业执照照片1
			licensePhoto1.setBackgroundResource(R.drawable.icon_add);
			licensePhoto1.setImageDrawable(null);
			licensePath1 = "";
			break;

		case R.id.businessLicensePhoto2://点击选择营业执照照片2
			pendingPhotoSlot = SLOT_LICENSE_2;
			showPhotoPicker();
			break;
		case R.id.businessLicenseDelete2://点击删除营业执照照片2
			licensePhoto2.setBackgroundResource(R.drawable.icon_add);
			licensePhoto2.setImageDrawable(null);
			licensePath2 = "";
			break;

		case R.id.agree://切换是否同意协议
			// The selected state of this TextView is the agreement flag that validateInput checks
			// last.
			agreeCheck.setSelected(!agreeCheck.isSelected());
			break;

		case R.id.commit://提交
			submit();
			break;
		}
	}

	/**
	 * 地图经纬度定位
	 * @param isUer 是否是手动点击定位按钮定位
	 */
	public void startLocation(boolean isUer) {
		// A user call shows loading that the listener dismisses. Destroying any previous client
		// first keeps at most one request in flight; the listener also destroys the client after
		// its first callback, so each call yields one fix.
		locatingFromUser = isUer;
		if (locatingFromUser) {
			showLoading();
		}
		//只定位一次
		if (locationClient != null) {
			locationClient.stopLocation();
			locationClient.onDestroy();
		}
		locationClient = new AMapLocationClient(this);
		//设置定位回调监听
		locationClient.setLocationListener(locationListener);
		//初始化定位参数
		AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
		//设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
		mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
		locationClient.setLocationOption(mLocationOption);
		//启动定位
		locationClient.startLocation();
	}

	/**
	 * Handles the single callback of the current client. On error code 0 it stores
	 * "longitude,latitude" (e.g. 116.4 and 39.9 give "116.4,39.9"), builds "province city
	 * district" for the address view and takes countyId from the ad code passed through an int
	 * conversion. On any other code it clears the area, countyId and detail address, so validation
	 * fails until a new area is chosen, and toasts depending on whether location is disabled.
	 */
	private AMapLocationListener locationListener = new AMapLocationListener() {
		@Override
		public void onLocationChanged(AMapLocation amapLocation) {
			// Pairs with the showLoading in startLocation, which only a user-triggered call
			// performs.
			if (locatingFromUser) {
				dismissLoading();
			}
			if (amapLocation != null) {
				// 0 成功，其它失败
				if (amapLocation.getErrorCode() == 0) {
					GeoUtils.setLocationCityLngLat(amapLocation.getLongitude() + "," + amapLocation.getLatitude());
					SearchCityEntity item = new SearchCityEntity();
					item.countyName = amapLocation.getDistrict();
					item.countyId = StringFormatUtils.toInt(amapLocation.getAdCode());
					item.cityName = amapLocation.getCity();
					item.provinceName = amapLocation.getProvince();

					areaText = item.provinceName + " " + item.cityName + " " + item.countyName;
					countyId = String.valueOf(item.countyId);
					businessAddressView.setText(areaText);
					// Street name and number are joined with no separator and overwrite whatever
					// the user typed.
					detailedAddressInput.setText(amapLocation.getStreet() + amapLocation.getStreetNum());
				} else {
					areaText = "";
					countyId = "";
					businessAddressView.setText("");
					detailedAddressInput.setText("");
					if (LocationUtils.isLocationDisabled()) {
						ToastUtils.showToast("请打开定位！");
					} else {
						ToastUtils.showToast("定位失败！");

					}
				}
			}
			// Releases the client after one callback whatever the result, which makes each
			// startLocation call one-shot.
			if (locationClient != null) {
				locationClient.stopLocation();
				locationClient.onDestroy();
				locationClient = null;
			}
		}
	};

	@Override
	protected void onDestroy() {
		// Releases a client whose request has not yet called back.
		if (locationClient != null) {
			locationClient.stopLocation();
			locationClient.onDestroy();
			locationClient = null;
		}
		super.onDestroy();
	}

	private void submit() {
		// validateInput fills contactName, contactPhone, idCardNumber and detailAddress, so it
		// must run before the map is built.
		if (!validateInput()) { return; }
		Map<String, String> params = new HashMap<>();
		List<File> files = new ArrayList<>();
		params.put("contactName", contactName);
		params.put("contactPhone", contactPhone);
		params.put("applicantIdCardNo", idCardNumber);
		params.put("countyId", countyId);
		params.put("detailAddress", detailAddress);
		// 邀请码只有扫码进入时才有
		if (!TextUtils.isEmpty(invitationCode)) params.put("invitationCode", invitationCode);

		// Files are added in a fixed order: ID front, ID back, license photo 1, license photo 2.
		files.add(new File(idCardFrontPath));
		files.add(new File(idCardBackPath));
		files.add(new File(licensePath1));
		files.add(new File(licensePath2));

		RetrofitRequest.saveMicroStation(params, files, new CustomSubscriber(this) {
			@Override
			public void onNext(Object stationEntity) {
				// Casts the response to MicroStationEntity; showSuccess reads none of its fields.
				showSuccess((MicroStationEntity)stationEntity);
			}

			@Override
			public void onStart() {
				// Loading shown when the request starts is dismissed either in onError or in
				// showSuccess.
				super.onStart();
				showLoading();
			}

			@Override
			public void onError(Throwable throwable) {
				super.onError(throwable);
				dismissLoading();
			}

			public void showSuccess(MicroStationEntity station) {
				LogUtils.d("test", "saveMicroStation onNext");
				dismissLoading();
				final String str = getString(R.string.authentication_success);
				SpannableString spannableString = new SpannableString(str);
				// The first nine characters are shown at 18dp in the default color and the rest at
				// 14dp in the mini color, so the success string must have at least nine
				// characters.
				spannableString.setSpan(new AbsoluteSizeSpan(DensityUtils.dp2px(getApplication(), 18)), 0, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				spannableString.setSpan(new AbsoluteSizeSpan(DensityUtils.dp2px(getApplication(), 14)), 9, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color_default)), 0, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color_mini)), 9, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				hintDialog = DialogUtils.createHintDialog(MicroStationAuthenticationActivity.this, spannableString, getString(R.string.sure));
				hintDialog.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Confirming the dialog opens the share flow anchored on the commit
						// button.
						hintDialog.dismiss();
						ShareEntity shareEntity = new ShareEntity(MicroStationAuthenticationActivity.this, commitButton);
						shareEntity.mShareName = getString(R.string.i_take_part_in);
						shareEntity.mShareName = getString(R.string.i_win_the_prize_you_waiting);
						shareEntity.umShareListener = shareListener;
						shareEntity.mShareType = 900;
						ShareUtils.share(shareEntity);
					}
				});
				hintDialog.show();
			}
		});
	}

	/**
	 * 显示省市级联弹窗
	 */
	private void showAreaPicker() {
		// A new popup is built on every open, so it shows no earlier choice, though provinceId,
		// cityId and the names stay in their fields.
		areaPicker = new SelectProvincesCitiesCountiesView(this);
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		// Dims the activity while the popup shows; the dismiss listener restores full opacity.
		lp.alpha = 0.25f;
		getWindow().setAttributes(lp);
		areaPicker.showAtLocation((View) findViewById(R.id.root), Gravity.BOTTOM, 0, 0);
		// Level 0 with an empty parent id loads the province list.
		loadAreas(0, "");
		areaPicker.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				WindowManager.LayoutParams lp = getWindow().getAttributes();
				lp.alpha = 1f;
				getWindow().setAttributes(lp);
			}
		});
		areaPicker.setOnSelectPccClick(new SelectProvincesCitiesCountiesView.OnSelectPccClick() {
			@Override
			public void onProvincesClick(View view) {
				// Tab clicks reload that level's list from the stored parent id and highlight only
				// that tab.
				loadAreas(0, "");
				resetAreaSelection();
				areaPicker.getmProvinces().setSelected(true);
			}

			@Override
			public void onCitiesClick(View view) {
				loadAreas(1, provinceId);
				resetAreaSelection();
				areaPicker.getmCities().setSelected(true);
			}

			@Override
			public void onCountiesClick(View view) {
				loadAreas(2, cityId);
				resetAreaSelection();
				areaPicker.getmCounties().setSelected(true);
			}

			@Override
			public void onItemClick(View view, String id, int type, String name) {
				// type is the level of the clicked item: 0 province, 1 city, 2 county. Picking a
				// province shows the cities tab as please_choose, hides counties and loads that
				// province's cities; picking a city does the same for counties; picking a county
				// sets countyId, writes the names to the address view and closes the popup.
				switch (type) {
				case 0:
					provinceId = id;
					provinceName = name;
					resetAreaSelection();
					areaPicker.getmProvinces().setText(name);
					areaPicker.getmCities().setVisibility(View.VISIBLE);
					areaPicker.getmCities().setSelected(true);
					areaPicker.getmCities().setText(R.string.please_choose);
					areaPicker.getmCounties().setVisibility(View.GONE);
					areaPicker.getmCounties().setSelected(false);
					loadAreas(1, id);
					break;
				case 1:
					cityId = id;
					cityName = name;
					resetAreaSelection();
					areaPicker.getmCities().setText(name);
					areaPicker.getmCounties().setVisibility(View.VISIBLE);
					areaPicker.getmCounties().setText(R.string.please_choose);
					areaPicker.getmCounties().setSelected(true);
					loadAreas(2, id);
					break;
				case 2:
					countyName = name;
					countyId = id;
					areaPicker.getmCounties().setText(name);
					StringBuilder sb = new StringBuilder();
					// Joins the three names with single spaces, e.g. "A B C" for province A, city
					// B and county C.
					sb.append(provinceName + " ").append(cityName + " ").append(countyName);
					businessAddressView.setText(sb.toString());
					areaPicker.dismiss();
					break;
				default:
					break;
				}
			}
		});
	}

	/**
	 * 加载省市图层 逻辑
	 */
	private void loadAreas(final int type, String id) {
		// areaId is the parent id, and "" requests the province level.
		Map<String, String> params = new HashMap<>();
		params.put("areaId", id);
		//根据id请求获取数据
		RetrofitRequest.getArea(params, new CustomSubscriber(this) {
			@Override
			public void onNext(Object areaList) {
				// The response is cast unchecked to a list of area entities.
				onAreasLoaded((List<ProvinceCityCountyEntity>)areaList);
			}

			@Override
			public void onError(Throwable throwable) {
				super.onError(throwable);
			}

			public void onAreasLoaded(List<ProvinceCityCountyEntity> list) {
				// A null list leaves the picker's current list in place; type tells the picker
				// which level the list fills. The list goes into whatever popup areaPicker refers
				// to when the response arrives.
				if (list != null) {
					areaPicker.setAdapter(list, type);
				}
			}
		});
	}

	/**
	 * Clears the highlight of all three tabs so the caller can select exactly one.
	 */
	private void resetAreaSelection() {
		areaPicker.getmProvinces().setSelected(false);
		areaPicker.getmCities().setSelected(false);
		areaPicker.getmCounties().setSelected(false);
	}


	/**
	 * 验证用户输入有效性
	 */
	private boolean validateInput() {
		// Checks run in form order and stop at the first failure with one toast, so the user sees
		// only the earliest problem. Text inputs are trimmed, so whitespace-only input counts as
		// empty; only emptiness is checked, not format.
		contactName = nameInput.getText().toString().trim();
		if (TextUtils.isEmpty(contactName)) {
			ToastUtils.showToast("请您填写正确的真实姓名");
			return false;
		} else {
			contactPhone = contactPhoneView.getText().toString().trim();
			if (TextUtils.isEmpty(contactPhone)) {
				ToastUtils.showToast("请您填写正确的联系电话");
				return false;
			} else {
				idCardNumber = idCardInput.getText().toString().trim();
				if (TextUtils.isEmpty(idCardNumber)) {
					ToastUtils.showToast("请您填写正确的身份证号码");
					return false;
				} else {
					// countyId is set by a successful location fix or by a county pick in the
					// popup, and cleared by a failed fix.
					if (TextUtils.isEmpty(countyId)) {
						ToastUtils.showToast("请您填写正确的营业地址");
						return false;
					} else {
						detailAddress = detailedAddressInput.getText().toString().trim();
						if (TextUtils.isEmpty(detailAddress)) {
							ToastUtils.showToast("请您填写正确的详细地址");
							return false;
						} else {
							if (TextUtils.isEmpty(idCardFrontPath)) {
								ToastUtils.showToast("请您上传身份证正面照片");
								return false;
							} else {
								if (TextUtils.isEmpty(idCardBackPath)) {
									ToastUtils.showToast("请您上传身份证背面照片");
									return false;
								} else {
									if (TextUtils.isEmpty(licensePath1)) {
										ToastUtils.showToast("请您上传门面照片");
										return false;
									} else {
										if (TextUtils.isEmpty(licensePath2)) {
											ToastUtils.showToast("请您上传店内照片");
											return false;
										} else {
											// The agreement flag is checked last, after all four
											// photos.
											if (!agreeCheck.isSelected()) {
												ToastUtils.showToast("请确认并同意《申请入住协议》");
												return false;
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return true;
	}

	private void showPhotoPicker() {
		// Dims the window to half opacity until the popup is dismissed.
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.alpha = 0.5F;
		getWindow().setAttributes(lp);
		photoPicker = new PhotoAndSexualSelectView(this);
		photoPicker.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				WindowManager.LayoutParams lp = getWindow().getAttributes();
				lp.alpha = 1F;
				getWindow().setAttributes(lp);
			}
		});
		photoPicker.showAtLocation(titleBar, Gravity.BOTTOM, 0, 0);
		ArrayList<String> list = new ArrayList<>();
		list.add(getString(R.string.take_photo_with_space));
		list.add(getString(R.string.choose_pic_from_local));
		photoPicker.setList(list);
		photoPicker.setOnItemClick(new PhotoAndSexualSelectView.OnItemClick() {
			@Override
			public void onClick(View view, int position) {
				switch (position) {
				case 0: //相机拍照
					photoPicker.dismiss();
					// Without camera permission this only requests it with code 10 and returns;
					// the camera is not opened from this click.
					if (ContextCompat.checkSelfPermission(MicroStationAuthenticationActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
						ActivityCompat.requestPermissions(MicroStationAuthenticationActivity.this, new String[] { Manifest.permission.CAMERA }, 10);
					} else {
						takePhoto();
					}
					break;
				case 1: //从手机上选择
					photoPicker.dismiss();
					// pendingPhotoSlot already holds the slot chosen before the popup opened.
					pickImageFromGallery();
					break;
				}
			}
		});

	}

	/**
	 * 从手机本地选择头像
	 */
	private void pickImageFromGallery() {
		// The picker returns the chosen file path in the result extras under
		// EXTRA_LOCAL_HEADER_FILE_PATH, which onActivityResult reads.
		Intent intent = new Intent(this, SelectImageActivity.class);
		intent.putExtra("from", true);
		startActivityForResult(intent, REQUEST_SELECT_IMAGE);
	}

	/**
	 * 调用相机拍照
	 */
	private void takePhoto() {

		// Without external storage the photo file can't be created, so the camera is not started.
		if (!SdCardUtils.isSDcardEnable()) {
			ToastUtils.showToastRes(R.string.cannot_find_sdcard);
			return;
		}
		Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");

		// The output file must exist before the camera starts; otherwise a toast is shown and
		// nothing is launched.
		final File path = FileUtils.creatFile();
		if (path == null || !path.exists()) {
			ToastUtils.showToastRes(R.string.image_address_creation_failed_string_s);
			return;
		}
		photoUri = Uri.fromFile(path);
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
			cameraIntent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, photoUri);
			startActivityForResult(cameraIntent, REQUEST_CAPTURE_IMAGE);
		} else {
			ContentValues contentValues = new ContentValues(1);
			contentValues.put(MediaStore.Images.Media.DATA, path.getAbsolutePath());
			Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
			cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
			startActivityForResult(cameraIntent, REQUEST_CAPTURE_IMAGE);
		}
		// 最后一步，通知图库更新
		Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		// The scan broadcast is sent right after the camera is launched, using the file Uri.
		intent.setData(photoUri);
		sendBroadcast(intent);
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		String filePath;
		Uri originUri;
		// Only RESULT_OK is handled; a canceled capture or pick leaves the slot's previous photo
		// and path as they were.
		switch (resultCode) {
		case RESULT_OK:
			switch (requestCode) {
			case REQUEST_CAPTURE_IMAGE: //拍照
				// photoUri is set only in takePhoto; without it the captured file can't be
				// located.
				if (photoUri == null) {
					ToastUtils.showToastRes(R.string.gain_pic_path_failed);
					return;
				}

				originUri = photoUri;
				// The file Uri is resolved back to a path and compressed, and the compressed file
				// is shown only if it exists.
				String originFilePath = FileUtils.fromUrigetFilePath(originUri, this);
				//压缩图文件 和读取旋转角度
				if (originFilePath != null) {
					filePath = BitmapUtils.compressImage(originFilePath, 50, 1);
					File file = new File(filePath);
					if (file.exists()) {
						PhotoInfoEntity photoInfo = new PhotoInfoEntity();
						photoInfo.mDefault = false;
						photoInfo.mPath = file.toString();
						showPhoto(photoInfo.mPath);
					}
				}
				break;
			case REQUEST_SELECT_IMAGE: //选择图片
				if (data != null) {
					Bundle bundle = data.getExtras();
					// A result without extras or without the path key is reported as a failed
					// path, and nothing is shown.
					if (bundle == null || !bundle.containsKey(EXTRA_LOCAL_HEADER_FILE_PATH)) {
						ToastUtils.showToastRes(R.string.gain_pic_path_failed);
						break;
					}
					filePath = bundle.getString(EXTRA_LOCAL_HEADER_FILE_PATH);
					// Picked images are compressed the same way as camera shots before display; an
					// empty returned path changes nothing.
					String puthPath = BitmapUtils.compressImage(filePath, 50, 1);
					if (!TextUtils.isEmpty(puthPath)) {
						showPhoto(puthPath);
					}
				}
				break;
			}
			break;
		}

	}

	private void showPhoto(String path) {
		// The image goes to the slot chosen at click time, and that slot's path field is updated;
		// submit uploads that path.
		if (!TextUtils.isEmpty(path)) {
			File file = new File(path);
			if (file.exists()) {
				ImageView mPhotoView = null;
				switch (pendingPhotoSlot) {
				case SLOT_ID_FRONT://上传身份证前置照片
					mPhotoView = idCardFrontPhoto;
					this.idCardFrontPath = path;
					break;
				case SLOT_ID_BACK://上传身份证后置照片
					mPhotoView = idCardBackPhoto;
					this.idCardBackPath = path;
					break;
				case SLOT_LICENSE_1://上传营业执照照片1
					mPhotoView = licensePhoto1;
					this.licensePath1 = path;
					break;
				case SLOT_LICENSE_2://上传营业执照照片2
					mPhotoView = licensePhoto2;
					this.licensePath2 = path;
					break;
				default:
					break;
				}
				if (mPhotoView != null) {
					// The file is loaded as a bitmap and set as the view's image, drawn over the
					// add-icon background.
					Glide.with(this).load(file).asBitmap().into(mPhotoView);
				}
			}
		}
	}
}
