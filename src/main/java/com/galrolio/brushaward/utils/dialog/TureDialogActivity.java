/*
 * Shows a confirmation message in a full-screen centred sheet with one button that closes it.
 * setOnCreate drives it: the first call inflates the layout and builds the dialog, and later calls
 * only swap the text and show it again. dismiss closes the dialog if it was ever built.
 */
package com.galrolio.brushaward.utils.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrolio.brushaward.R;

/**
 * 确认相关的dialog
 */
public class TureDialogActivity {
	private Activity context;
	View sheetView;
    public MyBottomSheetDialogRelate.Builder sheetDialog;
    private String str;
    private LinearLayout btnSubmit;

    private RelativeLayout relative_true;
    private TextView text_content;
	public TureDialogActivity(Activity context) {
		this.context = context;
	}
	public void setOnCreate(String str){
		this.str = str;
		// text_content is set only by initView, so a non-null value means the views already exist.
		if (text_content != null) {
			text_content.setText(str);
			initDate();
			return;
		}
		initView();
	}
	private void initView() {
		 sheetView = LayoutInflater.from(context).inflate(R.layout.activity_shopping_not_pass,
	                null);
		 	relative_true = (RelativeLayout) sheetView.findViewById(R.id.relative_true);
		 	btnSubmit = (LinearLayout) sheetView.findViewById(R.id.btnSubmit);
		    text_content = (TextView) sheetView.findViewById(R.id.text_content);
		    text_content.setText(str);
	        btnSubmit.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View v) {
	            	// sheetDialog is assigned by initDate right after this listener is registered,
	            	// so it is set before any click.
	            	sheetDialog.dismiss();
	            }
	        });
		initDate();
	}
	  /**
	   * The builder is created once and reused, but it keeps the views from the first inflation.
	   * Later setOnCreate calls reuse those views and only update the text.
	   */
	  public void initDate() {
	        if (sheetDialog == null)
	            sheetDialog = new MyBottomSheetDialogRelate.Builder(context, sheetView,
	                    relative_true);
	        sheetDialog.show();
	        sheetDialog.setCanceledOnTouchOutside(true);
	    }
	   
	    public void dismiss() {
             // Guards against dismiss being called before any setOnCreate call.
             if(sheetDialog != null){
            	 sheetDialog.dismiss();
             }	    
	    }
}
