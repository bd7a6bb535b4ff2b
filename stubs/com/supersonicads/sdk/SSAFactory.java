// Stand-in for Supersonic's factory: one advertiser.
package com.supersonicads.sdk;

public class SSAFactory {
    private static final SSAAdvertiser advertiser = new SSAAdvertiser();

    public static SSAAdvertiser getAdvertiserInstance() {
        return advertiser;
    }
}
