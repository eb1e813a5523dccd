// Stand-in for the Cocos2d-x engine's Lua bridge, which can't be had here: there is no Lua VM, so
// each call is logged, showing what the game's Lua would receive.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxLuaJavaBridge {

    /**
     * The Cocos2d-x version is a native method that runs the Lua global function; this one cannot
     * reach Lua and always returns 0.
     */
    public static int callLuaGlobalFunctionWithString(String luaFunctionName, String value) {
        Log.d("Lua", luaFunctionName + "(" + value + ")");
        return 0;
    }
}
