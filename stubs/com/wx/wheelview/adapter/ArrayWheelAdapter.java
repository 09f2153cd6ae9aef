package com.wx.wheelview.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Stand-in for wheelview's ArrayWheelAdapter: shows each item of a WheelView as a row with its
 * text.
 */
public class ArrayWheelAdapter<T> extends ArrayAdapter<T> {
    public ArrayWheelAdapter(Context context) {
        super(context, android.R.layout.simple_list_item_single_choice);
    }
}
