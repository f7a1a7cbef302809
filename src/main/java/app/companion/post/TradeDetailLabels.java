package app.companion.post;

import internal.Layout;

/**
 * Two Layout constants, each built once at class load from SampleContent with the flag false.
 */
public abstract class TradeDetailLabels {
    public static final Layout lightKey = new Layout(SampleContent.ReturnButton, false, 657326428);
    public static final Layout darkKey = new Layout(SampleContent.LoginHint, false, 1082995593);
}
