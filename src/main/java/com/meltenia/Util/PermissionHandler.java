/*
 * Wraps the runtime-permission flow for one Activity. handlePermission requests any permissions
 * not yet granted and remembers the request code, and the Activity must forward its
 * onRequestPermissionsResult to this object's method of the same name. That method splits the
 * results into granted and denied lists and reports a full grant through permissionGranted.
 * Otherwise it may offer a dialog leading to the app's settings screen before reporting
 * permissionDenied. Only results whose code matches the remembered one are handled, so the request
 * code and any setmRequestCode call must agree.
 */
package com.meltenia.Util;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.meltenia.R;
import com.meltenia.base.util.AppLog;

import java.util.ArrayList;
import java.util.List;

public final class PermissionHandler {
    private PermissionHandleCallback mCallback;
    private Activity mActivity;
    private int mRequestCode;


    private PermissionHandler(@NonNull Activity activity, PermissionHandleCallback callback) {
        mCallback = callback;
        mActivity = activity;
        // -1 means no request has been made yet, so results are ignored unless their code is also
        // -1.
        mRequestCode = -1;
    }

    /**
     * convenience method to initialize class
     */
    public static PermissionHandler withIni(Activity activity, PermissionHandleCallback callback) {
        return new PermissionHandler(activity, callback);
    }

    /**
     * api to check permission
     * @return returns if all the permissions passed are granted or not
     */
    public static boolean hasPermission(Activity context, String... permissions) {
        // Stops at the first permission that is not granted, and with no permissions passed the
        // loop is empty and the result is true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Call this method from outside to handle permissions
     * @param requestCode {@Link Activity.onRequestPermissionsResult}
     */
    public void handlePermission(int requestCode, String... permissions) {
        // When everything is already granted, nothing is requested and neither callback runs, so a
        // caller that must act in that case has to check hasPermission itself.
        if (!hasPermission(mActivity,permissions)) {
            mRequestCode=requestCode;
            mActivity.requestPermissions(permissions, requestCode);
        }
    }


    /**
     * Changes the code that onRequestPermissionsResult accepts, for example when the request was
     * made directly on the Activity with another code.
     */
    public void setmRequestCode(int mRequestCode) {
        this.mRequestCode = mRequestCode;
    }

    public void onRequestPermissionsResult(int requestCode, String permissions[],
                                     int[] grantResults) {
        AppLog.d("PermissionHandler", "Permission mCallback called--");
        // Make sure it's our original request
        if (mRequestCode == requestCode) {
            // An empty grantResults array, which the platform delivers when the request is
            // interrupted, triggers no callback.
            if (grantResults.length > 0) {
                List<String> deniedPermission = new ArrayList<>(),grantedPermission=new ArrayList<>();
                // permissions and grantResults are read at the same index and must be the parallel
                // arrays from the platform. For example, [CAMERA, LOCATION] with [GRANTED, DENIED]
                // gives granted [CAMERA] and denied [LOCATION].
                for (int i=0;i<grantResults.length;i++) {
                    if(grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        deniedPermission.add(permissions[i]);
                    }else{
                        grantedPermission.add(permissions[i]);
                    }
                }
                if(deniedPermission.isEmpty()) {
                    mCallback.permissionGranted(grantedPermission);
                }else {
                    // At most one dialog is shown per result, because the break stops at the first
                    // denied permission for which the platform would show no rationale, typically
                    // one the user has blocked from being asked again.
                    for (String permission: deniedPermission) {
                        // No rationale to show: point the user to the app settings
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(mActivity, permission)) {
                            AlertDialog.Builder builder =
                                    new AlertDialog.Builder(mActivity);
                            builder.setTitle(mActivity.getString(R.string.permission_denied));
                            builder.setMessage(mActivity.getString(R.string.please_change_permission_settings));
                            builder.setCancelable(true);
                            builder.setPositiveButton(R.string.action_settings,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                            // Opens the settings screen first and then cancels the
                                            // dialog, so the screen launches even though the
                                            // dialog closes.
                                            openPermissionSettings(mActivity);
                                            dialog.cancel();
                                        }
                                    });
                            builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            });
                            final AlertDialog dialog = builder.create();
                            dialog.show();
                            break;
                        }
                    }
                    // Called straight after the dialog is shown, before the user answers it.
                    mCallback.permissionDenied(deniedPermission);
                }
            }
        }
    }

    public void openPermissionSettings(Activity context) {
        // Builds a package URI for this app so the system opens its details page, where
        // permissions can be changed, and FLAG_ACTIVITY_NEW_TASK starts that page in its own task.
        Intent intent = new Intent(android.provider.Settings
                .ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:"
                + context.getPackageName()));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    /**
     * The caller implements this. permissionGranted receives every permission in the result, and
     * permissionDenied receives only the denied ones.
     */
    public interface PermissionHandleCallback {

        void permissionGranted(List<String> permission);

        void permissionDenied(List<String> permission);
    }



}
