/*
 * Sets the loading flag around two fetches that run one after the other, the user first and then
 * the coin transactions; each result is written only on success, so a failed fetch keeps the
 * previous value.
 */
package dralador

import androidx.compose.runtime.MutableState
import com.cdcn.data.model.User
import remote.AuthRepository
import app.remote.FoodShopRepository

/** 加载当前用户与币流水；失败的结果不覆盖原有状态。 */
internal suspend fun loadUserAndTransactions(
    repository: AuthRepository,
    dataSource: FoodShopRepository,
    loadingState: MutableState<Boolean>,
    userState: MutableState<User?>,
    transactionsState: MutableState<List<Any>>
) {
    loadingState.value = true
    repository.fetchUser().onSuccess { userState.value = it }
    dataSource.fetchCoinTransactions().onSuccess { transactionsState.value = it }
    loadingState.value = false
}
