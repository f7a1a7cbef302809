/*
 * Loads drawables by resource id for each Context and first tries a cache of weakly held
 * ConstantStates. The cache maps each Context weakly to a LongSparseArray keyed by the asset
 * cookie and the resolved data. The first load checks once that vector drawables are supported. On
 * API 29 and 30, a loaded ColorStateListDrawable also has its state re-applied. All access goes
 * through the instance lock.
 */
package app.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;

import com.cdcn.R;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.WeakHashMap;

import androidx.collection.LongSparseArray;
import androidx.collection.internal.ContainerHelpersKt;
import androidx.core.content.ContextCompat;
import collection.CacheTombstone;

import cache.LinkedCache;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

public final class DrawableCache {
    /**
     * Created lazily by getInstance under the class lock, so only one instance ever exists.
     */
    public static DrawableCache instance;
    public TypedValue typedValue;
    /**
     * Set after the first successful vector support check.
     */
    public boolean vectorChecked;
    /**
     * Because the map holds its Context keys weakly, an entry disappears once its Context is no
     * longer in use elsewhere.
     */
    public final WeakHashMap cache = new WeakHashMap(0);

    static {
        new LinkedCache().map = new LinkedHashMap(0, 0.75F, true);
    }

    public static synchronized DrawableCache getInstance() {
        if (instance == null) {
            instance = new DrawableCache();
        }
        return instance;
    }

    public final synchronized Drawable getCachedDrawable(Context context, long key) {
        // Returns null when nothing has been cached for this Context.
        LongSparseArray cacheEntry = (LongSparseArray) this.cache.get(context);
        if (cacheEntry == null) {
            return null;
        }
        // A negative index means the key is absent, and a DELETED slot counts as absent too.
        int index = ContainerHelpersKt.binarySearch(cacheEntry.keys, cacheEntry.size, key);
        Object deleted = CacheTombstone.DELETED;
        WeakReference weakReference = (WeakReference) ((index < 0 || cacheEntry.values[index] == deleted) ? null : cacheEntry.values[index]);
        if (weakReference != null) {
            Drawable.ConstantState constantState = (Drawable.ConstantState) weakReference.get();
            if (constantState != null) {
                // Each hit yields a new Drawable from the shared state, using this Context's
                // resources.
                return constantState.newDrawable(context.getResources());
            }
            // The cached state was collected; mark its slot as deleted.
            int staleIndex = ContainerHelpersKt.binarySearch(cacheEntry.keys, cacheEntry.size, key);
            // The flag set below lets LongSparseArray compact its deleted slots on a later
            // operation.
            if (staleIndex >= 0 && cacheEntry.values[staleIndex] != deleted) {
                cacheEntry.values[staleIndex] = deleted;
                cacheEntry.garbage = true;
            }
        }
        return null;
    }

    public final synchronized Drawable getDrawable(Context context, int resId) {
        return loadDrawable(context, resId);
    }

    public final Drawable loadDrawable(Context context, int resId) {
        Drawable loaded;
        synchronized (this) {
            // The flag is set before the nested getDrawable call, so the nested load skips this
            // block and cannot recurse forever.
            if (!this.vectorChecked) {
                this.vectorChecked = true;
                Drawable drawable = getDrawable(context, R.drawable.abc_vector_test);
                if (drawable == null || (!(drawable instanceof VectorDrawableCompat) && !"android.graphics.drawable.VectorDrawable".equals(drawable.getClass().getName()))) {
                    // The flag is reset before throwing, so the next load runs the check again.
                    this.vectorChecked = false;
                    throw new IllegalStateException("This app has been built with an incorrect configuration. Please configure your build for VectorDrawableCompat.");
                }
            }
            if (this.typedValue == null) {
                this.typedValue = new TypedValue();
            }
            TypedValue typedValue = this.typedValue;
            Resources resources = context.getResources();
            // Passing true resolves references to their final value. The key then puts the cookie
            // in the high 32 bits: cookie 3 with data 5 gives (3 << 32) | 5 = 12884901893.
            resources.getValue(resId, typedValue, true);
            // Cache key combines the asset cookie and the resource data.
            long cacheKey = ((long) typedValue.assetCookie << 32) | typedValue.data;
            loaded = getCachedDrawable(context, cacheKey);
            if (loaded == null) {
                // On a miss, the drawable is loaded from resources through ContextCompat.
                loaded = ContextCompat.getDrawable(context, resId);
            }
            if (loaded != null) {
                String name = loaded.getClass().getName();
                int i = Build.VERSION.SDK_INT;
                // Re-apply the state so ColorStateListDrawable refreshes its color on API 29-30.
                if (i >= 29 && i < 31 && "android.graphics.drawable.ColorStateListDrawable".equals(name)) {
                    int[] currentState = loaded.getState();
                    // Drawable.setState acts only when the set differs, so switching to another
                    // set first makes restoring currentState count as a change.
                    if (currentState == null || currentState.length == 0) {
                        loaded.setState(StateSets.nonEmptyStateSet);
                    } else {
                        loaded.setState(StateSets.emptyStateSet);
                    }
                    loaded.setState(currentState);
                }
            }
        }
        return loaded;
    }
}
