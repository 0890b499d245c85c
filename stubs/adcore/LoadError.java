package adcore;

/**
 * Stand-in for the Mobile Ads load error (ad services are not rebuilt here).
 */
public final class LoadError {
    public final int code;
    public final String message;

    public LoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
