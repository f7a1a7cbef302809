/*
 * Shared Layout constants for the publish screen. Each wraps one SampleContent entry together with
 * false and a fixed integer. They are created once when the class loads.
 */
package app.companion.post;

import internal.Layout;

public abstract class PublishLabels {
    /**
     * No two constants here use the same integer.
     */
    public static final Layout backIcon = new Layout(SampleContent.ReturnLabel, false, -1789941444);
    public static final Layout writeOwnHint = new Layout(SampleContent.WriteOwnHint, false, 153459992);
    public static final Layout typeExample = new Layout(SampleContent.ExampleHint, false, -410781770);
    public static final Layout titleHint = new Layout(SampleContent.TitleHint, false, -174991013);
    public static final Layout descriptionHint = new Layout(SampleContent.DescriptionHint, false, 39181202);
    public static final Layout placeLabel = new Layout(SampleContent.LocationLabel, false, 1257460819);
    public static final Layout dateLabel = new Layout(SampleContent.DateLabel, false, -1333014792);
    public static final Layout datePlaceholder = new Layout(SampleContent.DatePlaceholder, false, -1805012201);
    public static final Layout timeLabel = new Layout(SampleContent.TimeLabel, false, -1626085585);
}
