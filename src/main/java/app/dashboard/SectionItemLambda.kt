/*
 * Shared composable slots for a list screen. Three section headers each pass a title and a
 * subtitle to SectionHeader. The object also holds an 80 dp spacer and the text label for a submit
 * button.
 */
package app.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.components.SectionHeader

internal object SectionItemLambda {
    val rankingHeader: @Composable LazyItemScope.() -> Unit = {
        SectionHeader(
            "行业工资榜",
            "认证用户匿名贡献"
        )
    }

    val regionHeader: @Composable LazyItemScope.() -> Unit = {
        SectionHeader("区域热力", "样本均价")
    }

    val contributionHeader: @Composable LazyItemScope.() -> Unit = {
        SectionHeader(
            "贡献账本",
            "认证用户首条月奖 +100 币"
        )
    }

    val spacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            Modifier.height(80.dp)
        )
    }

    /**
     * This lambda is a RowScope one rather than a LazyItemScope one, because it fills a button's
     * content slot, which takes a RowScope lambda.
     */
    val submitButton: @Composable RowScope.() -> Unit = {
        Text(
            "提交账本"
        )
    }
}
