package vn.ai.faceauth.sdk.presentation.domain.configs;

/**
 * Look of the face authentication screens (eight colours as "#RRGGBB", three switches, the font
 * asset and three text sizes) and the nonce of the transaction the result is signed for.
 */
public final class SDKConfig {
    public final String[] colors;
    public final boolean[] switches;
    public final String font;
    public final int[] textSizes;
    public final String nonce;

    public SDKConfig(String color1, String color2, String color3, String color4, String color5, String color6,
            String color7, String color8, boolean switch1, boolean switch2, boolean switch3, String font,
            int textSize1, int textSize2, int textSize3, String nonce) {
        this.colors = new String[]{color1, color2, color3, color4, color5, color6, color7, color8};
        this.switches = new boolean[]{switch1, switch2, switch3};
        this.font = font;
        this.textSizes = new int[]{textSize1, textSize2, textSize3};
        this.nonce = nonce;
    }
}
