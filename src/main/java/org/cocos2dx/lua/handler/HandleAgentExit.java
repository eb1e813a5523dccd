/*
 * Handles an exit request on the UI thread. When the platform reports that it shows its own exit
 * dialog, the SDK exit is called with the activity. Otherwise the request goes back to the script
 * side.
 */
package org.cocos2dx.lua.handler;

import android.util.Log;

import com.wangchongxiaomi.Platform;
import com.wangchongxiaomi.Sdk;

import org.cocos2dx.lua.AppActivity;
import org.cocos2dx.lua.AppInterface;
import org.cocos2dx.lua.IHandler;

public class HandleAgentExit implements IHandler{
	@Override
	public String handle(AppInterface ai, String function, final String arg_string,
                         final String func_map) throws Exception {
		final AppActivity appActivity = (AppActivity) AppInterface.getActivity();
		ai._activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if(Platform.getInstance().isShowExitDialog())
				{
					Log.d("quick","qucik exit ..");
					Sdk.getInstance().exit(appActivity);

				}
				else
				{
					// jsonCallback is posted to the GL thread rather than run on the UI thread, so
					// the script gets call_agent_exit with empty data and decides how to quit.
					AppInterface.getActivity().runOnGLThread(new Runnable() {
						@Override
						public void run() {
							AppInterface.jsonCallback("call_agent_exit", "", "");
						}
					});
				}

			}
		});
		return "";
	}
	
}
