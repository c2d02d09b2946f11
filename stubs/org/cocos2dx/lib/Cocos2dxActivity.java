// Stand-in for the cocos2d-x engine's activity: no engine, only its main layout as the content view.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

public class Cocos2dxActivity extends Activity {
	protected FrameLayout _frameLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout stays empty in this stub, unlike cocos2d-x, which also adds its GL view.
		_frameLayout = new FrameLayout(this);
		setContentView(_frameLayout);
	}
}
