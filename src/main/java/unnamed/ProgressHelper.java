package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The one progress dialog shown while a sound is being put in place.
 */
public class ProgressHelper {
    private static ProgressDialog progressDialog;

    public static void showProgress(Context context) {
        progressDialog = ProgressDialog.show(context, null, null);
    }

    public static void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
