/*
 * Tests a merchant's entry application from the mine tab through review, cancellation, rejection
 * and approval. mineEntry() builds a fresh MainActivity into the main field and taps the merchant
 * entry. Each following screen is built from the intent the previous one started, taken with
 * next(). The server's "settleApplies" row for the user decides where the entry leads: to the
 * application form, to the review screen, or to the welcome screen. The tests read or change that
 * row through application() to check each case.
 */
package com.galrolio.brushaward.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.MainActivity;
import com.galrolio.brushaward.activity.MerchantEnterActivity;
import com.galrolio.brushaward.fragment.MineFragment;
import com.galrolio.brushaward.shoppingunit.ShoppingActivity;
import com.galrolio.brushaward.shoppingunit.ShoppingShowActivity;
import com.galrolio.brushaward.shoppingunit.WelcomBusinessActivity;
import com.galrolio.brushaward.utils.GeoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** A merchant's entry: applied for from the mine tab, waiting for review, cancelled, welcomed once passed. */
@RunWith(RobolectricTestRunner.class)
public class MerchantEnterActivityTest extends SocialTest {

    /**
     * Set by mineEntry() on every call, so next(main, ...) reads the intents of the most recently
     * built main window.
     */
    private MainActivity main;

    /** Taps the mine tab's merchant entry. */
    private void mineEntry() throws Exception {
        GeoUtils.setIsFirstSelectGeoid(false);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        fragment(main, MineFragment.class).getView().findViewById(R.id.rlBusinessHotel).performClick();
        settle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Returns null once the user has no application, which the cancellation test relies on.
     */
    private static Map<String, Object> application(String phone) {
        return server.store.find("settleApplies", "userId", user(phone).get("id"));
    }

    @Test
    public void applicationWaitsForReviewAndIsCancelled() throws Exception {
        String phone = newUser();
        gallery(1);
        mineEntry();
        MerchantEnterActivity enter = Robolectric.buildActivity(MerchantEnterActivity.class, next(main, MerchantEnterActivity.class)).setup().get();
        enter.findViewById(R.id.bt_enterprise_enter).performClick();
        ShoppingActivity form = Robolectric.buildActivity(ShoppingActivity.class, next(enter, ShoppingActivity.class)).setup().get();
        // The form opens with the contact phone filled in from the account.
        assertEquals(phone, ((EditText) form.findViewById(R.id.et_contact_phone)).getText().toString());
        type(form, R.id.et_org_name, "星光数码有限公司");
        type(form, R.id.et_org_code, "91110101MA00000000");
        type(form, R.id.et_applicant_name, "王五");
        type(form, R.id.et_applicant_id_card, "110101199001011234");
        type(form, R.id.et_contact_name, "王五");
        type(form, R.id.et_detail_address, "东直门大街2号");
        type(form, R.id.et_bank_account_name, "星光数码有限公司");
        type(form, R.id.et_bank_name, "工商银行");
        type(form, R.id.et_bank_card_no, "6222000000000000");
        form.findViewById(R.id.bt_submit).performClick();
        // No settle() is needed here: the form refuses a missing area before any request is made.
        assertEquals("请选择所在地区", toast());
        form.findViewById(R.id.tx_area).performClick();
        settle();
        // The area picker walks three levels in one list, province, city and district; the
        // district picked here is stored as countyId 110105.
        choose(form, R.id.recyclerview, "北京市");
        choose(form, R.id.recyclerview, "北京市");
        choose(form, R.id.recyclerview, "朝阳区");
        for (int photo : new int[]{R.id.img_license, R.id.img_card_front, R.id.img_card_back}) {
            form.findViewById(photo).performClick();
            // Each of the three photo slots gets one album picture, which is why the stored
            // application has 3 photos.
            pickPicturePath(form);
        }
        form.findViewById(R.id.bt_submit).performClick();
        settle();

        Activity show = Robolectric.buildActivity(ShoppingShowActivity.class, next(form, ShoppingShowActivity.class)).setup().get();
        assertEquals("您的入驻申请已提交，正在审核中", ((TextView) show.findViewById(R.id.tx_audit_status)).getText().toString());
        Map<String, Object> application = application(phone);
        assertEquals("110105", application.get("countyId"));
        assertEquals("星光数码有限公司", application.get("orgName"));
        assertEquals(3, ((java.util.List<?>) application.get("photos")).size());

        mineEntry(); // again: the application is under review
        // With an application under review, the mine entry leads to the review screen instead of
        // the form.
        show = Robolectric.buildActivity(ShoppingShowActivity.class, next(main, ShoppingShowActivity.class)).setup().get();
        show.findViewById(R.id.bt_cancel_apply).performClick();
        settle();
        assertEquals("入驻申请已撤销", toast());
        // Cancelling removes the stored application rather than only changing its status.
        assertNull(application(phone));
    }

    @Test
    public void passedMerchantIsWelcomedAndRejectedOneToldWhy() throws Exception {
        String phone = newUser();
        // A passed application is put straight into the store, so the shop entry button can take
        // the welcome path without filling a form.
        server.store.add("settleApplies", backend.Store.row("userId", user(phone).get("id"), "exists", true, "auditStatusCode", "STATUS_AUD_PASSED"));
        MerchantEnterActivity enter = Robolectric.buildActivity(MerchantEnterActivity.class).setup().get();
        enter.findViewById(R.id.bt_shop_enter).performClick();
        settle();
        next(enter, WelcomBusinessActivity.class);

        // Switching the same user's application to rejected makes the mine entry reopen the form
        // with the reason in a dialog.
        application(phone).put("auditStatusCode", "STATUS_AUD_REJECTED");
        mineEntry();
        Activity form = Robolectric.buildActivity(ShoppingActivity.class, next(main, ShoppingActivity.class)).setup().get();
        assertTrue(texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("您的入驻申请审核未通过，请核对资料后重新提交"));
        // The submit button stays visible so the rejected applicant can send the form again.
        assertEquals(View.VISIBLE, form.findViewById(R.id.bt_submit).getVisibility());
    }

    @Test
    public void contactPhoneMustBeAMobile() throws Exception {
        newUser();
        Activity form = Robolectric.buildActivity(ShoppingActivity.class).setup().get();
        for (int id : new int[]{R.id.et_org_name, R.id.et_org_code, R.id.et_applicant_name, R.id.et_applicant_id_card, R.id.et_contact_name,
                R.id.et_detail_address, R.id.et_bank_account_name, R.id.et_bank_name, R.id.et_bank_card_no}) {
            type(form, id, "某某");
        }
        type(form, R.id.et_contact_phone, "1234567");
        form.findViewById(R.id.bt_submit).performClick();
        // All nine fields are filled, so the only fault left is the seven-digit phone.
        assertEquals("请输入正确的手机号", toast());
        type(form, R.id.et_org_name, "");
        form.findViewById(R.id.bt_submit).performClick();
        // Once a field is blank, the incompleteness message wins over the phone message, so
        // completeness is checked before the phone.
        assertEquals("请填写完整的入驻信息", toast());
    }
}
