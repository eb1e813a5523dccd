/*
 * One Lua-callable function; handle's return goes back to Lua, and a thrown exception becomes "".
 */
package org.cocos2dx.lua;

/**
 * One call that the game's Lua makes through AppInterface, found by its function name.
 */
public interface IHandler {

    String handle(AppInterface ai, String function, String arg_string, String func_map) throws Exception;

}
