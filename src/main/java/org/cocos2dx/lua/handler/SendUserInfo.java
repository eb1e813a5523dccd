/*
 * Reports the player's role data to the SDK user module. The JSON argument is parsed on the main
 * thread into a role info object, which is passed to setGameRoleInfo. handle returns an empty
 * string before this runs, and a missing key ends the work with a printed stack trace and no
 * report.
 */
package org.cocos2dx.lua.handler;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.wangchongxiaomi.User;
import com.wangchongxiaomi.entity.GameRoleInfo;

import org.cocos2dx.lua.AppActivity;
import org.cocos2dx.lua.AppInterface;
import org.cocos2dx.lua.IHandler;
import org.json.JSONException;
import org.json.JSONObject;

public class SendUserInfo implements IHandler{
	
	@Override
	public String handle(AppInterface ai, String function, final String arg_string, final String func_map) throws Exception {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				try {
					JSONObject json_obj_user_info = new JSONObject(arg_string);
					// Logs the whole incoming JSON at error level, before any key is checked.
					Log.e("json_obj_SendUserInfo=",json_obj_user_info.toString());
					
					// The server ID comes from zone_id here, not from server_id as in the pay
					// handler.
					String server_id = json_obj_user_info.getString("zone_id");
					String server_name = json_obj_user_info.getString("server_name");
					String role_id = json_obj_user_info.getString("role_id");       	//角色id
					String roleName = json_obj_user_info.getString("role_name");
					String userlevel = json_obj_user_info.getString("role_level");
					String userVip = json_obj_user_info.getString("vip_level");
					String balance = json_obj_user_info.getString("money_yb");
					String partyName = json_obj_user_info.getString("party_name");
					String roleCreateTime = json_obj_user_info.getString("role_createtime");
					String party_id = json_obj_user_info.getString("party_id");
					String gender = json_obj_user_info.getString("gender");
					String professional =json_obj_user_info.getString("professional");
					// role_id is read a second time, and this copy fills the party role ID.
					String uid = json_obj_user_info.getString("role_id");			//角色id
					String prof = json_obj_user_info.getString("prof");
					GameRoleInfo gameRoleInfo = new GameRoleInfo();
					gameRoleInfo.setServerID(server_id);
					gameRoleInfo.setServerName(server_name);
					gameRoleInfo.setGameRoleName(roleName);
					gameRoleInfo.setGameRoleID(role_id);
					gameRoleInfo.setGameUserLevel(userlevel);
					gameRoleInfo.setVipLevel(userVip);		
					gameRoleInfo.setGameBalance(balance);
					gameRoleInfo.setPartyName(partyName);
					gameRoleInfo.setRoleCreateTime(roleCreateTime);
					gameRoleInfo.setPartyId(party_id);
					gameRoleInfo.setGameRoleGender(gender);
					// Power and friend list are not read from the input, so they get fixed values:
					// an empty power and the literal text below.
					gameRoleInfo.setGameRolePower("");
					gameRoleInfo.setPartyRoleId(uid);
					gameRoleInfo.setPartyRoleName(roleName);
					gameRoleInfo.setProfessionId(prof);
					gameRoleInfo.setProfession(professional);
					gameRoleInfo.setFriendlist("无");
					AppActivity appActivity = (AppActivity) AppInterface.getActivity();
					// data_type is read last, so if it is missing, the fields are built but
					// nothing is reported. "0" passes true, and "1" or any other value passes
					// false.
					String type_load = json_obj_user_info.getString("data_type");        

					if(type_load.equals("0")) {
						
						User.getInstance().setGameRoleInfo(appActivity, gameRoleInfo, true);
					}else{
						User.getInstance().setGameRoleInfo(appActivity, gameRoleInfo, false);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
		return "";
	}


}
