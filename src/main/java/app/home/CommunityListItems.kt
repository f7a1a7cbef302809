/*
 * Maps a lazy list position to fixed home screen content. Index 0 draws the intro block, indices
 * 1, 3 and 4 draw section headers, index 2 draws the auth banner, and any other index draws an
 * 80dp blank spacer. The caller supplies the index, and nothing here reads loaded data, so every
 * text is constant.
 */
package app.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.components.SectionHeader
import app.ui.theme.CdcnColors

@Composable
fun LazyItemScope.ItemContent(index: Int) {
    // Branches are keyed by raw position, so reordering the list means renumbering these cases; an
    // index such as 7 or -1 falls through to the spacer.
    when (index) {
        0 -> {
            // The intro block stacks a tinted location badge, a large two-line title and a
            // secondary description, with 16dp and then 8dp spacers between them.
            Column(modifier = Modifier.padding(20.dp)) {
                // Chengdu-style city badge
                Surface(
                    shape = RoundedCornerShape(20.dp),
                    color = CdcnColors.primary.copy(alpha = 0.12f),
                ) {
                    // The badge background is the primary colour at 12% opacity, and its text uses
                    // the darker primary700 shade.
                    Row(modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp)) {
                        Text(
                            "📍 四川成都",
                            style = MaterialTheme.typography.labelSmall,
                            color = CdcnColors.primary700,
                        )
                    }
                }
                Spacer(modifier = Modifier.height(16.dp))
                // Huge title
                Text(
                    text = "在成都，\n先上 cdcn",
                    fontWeight = FontWeight.ExtraBold,
                    lineHeight = 36.sp,
                    style = MaterialTheme.typography.headlineLarge,
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = "1600万成都人共同构建的真实生活索引。" +
                        "真成都人说真话，挣币有路、花币有门。",
                    color = CdcnColors.textSecondary,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }

        1 -> {
            SectionHeader(
                "美食 TOP",
                "认证成都人推荐"
            )
        }

        2 -> {
            AuthBanner()
        }

        3 -> {
            SectionHeader(
                "认证成都人",
                "真实用户预览"
            )
        }

        4 -> {
            SectionHeader(
                "安家预览",
                "高分小区"
            )
        }

        else -> {
            // Every index from 5 upward gets this same 80dp gap.
            Spacer(modifier = Modifier.height(80.dp))
        }
    }
}
