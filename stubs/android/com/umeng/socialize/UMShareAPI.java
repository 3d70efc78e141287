// Stand-in for Umeng share (no registry serves it; a share service): no share ever waits for an activity result.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {

    public static UMShareAPI get(Context context) {
        return new UMShareAPI();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
