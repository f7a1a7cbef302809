/*
 * Renders a Community record in three layouts: a compact clickable summary card, an
 * image-plus-details card body and a full detail header followed by a divider. None of them holds
 * state. Each reads the record's nullable fields and drops the matching line or chip when a field
 * is null. The compact card is the exception: it shows an empty district and a "-" score instead.
 * Numeric fields go through toInt before display, except the compact card's score, which is
 * printed with toString.
 */
package app.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.NetworkImage
import app.ui.theme.ColorPalette
import com.cdcn.data.model.Community

// Compact clickable card: name plus district and property score.
@Composable
internal fun CommunityCard(community: Community, onClick: () -> Unit) {
    // The whole card is the click target, and its 16dp horizontal and 4dp vertical outer padding
    // spaces cards stacked in a list.
    Card(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
    ) {
        Column(modifier = Modifier.padding(12.dp)) {
            Text(community.name, fontWeight = FontWeight.Medium)
            // A null district becomes an empty string and a null score becomes "-". With district
            // "X" and score 8 the line reads "X · 物业 8 分", and with both null it reads " · 物业 -
            // 分".
            val sub = community.district.orEmpty() +
                " · 物业 " + (community.propertyScore?.toString() ?: "-") + " 分"
            Text(sub, color = ColorPalette.Secondary, fontSize = 12.sp)
        }
    }
}

// Card body with the community image on the left and its details on the right.
@Composable
internal fun CommunityImageCardContent(community: Community) {
    // The fixed 100dp height matches the square image, and weight(1f) gives the text column all
    // the width left beside it.
    Row(modifier = Modifier.height(100.dp)) {
        NetworkImage(community.imageUrl, Modifier.size(100.dp))
        Column(modifier = Modifier.weight(1f).padding(12.dp)) {
            Text(
                community.name,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleMedium,
            )
            community.district?.let {
                Text(
                    "📍 $it",
                    color = ColorPalette.Secondary,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            community.avgPrice?.let {
                // avgPrice goes through toInt and is grouped by "%,d" in the default locale, so
                // 28500 prints as ¥28,500 where the locale groups with commas.
                Text(
                    "均价 ¥${String.format("%,d", it.toInt())}/平",
                    color = ColorPalette.Accent,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // Takes up the leftover height of the 100dp row, so the score line sits at the bottom,
            // and the gap grows when district or price lines are missing.
            Spacer(Modifier.weight(1f))
            // CommunityCard prints the score with toString, but this shows the toInt result, so
            // the two cards can show different text for the same score.
            community.propertyScore?.let {
                Text("综合评分 ${it.toInt()} 分", color = ColorPalette.Secondary, fontSize = 12.sp)
            }
        }
    }
}

// Detail header for a single community, followed by a divider.
@Composable
internal fun CommunityListItem(community: Community) {
    Column(modifier = Modifier.padding(16.dp)) {
        Text(
            community.name,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineMedium,
        )
        Spacer(Modifier.height(4.dp))
        // Every entry after district starts with " · ", so a missing district leaves a leading
        // separator; for example, area alone shows " · " plus the area.
        Row(verticalAlignment = Alignment.CenterVertically) {
            community.district?.let {
                Text(it, color = ColorPalette.Secondary, style = MaterialTheme.typography.bodyMedium)
            }
            community.area?.let {
                Text(" · $it", color = ColorPalette.Secondary, style = MaterialTheme.typography.bodyMedium)
            }
            community.builtYear?.let {
                Text(
                    " · ${it.toInt()}年建",
                    color = ColorPalette.Secondary,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
        Spacer(Modifier.height(8.dp))
        community.avgPrice?.let {
            Text(
                "均价 ¥${String.format("%,d", it.toInt())}/平",
                color = ColorPalette.Accent,
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
        Spacer(Modifier.height(8.dp))
        Row {
            community.propertyScore?.let {
                val score = it.toInt()
                // The score chip is tinted with the highlight colour at 10% alpha.
                Surface(
                    shape = RoundedCornerShape(4.dp),
                    color = ColorPalette.Highlight.copy(alpha = 0.1f),
                ) {
                    Text(
                        text = score.toString(),
                        modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
                        fontSize = 12.sp,
                    )
                }
            }
            community.metroDistance?.let {
                // The 8dp gap is inside the let, so it appears only when a metro distance exists,
                // even if no score chip comes before it.
                Spacer(Modifier.width(8.dp))
                Surface(shape = RoundedCornerShape(4.dp), color = ColorPalette.Muted) {
                    Text(
                        text = it,
                        modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
                        fontSize = 12.sp,
                    )
                }
            }
        }
        community.description?.let {
            // The 12dp gap is added only together with a description, so a record without one ends
            // right after the chip row.
            Spacer(Modifier.height(12.dp))
            Text(it, style = MaterialTheme.typography.bodyMedium)
        }
    }
    // The divider is emitted after the padded Column, so the 16dp padding does not inset it and it
    // spans whatever width the parent gives it.
    HorizontalDivider()
}
