/*
 * Checks editing a user's business card in the circle. edit() fetches the card for a place through
 * the app's own request method. It waits for the response and opens the editor with that card as
 * the "data_" extra, the way the personal information screen's modify action does. The tests then
 * change fields, tap save, and re-read the stored "hubs" row through card(). They show which
 * fields are saved, which are left alone, and which inputs are refused before anything is written.
 */
package com.galrolio.brushaward.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.JoinCityBusinessCircleActivity;
import com.galrolio.brushaward.entity.CityBusinessCircleEntity;
import com.galrolio.brushaward.net.CustomSubscriber;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.GeoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A business card in the circle: edited from the user's information, its contact checked. */
@RunWith(RobolectricTestRunner.class)
public class JoinCityBusinessCircleActivityTest extends SocialTest {

    /** Opens the card editor with the user's card of the place, as PersonalInformationActivity's modify does. */
    private static JoinCityBusinessCircleActivity edit(String geoId) throws Exception {
        GeoUtils.setGeoId(geoId);
        // A one-element array lets the anonymous subscriber hand its result out of onNext; card[0]
        // stays null until the response arrives.
        CityBusinessCircleEntity[] card = new CityBusinessCircleEntity[1];
        Map<String, String> map = new HashMap<>();
        map.put("geoId", geoId);
        RetrofitRequest.getOneHub(map, new CustomSubscriber<CityBusinessCircleEntity>(RuntimeEnvironment.getApplication()) {
            @Override
            public void onNext(CityBusinessCircleEntity data) {
                card[0] = data;
            }
        });
        // settle() runs before card[0] is read, because the fetched card is only stored once
        // onNext has been called.
        settle();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JoinCityBusinessCircleActivity.class).putExtra("data_", card[0]);
        return Robolectric.buildActivity(JoinCityBusinessCircleActivity.class, intent).setup().get();
    }

    private static Map<String, Object> card() {
        // Queries the store again on each call, so assertions made after a save see the server's
        // current row, not the card the editor was opened with.
        return server.store.where("hubs", h -> "110101".equals(h.get("geoId")) && "10001".equals(h.get("userId"))).get(0);
    }

    @Test
    public void editKeepsThePicturesAndChangesTheText() throws Exception {
        login("13800000001", "123456");
        JoinCityBusinessCircleActivity activity = edit("110101");
        // The editor is prefilled from the fetched card, so its text matches the stored content
        // before any change.
        assertEquals(card().get("content"), ((EditText) activity.findViewById(R.id.edit_content)).getText().toString());
        assertTrue(activity.findViewById(R.id.bt_life_service).isSelected());
        // Switching the type button here is what turns the saved hubTypeCode into HUB_PROJECT_TYPE
        // below.
        activity.findViewById(R.id.bt_project_hiring).performClick();
        settle();
        ((EditText) activity.findViewById(R.id.edit_content)).setText("招聘维修师傅两名");
        activity.findViewById(R.id.bt_sure).performClick();
        settle();
        assertTrue(activity.isFinishing());
        assertEquals("招聘维修师傅两名", card().get("content"));
        assertEquals("HUB_PROJECT_TYPE", card().get("hubTypeCode"));
        // The pictures were never touched in the editor, yet they survive the save unchanged.
        assertEquals(List.of("1811"), card().get("pictures"));
    }

    @Test
    public void contactMustBeAPhoneAndTheLinkAnAddress() throws Exception {
        login("13800000001", "123456");
        JoinCityBusinessCircleActivity activity = edit("110101");
        // Kept to prove that neither refused save below writes the new text.
        Object before = card().get("content");
        ((EditText) activity.findViewById(R.id.edit_content)).setText("不会保存");
        ((EditText) activity.findViewById(R.id.edit_phone)).setText("12345");
        activity.findViewById(R.id.bt_sure).performClick();
        settle();
        // A five-digit number fails the phone check, and the toast appears before any save.
        assertEquals("请输入合法手机号或座机号", toast());
        ((EditText) activity.findViewById(R.id.edit_phone)).setText("010-60000002");
        ((EditText) activity.findViewById(R.id.edit_link)).setText("星光数码店");
        activity.findViewById(R.id.bt_sure).performClick();
        settle();
        // With a valid landline number, the next check refuses a link field holding plain text.
        assertEquals("请输入合法链接地址", toast());
        // Both refusals left the stored content as it was.
        assertEquals(before, card().get("content"));
    }
}
