package androidx.databinding;

/**
 * Stand-in for the data-binding library's DynamicUtil, which the served databinding-runtime 9.0.0 does not ship.
 * Holds only what the committed bindings call: safeUnbox, null giving the type's default.
 */
public class DynamicUtil {
    public static int safeUnbox(java.lang.Integer boxed) {
        return boxed == null ? 0 : boxed;
    }
}
