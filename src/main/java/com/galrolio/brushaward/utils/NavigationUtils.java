/*
 * Returns to the home screen, passing type under "data_" and is_ok true to MainActivity.
 */
package com.galrolio.brushaward.utils;

import android.content.Context;
import android.content.Intent;

import com.galrolio.brushaward.activity.MainActivity;

public class NavigationUtils {

    public static void gotoHomeActivity(Context ctx,int type){
        Intent intent=new Intent(ctx,MainActivity.class);
        // CLEAR_TOP finishes the activities above an existing MainActivity in the task. With no
        // NEW_TASK flag, ctx should be an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
//          type 主页跳转的页面
        intent.putExtra("data_", type);
        intent.putExtra("is_ok", true);
        ctx.startActivity(intent);
    }
}
