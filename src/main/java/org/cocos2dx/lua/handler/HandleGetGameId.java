/*
 * Answers synchronously: the returned string is a JSON object whose only key, game_id, holds the
 * activity's static game ID.
 */
package org.cocos2dx.lua.handler;

import org.cocos2dx.lua.AppActivity;
import org.cocos2dx.lua.AppInterface;
import org.cocos2dx.lua.IHandler;
import org.json.JSONObject;

public class HandleGetGameId implements IHandler{
    @Override
    public String handle(AppInterface ai, String function, String arg_string,
                         String func_map) throws Exception {
        JSONObject json_obj = new JSONObject();
        json_obj.put("game_id",AppActivity.GameId);
        return json_obj.toString();

    }
}
