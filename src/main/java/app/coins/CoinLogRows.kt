package app.coins

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.ErrorRed
import app.ui.theme.SuccessGreen
import app.ui.theme.TextSecondary
import com.cdcn.data.model.CoinLog
import h0.call

/** Rows of the coin ledger. */
object CoinLogRows {
    /** One ledger row: what the coins were for and the day, then the amount (income with +). */
    @Composable
    fun CoinLogRow(log: CoinLog) {
        // The text column takes the leftover width through weight, so the amount keeps its own
        // width at the right edge.
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                // Falls back from desc to type and then to a fixed label, so a row never shows an
                // empty title.
                Text(log.desc ?: log.type ?: "成都币")
                // created_at is an ISO timestamp; its first ten characters are the day
                log.createdAt?.let { Text(it.take(10), color = TextSecondary, fontSize = 12.sp) }
            }
            // Only positive amounts get a "+". Zero shows as "0" but is coloured like income,
            // because the colour test is >= 0. For example, 5 shows "+5" in green and -3 shows
            // "-3" in red.
            Text(
                if (log.amount > 0) "+${log.amount}" else log.amount.toString(),
                color = if (log.amount >= 0) SuccessGreen else ErrorRed,
                fontWeight = FontWeight.Bold,
            )
        }
    }

    /** [CoinLogRow] as the compiled lists call it, with their composer. */
    @JvmStatic
    fun coinLogItem(log: CoinLog, composer: Composer, changed: Int) = composer.call { CoinLogRow(log) }
}
