/*
 * Starts a login on the UI thread. An empty argument string opens the SDK login with the current
 * activity. A non-empty string is passed straight back to the script as the call_agent_login
 * result.
 */
package org.cocos2dx.lua.handler;

import com.wangchongxiaomi.User;

import org.cocos2dx.lua.AppActivity;
import org.cocos2dx.lua.AppInterface;
import org.cocos2dx.lua.IHandler;

public class HandleAgentLogin implements IHandler{

	@Override
	public String handle(AppInterface ai, String function, final String arg_string,
                         final String func_map) throws Exception {
		ai._activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {

				AppActivity activity = (AppActivity) AppInterface.getActivity();

				// For example, "" calls the SDK login, while "abc" is echoed back as the callback
				// data on the GL thread.
				if(arg_string.isEmpty())
					User.getInstance().login(activity);
				else
				{
					AppInterface.getActivity().runOnGLThread(new Runnable() {
						@Override
						public void run() {
							AppInterface.jsonCallback("call_agent_login", "", arg_string);
						}
					});
				}
			}
		});
		return "";
	}

	
}
