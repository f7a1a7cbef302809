/*
 * Holds shared composable slot lambdas for a form: a back-arrow icon for a return button, plus
 * text labels for the subcategory, amount and optional note fields.
 */
package app.dashboard

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object FormLabelLambda {
    /**
     * MessageItemLambda's kind 0 header passes this as its IconButton content.
     */
    val returnLabel: @Composable () -> Unit = {
        Icon(
            Icons.Filled.ArrowBack,
            "返回"
        )
    }

    val childLabel: @Composable () -> Unit = {
        Text(
            "子类（如：火锅）"
        )
    }

    val amountLabel: @Composable () -> Unit = {
        Text(
            "金额"
        )
    }

    val noteLabel: @Composable () -> Unit = {
        Text(
            "备注（可选）"
        )
    }
}
