// Stand-in for the MVVM framework's ToastUtil: a short toast on the running application.
package me.goldze.mvvmhabit.utils;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public class ToastUtil {

    public static void showShort(String message) {
        Toast.makeText(Utils.getApp(), message, Toast.LENGTH_SHORT).show();
    }
}
