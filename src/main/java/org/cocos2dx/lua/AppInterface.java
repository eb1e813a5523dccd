/*
 * Routes each call from the game's Lua to an IHandler found by function name in a static table,
 * passing the one shared AppInterface. Its _activity is set by init from AppActivity.onCreate.
 * Handlers reach that activity through getActivity and answer Lua through jsonCallback. Until init
 * has run, getActivity returns null, so handlers using it fail and callJava turns that into "".
 */
package org.cocos2dx.lua;

import android.app.Activity;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.cocos2dx.lua.handler.HandleAgentEnterGame;
import org.cocos2dx.lua.handler.HandleAgentExit;
import org.cocos2dx.lua.handler.HandleAgentLogin;
import org.cocos2dx.lua.handler.HandleAgentLogout;
import org.cocos2dx.lua.handler.HandleAgentOpenAlertDialog;
import org.cocos2dx.lua.handler.HandleAgentPay;
import org.cocos2dx.lua.handler.HandleGetGameId;
import org.cocos2dx.lua.handler.HandlePrivateView;
import org.cocos2dx.lua.handler.SendUserInfo;

import java.util.HashMap;
import java.util.Map;

import xs.LogUtil;

/**
 * The bridge between the game's Lua and Java: Lua calls callJava with a function name, and
 * handlers answer Lua through jsonCallback.
 */
public class AppInterface {

    private final static AppInterface appInterface = new AppInterface();
    /**
     * Filled once in the static block; names are exact keys, and a name not listed makes callJava
     * log and return "".
     */
    private final static Map<String, IHandler> handlers = new HashMap<String, IHandler>();

    static {
        handlers.put("agent_login", new HandleAgentLogin());
        handlers.put("agent_logout", new HandleAgentLogout());
        handlers.put("agent_pay", new HandleAgentPay());
        handlers.put("agent_exit", new HandleAgentExit());
        handlers.put("agent_enter_game", new HandleAgentEnterGame());
        handlers.put("agent_open_alert_dialog", new HandleAgentOpenAlertDialog());
        handlers.put("send_user_info", new SendUserInfo());
        handlers.put("get_game_id", new HandleGetGameId());
        handlers.put("private_view", new HandlePrivateView());
    }

    public Activity _activity;

    public static void init(AppActivity activity) {
        // Each new AppActivity replaces the previous one, so handlers always work on the latest
        // created.
        appInterface._activity = activity;
    }

    public static Cocos2dxActivity getActivity() {
        // The cast holds for what init stores, since AppActivity extends Cocos2dxActivity.
        return (Cocos2dxActivity) appInterface._activity;
    }

    /**
     * Called by the game's Lua. Returns what the handler of that function returns, or "" when
     * there is none or it fails.
     */
    public static String callJava(String function, String arg_string, String func_map) {
        IHandler handler = handlers.get(function);
        if (handler == null) {
            LogUtil.err("no handler for " + function);
            return "";
        }
        // Any Exception from a handler is logged and answered with "", so Lua never receives a
        // Java exception; Errors are not caught.
        try {
            return handler.handle(appInterface, function, arg_string, func_map);
        } catch (Exception e) {
            LogUtil.err(function + ": " + e);
            return "";
        }
    }

    /**
     * Calls the Lua global function of that name with arg_string.
     */
    public static void jsonCallback(String function, String func_map, String arg_string) {
        // func_map is not used; the Lua function receives only arg_string.
        Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString(function, arg_string);
    }
}
