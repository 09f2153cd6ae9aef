/*
 * Drives the QR scanner end to end under Robolectric. open() starts the main window, taps the home
 * page's scan button, builds the started scanner from the delivered intent and runs the preview
 * surface's callbacks. show() then draws a code with ZXing's writer into one preview frame and
 * feeds it to the scanner's camera. The tests check where the decoded text leads: an invitation
 * code for a logged-in user, the same code for a guest, and an unknown text followed by a web
 * address. open() must run before show(), because show() reads the camera that the fragment holds.
 */
package com.galrolio.brushaward.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.H5WebPageActivity;
import com.galrolio.brushaward.activity.LoginActivity;
import com.galrolio.brushaward.activity.MainActivity;
import com.galrolio.brushaward.activity.MicroStationAuthenticationActivity;
import com.galrolio.brushaward.activity.QRCodeScanActivity;
import com.galrolio.brushaward.fragment.HomePageFragment;
import com.galrolio.brushaward.fragment.ZxingFragment;
import com.galrolio.brushaward.utils.GeoUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

/** Scanning a QR code from the home page: the camera's frames decoded until a code is read. */
@RunWith(RobolectricTestRunner.class)
public class QRCodeScanActivityTest extends SocialTest {

    /**
     * The scanner screen that open() builds; the tests read from it what it started and whether it
     * is finishing.
     */
    private QRCodeScanActivity scan;
    /**
     * The scanning fragment hosted by scan, whose private camera field show() reads.
     */
    private ZxingFragment scanner;

    /** Opens the scanner from the home page's scan button, with a camera allowed, and lets its preview start. */
    private void open() throws Exception {
        // Registers camera 0 with the shadow so that the scanner has a camera to find.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Clears the first-start flag, so the main window does not open the city picker ahead of
        // the home page.
        GeoUtils.setIsFirstSelectGeoid(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        fragment(main, HomePageFragment.class).getView().findViewById(R.id.bt_scan).performClick();
        // The scanner is built from the intent that the scan button started, copied through a
        // parcel by next().
        scan = Robolectric.buildActivity(QRCodeScanActivity.class, next(main, QRCodeScanActivity.class)).setup().get();
        settle();
        scanner = fragment(scan, ZxingFragment.class);
        SurfaceView preview = scanner.getView().findViewById(R.id.preview_view);
        // The fake holder never creates a surface on its own, so the test calls surfaceCreated on
        // each registered callback, and the fragment reacts as it would on a device.
        for (SurfaceHolder.Callback callback : Shadows.shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(preview.getHolder());
        }
    }

    /** The camera shows the code: one NV21 preview frame holding it. */
    private void show(String code) throws Exception {
        Camera camera = ReflectionHelpers.getField(scanner, "camera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        // NV21 holds a full luma plane of width*height bytes plus a chroma plane half that size;
        // for example, 640x480 gives 307200 + 153600 = 460800 bytes.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        // A value of 128 is neutral chroma, so the chroma plane adds no colour; the loop below
        // overwrites only the luma bytes.
        Arrays.fill(frame, (byte) 128);
        // The code is drawn as a square as large as the shorter side, so it fits inside the frame.
        int side = Math.min(size.width, size.height);
        BitMatrix matrix = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, side, side);
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                // Only luma is written: a dark module becomes 0 and everything else 255, so pixels
                // to the right of or below the square stay white.
                frame[y * size.width + x] = (byte) (x < side && y < side && matrix.get(x, y) ? 0 : 255);
            }
        }
        // Hands the frame to the preview callback the scanner registered, as the camera would on a
        // device.
        Shadows.shadowOf(camera).invokePreviewCallback(frame);
        settle();
    }

    @Test
    public void invitationCodeLeadsToTheMicroStation() throws Exception {
        // Logged in, the invitation's qcode is passed to the micro-station screen and the scanner
        // closes.
        login("13800000001", "123456");
        open();
        show("https://example.com/app/settled/register?qtype=GRAPHIC_GCBT_PN_VB&qcode=VB1001");
        assertEquals("VB1001", next(scan, MicroStationAuthenticationActivity.class).getStringExtra("qcode"));
        assertTrue(scan.isFinishing());
    }

    @Test
    public void invitationCodeAsksToLogInFirst() throws Exception {
        // With no login, the same code leads to the login screen, which carries the qtype.
        open();
        show("https://example.com/app/settled/register?qtype=GRAPHIC_GCBT_PN_VB&qcode=VB1001");
        assertEquals("GRAPHIC_GCBT_PN_VB", next(scan, LoginActivity.class).getStringExtra("qtype"));
    }

    @Test
    public void webAddressOpensAndOtherCodesKeepScanning() throws Exception {
        open();
        // A text that is not a known address only raises a toast and leaves the scanner open, so
        // the second show() below is still decoded.
        show("你好");
        assertEquals("无法识别的二维码", toast());
        assertTrue(!scan.isFinishing());
        show("https://example.com/app/red");
        // A web address opens the web page screen, with the address in the data_ extra.
        assertEquals("https://example.com/app/red", next(scan, H5WebPageActivity.class).getStringExtra("data_"));
    }
}
