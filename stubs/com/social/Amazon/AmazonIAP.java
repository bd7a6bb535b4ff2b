// Stand-in for the Amazon in-app purchase helper: only holds the activity.
package com.social.Amazon;

import android.app.Activity;

public class AmazonIAP {
    public static Activity s_activity;
}
