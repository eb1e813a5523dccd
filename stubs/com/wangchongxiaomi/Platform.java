// Stand-in for the channel SDK's platform settings, which can't be had here: by default the channel
// shows no exit dialog of its own.
package com.wangchongxiaomi;

public class Platform {

    private final static Platform platform = new Platform();
    private boolean showExitDialog;

    public static Platform getInstance() {
        return platform;
    }

    public boolean isShowExitDialog() {
        return showExitDialog;
    }

    public void setShowExitDialog(boolean showExitDialog) {
        this.showExitDialog = showExitDialog;
    }
}
