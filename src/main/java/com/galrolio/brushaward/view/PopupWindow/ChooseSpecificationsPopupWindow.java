/*
 * Shows a product variant picker and keeps its on-screen state in step with the host's answers.
 * The host fills it through setLableNameList, setFeatures and setSpecificationEntity, then calls
 * setFirst and initData to start a choice. A chip tap updates the shared label-to-key map,
 * rewrites the selection line and then calls the host back. The host replies with setUnEnableKey
 * and setSelectDataInfo. setFeatures builds the adapter, so calls that need the adapter have no
 * effect on the chips until it has run.
 */
package com.galrolio.brushaward.view.PopupWindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.ChooseSpecificationsAdapter;
import com.galrolio.brushaward.entity.SpecificationEntity;
import com.galrolio.brushaward.utils.GlideUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择规格弹窗：the product photo, the price and stock of the chosen SKU, one row of option chips
 * per feature (ChooseSpecificationsAdapter), the count to buy and the sure button. A chip tap
 * selects that item for its feature (a second tap clears it) and is reported to OnItemKeyClick,
 * whose host then works out the unavailable items (setUnEnableKey) and the SKU of the selection
 * (setSelectDataInfo). The sure button's click goes to the listener given to setOnClickListener.
 */
public class ChooseSpecificationsPopupWindow extends PopupWindow {

    private final Activity mActivity;
    private final ImageView mImage;
    private final TextView mPrice;
    private final TextView mStock;
    private final TextView mSelected;
    private final EditText mCount;
    private final RecyclerView mRecyclerView;
    private final View mSureBt;

    /**
     * Null until setFeatures runs; setFirst, setSelectSpeci and setUnEnableKey check for this, and
     * unavailable keys given before then are dropped.
     */
    private ChooseSpecificationsAdapter mAdapter;
    /**
     * Kept so that an adapter created later by setFeatures starts with the same flag.
     */
    private boolean mFirst;
    private List<SpecificationEntity.Features> mFeatures = new ArrayList<>();
    private List<String> mLableNameList = new ArrayList<>();
    private Map<String, SpecificationEntity.Mapping> mMappingMap = new HashMap<>();
    private SpecificationEntity mSpecificationEntity;
    /** Feature label to the key of the item chosen for it. */
    private Map<String, String> mSelectSpeci = new HashMap<>();
    /**
     * The SKU last passed to setSelectDataInfo; setCount caps the count at its stock, and
     * setSpecificationEntity shows it again.
     */
    private SpecificationEntity.Mapping mSelectMapping;
    private OnItemKeyClick mOnItemKeyClick;

    public ChooseSpecificationsPopupWindow(Activity activity) {
        super(activity);
        mActivity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_choose_specifications, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable so that the count can be typed; a background makes outside touches close it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        mImage = (ImageView) view.findViewById(R.id.spec_image);
        mPrice = (TextView) view.findViewById(R.id.spec_price);
        mStock = (TextView) view.findViewById(R.id.spec_stock);
        mSelected = (TextView) view.findViewById(R.id.spec_selected);
        mCount = (EditText) view.findViewById(R.id.spec_count);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.spec_recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mSureBt = view.findViewById(R.id.sure_bt);

        view.findViewById(R.id.spec_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.spec_subtract).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getCount reads unparsable text as 1, so subtracting from an empty field gives 0,
                // which setCount raises back to 1.
                setCount(getCount() - 1);
            }
        });
        view.findViewById(R.id.spec_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCount(getCount() + 1);
            }
        });
    }

    /**
     * Listens to the sure button (R.id.sure_bt).
     */
    public void setOnClickListener(View.OnClickListener listener) {
        mSureBt.setOnClickListener(listener);
    }

    /**
     * Starts a new choice: count 1, nothing selected, no SKU.
     */
    public void initData() {
        mCount.setText("1");
        // Passing a fresh map makes the adapter and the selection line drop every earlier choice.
        setSelectSpeci(new HashMap<String, String>());
        mSelectMapping = null;
    }

    public void setMappingMap(Map<String, SpecificationEntity.Mapping> mappingMap) {
        mMappingMap = mappingMap != null ? mappingMap : new HashMap<String, SpecificationEntity.Mapping>();
    }

    /**
     * The feature labels in the order the features are listed.
     */
    public void setLableNameList(List<String> lableNameList) {
        mLableNameList = lableNameList != null ? lableNameList : new ArrayList<String>();
    }

    public void setFeatures(List<SpecificationEntity.Features> features) {
        mFeatures = features != null ? features : new ArrayList<SpecificationEntity.Features>();
        // A new adapter is built on each call and shares the same mSelectSpeci map object, not a
        // copy.
        mAdapter = new ChooseSpecificationsAdapter(mFeatures);
        mAdapter.setFirst(mFirst);
        mAdapter.setSelectMap(mSelectSpeci);
        mAdapter.setOnItemClickListener(new ChooseSpecificationsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, String typeName, String value, String key) {
                // Toggle per feature: with {颜色: k1}, tapping k1 under 颜色 removes the entry, and
                // tapping k2 replaces k1 with k2.
                if (TextUtils.equals(key, mSelectSpeci.get(typeName))) {
                    mSelectSpeci.remove(typeName);
                } else {
                    mSelectSpeci.put(typeName, key);
                }
                mAdapter.setSelectMap(mSelectSpeci);
                // The selection line is rewritten before the host is called, so the host's
                // setSelectDataInfo runs on the updated map.
                showSelected();
                if (mOnItemKeyClick != null) {
                    // The argument order here is key, typeName, value, while the adapter supplies
                    // typeName, value, key.
                    mOnItemKeyClick.onClick(view, key, typeName, value);
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    public List<SpecificationEntity.Features> getFeatures() {
        return mFeatures;
    }

    public void setSpecificationEntity(SpecificationEntity specificationEntity) {
        mSpecificationEntity = specificationEntity;
        // Re-running the display with the held mapping shows the product's price range and total
        // stock when no SKU is chosen yet.
        setSelectDataInfo(mSelectMapping);
    }

    /**
     * Once true, the chips show which items are selected and which cannot be chosen.
     */
    public void setFirst(boolean first) {
        mFirst = first;
        if (mAdapter != null) {
            mAdapter.setFirst(first);
        }
    }

    public void setSelectSpeci(Map<String, String> selectSpeci) {
        // The map is held by reference, and getSelectSpeci returns the same object, so the
        // caller's later changes affect this popup.
        mSelectSpeci = selectSpeci != null ? selectSpeci : new HashMap<String, String>();
        if (mAdapter != null) {
            mAdapter.setSelectMap(mSelectSpeci);
        }
        showSelected();
    }

    public Map<String, String> getSelectSpeci() {
        return mSelectSpeci;
    }

    /**
     * Item keys that cannot be chosen with the current selection; their chips are greyed out.
     */
    public void setUnEnableKey(List<String> unEnableKey) {
        if (mAdapter != null) {
            mAdapter.setUnEnableKey(unEnableKey);
        }
    }

    /**
     * Shows the price and stock of the SKU of the current selection, or the product's price range
     * and total stock when the selection matches none (mapping null).
     */
    public void setSelectDataInfo(SpecificationEntity.Mapping mapping) {
        mSelectMapping = mapping;
        if (mapping != null) {
            // A non-empty discountPrice wins over price; for example, price 99 with discountPrice
            // 79 shows "￥79".
            mPrice.setText("￥" + (TextUtils.isEmpty(mapping.discountPrice) ? mapping.price : mapping.discountPrice));
            mStock.setText("库存" + mapping.stock + "件");
            // The count is lowered only when stock is positive; count 5 with stock 3 becomes 3,
            // and stock 0 leaves the count unchanged.
            if (mapping.stock > 0 && getCount() > mapping.stock) {
                setCount(mapping.stock);
            }
        } else if (mSpecificationEntity != null) {
            // Null fields show as an empty string rather than the text "null".
            mPrice.setText("￥" + (mSpecificationEntity.priceRange == null ? "" : mSpecificationEntity.priceRange));
            mStock.setText("库存" + (mSpecificationEntity.totalStock == null ? "" : mSpecificationEntity.totalStock) + "件");
        }
        showSelected();
    }

    public SpecificationEntity.Mapping getmSelectMapping() {
        return mSelectMapping;
    }

    public void setMainPhoto(String url) {
        GlideUtils.glideLoadImage(mActivity, url, mImage);
    }

    public String getSelectedCount() {
        return mCount.getText().toString();
    }

    /**
     * The labels still without a chosen item, e.g. "颜色、尺码".
     */
    public String getUnSelectToastString() {
        StringBuilder builder = new StringBuilder();
        // Walks mLableNameList, not mFeatures, so a feature whose label is missing from that list
        // is never reported as unselected; an empty list gives "".
        for (String label : mLableNameList) {
            if (!mSelectSpeci.containsKey(label)) {
                if (builder.length() > 0) {
                    builder.append("、");
                }
                builder.append(label);
            }
        }
        return builder.toString();
    }

    public void setOnItemKeyClick(OnItemKeyClick onItemKeyClick) {
        mOnItemKeyClick = onItemKeyClick;
    }

    /** "已选：红色 L" with the chosen item names in feature order, or "请选择 颜色、尺码". */
    private void showSelected() {
        StringBuilder builder = new StringBuilder();
        for (SpecificationEntity.Features feature : mFeatures) {
            // Null features, and features without a chosen key or without items, add nothing to
            // the line.
            String key = feature == null ? null : mSelectSpeci.get(feature.label);
            if (key == null || feature.items == null) {
                continue;
            }
            for (SpecificationEntity.Items item : feature.items) {
                if (item != null && TextUtils.equals(key, item.key)) {
                    // Values are joined with single spaces in feature order.
                    builder.append(builder.length() > 0 ? " " : "").append(item.value);
                }
            }
        }
        String unselected = getUnSelectToastString();
        // If any listed label is still unchosen, the prompt replaces the partial selection
        // entirely.
        mSelected.setText(unselected.length() > 0 ? "请选择 " + unselected : "已选：" + builder);
    }

    private int getCount() {
        try {
            // Surrounding spaces are trimmed, so " 3 " gives 3; empty text, letters, or a number
            // too large for an int give 1.
            return Integer.parseInt(mCount.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    /**
     * At least 1, and at most the stock of the chosen SKU when it has any.
     */
    private void setCount(int count) {
        if (mSelectMapping != null && mSelectMapping.stock > 0) {
            // With stock 3, a request for 4 becomes 3; after that, anything below 1, such as 0 or
            // -2, is raised to 1.
            count = Math.min(count, mSelectMapping.stock);
        }
        mCount.setText(String.valueOf(Math.max(1, count)));
        // Moves the cursor to the end so typing continues after the new number.
        mCount.setSelection(mCount.getText().length());
    }

    /**
     * 规格选项点击回调: the tapped item's key, its feature label and its display value.
     */
    public interface OnItemKeyClick {
        void onClick(View v, String key, String typeName, String value);
    }
}
