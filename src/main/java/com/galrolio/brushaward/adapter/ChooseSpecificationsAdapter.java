/*
 * Lists product specification features, each row a label and a flow of chips for its items, and
 * reports chip taps through OnItemClickListener with the feature label, value and key. Chip views
 * are cached by key in textviewMap and moved into whichever row currently shows them. When
 * setFirst(true) has been called, each bind also restyles the chips from selectMap, which maps a
 * feature label to its chosen key, and from unEnableKey, the keys shown disabled. setSelectMap and
 * setUnEnableKey swap their data and redraw every row; setFirst only changes the flag.
 */
package com.galrolio.brushaward.adapter;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.adapter.basequickadapter.BaseQuickAdapter;
import com.galrolio.brushaward.adapter.basequickadapter.BaseViewHolder;
import com.galrolio.brushaward.entity.SpecificationEntity;
import com.galrolio.brushaward.utils.DensityUtils;
import com.galrolio.brushaward.view.FlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseSpecificationsAdapter extends BaseQuickAdapter<SpecificationEntity.Features,BaseViewHolder> {

    private ChooseSpecificationsAdapter.OnItemClickListener onItemClickListener;
    /**
     * Off by default: until setFirst(true), binds add chips but leave their selected, enabled and
     * color state untouched.
     */
    private boolean first = false;
    /**
     * Chips are created once per key across the whole adapter. Item keys must be unique across all
     * features, or the later chip is never created. A recycled row is cleared and gets its own
     * chips re-added.
     */
    private Map<String,TextView> textviewMap = new HashMap<>();

    /**
     * A label whose stored key matches no chip of that feature highlights nothing, and every chip
     * of that feature is deselected.
     */
    private Map<String,String> selectMap = new HashMap<>();
    private List<String> unEnableKey = new ArrayList<>();

    public ChooseSpecificationsAdapter(List<SpecificationEntity.Features> data) {
        super(R.layout.item_choose_specification_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecificationEntity.Features item) {

        if (item != null) {
            // The label gets a trailing colon, e.g. Color becomes Color:.
            helper.setText(R.id.typeName, item.label+":");
            FlowLayout flowLayout = (FlowLayout) helper.getView(R.id.flowLayout);
            // Emptied first because a recycled row still holds the chips of the feature it last
            // showed.
            flowLayout.removeAllViews();

            if(item.items != null){

                for(final SpecificationEntity.Items items : item.items){

                    if(items != null){
                        final String key = items.key;
                        final String value = items.value;
                        // Captured for the click listener; since a chip is built once per key, its
                        // listener keeps the label and value of the first feature that created it.
                        final SpecificationEntity.Features features = item;

                        if(!textviewMap.containsKey(key)){

                            TextView textView = new TextView(mContext);
                            textView.setText(value);

                            // 16 dp padding left and right and none vertically; the fixed 28 dp
                            // height with centre gravity centres the text.
                            textView.setPadding(DensityUtils.dp2px(mContext,16),0,DensityUtils.dp2px(mContext,16),0);

                            // setTextSize(float) uses sp, so this is 12 sp.
                            textView.setTextSize(12);
                            textView.setTag(key);
                            textView.setGravity(Gravity.CENTER);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            int textHeight = DensityUtils.dp2px(mContext,28);
                            layoutParams.height = textHeight;
                            // setMargins takes pixels, so the 20 px gap to the right and below is
                            // not scaled by screen density, unlike the dp values.
                            layoutParams.setMargins(0,0,20,20);

                            textView.setLayoutParams(layoutParams);
                            textView.setTextColor(mContext.getResources().getColor(R.color.text_color_default));
                            textView.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_choose_specification));

                            textView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if(onItemClickListener != null){
                                        onItemClickListener.onItemClick(view,features.label,value,key);
                                    }
                                }
                            });

                            textviewMap.put(key,textView);

                        }

                        TextView chip = textviewMap.get(key);
                        // A view can have only one parent, so the cached chip is detached from its
                        // previous row before being added here; addView would otherwise throw.
                        if(chip.getParent() != null){
                            ((ViewGroup) chip.getParent()).removeView(chip);
                        }
                        flowLayout.addView(chip);

                        if(first){

                            if(selectMap.containsKey(features.label)){
                                // The chip matching the selection gets selected state and white
                                // text; its enabled flag is left as it was.
                                if(TextUtils.equals(key,selectMap.get(features.label))){
                                    textviewMap.get(selectMap.get(features.label)).setSelected(true);
                                    textviewMap.get(selectMap.get(features.label)).setTextColor(mContext.getResources().getColor(R.color.white));
                                }else{
                                    textviewMap.get(key).setSelected(false);
                                    // An unselected chip whose key is in unEnableKey is disabled
                                    // and greyed; otherwise it is re-enabled with the default
                                    // color, so dropping a key from the list restores its chip.
                                    if(unEnableKey.contains(key)){
                                        textviewMap.get(key).setEnabled(false);
                                        textviewMap.get(key).setTextColor(mContext.getResources().getColor(R.color.bg_color_D8D8D8));
                                    }else{
                                        textviewMap.get(key).setEnabled(true);
                                        textviewMap.get(key).setTextColor(mContext.getResources().getColor(R.color.text_color_default));
                                    }
                                }

                            }else{
                                // No selection for this feature: every chip is deselected and
                                // enabled or disabled by unEnableKey alone.
                                textviewMap.get(key).setSelected(false);
                                if(unEnableKey.contains(key)){
                                    textviewMap.get(key).setEnabled(false);
                                    textviewMap.get(key).setTextColor(mContext.getResources().getColor(R.color.bg_color_D8D8D8));
                                }else{
                                    textviewMap.get(key).setEnabled(true);
                                    textviewMap.get(key).setTextColor(mContext.getResources().getColor(R.color.text_color_default));
                                }
                            }


                        }

                    }
                }
            }

        }
    }

    public void setSelectMap(Map<String, String> selectMap) {
        this.selectMap = selectMap;
        notifyDataSetChanged();
    }

    public void setUnEnableKey(List<String> unEnableKey) {
        this.unEnableKey = unEnableKey;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ChooseSpecificationsAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Does not redraw; visible rows pick up the flag only at their next bind.
     */
    public void setFirst(boolean first) {
        this.first = first;
    }

    public interface OnItemClickListener{
        /**
         * typeName receives the feature label, not the chip's text.
         */
        void onItemClick(View view,String typeName,String value,String key);
    }
}
