package app.home

import com.cdcn.data.model.Community

// Click callback for a community entry: passes the entry's id on
fun communityClickHandler(onClick: (String) -> Unit, community: Community): () -> Unit = {
    onClick(community.id)
}
