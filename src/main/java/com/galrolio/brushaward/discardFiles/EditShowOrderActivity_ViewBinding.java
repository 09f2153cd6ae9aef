/*
 * Binds EditShowOrderActivity's annotated view fields by id and routes clicks on the submit view
 * to onViewClicked; unbind drops those references and detaches the listener. The one-argument
 * constructor binds against the activity window's decor view, so it has to run after
 * setContentView.
 */
package com.galrolio.brushaward.discardFiles;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.view.TitleBarView;

public class EditShowOrderActivity_ViewBinding implements Unbinder {
	private EditShowOrderActivity target;

	private View submitView;

	@UiThread
	public EditShowOrderActivity_ViewBinding(EditShowOrderActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public EditShowOrderActivity_ViewBinding(final EditShowOrderActivity target, View source) {
		this.target = target;
		target.mTitlebarview = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitlebarview'",
				TitleBarView.class);
		target.mEditContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'mEditContent'",
				EditText.class);
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'",
				RecyclerView.class);
		View view;
		view = Utils.findRequiredView(source, R.id.bt_submit, "field 'mBtSubmit' and method 'onViewClicked'");
		target.mBtSubmit = Utils.castView(view, R.id.bt_submit, "field 'mBtSubmit'", TextView.class);
		submitView = view;
		// The debouncing listener forwards clicks through doClick and ignores a repeat click that
		// arrives before the first one has been handled.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		EditShowOrderActivity target = this.target;
		// A second unbind throws, because the first call sets target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTitlebarview = null;
		target.mEditContent = null;
		target.mRecyclerView = null;
		target.mBtSubmit = null;

		submitView.setOnClickListener(null);
		submitView = null;
	}
}
