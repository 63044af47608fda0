// Stand-in for support-v13's FragmentCompat (com.android.support:support-v13 is not served at any version).
// On the platform the app runs on (API 23+) a framework Fragment asks for permissions itself; the result
// comes back to the fragment's onRequestPermissionsResult.
package android.support.v13.app;

import android.app.Fragment;

public class FragmentCompat {
    private FragmentCompat() {
    }

    public static void requestPermissions(Fragment fragment, String[] permissions, int requestCode) {
        fragment.requestPermissions(permissions, requestCode);
    }
}
