// Stand-in for the channel SDK's splash activity, which can't be had here: it shows a plain view in
// the subclass's background colour and then calls onSplashStop.
package com.wangchongxiaomi;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public abstract class GameSplashActivity extends Activity {

    public abstract int getBackgroundColor();

    public abstract void onSplashStop();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = new View(this);
        view.setBackgroundColor(getBackgroundColor());
        setContentView(view);
        onSplashStop();
    }
}
