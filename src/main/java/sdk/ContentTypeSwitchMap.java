/*
 * Maps each Content.Type ordinal to a fixed case number, FILM 1, LIVE 2, EVENT 3 and VOD 4, in a
 * static int table so a branch can use a plain int per constant.
 */
package sdk;

import com.jalrolix.sdktv360.network.dto.Content;

public abstract class ContentTypeSwitchMap {
    /**
     * Sized from the enum at run time, so any constant not set below reads as 0.
     */
    public static final int[] $SwitchMap$com$viettel$sdktv360$network$dto$Content$Type = new int[Content.Type.values().length];

    static {
        // Each store has its own try, so a constant missing at run time, which raises
        // NoSuchFieldError, only leaves its slot at 0.
        try {
            $SwitchMap$com$viettel$sdktv360$network$dto$Content$Type[Content.Type.FILM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$viettel$sdktv360$network$dto$Content$Type[Content.Type.LIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$viettel$sdktv360$network$dto$Content$Type[Content.Type.EVENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$viettel$sdktv360$network$dto$Content$Type[Content.Type.VOD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
