/*
 * Character style that sets a TextPaint's shader, and optionally its alpha, each time Android
 * updates the draw state. The shader comes from a holder built once in the constructor from a
 * callback bound to this span. The Shader is read from that holder on every draw, and a NaN alpha
 * leaves the paint's own alpha untouched.
 */
package ui.text;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import app.compose.i0_2;
import app.compose.n1_2;
import app.compose.p3_2;

import app.util.s_2;

import y0.f;

import z0.p_2;

import v7.b_2;

public final class ShaderAlphaSpan extends CharacterStyle implements UpdateAppearance {
    public final i0_2 shader;
    public final n1_2 color = b_2.b0(new f(f.c), p3_2.a);

    public ShaderAlphaSpan(p_2 brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
        // brush and alpha are assigned first, so the callback handed to b_2.Q sees them set even
        // if it runs right away.
        this.shader = b_2.Q(new v1.a_2(4, this));
    }

    public final p_2 brush;
    public final float alpha;

    @Override
    public void updateDrawState(TextPaint paint) {
        // NaN means no alpha override, so the paint keeps whatever alpha it already has.
        if (!Float.isNaN(alpha)) {
            // The alpha passes through b_2.H with bounds 0 and 1 and is then multiplied by 255 to
            // match the paint's 0–255 alpha scale.
            paint.setAlpha(s_2.M(b_2.H(alpha, 0, 1) * 255));
        }
        // The shader is applied whether or not alpha was set. The cast requires the holder's value
        // to be a Shader or null.
        paint.setShader((Shader) shader.getValue());
    }
}
