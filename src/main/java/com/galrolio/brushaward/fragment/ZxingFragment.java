/*
 * Runs a camera QR scanner inside a fragment. The camera opens once the fragment is resumed and
 * the preview surface exists, whichever of the two happens last, and it closes on pause or when
 * the surface goes away. Frames are requested one at a time: each preview frame is posted to a
 * decode thread, and the result comes back to the main thread, which either acts on the text or
 * asks for the next frame. A null camera field is the signal that stops this loop and drops any
 * late result.
 */
package com.galrolio.brushaward.fragment;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.BaseActivity;
import com.galrolio.brushaward.activity.H5WebPageActivity;
import com.galrolio.brushaward.utils.DialogUtils;
import com.galrolio.brushaward.utils.QRCodeUtil;
import com.galrolio.brushaward.utils.ToastUtils;
import com.galrolio.brushaward.zxing.View.ScanView;
import com.galrolio.brushaward.zxing.View.ViewfinderResultPointCallback;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

/**
 * 扫一扫: the camera preview under the scan frame. Preview frames are decoded one at a time off the
 * main thread until a QR code is read. A micro-station invitation code (qtype GRAPHIC_GCBT_PN_VB)
 * goes to the micro-station sign-up (through login when needed), a web address opens in
 * H5WebPageActivity; anything else is reported and scanning goes on.
 */
public class ZxingFragment extends BaseFragment implements SurfaceHolder.Callback, Camera.PreviewCallback {

    @BindView(R.id.preview_view)
    SurfaceView previewView;
    @BindView(R.id.scan_view)
    ScanView scanView;
    @BindView(R.id.tip_obtain_invitation_code)
    TextView tipObtainInvitationCode;

    private Unbinder unbinder;
    /**
     * Every decode uses this one reader, but only on the decode thread, one frame at a time, and
     * it is reset after each frame.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private HandlerThread decodeThread;
    private Handler decodeHandler;
    private Camera camera;
    /**
     * True between surfaceCreated and surfaceDestroyed; it tells onResume that the surface already
     * exists.
     */
    private boolean hasSurface;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_zxing, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Only QR codes are searched for, and any points the reader finds are passed to scanView
        // through ViewfinderResultPointCallback.
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.of(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, new ViewfinderResultPointCallback(scanView));
        reader.setHints(hints);
        previewView.getHolder().addCallback(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new thread is made on each resume because onPause quits the previous one, and a
        // HandlerThread that has quit cannot be restarted.
        decodeThread = new HandlerThread("decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper());
        // After a pause the surface is still there and no surfaceCreated follows.
        if (hasSurface) {
            openCamera(previewView.getHolder());
        }
    }

    @Override
    public void onPause() {
        // The camera is closed first so that no new frame is requested; a result already on its
        // way then finds camera null and is dropped.
        closeCamera();
        decodeThread.quit();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        hasSurface = true;
        // If the fragment is not resumed yet, onResume opens the camera later, because hasSurface
        // is now true.
        if (isResumed()) {
            openCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
        closeCamera();
    }

    private void openCamera(SurfaceHolder holder) {
        // Both onResume and surfaceCreated can call this method; the check keeps it to one open
        // camera.
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open();
            // Turning the preview 90 degrees suits portrait display; the frame bytes passed to
            // onPreviewFrame stay unrotated.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            // Starts the frame loop; any failure above goes to the catch block, which releases
            // whatever was opened.
            requestFrame();
        } catch (Exception e) {
            // No camera, or the camera permission is not granted (yet).
            closeCamera();
            ToastUtils.showShortCustomToast("无法打开相机，请检查相机权限");
        }
    }

    private void closeCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private void requestFrame() {
        if (camera != null) {
            // Being one-shot, only the next frame is delivered, so a new decode starts only after
            // the previous result asks for another frame.
            camera.setOneShotPreviewCallback(this);
        }
    }

    @Override
    public void onPreviewFrame(final byte[] data, Camera camera) {
        // The size is read here on the callback's thread, before the work moves to the decode
        // thread.
        final Camera.Size size = camera.getParameters().getPreviewSize();
        decodeHandler.post(new Runnable() {
            @Override
            public void run() {
                final Result result = decode(data, size.width, size.height);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The camera was closed while this frame was decoding (pause, surface
                        // gone, or a handled result), so the frame is ignored and no more are
                        // requested.
                        if (ZxingFragment.this.camera == null) {
                            return;
                        }
                        if (result != null) {
                            handleResult(result.getText());
                        } else {
                            requestFrame();
                        }
                    }
                });
            }
        });
    }

    /**
     * Reads a QR code from one NV21 preview frame; only its luminance plane is used. Returns null
     * when the frame holds none.
     */
    private Result decode(byte[] data, int width, int height) {
        // The whole frame is used as the crop; the reader uses only the first width × height
        // bytes, which are the NV21 luminance plane.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            return null;
        } finally {
            // The reset runs on both success and failure, so no state carries over into the next
            // frame.
            reader.reset();
        }
    }

    private void handleResult(String text) {
        Map<String, String> params = QRCodeUtil.analysisCode(text);
        String qType = params.get("qtype");
        // TextUtils.equals also handles a null qType when the text has no qtype field.
        if (TextUtils.equals("GRAPHIC_GCBT_PN_VB", qType)) {
            // Closing first stops the frame loop before qtype and qcode are handed to
            // authorityFilter and the host activity is finished.
            closeCamera();
            ((BaseActivity) hostActivity).authorityFilter(qType, params.get("qcode"));
            hostActivity.finish();
        } else if (text.startsWith("http")) {
            closeCamera();
            startActivity(new Intent(hostActivity, H5WebPageActivity.class).putExtra("data_", text));
            hostActivity.finish();
        } else {
            ToastUtils.showShortCustomToast("无法识别的二维码");
            // If the code stays in view, the next frame reads it again and the toast shows again.
            requestFrame();
        }
    }

    @OnClick(R.id.tip_obtain_invitation_code)
    public void onClick() {
        DialogUtils.createHintDialog(hostActivity, "邀请码请向邀请您入驻的微站索取，扫描其邀请二维码即可入驻", "知道了").show();
    }
}
