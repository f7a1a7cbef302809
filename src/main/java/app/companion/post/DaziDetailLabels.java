/*
 * Holds the dazi detail top bar's back icon and verified-only badge as Layout constants.
 */
package app.companion.post;

import internal.Layout;

public abstract class DaziDetailLabels {
    public static final Layout backIcon = new Layout(SampleContent.ReturnButton, false, 657326428);
    public static final Layout verifiedOnlyBadge = new Layout(SampleContent.VerifiedChengduBadge, false, 1082995593);
}
