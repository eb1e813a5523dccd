/*
 * Resolves a resource name and type to its ID in the context's own package at runtime; a result of
 * 0 means no resource matched.
 */
package xs.srutils;

import android.content.Context;

/**
 *<p>文件名称: SDKRes.java</p>
 *<p>文件描述: 获得sdk中资源</p>
 */
public class SDKRes {
    public static int getResId(Context context, String resName, String rescType){
        return context.getResources().getIdentifier(resName, rescType, context.getPackageName());
    }

    public static int getId(Context context, String resName){
        return context.getResources().getIdentifier(resName, "id", context.getPackageName());
    }

}
