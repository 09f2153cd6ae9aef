/*
 * Collects a consignee's name, phone, region and street, checks them in a fixed order, and sends
 * them to addOrModifyAddress as one string map. An AddressDetailEntity passed in the intent
 * pre-fills the form, and its id is then added to the map. The region comes from a
 * SelectProvincesCitiesCountiesView popup whose three columns are filled by getArea requests.
 * Picks made inside the popup are held in pickedProvince and pickedCity, and they are copied to
 * province, city and county only when a county is chosen. On success an EventBusEntity is posted
 * and the screen closes.
 */
package com.galrolio.brushaward.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.entity.AddressDetailEntity;
import com.galrolio.brushaward.entity.EventBusEntity;
import com.galrolio.brushaward.entity.ProvinceCityCountyEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.PhoneValidator;
import com.galrolio.brushaward.utils.ToastUtils;
import com.galrolio.brushaward.view.SelectProvincesCitiesCountiesView;
import com.galrolio.brushaward.view.TitleBarView;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adds a delivery address, or edits the one given under "data_entry": consignee, phone, region
 * (province, city and county from the area picker), street and the default mark.
 */
public class NewAddressActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.titlebarview)
    TitleBarView mTitleBarView;
    @BindView(R.id.name_button)
    TextView mNameButton;
    @BindView(R.id.name_input)
    EditText nameInput;
    @BindView(R.id.name_layout)
    LinearLayout nameLayout;
    @BindView(R.id.phone_button)
    TextView mPhoneButton;
    @BindView(R.id.phone_input)
    EditText phoneInput;
    @BindView(R.id.phone_layout)
    LinearLayout phoneLayout;
    @BindView(R.id.p_c_c_button)
    TextView pCCButton;
    @BindView(R.id.p_c_c_input)
    TextView pCCInput;
    @BindView(R.id.p_c_c_layout)
    LinearLayout pCCLayout;
    @BindView(R.id.address_button)
    TextView mAddressButton;
    @BindView(R.id.address_input)
    EditText addressInput;
    @BindView(R.id.address_layout)
    LinearLayout addressLayout;
    @BindView(R.id.image_address_colon)
    ImageView imageAddressColon;
    @BindView(R.id.address_linear)
    LinearLayout address_linear;
    @BindView(R.id.save_address)
    LinearLayout save_address;

    /**
     * Created anew each time the picker opens. The area replies check it for null before filling a
     * column, so a reply that arrives before any picker exists is dropped.
     */
    private SelectProvincesCitiesCountiesView pccView;
    /**
     * null when adding a new address
     */
    private AddressDetailEntity address;
    /**
     * Committed region. It is set from the edited address or by a county pick. All three must be
     * non-null before saveAddress sends their value fields as provinceId, cityId and countyId.
     */
    private ProvinceCityCountyEntity province;
    private ProvinceCityCountyEntity city;
    private ProvinceCityCountyEntity county;
    /**
     * Working copies for the open picker. They start from the committed region, so tapping the
     * city or county tab before a new pick reloads the list under the current province or city.
     */
    private ProvinceCityCountyEntity pickedProvince;
    private ProvinceCityCountyEntity pickedCity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_address);
        ButterKnife.bind(this);
        // This extra is null for a new address, and that null decides the title, whether the form
        // is pre-filled, and whether saveAddress sends an id.
        address = (AddressDetailEntity) getIntent().getSerializableExtra("data_entry");

        mTitleBarView.setLeftBtActivityFinish(this);
        mTitleBarView.setTitleString(address == null ? "新增收货地址" : "编辑收货地址");
        pCCLayout.setOnClickListener(this);
        address_linear.setOnClickListener(this);
        save_address.setOnClickListener(this);

        if (address != null) {
            nameInput.setText(address.name);
            phoneInput.setText(address.phone);
            addressInput.setText(address.street);
            province = address.province;
            city = address.city;
            county = address.county;
            // The region label is shown from areaInfo as stored; it is not rebuilt from the three
            // labels the way a county pick builds it.
            pCCInput.setText(address.areaInfo);
            // The default mark lives only as the selected state of this image, and saveAddress
            // reads it back from there.
            imageAddressColon.setSelected(address.defaultAddress);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.p_c_c_layout:
                showPccSelector();
                break;
            case R.id.address_linear:
                // Toggles the default mark locally; nothing is sent until save.
                imageAddressColon.setSelected(!imageAddressColon.isSelected());
                break;
            case R.id.save_address:
                saveAddress();
                break;
        }
    }

    /**
     * Province, then city, then county; the region is taken once a county is picked.
     */
    private void showPccSelector() {
        // Starting from the committed values means that closing the picker before a county is
        // chosen leaves province, city and county unchanged.
        pickedProvince = province;
        pickedCity = city;
        pccView = new SelectProvincesCitiesCountiesView(this);
        pccView.showAtLocation(mTitleBarView, Gravity.BOTTOM, 0, 0);
        // Level 0 with an empty areaId loads the province column.
        loadAreas(0, "");
        pccView.setOnSelectPccClick(new SelectProvincesCitiesCountiesView.OnSelectPccClick() {
            @Override
            public void onProvincesClick(View v) {
                loadAreas(0, "");
            }

            @Override
            public void onCitiesClick(View v) {
                loadAreas(1, pickedProvince.value);
            }

            @Override
            public void onCountiesClick(View v) {
                loadAreas(2, pickedCity.value);
            }

            @Override
            public void onItemClick(View v, String id, int level, String name) {
                // Only value and label are filled, which is all that saveAddress and the region
                // label read.
                ProvinceCityCountyEntity picked = new ProvinceCityCountyEntity();
                picked.value = id;
                picked.label = name;
                switch (level) {
                    case 0:
                        pickedProvince = picked;
                        pccView.getmProvinces().setText(name);
                        pccView.getmCities().setVisibility(View.VISIBLE);
                        pccView.getmCities().setText(R.string.please_choose);
                        pccView.getmCounties().setVisibility(View.GONE);
                        // Choosing a province resets the city tab to the prompt and hides
                        // counties, then loads the cities under the chosen id.
                        loadAreas(1, id);
                        break;
                    case 1:
                        pickedCity = picked;
                        pccView.getmCities().setText(name);
                        pccView.getmCounties().setVisibility(View.VISIBLE);
                        pccView.getmCounties().setText(R.string.please_choose);
                        loadAreas(2, id);
                        break;
                    case 2:
                        // Only a county pick commits, and it commits all three levels together, so
                        // the committed region never mixes old and new levels. Example: picking A,
                        // then B, then C sets the label to "A B C".
                        province = pickedProvince;
                        city = pickedCity;
                        county = picked;
                        pCCInput.setText(province.label + " " + city.label + " " + county.label);
                        pccView.dismiss();
                        break;
                }
            }
        });
    }

    /**
     * Level 0 is provinces, 1 is cities and 2 is counties, and areaId is the parent's value. The
     * reply goes to the picker with the level it was requested for.
     */
    private void loadAreas(final int level, String areaId) {
        Map<String, String> map = new HashMap<>();
        map.put("areaId", areaId);
        RetrofitRequest.getArea(map, new CustomSubscriber<List<ProvinceCityCountyEntity>>(this) {
            @Override
            public void onNext(List<ProvinceCityCountyEntity> areas) {
                super.onNext(areas);
                if (areas != null && pccView != null) {
                    pccView.setAdapter(areas, level);
                }
            }
        });
    }

    private void saveAddress() {
        // Values are trimmed, so input made only of spaces counts as empty.
        String name = nameInput.getText().toString().trim();
        String phone = phoneInput.getText().toString().trim();
        String street = addressInput.getText().toString().trim();
        // Checks run in this order: name, phone, region, street. The first failure shows a toast
        // and returns, so only one message appears at a time.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShortCustomToast("请输入收货人姓名");
            return;
        }
        if (!PhoneValidator.isMobile(phone)) {
            ToastUtils.showShortCustomToast(R.string.illegal_phone_num_reinput);
            return;
        }
        if (province == null || city == null || county == null) {
            ToastUtils.showShortCustomToast("请选择所在地区");
            return;
        }
        if (TextUtils.isEmpty(street)) {
            ToastUtils.showShortCustomToast("请输入详细地址");
            return;
        }
        Map<String, String> map = new HashMap<>();
        // Only an edit sends the id of the address being changed.
        if (address != null) {
            map.put("id", address.id);
        }
        map.put("name", name);
        map.put("phone", phone);
        map.put("provinceId", province.value);
        map.put("cityId", city.value);
        map.put("countyId", county.value);
        map.put("street", street);
        // Sent as the string "true" or "false" from the image's selected state.
        map.put("defaultAddress", String.valueOf(imageAddressColon.isSelected()));
        RetrofitRequest.addOrModifyAddress(map, new CustomSubscriber<Object>(this) {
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
                super.onNext(o);
                dismissLoadingDialog();
                // Open order screens reload their default address.
                EventBus.getDefault().post(new EventBusEntity(1));
                // The screen closes only on success. On error only the loading dialog is
                // dismissed, and the form stays filled for another try.
                finish();
            }
        });
    }
}
