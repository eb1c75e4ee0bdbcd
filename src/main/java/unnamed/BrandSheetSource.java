/*
 * The fourteen localized labels printed on the brand sheet, in the order of the string resources
 * brand_sheet_text_1..14. The exporter passes them through to LogoRenderer.renderBrandSheet.
 */
package unnamed;

public record BrandSheetSource(String headerSubtitleStart, String headerSubtitleEnd, String backgroundPreviewTitle,
        String lightBackgroundLabel, String darkBackgroundLabel, String transparentBackgroundLabel,
        String colorPaletteTitle, String primaryColorLabel, String secondaryColorLabel, String accentColorLabel,
        String backgroundColorLabel, String iconSizesTitle, String darkShowcaseTitle, String footerText) {
}
