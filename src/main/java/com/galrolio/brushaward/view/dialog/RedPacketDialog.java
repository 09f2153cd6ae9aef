/*
 * Shows a red-packet dialog that has three states over one inflated layout: an openable packet, an
 * expired packet and a help page. The host builds the dialog and fills in the company image, name
 * and slogan through the setters. It then calls one of the show methods, and each of them switches
 * which sections are visible and which drawable fills the background image. The close button
 * dismisses the dialog itself, while the open button is handed to a listener that the host
 * supplies.
 */
package com.galrolio.brushaward.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.utils.GlideUtils;

public class RedPacketDialog extends Dialog {
    @BindView(R.id.img_bg)
    ImageView imgBg;
    @BindView(R.id.bt_close)
    ImageView btClose;

    @BindView(R.id.img_company)
    ImageView imgCompany;
    @BindView(R.id.tx_company_name)
    TextView txCompanyName;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.tx_company_slogan)
    TextView txCompanySlogan;

    @BindView(R.id.bt_open)
    View btOpen;
    @BindView(R.id.tx_lose_efficacy)
    TextView txLoseEfficacy;
    @BindView(R.id.ll_red_packet)
    LinearLayout llRedPacket;
    @BindView(R.id.ll_red_packet_help)
    LinearLayout llRedPacketHelp;
    @BindView(R.id.fl_bg)
    FrameLayout flBg;
    /**
     * Kept so the company image can be loaded through GlideUtils with the activity as context.
     */
    private final Activity mActivity;
    /**
     * Receives only bt_open clicks; while it is unset, tapping open does nothing.
     */
    private View.OnClickListener onClickListener;

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public RedPacketDialog(Activity mActivity) {
        super(mActivity);
        initView();
        this.mActivity = mActivity;
        initView();
    }

    /**
     * Binding has to follow setContentView, because ButterKnife looks up the annotated views in
     * the inflated layout.
     */
    private void initView() {
        setContentView(R.layout.layout_red_packet_dialog);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.bt_close, R.id.bt_open})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_close:
                dismiss();
                break;
            // The listener gets the open view, and the dialog stays shown, so any dismissing is
            // left to the listener.
            case R.id.bt_open:
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                break;
        }
    }

    public void setImgCompany(String url) {
        GlideUtils.glideLoadImage(mActivity, url, imgCompany);
    }

    /**
     * Despite the parameter name, this takes a drawable resource id and sets it as the view
     * background, beneath the image that the show methods set as the foreground.
     */
    public void setImgBg(int url) {
        imgBg.setBackgroundResource(url);
    }

    public void setTxCompanyName(String tx_company_name) {
        this.txCompanyName.setText(tx_company_name);
    }

    public void setTxCompanySlogan(String tx_company_slogan) {
        this.txCompanySlogan.setText(tx_company_slogan);
    }

    public void showRedPacket() {
        llRedPacket.setVisibility(View.VISIBLE);
        llRedPacketHelp.setVisibility(View.GONE);
        text.setVisibility(View.VISIBLE);
        txCompanySlogan.setVisibility(View.VISIBLE);
        txLoseEfficacy.setVisibility(View.GONE);
        imgBg.setImageResource(R.drawable.hongbaoxinxiyemian);
    }

    /**
     * Keeps the packet section visible but hides the amount text and slogan, showing the expired
     * notice in their place.
     */
    public void showRedPacketLoseEfficacy() {
        llRedPacket.setVisibility(View.VISIBLE);
        llRedPacketHelp.setVisibility(View.GONE);
        text.setVisibility(View.GONE);
        txCompanySlogan.setVisibility(View.GONE);
        txLoseEfficacy.setVisibility(View.VISIBLE);
        imgBg.setImageResource(R.drawable.hongbaoshixiaoyemian);
    }

    /**
     * Only swaps the two sections and the image; the text views inside the packet section keep
     * whatever visibility the last show method gave them.
     */
    public void showRedPacketHelp() {
        imgBg.setImageResource(R.drawable.hongbaobangzhuyemian);
        llRedPacket.setVisibility(View.GONE);
        llRedPacketHelp.setVisibility(View.VISIBLE);
    }

}
