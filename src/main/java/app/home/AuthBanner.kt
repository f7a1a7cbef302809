/*
 * Shows one fixed banner line of text, padded 12dp sideways and 6dp vertically, in 13sp type.
 */
package app.home

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun AuthBanner() {
    Text(
        text = "  🌶️ 成都人认证 · 四级信任体系",
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
        fontSize = 13.sp,
    )
}
