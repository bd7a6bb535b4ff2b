// Stand-in for the ads manager's CustomAdsActivty: a plain Activity.
package com.appninja.serveradsmanager;

import android.app.Activity;

public class CustomAdsActivty extends Activity {
}
