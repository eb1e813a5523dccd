/*
 * Robolectric tests that make each Lua call through AppInterface.callJava. Each test compares, in
 * order, the log lines written under the tags Lua and ChannelSdk. Before each test AppActivity is
 * set up, which binds it to AppInterface. call idles the main looper after every call so posted
 * work has run before the log is read.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.wangchongxiaomi.Platform;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Each call as the game's Lua makes it, through AppInterface, with what Lua and the SDK receive.
 */
@RunWith(RobolectricTestRunner.class)
public class LuaCallsTest {

    @Before
    public void startGame() {
        Robolectric.setupActivity(AppActivity.class);
        // Cleared after setup so lines logged while the activity starts are not counted by
        // received().
        ShadowLog.clear();
    }

    private static String call(String function, String arg_string) {
        String result = AppInterface.callJava(function, arg_string, "");
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    /** The Lua and channel SDK log lines, in order, each as "tag: message". */
    private static List<String> received() {
        List<String> lines = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.tag.equals("Lua") || item.tag.equals("ChannelSdk")) {
                lines.add(item.tag + ": " + item.msg);
            }
        }
        return lines;
    }

    @Test
    public void loginStartsTheSdkLoginOnlyForAnEmptyArgument() {
        // An empty argument starts the SDK login; a non-empty one goes unchanged to Lua's
        // call_agent_login and starts no login; both return "".
        assertEquals("", call("agent_login", ""));
        assertEquals("", call("agent_login", "{\"uid\":\"7\"}"));
        assertEquals(List.of("ChannelSdk: login org.cocos2dx.lua.AppActivity", "Lua: call_agent_login({\"uid\":\"7\"})"), received());
    }

    @Test
    public void logoutTellsLuaBeforeTheSdkLogout() {
        call("agent_logout", "");
        // Order matters: Lua hears of the logout before the SDK logout runs.
        assertEquals(List.of("Lua: call_agent_logout()", "ChannelSdk: logout org.cocos2dx.lua.AppActivity"), received());
    }

    @Test
    public void payHandsTheOrderToTheSdkAndNeedsEveryKey() throws Exception {
        // All fourteen keys the pay handler reads.
        JSONObject order = new JSONObject()
                .put("server_id", "s1").put("server_name", "一区").put("role_name", "r").put("role_id", "9")
                .put("role_level", "30").put("vip_level", "2").put("money_yb", "100").put("party_name", "p")
                .put("create_name", "1660000000").put("amount", "6.00").put("count", "10").put("order_id", "o1")
                .put("goods_name", "g1").put("goods_dec", "60元宝");
        call("agent_pay", order.toString());
        // Traces the mapping: order_id gives cpOrderID, goods_name gives goodsID, server_id gives
        // extrasParams, goods_dec gives goodsDesc. "6.00" becomes the double 6.0 and "10" the int
        // 10. goodsName is 元宝 rather than goods_name.
        assertEquals(List.of("ChannelSdk: pay org.cocos2dx.lua.AppActivity "
                + "OrderInfo{cpOrderID=o1, goodsName=元宝, count=10, amount=6.0, goodsID=g1, extrasParams=s1, goodsDesc=60元宝} "
                + "GameRoleInfo{serverID=s1, serverName=一区, gameRoleName=r, gameRoleID=9, gameUserLevel=30, vipLevel=2, "
                + "gameBalance=100, partyName=p, roleCreateTime=1660000000}: unpaid"), received());

        ShadowLog.clear();
        // With one key missing nothing is logged, so the SDK pay is never reached.
        order.remove("goods_dec");
        call("agent_pay", order.toString());
        assertEquals(List.of(), received());
    }

    @Test
    public void sendUserInfoCreatesTheRoleOnlyForDataType0AndNeedsEveryKey() throws Exception {
        JSONObject role = new JSONObject()
                .put("zone_id", "z1").put("server_name", "一区").put("role_id", "9").put("role_name", "r")
                .put("role_level", "30").put("vip_level", "2").put("money_yb", "100").put("party_name", "p")
                .put("role_createtime", "1660000000").put("party_id", "3").put("gender", "男")
                .put("professional", "法师").put("prof", "4").put("data_type", "0");
        // role_id and role_name also fill partyRoleId and partyRoleName, prof gives professionId
        // and professional gives profession. gameRolePower is empty and friendlist is 无 although
        // no key supplies them.
        String fields = "GameRoleInfo{serverID=z1, serverName=一区, gameRoleName=r, gameRoleID=9, gameUserLevel=30, "
                + "vipLevel=2, gameBalance=100, partyName=p, roleCreateTime=1660000000, partyId=3, gameRoleGender=男, "
                + "gameRolePower=, partyRoleId=9, partyRoleName=r, professionId=4, profession=法师, friendlist=无}";
        call("send_user_info", role.toString());
        // data_type 1 sends the same info with isCreateRole false.
        call("send_user_info", role.put("data_type", "1").toString());
        role.remove("prof");
        // Without prof nothing is sent, which is why only two lines are expected.
        call("send_user_info", role.toString());
        assertEquals(List.of("ChannelSdk: setGameRoleInfo org.cocos2dx.lua.AppActivity " + fields + " true",
                "ChannelSdk: setGameRoleInfo org.cocos2dx.lua.AppActivity " + fields + " false"), received());
    }

    @Test
    public void exitUsesThePlatformDialogOrElseTellsLua() {
        call("agent_exit", "");
        // The first exit ran with the default of no platform dialog and went to Lua; with the flag
        // set, exit goes to the SDK instead.
        Platform.getInstance().setShowExitDialog(true);
        try {
            call("agent_exit", "");
        } finally {
            // Platform is a singleton, so the flag is reset in finally to keep it from leaking
            // into later tests.
            Platform.getInstance().setShowExitDialog(false);
        }
        assertEquals(List.of("Lua: call_agent_exit()", "ChannelSdk: exit org.cocos2dx.lua.AppActivity"), received());
    }

    @Test
    public void enterGameRunsOnEnterGame() {
        assertEquals("", call("agent_enter_game", ""));
        boolean entered = false;
        // The onEnterGame line is looked for under its own tag, which received() leaves out.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Kestrelsoft")) {
            entered |= item.msg.equals("onEnterGame");
        }
        assertTrue(entered);
    }

    @Test
    public void getGameIdAnswersAtOnceWithTheShippedSetting() {
        // No looper idle is needed: the id comes back directly as the return value, not through a
        // Lua callback.
        assertEquals("{\"game_id\":\"10001\"}", AppInterface.callJava("get_game_id", "", ""));
    }

    @Test
    public void openAlertDialogShowsTheArgument() {
        // The raw argument, not JSON, becomes the dialog's message.
        call("agent_open_alert_dialog", "服务器维护中");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("服务器维护中", shadowOf(dialog).getMessage());
    }
}
