/*
 * Shows a full-width popup, 260 dp high, with two wheels for picking a year from 2012 to 2022 and
 * a month from 1 to 12. The constructor inflates the layout, fills both wheels with label strings
 * and gives them one shared style object. The done button passes the current selections to a
 * registered PickerListener, and the clear button dismisses the popup.
 */
package com.galrolio.brushaward.view;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.utils.DensityUtils;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.util.Arrays;

public class WheelPopupWindow extends PopupWindow implements View.OnClickListener {
    private Context context;
    private TextView done,clear;
    private WheelView yearView,monthView;
    private PickerListener pickerListener;

    public WheelPopupWindow(Context context) {
        this.context = context;
        View view = View.inflate(context, R.layout.popup_wheel, null);
        setContentView(view);

        int w = WindowManager.LayoutParams.MATCH_PARENT;
        int h = DensityUtils.dp2px(context, 260);
        setWidth(w);
        setHeight(h);
        clear = (TextView) view.findViewById(R.id.clear);
        clear.setOnClickListener(this);
        done = (TextView) view.findViewById(R.id.done);
        done.setOnClickListener(this);

        // The labels include their suffix, so the listener receives strings such as "2015年" rather
        // than numbers.
        String[] year = new String[]{"2012年","2013年","2014年","2015年","2016年","2017年","2018年","2019年", "2020年","2021年","2022年",};
        String[] month = new String[]{"1月","2月","3月","4月","5月","6月","7月","8月","9月","10月","11月", "12月"};

        yearView = (WheelView) view.findViewById(R.id.yearView);
        yearView.setSkin(WheelView.Skin.Holo);
        // Five rows of each wheel are visible at once.
        yearView.setWheelSize(5);
        ArrayWheelAdapter adapter = new ArrayWheelAdapter(context);
        yearView.setWheelAdapter(adapter);
        yearView.setWheelData(Arrays.asList(year));

        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextSize = 20;
        style.textSize = 15;
        // This second assignment replaces the 20 set above, so selected text is drawn at size 17.
        style.selectedTextSize = 17;
        style.textColor = context.getResources().getColor(R.color.black);
        style.holoBorderColor = context.getResources().getColor(R.color.bg_cutting_line);
        yearView.setStyle(style);

        monthView = (WheelView) view.findViewById(R.id.monthView);
        monthView.setSkin(WheelView.Skin.Holo);
        monthView.setWheelSize(5);
        ArrayWheelAdapter adapter1 = new ArrayWheelAdapter(context);
        monthView.setWheelAdapter(adapter1);
        monthView.setWheelData(Arrays.asList(month));
        // The month wheel is given the same style object as the year wheel.
        monthView.setStyle(style);
    }

    @Override
    public void onClick(View v) {
        // The done button hands the picked year and month to the listener; clear closes the
        // popup.
        switch (v.getId()){
            case R.id.done:
                // Done does not dismiss the popup, and with no listener set the tap does nothing.
                // The casts rely on the adapters holding the String labels set in the constructor.
                if(pickerListener != null){
                    pickerListener.onDone((String) yearView.getSelectionItem(), (String) monthView.getSelectionItem());
                }
                break;
            case R.id.clear:
                dismiss();
                break;
        }

    }

    public void setOnPickerListener(PickerListener pickerListener) {
        this.pickerListener = pickerListener;
    }

    public interface PickerListener{
        void onDone(String year, String month);
    }
}
