/*
 * Tests the in-app web screen by the address its WebView last loaded and by the title it shows. A
 * full address in data_ loads unchanged, and a relative one is prefixed with the H5 base address.
 * With no extra at all, a privacy page loads under the privacy string.
 */
package com.galrolio.brushaward.social;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.H5WebPageActivity;
import com.galrolio.brushaward.constants.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** A web page inside the app: the address given, or the privacy page; the title follows the page. */
@RunWith(RobolectricTestRunner.class)
public class H5WebPageActivityTest extends SocialTest {

    private static H5WebPageActivity open(Intent intent) {
        return Robolectric.buildActivity(H5WebPageActivity.class, intent).setup().get();
    }

    private static String loaded(H5WebPageActivity activity) {
        return Shadows.shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    @Test
    public void pageLoadsAndItsTitleShows() throws Exception {
        // The local test server's port makes this an absolute address, which must load exactly as
        // given.
        String page = "http://127.0.0.1:" + server.port() + "/files/none.html";
        H5WebPageActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), H5WebPageActivity.class).putExtra("data_", page));
        assertEquals(page, loaded(activity));
        WebView web = activity.findViewById(R.id.web_view);
        // The chrome client is called directly with a title, so the screen must show that title.
        Shadows.shadowOf(web).getWebChromeClient().onReceivedTitle(web, "红包广场");
        assertEquals(true, texts(activity).contains("红包广场"));
    }

    @Test
    public void relativeAddressIsOnTheSiteAndNoneShowsPrivacy() throws Exception {
        H5WebPageActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), H5WebPageActivity.class).putExtra("data_", "app/red"));
        // For example, "app/red" becomes the base address directly followed by "app/red", with
        // nothing inserted between them.
        assertEquals(AppConstants.getBaseH5Url() + "app/red", loaded(activity));
        H5WebPageActivity privacy = open(new Intent(RuntimeEnvironment.getApplication(), H5WebPageActivity.class));
        assertEquals(true, loaded(privacy).contains("privacy"));
        assertEquals(true, texts(privacy).contains(privacy.getString(R.string.user_privacy_string)));
    }
}
