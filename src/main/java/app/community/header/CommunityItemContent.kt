package app.community.header

import androidx.compose.runtime.Composer
import app.home.CommunityListItem
import com.cdcn.data.model.Community
import h0.call

/**
 * The estate detail's header item, as the compiled list wraps it (scope, composer, changed): [CommunityListItem] of
 * [community] (kind 1 is the only one called).
 */
@Suppress("UNUSED_PARAMETER")
fun CommunityItemContent(community: Community, kind: Int): (Any?, Composer, Int) -> Unit =
    { _, composer, _ -> composer.call { CommunityListItem(community) } }
