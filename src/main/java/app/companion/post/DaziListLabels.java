package app.companion.post;

import internal.Layout;

/**
 * Three Layout constants. Only publishFirstLabel uses TextButtonContent.INSTANCE instead of a SampleContent
 * entry.
 */
public abstract class DaziListLabels {
    /**
     * All three labels are created together the first time the class is touched, and each is
     * reused from then on.
     */
    public static final Layout publishFirstLabel = new Layout(TextButtonContent.INSTANCE, false, 478444806);
    public static final Layout publishIcon = new Layout(SampleContent.StartButton, false, -702883886);
    public static final Layout verifiedOnlyBadge = new Layout(SampleContent.VerifiedOnlyBadge, false, -686377244);
}
