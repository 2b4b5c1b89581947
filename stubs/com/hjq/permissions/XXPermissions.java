// Stand-in for XXPermissions (com.hjq.permissions.XXPermissions), written from its caller: asks the
// activity for the permissions not yet granted (through a hidden fragment that receives the answer)
// and tells the callback those granted, when there is at least one.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {
    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String permission) {
        permissions.add(permission);
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions)
            if (activity.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        if (missing.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.asked = missing;
        fragment.all = permissions;
        fragment.callback = callback;
        FragmentManager fm = activity.getFragmentManager();
        fm.beginTransaction().add(fragment, "XXPermissions").commitAllowingStateLoss();
    }

    /** Asks when it is created, and removes itself after the answer. */
    public static class RequestFragment extends Fragment {
        private static final int CODE = 0x5858;
        List<String> asked, all;
        OnPermissionCallback callback;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (asked == null) { // restored after the process was gone: nobody waits for the answer
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(asked.toArray(new String[0]), CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
            if (requestCode != CODE || callback == null) return;
            List<String> granted = new ArrayList<>();
            for (String p : all)
                if (getActivity().checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED) granted.add(p);
            OnPermissionCallback c = callback;
            asked = null;
            callback = null;
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (!granted.isEmpty()) c.onGranted(granted, granted.size() == all.size());
        }
    }
}
