/*
 * Initialises the utilcode library with the application object.
 */
package com.pritetix.oneball.utils;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

//同意隐私政策后再初始化的第三方库
public class InitUtil {
    public static void loadApp(Context context) {
        // Utils here is the imported library class, not this package's Utils; the cast relies on
        // getApplicationContext returning the Application.
        Utils.init((Application) context.getApplicationContext());
    }
}
