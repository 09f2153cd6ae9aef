/*
 * Drives the address management screen against the test backend: every test logs in a fresh user
 * with newUser, opens the screen with start, and adds addresses through add, which fills in the
 * new-address form and walks its region picker. Results are checked on two sides: the rows the
 * backend store holds under the user's id, and what the screen shows, returns or toasts. The tests
 * that read the list after adding call back first, so the screen goes through the same return from
 * the form that a person causes.
 */
package com.galrolio.brushaward.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.AddressManageActivity;
import com.galrolio.brushaward.activity.NewAddressActivity;
import com.galrolio.brushaward.entity.AddressDetailEntity;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The user's delivery addresses: add one with its region, choose one for an order, delete, mark the default. */
@RunWith(RobolectricTestRunner.class)
public class AddressManageActivityTest extends MallTest {

    /**
     * Reads the backend store, not the screen, so an assertion sees what the save, default or
     * delete request left on the server; filtering by the user's id keeps other users' addresses
     * out of the count.
     */
    private static List<Map<String, Object>> addresses(Map<String, Object> user) {
        return server.store.where("addresses", "userId", user.get("id"));
    }

    /** Fills in the new address screen that the manage screen's add button opens, and saves it. */
    private static NewAddressActivity add(AddressManageActivity manage, String name, String phone) throws InterruptedException {
        // The add button only starts an intent; next reads that intent and start builds the form
        // from it, so the form gets the same extras as on a real launch.
        tap(manage, R.id.add_address);
        NewAddressActivity form = start(NewAddressActivity.class, next(manage, NewAddressActivity.class));
        ((EditText) form.findViewById(R.id.name_input)).setText(name);
        ((EditText) form.findViewById(R.id.phone_input)).setText(phone);
        ((EditText) form.findViewById(R.id.address_input)).setText("世纪大道100号");
        // The region picker is a popup holding one list that serves every level, which is why it
        // is looked up once and then tapped three times, in province, city, county order.
        tap(form, R.id.p_c_c_layout);
        View picker = popup().findViewById(R.id.recyclerview);
        // 上海市 is tapped twice because it is both the province row and the city row.
        tapRow(picker, "上海市");
        tapRow(picker, "上海市");
        tapRow(picker, "浦东新区");
        // The form is returned so callers can check isFinishing: a finishing form means the
        // address was accepted, a form still open means a check stopped it.
        tap(form, R.id.save_address);
        return form;
    }

    /**
     * The row must already be bound: findViewHolderForAdapterPosition returns null for a position
     * that is not laid out, and this line would then throw.
     */
    private static View row(AddressManageActivity manage, int position) {
        return ((RecyclerView) manage.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void addsAnAddressWithItsRegion() throws Exception {
        Map<String, Object> user = newUser();
        AddressManageActivity manage = start(AddressManageActivity.class, new Intent().putExtra("mine_address", "mine_address"));
        assertTrue(add(manage, "李四", "13900000009").isFinishing());
        Map<String, Object> saved = addresses(user).get(0);
        // The stored county is an id, the one the picker gives for 浦东新区, not the name that was
        // tapped.
        assertEquals("310115", saved.get("countyId"));
        // The first address of a user becomes the default without the default marker being tapped.
        assertEquals(true, saved.get("defaultAddress"));
        // The list is read after back, which replays the return from the form; a row shows
        // province, city and county run together, a newline, then the street.
        assertTrue(texts(back(manage)).contains("上海市上海市浦东新区\n世纪大道100号"));
    }

    @Test
    public void anAddressNeedsAConsigneeAndAMobileNumber() throws Exception {
        Map<String, Object> user = newUser();
        AddressManageActivity manage = start(AddressManageActivity.class, new Intent());
        // An empty consignee keeps the form open and toasts the name prompt.
        assertFalse(add(manage, "", "13900000009").isFinishing());
        assertEquals("请输入收货人姓名", toast());
        // A seven-digit mobile number is refused as well; this form is not checked, only the store
        // below.
        add(manage, "李四", "1390000");
        // Neither attempt stored anything, so the new user still has no address.
        assertTrue(addresses(user).isEmpty());
    }

    @Test
    public void choosesAnAddressForTheOrder() throws Exception {
        newUser();
        AddressManageActivity manage = start(AddressManageActivity.class, new Intent());
        add(manage, "李四", "13900000009");
        // A second screen opened with flag_choose_address acts as a chooser: tapping a row ends it
        // with RESULT_OK and the address as a serializable result_choose_address extra.
        AddressManageActivity choose = start(AddressManageActivity.class, new Intent().putExtra("flag_choose_address", true));
        tapRow(choose, "李四");
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(choose).getResultCode());
        AddressDetailEntity chosen = (AddressDetailEntity) Shadows.shadowOf(choose).getResultIntent().getSerializableExtra("result_choose_address");
        assertEquals("13900000009", chosen.phone);
    }

    @Test
    public void deletesAnAddressAndMovesTheDefault() throws Exception {
        Map<String, Object> user = newUser();
        AddressManageActivity manage = start(AddressManageActivity.class, new Intent());
        add(manage, "李四", "13900000009");
        add(manage, "王五", "13900000008");
        back(manage);
        // 王五, the newer, is listed first; 李四 has been the default since it was the only one
        row(manage, 0).findViewById(R.id.image_address_colon).performClick();
        settle();
        // Checks every address of the user: only the one named 王五 may be the default, so the
        // marker moved and 李四 lost it.
        for (Map<String, Object> address : addresses(user)) {
            assertEquals(address.get("name").equals("王五"), address.get("defaultAddress"));
        }
        // Row 1 is now 李四; its remove button only asks in a dialog, and the delete happens when 删除
        // is tapped.
        row(manage, 1).findViewById(R.id.remove).performClick();
        tapDialog("删除");
        assertEquals(1, addresses(user).size());
        assertEquals("王五", addresses(user).get(0).get("name"));
    }
}
