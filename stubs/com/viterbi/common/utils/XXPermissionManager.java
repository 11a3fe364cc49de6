// Stand-in for the maker's base library (com.viterbi.common): asks for permissions after the user
// confirms a popup that says what they are for.
package com.viterbi.common.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public class XXPermissionManager {
    public interface PermissionListener {
        void requestResult(boolean success);
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Answers true at once when all are granted; else asks once the popup is confirmed. The flags are not used. */
    @SuppressWarnings("unchecked")
    public static void requestPersmissionsOnConfirmPopupPrompt(Fragment fragment, boolean cancelable, boolean showDetails,
                                                               String title, String message, boolean confirmFirst,
                                                               String prompt, PermissionListener listener,
                                                               String... permissions) {
        Context context = fragment.requireContext();
        if (isGranted(context, permissions)) {
            listener.requestResult(true);
            return;
        }
        new AlertDialog.Builder(context).setTitle(title).setMessage(message + "\n\n" + prompt)
                .setNegativeButton("取消", (dialog, which) -> listener.requestResult(false))
                .setPositiveButton("确定", (dialog, which) -> {
                    ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
                    launcher[0] = fragment.requireActivity().getActivityResultRegistry().register("permissions",
                            new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                                launcher[0].unregister();
                                listener.requestResult(isGranted(context, permissions));
                            });
                    launcher[0].launch(permissions);
                }).show();
    }
}
