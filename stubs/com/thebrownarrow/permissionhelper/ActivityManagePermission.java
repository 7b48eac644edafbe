/*
 * Stand-in for the permission helper library's activity base, which is not served here. It asks
 * Android for the permissions not yet held and calls back granted, denied, or forever denied when
 * the user has also asked not to be asked again.
 */
package com.thebrownarrow.permissionhelper;

import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;

public class ActivityManagePermission extends AppCompatActivity {
    private static final int REQUEST_CODE = 7;
    private PermissionResult permissionResult;

    public void askCompactPermissions(String[] permissions, PermissionResult permissionResult) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED)
                missing.add(permission);
        }
        if (missing.isEmpty()) {
            permissionResult.permissionGranted();
        } else {
            this.permissionResult = permissionResult;
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionResult result = permissionResult;
        if (requestCode != REQUEST_CODE || result == null) return;
        permissionResult = null;
        boolean granted = grantResults.length > 0;
        boolean forever = false;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]))
                    forever = true;
            }
        }
        if (granted) result.permissionGranted();
        else if (forever) result.permissionForeverDenied();
        else result.permissionDenied();
    }
}
