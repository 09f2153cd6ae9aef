/*
 * Shows a product's specification features as rows of tappable chips and applies the caller's
 * selection and disabled state to them. For each feature, convert prints the label and fills a
 * FlowLayout with one TextView per item. These views are cached in tagViews by item key and reused
 * on every later bind. When firstLoad is true, each bind also styles the chips: selectMap gives
 * the chosen key per feature label, and unEnableKeys lists keys to grey out. setSelectMap and
 * setUnEnableKey replace that state and re-bind every row; taps are reported through
 * OnSpecificationClickListener.
 */
package com.galrolio.brushaward.adapter;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.base.BaseRecyclerAdapter;
import com.galrolio.brushaward.adapter.base.BaseViewHolder;
import com.galrolio.brushaward.entity.SpecificationEntity;
import com.galrolio.brushaward.utils.DensityUtils;
import com.galrolio.brushaward.view.FlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择规格的adapter
 */

public class ChooseSpecificationAdapter extends BaseRecyclerAdapter<SpecificationEntity.Features, BaseViewHolder> {
    /**
     * Gates all selected/enabled styling in convert. While false, chips keep whatever state they
     * last had. setFirst does not re-bind, so a change only shows on the next bind.
     */
    private boolean firstLoad = false;
    /**
     * The tag views are cached by item key across binds, so each key's view is created only once
     * and moved into the FlowLayout of the holder that binds it. Keys must be unique across all
     * features, or later features lose their chips.
     */
    private Map<String, TextView> tagViews = new HashMap<>();
    /**
     * Maps a feature label to the key chosen for it. For example, {"Color": "c2"} marks chip c2
     * selected with white text, and the other Color chips are unselected.
     */
    private Map<String, String> selectMap = new HashMap<>();
    /**
     * Keys whose chips are drawn disabled in grey, unless the key is the selected one for its
     * label.
     */
    private List<String> unEnableKeys = new ArrayList<>();
    /**
     * Null means taps are ignored; see the check inside the chip's click handler.
     */
    private OnSpecificationClickListener itemClickListener;
    
    /**
     * Every row inflates the same layout, which must contain typeName and flowLayout.
     */
    public ChooseSpecificationAdapter(List<SpecificationEntity.Features> data) {
        super(R.layout.item_choose_specification_view, data);
    }
    
    /**
     * Null features and null items are skipped. A null item list leaves the row with just its
     * label and an empty FlowLayout.
     */
    @Override
    protected void convert(BaseViewHolder helper, final SpecificationEntity.Features item) {
        if (item != null) {
            helper.setText(R.id.typeName, item.label + ":");
            ((FlowLayout) helper.getView(R.id.flowLayout)).removeAllViews();
            if (item.items != null) {
                for (SpecificationEntity.Items data : item.items) {
                    if (data != null) {
                        // The key is the cache key, the view tag and the value reported on click,
                        // so one key always maps to one chip view.
                        final String key = data.key;
                        final String text = data.value;
                        // A cached view may still sit in another holder's layout, so it is
                        // detached there and added to this holder's FlowLayout on every bind.
                        if (!tagViews.containsKey(key)) {
                            TextView textView = new TextView(context);
                            textView.setText(text);
                            // 16dp horizontal padding with a fixed 28dp height, converted to
                            // pixels for the current density.
                            textView.setPadding(DensityUtils.dp2px(context, 16), 0, DensityUtils.dp2px(context, 16), 0);
                            textView.setTextSize(12);
                            textView.setTag(key);
                            textView.setGravity(Gravity.CENTER);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            params.height = DensityUtils.dp2px(context, 28);
                            // setMargins takes raw pixels, so these 20px gaps are not scaled by
                            // density.
                            params.setMargins(0, 0, 20, 20);
                            textView.setLayoutParams(params);
                            textView.setTextColor(context.getResources().getColor(R.color.text_color_default));
                            textView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_choose_specification));
                            
                            // This listener is attached only when the view is first created. Later
                            // binds reuse the view, so the reported label and text are the ones
                            // captured at creation.
                            textView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (itemClickListener != null) {
                                        itemClickListener.onItemClick(v, item.label, text, key);
                                    }
                                }
                            });
                            tagViews.put(key, textView);
                        }
                        // The key is always present here, because it was either just created or
                        // already cached.
                        TextView tagView = tagViews.get(key);
                        if (tagView.getParent() != null) {
                            ((ViewGroup) tagView.getParent()).removeView(tagView);
                        }
                        ((FlowLayout) helper.getView(R.id.flowLayout)).addView(tagView);
                        // Selection is looked up by the feature label, so features with the same
                        // label share one entry in selectMap.
                        if (firstLoad) {
                            if (selectMap.containsKey(item.label)) {
                                // This chip is the chosen one: it is selected and drawn in white.
                                // Its enabled flag is left as it was.
                                if (TextUtils.equals(key, selectMap.get(item.label))) {
                                    tagViews.get(selectMap.get(item.label)).setSelected(true);
                                    tagViews.get(selectMap.get(item.label)).setTextColor(context.getResources().getColor(R.color.white));
                                    
                                } else {
                                    // A non-chosen chip in a feature that has a selection. It is
                                    // cleared, then enabled or greyed according to unEnableKeys.
                                    tagViews.get(key).setSelected(false);
                                    if (unEnableKeys.contains(key)) {
                                        tagViews.get(key).setEnabled(false);
                                        tagViews.get(key).setTextColor(context.getResources().getColor(R.color.bg_color_D8D8D8));
                                    } else {
                                        tagViews.get(key).setEnabled(true);
                                        tagViews.get(key).setTextColor(context.getResources().getColor(R.color.text_color_default));
                                    }
                                    
                                }
                                
                            } else {
                                // No selection exists for this label, so every chip in it is
                                // unselected and only unEnableKeys decides the enabled state.
                                tagViews.get(key).setSelected(false);
                                if (unEnableKeys.contains(key)) {
                                    tagViews.get(key).setEnabled(false);
                                    tagViews.get(key).setTextColor(context.getResources().getColor(R.color.bg_color_D8D8D8));
                                } else {
                                    tagViews.get(key).setEnabled(true);
                                    tagViews.get(key).setTextColor(context.getResources().getColor(R.color.text_color_default));
                                }
                                
                            }
                            
                        }
                    }
                }
            }
        }
        
    }
    
    /**
     * The map reference is stored as given, so later changes the caller makes to it are seen on
     * the next bind. A null map would throw at containsKey once firstLoad is true.
     */
    public void setSelectMap(Map<String, String> selectMap) {
        this.selectMap = selectMap;
        notifyDataSetChanged();
    }
    
    /**
     * The list is stored by reference, just as in setSelectMap, and every row is re-bound.
     */
    public void setUnEnableKey(List<String> unEnableKey) {
        unEnableKeys = unEnableKey;
        notifyDataSetChanged();
    }
    
    public void setOnItemClickListener(OnSpecificationClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
    
    public void setFirst(boolean first) {
        firstLoad = first;
    }
    
    /**
     * typeName receives the feature label, text the chip's value and key the item key.
     */
    public interface OnSpecificationClickListener {
        void onItemClick(View view, String typeName, String text, String key);
    }
}
