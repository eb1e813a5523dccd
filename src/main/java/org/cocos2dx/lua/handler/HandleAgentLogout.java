/*
 * Logs the user out on the GL thread. The script first receives call_agent_logout with empty data,
 * and only after that callback is the SDK logout called.
 */
package org.cocos2dx.lua.handler;

import com.wangchongxiaomi.User;

import org.cocos2dx.lua.AppActivity;
import org.cocos2dx.lua.AppInterface;
import org.cocos2dx.lua.IHandler;

public class HandleAgentLogout implements IHandler{
	@Override
	public String handle(AppInterface ai, String function, final String arg_string,
                         final String func_map) throws Exception {
		ai._activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The activity is fetched on the UI thread and made final so the nested GL-thread
				// runnable can use it.
				final AppActivity appActivity = (AppActivity) AppInterface.getActivity();
				AppInterface.getActivity().runOnGLThread(new Runnable() {
					@Override
					public void run() {
							AppInterface.jsonCallback("call_agent_logout", "", "");
							User.getInstance().logout(appActivity);
					}
				});

			}
		});
		return "";
	}
	
}
