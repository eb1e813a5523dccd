// Stand-in for the Cocos2d-x engine's activity, which can't be had here: a plain Activity with no
// GL view, so runOnGLThread runs the task at once on the calling thread.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {

    /**
     * Unlike Cocos2d-x, whose activity queues the task on its GL view's thread to run later,
     * nothing here is deferred.
     */
    public void runOnGLThread(Runnable runnable) {
        runnable.run();
    }
}
