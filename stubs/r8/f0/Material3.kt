// Maps the R8 names of the compiled-form code in package f0 to the real material3 members. The
// composables honour the caller's defaults bit mask (bit i set: parameter i takes its default);
// Color and TextUnit values come packed as Long, Dp values as Float.
package f0

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FabPosition
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDefaults
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.SnackbarVisuals
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.Typography
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import h0.call
import h0.erasedCast
import h0.value

typealias a7_2 = Typography
typealias x4_2 = SnackbarHostState
typealias o_2 = ButtonColors
typealias u4_2 = SnackbarData

// Typography's styles in declaration order (displayLarge = a ... labelSmall = o), those the code reads.
val Typography.e: TextStyle get() = headlineMedium
val Typography.f: TextStyle get() = headlineSmall
val Typography.h: TextStyle get() = titleMedium
val Typography.i: TextStyle get() = titleSmall
val Typography.j: TextStyle get() = bodyLarge
val Typography.k: TextStyle get() = bodyMedium
val Typography.l: TextStyle get() = bodySmall

/** A packed Color. */
internal fun color(packed: Long) = Color(packed.toULong())

/** A packed TextUnit: the unit type in the high word, the value's float bits in the low word. */
internal fun textUnit(packed: Long) = TextUnit(Float.fromBits(packed.toInt()), TextUnitType(packed and (0xFFL shl 32)))

internal fun Int.isDefault(bit: Int) = this and (1 shl bit) != 0

object b7_2 {
    /** LocalTypography, which MaterialTheme.typography reads. */
    @JvmField val a: ProvidableCompositionLocal<Typography> = layer.PublishedApi.localTypography()
}

object z6_2 {
    /** Text(text, modifier, color, fontSize, ..., style). */
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.call {
        // This wrapper never reads changed or changed1: defaults alone decides each argument,
        // while Compose's compiled Text uses its changed flags to skip work when its arguments
        // have not changed. The same holds for the changed parameters of every wrapper below that
        // takes them.
        Text(
            text,
            modifier = if (defaults.isDefault(1)) Modifier else modifier!!,
            color = if (defaults.isDefault(2)) Color.Unspecified else color(color),
            fontSize = if (defaults.isDefault(3)) TextUnit.Unspecified else textUnit(fontSize),
            fontStyle = if (defaults.isDefault(4)) null else fontStyle,
            fontWeight = if (defaults.isDefault(5)) null else fontWeight,
            fontFamily = if (defaults.isDefault(6)) null else fontFamily,
            letterSpacing = if (defaults.isDefault(7)) TextUnit.Unspecified else textUnit(letterSpacing),
            textDecoration = if (defaults.isDefault(8)) null else textDecoration,
            textAlign = if (defaults.isDefault(9)) null else textAlign,
            lineHeight = if (defaults.isDefault(10)) TextUnit.Unspecified else textUnit(lineHeight),
            overflow = if (defaults.isDefault(11)) TextOverflow.Clip else textOverflow(overflow),
            softWrap = if (defaults.isDefault(12)) true else softWrap,
            maxLines = if (defaults.isDefault(13)) Int.MAX_VALUE else maxLines,
            minLines = if (defaults.isDefault(14)) 1 else minLines,
            onTextLayout = if (defaults.isDefault(15)) null else onTextLayout,
            style = if (defaults.isDefault(16)) LocalTextStyle.current else style!!,
        )
    }

    private fun textOverflow(value: Int) = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        4 -> TextOverflow.StartEllipsis
        5 -> TextOverflow.MiddleEllipsis
        else -> TextOverflow.Clip
    }
}

object c3_2 {
    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap). */
    @JvmStatic
    fun a(
        modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer,
        changed: Int, defaults: Int,
    ) = composer.call {
        CircularProgressIndicator(
            if (defaults.isDefault(0)) Modifier else modifier!!,
            if (defaults.isDefault(1)) ProgressIndicatorDefaults.circularColor else color(color),
            if (defaults.isDefault(2)) ProgressIndicatorDefaults.CircularStrokeWidth else Dp(strokeWidth),
            if (defaults.isDefault(3)) ProgressIndicatorDefaults.circularIndeterminateTrackColor else color(trackColor),
            if (defaults.isDefault(4)) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else strokeCap(strokeCap),
        )
    }

    /** LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap). */
    @JvmStatic
    fun b(
        progress: () -> Float, modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int, composer: Composer,
        changed: Int, defaults: Int,
    ) = composer.call {
        LinearProgressIndicator(
            progress,
            if (defaults.isDefault(1)) Modifier else modifier!!,
            if (defaults.isDefault(2)) ProgressIndicatorDefaults.linearColor else color(color),
            if (defaults.isDefault(3)) ProgressIndicatorDefaults.linearTrackColor else color(trackColor),
            if (defaults.isDefault(4)) ProgressIndicatorDefaults.LinearStrokeCap else strokeCap(strokeCap),
        )
    }

    private fun strokeCap(value: Int) = when (value) {
        1 -> StrokeCap.Round
        2 -> StrokeCap.Square
        else -> StrokeCap.Butt
    }
}

object l3_2 {
    /** Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, ..., content). */
    @JvmStatic
    fun b(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
        floatingActionButtonPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: WindowInsets?,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = composer.call {
        val container = if (defaults.isDefault(6)) MaterialTheme.colorScheme.background else color(containerColor)
        Scaffold(
            if (defaults.isDefault(0)) Modifier else modifier!!,
            slot(defaults.isDefault(1), topBar),
            slot(defaults.isDefault(2), bottomBar),
            slot(defaults.isDefault(3), snackbarHost),
            slot(defaults.isDefault(4), floatingActionButton),
            if (defaults.isDefault(5)) FabPosition.End else fabPosition(floatingActionButtonPosition),
            container,
            if (defaults.isDefault(7)) contentColorFor(container) else color(contentColor),
            if (defaults.isDefault(8)) ScaffoldDefaults.contentWindowInsets else contentWindowInsets!!,
            content.erasedCast<@Composable (PaddingValues) -> Unit>(),
        )
    }

    private fun slot(isDefault: Boolean, content: Any?): @Composable () -> Unit =
        if (isDefault || content == null) ({}) else content.erasedCast()

    private fun fabPosition(value: Int) = when (value) {
        0 -> FabPosition.Start
        1 -> FabPosition.Center
        3 -> FabPosition.EndOverlay
        else -> FabPosition.End
    }
}

object h5_2 {
    /**
     * Snackbar(snackbarData, modifier, actionOnNewLine, shape, containerColor, contentColor, actionColor,
     * actionContentColor, dismissActionContentColor).
     */
    @JvmStatic
    fun b(
        snackbarData: SnackbarData, modifier: Modifier?, actionOnNewLine: Boolean, shape: Shape?, containerColor: Long,
        contentColor: Long, actionColor: Long, actionContentColor: Long, dismissActionContentColor: Long, composer: Composer,
        changed: Int, defaults: Int,
    ) = composer.call {
        Snackbar(
            snackbarData,
            if (defaults.isDefault(1)) Modifier else modifier!!,
            if (defaults.isDefault(2)) false else actionOnNewLine,
            if (defaults.isDefault(3)) SnackbarDefaults.shape else shape!!,
            if (defaults.isDefault(4)) SnackbarDefaults.color else color(containerColor),
            if (defaults.isDefault(5)) SnackbarDefaults.contentColor else color(contentColor),
            if (defaults.isDefault(6)) SnackbarDefaults.actionColor else color(actionColor),
            if (defaults.isDefault(7)) SnackbarDefaults.actionContentColor else color(actionContentColor),
            if (defaults.isDefault(8)) SnackbarDefaults.dismissActionContentColor else color(dismissActionContentColor),
        )
    }
}

object n5_2 {
    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content). */
    @JvmStatic
    fun a(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = composer.call {
        val surfaceColor = if (defaults.isDefault(2)) MaterialTheme.colorScheme.surface else color(color)
        Surface(
            if (defaults.isDefault(0)) Modifier else modifier!!,
            if (defaults.isDefault(1)) RectangleShape else shape!!,
            surfaceColor,
            if (defaults.isDefault(3)) contentColorFor(surfaceColor) else color(contentColor),
            Dp(if (defaults.isDefault(4)) 0f else tonalElevation),
            Dp(if (defaults.isDefault(5)) 0f else shadowElevation),
            if (defaults.isDefault(6)) null else border,
            content.erasedCast<@Composable () -> Unit>(),
        )
    }
}

object p_2 {
    /** ButtonDefaults.buttonElevation(defaultElevation), the other elevations their defaults. */
    @JvmStatic
    fun b(defaultElevation: Float, composer: Composer, defaults: Int): ButtonElevation = composer.value {
        if (defaults.isDefault(0)) ButtonDefaults.buttonElevation() else ButtonDefaults.buttonElevation(Dp(defaultElevation))
    }

    /** ButtonDefaults.textButtonColors(contentColor): a text button's colours with its text in [contentColor]. */
    @JvmStatic
    fun f(contentColor: Long, composer: Composer): ButtonColors =
        composer.value { ButtonDefaults.textButtonColors(contentColor = color(contentColor)) }
}

object v0_2 {
    /** CardDefaults.cardColors(containerColor). */
    @JvmStatic
    fun d(containerColor: Long, composer: Composer, changed: Int): CardColors =
        composer.value { CardDefaults.cardColors(containerColor = color(containerColor)) }
}

object t1_2 {
    /** Icon(imageVector, contentDescription, modifier, tint). */
    @JvmStatic
    fun b(
        imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer,
        changed: Int, defaults: Int,
    ) = composer.call {
        Icon(
            imageVector, contentDescription,
            if (defaults.isDefault(2)) Modifier else modifier!!,
            if (defaults.isDefault(3)) LocalContentColor.current else color(tint),
        )
    }
}

object p1_2 {
    /** FloatingActionButton(onClick, modifier, shape, containerColor, contentColor, elevation, interactionSource, content). */
    @JvmStatic
    fun a(
        onClick: Function0<*>, modifier: Modifier?, shape: Shape?, containerColor: Long, contentColor: Long,
        elevation: FloatingActionButtonElevation?, interactionSource: MutableInteractionSource?, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) = composer.call {
        val container = if (defaults.isDefault(3)) FloatingActionButtonDefaults.containerColor else color(containerColor)
        FloatingActionButton(
            { onClick() },
            if (defaults.isDefault(1)) Modifier else modifier!!,
            if (defaults.isDefault(2)) FloatingActionButtonDefaults.shape else shape!!,
            container,
            if (defaults.isDefault(4)) contentColorFor(container) else color(contentColor),
            if (defaults.isDefault(5)) FloatingActionButtonDefaults.elevation() else elevation!!,
            if (defaults.isDefault(6)) null else interactionSource,
            content.erasedCast<@Composable () -> Unit>(),
        )
    }
}

/** SnackbarHostState.showSnackbar(visuals). */
suspend fun SnackbarHostState.a(visuals: SnackbarVisuals): SnackbarResult = showSnackbar(visuals)

/** SnackbarHostState's visuals of one message; R8 passes the SnackbarDuration as its ordinal + 1. */
fun v4_2(message: String, actionLabel: String?, withDismissAction: Boolean, duration: Int): SnackbarVisuals =
    object : SnackbarVisuals {
        // This object keeps identity equality, so two visuals with the same message, action label,
        // dismiss flag and duration compare unequal. material3's own visuals class, which
        // showSnackbar(message, ...) builds, compares by those fields.
        override val message = message
        override val actionLabel = actionLabel
        override val withDismissAction = withDismissAction
        override val duration = SnackbarDuration.entries[duration - 1]
    }

object w2_2 {
    /**
     * OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
     * trailingIcon, prefix, suffix, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions,
     * singleLine, maxLines, minLines, interactionSource, shape, colors).
     */
    @JvmStatic
    fun a(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?,
        suffix: Any?, supportingText: Any?, isError: Boolean, visualTransformation: VisualTransformation?,
        keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int,
        minLines: Int, interactionSource: MutableInteractionSource?, shape: Shape?, colors: TextFieldColors?,
        composer: Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int,
    ) = composer.call {
        val single = if (defaults.isDefault(17)) false else singleLine
        OutlinedTextField(
            value,
            onValueChange.erasedCast<(String) -> Unit>(),
            if (defaults.isDefault(2)) Modifier else modifier!!,
            if (defaults.isDefault(3)) true else enabled,
            if (defaults.isDefault(4)) false else readOnly,
            if (defaults.isDefault(5)) LocalTextStyle.current else textStyle!!,
            slot(defaults.isDefault(6), label),
            slot(defaults.isDefault(7), placeholder),
            slot(defaults.isDefault(8), leadingIcon),
            slot(defaults.isDefault(9), trailingIcon),
            slot(defaults.isDefault(10), prefix),
            slot(defaults.isDefault(11), suffix),
            slot(defaults.isDefault(12), supportingText),
            if (defaults.isDefault(13)) false else isError,
            if (defaults.isDefault(14)) VisualTransformation.None else visualTransformation!!,
            if (defaults.isDefault(15)) KeyboardOptions.Default else keyboardOptions!!,
            if (defaults.isDefault(16)) KeyboardActions.Default else keyboardActions!!,
            single,
            if (defaults.isDefault(18)) (if (single) 1 else Int.MAX_VALUE) else maxLines,
            if (defaults.isDefault(19)) 1 else minLines,
            if (defaults.isDefault(20)) null else interactionSource,
            if (defaults.isDefault(21)) OutlinedTextFieldDefaults.shape else shape!!,
            if (defaults.isDefault(22)) OutlinedTextFieldDefaults.colors() else colors!!,
        )
    }

    private fun slot(isDefault: Boolean, content: Any?): (@Composable () -> Unit)? =
        if (isDefault || content == null) null else content.erasedCast()
}

object l4_2 {
    /** Slider(value, onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished, colors, interactionSource). */
    @JvmStatic
    fun b(
        value: Float, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean,
        valueRange: ClosedFloatingPointRange<Float>?, steps: Int, onValueChangeFinished: Function0<*>?,
        colors: SliderColors?, interactionSource: MutableInteractionSource?, composer: Composer, changed: Int,
        defaults: Int,
    ) = composer.call {
        Slider(
            value,
            onValueChange.erasedCast<(Float) -> Unit>(),
            if (defaults.isDefault(2)) Modifier else modifier!!,
            if (defaults.isDefault(3)) true else enabled,
            if (defaults.isDefault(4)) 0f..1f else valueRange!!,
            if (defaults.isDefault(5)) 0 else steps,
            if (defaults.isDefault(6)) null else onValueChangeFinished?.erasedCast<() -> Unit>(),
            if (defaults.isDefault(7)) SliderDefaults.colors() else colors!!,
            if (defaults.isDefault(8) || interactionSource == null) remember { MutableInteractionSource() } else interactionSource,
        )
    }
}
