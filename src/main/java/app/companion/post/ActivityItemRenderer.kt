/*
 * Draws one Dazi post with Compose, picking one of two layouts from the integer variant given at
 * construction. Variant 0 gives the full detail body and every other value gives the compact card
 * body. The instance keeps only the variant and the post, and draws when invoked as a function
 * from composable code, reading the post's fields afresh on each composition. Both layouts open
 * with the same header row: a category chip, a verification chip and a participant figure pushed
 * to the right edge. They then differ in how much of the post they show and how they handle null
 * fields.
 */
package app.companion.post

import com.cdcn.data.model.Dazi
import components.Avatar
import app.ui.common.showDaziInfoLabel as InfoItem
import components.VerifiedBadge
import theme.AccentColor
import theme.CategoryColor
import theme.SecondaryTextColor
import theme.TagBackgroundColor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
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

/**
 * Renders a [Dazi] post: variant 0 is the full detail list item,
 * any other variant the compact card content.
 */
class ActivityItemRenderer(
    private val variant: Int,
    private val post: Dazi,
) {

    @Composable
    operator fun invoke(scope: Any) {
        // Only the exact value 0 selects the detail layout. Any other value, negatives included,
        // falls to the compact branch.
        when (variant) {
            0 -> Column(modifier = Modifier.padding(16.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // A null category draws no chip at all rather than an empty one.
                    post.category?.let {
                        Surface(shape = RoundedCornerShape(4.dp), color = CategoryColor.copy(alpha = 0.1f)) {
                            Text(text = it)
                        }
                    }
                    // The spacer sits inside the condition, so no stray gap is left when the
                    // verification chip is absent.
                    if (post.verifiedOnly) {
                        Spacer(modifier = Modifier.width(4.dp))
                        Surface(shape = RoundedCornerShape(4.dp), color = AccentColor.copy(alpha = 0.1f)) {
                            Text(text = "认证")
                        }
                    }
                    // The weighted spacer takes all leftover row width, which pushes the
                    // participant text to the right edge whatever chips come before it.
                    Spacer(modifier = Modifier.weight(1f))
                    // Shows the raw counts, so a currentCount of 3 and a maxParticipants of 5
                    // render as 3/5 plus the unit suffix. Unlike the compact layout, this text
                    // never switches to a full label.
                    Text(
                        text = "${post.currentCount}/${post.maxParticipants}人",
                        color = SecondaryTextColor,
                        fontSize = 14.sp,
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = post.title,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.headlineMedium,
                )
                // The spacer is inside the let, so a null description leaves no extra 8dp gap.
                post.desc?.let {
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(text = it, style = MaterialTheme.typography.bodyMedium)
                }
                Spacer(modifier = Modifier.height(16.dp))
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    // Place and date always render, using the fallback text when null, so the row
                    // always has at least these two cells spread by SpaceBetween.
                    InfoItem("\uD83D\uDCCD", post.place ?: "待定")
                    InfoItem("\uD83D\uDD50", post.date ?: "待定")
                    // For a fractional budget such as 59.9, toInt drops the fraction and shows
                    // ¥59. A null budget removes the cell, leaving two cells in the row.
                    post.budget?.let { InfoItem("\uD83D\uDCB0", "¥" + it.toInt()) }
                }
                Spacer(modifier = Modifier.height(16.dp))
                HorizontalDivider()
                Spacer(modifier = Modifier.height(12.dp))
                Text(
                    text = "发起人",
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleSmall,
                )
                Spacer(modifier = Modifier.height(8.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Avatar("\uD83D\uDC64", 40.dp)
                    Spacer(modifier = Modifier.width(8.dp))
                    // The user is read once into a local. A null user yields the fallback nickname
                    // and an unverified badge.
                    val user = post.user
                    Text(text = user?.nickname ?: "匿名", style = MaterialTheme.typography.titleMedium)
                    // The check == true turns a null user or a null flag into false.
                    VerifiedBadge(user?.verified == true)
                }
                Spacer(modifier = Modifier.height(16.dp))
                HorizontalDivider()
                Spacer(modifier = Modifier.height(12.dp))
                Text(
                    text = "参加须知",
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleSmall,
                )
                Spacer(modifier = Modifier.height(8.dp))
                // These tips are fixed text, the same for every post, and the list is rebuilt on
                // each composition.
                val tips = listOf("费用 AA，发起人不赚差价", "加入后拉群沟通具体事宜", "放鸽子扣 200 币 + 信用 -1", "连续 3 次放鸽子封禁 90 天")
                for (tip in tips) {
                    Row(modifier = Modifier.padding(vertical = 4.dp)) {
                        Text(text = "•", color = AccentColor, fontSize = 14.sp)
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(text = tip, color = SecondaryTextColor, style = MaterialTheme.typography.bodySmall)
                    }
                }
                // A null tag list and an empty one both skip the whole section, heading included.
                if (post.tags != null && post.tags.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(12.dp))
                    Text(
                        text = "标签",
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleSmall,
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    // All tags sit in one row, each chip padded 4dp on its end side.
                    Row(modifier = Modifier.wrapContentWidth()) {
                        for (tag in post.tags) {
                            Surface(
                                modifier = Modifier.padding(end = 4.dp),
                                shape = RoundedCornerShape(4.dp),
                                color = TagBackgroundColor,
                            ) {
                                Text(text = tag)
                            }
                        }
                    }
                }
            }
            else -> Column(modifier = Modifier.padding(16.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    post.category?.let {
                        Surface(shape = RoundedCornerShape(4.dp), color = CategoryColor.copy(alpha = 0.1f)) {
                            Text(text = it)
                        }
                    }
                    if (post.verifiedOnly) {
                        Spacer(modifier = Modifier.width(4.dp))
                        Surface(shape = RoundedCornerShape(4.dp), color = AccentColor.copy(alpha = 0.1f)) {
                            Text(text = "认证")
                        }
                    }
                    Spacer(modifier = Modifier.weight(1f))
                    // Open places are derived here. With maxParticipants 10 and currentCount 7
                    // this gives 3 and the accent-coloured text. At 10 of 10, or an overfilled 11
                    // of 10 giving -1, the full label shows in the secondary colour.
                    val slotsLeft = post.maxParticipants - post.currentCount
                    Text(
                        text = if (slotsLeft > 0) "差${slotsLeft}人" else "已满",
                        color = if (slotsLeft > 0) AccentColor else SecondaryTextColor,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = post.title,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleMedium,
                )
                post.desc?.let {
                    // The description is capped at two lines. Its spacer comes after it, so a null
                    // description adds no gap.
                    Text(text = it, maxLines = 2, style = MaterialTheme.typography.bodyMedium)
                    Spacer(modifier = Modifier.height(4.dp))
                }
                Row {
                    // A null place or date is simply left out, but the 16dp spacer between them
                    // always stays. A lone date therefore starts 16dp in.
                    post.place?.let { Text(text = "\uD83D\uDCCD $it", color = SecondaryTextColor, fontSize = 13.sp) }
                    Spacer(modifier = Modifier.width(16.dp))
                    post.date?.let { Text(text = "\uD83D\uDD50 $it", color = SecondaryTextColor, fontSize = 13.sp) }
                }
                Spacer(modifier = Modifier.height(8.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    val user = post.user
                    Text(
                        text = "发起人：${user?.nickname ?: "匿名"}",
                        color = SecondaryTextColor,
                        fontSize = 12.sp,
                    )
                    // Unlike the detail layout, this call passes a second argument of true to
                    // VerifiedBadge.
                    VerifiedBadge(user?.verified == true, true)
                }
            }
        }
    }
}
