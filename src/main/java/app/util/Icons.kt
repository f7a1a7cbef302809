package app.util

import achievement.AchievementRepository
import androidx.compose.material.icons.filled.Add
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.community.reloadCommunity
import app.community.review.CommunityInfoContent
import app.invite.DetailScreenLambda
import app.onboarding.TaskRepository
import app.remote.FoodShopRepository
import app.ui.theme.ColorPalette
import com.cdcn.data.model.OwnerReview
import com.cdcn.data.model.User
import components.VerifiedBadge
import dralador.ProfileListContent
import dralador.ProfileLoader
import h0.call
import owner.review.OwnerReviewService
import remote.AuthRepository

/** Screens, cards and the icons (from the material icon set) that screens take by name. */
object Icons {
    /** The publish action (a plus). */
    fun publishIcon(): ImageVector = androidx.compose.material.icons.Icons.Default.Add

    /** The back arrow of a top bar. */
    fun backIcon(): ImageVector = s_2.w()

    /**
     * The estate detail ("housing/{id}"): a top bar with back and 写业主评 (which opens and closes the owner review
     * form), then the estate's header, the form, its owner reviews and their helpful counts. [onVerify] is the form's
     * 去认证 →.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun CommunityDetailScreen(
        viewModel: FoodShopRepository,
        authRepo: AuthRepository,
        reviewService: OwnerReviewService,
        communityId: String,
        onBack: () -> Unit,
        onVerify: () -> Unit,
    ) {
        // Every state is MutableState<Any?> because reloadCommunity takes its states in that type,
        // as resetForm shows; the initial values fix what each one holds.
        val loading = remember { mutableStateOf<Any?>(true) }
        val community = remember { mutableStateOf<Any?>(null) }
        val reviews = remember { mutableStateOf<Any?>(emptyList<OwnerReview>()) }
        val user = remember { mutableStateOf<Any?>(null) }
        val showForm = remember { mutableStateOf<Any?>(false) }
        val title = remember { mutableStateOf<Any?>("") }
        val years = remember { mutableStateOf<Any?>("") }
        val comment = remember { mutableStateOf<Any?>("") }
        // The form's rating starts at 5.
        val rating = remember { mutableStateOf<Any?>(5f) }
        val submitting = remember { mutableStateOf<Any?>(false) }
        val scope = rememberCoroutineScope()
        // Keyed on communityId, so opening another estate reloads and a recomposition does not.
        LaunchedEffect(communityId) {
            reloadCommunity(scope, viewModel, communityId, authRepo, loading, community, reviews, user)
        }
        Scaffold(
            topBar = { DetailScreenLambda(onBack, showForm as MutableState<Boolean>, 4)(currentComposer, 0) },
        ) { padding ->
            CommunityInfoContent(
                loading, community, scope, viewModel, communityId, authRepo, reviews, user, showForm, onVerify, title, years,
                comment, rating, submitting, reviewService,
            )(padding, currentComposer, 0)
        }
    }

    /**
     * 我的 ("profile"): the user card ([onVerify] its 成都人轻认证, [onMessages] its 消息中心 →), the
     * tasks, referral, check-in and mall cards, the achievements, the coin ledger and 退出登录
     * ([onLogout]). The user and the ledger load once when the page opens.
     */
    @Composable
    fun ProfileScreen(
        authRepo: AuthRepository,
        shopRepository: FoodShopRepository,
        taskRepository: TaskRepository,
        achievementRepository: AchievementRepository,
        onLogout: () -> Unit,
        onVerify: () -> Unit,
        onMessages: () -> Unit,
    ) {
        val user = remember { mutableStateOf<User?>(null) }
        val loading = remember { mutableStateOf(false) }
        val transactions = remember { mutableStateOf<List<Any>>(emptyList()) }
        val scope = rememberCoroutineScope()
        // Keyed on Unit, so the user and the ledger load once per entry, not on each
        // recomposition.
        LaunchedEffect(Unit) { ProfileLoader(scope, authRepo, shopRepository, loading, user, transactions).start() }
        ProfileListContent(
            onVerify, onMessages, user, taskRepository, scope, authRepo, shopRepository, loading, transactions, achievementRepository, onLogout,
        )
    }

    /** An owner review: title, author, years lived there, the text, and its helpful count, which [onClick] marks. */
    fun OwnerReviewCard(review: OwnerReview, onClick: () -> Unit, composer: Composer, changed: Int) =
        composer.call { OwnerReviewCardContent(review, onClick) }

    /** Reloads the estate screen after a review is published ([reloadCommunity]). */
    @Suppress("UNCHECKED_CAST")
    fun resetForm(
        scope: kotlinx.coroutines.CoroutineScope,
        repository: FoodShopRepository,
        communityId: String,
        auth: AuthRepository,
        loading: MutableState<Any?>,
        community: MutableState<Any?>,
        reviews: MutableState<Any?>,
        user: MutableState<User?>,
    ) = reloadCommunity(scope, repository, communityId, auth, loading, community, reviews, user as MutableState<Any?>)
}

/**
 * The body of OwnerReviewCard, which takes its composer explicitly and ignores changed.
 */
@Composable
private fun OwnerReviewCardContent(review: OwnerReview, onClick: () -> Unit) {
    // The card colour comes from the app palette, not the Material theme.
    Card(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
        colors = CardDefaults.cardColors(containerColor = ColorPalette.CardBackground),
    ) {
        Column(modifier = Modifier.padding(12.dp)) {
            Text(review.title, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A review with no user shows 匿名用户.
                Text(review.user?.nickname ?: "匿名用户", style = MaterialTheme.typography.bodySmall)
                // Passes true only when the user exists and verified is true; a missing user
                // counts as unverified.
                VerifiedBadge(review.user?.verified == true, small = true)
                // years is printed as stored; for example, 3 gives " · 居住 3 年".
                Text(" · 居住 ${review.years} 年", color = ColorPalette.Secondary, style = MaterialTheme.typography.bodySmall)
            }
            Spacer(Modifier.height(6.dp))
            Text(review.content, style = MaterialTheme.typography.bodyMedium)
            // The button shows the count; what a tap does is up to onClick.
            TextButton(onClick = onClick) { Text("有用 ${review.helpful}") }
        }
    }
}
