// Part of the RxPermissions 0.9 stand-in (com.tbruyelle.rxpermissions2), not served by any registry: a headless
// fragment that asks for permissions and passes each answer to the waiting emitter.
package com.tbruyelle.rxpermissions2;

import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.SparseArray;

import io.reactivex.ObservableEmitter;

public class RxPermissionsFragment extends Fragment {
    private final SparseArray<String[]> pendingNames = new SparseArray<>();
    private final SparseArray<ObservableEmitter<Permission>> pendingEmitters = new SparseArray<>();
    private int nextRequestCode = 1;

    void request(String[] permissions, ObservableEmitter<Permission> emitter) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Before Android 6 a permission missing now cannot be granted while the app runs.
            for (String name : permissions) {
                emitter.onNext(new Permission(name, false, false));
            }
            emitter.onComplete();
            return;
        }
        int requestCode = nextRequestCode;
        nextRequestCode = nextRequestCode % 255 + 1;
        pendingNames.put(requestCode, permissions);
        pendingEmitters.put(requestCode, emitter);
        requestPermissions(permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        String[] names = pendingNames.get(requestCode);
        ObservableEmitter<Permission> emitter = pendingEmitters.get(requestCode);
        pendingNames.remove(requestCode);
        pendingEmitters.remove(requestCode);
        if (names == null || emitter == null) {
            return;
        }
        // An interrupted request comes back with no results: every permission counts as denied.
        for (int i = 0; i < names.length; i++) {
            boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            emitter.onNext(new Permission(names[i], granted,
                    !granted && shouldShowRequestPermissionRationale(names[i])));
        }
        emitter.onComplete();
    }
}
