// Stand-in for the Cocos2d-x engine's activity: the engine is not rebuilt here.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {

    /** There is no GL thread here, so the task runs at once. */
    public void runOnGLThread(Runnable task) {
        task.run();
    }
}
