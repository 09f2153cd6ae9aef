/*
 * Collects those of the six listed permissions that are not yet granted and requests them in one
 * batch when the screen is created. If the answer to that batch denies any of them, a single toast
 * is shown.
 */
package com.galrolio.brushaward.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.galrolio.brushaward.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 需要运行时权限的页面的基类：打开时申请还没有授予的定位、存储、电话状态和相机权限。
 * 子类自己申请的权限用自己的 requestCode，在 onRequestPermissionsResult 里调用 super 后处理
 */
public class PermissionActivity extends BaseActivity {

    /**
     * Subclasses' own requests need a different code; results with any other code skip the check
     * below.
     */
    private static final int REQUEST_CODE_PERMISSIONS = 0x1000;

    private static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CAMERA,
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> missing = new ArrayList<>();
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // When all six are granted, no request is made and no result arrives.
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), REQUEST_CODE_PERMISSIONS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // super runs first, so the base class sees every result, including the subclasses' own.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE_PERMISSIONS) {
            return;
        }
        // An empty grantResults, as when the request is cancelled, shows no toast.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                ToastUtils.showShortCustomToast("部分权限未开启，相关功能可能无法使用，可在系统设置中开启");
                // Returning after the first denial keeps it to one toast per batch.
                return;
            }
        }
    }
}
