package com.galrolio.brushaward;

import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrolio.brushaward.entity.ResultEntity;
import com.galrolio.brushaward.net.RetrofitRequest;
import com.galrolio.brushaward.utils.GeoUtils;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.After;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.BackendServer;

/**
 * Base of the app's tests: the backend stand-in runs on loopback and the app is pointed at it
 * (brushaward.baseUrl), before any class of the app's network layer loads.
 */
public abstract class AppTest {
    protected static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Static and started once per JVM, so all test classes share one server and its data. Port
        // 0 takes a free port.
        if (server == null) {
            server = new BackendServer(0, "stubs/backend/data.json");
            server.start();
            // Retrofit requires a base URL that ends in "/".
            System.setProperty("brushaward.baseUrl", "http://127.0.0.1:" + server.port() + "/");
        }
    }

    /**
     * Runs what the last click left on the main looper: butterknife's click listeners stay shut to
     * every later click, in every later test, until their re-enabling post has run.
     */
    @After
    public void runWhatTheLastClickLeft() {
        ShadowLooper.idleMainLooper();
    }

    /** Lets the main looper and the network answers run until nothing is left to do. */
    protected static void settle() throws InterruptedException {
        // At most 20 rounds of 50 ms, about one second. A network answer slower than that is not
        // waited for.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Logs in through the app's own password login call (the token header lands in GeoUtils), as
     * LoginActivity does, for the tests of screens behind the login.
     */
    protected static void login(String phone, String password) throws InterruptedException {
        Map<String, String> params = new HashMap<>();
        params.put("account", phone);
        params.put("password", password);
        RetrofitRequest.loginWithPassword(params, new rx.Subscriber<ResultEntity>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                throw new AssertionError(e);
            }

            @Override
            public void onNext(ResultEntity resultEntity) {
            }
        });
        settle();
        // Set only after the login call has answered.
        GeoUtils.setPhoneNumber(phone);
    }

    /**
     * WeChat's answer, sent as the WeChat app sends it: the answer's bundle with WeChat's token, through
     * the SDK's message channel from the package com.tencent.mm, starts the app's entry for it
     * (wxapi.WXEntryActivity, or wxapi.WXPayEntryActivity for a payment); that entry, once started.
     */
    protected static <T extends Activity> T weChatAnswers(BaseResp answer, Class<T> entry) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = entry.getName();
        args.content = "weixin://sendresp";
        args.bundle = new Bundle();
        answer.toBundle(args.bundle);
        args.bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
        // Under Robolectric the send only records the started intent; building the activity from
        // it runs its onCreate.
        T started = Robolectric.buildActivity(entry, Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
        settle();
        return started;
    }

    /** The texts that the activity's window shows, in view order. */
    protected static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Views that are not visible are skipped with all their children, so only what a user
        // could see is listed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
