/*
 * Builds a centred, content-sized dialog with a title, message, text input, confirm button and
 * close button. initView looks all of them up during construction, so the setters can be used
 * right away. The dialog attaches no click handling of its own. Callers wire the confirm and close
 * buttons with setSureBtListener and setCloseBtListener, and read the typed text through
 * getmEditSearch. An int tag set with setType is kept for callers; the dialog itself never reads
 * it.
 */
package com.galrolio.brushaward.view.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.galrolio.brushaward.R;

public class InputPasswordDialog extends BaseDialog {

    private final Activity context;
    private TextView mTitleView ;
    private TextView mMessageView ;
    private TextView mSureView ;
    private View mCloseBt;
    private EditText mEditSearch;

    /**
     * Starts at -1 and changes only through setType.
     */
    private int mType = -1 ;

    public InputPasswordDialog(Activity context) {
        super(context, R.style.App_Dialog);
        this.context = context ;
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
     * Also makes the title visible, so a title hidden with setTitleVisiblity appears again once
     * text is set.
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
     * The int is a string resource id, not a number to display.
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

    /**
     * This class sets no other listener on the close button; this is the only way to give it one.
     */
    public void setCloseBtListener(View.OnClickListener listener){
        mCloseBt.setOnClickListener(listener);
    }

    public void setCloseBtVisiblity(int vis) {
        mCloseBt.setVisibility(vis) ;
    }

    private void initView() {
        setContentView(R.layout.common_input_password_dialog);
        // The window is sized after setContentView so it wraps its content and sits in the centre
        // of the screen.
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        mTitleView = (TextView)findViewById(R.id.title);
        mMessageView = (TextView)findViewById(R.id.message);
        mSureView = (TextView)findViewById(R.id.bottom_bt);
        mCloseBt = findViewById(R.id.close_bt);
        mEditSearch = (EditText)findViewById(R.id.edit_search);
        mEditSearch.setText("");
    }

    public EditText getmEditSearch() {
        return mEditSearch;
    }

    public TextView getmMessageView() {
        return mMessageView;
    }

}
