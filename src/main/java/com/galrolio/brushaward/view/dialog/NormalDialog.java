/*
 * Builds a centred, content-sized message dialog with a title, message, confirm button and close
 * button, which initView looks up during construction. The close button dismisses the dialog by
 * default. The confirm button does nothing until setSureBtListener is called, and that listener
 * must dismiss the dialog itself if it should close. setType stores an int tag for callers; the
 * dialog never reads it.
 */
package com.galrolio.brushaward.view.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrolio.brushaward.R;

public class NormalDialog extends BaseDialog {

    private TextView mTitleView ;
    private TextView mMessageView ;
    private TextView mSureView ;
    private View mCloseBt;

    /**
     * Starts at -1 and changes only through setType.
     */
    private int mType = -1 ;

    public NormalDialog(Activity context) {
        super(context, R.style.App_Dialog);
        initView();
        setCanceledOnTouchOutside(false);
    }


    public void setType(int type){
        this.mType = type;
    }

    public int getType(){
        return this.mType;
    }

    /**
     * Setting a title also makes the title view visible.
     */
    public void setTitleString(String title){
        mTitleView.setText(title);
        mTitleView.setVisibility(View.VISIBLE);
    }

    public void setTitleVisiblity(int visiblity){
        mTitleView.setVisibility(visiblity);
    }

    public void setMessageText(String message) {
        mMessageView.setText(message);
    }

    /**
     * The int is a string resource id.
     */
    public void setMessageText(int message){
        mMessageView.setText(message);
    }

    public void setSureBtText(int message){
        mSureView.setText(message);
    }

    public void setSureString(String sureString){
        mSureView.setText(sureString);
    }

    public void setSureBtListener(View.OnClickListener listener){
        mSureView.setOnClickListener(listener);
    }

    public void setCloseBtVisiblity(int vis) {
        mCloseBt.setVisibility(vis) ;
    }

    private void initView() {
        setContentView(R.layout.common_dialog);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        mTitleView = (TextView)findViewById(R.id.title);
        mMessageView = (TextView)findViewById(R.id.message);
        mSureView = (TextView)findViewById(R.id.bottom_bt);
        mCloseBt = findViewById(R.id.close_bt);
        // The dismissal goes through BaseDialog, so a failure is logged rather than thrown.
        mCloseBt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }



}
