package ads;

import common.RequestConfig;

/**
 * Stand-in for the Mobile Ads request (ad services are not rebuilt here).
 */
public final class AdRequest {
    public final RequestConfig config;

    public AdRequest(RequestConfig config) {
        this.config = config;
    }
}
