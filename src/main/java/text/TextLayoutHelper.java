package text;

import android.text.PrecomputedText;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * Helper for Text Layout operations
 */
public final class TextLayoutHelper {
    /**
     * Create a new instance of {@link PrecomputedText.Params.Builder} for a given paint
     *
     * @param paint The paint to be used.
     * @return A new instance of {@link PrecomputedText.Params.Builder}
     */
    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint paint) {
        // Each call returns a new builder, so settings made on one caller's builder never carry
        // over to another's params.
        return new PrecomputedText.Params.Builder(paint);
    }

    /**
     * Set line spacing fallback for static layout builder
     *
     * @param builder  The builder to be used.
     * @param fallback Whether to use line spacing from fallback fonts.
     */
    public static void setLineSpacingFallback(StaticLayout.Builder builder, boolean fallback) {
        // This affects only layouts built from this builder afterwards.
        builder.setUseLineSpacingFromFallbacks(fallback);
    }
}
