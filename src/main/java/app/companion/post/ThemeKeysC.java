package app.companion.post;

import internal.Layout;

/**
 * Three Layout constants. Only titleKey uses TextButtonContent.INSTANCE instead of a SampleContent
 * entry.
 */
public abstract class ThemeKeysC {
    public static final Layout titleKey = new Layout(TextButtonContent.INSTANCE, false, 478444806);
    public static final Layout bodyKey = new Layout(SampleContent.StartButton, false, -702883886);
    public static final Layout captionKey = new Layout(SampleContent.LoginOnlyHint, false, -686377244);
}
