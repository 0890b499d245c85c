package common;

/**
 * Stand-in for the Mobile Ads request options (ad services are not rebuilt here).
 */
public final class RequestConfig {
    public final int options;

    public RequestConfig(int options) {
        this.options = options;
    }
}
