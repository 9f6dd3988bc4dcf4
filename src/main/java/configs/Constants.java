package configs;

/**
 * The user's VIP state, set by VipStatusObserver; isVip is read both as a field and as a call.
 */
public class Constants {
    public static final String PACKAGE_NAME = "com.jl.module_camera";

    public static boolean isVip = false;
    public static String vipTime = "";
    public static boolean canShow = false;

    public static boolean isVip() {
        return isVip;
    }
}
