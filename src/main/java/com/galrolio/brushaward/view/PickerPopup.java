/*
 * Shows a full-width popup with two NumberPickers, one for a year label and one for a month label,
 * and reports the selected labels through PickerListener when the done button is pressed. The
 * constructor inflates the layout, wires both buttons to onClick, and gives each picker display
 * labels over the value range 1 to the label count.
 */
package com.galrolio.brushaward.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.utils.DensityUtils;
import com.galrolio.brushaward.utils.LogUtils;

import java.lang.reflect.Field;

public class PickerPopup extends PopupWindow implements View.OnClickListener {

    private Context context;

    private TextView clear,done;
    private NumberPicker month,year;

    private PickerListener pickerListener;
    public PickerPopup(Context context){
        this.context = context;
        View view = View.inflate(context, R.layout.popup_picker2, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(DensityUtils.dp2px(context, 260));
        clear = (TextView) view.findViewById(R.id.clear);
        clear.setOnClickListener(this);
        done = (TextView) view.findViewById(R.id.done);
        done.setOnClickListener(this);

        year = (NumberPicker) view.findViewById(R.id.year);
        final String[] data = {"2012年","2013年","2014年","2015年","2016年","2017年","2018年","2019年","2020年","2021年","2022年"};
        year.setDisplayedValues(data);
        // Values start at 1, so the label for a value sits at index value - 1, which onClick
        // relies on.
        year.setMinValue(1);
        year.setMaxValue(data.length);
        setNumberPickerDividerColor(year);
        year.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);//设置选择器不可编辑

        month = (NumberPicker) view.findViewById(R.id.month);
        String[] data2 = {"1月","2月","3月","4月","5月","6月","7月","8月","9月","10月","11月","12月"};
        month.setDisplayedValues(data2);
        month.setMinValue(1);
        month.setMaxValue(data2.length);
        setNumberPickerDividerColor(month);
        month.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);//设置选择器不可编辑
    }



    @Override
    public void onClick(View v) {
        // Only the done button reports back, with the year and month shown; clear closes the
        // popup.
        switch (v.getId()){
            case R.id.done:
                // Done leaves the popup open. Example: month value 3 reads index 2, the third
                // month label.
                if(pickerListener!=null)pickerListener.onDone(year.getDisplayedValues()[year.getValue() - 1], month.getDisplayedValues()[month.getValue() - 1]);
                break;
            case R.id.clear:
                dismiss();
                break;
        }
    }

    /**
     * Changes the divider drawable by reflection: it scans NumberPicker's declared fields for one
     * named mSelectionDivider, makes it accessible and replaces it with a solid color drawable. If
     * no such field exists nothing changes, and a failed write is only printed.
     */
    private void setNumberPickerDividerColor(NumberPicker picker) {
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                LogUtils.e("test","mSelectionDivider");
                pf.setAccessible(true);
                try {
                    pf.set(picker,new ColorDrawable(ContextCompat.getColor(context,R.color.bg_cutting_line)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    public void setOnPickerListener(PickerListener pickerListener) {
        this.pickerListener = pickerListener;
    }

    public interface PickerListener{
        void onDone(String year, String month);
    }
}
