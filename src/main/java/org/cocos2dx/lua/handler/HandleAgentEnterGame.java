/*
 * Bridges an enter-game request from the script side to the activity: handle returns an empty
 * string at once, and onEnterGame runs later on the Android UI thread.
 */
package org.cocos2dx.lua.handler;

import org.cocos2dx.lua.AppActivity;
import org.cocos2dx.lua.AppInterface;
import org.cocos2dx.lua.IHandler;

public class HandleAgentEnterGame implements IHandler{
	@Override
	public String handle(AppInterface ai, String function, final String arg_string,
                         final String func_map) throws Exception {
		ai._activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AppActivity activity = (AppActivity) AppInterface.getActivity();
				activity.onEnterGame();
			}
		});
		return "";
	}

}
