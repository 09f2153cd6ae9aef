/*
 * Wires the views of the new-address layout into the fields of a NewAddressActivity and clears
 * them again. The two-argument constructor looks up each view by resource id under the given root,
 * checks its class, and stores it on the target. The one-argument form searches the window's decor
 * view, so the activity's content view must already be set. unbind releases every field once, and
 * a second call throws.
 */
package com.galrolio.brushaward.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.view.TitleBarView;

public class NewAddressActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind runs. Null afterwards marks the bindings as cleared, which
     * is how a repeated unbind is detected.
     */
    private NewAddressActivity target;

    @UiThread
    public NewAddressActivity_ViewBinding(NewAddressActivity target) {
        // The decor view covers the whole window, so any bound view can be found from it. If
        // setContentView has not run yet, the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewAddressActivity_ViewBinding(NewAddressActivity target, View source) {
        this.target = target;

        // Each lookup is required: Butter Knife's Utils throws when the id is absent or the view
        // has another class, and the quoted field name goes into the error message.
        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.titlebarview, "field 'mTitleBarView'", TitleBarView.class);

        target.mNameButton = Utils.findRequiredViewAsType(source, R.id.name_button, "field 'mNameButton'", TextView.class);
        target.nameInput = Utils.findRequiredViewAsType(source, R.id.name_input, "field 'nameInput'", EditText.class);
        target.nameLayout = Utils.findRequiredViewAsType(source, R.id.name_layout, "field 'nameLayout'", LinearLayout.class);

        target.mPhoneButton = Utils.findRequiredViewAsType(source, R.id.phone_button, "field 'mPhoneButton'", TextView.class);
        target.phoneInput = Utils.findRequiredViewAsType(source, R.id.phone_input, "field 'phoneInput'", EditText.class);
        target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'phoneLayout'", LinearLayout.class);

        target.pCCButton = Utils.findRequiredViewAsType(source, R.id.p_c_c_button, "field 'pCCButton'", TextView.class);
        // Unlike the other three input fields, pCCInput is looked up as a plain TextView, so the
        // activity field only needs to accept a TextView.
        target.pCCInput = Utils.findRequiredViewAsType(source, R.id.p_c_c_input, "field 'pCCInput'", TextView.class);
        target.pCCLayout = Utils.findRequiredViewAsType(source, R.id.p_c_c_layout, "field 'pCCLayout'", LinearLayout.class);

        target.mAddressButton = Utils.findRequiredViewAsType(source, R.id.address_button, "field 'mAddressButton'", TextView.class);
        target.addressInput = Utils.findRequiredViewAsType(source, R.id.address_input, "field 'addressInput'", EditText.class);
        target.addressLayout = Utils.findRequiredViewAsType(source, R.id.address_layout, "field 'addressLayout'", LinearLayout.class);

        target.imageAddressColon = Utils.findRequiredViewAsType(source, R.id.image_address_colon, "field 'imageAddressColon'", ImageView.class);

        target.address_linear = Utils.findRequiredViewAsType(source, R.id.address_linear, "field 'address_linear'", LinearLayout.class);
        target.save_address = Utils.findRequiredViewAsType(source, R.id.save_address, "field 'save_address'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewAddressActivity target = this.target;
        // The field is copied to a local and nulled before the views are cleared, so a second
        // unbind finds null and throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBarView = null;

        target.mNameButton = null;
        target.nameInput = null;
        target.nameLayout = null;

        target.mPhoneButton = null;
        target.phoneInput = null;
        target.phoneLayout = null;

        target.pCCButton = null;
        target.pCCInput = null;
        target.pCCLayout = null;

        target.mAddressButton = null;
        target.addressInput = null;
        target.addressLayout = null;

        target.imageAddressColon = null;

        target.address_linear = null;
        target.save_address = null;
    }
}
