package com.wx.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.wx.wheelview.adapter.ArrayWheelAdapter;

import java.util.List;

/**
 * Stand-in for wheelview's WheelView: a small list picker instead of a drawn wheel. It keeps its
 * items; a tap selects one, and the first is selected when the items are set. Skin, style and
 * wheel size only change how a wheel is drawn.
 */
public class WheelView<T> extends ListView {
    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChoiceMode(CHOICE_MODE_SINGLE);
    }

    public void setSkin(Skin skin) {
    }

    public void setWheelSize(int wheelSize) {
    }

    public void setStyle(WheelViewStyle style) {
    }

    public void setWheelAdapter(ArrayWheelAdapter<T> adapter) {
        setAdapter(adapter);
    }

    @SuppressWarnings("unchecked")
    public void setWheelData(List<T> data) {
        ArrayWheelAdapter<T> adapter = (ArrayWheelAdapter<T>) getAdapter();
        adapter.clear();
        adapter.addAll(data);
        setItemChecked(0, true);
    }

    /** The position of the selected item. */
    public int getSelection() {
        return getCheckedItemPosition();
    }

    /** The selected item. */
    @SuppressWarnings("unchecked")
    public T getSelectionItem() {
        return (T) getItemAtPosition(getSelection());
    }

    public enum Skin {
        Holo
    }

    public static class WheelViewStyle {
        public int textColor;
        public int textSize;
        public int selectedTextSize;
        public int holoBorderColor;
    }
}
