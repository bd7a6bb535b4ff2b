// Stand-in for the ads manager's WebvViewFromServer: a plain Activity.
package com.appninja.serveradsmanager;

import android.app.Activity;

public class WebvViewFromServer extends Activity {
}
