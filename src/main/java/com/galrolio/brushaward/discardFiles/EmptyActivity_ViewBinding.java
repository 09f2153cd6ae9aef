/*
 * Binds EmptyActivity's title bar field from the given source view, which by default is the
 * activity window's decor view. unbind clears that field and the stored target.
 */
package com.galrolio.brushaward.discardFiles;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.view.TitleBarView;

public class EmptyActivity_ViewBinding implements Unbinder {
	private EmptyActivity target;

	@UiThread
	public EmptyActivity_ViewBinding(EmptyActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public EmptyActivity_ViewBinding(EmptyActivity target, View source) {
		this.target = target;
		target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'",
				TitleBarView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		EmptyActivity target = this.target;
		// Calling unbind twice throws, since the first call already set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTitleBarView = null;
	}
}
