/*
 * Tests the VIP centre that opens when the level on the mine tab is tapped. open() builds the main
 * window with the city picker turned off, taps the level, and builds the VipMemberActivity it
 * started. A fresh non-member from newUser() fills in and submits the form, meeting the name check
 * and then the phone check. The test then looks up the application in the server's vipApplies
 * table. A logged-in member instead sees the member state, with the form hidden.
 */
package com.galrolio.brushaward.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.MainActivity;
import com.galrolio.brushaward.activity.VipMemberActivity;
import com.galrolio.brushaward.fragment.MineFragment;
import com.galrolio.brushaward.utils.GeoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import backend.Store;

/** The VIP centre: a user applies for VIP and waits for review; a member sees it so. */
@RunWith(RobolectricTestRunner.class)
public class VipMemberActivityTest extends SocialTest {

    /** Opens the VIP centre from the level on the mine tab. */
    private static VipMemberActivity open() throws Exception {
        // Without this, the main window's first start would open the city picker instead of the
        // mine tab.
        GeoUtils.setIsFirstSelectGeoid(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        fragment(main, MineFragment.class).getView().findViewById(R.id.user_level).performClick();
        VipMemberActivity activity = Robolectric.buildActivity(VipMemberActivity.class, next(main, VipMemberActivity.class)).setup().get();
        settle();
        return activity;
    }

    /**
     * The status line is the only text the tests read to tell the three states apart.
     */
    private static String state(VipMemberActivity activity) {
        return ((TextView) activity.findViewById(R.id.tx_vip_state)).getText().toString();
    }

    @Test
    public void applicationWaitsForReview() throws Exception {
        String phone = newUser();
        VipMemberActivity activity = open();
        assertEquals("您还不是VIP会员，填写资料即可申请", state(activity));
        // The phone field starts out filled with the registered user's phone.
        assertEquals(phone, ((EditText) activity.findViewById(R.id.et_phone)).getText().toString());
        activity.findViewById(R.id.bt_apply).performClick();
        // The name is checked before the phone, so this toast comes first.
        assertEquals("请输入姓名", toast());
        ((EditText) activity.findViewById(R.id.et_name)).setText("张三");
        ((EditText) activity.findViewById(R.id.et_phone)).setText("1380000");
        activity.findViewById(R.id.bt_apply).performClick();
        // A seven-digit number fails the phone check.
        assertEquals("请输入正确的手机号", toast());
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        activity.findViewById(R.id.bt_apply).performClick();
        // settle() waits for the submission to reach the server before the toast and the state are
        // read.
        settle();
        assertEquals("申请已提交", toast());
        assertEquals("您的VIP会员申请正在审核中", state(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.apply_layout).getVisibility());
        // The application is found by the user's id, which ties it to the phone registered above.
        Map<String, Object> application = server.store.find("vipApplies", "userId", user(phone).get("id"));
        assertEquals("张三", application.get("name"));
        assertEquals(phone, application.get("phone"));
    }

    @Test
    public void memberNeedsNoApplication() throws Exception {
        login("13800000001", "123456");
        VipMemberActivity activity = open();
        assertEquals("您已是VIP会员", state(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.apply_layout).getVisibility());
        // Store.yes reads the member flag in the form the server keeps it.
        assertTrue(Store.yes(user("13800000001").get("isVip")));
    }
}
