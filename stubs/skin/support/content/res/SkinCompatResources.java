package skin.support.content.res;

import android.content.Context;

/**
 * STAND-IN for the skin library's resource lookup (no registry serves the library): answers a
 * colour of the app's own resources.
 */
public final class SkinCompatResources {

    private SkinCompatResources() {
    }

    public static int getColor(Context context, int resId) {
        return context.getColor(resId);
    }
}
