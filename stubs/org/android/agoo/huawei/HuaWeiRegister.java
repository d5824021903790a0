// Stand-in for the Umeng Huawei push channel: no-op.
package org.android.agoo.huawei;

import android.content.Context;

public class HuaWeiRegister {
    public static void register(Context context) {
    }
}
