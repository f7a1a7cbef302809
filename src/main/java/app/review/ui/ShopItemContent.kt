/*
 * Renders a FoodShop as one of three Compose layouts, chosen by the integer variant fixed at
 * construction. invoke is the entry point: variant 0 builds a detailed header column inline, and
 * every other value is passed on to renderCard, which draws either a 100-unit-high card with image
 * and details (variant 1) or a padded row with name, district and rating (any other value). Each
 * container follows the same call order on the composer: Z keys, c0, o(factory) or o0, two j0
 * calls, a conditional key-hash update, startContent, children, then endGroups and t(false).
 * Optional shop fields are wrapped in their own Z/t(false) pair, so absent data only drops that
 * one item.
 */
package app.review.ui

import com.cdcn.data.model.FoodShop
import components.ShopComponents
import f0.*
import f0.a7_2
import f0.b7_2
import f0.n5_2
import f0.z6_2
import h0.*
import h0.m2_2
import h0.n3_2
import h0.r1_2
import helpers.ComposeHelpers
import m1.k0_2
import p1.s0_2
import r.a1_2
import r.b1_2
import r.z0_2
import theme.ColorPalette
import uikit.LayoutHelpers
import v1.d0_2
import app.invite.InviteTextBlock

/**
 * Holds only the shop and the variant, so all output comes from those two values plus the
 * composer. It is used as a three-argument function: p2 must be an h0.m_2 that is also an h0.q_2,
 * and p3 must be a Number, or the casts in invoke throw ClassCastException.
 */
class ShopItemContent(
    val shop: FoodShop,
    val variant: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Called by invoke for every variant except 0, so its own else branch runs for values such as
     * 2 or -1. The scope parameter is accepted for the call shape; the layout inside is built only
     * from the composer, changed and the shop.
     */
    fun renderCard(
        scope: androidx.compose.foundation.layout.ColumnScope,
        composer: h0.m_2,
        changed: Int,
    ) {
        // These four values are shared by both branches below: columnAlignment for the text
        // column, rowScope for the weight modifier, rowAlignment for the inner rows, and modifier
        // as the base that every derived modifier starts from.
        val columnAlignment: t0.e_2 = t0.a_2.o
        val rowScope = b1_2.a
        val rowAlignment: t0.f = t0.a_2.n
        val modifier: t0.o_2 = t0.l_2.b
        when (variant) {
            1 -> {
                // Card with the shop image on the left and its details on the right.
                if ((changed and 0x51) == 16) {
                    // Early exit: when changed masked with 0x51 equals 16 and G() returns true,
                    // U() is called and nothing is rebuilt. Any other masked value, such as 0 or
                    // 17, skips this check and lays out again.
                    val skipping = composer as h0.q_2
                    if (skipping.G()) {
                        skipping.U()
                        return
                    }
                }
                // The same 100f sets the card row's height through c_2.g and the image's size
                // through c_2.l, so changing it changes both together.
                val height = 100f
                val rowModifier = androidx.compose.foundation.layout.c_2.g(modifier, height)
                val `$composer` = composer as h0.q_2
                `$composer`.Z(693286680)
                val arrangement: r.f = r.k_2.a
                val measurePolicy: k0_2 = z0_2.a(arrangement, t0.a_2.m, `$composer`)
                `$composer`.Z(-1323940314)
                val density: Int = `$composer`.P
                val compositionContext: r1_2 = `$composer`.p()
                val factory: o1.k_2 = o1.l_2.b
                val layout: p0.d_2 = androidx.compose.ui.layout.a_2.i(rowModifier)
                // Computed once and reused for the column and bottom row below; when the
                // composer's a is not an h0.d_2, j4.f.V() is called before each container is
                // opened.
                val applier: Boolean = `$composer`.a is h0.d_2
                if (!applier) {
                    j4.f.V()
                }
                `$composer`.c0()
                // O chooses between o(factory) and o0() for each container; the same factory is
                // reused for the nested column and bottom row.
                if (`$composer`.O) {
                    `$composer`.o(factory)
                } else {
                    `$composer`.o0()
                }
                val setMeasurePolicy: o1.j_2 = o1.l_2.e
                v7.b_2.j0(`$composer`, measurePolicy, setMeasurePolicy)
                val setLocals: o1.j_2 = o1.l_2.d
                v7.b_2.j0(`$composer`, compositionContext, setLocals)
                val setKeyHash: o1.j_2 = o1.l_2.f
                // updateKeyHash runs only when O is true or P() no longer equals the P value read
                // just before opening this container; otherwise the call is skipped.
                if (`$composer`.O || `$composer`.P() != density) {
                    ComposeHelpers.updateKeyHash(density, `$composer`, density, setKeyHash)
                }
                ComposeHelpers.startContent(`$composer`, layout, `$composer`, 0, 2058660585)
                // The image receives shop.imageUrl unchanged, so a missing or broken URL is left
                // to ShopComponents.ShopImage.
                ShopComponents.ShopImage(
                    shop.imageUrl,
                    androidx.compose.foundation.layout.c_2.l(modifier, height),
                    `$composer`,
                    48,
                    0
                )
                // The text column takes weight 1.0 in the row through a1_2.a and then padding 12f,
                // so it fills the width left beside the 100-unit image.
                val textColumnModifier =
                    androidx.compose.foundation.layout.a_2.k(a1_2.a(rowScope, modifier, 1.0f), 12f)
                `$composer`.Z(-483455358)
                val columnPolicy: k0_2 = r.u_2.a(r.k_2.c, columnAlignment, `$composer`)
                `$composer`.Z(-1323940314)
                val columnDensity: Int = `$composer`.P
                val columnContext: r1_2 = `$composer`.p()
                val columnLayout: p0.d_2 = androidx.compose.ui.layout.a_2.i(textColumnModifier)
                if (!applier) {
                    j4.f.V()
                }
                `$composer`.c0()
                if (`$composer`.O) {
                    `$composer`.o(factory)
                } else {
                    `$composer`.o0()
                }
                v7.b_2.j0(`$composer`, columnPolicy, setMeasurePolicy)
                v7.b_2.j0(`$composer`, columnContext, setLocals)
                if (`$composer`.O || `$composer`.P() != columnDensity) {
                    ComposeHelpers.updateKeyHash(columnDensity, `$composer`, columnDensity, setKeyHash)
                }
                ComposeHelpers.startContent(`$composer`, columnLayout, `$composer`, 0, 2058660585)
                val name: String = shop.name
                val typographyLocal: n3_2 = b7_2.a
                val titleStyle: d0_2 = (`$composer`.m(typographyLocal) as a7_2).h
                z6_2.b(
                    name, null, 0L, 0L, null, a2.l_2.j, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    `$composer`, 196608, 0, 65502
                )
                val cuisineType: String? = shop.cuisineType
                // Z is called before the null check and t(false) after it, so both the present and
                // the absent cuisineType paths make the same pair of calls and later siblings keep
                // their positions.
                `$composer`.Z(514844365)
                if (cuisineType != null) {
                    val smallStyle: d0_2 = (`$composer`.m(typographyLocal) as a7_2).l
                    z6_2.b(
                        cuisineType, null, ColorPalette.TextSecondary, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, smallStyle, `$composer`, 384, 0, 65530
                    )
                }
                `$composer`.t(false)
                val district: String? = shop.district
                `$composer`.Z(514844482)
                if (district != null) {
                    // A fixed prefix goes before the district; when district is null neither
                    // prefix nor text is shown.
                    val districtText = "\ud83d\udccd " + district
                    val smallStyle: d0_2 = (`$composer`.m(typographyLocal) as a7_2).l
                    z6_2.b(
                        districtText, null, ColorPalette.TextSecondary, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, smallStyle, `$composer`, 384, 0, 65530
                    )
                }
                `$composer`.t(false)
                // Placed between the text lines and the bottom row, which holds the optional
                // rating stars and price.
                androidx.compose.foundation.layout.a_2.b(r.v_2.a(), `$composer`)
                `$composer`.Z(693286680)
                val bottomRowPolicy: k0_2 = z0_2.a(arrangement, rowAlignment, `$composer`)
                `$composer`.Z(-1323940314)
                val bottomRowDensity: Int = `$composer`.P
                val bottomRowContext: r1_2 = `$composer`.p()
                val bottomRowLayout: p0.d_2 = androidx.compose.ui.layout.a_2.i(modifier)
                if (!applier) {
                    j4.f.V()
                }
                `$composer`.c0()
                if (`$composer`.O) {
                    `$composer`.o(factory)
                } else {
                    `$composer`.o0()
                }
                v7.b_2.j0(`$composer`, bottomRowPolicy, setMeasurePolicy)
                v7.b_2.j0(`$composer`, bottomRowContext, setLocals)
                if (`$composer`.O || `$composer`.P() != bottomRowDensity) {
                    ComposeHelpers.updateKeyHash(bottomRowDensity, `$composer`, bottomRowDensity, setKeyHash)
                }
                ComposeHelpers.startContent(`$composer`, bottomRowLayout, `$composer`, 0, 2058660585)
                val ratingAvg = shop.ratingAvg
                `$composer`.Z(-1585493801)
                if (ratingAvg != null) {
                    ShopComponents.RatingStars(ratingAvg.toDouble(), null, 0, `$composer`, 0, 6)
                }
                `$composer`.t(false)
                val priceAvg = shop.priceAvg
                `$composer`.Z(514844784)
                if (priceAvg != null) {
                    // toInt truncates toward zero: a priceAvg of 58.9 yields 58, so the text
                    // becomes the fixed prefix followed by 58. A padded item built from
                    // c_2.o(modifier, 8f) is placed before it so the price sits apart from the
                    // stars.
                    val intValue: Int = priceAvg.toInt()
                    androidx.compose.foundation.layout.a_2.b(
                        androidx.compose.foundation.layout.c_2.o(modifier, 8f),
                        `$composer`
                    )
                    val priceText = "\u4eba\u5747 \u00a5" + intValue
                    val fontSize: Long = s0_2.k0(12)
                    z6_2.b(
                        priceText, null, ColorPalette.Primary, fontSize, null, a2.l_2.i_3, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, `$composer`, 200064, 0, 131026
                    )
                }
                // These three identical calls follow the last child and line up with the three
                // containers opened in this branch (outer row, text column, bottom row); adding or
                // removing a container means changing this count.
                ComposeHelpers.endGroups(`$composer`, false, false, true, false)
                ComposeHelpers.endGroups(`$composer`, false, false, true, false)
                ComposeHelpers.endGroups(`$composer`, false, false, true, false)
                `$composer`.t(false)
                return
            }

            else -> {
                // Plain card row: name, district and rating.
                if ((changed and 0x51) == 16) {
                    val skipping = composer as h0.q_2
                    if (skipping.G()) {
                        skipping.U()
                        return
                    }
                }
                // The fallback card pads the whole row by 12f and has no image, so the text column
                // with weight 1.0 takes all width not used by the rating.
                val rowModifier = androidx.compose.foundation.layout.a_2.k(modifier, 12f)
                val `$composer` = composer as h0.q_2
                `$composer`.Z(693286680)
                val measurePolicy: k0_2 = z0_2.a(r.k_2.a, rowAlignment, `$composer`)
                `$composer`.Z(-1323940314)
                val density: Int = `$composer`.P
                val compositionContext: r1_2 = `$composer`.p()
                val factory: o1.k_2 = o1.l_2.b
                val layout: p0.d_2 = androidx.compose.ui.layout.a_2.i(rowModifier)
                val applier: Boolean = `$composer`.a is h0.d_2
                if (!applier) {
                    j4.f.V()
                }
                `$composer`.c0()
                if (`$composer`.O) {
                    `$composer`.o(factory)
                } else {
                    `$composer`.o0()
                }
                val setMeasurePolicy: o1.j_2 = o1.l_2.e
                v7.b_2.j0(`$composer`, measurePolicy, setMeasurePolicy)
                val setLocals: o1.j_2 = o1.l_2.d
                v7.b_2.j0(`$composer`, compositionContext, setLocals)
                val setKeyHash: o1.j_2 = o1.l_2.f
                if (`$composer`.O || `$composer`.P() != density) {
                    ComposeHelpers.updateKeyHash(density, `$composer`, density, setKeyHash)
                }
                ComposeHelpers.startContent(`$composer`, layout, `$composer`, 0, 2058660585)
                val textColumnModifier = a1_2.a(rowScope, modifier, 1.0f)
                `$composer`.Z(-483455358)
                val columnPolicy: k0_2 = r.u_2.a(r.k_2.c, columnAlignment, `$composer`)
                `$composer`.Z(-1323940314)
                val columnDensity: Int = `$composer`.P
                val columnContext: r1_2 = `$composer`.p()
                val columnLayout: p0.d_2 = androidx.compose.ui.layout.a_2.i(textColumnModifier)
                if (!applier) {
                    j4.f.V()
                }
                `$composer`.c0()
                if (`$composer`.O) {
                    `$composer`.o(factory)
                } else {
                    `$composer`.o0()
                }
                v7.b_2.j0(`$composer`, columnPolicy, setMeasurePolicy)
                v7.b_2.j0(`$composer`, columnContext, setLocals)
                if (`$composer`.O || `$composer`.P() != columnDensity) {
                    ComposeHelpers.updateKeyHash(columnDensity, `$composer`, columnDensity, setKeyHash)
                }
                ComposeHelpers.startContent(`$composer`, columnLayout, `$composer`, 0, 2058660585)
                z6_2.b(
                    shop.name, null, 0L, 0L, null, a2.l_2.i_3, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    `$composer`, 196608, 0, 131038
                )
                val district: String? = shop.district
                // A null district becomes an empty string, so this line is still emitted and the
                // column keeps the same two children whether or not a district exists.
                val districtText: String = district ?: ""
                val fontSize: Long = s0_2.k0(12)
                z6_2.b(
                    districtText, null, ColorPalette.TextSecondary, fontSize, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, `$composer`, 3456, 0, 131058
                )
                // Closes the text column with different flags from the row's closing call at 345,
                // so the rating stars that follow are added to the outer row, beside the column.
                ComposeHelpers.endGroups(`$composer`, false, true, false, false)
                val ratingAvg = shop.ratingAvg
                `$composer`.Z(517018513)
                // Stars are drawn only for a non-null ratingAvg, converted to Double; with no
                // rating the column fills the whole row.
                if (ratingAvg != null) {
                    ShopComponents.RatingStars(ratingAvg.toDouble(), null, 0, `$composer`, 0, 6)
                }
                ComposeHelpers.endGroups(`$composer`, false, false, true, false)
                `$composer`.t(false)
                return
            }
        }
    }

    /**
     * Dispatch on variant: 0 builds the detail header here, and 1 and every other value go to
     * renderCard, which branches on variant again. Each path returns Unit, so the result carries
     * nothing.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                // Shop detail header shown as a list item.
                val composer = p2 as h0.m_2
                val changed: Int = (p3 as Number).toInt()
                // Same early-exit rule as in renderCard; p1 is not read on this path.
                if ((changed and 0x51) == 16) {
                    val skipping = composer as h0.q_2
                    if (skipping.G()) {
                        skipping.U()
                        return Unit
                    }
                }
                val modifier: t0.o_2 = t0.l_2.b
                // The header column is padded by 16f, more than the 12f used by either card form.
                val columnModifier = androidx.compose.foundation.layout.a_2.k(modifier, 16f)
                val `$composer` = composer as h0.q_2
                `$composer`.Z(-483455358)
                val measurePolicy: k0_2 = r.u_2.a(r.k_2.c, t0.a_2.o, `$composer`)
                `$composer`.Z(-1323940314)
                val density: Int = `$composer`.P
                val compositionContext: r1_2 = `$composer`.p()
                val factory: o1.k_2 = o1.l_2.b
                val layout: p0.d_2 = androidx.compose.ui.layout.a_2.i(columnModifier)
                val applier: Boolean = `$composer`.a is h0.d_2
                if (!applier) {
                    j4.f.V()
                }
                `$composer`.c0()
                if (`$composer`.O) {
                    `$composer`.o(factory)
                } else {
                    `$composer`.o0()
                }
                val setMeasurePolicy: o1.j_2 = o1.l_2.e
                v7.b_2.j0(`$composer`, measurePolicy, setMeasurePolicy)
                val setLocals: o1.j_2 = o1.l_2.d
                v7.b_2.j0(`$composer`, compositionContext, setLocals)
                val setKeyHash: o1.j_2 = o1.l_2.f
                if (`$composer`.O || `$composer`.P() != density) {
                    ComposeHelpers.updateKeyHash(density, `$composer`, density, setKeyHash)
                }
                // This path opens its content through LayoutHelpers.startContent, passing m2_2
                // wrapped around the composer, where the card paths use
                // ComposeHelpers.startContent.
                LayoutHelpers.startContent(0, layout, m2_2(`$composer`), `$composer`, 2058660585)
                val name: String = shop.name
                val typographyLocal: n3_2 = b7_2.a
                val headlineStyle: d0_2 = (`$composer`.m(typographyLocal) as a7_2).e
                z6_2.b(
                    name, null, 0L, 0L, null, a2.l_2.k, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineStyle,
                    `$composer`, 196608, 0, 65502
                )
                // Three gap sizes are reused below: 4f after the name, 8f before the rating,
                // address and tags, and 12f before the price and description. The tag shape reuses
                // 4f as well.
                val gapSmall = 4f
                androidx.compose.foundation.layout.a_2.b(
                    androidx.compose.foundation.layout.c_2.g(modifier, gapSmall),
                    `$composer`
                )
                val cuisineType: String? = shop.cuisineType
                `$composer`.Z(-456108963)
                if (cuisineType != null) {
                    val bodyStyle: d0_2 = (`$composer`.m(typographyLocal) as a7_2).k
                    z6_2.b(
                        cuisineType, null, ColorPalette.TextSecondary, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, bodyStyle, `$composer`, 384, 0, 65530
                    )
                }
                `$composer`.t(false)
                val gapMedium = 8f
                androidx.compose.foundation.layout.a_2.b(
                    androidx.compose.foundation.layout.c_2.g(modifier, gapMedium),
                    `$composer`
                )
                val ratingAvg = shop.ratingAvg
                `$composer`.Z(-456108793)
                if (ratingAvg != null) {
                    // The header passes 20 with flags 384 and 2, where both card forms pass 0 with
                    // 0 and 6.
                    ShopComponents.RatingStars(ratingAvg.toDouble(), null, 20, `$composer`, 384, 2)
                }
                `$composer`.t(false)
                val gapLarge = 12f
                androidx.compose.foundation.layout.a_2.b(
                    androidx.compose.foundation.layout.c_2.g(modifier, gapLarge),
                    `$composer`
                )
                val priceAvg = shop.priceAvg
                `$composer`.Z(-456108676)
                if (priceAvg != null) {
                    // Uses ComposeHelpers.concat rather than string concatenation; for priceAvg
                    // 120.7 the whole-number part 120 follows the prefix, drawn with a font size
                    // from s0_2.k0(18) in ColorPalette.Primary.
                    val priceText: String = ComposeHelpers.concat("\u4eba\u5747 \u00a5", priceAvg.toInt())
                    val priceColor: Long = ColorPalette.Primary
                    val priceWeight: androidx.compose.ui.text.font.FontWeight = a2.l_2.j
                    z6_2.b(
                        priceText, null, priceColor, s0_2.k0(18), null, priceWeight, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, `$composer`, 200064, 0, 131026
                    )
                }
                `$composer`.t(false)
                val address: String? = shop.address
                `$composer`.Z(-456108505)
                // The 8f gap is inside the null check, so a missing address leaves no extra space;
                // description below follows the same rule with the 12f gap.
                if (address != null) {
                    androidx.compose.foundation.layout.a_2.b(
                        androidx.compose.foundation.layout.c_2.g(modifier, gapMedium),
                        `$composer`
                    )
                    z6_2.b(
                        "\ud83d\udccd " + address, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, (`$composer`.m(typographyLocal) as a7_2).k, `$composer`, 0, 0, 65534
                    )
                }
                `$composer`.t(false)
                val description: String? = shop.description
                `$composer`.Z(-456108304)
                if (description != null) {
                    androidx.compose.foundation.layout.a_2.b(
                        androidx.compose.foundation.layout.c_2.g(modifier, gapLarge),
                        `$composer`
                    )
                    z6_2.b(
                        description, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (`$composer`.m(typographyLocal) as a7_2).k, `$composer`, 0, 0, 65534
                    )
                }
                `$composer`.t(false)
                val tags: List<String>? = shop.tags
                `$composer`.Z(326302604)
                // A null tag list skips the gap and the row. An empty list still builds the row
                // with no children.
                if (tags != null) {
                    androidx.compose.foundation.layout.a_2.b(
                        androidx.compose.foundation.layout.c_2.g(modifier, gapMedium),
                        `$composer`
                    )
                    `$composer`.Z(693286680)
                    val tagRowPolicy: k0_2 = z0_2.a(r.k_2.a, t0.a_2.m, `$composer`)
                    `$composer`.Z(-1323940314)
                    val tagRowDensity: Int = `$composer`.P
                    val tagRowContext: r1_2 = `$composer`.p()
                    val tagRowLayout: p0.d_2 = androidx.compose.ui.layout.a_2.i(modifier)
                    if (!applier) {
                        j4.f.V()
                    }
                    `$composer`.c0()
                    if (`$composer`.O) {
                        `$composer`.o(factory)
                    } else {
                        `$composer`.o0()
                    }
                    v7.b_2.j0(`$composer`, tagRowPolicy, setMeasurePolicy)
                    v7.b_2.j0(`$composer`, tagRowContext, setLocals)
                    if (`$composer`.O || `$composer`.P() != tagRowDensity) {
                        ComposeHelpers.updateKeyHash(tagRowDensity, `$composer`, tagRowDensity, setKeyHash)
                    }
                    LayoutHelpers.startContent(0, tagRowLayout, m2_2(`$composer`), `$composer`, 2058660585)
                    `$composer`.Z(-456107976)
                    // At most four tags are shown.
                    for (tag in tags.take(4)) {
                        // The tint is derived from ColorPalette.Primary with 0.08f and recomputed
                        // for each tag; the shape uses the 4f gap, and each tag's text is drawn by
                        // InviteTextBlock(tag, 4) wrapped through v7.b_2.N.
                        val tagColor: Long = z0.s_2.b(ColorPalette.Primary, 0.08f)
                        val shape: w.e_2 = w.f.a(gapSmall)
                        // take(4) limits output: a list of six tags draws only the first four, and
                        // a list of two draws both.
                        n5_2.a(
                            androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 0.0f, gapSmall, 0.0f, 11),
                            shape,
                            tagColor,
                            0L,
                            0.0f,
                            0.0f,
                            null,
                            v7.b_2.N(`$composer`, 1176373257, InviteTextBlock(tag, 4)),
                            `$composer`,
                            12583302,
                            120
                        )
                    }
                    // Closes the tag row and then the group opened before the tags null check;
                    // this must run only inside that check, because the row is opened only there.
                    ComposeHelpers.endGroups(`$composer`, false, false, true, false)
                    `$composer`.t(false)
                }
                // Closes the header column; the following t(false) ends the column's first Z group
                // after all optional items have been closed.
                ComposeHelpers.endGroups(`$composer`, false, false, true, false)
                `$composer`.t(false)
                return Unit
            }

            1 -> {
                // Variant 1 casts p1 to ColumnScope, p2 to h0.m_2 and p3 to Number before
                // delegating; renderCard then draws the image card.
                renderCard(p1 as androidx.compose.foundation.layout.ColumnScope, p2 as h0.m_2, (p3 as Number).toInt())
                return Unit
            }

            else -> {
                // Any variant other than 0 or 1 takes the same call as variant 1, and renderCard
                // sends it to its fallback row.
                renderCard(p1 as androidx.compose.foundation.layout.ColumnScope, p2 as h0.m_2, (p3 as Number).toInt())
                return Unit
            }
        }
    }
}
