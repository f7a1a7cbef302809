/*
 * Fills the lazy dashboard list from the DataDashboard held in dashboardState. The two list
 * sections each pair an IndexedMapper with a DashboardItemRenderer over the same truncated list,
 * and size caps the indices both of them see. The ledger form receives every form state along with
 * the scope, repository and user.
 */
package app.dashboard

import app.invite.StateSlotContent as DashboardCardContent
import app.peltetix.ui.IndexedMapper
import app.coin.CoinRepository
import com.cdcn.data.model.DataDashboard
import com.cdcn.data.model.User
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Lambda

/**
 * Builds the lazy dashboard list in a fixed order: two summary cards, industries, districts, the
 * ledger form, and then the footer.
 */
class DashboardListContent(
    val dashboardState: h0.f1_2,
    val categoryState: h0.f1_2,
    val districtState: h0.f1_2,
    val subcategoryState: h0.f1_2,
    val amountState: h0.f1_2,
    val noteState: h0.f1_2,
    val scope: CoroutineScope,
    val repository: CoinRepository,
    val user: User
) : Lambda<Unit>(1), (s.a0_2) -> Unit {

    override fun invoke(lazyListScope: s.a0_2) {
        s.a0_2.a(lazyListScope, p0.d_2(DashboardCardContent(dashboardState, 3), true, 38535802))
        s.a0_2.a(lazyListScope, p0.d_2(DashboardCardContent(dashboardState, 4), true, -967157327))

        // Industries, at most 8 rows
        if ((dashboardState.value as DataDashboard).industries.isNotEmpty()) {
            s.a0_2.a(lazyListScope, DashboardSingletons.industryHeader)
            // take(8) keeps only the first eight: 20 industries give 8 rows, while 3 give 3.
            val list = (dashboardState.value as DataDashboard).industries.take(8)
            val contentType = ItemContentType.industry
            val size = list.size
            val mapper = IndexedMapper(1, list, contentType)
            val renderer = DashboardItemRenderer(0, list)
            val content = p0.d_2(renderer, true, -632812321)
            (lazyListScope as s.h_2).R(size, null, mapper, content)
        }

        // Districts, at most 10 rows
        if ((dashboardState.value as DataDashboard).districts.isNotEmpty()) {
            s.a0_2.a(lazyListScope, DashboardSingletons.districtHeader)
            val districts = (dashboardState.value as DataDashboard).districts.take(10)
            val contentType = ItemContentType.district
            val size = districts.size
            val mapper = IndexedMapper(2, districts, contentType)
            // Variant 1 makes the renderer cast each element to DistrictHeat, which matches this
            // list. The mapper uses 2 here where industries use 1.
            val renderer = DashboardItemRenderer(1, districts)
            val content = p0.d_2(renderer, true, -632812321)
            (lazyListScope as s.h_2).R(size, null, mapper, content)
        }

        // The ledger form is always present, even when both lists above are empty.
        s.a0_2.a(lazyListScope, DashboardSingletons.ledgerHeader)
        // The form's five states come from the constructor, so its edits live in state held
        // outside this class.
        val ledgerForm = LedgerFormContent(categoryState, districtState, subcategoryState, amountState, noteState, scope,
            repository, user, 1)
        s.a0_2.a(lazyListScope, p0.d_2(ledgerForm, true, -1631149645))

        // Footer
        s.a0_2.a(lazyListScope, DashboardSingletons.footer)
    }

}
