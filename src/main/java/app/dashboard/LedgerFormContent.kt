/*
 * Builds the dashboard's 贡献账本 form and wraps it as a lazy list item. LedgerFormContent keeps the
 * untyped field states, scope and repository that DataDashboardScreen remembers, and on invoke
 * draws LedgerForm with them through the composer. Because the form reads and writes the screen's
 * states, not its own, the typed values stay as they were whenever the item is drawn again. A
 * valid submit launches submitLedgerEntry in the screen's scope and reports the result in a toast.
 */
package app.dashboard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.coin.CoinRepository
import app.route.ui.CityGuideScreens
import app.ui.render.ComposeUtils
import com.cdcn.data.model.User
import h0.call
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The 贡献账本 form as the dashboard list's item: [LedgerForm] with its states (the only kind is 1). */
@Suppress("UNUSED_PARAMETER")
class LedgerFormContent(
    private val category: MutableState<Any?>,
    private val district: MutableState<Any?>,
    private val subcategory: MutableState<Any?>,
    private val amount: MutableState<Any?>,
    private val note: MutableState<Any?>,
    private val scope: CoroutineScope,
    private val repository: CoinRepository,
    private val user: User,
    kind: Int,
) : (LazyItemScope, Composer, Int) -> Unit {
    /**
     * Draws LedgerForm through composer.call with the states given at construction.
     */
    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) =
        composer.call { LedgerForm(category, district, subcategory, amount, note, scope, repository) }
}

/** The ledger's categories, as rpc/get_data_dashboard counts them, with their chip labels. */
private val ledgerCategories = linkedMapOf("food" to "美食", "housing" to "租房", "salary" to "工资", "childcare" to "养娃", "marriage" to "彩礼")

/**
 * A ledger entry: category and district chips, 子类, 金额 and 备注 (only 备注 may stay empty). A
 * posted entry clears the fields and tells the coins it earned and the balance.
 */
@Composable
internal fun LedgerForm(
    category: MutableState<Any?>,
    district: MutableState<Any?>,
    subcategory: MutableState<Any?>,
    amount: MutableState<Any?>,
    note: MutableState<Any?>,
    scope: CoroutineScope,
    repository: CoinRepository,
) {
    Column(Modifier.padding(horizontal = 16.dp)) {
        // The selected chip is the label of the stored key, and orEmpty selects none when the key
        // is not in the map. A tapped label from this map maps back to its key, so category.value
        // keeps keys like "food", not labels.
        CityGuideScreens.SelectableChipGroup(ledgerCategories.values.toList(), ledgerCategories[category.value].orEmpty()) { label ->
            category.value = ledgerCategories.entries.first { it.value == label }.key
        }
        // drop(1) leaves the first entry of districts out of the choices; district is cast to
        // String, so it must hold a String, and the screen seeds it with 锦江区.
        CityGuideScreens.SelectableChipGroup(CityGuideScreens.districts.drop(1), district.value as String) { district.value = it }
        // Each field casts its Any? state to String; the screen seeds them with "" and the
        // callbacks only write strings back.
        OutlinedTextField(subcategory.value as String, { subcategory.value = it }, Modifier.fillMaxWidth(),
            label = FormLabelLambda.childLabel, singleLine = true)
        // The number keyboard does not stop other text, so the amount is only checked when the
        // button is pressed.
        OutlinedTextField(amount.value as String, { amount.value = it }, Modifier.fillMaxWidth(),
            label = FormLabelLambda.amountLabel, singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
        // 备注 may span lines and may stay empty.
        OutlinedTextField(note.value as String, { note.value = it }, Modifier.fillMaxWidth(), label = FormLabelLambda.noteLabel)
        Spacer(Modifier.height(12.dp))
        // Checks run in order: a blank 子类 toasts first, then the amount. " 12.5 " trims and parses
        // to 12.5 and passes, while "0", "-3" and "abc" all give 请填写金额.
        Button(onClick = {
            val value = (amount.value as String).trim().toDoubleOrNull()
            when {
                (subcategory.value as String).isBlank() -> ComposeUtils.showToast("请填写子类", true)
                value == null || value <= 0 -> ComposeUtils.showToast("请填写金额", true)
                else -> scope.launch {
                    // The category goes as its key, the 子类 trimmed, and a blank 备注 as null.
                    repository.submitLedgerEntry(
                        category.value as String, (subcategory.value as String).trim(), value, district.value as String,
                        (note.value as String).trim().ifBlank { null },
                    ).onSuccess { (earned, balance) ->
                        subcategory.value = ""
                        // The fields are cleared only on success, and the category and district
                        // stay selected for the next entry. On failure everything typed stays for
                        // a retry.
                        amount.value = ""
                        note.value = ""
                        // With earned 5 and balance 120 the toast reads 账本已提交，+5 成都币，余额 120; with
                        // earned 0 the coin part is left out.
                        ComposeUtils.showToast(if (earned > 0) "账本已提交，+$earned 成都币，余额 $balance" else "账本已提交，成都币余额 $balance")
                    }.onFailure { ComposeUtils.showToast(it.message ?: "提交失败", true) }
                }
            }
        }, modifier = Modifier.fillMaxWidth(), content = SectionItemLambda.submitButton)
    }
}
