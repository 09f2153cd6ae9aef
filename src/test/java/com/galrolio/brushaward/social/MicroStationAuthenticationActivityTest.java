/*
 * Tests applying for a micro station from the mine tab, and the management and record screens that
 * follow. openManage() builds the main window into the main field and opens the station management
 * screen. Without a station, that screen finishes and starts the application form. fill()
 * completes everything on the form except the place, which each test sets its own way: through the
 * area picker, or from a location given by the "amap.location" system property with the location
 * permission granted. Results are checked in the server's "stations" rows, the success dialog and
 * the toasts.
 */
package com.galrolio.brushaward.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.MainActivity;
import com.galrolio.brushaward.activity.MicroStationAuthenticationActivity;
import com.galrolio.brushaward.activity.SelectImageActivity;
import com.galrolio.brushaward.discardFiles.MicroStationAuthenticationManageActivity;
import com.galrolio.brushaward.discardFiles.MicroStationRecordActivity;
import com.galrolio.brushaward.fragment.MineFragment;
import com.galrolio.brushaward.utils.GeoUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** A micro station: applied for from the mine tab, then managed and its invitations counted. */
@RunWith(RobolectricTestRunner.class)
public class MicroStationAuthenticationActivityTest extends SocialTest {

    /**
     * Rebuilt by each openManage() call, so the mine-tab taps that follow refer to the latest main
     * window.
     */
    private MainActivity main;

    /**
     * System properties are JVM-wide, so the location set by one test is cleared after each test,
     * so later tests don't inherit it.
     */
    @After
    public void noLocation() {
        System.clearProperty("amap.location");
    }

    /** Opens the mine tab's micro station entry; without a station it leads to the application. */
    private Activity openManage() throws Exception {
        GeoUtils.setIsFirstSelectGeoid(false);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        View mine = fragment(main, MineFragment.class).getView();
        mine.findViewById(R.id.rlMicroStationManager).performClick();
        // The management screen is built from the intent the mine entry started, and it may itself
        // start the application form.
        Activity manage = Robolectric.buildActivity(MicroStationAuthenticationManageActivity.class,
                next(main, MicroStationAuthenticationManageActivity.class)).setup().get();
        settle();
        return manage;
    }

    /** Fills in the form but the place: name, ID card, the street, the four photos from the album, the agreement. */
    private static void fill(MicroStationAuthenticationActivity activity) throws Exception {
        // One album picture is enough, since each of the four photo slots picks from the album in
        // turn.
        gallery(1);
        ((EditText) activity.findViewById(R.id.editName)).setText("李四");
        ((EditText) activity.findViewById(R.id.editIDCardNumber)).setText("110101199001011234");
        ((EditText) activity.findViewById(R.id.detailedAddress)).setText("东直门大街1号");
        for (int slot : new int[]{R.id.IDCardPhoto1, R.id.IDCardPhoto2, R.id.businessLicensePhoto1, R.id.businessLicensePhoto2}) {
            activity.findViewById(slot).performClick();
            // Each slot's tap opens a chooser, and the album entry is picked by its text.
            choose(activity, R.id.recycler_view, "从相册选择");
            pickPicturePath(activity);
        }
        activity.findViewById(R.id.agree).performClick();
    }

    @Test
    public void stationIsAppliedForAndManaged() throws Exception {
        String phone = newUser();
        Activity manage = openManage();
        // A user without a station is sent on from the management screen, which finishes at once.
        assertTrue(manage.isFinishing());
        MicroStationAuthenticationActivity activity = Robolectric.buildActivity(MicroStationAuthenticationActivity.class,
                next(manage, MicroStationAuthenticationActivity.class)).setup().get();
        settle();
        // The contact number is prefilled with the new user's phone.
        assertEquals(phone, ((TextView) activity.findViewById(R.id.editContactNumber)).getText().toString());
        fill(activity);
        activity.findViewById(R.id.selectBusinessAddressHint).performClick();
        settle();
        choose(activity, R.id.recyclerview, "北京市");
        choose(activity, R.id.recyclerview, "北京市");
        choose(activity, R.id.recyclerview, "东城区");
        // The picker writes the three chosen levels into the hint, joined by spaces.
        assertEquals("北京市 北京市 东城区", ((TextView) activity.findViewById(R.id.selectBusinessAddressHint)).getText().toString());
        activity.findViewById(R.id.commit).performClick();
        settle();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("认证资料提交成功！\n我们将在三个工作日内完成审核"));

        Map<String, Object> station = server.store.find("stations", "userId", user(phone).get("id"));
        // The chosen district is stored as countyId 110101.
        assertEquals("110101", station.get("countyId"));
        assertEquals("李四", station.get("name"));
        Activity again = openManage();
        // subList(1, 4) takes texts 1 to 3: name, full address and phone; the address joins the
        // three levels and the street without spaces.
        assertEquals(java.util.List.of("李四", "北京市北京市东城区东直门大街1号", phone), texts(again.findViewById(android.R.id.content)).subList(1, 4));
        fragment(main, MineFragment.class).getView().findViewById(R.id.rlMyRecord).performClick();
        Activity record = Robolectric.buildActivity(MicroStationRecordActivity.class, next(main, MicroStationRecordActivity.class)).setup().get();
        settle();
        // A new station has invited no one yet.
        assertEquals("已邀请：0", ((TextView) record.findViewById(R.id.tx_invited)).getText().toString());
    }

    @Test
    public void locatedPlaceNotYetServedIsRefused() throws Exception {
        String phone = newUser();
        System.setProperty("amap.location", "23.1248,113.3616,天河路,1号");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity manage = openManage();
        MicroStationAuthenticationActivity activity = Robolectric.buildActivity(MicroStationAuthenticationActivity.class,
                next(manage, MicroStationAuthenticationActivity.class)).setup().get();
        settle();
        // With the location property set and permission granted, the form fills the place from the
        // location instead of the picker.
        assertEquals("广东省 广州市 天河区", ((TextView) activity.findViewById(R.id.selectBusinessAddressHint)).getText().toString());
        fill(activity);
        activity.findViewById(R.id.commit).performClick();
        settle();
        // The located district is not served yet, so the commit is refused and no station row is
        // created.
        assertEquals("所选地区尚未开通", toast());
        assertEquals(null, server.store.find("stations", "userId", user(phone).get("id")));
    }
}
