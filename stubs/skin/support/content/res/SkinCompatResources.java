package skin.support.content.res;

import android.content.Context;
import android.content.res.Resources;

/**
 * STAND-IN for the skin library's resource lookup (no registry serves the library): answers a
 * colour of the app's own resources. With a skin loaded (e.g. "night"), colour {@code x} is
 * answered as {@code x_night} where the app has that colour. The skin is kept for the next start.
 */
public final class SkinCompatResources {

    private SkinCompatResources() {
    }

    /** Loads a skin by name; "" is the default skin. */
    public static void setSkinName(Context context, String name) {
        context.getSharedPreferences("skin", Context.MODE_PRIVATE).edit().putString("name", name).apply();
    }

    public static String getSkinName(Context context) {
        return context.getSharedPreferences("skin", Context.MODE_PRIVATE).getString("name", "");
    }

    public static int getColor(Context context, int resId) {
        String skin = getSkinName(context);
        if (!skin.isEmpty()) {
            Resources res = context.getResources();
            int id = res.getIdentifier(res.getResourceEntryName(resId) + "_" + skin, "color", res.getResourcePackageName(resId));
            if (id != 0) {
                return context.getColor(id);
            }
        }
        return context.getColor(resId);
    }
}
