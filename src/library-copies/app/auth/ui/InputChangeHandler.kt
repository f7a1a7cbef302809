// invoke's kind 3 of app.auth.ui.InputChangeHandler (src/main/java/app/auth/ui), moved out of the build with the
// imports it alone uses: foundation's LazyListScope.items(list) { ... } as inlined, with its generated content-type
// and item lambdas (NullContentType, IndexedLambda, RowContentLambda).
import defaults.NullContentType
import indexing.IndexedLambda
import rows.RowContentLambda
import s.a0_2
            /**
             * Kind 3 expects textState to hold a List and p1 to be a lazy-list scope; any other
             * type throws ClassCastException here.
             */
            3 -> {
                // For kind 3 textState must hold a List and p1 must be a lazy-list scope; one item
                // is emitted for each element of the list.
                val scope = p1 as a0_2
                // Items are taken once here, so size and content stay consistent for this pass.
                val items = u8.r_2.n1(textState.value as List<*>)
                val contentTypeOf = NullContentType.INSTANCE
                // The count comes from the same items list that both lambdas capture, so it
                // matches the list they read from.
                val size = items.size
                val contentType = IndexedLambda(9, items, contentTypeOf)
                val itemContent = RowContentLambda(2, items, errorState)
                val composableItem = p0.d_2(itemContent, true, -632812321)
                (scope as s.h_2).R(size, null, contentType, composableItem)
                // Kind 3 returns here and never falls through to another kind.
                return Unit
            }
