/*
 * Shows the popup full screen and focusable. Both buttons route to onClick, which opens
 * LuckyRecordListActivity only for get_prize_bt and dismisses the popup in either case.
 */
package com.galrolio.brushaward.view.PopupWindow;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.LuckyRecordListActivity;

/**
 * 中奖弹窗：tells the user that a draw was won, over a dimmed screen. "立即领取" opens the lucky
 * record list, where the prize is claimed; "关闭" just closes it.
 */
public class DrawWinPopupWindow extends PopupWindow implements View.OnClickListener {

    private final Activity mActivity;

    public DrawWinPopupWindow(Activity activity) {
        super(activity);
        mActivity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_draw_win, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable together with a background drawable lets the back key dismiss the popup.
        setFocusable(true);
        // A transparent background leaves the full-screen layout's own colours showing.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        view.findViewById(R.id.get_prize_bt).setOnClickListener(this);
        view.findViewById(R.id.draw_win_close).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.get_prize_bt) {
            // Started from the host activity that was passed in, before the popup is dismissed.
            mActivity.startActivity(new Intent(mActivity, LuckyRecordListActivity.class));
        }
        // Reached for both buttons, so "关闭" needs no branch of its own.
        dismiss();
    }
}
