// Maps the R8 name f0.n0_2 of the compiled-form code to material3's LocalColorScheme, which is
// internal to Kotlin callers (Java reads it).
package f0;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class n0_2 {
    private n0_2() {}

    /** LocalColorScheme. */
    public static final ProvidableCompositionLocal<ColorScheme> a = ColorSchemeKt.getLocalColorScheme();
}
