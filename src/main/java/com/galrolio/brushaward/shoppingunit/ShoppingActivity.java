/*
 * Gathers a merchant settlement application from twelve text fields, a three-level area picker and
 * three photos, and sends it with settleApply. The parallel arrays INPUT_IDS and INPUT_KEYS drive
 * both reading and validation. PHOTO_IDS doubles as the request-code table for image picking, and
 * photoPaths holds the chosen files in the same order. The area picker writes the id and name
 * fields directly, and submit reads cityId and countyId from them. A successful submission opens
 * the status page with the returned bean and closes this one.
 */
package com.galrolio.brushaward.shoppingunit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.BaseActivity;
import com.galrolio.brushaward.activity.SelectImageActivity;
import com.galrolio.brushaward.entity.ProvinceCityCountyEntity;
import com.galrolio.brushaward.entity.ShoppingBean;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.GeoUtils;
import com.galrolio.brushaward.utils.ToastUtils;
import com.galrolio.brushaward.utils.dialog.TureDialogActivity;
import com.galrolio.brushaward.view.SelectProvincesCitiesCountiesView;
import com.galrolio.brushaward.view.TitleBarView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商户入驻申请：填写商户、申请人、联系人、地区和结算账户，上传营业执照和身份证正反面后提交审核；
 * 审核不通过（type 为 STATUS_AUD_REJECTED）时先提示，再重新填写提交
 */
public class ShoppingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Order matters: INPUT_IDS[i] pairs with INPUT_KEYS[i], so adding a field means adding to both
     * arrays at the same position.
     */
    private static final int[] INPUT_IDS = {R.id.et_org_name, R.id.et_org_abbr, R.id.et_org_code, R.id.et_applicant_name,
            R.id.et_applicant_id_card, R.id.et_contact_name, R.id.et_contact_phone, R.id.et_detail_address,
            R.id.et_bank_account_name, R.id.et_bank_name, R.id.et_bank_card_no, R.id.et_invitation_code};
    /** 与 INPUT_IDS 一一对应的提交字段 */
    private static final String[] INPUT_KEYS = {"orgName", "orgAbbr", "orgUnifiedCode", "applicantName",
            "applicantIdCardNo", "contactName", "contactPhone", "detailAddress",
            "bankAccountName", "bankName", "bankCardNo", "invitationCode"};
    /**
     * Keys that may be left blank. A blank optional field is left out of the request map rather
     * than sent empty.
     */
    private static final List<String> OPTIONAL_KEYS = Arrays.asList("orgAbbr", "invitationCode");
    /** 营业执照、身份证正面、身份证反面，按 settleApply 要求的顺序 */
    private static final int[] PHOTO_IDS = {R.id.img_license, R.id.img_card_front, R.id.img_card_back};

    /**
     * One slot per PHOTO_IDS entry, null until a picture is chosen. submit refuses to send while
     * any slot is empty.
     */
    private final String[] photoPaths = new String[PHOTO_IDS.length];
    private TextView areaText;
    private SelectProvincesCitiesCountiesView areaPicker;
    /**
     * Area state written by the picker. countyId serves as the completion check in submit: a new
     * city pick clears it, and only a county pick sets it.
     */
    private String provinceId;
    private String provinceName;
    private String cityId;
    private String cityName;
    private String countyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping);
        TitleBarView titleBarView = (TitleBarView) findViewById(R.id.title_bar_view);
        titleBarView.setTitleString(R.string.shopping_message_enter);
        titleBarView.setLeftBtActivityFinish(this);
        ((EditText) findViewById(R.id.et_contact_phone)).setText(GeoUtils.getPhoneNumber());
        areaText = (TextView) findViewById(R.id.tx_area);
        areaText.setOnClickListener(this);
        for (int id : PHOTO_IDS) {
            findViewById(id).setOnClickListener(this);
        }
        findViewById(R.id.bt_submit).setOnClickListener(this);
        // A rejected earlier application only triggers a notice; none of the fields are refilled
        // from it.
        if ("STATUS_AUD_REJECTED".equals(getIntent().getStringExtra("type"))) {
            new TureDialogActivity(this).setOnCreate(getString(R.string.shopping_rejected_string));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tx_area) {
            showAreaPicker();
        } else if (v.getId() == R.id.bt_submit) {
            submit();
        } else {
            // The index of the tapped image becomes the request code, so onActivityResult can
            // store the result in the same slot. Example: tapping img_card_front starts the picker
            // with request code 1.
            for (int i = 0; i < PHOTO_IDS.length; i++) {
                if (v.getId() == PHOTO_IDS[i]) {
                    // 选图页直接返回所选图片的路径
                    startActivityForResult(new Intent(this, SelectImageActivity.class).putExtra("from", true), i);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancels, missing data and request codes outside 0 to 2. That range check also
        // keeps unrelated request codes from indexing photoPaths.
        if (resultCode != RESULT_OK || data == null || requestCode < 0 || requestCode >= PHOTO_IDS.length) {
            return;
        }
        String path = data.getStringExtra("local_header_file_path");
        if (!TextUtils.isEmpty(path)) {
            // A later pick for the same slot replaces both the stored path and the preview.
            photoPaths[requestCode] = path;
            Glide.with(this).load(new File(path)).into((ImageView) findViewById(PHOTO_IDS[requestCode]));
        }
    }

    /**
     * 省、市、区县三级选择，选完区县后关闭
     */
    private void showAreaPicker() {
        // A new picker is built on every tap. Ids picked earlier stay in the fields until a new
        // pick overwrites them.
        areaPicker = new SelectProvincesCitiesCountiesView(this);
        areaPicker.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        loadAreas(0, "");
        areaPicker.setOnSelectPccClick(new SelectProvincesCitiesCountiesView.OnSelectPccClick() {
            @Override
            public void onProvincesClick(View v) {
                loadAreas(0, "");
            }

            @Override
            public void onCitiesClick(View v) {
                // Reloads cities under the last picked province id.
                loadAreas(1, provinceId);
            }

            @Override
            public void onCountiesClick(View v) {
                loadAreas(2, cityId);
            }

            @Override
            public void onItemClick(View v, String id, int level, String name) {
                if (level == 0) {
                    provinceId = id;
                    provinceName = name;
                    areaPicker.getmProvinces().setText(name);
                    areaPicker.getmCities().setVisibility(View.VISIBLE);
                    areaPicker.getmCities().setText(R.string.please_choose);
                    areaPicker.getmCounties().setVisibility(View.GONE);
                    loadAreas(1, id);
                } else if (level == 1) {
                    cityId = id;
                    // A new city makes the old county invalid, so submit asks for the area again
                    // until a county is chosen.
                    countyId = null;
                    cityName = name;
                    areaPicker.getmCities().setText(name);
                    areaPicker.getmCounties().setVisibility(View.VISIBLE);
                    areaPicker.getmCounties().setText(R.string.please_choose);
                    loadAreas(2, id);
                } else {
                    countyId = id;
                    // Only the county level sets the label; the earlier levels only update the
                    // picker tabs.
                    areaText.setText(provinceName + " " + cityName + " " + name);
                    areaPicker.dismiss();
                }
            }
        });
    }

    /**
     * Level 0 loads provinces with an empty areaId, and levels 1 and 2 load cities and counties
     * under a parent id. The captured level tells the picker which column the reply fills.
     */
    private void loadAreas(final int level, String areaId) {
        Map<String, String> map = new HashMap<>();
        map.put("areaId", areaId);
        RetrofitRequest.getArea(map, new CustomSubscriber<List<ProvinceCityCountyEntity>>(this) {
            @Override
            public void onNext(List<ProvinceCityCountyEntity> list) {
                super.onNext(list);
                if (list != null && areaPicker != null) {
                    areaPicker.setAdapter(list, level);
                }
            }
        });
    }

    private void submit() {
        Map<String, String> map = new HashMap<>();
        // Walks the fields in array order and stops at the first blank required field, so the
        // toast appears only once.
        for (int i = 0; i < INPUT_IDS.length; i++) {
            String text = ((EditText) findViewById(INPUT_IDS[i])).getText().toString().trim();
            if (!TextUtils.isEmpty(text)) {
                map.put(INPUT_KEYS[i], text);
            } else if (!OPTIONAL_KEYS.contains(INPUT_KEYS[i])) {
                ToastUtils.showShortCustomToast("请填写完整的入驻信息");
                return;
            }
        }
        // contactPhone is required, so it is in the map by now. The check covers only length and
        // digits: 13812345678 passes, while the ten-digit 1381234567 fails.
        String phone = map.get("contactPhone");
        if (phone.length() != 11 || !TextUtils.isDigitsOnly(phone)) {
            ToastUtils.showShortCustomToast("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(countyId)) {
            ToastUtils.showShortCustomToast("请选择所在地区");
            return;
        }
        // Only the city and county ids are sent, under "city" and "countyId". The province id and
        // the names serve only the on-screen label.
        map.put("city", cityId);
        map.put("countyId", countyId);
        List<File> files = new ArrayList<>();
        // Files keep the slot order, so a file's position in the list says which of the three
        // photos it is.
        for (String path : photoPaths) {
            if (TextUtils.isEmpty(path)) {
                ToastUtils.showShortCustomToast("请上传营业执照和身份证正反面照片");
                return;
            }
            files.add(new File(path));
        }
        RetrofitRequest.settleApply(files, map, new CustomSubscriber<ShoppingBean>(this) {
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
            public void onNext(ShoppingBean bean) {
                super.onNext(bean);
                dismissLoadingDialog();
                // 提交后到审核状态页
                startActivity(new Intent(ShoppingActivity.this, ShoppingShowActivity.class).putExtra("data_", bean));
                // This screen finishes only on success; an error leaves all input in place for a
                // retry.
                finish();
            }
        });
    }

    @Override
    protected String getPageName() {
        return "商户入驻";
    }
}
