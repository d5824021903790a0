package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.widget.Toast;

// Stand-in for the MVVM framework's ToastUtil: a short toast on the running application.
public class ToastUtil {

    public static void showShort(String message) {
        Toast.makeText(application(), message, Toast.LENGTH_SHORT).show();
    }

    // The framework's callers never hand it a context; the process's application is the one to use.
    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
